package com.dorredor.boosterus.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that first asks a delegate whether it may intercept a touch; when the
 * delegate answers true the touch is left to the child.
 */
public class AdvanceSwipeRefreshLayout extends SwipeRefreshLayout {

    public interface OnPreInterceptTouchEventDelegate {
        boolean shouldDisallowInterceptTouchEvent(MotionEvent ev);
    }

    private OnPreInterceptTouchEventDelegate preInterceptDelegate;

    public AdvanceSwipeRefreshLayout(Context context) {
        super(context);
    }

    public AdvanceSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreInterceptTouchEventDelegate(OnPreInterceptTouchEventDelegate delegate) {
        this.preInterceptDelegate = delegate;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (preInterceptDelegate != null && preInterceptDelegate.shouldDisallowInterceptTouchEvent(ev)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
