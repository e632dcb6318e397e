/*
 * Builds in code a horizontal row of two vertically scrolling RecyclerViews and exposes both, so
 * callers can attach their own adapters. Each list gets a LinearLayoutManager in the constructor,
 * and layout weights set their widths.
 */
package com.kunminx.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Two linked lists side by side: the group titles (primary) on the left and the grouped items
 * (secondary) on the right.
 */
public class LinkageRecyclerView extends LinearLayout {
    private RecyclerView primaryList;
    private RecyclerView secondaryList;

    public LinkageRecyclerView(Context context) {
        this(context, null);
    }

    public LinkageRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkageRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Horizontal orientation lets the zero-width weighted children below share the row's
        // width.
        setOrientation(HORIZONTAL);
        primaryList = new RecyclerView(context);
        primaryList.setLayoutManager(new LinearLayoutManager(context));
        secondaryList = new RecyclerView(context);
        secondaryList.setLayoutManager(new LinearLayoutManager(context));
        // Width 0 with weights 1 and 3 splits the width by weight. For example, on a 400 px wide
        // view the primary list gets 100 px and the secondary list gets 300 px.
        addView(primaryList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(secondaryList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 3));
    }

    public RecyclerView getPrimaryRecyclerView() {
        return primaryList;
    }

    public RecyclerView getSecondaryRecyclerView() {
        return secondaryList;
    }
}
