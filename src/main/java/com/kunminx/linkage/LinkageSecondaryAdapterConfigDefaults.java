package com.kunminx.linkage;

import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;

/**
 * These are fixed defaults: none of the methods reads its config. a and b return 0,
 * getSpanCountOfGridMode returns 2, and onBindFooterViewHolder does nothing.
 */
public final class LinkageSecondaryAdapterConfigDefaults {

    public static int a(ILinkageSecondaryAdapterConfig config) {
        return 0;
    }

    public static int b(ILinkageSecondaryAdapterConfig config) {
        return 0;
    }

    public static int getSpanCountOfGridMode(ILinkageSecondaryAdapterConfig config) {
        return 2;
    }

    public static void onBindFooterViewHolder(ILinkageSecondaryAdapterConfig config, LinkageSecondaryFooterViewHolder holder, BaseGroupedItem item) {
    }


}
