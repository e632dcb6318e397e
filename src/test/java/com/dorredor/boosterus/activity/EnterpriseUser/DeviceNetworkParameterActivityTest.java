/*
 * Checks that saving Wi-Fi parameters reaches both the backend and the open detail screen. It runs
 * under Robolectric: each test gets a fresh DeviceSession, which signs a user up on a local
 * backend server and registers a device. networkCard finds the network card's binding inside the
 * detail screen. The test follows the screen that card's button starts, fills that screen's bound
 * model and applies it through the binding's handler. setUp must run before the test and tearDown
 * after it, so the session's screens and server never outlive the test.
 */
package com.dorredor.boosterus.activity.EnterpriseUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.databinding.ActivityDeviceNetworkParameterBinding;
import com.dorredor.boosterus.databinding.LayoutDeviceNetworkParameterBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J14: saving Wi-Fi network parameters, opened from the device's detail, sends them to the backend for the device and confirms. */
@RunWith(RobolectricTestRunner.class)
public class DeviceNetworkParameterActivityTest {
    /**
     * Created in setUp and closed in tearDown, so every test starts with its own user, server and
     * device list.
     */
    private DeviceSession session;

    @Before
    public void setUp() throws Exception {
        session = new DeviceSession("ent@example.com");
    }

    @After
    public void tearDown() {
        session.close();
    }

    /** The network card of the detail screen. */
    private static LayoutDeviceNetworkParameterBinding networkCard(View view) {
        // Depth-first search: a view that is a data-binding root returns its binding, otherwise
        // each child is searched in order and the first match wins. It returns null when nothing
        // matches, so a caller that chains on the result would throw a NullPointerException.
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding instanceof LayoutDeviceNetworkParameterBinding) return (LayoutDeviceNetworkParameterBinding) binding;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                LayoutDeviceNetworkParameterBinding found = networkCard(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void wifiParametersAreSavedOnTheBackend() throws Exception {
        // The returned id is what the later GET on app/me/devices uses to read the saved record
        // back.
        String id = session.register("BX7000001", "mode=0");
        networkCard(session.openDetail(id).binding.getRoot()).linkWayButton.performClick();
        DeviceNetworkParameterActivity activity = session.follow(DeviceNetworkParameterActivity.class);
        // The activity's inflated layout is the first child of android.R.id.content, so its
        // binding is looked up from that view.
        ActivityDeviceNetworkParameterBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.getDeviceNet().setWifiAp("Office-AP");
        binding.getDeviceNet().setWifiPass("secret99");
        // Pushes the model's new values into the views now, so the screenshot shows the typed
        // access point and password.
        binding.executePendingBindings();
        Screens.save(activity, "device-network-parameter");
        // Calls the handler directly with the bound model and IP info rather than clicking. The
        // result arrives later, so waitFor drains the main looper up to 150 times, 30 ms apart
        // (about 4.5 s), until the success toast appears.
        binding.getHandler().applyEtherInfo(binding.getDeviceNet(), binding.getIpInfo());
        String done = activity.getString(R.string.change_successfully);
        assertTrue(DeviceSession.waitFor(() -> done.equals(ShadowToast.getTextOfLatestToast())));
        // The backend check proves the save was sent for this device id. The static currentDevice
        // check proves the detail screen's own copy was updated as well.
        assertEquals("Office-AP", session.call("GET", "app/me/devices/" + id, "").getJSONObject("data").getJSONObject("netParam").getString("wifiAp"));
        assertEquals("Office-AP", DeviceDetailActivity.currentDevice.getNetParam().getWifiAp());
    }
}
