/*
 * Collects title, explanation, hint and button settings through chained setters, and builds the
 * content view only when show() runs. The constructor creates the AlertDialog at once;
 * setCancelable and setCanceledOnTouchOutside act on it directly, while every other setter only
 * stores a field that show() reads later. Button clicks go through onClick, which forwards to the
 * DialogClickListener if one is set and then dismisses. After a dismiss() that closes the dialog,
 * the reference is cleared, so a later show() on the same instance does nothing.
 */
package com.dorredor.boosterus.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.dorredor.boosterus.R;

import app.dialog.DialogClickListener;

// 确认对话框：先保存设置，在show()时再创建视图
public class ConfirmDialogBuilder implements
        View.OnClickListener {

    /**
     * Used to inflate the layout and to resolve string, drawable and color resources, including in
     * the *Res setters.
     */
    private Context context;
    /**
     * May be null; onClick then only dismisses.
     */
    private DialogClickListener listener;

    /**
     * Created in the constructor and set to null by dismiss(). setCancelable and
     * setCanceledOnTouchOutside therefore must be called before dismiss().
     */
    private Dialog dialog;
    /**
     * The view fields are assigned only inside show(), so they stay null before it runs;
     * getRightButton() returns null until then.
     */
    private TextView titleView;
    private TextView titleExplainView;
    private TextView hintView;
    private Button leftButton, rightButton;

    /**
     * An empty string means "not set". When non-empty it takes precedence over titleText.
     */
    String titleString = "";
    /**
     * Read only when titleString is empty. A styled CharSequence keeps its spans this way.
     */
    CharSequence titleText;
    private int titleGravity = Gravity.CENTER_HORIZONTAL;
    /**
     * In sp. The default 0, or any negative value, leaves the layout's text size.
     */
    private int titleTextSize;

    private boolean showIcon = false;
    /**
     * Drawable resource drawn to the left of the title, read only when showIcon is true. It
     * appears only if the title itself ends up visible, because the icon is applied only in the
     * visible-title branches.
     */
    private int iconRes;

    /**
     * Same precedence as the title: explainString first, then explainText, otherwise the
     * explanation view is hidden.
     */
    String explainString = "";
    CharSequence explainText;
    private int explainGravity = Gravity.CENTER_HORIZONTAL;
    private int explainTextSize;


    /**
     * Always written to the hint view, even when empty; the hint view's visibility is never
     * changed.
     */
    String hintString = "";

    /**
     * Empty keeps the label defined in the layout.
     */
    String rightButtonText = "";

    String leftButtonText = "";

    /**
     * Color resource ids; 0 keeps the layout's text color.
     */
    private int rightButtonColor;

    private int leftButtonColor;

    boolean secondaryFlag = false;

    /**
     * 参数的本质是String (String)
     */
    public ConfirmDialogBuilder setTitle(String type) {
        this.titleString = type;
        return this;
    }

    public ConfirmDialogBuilder setTitleText(CharSequence text) {
        this.titleText = text;
        return this;
    }

    /**
     * The icon only shows if a title string or title text is also set.
     */
    public ConfirmDialogBuilder setIcon(boolean show, int res) {
        this.showIcon = show;

        this.iconRes = res;
        return this;
    }

    public ConfirmDialogBuilder setTitleGravity(int gravity) {
        this.titleGravity = gravity;

        return this;
    }

    public ConfirmDialogBuilder setTitleTextSize(int textSize) {
        this.titleTextSize = textSize;
        return this;
    }

    public ConfirmDialogBuilder setExplainString(String explainStr) {
        this.explainString = explainStr;

        return this;
    }

    public ConfirmDialogBuilder setExplainText(CharSequence text) {
        this.explainText = text;

        return this;
    }

    public ConfirmDialogBuilder setExplainGravity(int gravity) {
        this.explainGravity = gravity;

        return this;
    }

    public ConfirmDialogBuilder setExplainTextSize(int textSize) {
        this.explainTextSize = textSize;

        return this;
    }

    public ConfirmDialogBuilder setHint(String hintStr) {
        this.hintString = hintStr;

        return this;
    }

    /**
     * Resolved right away through the constructor's context, and it replaces any hint given to
     * setHint.
     */
    public ConfirmDialogBuilder setHintRes(@StringRes int hintRes) {
        this.hintString = context.getString(hintRes);

        return this;
    }

    public ConfirmDialogBuilder setLeftButtonText(String text) {
        this.leftButtonText = text;

        return this;
    }

    public ConfirmDialogBuilder setLeftButtonTextRes(@StringRes int textRes) {
        this.leftButtonText = context.getString(textRes);

        return this;
    }

    /**
     * Stores the color resource id; show() resolves it only when it is non-zero.
     */
    public ConfirmDialogBuilder setLeftButtonTextResWithColor(@StringRes int textRes, @ColorRes int colorRes) {
        this.leftButtonText = context.getString(textRes);
        this.leftButtonColor = colorRes;
        return this;
    }

    public ConfirmDialogBuilder setRightButtonText(String rightButtonText) {
        this.rightButtonText = rightButtonText;

        return this;
    }

    public ConfirmDialogBuilder setRightButtonTextWithColor(String rightButtonText, @ColorRes int colorRes) {
        this.rightButtonText = rightButtonText;
        this.rightButtonColor = colorRes;
        return this;
    }

    public ConfirmDialogBuilder setRightButtonColor(@ColorRes int colorRes) {
        rightButtonColor = colorRes;

        return this;
    }

    public ConfirmDialogBuilder setRightButtonTextRes(@StringRes int textRes) {
        this.rightButtonText = context.getString(textRes);

        return this;
    }

    public ConfirmDialogBuilder setRightButtonTextResWithColor(@StringRes int textRes, @ColorRes int colorRes) {
        this.rightButtonText = context.getString(textRes);
        this.rightButtonColor = colorRes;
        return this;
    }

    public ConfirmDialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        this.dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ConfirmDialogBuilder setCancelable(boolean cancelable) {
        this.dialog.setCancelable(cancelable);

        return this;
    }

    public ConfirmDialogBuilder setListener(DialogClickListener listener) {
        this.listener = listener;

        return this;
    }

    /**
     * Without a listener, either button just dismisses the dialog.
     */
    public ConfirmDialogBuilder(Context context) {
        this(context, null);
    }

    public ConfirmDialogBuilder(Context context, DialogClickListener listener) {
        this.context = context;
        this.setListener(listener);

        // Created here rather than in show(), so the cancel setters have a dialog to act on before
        // show() is called.
        dialog = new AlertDialog.Builder(context, R.style.ConfirmDialog).create();

        // By default neither the back key nor an outside touch closes the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    public static ConfirmDialogBuilder create(Context context) {

        return new ConfirmDialogBuilder(context);
    }

    @Override
    public void onClick(View v) {
        // The left button reports onPositiveClick and the right button reports onNegativeClick.
        // Any other view returns early and does not dismiss.
        switch (v.getId()) {
            case R.id.btn_left:
                if (listener != null)
                listener.onPositiveClick(v);
                break;
            case R.id.btn_right:
                if (listener != null)
                listener.onNegativeClick(v);
                break;
            default:
                return;
        }
        // Runs after the listener, so the dialog is still showing while the listener runs.
        dismiss();
    }

    public void show() {
        // dialog is null once dismiss() has closed it, so a dismissed builder cannot be shown
        // again.
        if (dialog == null) return;
        // Showing first lets the AlertDialog set up its own window content, which the
        // setContentView call at the end then replaces with this layout.
        dialog.show();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_new, null);
        titleView = view.findViewById(R.id.tv_title);
        
        // For example, setTitle("") with setTitleText(spanned) shows the spanned text, while
        // setTitle("A") shows "A" whatever setTitleText was given. When both are empty, size,
        // gravity and icon are not applied.
        if (TextUtils.isEmpty(titleString)) {
            // 如果titleString为空，则再判断是否设置了CharSequence
            if (TextUtils.isEmpty(titleText)) {
                titleView.setVisibility(View.GONE); // 如果titleString以及CharSequence都为空，则GONE掉Title的位置
            } else {
                titleView.setText(titleText);
                titleView.setVisibility(View.VISIBLE);

                if (titleTextSize > 0) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
                }
                titleView.setGravity(titleGravity);

                if (showIcon) {
                    // iconRes is looked up without a theme; if showIcon is true while iconRes is
                    // 0, the lookup throws Resources.NotFoundException.
                    Drawable icon = context.getResources().getDrawable(iconRes);

                    titleView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                    // The padding value is in pixels, not dp.
                    titleView.setCompoundDrawablePadding(10);
                }
            }
        } else {
            // 如果titleString不空，则忽略titleText，使用titleString来填充
            titleView.setText(titleString);
            titleView.setVisibility(View.VISIBLE);

            if (titleTextSize > 0) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
            }
            titleView.setGravity(titleGravity);

            if (showIcon) {
                Drawable icon = context.getResources().getDrawable(iconRes);

                titleView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                titleView.setCompoundDrawablePadding(10);
            }
        }
        titleExplainView = view.findViewById(R.id.tv_title_explain);
        // Follows the title's rule: a non-empty explainString, then a non-empty explainText,
        // otherwise GONE.
        if (TextUtils.isEmpty(explainString)) {
            if (TextUtils.isEmpty(explainText)) {
                titleExplainView.setVisibility(View.GONE);
            } else {
                titleExplainView.setText(explainText);
                titleExplainView.setVisibility(View.VISIBLE);

                if (explainTextSize > 0) {
                    titleExplainView.setTextSize(TypedValue.COMPLEX_UNIT_SP, explainTextSize);
                }
                titleExplainView.setGravity(explainGravity);
            }
        } else {
            titleExplainView.setText(explainString);
            titleExplainView.setVisibility(View.VISIBLE);

            if (explainTextSize > 0) {
                titleExplainView.setTextSize(TypedValue.COMPLEX_UNIT_SP, explainTextSize);
            }
            titleExplainView.setGravity(explainGravity);
        }
        hintView = view.findViewById(R.id.tv_hint);
        hintView.setText(this.hintString);
        rightButton = view.findViewById(R.id.btn_right);
        leftButton = view.findViewById(R.id.btn_left);
        // An empty setting leaves the button label from the layout.
        if (!TextUtils.isEmpty(rightButtonText)) {
            rightButton.setText(rightButtonText);
        }
        if (!TextUtils.isEmpty(leftButtonText)) {
            leftButton.setText(leftButtonText);
        }
        // Zero means no color was chosen; otherwise the color resource id is resolved to a color
        // here.
        if (leftButtonColor != 0) {
            leftButton.setTextColor(context.getResources().getColor(leftButtonColor));
        }


        if (rightButtonColor != 0) {
            rightButton.setTextColor(context.getResources().getColor(rightButtonColor));
        }


        // Both buttons share this class's onClick, which tells them apart by view id.
        rightButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        dialog.setContentView(view);
    }

    public void dismiss() {
        // Only a dialog that is currently showing is dismissed and released. If it was never
        // shown, dialog stays non-null and the cancel setters keep working.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Returns null after dismiss() has closed the dialog.
     */
    public Dialog getDialog() {
        return dialog;
    }

    public View getRightButton() {
        return rightButton;
    }

    /**
     * False both before the first show() and after dismiss().
     */
    public boolean isShowing() {

        return dialog != null && dialog.isShowing();
    }

    public ConfirmDialogBuilder setSecondaryFlag(boolean secondary) {
        this.secondaryFlag = secondary;
        return this;
    }
}
