/*
 * Binds task reminder rows: the customer name, "creator->assignee", the reminder time formatted
 * for the locale, and the remark. The delete button is shown only for tasks created by the current
 * user, while the complete button is always shown. Tasks with status 0 are drawn in red, and any
 * other non-null status uses grey and dark text.
 */
package com.dorredor.boosterus.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.bean.CustomerTaskBean;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.util.DateUtil;

import java.util.ArrayList;

public class CustomerTaskAdapter extends BaseQuickAdapter<CustomerTaskBean, BaseViewHolder> {

    public CustomerTaskAdapter() {
        super(R.layout.layout_recyclerview_customer_task_list_item, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerTaskBean item) {
        // Taps on delete and complete are only reported through the adapter's child click
        // listener.
        holder.addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.tv_complete);
        holder.setText(R.id.tv_name, TextUtils.isEmpty(item.getUserInfo().getName()) ? "" : item.getUserInfo().getName());
        holder.setText(R.id.tv_operator, item.getCreator() + "->" + item.getTaskUserName())
                .setText(R.id.tv_time, DateUtil.formatIsoDateTimeLocalized(item.getRemTime()))
                .setText(R.id.tv_remark, item.getRemark());
        String createBy = item.getCreateBy();
        // The current user's id must be non-null because equals is called on it. A null createBy
        // never matches, so the delete button is hidden.
        if (UserManagerProvider.getInstance().getCurrentUser(mContext).getId().equals(createBy)) {
            holder.setVisible(R.id.tv_delete, true);
            ViewGroup.LayoutParams layoutParams = holder.getView(R.id.tv_delete).getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // 70dp is converted to pixels and rounded by adding 0.5 before truncation: at density
            // 3, 210.0 + 0.5 gives 210.
            layoutParams.width = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);
            holder.getView(R.id.tv_delete).setLayoutParams(layoutParams);
            holder.setVisible(R.id.tv_complete, true);
        } else {
            holder.setVisible(R.id.tv_delete, false);
            ViewGroup.LayoutParams layoutParams = holder.getView(R.id.tv_delete).getLayoutParams();
            // Besides hiding the button, its size is set to zero so the hidden view takes no width
            // in the row.
            layoutParams.height = 0;
            layoutParams.width = 0;
            holder.getView(R.id.tv_delete).setLayoutParams(layoutParams);
        }
        holder.setVisible(R.id.tv_complete, true);
        // A null status skips both branches, so a recycled row keeps the colors of the item it
        // showed before.
        if (item.getStatus() != null) {
            if (item.getStatus() == 0) {
                holder.setTextColor(R.id.tv_operator, Color.parseColor("#FF6060"))
                        .setTextColor(R.id.tv_time, Color.parseColor("#FF6060"))
                        .setTextColor(R.id.tv_remark, Color.parseColor("#FF6060"))
                        .setTextColor(R.id.tv_name, Color.parseColor("#FF6060"));
            } else {
                holder.setTextColor(R.id.tv_operator, Color.parseColor("#A1ACBE"))
                        .setTextColor(R.id.tv_time, Color.parseColor("#A1ACBE"))
                        .setTextColor(R.id.tv_remark, Color.parseColor("#333333"))
                        .setTextColor(R.id.tv_name, Color.parseColor("#090A0E"));
            }
        }
    }
}
