/*
 * Checks how SignalInfoHelper maps TelephonyManager network types to its own generation codes,
 * with one type per generation plus the unknown type. It also checks that a null signal strength
 * produces a null reading rather than a number.
 */
package com.dorredor.boosterus.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignalInfoHelperTest {

    @Test
    public void networkTypesMapToTheCodesTheMeasureListShows() {
        assertEquals(SignalInfoHelper.NET_2G, SignalInfoHelper.generationOf(TelephonyManager.NETWORK_TYPE_EDGE));
        assertEquals(SignalInfoHelper.NET_3G, SignalInfoHelper.generationOf(TelephonyManager.NETWORK_TYPE_HSPAP));
        assertEquals(SignalInfoHelper.NET_4G, SignalInfoHelper.generationOf(TelephonyManager.NETWORK_TYPE_LTE));
        assertEquals(SignalInfoHelper.NET_5G, SignalInfoHelper.generationOf(TelephonyManager.NETWORK_TYPE_NR));
        // NETWORK_TYPE_UNKNOWN maps to NET_NONE rather than to any generation.
        assertEquals(SignalInfoHelper.NET_NONE, SignalInfoHelper.generationOf(TelephonyManager.NETWORK_TYPE_UNKNOWN));
    }

    @Test
    public void noSignalStrengthGivesNoReading() {
        // A null strength object is the only input tested here.
        assertNull(SignalInfoHelper.getInstance(RuntimeEnvironment.getApplication()).getSignalStrengthDbm(null));
    }
}
