/*
 * Wraps an inflated layout in a content-sized PopupWindow with a transparent background, shown in
 * the middle of the activity. showCentered hides the keyboard, lowers the activity window's alpha
 * to 0.8, adds FLAG_DIM_BEHIND and shows the popup over the decor view. On dismiss the window
 * alpha returns to 1 and the dim amount is set to 0. Unlike the bottom popup it sets no touch
 * interceptor, so outside touches are left to PopupWindow itself.
 */
package com.dorredor.boosterus.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

public class CenterPopupWindow extends PopupWindow {
    Activity activity;

    public CenterPopupWindow(Activity activity, @LayoutRes int resId) {
        super(LayoutInflater.from(activity).inflate(resId, null), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        initPopup();
    }

    private void initPopup() {
        this.setFocusable(true);
        // 设置允许在外点击消失
        this.setOutsideTouchable(true);
        // Fully transparent, so only the layout's own drawing shows around its content.
        this.setBackgroundDrawable(new ColorDrawable(0X00000000));
        this.setOnDismissListener(this::restoreWindow);
    }

    private void restoreWindow() {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1f;
        window.setAttributes(params);
        window.setDimAmount(0);
    }

    public void setChildClickListener(@IdRes int childId, View.OnClickListener listener) {
        View v = getContentView().findViewById(childId);
        v.setOnClickListener(listener);
    }

    /**
     * Gives callers the inflated layout so they can look up and fill its views.
     */
    public View getRootView() {
        return getContentView();
    }

    public void showCentered() {
        Window window = activity.getWindow();
        View layoutView = window.getDecorView();
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(layoutView.getWindowToken(), 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.80f;
        window.setAttributes(lp);
        // No dim amount is set here, so the dim's strength is whatever the window already holds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        showAtLocation(layoutView, Gravity.CENTER, 0, 0);
    }
}
