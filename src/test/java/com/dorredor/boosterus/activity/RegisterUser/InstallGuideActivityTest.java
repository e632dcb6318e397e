package com.dorredor.boosterus.activity.RegisterUser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.Constants.DeviceAntennaType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideCommon.InstallGuideCommon1Activity;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideCommon.InstallGuideCommon3Activity;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideCommon.InstallGuideCommon4Activity;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideWirelessCar.InstallGuideWirelessCar1Activity;
import com.dorredor.boosterus.activity.RegisterUser.LCDInstallGuide.LCDInstallGuideActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Install guide: the antenna type picks the path, and LCD boosters set up over Bluetooth get the LCD step. */
@RunWith(RobolectricTestRunner.class)
public class InstallGuideActivityTest {

    @After
    public void tearDown() {
        ActivityStack.finishAll();
    }

    private Intent launch(DeviceAntennaType type, int connectType) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        InstallGuideActivity.launchGuide(caller, type, connectType);
        return shadowOf(caller).getNextStartedActivity();
    }

    @Test
    public void antennaTypeChoosesTheGuide() {
        Intent common = launch(DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_TRADITIONAL, 2);
        assertEquals(InstallGuideCommon1Activity.class.getName(), common.getComponent().getClassName());
        assertEquals(2, common.getIntExtra("INSTALL_GUIDE_CONNECT_TYPE", -1));
        assertEquals(DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_TRADITIONAL, common.getSerializableExtra("INSTALL_GUIDE_ANTENNA_TYPE"));

        // the wireless car guide gets connect type 0 for 2
        Intent car = launch(DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_WIRELESS_CAR, 2);
        assertEquals(InstallGuideWirelessCar1Activity.class.getName(), car.getComponent().getClassName());
        assertEquals(0, car.getIntExtra("INSTALL_GUIDE_CONNECT_TYPE", -1));

        Intent chooser = launch(DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_UNKNOWN, 1);
        assertEquals(InstallGuideActivity.class.getName(), chooser.getComponent().getClassName());
        assertEquals(1, chooser.getIntExtra("INSTALL_GUIDE_CONNECT_TYPE", -1));
    }

    private Intent nextAfterStep3(DeviceAntennaType type, int connectType) {
        Intent intent = new Intent()
                .putExtra("INSTALL_GUIDE_ANTENNA_TYPE", type)
                .putExtra("INSTALL_GUIDE_CONNECT_TYPE", connectType);
        InstallGuideCommon3Activity step3 = Robolectric.buildActivity(InstallGuideCommon3Activity.class, intent).setup().get();
        step3.findViewById(R.id.btn_next).performClick();
        return shadowOf(step3).getNextStartedActivity();
    }

    @Test
    public void lcdStepOnlyForLcdBoostersWithoutNetwork() {
        assertEquals(LCDInstallGuideActivity.class.getName(),
                nextAfterStep3(DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_BUILTIN, 2).getComponent().getClassName());
        assertEquals(InstallGuideCommon4Activity.class.getName(),
                nextAfterStep3(DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_BUILTIN, 0).getComponent().getClassName());
        assertEquals(InstallGuideCommon4Activity.class.getName(),
                nextAfterStep3(DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI, 2).getComponent().getClassName());
    }
}
