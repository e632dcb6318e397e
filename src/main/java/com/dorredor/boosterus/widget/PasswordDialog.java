/*
 * Shows a modal password prompt and remembers the last confirmed password for each key in
 * preferences. The field is prefilled with the value stored under key, and the keyboard is forced
 * open. On confirm, the entered text is stored under the same key and handed to the listener along
 * with the key. Cancel closes the dialog and calls onCancel.
 */
package com.dorredor.boosterus.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import app.util.PrefsUtil;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.util.KeyboardUtils;

public class PasswordDialog {
    public interface PasswordDialogListener {
        void onCancel();
        void onConfirm(String key, String password);
    }

    public static void show(Context context, String key, PasswordDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.Translucent_Dialog));

        final AlertDialog dialog = builder.create();

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_device_pwd, null);
        Button btnConfirm = view.findViewById(R.id.btn_configure_right);
        Button btnCancel = view.findViewById(R.id.btn_configure_left);
        PasswdInputView etPassword = view.findViewById(R.id.et_password);

        // A stored value is shown with the cursor after its last character. If nothing is stored,
        // or the value is empty, the field is left blank.
        String previousPwd = PrefsUtil.getString(context, key);
        if (!TextUtils.isEmpty(previousPwd)) {
            etPassword.setText(previousPwd);
            etPassword.setSelection(previousPwd.length());
        }

        // The view is set after show because AlertDialog installs its own content when it is first
        // shown. Setting the view earlier would get it replaced.
        dialog.show();
        dialog.setContentView(view);
        // Back still closes the dialog, but outside touches do not. Closing with back calls
        // neither listener method, since no cancel listener is set.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });

        btnConfirm.setOnClickListener(v -> {
            // The keyboard is hidden before dismiss, while the field is still attached.
            KeyboardUtils.hideKeyboard(etPassword);
            dialog.dismiss();

            // With a null listener, confirm only closes the dialog. The entered text is neither
            // stored nor passed on.
            if (listener != null) {
                String pwd = etPassword.getText();
                PrefsUtil.putString(context, key, pwd);
                listener.onConfirm(key, pwd);
            }
        });

        // Clearing this flag lets the window take the input method. Together with ALWAYS_VISIBLE,
        // the keyboard opens with the dialog for the password field.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
