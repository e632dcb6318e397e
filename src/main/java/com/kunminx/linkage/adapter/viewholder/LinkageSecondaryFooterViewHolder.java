package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Footer row of the secondary list.
 */
public class LinkageSecondaryFooterViewHolder extends BaseViewHolder {

    public LinkageSecondaryFooterViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
