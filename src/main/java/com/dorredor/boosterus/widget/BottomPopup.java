/*
 * Shows an inflated layout as a full-width popup at the bottom of the screen and dims the host
 * activity's window while it is up. The Activity constructor inflates the layout and runs
 * initPopup. initPopup makes an outside tap dismiss the popup and registers restoreWindowAlpha to
 * undo the dimming on dismiss. showDimmed dims the window before showing, and the dismiss listener
 * restores it.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.dorredor.boosterus.R;

public class BottomPopup extends PopupWindow {
    /**
     * Host whose window is dimmed and restored; only the layout constructor sets it.
     */
    Activity activity;

    public BottomPopup(Activity context, @LayoutRes int layoutRes) {
        super(LayoutInflater.from(context).inflate(layoutRes, null), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        activity = context;
        initPopup();
    }

    /**
     * Builds a bare popup with no content, no initPopup settings and a null activity, so
     * showDimmed needs the other constructor.
     */
    public BottomPopup(Context context) {
        super(context);
    }

    private void initPopup() {
        setFocusable(true);//设置弹层可获取焦点
        setOutsideTouchable(true);//设置弹层外部可点击
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#E3E3E3")));//设置弹层的背景

        //触摸事件，监听弹层外部的点击
        setTouchInterceptor((v, event) -> {
            int ev = event.getAction();
            // Outside taps arrive as ACTION_OUTSIDE because outside touches are enabled; consuming
            // them and dismissing also fires the dismiss listener that restores the window.
            if (ev == MotionEvent.ACTION_OUTSIDE) {
                dismiss();
                return true;
            }
            return false;
        });

        //监听弹层消失，弹层消失后，将背景的透明度设为1,不再暗化背景
        setOnDismissListener(this::restoreWindowAlpha);

        //进入、退出 动画
        setAnimationStyle(R.style.AnimationBottomDialog);
    }

    private void restoreWindowAlpha() {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f; //0.0~1.0
        window.setAttributes(lp);
        // A dim amount of 0 removes the dimming even though the FLAG_DIM_BEHIND that showDimmed
        // added stays set.
        window.setDimAmount(0);
    }

    public void setClickListener(@IdRes int viewId, View.OnClickListener listener) {
        getContentView().findViewById(viewId).setOnClickListener(listener);
    }

    public View findView(int viewId) {
        return getContentView().findViewById(viewId);
    }

    //展示弹层
    public void showDimmed() {
        Window window = activity.getWindow();
        View parent = getContentView();

        //让背景变暗
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.7f; //0.0~1.0
        window.setAttributes(lp);
        window.setDimAmount(0.5f);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        //在底部显示弹层
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
