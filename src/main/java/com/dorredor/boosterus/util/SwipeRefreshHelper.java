/*
 * Gives a SwipeRefreshLayout a uniform style: default spinner size, the primary color in all four
 * indicator color slots, and a main background value for the spinner.
 */
package com.dorredor.boosterus.util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorredor.boosterus.R;

public class SwipeRefreshHelper {

    public static void styleSwipeRefresh(SwipeRefreshLayout refreshLayout){
        refreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary);
        refreshLayout.setProgressBackgroundColor(R.color.main_bg);
    }
}
