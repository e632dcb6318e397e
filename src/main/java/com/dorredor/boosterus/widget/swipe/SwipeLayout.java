/*
 * Drives the surface with a ViewDragHelper. Touches are intercepted and fed to it, and drags are
 * clamped between 0 and minus the bottom view's width. On release, the surface settles fully open
 * or fully closed, animated through computeScroll, and open and close slide it the same way.
 * Status is read from the surface's left edge, and onLayout keeps that edge across relayouts.
 */
package com.dorredor.boosterus.widget.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Row whose last child (the surface) can be dragged to the left to show the first child (the
 * bottom view, laid out against the right edge). Status tells whether the bottom view is shown.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * Close means the surface is at 0, Open that it has moved left by at least the bottom view's
     * width, and Middle anything between.
     */
    public enum Status {
        Middle, Open, Close
    }

    private final ViewDragHelper dragHelper;
    private boolean swipeEnabled = true;
    private boolean clickToClose = false;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the surface can be dragged; the bottom view is never captured.
                return swipeEnabled && child == getSurfaceView();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // With a 200px bottom view, left -250 becomes -200, and any position to the right
                // of 0 becomes 0.
                return Math.max(-getDragDistance(), Math.min(0, left));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // ViewDragHelper does not start a horizontal drag when this range is 0, so a row
                // with only one child cannot swipe.
                return getDragDistance();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // A leftward fling opens and a rightward one closes; with no velocity, the
                // position decides. For a bottom view 200px wide released at -120, 120 > 100, so
                // the row opens.
                boolean open = xvel < 0 || (xvel == 0 && -releasedChild.getLeft() > getDragDistance() / 2);
                dragHelper.settleCapturedViewAt(open ? -getDragDistance() : 0, 0);
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        });
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private int getDragDistance() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View surface = getSurfaceView();
        // FrameLayout puts the surface back at its resting place, so its offset is read before and
        // restored after, keeping an open row open across relayouts.
        int surfaceLeft = surface == null ? 0 : surface.getLeft();
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = getBottomView();
        if (bottomView != null) {
            int w = bottomView.getMeasuredWidth();
            // Placed after super.onLayout so it overrides FrameLayout's placement of this child;
            // its top is 0.
            bottomView.layout(right - left - w, 0, right - left, bottomView.getMeasuredHeight());
        }
        if (surface != null && surfaceLeft != 0) {
            surface.offsetLeftAndRight(surfaceLeft - surface.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return false;
        }
        if (clickToClose && ev.getActionMasked() == MotionEvent.ACTION_DOWN && getOpenStatus() == Status.Open) {
            View surface = getSurfaceView();
            // The surface's current bounds are used, so only taps on the visible, shifted surface
            // close the row. Consuming the down event keeps the surface's children from getting
            // that tap.
            if (surface != null && ev.getX() >= surface.getLeft() && ev.getX() < surface.getRight()) {
                close();
                return true;
            }
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, which the drag helper needs.
        return true;
    }

    @Override
    public void computeScroll() {
        // Advances both release settling and open/close slides one frame at a time.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public Status getOpenStatus() {
        View surface = getSurfaceView();
        if (surface == null || surface.getLeft() == 0) {
            return Status.Close;
        }
        return -surface.getLeft() >= getDragDistance() ? Status.Open : Status.Middle;
    }

    public void open() {
        moveSurfaceTo(-getDragDistance());
    }

    public void close() {
        moveSurfaceTo(0);
    }

    private void moveSurfaceTo(int left) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        if (dragHelper.smoothSlideViewTo(surface, left, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void setClickToClose(boolean clickToClose) {
        this.clickToClose = clickToClose;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }
}
