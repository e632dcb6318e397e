package com.kunminx.linkage;

import android.content.Context;

import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;

/**
 * 子列表的回调
 */
public interface d_2<T extends BaseGroupedItem.ItemInfo> {

    /**
     * 子列表 header 绑定
     */
    void a(LinkageSecondaryHeaderViewHolder holder, BaseGroupedItem<T> group);

    /**
     * Unlike the binding methods, b gets only a Context, with no holder or group.
     */
    void b(Context context);

    /**
     * 子列表 item 绑定
     */
    void c(LinkageSecondaryViewHolder holder, BaseGroupedItem<T> item);

    /**
     * 子列表 footer 绑定
     */
    void d(LinkageSecondaryFooterViewHolder holder, BaseGroupedItem<T> group);

    /**
     * e through j take no arguments. c_2.a, b and c accept a d_2 but never read it, and return 0,
     * 0 and 2.
     */
    int e();

    int f();

    int g();

    int h();

    int i();

    int j();
}
