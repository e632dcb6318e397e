/*
 * Converts between dp, sp and pixel sizes, and reads screen size and status bar height, through
 * the display metrics of an application context held by a lazily created shared instance. Two
 * static helpers need no instance: one dims or undims an Activity window, the other trims text
 * typed into an amount field. For positive values each conversion rounds to the nearest integer by
 * adding 0.5 before truncating.
 */
package com.dorredor.boosterus.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.EditText;

/**
 * 提供屏幕、dp、px、sp之间相互转化方法
 */
public class DisplayUtil {

    private static DisplayUtil displayUtil;
    /**
     * Holds the application context, so the instance does not keep a passed Activity alive.
     */
    private Context appContext;

    public DisplayUtil(Context context){
        appContext= context.getApplicationContext();
    }

    private float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * The first caller's context builds the instance, and later calls return it without using
     * their context.
     */
    public static DisplayUtil getInstance(Context context){
        if (displayUtil == null){
            displayUtil = new DisplayUtil(context);
        }
        return displayUtil;
    }

    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    public static void setWindowAlpha(Activity mContext, float bgAlpha) {
        // Only an alpha of exactly 1 clears FLAG_DIM_BEHIND; any other value sets it.
        // setAttributes runs last so the changed alpha is applied.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mContext.getWindow().setAttributes(lp);
    }

   /**
    * 限制输入金额后2位小数
    * */
   public static void limitDecimalInput(CharSequence text, EditText et) {
       // Applies three edits in order: cut to two decimals, e.g. 12.345 becomes 12.34; a lone dot
       // becomes 0.; a leading 0 followed by anything but a dot is cut to 0, e.g. 05 becomes 0.
       // Each edit rewrites the field and moves the cursor.
       if (text.toString().contains(".") && text.length() -1 -text.toString().indexOf(".")>2) {//如果输入有小数点并且小数点后位数大于2
           text = text.toString().subSequence(0, text.toString().indexOf(".") + 3);
           et.setText(text);
           et.setSelection(text.length());
       }
       if (text.toString().trim().substring(0).equals(".")) {
           text = "0" + text;
           et.setText(text);
           et.setSelection(2);
       }
       // Checks the text after the earlier edits, so 0.123, already cut to 0.12, passes here
       // untouched.
       if (text.toString().startsWith("0") && text.toString().trim().length() > 1) {
           if (!text.toString().substring(1, 2).equals(".")) {
               et.setText(text.subSequence(0, 1));
               et.setSelection(1);
           }
       }
   }

    /**
     * 根据手机的分辨率从dp的单位转成为px
     */
    public  int dpToPx(int dp) {
        // E.g. 10 dp at density 2.75 gives 27.5 + 0.5, truncated to 28.
        final float scale = getDensity(appContext);
        return (int) (dp * scale + 0.5);
    }

    /**
     * 根据手机的分辨率从dp的单位转成为px
     */
    public  int dpToPxFloat(float dp) {
        final DisplayMetrics dm = appContext.getResources().getDisplayMetrics();
        final float scale = dm.density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 获取屏幕的高度
     */
    public int getScreenHeight() {
        return appContext.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕的宽度
     */
    public int getScreenWidth() {
        return appContext.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取状态栏高度
     * @return 状态栏高度
     */
    public  int getStatusBarHeight() {
        Class<?> dimenClass = null;
        Object dimenInstance = null;
        java.lang.reflect.Field field = null;
        int resourceId = 0, statusBarHeight = 0;
        try {
            // Looks up the platform's internal status_bar_height resource id by reflection; any
            // failure leaves the height at 0.
            dimenClass = Class.forName("com.android.internal.R$dimen");
            dimenInstance = dimenClass.newInstance();
            field = dimenClass.getField("status_bar_height");
            resourceId = Integer.parseInt(field.get(dimenInstance).toString());
            statusBarHeight = appContext.getResources()
                    .getDimensionPixelSize(resourceId);
            Log.v("@@@@@@" , "the status bar height is : "+statusBarHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public  int pxToDp(int px) {
        // Rounds to nearest: 100 px at density 3 is 33.33 + 0.5, which truncates to 33.
        return (int) (px / getDensity(appContext) + 0.5f);
    }

    /**
     * 将px值转换为sp值，保证文字大小不变
     *
     */
    public  int pxToSp(float pxValue) {
        // scaledDensity includes the user's font size setting, so the same sp maps to more pixels
        // when system text is enlarged.
        final float fontScale = appContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     *  将sp值转换为px值，保证文字大小不变
     *
     */
    public  int spToPx(float spValue) {
        final float fontScale = appContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

}
