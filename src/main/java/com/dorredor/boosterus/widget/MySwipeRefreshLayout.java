/*
 * A SwipeRefreshLayout that stops competing for gestures that go sideways. A down records the
 * start point, and each move compares travel from it. Once horizontal travel passes the touch slop
 * and beats vertical travel, the layout stops intercepting for the rest of the gesture. An up or
 * cancel clears that state.
 */
package com.dorredor.boosterus.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeRefreshLayout extends SwipeRefreshLayout{

    private final int touchSlop;
    private float initialDownX;
    private float initialDownY;
    /**
     * Set once a gesture is judged horizontal; it stays set until the next down, up or cancel.
     */
    private boolean isBeingDragged;

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }



    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {

            case MotionEvent.ACTION_MOVE: {
                // Returning here skips the superclass, so it sees none of the remaining moves of a
                // horizontal gesture.
                if (isBeingDragged) return false;

                float yDiff = ev.getY();
                float xDiff = Math.abs(ev.getX() - initialDownX);
                yDiff = Math.abs(yDiff - initialDownY);


                if (xDiff > touchSlop && xDiff > yDiff) {
                    isBeingDragged = true;
                    return false;
                }

                break;
            }

            case MotionEvent.ACTION_DOWN:
                initialDownY = ev.getY();
                initialDownX = ev.getX();
                isBeingDragged = false;
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isBeingDragged = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
