/*
 * Shows an inflated layout as a full-screen popup that slides in with the bottom dialog animation.
 * Before showing, it hides the soft keyboard and dims the host activity's window. The constructor
 * inflates the layout at match-parent width and height and runs initPopup.
 * showDimmedHidingKeyboard does the keyboard, dimming and display steps in that order.
 */
package com.dorredor.boosterus.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.dorredor.boosterus.R;

public class SoftInputPopup extends PopupWindow {
    Activity activity;

    public SoftInputPopup(Activity context, @LayoutRes int layoutRes) {
        super(LayoutInflater.from(context).inflate(layoutRes, null), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        activity = context;
        initPopup();
    }

    private void initPopup() {
        setFocusable(true);//设置弹层可获取焦点
        setOutsideTouchable(true);//设置弹层外部可点击
        setBackgroundDrawable(new ColorDrawable());//设置弹层的背景
        setAnimationStyle(R.style.AnimationBottomDialog);
    }

    public void setClickListener(@IdRes int viewId, View.OnClickListener listener) {
        getContentView().findViewById(viewId).setOnClickListener(listener);
    }

    //展示弹层
    public void showDimmedHidingKeyboard() {
        Window window = activity.getWindow();
        View parent = getContentView();

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Takes the token from the activity's decor view, so the keyboard closes whichever field
        // in the window holds it.
        imm.hideSoftInputFromWindow(window.getDecorView().getWindowToken(), 0);

        //让背景变暗
        WindowManager.LayoutParams lp = window.getAttributes();
        // No dismiss listener is set in this class, so this alpha and the dim stay on the activity
        // window until other code resets them.
        lp.alpha = 0.5f; //0.0~1.0
        window.setAttributes(lp);
        window.setDimAmount(0.5f);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        //在底部显示弹层
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
