/*
 * Shows the tool entries, each with a title, an icon and a click action that opens its screen. The
 * entries are built once in the constructor, based on whether the user is an enterprise user, so
 * the list does not change if the session changes later. convert only binds each item's fields and
 * attaches its listener.
 */
package com.dorredor.boosterus.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.toolbox.LinkDeviceActivity;
import com.dorredor.boosterus.activity.toolbox.LocationOptimizationActivity;
import com.dorredor.boosterus.activity.toolbox.NetworkNewsActivity;
import com.dorredor.boosterus.activity.toolbox.RegisterDeviceActivity;
import com.dorredor.boosterus.activity.toolbox.speedtest.SpeedTestActivity;
import com.dorredor.boosterus.activity.toolbox.document.SupportDocumentActivity;
import com.dorredor.boosterus.session.UserSessionHelper;

import java.util.ArrayList;
import java.util.List;

public class ToolBoxAdapter extends BaseQuickAdapter<ToolBoxAdapter.ToolBoxItem, BaseViewHolder> {

    public ToolBoxAdapter(Context context) {
        super(R.layout.item_toolbox, buildItems(context));
    }

    /**
     * Static because it runs inside the constructor's super call, before the instance exists. The
     * user type is read only once here.
     */
    private static List<ToolBoxItem> buildItems(Context context) {
        List<ToolBoxItem> items = new ArrayList<>();
        // Enterprise users get register, debug, signal and location tools. Others get signal,
        // location and support document. Both get the speed test.
        if (UserSessionHelper.isEnterpriseUser(context)) {
            // The string is the link type; register (through RegisterDeviceActivity, Bluetooth
            // or QR scan) and debug differ only in this value.
            items.add(new ToolBoxItem(R.string.register_device, R.drawable.toolbox_icon_register, v -> {
                // Register opens RegisterDeviceActivity directly, with extra_link_type set to
                // "register_device", while debug goes through LinkDeviceActivity with
                // "debug_device".
                v.getContext().startActivity(new Intent(v.getContext(), RegisterDeviceActivity.class).putExtra("extra_link_type", "register_device"));
            }));
            items.add(new ToolBoxItem(R.string.debug_device, R.drawable.toolbox_icon_debug, v -> {
                LinkDeviceActivity.startWithLinkType(v.getContext(), "debug_device");
            }));
            items.add(new ToolBoxItem(R.string.signal_device, R.drawable.toolbox_icon_signal, v -> {
                NetworkNewsActivity.start(v.getContext());
            }));
            items.add(new ToolBoxItem(R.string.location_device, R.drawable.toolbox_icon_location, v -> {
                LocationOptimizationActivity.launch(v.getContext());
            }));
        } else {
            // Signal and location run the same actions as in the enterprise list.
            items.add(new ToolBoxItem(R.string.signal_device, R.drawable.toolbox_icon_signal, v -> {
                NetworkNewsActivity.start(v.getContext());
            }));
            items.add(new ToolBoxItem(R.string.location_device, R.drawable.toolbox_icon_location, v -> {
                LocationOptimizationActivity.launch(v.getContext());
            }));
            items.add(new ToolBoxItem(R.string.support_document, R.drawable.toolbox_icon_document, v -> {
                SupportDocumentActivity.start(v.getContext());
            }));
        }
        // Speed test is appended last for every user type.
        items.add(new ToolBoxItem(R.string.speed_test, R.drawable.toolbox_icon_speed_test, v -> SpeedTestActivity.start(v.getContext())));
        return items;
    }

    @Override
    protected void convert(BaseViewHolder helper, ToolBoxItem item) {
        // Set on the whole row and replaced on every bind, so a recycled row runs the action of
        // the item now bound to it.
        helper.itemView.setOnClickListener(item.getClickListener());
        helper.setText(R.id.tv_title, item.getTitleRes());
        helper.setImageResource(R.id.iv_icon, item.getIconRes());
    }

    /**
     * Holds one entry. The click action receives the tapped view, and that view's context starts
     * the target screen.
     */
    public static class ToolBoxItem {
        private int iconRes;
        private int titleRes;
        private View.OnClickListener clickListener;

        /**
         * Arguments come in the order title, then icon, and both are resource ids.
         */
        public ToolBoxItem(@StringRes int titleRes, @DrawableRes int iconRes, View.OnClickListener clickListener) {
            this.titleRes = titleRes;
            this.iconRes = iconRes;
            this.clickListener = clickListener;
        }

        public int getIconRes() {
            return iconRes;
        }

        public View.OnClickListener getClickListener() {
            return clickListener;
        }

        public int getTitleRes() {
            return titleRes;
        }

        /**
         * The setters change only the item. A row shows the new values after the adapter rebinds
         * it.
         */
        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public void setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public void setTitleRes(int titleRes) {
            this.titleRes = titleRes;
        }
    }

}
