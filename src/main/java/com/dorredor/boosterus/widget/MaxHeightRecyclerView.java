/*
 * Caps a RecyclerView's height by replacing the height measure spec handed down with AT_MOST
 * maxHeight. The list wraps its rows until they reach maxHeight and then scrolls.
 */
package com.dorredor.boosterus.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that grows with its rows up to a maximum height (half the screen unless set) and
 * scrolls beyond it.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The default cap is half the screen height in pixels, for example 1200 on a display
        // 2400px tall.
        maxHeight = context.getResources().getDisplayMetrics().heightPixels / 2;
    }

    /**
     * Takes pixels; requestLayout makes the new cap apply on the next measure.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
