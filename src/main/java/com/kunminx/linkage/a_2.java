package com.kunminx.linkage;

import android.view.View;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;

public final class a_2 {
    /**
     * This does nothing; every argument is ignored.
     */
    public static void a(b_2 listener,
                         LinkagePrimaryViewHolder holder, View view,
                         String title) {
    }
}
