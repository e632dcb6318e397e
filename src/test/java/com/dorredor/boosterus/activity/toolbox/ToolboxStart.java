package com.dorredor.boosterus.activity.toolbox;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;
import com.dorredor.boosterus.activity.EnterpriseUser.MainEnterpriseActivity;
import com.dorredor.boosterus.adapter.ToolBoxAdapter;
import com.dorredor.boosterus.databinding.ActivityMainBinding;

import org.robolectric.RuntimeEnvironment;

/** The toolbox as the app opens it for an enterprise user (DeviceSession): the main screen's Toolbox tab. */
public final class ToolboxStart {

    private ToolboxStart() {
    }

    /** A tap on the main screen's Toolbox tab, then on the tool titled titleRes; Bluetooth scans are allowed (location granted). */
    public static void tapTool(MainEnterpriseActivity main, int titleRes) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityMainBinding binding = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        binding.pgTabNavigationBar.tabThree.performClick();
        DeviceSession.idle(100);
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

    /**
     * Follows an installation guide from the step the app asked for: each step is opened, saved (Screens) and its
     * Next tapped, up to the first screen that is no guide step; returns the names of the screens seen.
     */
    @SuppressWarnings("unchecked")
    public static java.util.List<String> walkTheGuide(String name) {
        java.util.List<String> seen = new java.util.ArrayList<>();
        for (android.content.Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            Class<? extends android.app.Activity> screen;
            try {
                screen = (Class<? extends android.app.Activity>) Class.forName(next.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            seen.add(screen.getSimpleName());
            if (!screen.getSimpleName().startsWith("InstallGuide") && !screen.getSimpleName().startsWith("LCDInstallGuide")) break;
            android.app.Activity step = org.robolectric.Robolectric.buildActivity(screen, next).setup().get();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            com.dorredor.boosterus.Screens.save(step, name + "-" + seen.size() + "-" + screen.getSimpleName());
            if (step.findViewById(R.id.btn_next) == null) break;
            step.findViewById(R.id.btn_next).performClick();
        }
        return seen;
    }
}
