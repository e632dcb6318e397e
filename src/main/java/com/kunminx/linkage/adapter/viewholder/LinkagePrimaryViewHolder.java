package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.kunminx.linkage.ILinkagePrimaryAdapterConfig;

/**
 * Row of the primary (group title) list; the config names the title view and the row's root.
 */
public class LinkagePrimaryViewHolder extends BaseViewHolder {
    private final View groupTitle;
    private final View layoutGroup;

    public LinkagePrimaryViewHolder(@NonNull View itemView, ILinkagePrimaryAdapterConfig config) {
        super(itemView);
        groupTitle = itemView.findViewById(config.getGroupTitleViewId());
        layoutGroup = itemView.findViewById(config.getRootViewId());
    }

    public View getGroupTitle() {
        return groupTitle;
    }

    public View getLayoutGroup() {
        return layoutGroup;
    }
}
