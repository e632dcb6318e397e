/*
 * Wraps a PopupWindow around an inflated layout that spans the full width, slides in from the
 * bottom and dims the host activity while shown. showWithDim hides the soft keyboard, lowers the
 * activity window's alpha to 0.7 with a 0.5 dim, and shows the popup at the bottom. The dismiss
 * listener set in initPopup puts the alpha back to 1 and the dim amount to 0. A touch outside the
 * popup dismisses it through the touch interceptor.
 */
package com.dorredor.boosterus.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.dorredor.boosterus.R;

/**
 * 底部弹起的菜单
 */
public class BottomPopupWindow extends PopupWindow {
    /**
     * Needed for the host window, which is dimmed on show and restored on dismiss, and for the
     * keyboard service.
     */
    Activity activity;

    public BottomPopupWindow(Activity activity, @LayoutRes int resId) {
        // Width is MATCH_PARENT and height is WRAP_CONTENT. The selection dialogs override the
        // height afterwards with setHeight.
        super(LayoutInflater.from(activity).inflate(resId, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        initPopup();
    }

    private void initPopup() {
        // Being focusable lets the popup take key input, so the back key can close it.
        this.setFocusable(true);
        // 设置允许在外点击消失
        this.setOutsideTouchable(true);

        this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#E3E3E3")));
        this.setAnimationStyle(R.style.AnimationBottomDialog);
        this.setTouchInterceptor(this::onTouchOutside);
        this.setOnDismissListener(this::restoreWindow);
    }

    private boolean onTouchOutside(View v, MotionEvent event) {
        //这里如果返回true的话，touch事件将被拦截
        //拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            dismiss();
            return true;
        }
        return false;
    }

    private void restoreWindow() {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1f;
        window.setAttributes(params);
        // Only the dim amount is reset. FLAG_DIM_BEHIND added by showWithDim stays on the window,
        // so the next show only has to raise the amount again.
        window.setDimAmount(0);
    }

    /**
     * The id must belong to the inflated layout. Otherwise findViewById returns null and this call
     * throws.
     */
    public void setChildClickListener(@IdRes int childId, View.OnClickListener listener) {
        View v = getContentView().findViewById(childId);
        v.setOnClickListener(listener);
    }

    public void showWithDim() {
        Window window = activity.getWindow();
        View layoutView = getContentView();
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Closes any open keyboard first so it does not stay over the bottom popup.
        inputMethodManager.hideSoftInputFromWindow(window.getDecorView().getWindowToken(), 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.7f;
        window.setAttributes(lp);
        window.setDimAmount(0.5f);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        showAtLocation(layoutView, Gravity.BOTTOM, 0, 0);
    }
}
