package com.dorredor.boosterus.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the window of a view and reports when the soft keyboard shows or hides. The keyboard
 * counts as shown when it covers more than 15% of the root view.
 */
public class KeyboardVisibilityListener {

    public interface OnVisibilityChangedListener {
        /**
         * @param currentHeight  the keyboard height now (0 when hidden)
         * @param previousHeight the keyboard height before this change
         */
        void onVisibilityChanged(boolean visible, int currentHeight, int previousHeight);
    }

    private boolean visible;
    private int keyboardHeight;

    public void register(View view, OnVisibilityChangedListener listener) {
        final View root = view.getRootView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                root.getWindowVisibleDisplayFrame(frame);
                int height = Math.max(0, root.getHeight() - frame.bottom);
                boolean nowVisible = height > root.getHeight() * 0.15;
                if (nowVisible != visible) {
                    int previous = keyboardHeight;
                    visible = nowVisible;
                    keyboardHeight = nowVisible ? height : 0;
                    listener.onVisibilityChanged(visible, keyboardHeight, previous);
                }
            }
        });
    }
}
