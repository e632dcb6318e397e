/*
 * Gives a grid RecyclerView equal gaps between items by setting each item's offsets from its
 * column, position % spanCount. With includeEdge the outer edges also get a full spacing.
 */
package com.dorredor.boosterus.adapter.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

  private int spanCount;
  private int spacing;
  private boolean includeEdge;

  public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) { //有时候我们希望spacing包括边缘，这样整体看起来就像是有个padding一样
    this.spanCount = spanCount;
    this.spacing = spacing;
    this.includeEdge = includeEdge;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
      RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    int column = position % spanCount;
    if (includeEdge) {
      // Left and right are split so that neighbouring offsets add up to spacing: spanCount 3 and
      // spacing 30 give column 0 left 30 right 10, column 1 left 20 right 20, column 2 left 10
      // right 30, so each inner gap is 10 + 20 = 30.
      outRect.left = spacing - column * spacing / spanCount;
      outRect.right = (column + 1) * spacing / spanCount;
      if (position < spanCount) {
        outRect.top = spacing;
      }
      outRect.bottom = spacing;
    } else {
      // Without edges the outer sides get 0: spanCount 3 and spacing 30 give left/right 0/20,
      // 10/10, 20/0, and only rows after the first get a top gap.
      outRect.left = column * spacing / spanCount;
      outRect.right = spacing - (column + 1) * spacing / spanCount;
      if (position >= spanCount) {
        outRect.top = spacing;
      }
    }
  }
}
