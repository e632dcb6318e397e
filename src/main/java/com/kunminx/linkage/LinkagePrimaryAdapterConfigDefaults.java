/*
 * Provides a static default for the primary list's click callback, taking the config as its first
 * argument ahead of the callback's own parameters.
 */
package com.kunminx.linkage;

import android.view.View;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;

public final class LinkagePrimaryAdapterConfigDefaults {
    /**
     * This does nothing; every argument is ignored.
     */
    public static void onItemClick(ILinkagePrimaryAdapterConfig config,
                                   LinkagePrimaryViewHolder holder, View view,
                                   String title) {
    }
}
