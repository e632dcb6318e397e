package com.dorredor.boosterus.util.display;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

// Resizes a view to the bottom of the visible window area on every global layout, e.g. when the soft keyboard opens.
public class KeyboardHeightAdjuster {
    private View view;
    private ViewGroup.LayoutParams layoutParams;
    private int lastHeight;

    /**
     * The instance is not kept here. The listener's method reference holds it for as long as the
     * view tree observer lives. A null view registers nothing.
     */
    public static void attach(View view) {
        new KeyboardHeightAdjuster(view);
    }

    private KeyboardHeightAdjuster(View view) {
        if (view != null) {
            this.view = view;
            this.view.getViewTreeObserver().addOnGlobalLayoutListener(this::onGlobalLayout);
            layoutParams = this.view.getLayoutParams();
        }

    }

    private int getVisibleBottom() {
        Rect rect = new Rect();	// filled with the visible area of the window
        view.getWindowVisibleDisplayFrame(rect);
        return rect.bottom;
    }

    private void onGlobalLayout() {
        adjustHeight();
    }

    /**
     * Skipping unchanged values matters because requestLayout triggers another global layout. The
     * height is set to the bottom coordinate itself, so it equals the visible bottom only when the
     * view starts at the top.
     */
    private void adjustHeight() {
        int currentVisibleBottom = getVisibleBottom();
        if (currentVisibleBottom != lastHeight) {
            layoutParams.height = currentVisibleBottom;
            view.requestLayout();
            lastHeight = currentVisibleBottom;
        }
    }
}
