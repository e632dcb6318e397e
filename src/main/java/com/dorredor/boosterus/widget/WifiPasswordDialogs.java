/*
 * Static helpers that show Wi-Fi credential prompts. One asks for a password, plus a network name
 * when no SSID is passed in; the other also asks for a test count. Each builds a translucent
 * AlertDialog from its own layout, prefills any password saved in PrefsUtil under the given SSID,
 * and uses one TextWatcher on all of its inputs to enable the confirm button only while the input
 * is valid. Confirming with a callback saves the password under the chosen SSID and passes the
 * values on; the cancel button calls onCancel.
 */
package com.dorredor.boosterus.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.util.PrefsUtil;
import app.util.ToastUtil;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.util.KeyboardUtils;

public class WifiPasswordDialogs {

    /**
     * Empty, non-numeric or out-of-int-range text gives 0, which the count rule rejects. For
     * example, "12" gives 12, while "abc" and "99999999999" give 0.
     */
    private static int parseCount(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public interface WifiInputCallback {
        void onConfirm(String ssid, String password);

        void onCancel();
    }

    public interface TestWifiInputCallback {
        void onConfirm(String ssid, String password, int times);

        void onCancel();
    }

    public static void showWifiPasswordDialog(Context context, String ssid, WifiInputCallback callback) {
        AlertDialog dialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.Translucent_Dialog)).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input_wifi_pwd, null);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        View llWifiName = view.findViewById(R.id.ll_wifi_name);
        Button btnRight = view.findViewById(R.id.btn_configure_right);
        Button btnLeft = view.findViewById(R.id.btn_configure_left);
        EditText etSsid = view.findViewById(R.id.et_ssid);
        PasswdInputView etPasswd = view.findViewById(R.id.et_password);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Password rule: empty, or more than 7 characters. A 7-character password disables
                // the button and an 8-character one enables it. SSID rule: a non-empty ssid
                // argument always passes; otherwise the typed name must be non-empty.
                String passwd = etPasswd.getText();
                boolean canConfirm =
                        (TextUtils.isEmpty(passwd) || passwd.length() > 7) &&
                        (!TextUtils.isEmpty(ssid) || TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(etSsid.getText()))
                ;
                btnRight.setEnabled(canConfirm);
            }
        };

        // One watcher on both inputs, so an edit to either recomputes the button state.
        etSsid.addTextChangedListener(watcher);
        etPasswd.addTextWatcher(watcher);

        // With no ssid given, the user types a name and the saved-password lookup is skipped. The
        // button then keeps the layout's initial enabled state until the first edit.
        if (TextUtils.isEmpty(ssid)) {
            llWifiName.setVisibility(View.GONE);
            etSsid.setVisibility(View.VISIBLE);
        } else {
            etSsid.setVisibility(View.GONE);
            llWifiName.setVisibility(View.VISIBLE);
            tvTitle.setText(ssid);
            // Passwords are stored in preferences keyed by SSID. A saved one is prefilled with the
            // cursor placed at its end.
            String passwd = PrefsUtil.getString(context, ssid);
            if (!TextUtils.isEmpty(passwd)) {
                etPasswd.setText(passwd);
                etPasswd.setSelection(passwd.length());
            }
            // Applies the same password rule to the prefilled value, so the button state is
            // correct before any edit.
            btnRight.setEnabled(TextUtils.isEmpty(passwd) || passwd.length() > 7);
        }
        dialog.show();
        dialog.setContentView(view);
        // The back key closes the dialog but an outside touch does not. A back-key cancel does not
        // call onCancel, since no cancel listener is set.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        btnLeft.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onCancel();
        });
        btnRight.setOnClickListener(v -> {
            // A given ssid is used as is. Otherwise the typed name, trimmed, is required; if it is
            // empty, a toast is shown and the dialog stays open.
            String chosenSsid = ssid;
            if (TextUtils.isEmpty(chosenSsid)) {
                chosenSsid = etSsid.getText().toString().trim();
                if(TextUtils.isEmpty(chosenSsid)) {
                    ToastUtil.showShortText(context, context.getString(R.string.tip_enter_wifi_ssid));
                    return;
                }
            }
            // The keyboard is hidden before the dialog goes away.
            KeyboardUtils.hideKeyboard(etPasswd);
            dialog.dismiss();
            // Saving and reporting happen only when a callback exists; the password is saved as
            // typed, without trimming.
            if (callback != null) {
                String pwd = etPasswd.getText();
                PrefsUtil.putString(context, chosenSsid, pwd);
                callback.onConfirm(chosenSsid, pwd);
            }
        });
        // Lets the dialog window take input-method focus and asks for the keyboard to stay
        // visible.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);


    }


    // 与上面相同，另需输入大于0的测试次数
    public static void showTestWifiPasswordDialog(Context context, String ssid, TestWifiInputCallback callback) {
        AlertDialog dialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.Translucent_Dialog)).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_test_input_wifi_pwd, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        View llWifiName = view.findViewById(R.id.ll_wifi_name);
        Button btnRight = view.findViewById(R.id.btn_configure_right);
        Button btnLeft = view.findViewById(R.id.btn_configure_left);
        EditText etSSid = view.findViewById(R.id.et_ssid);
        EditText etCounts = view.findViewById(R.id.et_counts);
        PasswdInputView etPasswd = view.findViewById(R.id.et_password);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stricter than the first dialog: the trimmed password must be over 7 characters,
                // so an empty one is rejected, and the count must be non-empty and parse above 0.
                // For example, a count of "0" or "-3" disables the button and "5" enables it.
                String passwd = etPasswd.getText().trim();
                boolean canConfirm =
                        passwd.length() > 7 &&
                                (!TextUtils.isEmpty(ssid) || TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(etSSid.getText())) &&
                                !TextUtils.isEmpty(etCounts.getText().toString().trim()) &&
                                parseCount(etCounts.getText().toString()) > 0;
                btnRight.setEnabled(canConfirm);
            }
        };

        // All three inputs share the watcher, so editing any of them recomputes the button state.
        etCounts.addTextChangedListener(watcher);
        etSSid.addTextChangedListener(watcher);
        etPasswd.addTextWatcher(watcher);

        if (TextUtils.isEmpty(ssid)) {
            llWifiName.setVisibility(View.GONE);

            etSSid.setVisibility(View.VISIBLE);

        } else {
            etSSid.setVisibility(View.GONE);
            llWifiName.setVisibility(View.VISIBLE);
            tvTitle.setText(ssid);
            // Unlike the first dialog, no initial enabled state is computed after prefilling; the
            // button keeps the layout's state until an edit.
            String passwd = PrefsUtil.getString(context, ssid);
            if (!TextUtils.isEmpty(passwd)) {
                etPasswd.setText(passwd);
                etPasswd.setSelection(passwd.length());
            }
        }
        dialog.show();
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        // 点击左边取消按钮
        btnLeft.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onCancel();
        });
        // Chooses the SSID the same way as the first dialog: the given value, or the trimmed typed
        // name, with a toast if that name is empty.
        btnRight.setOnClickListener(v -> {
            String sz = ssid;
            if (TextUtils.isEmpty(sz)) {
                sz = etSSid.getText().toString().trim();
                if(TextUtils.isEmpty(sz)) {
                    ToastUtil.showShortText(context, context.getString(R.string.tip_enter_wifi_ssid));
                    return;
                }
            }
            KeyboardUtils.hideKeyboard(etPasswd);
            dialog.dismiss();
            if (callback != null) {
                String pwd = etPasswd.getText();
                PrefsUtil.putString(context, sz, pwd);
                // The count is parsed from the same untrimmed text that the enable rule passes to
                // parseCount.
                callback.onConfirm(sz, pwd, Integer.valueOf(etCounts.getText().toString()));
            }
        });
        // Same keyboard setup as the first dialog.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }


}
