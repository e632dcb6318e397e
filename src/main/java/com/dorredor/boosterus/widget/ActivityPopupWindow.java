/*
 * Shows an inflated layout as a focusable popup over an Activity, sized to wrap its content. The
 * constructor inflates the layout and sets touch and dismiss behavior. Callers then wire clicks on
 * child views by id and show the popup beside an anchor. On dismiss, the Activity window's alpha
 * goes back to fully opaque and its dim amount to zero, which undoes any dimming applied to that
 * window while the popup was up.
 */
package com.dorredor.boosterus.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

public class ActivityPopupWindow extends PopupWindow {

    /**
     * Kept only so the dismiss listener can reach the Activity's window.
     */
    Activity activity;

    public ActivityPopupWindow(Activity activity, @LayoutRes int layoutId) {
        super(LayoutInflater.from(activity).inflate(layoutId, null), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        setupWindow();
    }

    private void setupWindow() {
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable, fully transparent here, is what lets the outside-touch setting
        // above dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(() -> restoreWindowAlpha());
    }

    private void restoreWindowAlpha() {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;
        window.setAttributes(params);
        window.setDimAmount(0.0f);
    }

    public void setViewClickListener(@IdRes int id, View.OnClickListener listener) {
        getContentView().findViewById(id).setOnClickListener(listener);
    }

    public View getView() {
        return getContentView();
    }

    public void showAtAnchor(View view) {
        // With TOP|RIGHT gravity the offsets count from the window's top-right corner: 60 px in
        // from the right edge and down by the anchor's height. The anchor supplies only its window
        // token and height.
        showAtLocation(view, Gravity.TOP | Gravity.RIGHT, 60, view.getHeight());
    }
}
