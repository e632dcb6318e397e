package com.dorredor.boosterus.activity.RegisterUser;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.data.BleDevice;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;
import com.dorredor.boosterus.activity.toolbox.ConfigureDeviceActivity;
import com.dorredor.boosterus.activity.toolbox.LinkDeviceActivity;
import com.dorredor.boosterus.activity.toolbox.RegisterSuccessActivity;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.databinding.ActivityConfigureDeviceBinding;
import com.dorredor.boosterus.fragment.RegisterUserHomeFragment;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * A registered user adding boosters over Bluetooth from the app's start (DeviceSession of role INDIVIDUAL, boosters in
 * range): home's "Add device", the Bluetooth way, the scan, a tap on a booster.
 */
final class BluetoothRegistration {

    private BluetoothRegistration() {
    }

    /** The view showing this text. */
    static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) throw new AssertionError("no view shows " + text);
        return found.get(0);
    }

    /** From the main screen: home's "Add device", then "by Bluetooth": the scanning screen. */
    static LinkDeviceActivity openScan(DeviceSession session) throws Exception {
        MainRegisterUserActivity main = session.openMain(MainRegisterUserActivity.class);
        RegisterUserHomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RegisterUserHomeFragment) home = (RegisterUserHomeFragment) f;
        }
        withText(home.getView(), home.getString(R.string.add_device)).performClick();
        AddDeviceStep0 ways = session.follow(AddDeviceStep0.class);
        Screens.save(ways, "add-device-ways");
        ways.findViewById(R.id.btn_add_by_bluetooth).performClick();
        return session.follow(LinkDeviceActivity.class);
    }

    /** Waits for the scan and taps the booster with this serial number in the list; the app checks it with the backend, then links it. */
    static void tap(LinkDeviceActivity link, String serialNumber) throws Exception {
        DeviceSession.idle(11000);
        BaseQuickAdapter<?, ?> devices = (BaseQuickAdapter<?, ?>) ((PullToRefreshRecyclerView) link.findViewById(R.id.recycler_view)).getRecyclerView().getAdapter();
        for (int i = 0; i < devices.getData().size(); i++) {
            if (serialNumber.equals(BleUtil.deviceKey((BleDevice) devices.getData().get(i)))) {
                devices.getOnItemClickListener().onItemClick(devices, null, i);
                DeviceSession.waitFor(() -> {
                    DeviceSession.idle(100); // the Bluetooth link runs on the looper's clock
                    return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
                });
                return;
            }
        }
        throw new AssertionError(serialNumber + " not found");
    }

    /**
     * Registers the booster in range with this serial number from the app's start, without Wi-Fi (linked by
     * Bluetooth only), under this name; returns the success screen.
     */
    static RegisterSuccessActivity register(DeviceSession session, String serialNumber, String name) throws Exception {
        tap(openScan(session), serialNumber);
        SelectRegisterWayActivity way = session.follow(SelectRegisterWayActivity.class);
        Screens.save(way, "register-way");
        withText(way.findViewById(android.R.id.content), way.getString(R.string.ru_register_without_wifi)).performClick();
        ConfigureDeviceActivity configure = session.follow(ConfigureDeviceActivity.class);
        DeviceSession.idle(1000); // the booster's model and serial are read over Bluetooth
        ActivityConfigureDeviceBinding form = DataBindingUtil.getBinding(((ViewGroup) configure.findViewById(android.R.id.content)).getChildAt(0));
        form.getDataModel().setData1(name);
        form.btnConfirm.performClick();
        assertTrue(DeviceSession.waitFor(() -> {
            DeviceSession.idle(100);
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        }));
        return session.follow(RegisterSuccessActivity.class);
    }
}
