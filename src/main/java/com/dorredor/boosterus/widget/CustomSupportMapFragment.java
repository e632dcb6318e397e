/*
 * Wraps the map's view in a FrameLayout whose dispatchTouchEvent sees every touch before the map
 * does. It tells the listener when a touch starts and when it ends or is cancelled. The fragment
 * returns the wrapper as its view, so the map behaves as before while the listener learns of each
 * gesture.
 */
package com.dorredor.boosterus.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * SupportMapFragment that reports whether the map is being touched, so a scrolling parent can
 * stop intercepting drags meant for the map.
 */
public class CustomSupportMapFragment extends SupportMapFragment {

    public interface TouchInterceptListener {
        void onTouchIntercept(boolean touching);
    }

    private TouchInterceptListener touchInterceptListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mapView = super.onCreateView(inflater, container, savedInstanceState);
        TouchableWrapper wrapper = new TouchableWrapper(inflater.getContext());
        // If the map creates no view, the wrapper is returned empty.
        if (mapView != null) {
            wrapper.addView(mapView);
        }
        return wrapper;
    }

    public void setTouchInterceptListener(TouchInterceptListener touchInterceptListener) {
        this.touchInterceptListener = touchInterceptListener;
    }

    private class TouchableWrapper extends FrameLayout {

        TouchableWrapper(android.content.Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            if (touchInterceptListener != null) {
                // Moves and other actions report nothing: the listener hears true only on the
                // first finger down and false when the gesture ends or is cancelled.
                int action = ev.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    touchInterceptListener.onTouchIntercept(true);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    touchInterceptListener.onTouchIntercept(false);
                }
            }
            // The event is always passed on, so reporting never stops the map from receiving it.
            return super.dispatchTouchEvent(ev);
        }
    }
}
