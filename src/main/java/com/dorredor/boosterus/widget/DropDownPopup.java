/*
 * Shows an inflated layout as a popup under an anchor view, dims the host activity's window while
 * it is up, and undoes the dimming on dismiss. Both constructors inflate the layout and run
 * initPopup. The second constructor takes the popup width and height from the caller instead of
 * using full width and content height. showDropDown hides the soft keyboard, dims the window and
 * then shows the popup, and the dismiss listener restores alpha 1 and zero dim.
 */
package com.dorredor.boosterus.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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

public class DropDownPopup extends PopupWindow {
    Activity activity;

    public DropDownPopup(Activity context, @LayoutRes int layoutRes) {
        super(LayoutInflater.from(context).inflate(layoutRes, null), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        activity = context;
        initPopup();
    }

    public DropDownPopup(Activity context, @LayoutRes int layoutRes, int w, int h) {
        super(LayoutInflater.from(context).inflate(layoutRes, null), w, h);
        activity = context;
        initPopup();
    }

    private void initPopup() {
        setFocusable(true);//设置弹层可获取焦点
        // With focus and outside touches enabled, a tap outside dismisses the popup, which fires
        // restoreWindowAlpha.
        setOutsideTouchable(true);//设置弹层外部可点击
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#E3E3E3")));//设置弹层的背景

        //监听弹层消失，弹层消失后，将背景的透明度设为1,不再暗化背景
        setOnDismissListener(this::restoreWindowAlpha);
    }

    private void restoreWindowAlpha() {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f; //0.0~1.0
        window.setAttributes(lp);
        window.setDimAmount(0);
    }

    public void setClickListener(@IdRes int viewId, View.OnClickListener listener) {
        getContentView().findViewById(viewId).setOnClickListener(listener);
    }

    public View getContainer() {
        return getContentView();
    }

    //展示弹层
    public void showDropDown(View anchor) {
        Window window = activity.getWindow();
        View parent = getContentView();

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the anchor's window token, so the anchor must be attached to the activity window.
        imm.hideSoftInputFromWindow(anchor.getWindowToken(), 0);

        //让背景变暗
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.7f; //0.0~1.0
        window.setAttributes(lp);
        window.setDimAmount(0.5f);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        //在锚点视图下方显示弹层
        showAsDropDown(anchor, 0,0, Gravity.RIGHT);
    }
}
