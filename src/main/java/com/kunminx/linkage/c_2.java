package com.kunminx.linkage;

import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;

/**
 * These are fixed defaults: none of the methods reads its listener. a and b return 0, c returns 2,
 * and d does nothing.
 */
public final class c_2 {

    public static int a(d_2 listener) {
        return 0;
    }

    public static int b(d_2 listener) {
        return 0;
    }

    public static int c(d_2 listener) {
        return 2;
    }

    public static void d(d_2 listener, LinkageSecondaryFooterViewHolder holder, BaseGroupedItem item) {
    }


}
