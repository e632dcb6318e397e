/*
 * Binds each CRM customer record to one list row: an avatar loaded from the file download URL
 * joined with the avatar id, the name, a masked phone and email, a feedback status line, and a row
 * of colored tag chips. The email and phone icons are registered as child click targets, so the
 * host screen handles those taps through the adapter's child click listener. Rows are recycled, so
 * the status text and the tag chips are reset on every bind before new content is set.
 */
package com.dorredor.boosterus.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CustomerCRMTagsListBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.DisplayUtil;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.widget.Flowlayout;

import java.util.ArrayList;
import java.util.List;

public class CustomerTagAdapter extends BaseQuickAdapter<CustomerCRMTagsListBean, BaseViewHolder> {

    public CustomerTagAdapter() {
        super(R.layout.layout_recyclerview_customer_tag_list_item, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerCRMTagsListBean item) {
        Flowlayout flowlayout = holder.getView(R.id.flowlayout);
        // Taps on these two icons are only reported through BaseQuickAdapter's child click
        // listener; this adapter does nothing else with them.
        holder.addOnClickListener(R.id.iv_email).addOnClickListener(R.id.iv_tel);
        ImageLoader.loadImageToViewSize(mContext, HttpApi.getFileDownloadUrl() + item.getUserInfo().getAvatar(), holder.getView(R.id.iv_avatar));
        holder.setText(R.id.tv_name, item.getUserInfo().getName());
        // The label stays even when the phone is empty, so such a row shows just "Phone:"; the
        // email line below follows the same rule.
        holder.setText(R.id.tv_phone, !TextUtils.isEmpty(item.getUserInfo().getPhone()) ? "Phone:" + StringUtil.maskPhone(item.getUserInfo().getPhone()) : "Phone:");
        holder.setText(R.id.tv_email, !TextUtils.isEmpty(item.getUserInfo().getEmail()) ? "E-mail:" + StringUtil.maskEmail(item.getUserInfo().getEmail()) : "E-mail:");
        // tv_feedback_name is cleared first, so a null status, or one outside 0..4, shows no
        // text instead of the text from a recycled view's previous item.
        holder.setText(R.id.tv_feedback_name, "");
        // Both getUserInfo() and getDeviceOrder() are read without null checks, so each item must
        // carry them.
        Integer status = item.getDeviceOrder().getStatus();
        if (status != null) {
            switch (status) {
                case 0://未处理
                    // For statuses 0 and 1 with a task user name, the name and the status label
                    // fill the format string, and Html.fromHtml renders its markup; without a
                    // name, only the plain label is shown.
                    holder.setText(R.id.tv_feedback_name, !TextUtils.isEmpty(item.getDeviceOrder().getTaskUserName()) ? Html.fromHtml(String.format(mContext.getResources().getString(R.string.format_customerfeedback_statues_untreated), item.getDeviceOrder().getTaskUserName(), mContext.getResources().getString(R.string.unprocessed_ticket))) : mContext.getResources().getString(R.string.unprocessed_ticket));
                    break;
                case 1://处理中
                    holder.setText(R.id.tv_feedback_name, !TextUtils.isEmpty(item.getDeviceOrder().getTaskUserName()) ? Html.fromHtml(String.format(mContext.getResources().getString(R.string.format_customerfeedback_statues_inprocess), item.getDeviceOrder().getTaskUserName(), mContext.getResources().getString(R.string.processeding_ticket))) : mContext.getResources().getString(R.string.processeding_ticket));
                    break;
                case 2://已处理
                    // Statuses 2 to 4 use plain text instead of HTML: a task user name "ops" gives
                    // "ops/" followed by the status label.
                    holder.setText(R.id.tv_feedback_name, !TextUtils.isEmpty(item.getDeviceOrder().getTaskUserName()) ? item.getDeviceOrder().getTaskUserName() + "/" + mContext.getResources().getString(R.string.processed_ticket) : mContext.getResources().getString(R.string.processed_ticket));
                    break;
                case 3://已审核
                    holder.setText(R.id.tv_feedback_name, !TextUtils.isEmpty(item.getDeviceOrder().getTaskUserName()) ? item.getDeviceOrder().getTaskUserName() + "/" + mContext.getResources().getString(R.string.reviewd) : mContext.getResources().getString(R.string.reviewd));
                    break;
                case 4://已验证
                    holder.setText(R.id.tv_feedback_name, !TextUtils.isEmpty(item.getDeviceOrder().getTaskUserName()) ? item.getDeviceOrder().getTaskUserName() + "/" + mContext.getResources().getString(R.string.verified_review) : mContext.getResources().getString(R.string.verified_review));
                    break;
                default:
                    break;
            }
        }

        List<CustomerCRMTagsListBean.UserInfoBean.UserTagListBean> list = item.getUserInfo().getUserTagList();
        // Chips from the item this recycled row showed before are removed here; without this, tags
        // would pile up across binds.
        flowlayout.removeAllViews();
        if (list != null && list.size() > 0) {
            for (CustomerCRMTagsListBean.UserInfoBean.UserTagListBean mTag : list) {
                // The chip is inflated with attachToRoot false, so it takes the flow layout's
                // params but is only added by the explicit addView at the end of the loop.
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tags, holder.getView(R.id.flowlayout), false);
                ((ImageView) view.findViewById(R.id.iv_close)).setVisibility(View.GONE);
                TextView mView = view.findViewById(R.id.tv_tags_name);
                mView.setText(mTag.getTag().getTagName());
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                // Each chip gets its own rectangle background with 15dp rounded corners, converted
                // to pixels for the current screen.
                drawable.setCornerRadius(DisplayUtil.getInstance(mContext).dpToPxFloat(15));
                // The color is accepted with or without a leading '#': "FF6060" becomes "#FF6060".
                // getColor() must be non-null, and Color.parseColor throws
                // IllegalArgumentException on text it cannot parse.
                drawable.setColor(Color.parseColor(mTag.getTag().getColor().startsWith("#") ? mTag.getTag().getColor() : "#" + mTag.getTag().getColor()));
                view.setAlpha(0.9f);
                view.setBackground(drawable);
                mView.setTextColor(mContext.getResources().getColor(R.color.white));
                flowlayout.addView(view);
            }
        }
    }
}
