/*
 * Dialog that shows a single text message without dimming the screen behind it. The constructor
 * sets the layout and caches the text view, so setMessage works before or after showing.
 * showMessage sets the text and then shows the dialog. Empty text hides the view instead of
 * leaving a blank line.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import app.R;

public class MessageDialog extends Dialog {
    private TextView messageView;

    public MessageDialog(Context context) {
        super(context, R.style.MessageDialogTheme);
        this.setContentView(R.layout.dialog_message);
        // A dim amount of 0 leaves the content behind the dialog undarkened.
        this.getWindow().setDimAmount(0.0F);
        this.messageView = (TextView)this.findViewById(R.id.tv_message);
        // Outside touches do not close it; Back still cancels, because cancelable keeps the Dialog
        // default.
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * Resolves the resource and applies the same empty-hides rule as the String overload.
     */
    public void setMessage(@StringRes int res) {
        String message = this.getContext().getString(res);
        if (TextUtils.isEmpty(message)) {
            this.messageView.setVisibility(View.GONE);
        } else {
            this.messageView.setVisibility(View.VISIBLE);
            this.messageView.setText(message);
        }

    }

    public void setMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            this.messageView.setVisibility(View.GONE);
        } else {
            this.messageView.setVisibility(View.VISIBLE);
            this.messageView.setText(message);
        }

    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    /**
     * Resolves the string here and goes through the String path, so both overloads behave the
     * same.
     */
    public void showMessage(@StringRes int res) {
        this.showMessage(this.getContext().getString(res));
    }

    public void showMessage(String message) {
        this.setMessage(message);
        this.show();
    }
}
