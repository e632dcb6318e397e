/*
 * Shows a bottom popup listing plain strings, passes the tapped one and its index to the subclass
 * through onItemSelected, then closes. Every row is selectable and uses the same item layout and
 * black text as the address dialog. As there, the popup, list and adapter are created on the first
 * show and reused afterwards, and the popup takes half the screen height.
 */
package com.dorredor.boosterus.widget;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.util.DisplayUtil;

import java.util.List;

public abstract class BottomSelectDialog {
    private Activity activity;
    private List<String> items;
    private BottomPopupWindow popup;
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private int dialogHeight;

    public BottomSelectDialog(Activity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
    }

    protected abstract void onItemSelected(String selectItem, int position);

    /**
     * Needs recyclerView to have been set by show first.
     */
    private void setupAdapter() {
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_dialog_address_item, items) {
            @Override
            protected void convert(BaseViewHolder helper, String data) {
                helper.itemView.setBackgroundResource(R.drawable.common_btn_white_gray);
                helper.setText(R.id.tv_item, data);
                helper.setTextColor(R.id.tv_item, activity.getResources().getColor(R.color.black));
            }
        };

        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Callback first, then dismiss. position indexes items.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onItemSelected(items.get(position), position);
        popup.dismiss();
    }

    public void show() {
        // Later calls skip setup and only re-show.
        if (popup == null) {
            popup = new BottomPopupWindow(activity, R.layout.dialog_bottom_select);
            recyclerView = popup.getContentView().findViewById(R.id.rl_dialog);

            if (adapter == null) {
                setupAdapter();
            }

            dialogHeight = DisplayUtil.getInstance(activity).getScreenHeight();
            popup.setHeight(dialogHeight/2);
        }

        popup.showWithDim();
    }
}
