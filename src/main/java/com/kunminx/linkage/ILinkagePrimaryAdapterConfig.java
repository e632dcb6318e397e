package com.kunminx.linkage;

import android.content.Context;
import android.view.View;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;

/**
 * 父列表的回调
 */
public interface ILinkagePrimaryAdapterConfig {

    void onItemClick(LinkagePrimaryViewHolder holder, View view, String title);

    void setContext(Context context);

    int getGroupTitleViewId();

    int d();

    int getLayoutId();

    int getRootViewId();

    /**
     * This gets the same holder and title as onItemClick, plus an expand flag.
     */
    void onBindViewHolder(LinkagePrimaryViewHolder holder, boolean expand, String title);
}
