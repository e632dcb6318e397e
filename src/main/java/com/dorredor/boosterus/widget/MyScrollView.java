/*
 * A NestedScrollView that decides in onInterceptTouchEvent whether a move belongs to it or to its
 * children. It compares horizontal and vertical travel since the last recorded point. Mostly
 * sideways moves are left to children, and mostly vertical moves past the touch slop are taken for
 * scrolling. Every other event goes to the standard interception.
 */
package com.dorredor.boosterus.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class MyScrollView extends NestedScrollView{

    /**
     * Scaled touch slop, read once from ViewConfiguration in each constructor; vertical travel
     * must exceed it before the move is intercepted.
     */
    private final int touchSlop;

    public MyScrollView(@NonNull Context context) {
        super(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    public MyScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    public MyScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * Last recorded touch point. Moves that return early do not update it, so deltas are measured
     * from the last event that reached the superclass, such as the down.
     */
    int lastX;
    int lastY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int currentX = (int)ev.getX();
        int currentY = (int)ev.getY();
        // On a move, the larger delta decides: a mostly horizontal move leaves the event to
        // children, and a mostly vertical one past the touch slop takes the gesture for scrolling.
        if(ev.getAction()==MotionEvent.ACTION_MOVE){
            if(Math.abs(currentX-lastX)>Math.abs(currentY-lastY)){
                return false;
            }
            else if(Math.abs(currentY-lastY)>Math.abs(currentX-lastX)){
                return Math.abs(currentY-lastY)>touchSlop;
            }
        }
        lastX=currentX;
        lastY=currentY;
        // Non-move events, and moves with equal horizontal and vertical travel such as a zero
        // move, record the point and fall back to NestedScrollView.
        return super.onInterceptTouchEvent(ev);
    }
}
