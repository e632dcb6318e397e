/*
 * Asks the user for a new email address or a mobile number (area code plus number) in an
 * AlertDialog and reports the result through an UpdateCallback. The setters store the area code,
 * mobile and email in fields before the dialog exists, and once the views exist they also push the
 * values into them. showDialog inflates the layout, routes every button to this object's onClick
 * and picks the email or mobile form from inputType. onClick validates the input, notifies the
 * callback and dismisses, except for the area code tap, which opens a picker and leaves the dialog
 * open.
 */
package com.dorredor.boosterus.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.user.AreaCountryCodeListActivity;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.util.phone.PhoneUtils;

public class ContactUpdateDialog implements View.OnClickListener {
    private BaseActivity activity;
    private Dialog dialog;
    private UpdateCallback callback;

    private EditText emailInput;
    private EditText mobileInput;
    private TextView switchWayView;
    private View mobileInfoLayout;
    private TextView areaCodeView;
    private Button leftButton;
    private Button rightButton;

    /**
     * Only "EMAIL" and "MOBILE" match the switches in showDialog and onClick; any other value
     * skips both branches, leaving the layout's default visibility and no text watcher.
     */
    private String inputType = "MOBILE";


    String areaCode = "";
    String mobile = "";
    String email = "";

    /**
     * Base class with empty methods, so callers override only the events they need.
     */
    public static class UpdateCallback {
        public void onCancel() {
        }

        public void onSwitchWay() {
        }

        public void onEmailConfirm(String email) {
        }

        public void onMobileConfirm(String areaCode, String phone) {
        }
    }


    public ContactUpdateDialog(BaseActivity activity, String type) {
        this(activity, type, null);
    }

    public ContactUpdateDialog(BaseActivity activity, String type, UpdateCallback callback) {
        this.activity = activity;
        this.inputType = type;
        this.setCallback(callback);

        dialog = new AlertDialog.Builder(activity, R.style.ConfirmDialog).create();
        // Only the buttons close it; outside taps do nothing.
        dialog.setCanceledOnTouchOutside(false);
    }


    public static ContactUpdateDialog create(BaseActivity activity, String type) {
        return new ContactUpdateDialog(activity, type);
    }


    /**
     * Sets dialog to null after dismissing, so later showDialog calls do nothing and a new
     * instance is needed to ask again.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }


    }

    public ContactUpdateDialog setAreaCode(String areaCode) {
        // Empty or null input keeps the previous value: with "1" stored, setAreaCode("") leaves
        // "1". The view is updated only once showDialog has created it.
        this.areaCode = TextUtils.isEmpty(areaCode) ? this.areaCode : areaCode;
        if (this.areaCodeView != null)
            this.areaCodeView.setText(this.areaCode);
        return this;
    }

    public ContactUpdateDialog setEmail(String email) {
        this.email = TextUtils.isEmpty(email) ? this.email : email;
        if (emailInput != null)
            emailInput.setText(this.email);
        return this;
    }

    public ContactUpdateDialog setCallback(UpdateCallback callback) {
        this.callback = callback;
        return this;
    }

    public ContactUpdateDialog setMobile(String mobile) {
        this.mobile = TextUtils.isEmpty(mobile) ? this.mobile : mobile;
        if (mobileInput != null)
            mobileInput.setText(this.mobile);
        return this;
    }

    public ContactUpdateDialog setAreaCodeAndMobile(String areaCode, String mobile) {
        this.setAreaCode(areaCode);
        this.setMobile(mobile);
        return this;
    }

    public void showDialog() {
        if (dialog != null) {
            dialog.show();
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_update_info, null);

            emailInput = view.findViewById(R.id.et_email_info);
            switchWayView = view.findViewById(R.id.tv_switch_other_way);
            switchWayView.setOnClickListener(this);

            mobileInfoLayout = view.findViewById(R.id.ll_mobile_info);
            areaCodeView = view.findViewById(R.id.tv_area_code);
            areaCodeView.setOnClickListener(this);
            mobileInput = view.findViewById(R.id.et_mobile);

            leftButton = view.findViewById(R.id.btn_left);
            leftButton.setText(activity.getString(R.string.cancel));
            rightButton = view.findViewById(R.id.btn_right);
            rightButton.setText(activity.getString(R.string.confirm));
            leftButton.setOnClickListener(this);
            rightButton.setOnClickListener(this);

            switch (inputType) {
                case "EMAIL":
                    mobileInfoLayout.setVisibility(View.GONE);
                    emailInput.setVisibility(View.VISIBLE);
                    // The watcher is added before setText, so the stored email runs through
                    // afterTextChanged and an empty value leaves the confirm button disabled.
                    emailInput.addTextChangedListener(textWatcher);
                    switchWayView.setText(R.string.switch_mobile);
                    emailInput.setText(email);
                    emailInput.requestFocus();
                    break;
                case "MOBILE":
                    mobileInfoLayout.setVisibility(View.VISIBLE);
                    emailInput.setVisibility(View.GONE);
                    mobileInput.addTextChangedListener(textWatcher);
                    switchWayView.setText(R.string.switch_email);
                    // Only the number field is watched; the area code text does not affect the
                    // confirm button.
                    areaCodeView.setText(areaCode);
                    mobileInput.setText(mobile);
                    mobileInput.requestFocus();
                    break;
            }

            // AlertDialog installs its own layout when first shown, so the custom view is set
            // after show() to keep it from being replaced.
            dialog.setContentView(view);
            // allow the soft keyboard to show for the dialog's inputs
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            // Keeps the keyboard up for the field focused above.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Whitespace-only input counts as empty.
            String inputStr = s.toString().trim();

            // Attached only to the active field, so the button follows that field's text.
            rightButton.setEnabled(!TextUtils.isEmpty(inputStr));
        }
    };

    @Override
    public void onClick(View view) {
        // Cases that return skip the final dismissDialog; cases that break fall through to it.
        switch (view.getId()) {
            case R.id.btn_left:
                if (callback != null) {
                    callback.onCancel();
                }
                break;
            case R.id.btn_right:
                // Without a callback, the confirm tap skips validation and just dismisses.
                if (callback != null) {
                    switch (inputType) {
                        case "EMAIL":
                            String inputEmail = emailInput.getText().toString().trim();
                            // A failed check shows a toast and returns, keeping the dialog open
                            // for correction.
                            if (!StringUtil.isEmail(inputEmail)) {
                                ToastUtil.showShortResource(activity, R.string.please_enter_the_correct_email_address);
                                return;
                            }
                            callback.onEmailConfirm(inputEmail);
                            break;
                        case "MOBILE":
                            String areaCode = areaCodeView.getText().toString().trim();
                            String inputPhone = mobileInput.getText().toString().trim();
                            // Builds the full number for validation: area code "1" and input
                            // "5550100" give "+15550100". The callback still gets the two parts
                            // separately.
                            String phone = "+"+areaCode+inputPhone;
                            if (!PhoneUtils.isValidPhoneNumberInRegion(phone,areaCode)) {
                                ToastUtil.showShortResource(activity, R.string.invalid_mobile_number);
                                return;
                            }
                            callback.onMobileConfirm(areaCode, inputPhone);
                            break;
                    }
                }
                break;
            case R.id.tv_area_code:
                // Returns without dismissing, so a code picked in the list activity can be put
                // back into areaCodeView through setAreaCode.
                AppUtils.openActivityForResult(activity, 4096, AreaCountryCodeListActivity.class);
                return;
            case R.id.tv_switch_other_way:
                if (callback != null) {
                    // The caller decides how to switch forms; this dialog is just dismissed.
                    callback.onSwitchWay();
                }
                break;
            default:
                return;
        }
        dismissDialog();
    }

}
