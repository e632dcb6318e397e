package com.dorredor.boosterus.activity.toolbox;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.BleManager;
import com.clj.fastble.device.VirtualBleDevice;
import com.clj.fastble.device.VirtualBleDevices;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.MainEnterpriseActivity;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.CommunitySession;
import com.dorredor.boosterus.adapter.ToolBoxAdapter;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.databinding.ActivityMainBinding;
import com.dorredor.boosterus.manager.UserManagerProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The toolbox as the app opens it: a signed-in user (CommunitySession) and the main screen's Toolbox tab. */
final class ToolboxStart {

    private ToolboxStart() {
    }

    /** Signs a new user up and in on a stand-in backend, with the given role. */
    static CommunitySession signIn(String email, String role) throws Exception {
        CommunitySession session = new CommunitySession(email);
        session.user.setRole(role);
        UserManagerProvider.getInstance().persistCurrentUser(RuntimeEnvironment.getApplication());
        return session;
    }

    /** The enterprise main screen, turned to its Toolbox tab by a tap on the tab, and a tap on the tool titled titleRes. */
    static void tapEnterpriseTool(int titleRes) {
        MainEnterpriseActivity main = Robolectric.buildActivity(MainEnterpriseActivity.class).setup().get();
        ActivityMainBinding binding = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        binding.pgTabNavigationBar.tabThree.performClick();
        idle(100);
        RecyclerView tools = binding.pgViewPager.findViewById(R.id.ry_toolbox);
        ToolBoxAdapter adapter = (ToolBoxAdapter) tools.getAdapter();
        tools.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        tools.layout(0, 0, 720, 1280);
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getTitleRes() == titleRes) {
                tools.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no such tool");
    }

    /** Bluetooth on, with one stand-in booster in range. */
    static VirtualBleDevice boosterInRange(String serial) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        if (BleManager.getInstance().getBluetoothAdapter() != null) {
            shadowOf(BleManager.getInstance().getBluetoothAdapter()).setEnabled(true);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        VirtualBleDevices.clear();
        VirtualBleDevice booster = new VirtualBleDevice(serial, "C0:FF:EE:00:00:01", -60);
        VirtualBleDevices.add(booster);
        BleUtil.getInstance(RuntimeEnvironment.getApplication()).destroy2();
        BleUtil.getInstance(RuntimeEnvironment.getApplication()).init(RuntimeEnvironment.getApplication());
        return booster;
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
