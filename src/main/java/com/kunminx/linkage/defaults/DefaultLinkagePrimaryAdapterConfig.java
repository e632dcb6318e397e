/*
 * Supplies the default primary list row: its layout, the ids of its title and root views, and the
 * styling of the title for expanded and collapsed groups. Binding and clicks each finish by
 * handing off to an optional listener set through setListeners. setContext must be called before
 * the first bind, because colors are read through the stored context.
 */
package com.kunminx.linkage.defaults;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.kunminx.linkage.ILinkagePrimaryAdapterConfig;
import com.kunminx.linkage.R;
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;

public class DefaultLinkagePrimaryAdapterConfig implements ILinkagePrimaryAdapterConfig {

    /**
     * Passed to setMarqueeRepeatLimit: -1 repeats the marquee without end, while 0 gives no
     * repeats for collapsed items.
     */
    private static final int MARQUEE_REPEAT_LOOP_MODE = -1;
    private static final int MARQUEE_REPEAT_NONE_MODE = 0;

    private Context context;
    private OnPrimaryItemBindListener bindListener;
    private OnPrimaryItemClickListener clickListener;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public int getGroupTitleViewId() {
        return R.id.tv_group;
    }

    @Override
    public int d() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.default_adapter_linkage_primary;
    }

    @Override
    public int getRootViewId() {
        return R.id.layout_group;
    }

    @Override
    public void onBindViewHolder(LinkagePrimaryViewHolder holder, boolean isExpand, String data) {
        // The view with id tv_group must be a TextView, or this cast throws ClassCastException.
        TextView textView = (TextView) holder.getGroupTitle();
        textView.setText(data);
        // An expanded row gets an accent background with white text, and a collapsed row gets a
        // white background with gray text.
        textView.setBackgroundColor(context.getResources().getColor(isExpand ?
                R.color.core_linkage_accent : R.color.core_linkage_white));
        textView.setTextColor(ContextCompat.getColor(context,  isExpand ?
                R.color.core_linkage_white : R.color.core_linkage_gray));

        // A collapsed title is cut with a trailing ellipsis, while the expanded title scrolls as a
        // marquee.
        textView.setEllipsize(isExpand? TextUtils.TruncateAt.MARQUEE :  TextUtils.TruncateAt.END);
        // A marquee only scrolls while its TextView has focus, so focus is granted only to the
        // expanded item and taken away when it collapses.
        textView.setFocusable(isExpand);
        textView.setFocusableInTouchMode(isExpand);
        textView.setMarqueeRepeatLimit(isExpand? MARQUEE_REPEAT_LOOP_MODE : MARQUEE_REPEAT_NONE_MODE);

        // The bind listener runs after the default styling, so it can override text, colors or
        // marquee settings.
        if (bindListener != null) {
            bindListener.onBindViewHolder(holder, data);
        }
    }

    @Override
    public void onItemClick(LinkagePrimaryViewHolder holder, View view, String data) {
        // With no click listener set, a click does nothing.
        if (clickListener != null) {
            clickListener.onItemClick(holder, view, data);
        }
    }

    /**
     * Both listeners are replaced together, so passing null for either one clears it.
     */
    public void setListeners(OnPrimaryItemBindListener bindListener, OnPrimaryItemClickListener clickListener) {
        this.bindListener = bindListener;
        this.clickListener = clickListener;
    }

    /**
     * 一级分类标题绑定监听
     */
    public interface OnPrimaryItemBindListener {

        void onBindViewHolder(LinkagePrimaryViewHolder holder, String data);
    }

    /**
     * 一级分类标题点击
     */
    public interface OnPrimaryItemClickListener {

        void onItemClick(LinkagePrimaryViewHolder holder, View view, String data);
    }
}
