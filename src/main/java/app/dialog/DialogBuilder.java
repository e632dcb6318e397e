/*
 * Fluent builder for a two-button confirm dialog. Setters only store text, colors, gravity and
 * flags in fields. show() inflates the layout, applies those fields to its views, and makes it the
 * dialog's content. The AlertDialog is created in the constructor, so setCancelable and
 * setCanceledOnTouchOutside act on it at once, while every other setter takes effect only if
 * called before show(). Button taps go through onClick to the optional DialogClickListener and
 * then dismiss, which drops the dialog reference, so a builder is shown at most once.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import app.R;

public class DialogBuilder implements View.OnClickListener {
    private Context context;
    private Dialog dialog;
    /**
     * Title text. When it is empty, show() puts messageText in the title view instead; when both
     * are empty, the title view is hidden.
     */
    String titleText = "";
    CharSequence messageText;
    private int titleGravity = Gravity.CENTER_HORIZONTAL;
    private int subMessageGravity = Gravity.CENTER_HORIZONTAL;
    private boolean hasIcon = false;
    private int iconResId;
    private int titleSize;
    private TextView titleView;
    /**
     * Two sub-title sources, filled by the String and CharSequence overloads of setSubTitle. A
     * non-empty subMessage wins; subMessageText is used only when subMessage is empty.
     */
    String subMessage = "";
    CharSequence subMessageText;
    private int subMessageSize;
    private TextView subMessageView;
    /**
     * An empty tip hides the tip view.
     */
    String tipText = "";
    private TextView tipView;
    /**
     * Button labels; when empty, show() falls back to the dialog_positive and dialog_negative
     * strings.
     */
    String positiveText = "";
    private Button positiveButton;
    /**
     * Color resource ids, not ARGB values, resolved with getColor at show(); 0, the default, keeps
     * the layout's text color.
     */
    private int positiveColor;
    String negativeText = "";
    private Button negativeButton;
    private int negativeColor;
    /**
     * When true, the positive button is hidden and gets no click listener, leaving the negative
     * button alone with the single-button background.
     */
    boolean singleButton = false;
    /**
     * The input field stays hidden unless setInputHidden(false) is called before show().
     */
    boolean inputHidden = true;
    private EditText inputView;
    private int hintResId;
    /**
     * May be null; button taps then only dismiss.
     */
    private DialogClickListener clickListener;

    public DialogBuilder(Context context) {
        this(context, null);
    }

    /**
     * Creates the AlertDialog at once, so the cancel settings can be changed on a fresh builder;
     * all other options wait for show().
     */
    public DialogBuilder(Context context, DialogClickListener clickListener) {
        this.context = context;
        setClickListener(clickListener);
        // By default neither Back nor an outside touch closes the dialog; setCancelable and
        // setCanceledOnTouchOutside can change that.
        this.dialog = new AlertDialog.Builder(context, R.style.CommonDialogTheme).create();
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.setCancelable(false);
    }

    public static DialogBuilder create(Context context) {
        return new DialogBuilder(context);
    }

    public DialogBuilder setNegativeButton(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public DialogBuilder setNegativeButton(String negativeText, @ColorRes int color) {
        this.negativeText = negativeText;
        this.negativeColor = color;
        return this;
    }

    public DialogBuilder setNegativeColor(@ColorRes int color) {
        this.negativeColor = color;
        return this;
    }

    public DialogBuilder setTitle(String title) {
        this.titleText = title;
        return this;
    }

    public DialogBuilder setMessage(CharSequence message) {
        this.messageText = message;
        return this;
    }

    /**
     * The icon is used only when needImg is true and the title view is visible. resId is loaded as
     * a drawable at show() and drawn left of the title text with 10 px padding.
     */
    public DialogBuilder setIcon(boolean needImg, int resId) {
        this.hasIcon = needImg;
        this.iconResId = resId;
        return this;
    }

    public DialogBuilder setTitleGravity(int gravity) {
        this.titleGravity = gravity;
        return this;
    }

    public DialogBuilder setTitleSize(int size) {
        this.titleSize = size;
        return this;
    }

    /**
     * Does nothing once dismiss() has cleared the dialog, which is why a builder can be shown only
     * once.
     */
    public void show() {
        if (this.dialog != null) {
            // Shown before setContentView because AlertDialog installs its own content when first
            // shown; setting the custom layout afterwards replaces it.
            this.dialog.show();
            View content = LayoutInflater.from(this.context).inflate(R.layout.dialog_common, null);
            this.titleView = (TextView) content.findViewById(R.id.tv_dialog_title);
            Drawable imgTitle;
            // Example: with titleText empty and messageText "Delete?", the title view shows
            // "Delete?". With both empty, the view is hidden. With a non-empty titleText,
            // messageText is never displayed.
            if (TextUtils.isEmpty(this.titleText)) {
                if (TextUtils.isEmpty(this.messageText)) {
                    this.titleView.setVisibility(View.GONE);
                } else {
                    this.titleView.setText(this.messageText);
                    this.titleView.setVisibility(View.VISIBLE);
                    if (this.titleSize > 0) {
                        // titleSize is in sp; 0 or below keeps the layout's size.
                        this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.titleSize);
                    }

                    this.titleView.setGravity(this.titleGravity);
                    if (this.hasIcon) {
                        imgTitle = this.context.getResources().getDrawable(this.iconResId);
                        this.titleView.setCompoundDrawablesWithIntrinsicBounds(imgTitle, null, null, null);
                        this.titleView.setCompoundDrawablePadding(10);
                    }
                }
            } else {
                this.titleView.setText(this.titleText);
                this.titleView.setVisibility(View.VISIBLE);
                if (this.titleSize > 0) {
                    this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.titleSize);
                }

                this.titleView.setGravity(this.titleGravity);
                if (this.hasIcon) {
                    imgTitle = this.context.getResources().getDrawable(this.iconResId);
                    this.titleView.setCompoundDrawablesWithIntrinsicBounds(imgTitle, null, null, null);
                    this.titleView.setCompoundDrawablePadding(10);
                }
            }

            // Same precedence as the title: the String sub-title first, then the CharSequence one,
            // hidden when both are empty. subMessageSize and subMessageGravity apply only when the
            // view is shown.
            this.subMessageView = (TextView) content.findViewById(R.id.tv_dialog_sub_title);
            if (TextUtils.isEmpty(this.subMessage)) {
                if (TextUtils.isEmpty(this.subMessageText)) {
                    this.subMessageView.setVisibility(View.GONE);
                } else {
                    this.subMessageView.setText(this.subMessageText);
                    this.subMessageView.setVisibility(View.VISIBLE);
                    if (this.subMessageSize > 0) {
                        this.subMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.subMessageSize);
                    }

                    this.subMessageView.setGravity(this.subMessageGravity);
                }
            } else {
                this.subMessageView.setText(this.subMessage);
                this.subMessageView.setVisibility(View.VISIBLE);
                if (this.subMessageSize > 0) {
                    this.subMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.subMessageSize);
                }

                this.subMessageView.setGravity(this.subMessageGravity);
            }

            this.tipView = (TextView) content.findViewById(R.id.tv_dialog_tip);
            this.tipView.setText(this.tipText);
            this.tipView.setVisibility(TextUtils.isEmpty(this.tipText) ? View.GONE : View.VISIBLE);
            this.positiveButton = (Button) content.findViewById(R.id.btn_dialog_positive);
            this.positiveButton.setText(TextUtils.isEmpty(this.positiveText) ? this.context.getString(R.string.dialog_positive) : this.positiveText);
            this.negativeButton = (Button) content.findViewById(R.id.btn_dialog_negative);
            this.inputView = (EditText) content.findViewById(R.id.et_dialog_input);
            this.negativeButton.setText(TextUtils.isEmpty(this.negativeText) ? this.context.getString(R.string.dialog_negative) : this.negativeText);
            if (this.singleButton) {
                this.positiveButton.setVisibility(View.GONE);
                this.negativeButton.setBackgroundResource(R.drawable.bg_dialog_single_button);
            } else {
                this.positiveButton.setOnClickListener(this);
                this.negativeButton.setBackgroundResource(R.drawable.bg_dialog_side_button);
            }

            if (this.positiveColor != 0) {
                this.positiveButton.setTextColor(this.context.getResources().getColor(this.positiveColor));
            }

            if (this.negativeColor != 0) {
                this.negativeButton.setTextColor(this.context.getResources().getColor(this.negativeColor));
            }

            // The negative button gets the listener in both layouts, so it always routes through
            // onClick.
            this.negativeButton.setOnClickListener(this);
            // Focusable and the hint are set only for a visible field; hintResId 0 leaves the
            // layout's own hint.
            if (!this.inputHidden) {
                this.inputView.setVisibility(View.VISIBLE);
                this.inputView.setFocusable(true);
                if (this.hintResId != 0) {
                    String hint = this.context.getResources().getString(this.hintResId);
                    this.inputView.setHint(hint);
                }

                this.inputView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // FLAG_ALT_FOCUSABLE_IM is cleared once the field gains focus.
                        if (hasFocus) {
                            // let the soft keyboard show for the input field
                            DialogBuilder.this.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                            // Also asks the window to show the soft keyboard whenever the window
                            // receives input focus.
                            DialogBuilder.this.dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        }

                    }
                });
            }

            // Replaces the content AlertDialog installed during show() with the filled-in layout.
            this.dialog.setContentView(content);
        }
    }

    /**
     * Clears the dialog only if it is showing. Afterwards show() is a no-op and isShowing()
     * returns false. setCancelable and setCanceledOnTouchOutside must not be called then, since
     * they use the dialog directly.
     */
    public void dismiss() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
            this.dialog = null;
        }

    }

    /**
     * Returns "" before show(). After show(), it returns the field's text even when the field was
     * hidden or the dialog was dismissed.
     */
    public String getInputText() {
        return this.inputView != null ? this.inputView.getText().toString() : "";
    }

    /**
     * Null until show() has run; the same holds for getNegativeButton.
     */
    public View getPositiveButton() {
        return this.positiveButton;
    }

    public View getNegativeButton() {
        return this.negativeButton;
    }

    public boolean isShowing() {
        return this.dialog != null && this.dialog.isShowing();
    }

    /**
     * Applied to the dialog immediately rather than stored, so it works before or after show() but
     * needs the dialog reference that dismiss() clears.
     */
    public DialogBuilder setCancelable(boolean flag) {
        this.dialog.setCancelable(flag);

        return this;
    }

    public DialogBuilder setCanceledOnTouchOutside(boolean flag) {
        this.dialog.setCanceledOnTouchOutside(flag);

        return this;
    }

    /**
     * Fills subMessage, which takes precedence over text from the CharSequence overload.
     */
    public DialogBuilder setSubTitle(String subTitle) {
        this.subMessage = subTitle;
        return this;
    }

    public DialogBuilder setSubTitle(CharSequence subTitle) {
        this.subMessageText = subTitle;
        return this;
    }

    public DialogBuilder setSubTitleGravity(int gravity) {
        this.subMessageGravity = gravity;
        return this;
    }

    public DialogBuilder setSubTitleSize(int size) {
        this.subMessageSize = size;
        return this;
    }

    /**
     * A string resource id; used only if the input field is made visible.
     */
    public DialogBuilder setInputHint(int resId) {
        this.hintResId = resId;
        return this;
    }

    public DialogBuilder setInputHidden(boolean hidden) {
        this.inputHidden = hidden;
        return this;
    }

    public DialogBuilder setNegativeButton(@StringRes int resId) {
        this.negativeText = this.context.getString(resId);
        return this;
    }

    public DialogBuilder setNegativeButton(@StringRes int resId, @ColorRes int color) {
        this.negativeText = this.context.getString(resId);
        this.negativeColor = color;
        return this;
    }

    public DialogBuilder setSingleButton(boolean isSingle) {
        this.singleButton = isSingle;
        return this;
    }

    public DialogBuilder setTipText(@StringRes int resId) {
        this.tipText = this.context.getString(resId);
        return this;
    }

    public DialogBuilder setTipText(String tipText) {
        this.tipText = tipText;
        return this;
    }

    /**
     * Example: a positive tap calls onPositiveClick and then dismisses; a negative tap calls
     * onNegativeClick and then dismisses; a view with any other id returns without dismissing. The
     * listener always runs before dismiss.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_dialog_positive) {
            if (this.clickListener != null) {
                this.clickListener.onPositiveClick(v);
            }
        } else {
            if (id != R.id.btn_dialog_negative) {
                return;
            }
            if (this.clickListener != null) {
                this.clickListener.onNegativeClick(v);
            }
        }

        this.dismiss();
    }

    public DialogBuilder setPositiveButton(@StringRes int resId) {
        this.positiveText = this.context.getString(resId);
        return this;
    }

    public DialogBuilder setPositiveButton(@StringRes int resId, @ColorRes int color) {
        this.positiveText = this.context.getString(resId);
        this.positiveColor = color;
        return this;
    }

    public DialogBuilder setPositiveButton(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public DialogBuilder setPositiveButton(String positiveText, @ColorRes int color) {
        this.positiveText = positiveText;
        this.positiveColor = color;
        return this;
    }

    public DialogBuilder setPositiveColor(@ColorRes int color) {
        this.positiveColor = color;
        return this;
    }

    /**
     * Null is accepted and removes any listener.
     */
    public DialogBuilder setClickListener(DialogClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
