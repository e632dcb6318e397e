/*
 * Dialog placed at a given pixel offset from the window's top-start corner, with a chosen size and
 * dim level. Both constructors set the content view and then write dimAmount, width, height, x and
 * y into the window's layout params. Gravity START|TOP makes x and y offsets from that corner, not
 * from the center.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.R;

public class PositionedDialog extends Dialog {
    private int width;
    private int height;
    private Context context;

    /**
     * Uses PositionedDialogTheme. This is the only path that stores the context field.
     */
    public PositionedDialog(Context context, int x, int y, View contentView, float dimAmount, int width, int height) {
        this(context, x, y, contentView, R.style.PositionedDialogTheme, dimAmount, width, height);
        this.context = context;
    }

    public PositionedDialog(Context context, int x, int y, View contentView, int themeResId, float dimAmount, int width, int height) {
        super(context, themeResId);
        // Placeholder sizes; applyLayout overwrites them with the caller's width and height.
        this.width = WindowManager.LayoutParams.WRAP_CONTENT;
        this.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.setContentView(contentView);
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        // Written into the window's attributes object, and applied when applyLayout passes that
        // object to setAttributes.
        p.dimAmount = dimAmount;
        this.applyLayout(x, y, contentView, width, height);
    }

    /**
     * width and height take pixel values or the WindowManager.LayoutParams MATCH_PARENT and
     * WRAP_CONTENT constants.
     */
    private void applyLayout(int x, int y, View contentView, int width, int height) {
        this.width = width;
        this.height = height;
        Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = this.width;
        params.height = this.height;
        params.x = x;
        params.y = y;
        params.gravity = Gravity.START | Gravity.TOP;
        win.setAttributes(params);
    }

    /**
     * Looks up the platform "status_bar_height" dimension by name and returns it in pixels, or 0
     * if the resource is not found.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if(resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }
}
