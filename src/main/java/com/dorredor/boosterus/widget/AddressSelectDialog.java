/*
 * Shows a bottom popup that lists addresses and reports the one the user picks to a subclass
 * through onAddressSelected. Each address's tier sets its indented Roman-numeral label. When a
 * role is given, the tier also decides whether the address may be picked. Rows that may not be
 * picked are greyed out, ignore taps and reveal a hint in the popup. The popup, list and adapter
 * are built on the first show and reused on later calls, so the list passed to the constructor is
 * the one displayed.
 */
package com.dorredor.boosterus.widget;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.CreateAddressActivity;
import com.dorredor.boosterus.bean.AddressManageBean;
import com.dorredor.boosterus.util.DisplayUtil;

import java.util.List;

public abstract class AddressSelectDialog {
    private Activity activity;
    private List<AddressManageBean>addresses;
    private BottomPopupWindow popup;
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    /**
     * Null or empty means no restriction, and isSelectable then allows every tier.
     */
    private String role;
    private int dialogHeight;
    /**
     * Makes sure the hint is revealed at most once per adapter. It is reset only when the adapter
     * is built, and nothing here hides the hint again.
     */
    boolean hintShown = false;

    public AddressSelectDialog(Activity activity, List<AddressManageBean> addresses) {
        this.activity = activity;
        this.addresses = addresses;
    }

    public AddressSelectDialog(Activity activity, List<AddressManageBean> addresses, String role) {
        this(activity, addresses);
        this.role = role;
    }

    /**
     * Called only for selectable rows, before the popup closes. position indexes the list given to
     * the constructor.
     */
    protected abstract void onAddressSelected(AddressManageBean selectedAddress, int position);

    /**
     * Tiers 0 to 3 get a Roman numeral prefix. Tiers 2 and 3 also get leading tabs (two and four)
     * so deeper levels look indented. Any other tier, negative or above 3, returns the bare name.
     * Example: tier 1 with name "Hall" gives "(II)Hall".
     */
    private String formatLabel(AddressManageBean data) {
        String label;
        switch (data.getTier()) {
            case 0:
                label = "(I)";
                break;
            case 1:
                label = "(II)";
                break;
            case 2:
                label = "\t\t(III)";
                break;
            case 3:
                label = "\t\t\t\t(IV)";
                break;
            default:
                return data.getName();
        }

        return label + data.getName();
    }

    /**
     * Must run after show has created popup and recyclerView. This method uses recyclerView
     * directly, and convert reaches into the popup's content for the hint view.
     */
    private void setupAdapter() {
        hintShown = false;
        adapter = new BaseQuickAdapter<AddressManageBean, BaseViewHolder>(R.layout.layout_dialog_address_item, addresses) {
            @Override
            protected void convert(BaseViewHolder helper, AddressManageBean data) {

                boolean selectable = isSelectable(data);
                // The first unselectable row to be bound reveals the hint. Rows bind as they come
                // into view, so the hint may appear only once such a row is scrolled to.
                if (!hintShown && !selectable) {
                    hintShown = true;
                    popup.getContentView().findViewById(R.id.tv_hint).setVisibility(View.VISIBLE);
                }
                int bgRes = selectable ? R.drawable.common_btn_white_gray: R.drawable.bg_transparent;

                helper.itemView.setBackgroundResource(bgRes);
                helper.setText(R.id.tv_item, formatLabel(data));

                // Selectable rows use the black color resource. Others use a fixed translucent
                // black ARGB value (alpha 0x50).
                int color = selectable?
                        activity.getResources().getColor(R.color.black) :
                        0x50000000;
                helper.setTextColor(R.id.tv_item, color);
            }
        };

        // The listener fires for every row, greyed-out ones included, so onItemClick checks
        // selectability again.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Example: with a non-empty role that matches neither the end-user nor the engineer string,
     * tiers 0 and 1 pass and tier 2 fails. Tier 3 and any other value fail for every non-empty
     * role.
     */
    private boolean isSelectable(AddressManageBean data) {
        if (TextUtils.isEmpty(role)) {
            return true;
        }
        switch (data.getTier()) {
            case 0:
            case 1:
                return true;
            case 2:
                return  TextUtils.equals(role, activity.getString(R.string.role_end_user)) ||
                        TextUtils.equals(role, activity.getString(R.string.role_engineer));
            default:
                return false;
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!isSelectable(addresses.get(position))) {
            return;
        }
        // The subclass callback runs before dismiss, while the popup is still open.
        onAddressSelected(addresses.get(position), position);
        popup.dismiss();
    }

    /**
     * Opens the address creation screen without waiting for a result, then closes the popup. This
     * dialog's list is not refreshed here.
     */
    private void onCreateClick(View view) {
        /** 创建地址 */
        Intent intent = new Intent(activity, CreateAddressActivity.class);
        activity.startActivity(intent);
        popup.dismiss();
    }

    private void onCloseClick(View view) {
        popup.dismiss();
    }

    public void show() {
        // Built once. Later calls only re-show the same popup, which keeps its listeners, adapter
        // and height.
        if (popup == null) {
            popup = new BottomPopupWindow(activity, R.layout.dialog_address);
            popup.setChildClickListener(R.id.btn_create_address, view -> onCreateClick(view));
            popup.setChildClickListener(R.id.ibtn_close, view -> onCloseClick(view));

            recyclerView = popup.getContentView().findViewById(R.id.rl_dialog_address);

            if (adapter == null) {
                setupAdapter();
            }

            // The popup takes half the screen height; for example, a 2000 px screen gives a 1000
            // px popup.
            dialogHeight = DisplayUtil.getInstance(activity).getScreenHeight();
            popup.setHeight(dialogHeight/2);
        }

        popup.showWithDim();
    }
}
