/*
 * Builds a password prompt on the same deferred pattern as the confirm dialog. Setters store
 * fields, and show() inflates the layout, fills the title, explanation, hint and a single right
 * button, and wires a close icon and a forgot-password link. Unless setNoPasswordInput(true) was
 * called, show() also asks for the soft keyboard on the password field shortly after the dialog
 * appears. show() attaches onClick only to the right button, which reports onNegativeClick and
 * leaves the dialog open, so the caller reads getInputText() and dismisses when done. The close
 * icon dismisses without notifying the listener.
 */
package com.dorredor.boosterus.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.dorredor.boosterus.R;

import app.dialog.DialogClickListener;

// 密码输入对话框：先保存设置，在show()时再创建视图
public class PasswordDialogBuilder implements
        View.OnClickListener {

    private Context context;
    private DialogClickListener listener;

    /**
     * May be null; the forgot-password link then does nothing.
     */
    private OnForgetPasswordListener forgetListener;
    private Dialog dialog;
    private TextView titleView;
    private TextView titleExplainView;
    private TextView hintView;
    /**
     * Assigned in show(); getInputText() returns "" until then.
     */
    private EditText passwordInput;
    /**
     * Null until show(), so setForgetPasswordVisible has no effect before it.
     */
    private TextView forgetPasswordView;
    private Button rightButton;

    /**
     * A non-empty title string wins over titleText; when both are empty the title view is hidden.
     */
    String titleString = "";
    CharSequence titleText;
    private int titleGravity = Gravity.CENTER_HORIZONTAL;
    private int titleTextSize;

    private boolean showIcon = false;
    private int iconRes;

    String explainString = "";
    CharSequence explainText;
    private int explainGravity = Gravity.CENTER_HORIZONTAL;
    /**
     * In sp; values of 0 or below keep the layout's size.
     */
    private int explainTextSize;


    String hintString = "";

    String rightButtonText = "";

    String leftButtonText = "";

    /**
     * Color resource id for the right button; 0 keeps the layout's color.
     */
    private int rightButtonColor;

    /**
     * When true, show() installs neither the keyboard trigger nor the focus listener, and leaves
     * the field's visibility as the layout defines it.
     */
    private boolean noPasswordInput = false;

    /**
     * 参数的本质是String (String)
     */
    public PasswordDialogBuilder setTitle(String type) {
        this.titleString = type;
        return this;
    }

    public PasswordDialogBuilder setTitleText(CharSequence text) {
        this.titleText = text;
        return this;
    }

    public PasswordDialogBuilder setIcon(boolean show, int res) {
        this.showIcon = show;

        this.iconRes = res;
        return this;
    }

    public PasswordDialogBuilder setTitleGravity(int gravity) {
        this.titleGravity = gravity;

        return this;
    }

    public PasswordDialogBuilder setTitleTextSize(int textSize) {
        this.titleTextSize = textSize;
        return this;
    }

    public PasswordDialogBuilder setExplainString(String explainStr) {
        this.explainString = explainStr;

        return this;
    }

    public PasswordDialogBuilder setExplainText(CharSequence text) {
        this.explainText = text;

        return this;
    }

    public PasswordDialogBuilder setExplainGravity(int gravity) {
        this.explainGravity = gravity;

        return this;
    }

    public PasswordDialogBuilder setExplainTextSize(int textSize) {
        this.explainTextSize = textSize;

        return this;
    }

    public PasswordDialogBuilder setHint(String hintStr) {
        this.hintString = hintStr;

        return this;
    }

    /**
     * Unlike setHint, this also updates the hint view at once if show() has already run, so the
     * hint can change while the dialog is open.
     */
    public PasswordDialogBuilder setHintRes(@StringRes int hintRes) {
        this.hintString = context.getString(hintRes);
        if (hintView != null)
            hintView.setText(hintString);

        return this;
    }

    public PasswordDialogBuilder setLeftButtonText(String text) {
        this.leftButtonText = text;

        return this;
    }

    public PasswordDialogBuilder setLeftButtonTextRes(@StringRes int textRes) {
        this.leftButtonText = context.getString(textRes);

        return this;
    }

    public PasswordDialogBuilder setLeftButtonTextResWithColor(@StringRes int textRes, @ColorRes int colorRes) {
        this.leftButtonText = context.getString(textRes);
        return this;
    }

    public PasswordDialogBuilder setRightButtonText(String rightButtonText) {
        this.rightButtonText = rightButtonText;

        return this;
    }

    public PasswordDialogBuilder setRightButtonTextWithColor(String rightButtonText, @ColorRes int colorRes) {
        this.rightButtonText = rightButtonText;
        this.rightButtonColor = colorRes;
        return this;
    }

    public PasswordDialogBuilder setRightButtonColor(@ColorRes int colorRes) {
        rightButtonColor = colorRes;

        return this;
    }

    public PasswordDialogBuilder setRightButtonTextRes(@StringRes int textRes) {
        this.rightButtonText = context.getString(textRes);

        return this;
    }

    public PasswordDialogBuilder setRightButtonTextResWithColor(@StringRes int textRes, @ColorRes int colorRes) {
        this.rightButtonText = context.getString(textRes);
        this.rightButtonColor = colorRes;
        return this;
    }

    public PasswordDialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        this.dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public PasswordDialogBuilder setCancelable(boolean cancelable) {
        this.dialog.setCancelable(cancelable);

        return this;
    }

    // 为true时不显示密码输入框
    public PasswordDialogBuilder setNoPasswordInput(boolean noInput) {
        this.noPasswordInput = noInput;
        return this;
    }

    /**
     * Acts only on a view that show() has already found; an earlier call is silently dropped, and
     * show() then keeps the layout's default visibility.
     */
    public void setForgetPasswordVisible(boolean visible) {
        if (forgetPasswordView != null) {
            forgetPasswordView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public PasswordDialogBuilder setListener(DialogClickListener listener) {
        this.listener = listener;

        return this;
    }

    /**
     * Returns void, so it cannot be chained with the other setters.
     */
    public void setForgetListener(OnForgetPasswordListener forgetListener) {
        this.forgetListener = forgetListener;
    }


    public PasswordDialogBuilder(Context context) {
        this(context, null);
    }

    public PasswordDialogBuilder(Context context, DialogClickListener listener) {
        this.context = context;
        this.setListener(listener);

        // Created up front so the cancel setters have a target before show(); by default it cannot
        // be cancelled by back or an outside touch.
        dialog = new AlertDialog.Builder(context, R.style.ConfirmDialog).create();

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    public static PasswordDialogBuilder create(Context context) {

        return new PasswordDialogBuilder(context);
    }

    @Override
    public void onClick(View v) {
        // Left id: report onPositiveClick, then dismiss. Right id: report onNegativeClick and keep
        // the dialog open, so the caller can check the input and dismiss it.
        switch (v.getId()) {
            case R.id.btn_left:
                if (listener != null)
                    listener.onPositiveClick(v);
                dismiss();
                break;
            case R.id.btn_right:
                if (listener != null)
                    listener.onNegativeClick(v);
                break;
            default:
                return;
        }
    }

    /**
     * Closes without any listener callback.
     */
    private void onCloseClicked(View v) {
        dismiss();
    }

    private void onForgetPasswordClicked(View v) {
        if (forgetListener != null) {
            forgetListener.onForgetPassword(v);
        }
    }

    public void show() {
        // A dismiss() that closed the dialog clears it, so the builder cannot show again.
        if (dialog == null) return;
        // The listener must be registered before dialog.show() to fire for this showing. onShow is
        // delivered through a posted message, after this method has assigned passwordInput.
        if (!noPasswordInput) {
            // dialog 弹出的时候调用输入法,需要在edittext获得焦点之后调用
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {

                    // SHOW_IMPLICIT asks for the keyboard without forcing it; the request can be
                    // ignored if the field has no focus 200 ms later.
                    passwordInput.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(passwordInput, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }, 200);

                }
            });
        }
        // Shown before setContentView so the AlertDialog's own content setup does not overwrite
        // this layout.
        dialog.show();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_password, null);
        // 设置关闭按钮
        view.findViewById(R.id.iv_close).setOnClickListener(v -> onCloseClicked(v));
        titleView = view.findViewById(R.id.tv_title);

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
                    Drawable icon = context.getResources().getDrawable(iconRes);

                    titleView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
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
        passwordInput = view.findViewById(R.id.edit);
        // With no right-button text set, the label falls back to the R.string.confirm string.
        if (TextUtils.isEmpty(rightButtonText)) {
            rightButton.setText(context.getString(R.string.confirm));
        } else {
            rightButton.setText(rightButtonText);
        }
        forgetPasswordView = view.findViewById(R.id.tv_forget_password);
        // 设置忘记密码点击事件
        forgetPasswordView.setOnClickListener(v -> onForgetPasswordClicked(v));

        if (rightButtonColor != 0) {
            rightButton.setTextColor(context.getResources().getColor(rightButtonColor));
        }
        rightButton.setOnClickListener(this);
        // The field is made visible and focusable only here; with noPasswordInput true these steps
        // are skipped.
        if (!noPasswordInput) {
            passwordInput.setVisibility(View.VISIBLE);
            passwordInput.setFocusable(true);
            passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window take input-method
                        // focus, and the keyboard is asked to stay visible whenever the field
                        // gains focus.
                        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }
                }
            });
        }
        dialog.setContentView(view);
    }

    /**
     * Releases the dialog only if it is showing; after that the cancel setters must not be called,
     * because dialog is null.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Returns "" before show(). After a dismiss it still returns the last typed text, because
     * passwordInput is not cleared.
     */
    public String getInputText() {
        return passwordInput != null ? passwordInput.getText().toString() : "";
    }

    public View getRightButton() {
        return rightButton;
    }

    public boolean isShowing() {

        return dialog != null && dialog.isShowing();
    }

    /**
     * Called with the forgot-password view when that link is tapped.
     */
    public interface OnForgetPasswordListener {
        void onForgetPassword(View view);
    }
}
