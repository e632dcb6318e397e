package com.kunminx.linkage;

import android.content.Context;

import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;

/**
 * 子列表的回调
 */
public interface ILinkageSecondaryAdapterConfig<T extends BaseGroupedItem.ItemInfo> {

    /**
     * 子列表 header 绑定
     */
    void onBindHeaderViewHolder(LinkageSecondaryHeaderViewHolder holder, BaseGroupedItem<T> group);

    /**
     * Unlike the binding methods, this gets only a Context, with no holder or group.
     */
    void setContext(Context context);

    /**
     * 子列表 item 绑定
     */
    void onBindViewHolder(LinkageSecondaryViewHolder holder, BaseGroupedItem<T> item);

    /**
     * 子列表 footer 绑定
     */
    void onBindFooterViewHolder(LinkageSecondaryFooterViewHolder holder, BaseGroupedItem<T> group);

    /**
     * The getters below take no arguments. LinkageSecondaryAdapterConfigDefaults.a, b and
     * getSpanCountOfGridMode accept a config but never read it, and return 0, 0 and 2.
     */
    int getHeaderTextViewId();

    int getHeaderLayoutId();

    int getLinearLayoutId();

    int getSpanCountOfGridMode();

    int getGridLayoutId();

    int getFooterLayoutId();
}
