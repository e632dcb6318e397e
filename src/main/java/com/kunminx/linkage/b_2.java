package com.kunminx.linkage;

import android.content.Context;
import android.view.View;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;

/**
 * 父列表的回调
 */
public interface b_2 {

    void a(LinkagePrimaryViewHolder holder, View view, String title);

    void b(Context context);

    int c();

    int d();

    int e();

    int f();

    /**
     * g gets the same holder and title as a, plus an expand flag.
     */
    void g(LinkagePrimaryViewHolder holder, boolean expand, String title);
}
