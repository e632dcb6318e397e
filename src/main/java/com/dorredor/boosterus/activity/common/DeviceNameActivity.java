/*
 * Lets the user rename the device held in DeviceDetailActivity.currentDevice. The input is
 * prefilled with the current name. A text watcher caps the name at 50 bytes in GBK encoding and
 * enables the confirm button only for a non-empty name that differs from the current one. Saving
 * sends the trimmed name to the updateDevice API. On success the shared device is renamed, event
 * 769 is posted on EventBus and the screen closes.
 */
package com.dorredor.boosterus.activity.common;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;
import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.databinding.ActivityDeviceNameBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import org.greenrobot.eventbus.EventBus;

import java.io.UnsupportedEncodingException;

/**
 * 设备名称
 */
public class DeviceNameActivity extends BaseActivity {
    private ActivityDeviceNameBinding binding;

    private Context context;

    private TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trims whitespace before measuring, so the byte cap and the button state apply to the
            // trimmed text.
            String input = binding.nameInput.getText().toString().trim();
            if (!TextUtils.isEmpty(input)) {
                try {
                    byte[] bytestr = input.getBytes("GBK");
                    if (bytestr.length > 50) {
                        // Decodes the first 50 GBK bytes to find how many characters fit. A
                        // two-byte character split at byte 50 decodes to an extra replacement
                        // character, which the check below removes. Take "a" followed by 30
                        // Chinese characters (61 bytes): the 50 bytes decode to 26 characters, but
                        // "a" plus 25 Chinese characters is 51 bytes, so one more is dropped,
                        // leaving "a" plus 24 Chinese characters (49 bytes). With 30 Chinese
                        // characters alone, 25 characters make exactly 50 bytes and are all kept.
                        byte[] despBytes = ByteUtil.subBytes(bytestr, 0, 50);
                        String temp = new String(despBytes, "GBK");
                        int len = temp.length();
                        if (len > input.length()) {
                            len = input.length() - 1;
                            input = input.substring(0, len);
                        } else {
                            String tmpSubString = input.substring(0, len);
                            if (tmpSubString.getBytes("GBK").length > 50) {
                                len = temp.length() - 1;
                                input = input.substring(0, len);
                            } else {
                                input = input.substring(0, len);
                            }
                        }
                        // Writing the text back fires this watcher again. The shortened text is
                        // within 50 bytes, so the second pass only updates the button.
                        binding.nameInput.setText(input);
                        binding.nameInput.setSelection(input.length());
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // Disabled for an empty name or one equal to currentDevice's name, so an unchanged
            // name cannot be saved.
            binding.confirmButton.setEnabled(!(TextUtils.isEmpty(input) || TextUtils.equals(input, DeviceDetailActivity.currentDevice.getName())));
        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    public void onCancelClick(View view){
        // Clearing the field makes the watcher disable the confirm button.
        binding.nameInput.setText("");
    }

    public void onSaveClick(View view){
        saveDeviceName();
    }

    private void saveDeviceName() {
        final String deviceName = binding.nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(deviceName)) {
            ToastUtil.showShortText(context, getString(R.string.please_device_name));
            return;
        }
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).updateDevice(
                DeviceDetailActivity.currentDevice.getId(), null, null, null, deviceName, null, DeviceDetailActivity.currentDevice.getDonor()
        ), new ApiObserver<HttpResponse<String>>(this) {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                dismissLoading();
                ToastUtil.showShortText(context, getString(R.string.change_successfully));
                // Updates the shared device object locally, so screens reacting to event 769 can
                // read the new name from it.
                DeviceDetailActivity.currentDevice.setName(deviceName);
                EventBus.getDefault().post(new EventMessage(769));
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure only the loading dialog closes; the screen stays open with the typed
                // name.
                dismissLoading();
            }
        });
    }

    @Override
    protected void initViews() {
        addIgnoreView(binding.clearImage);
        findViewById(R.id.tv_clear_word).setOnClickListener(v -> binding.clearImage.performClick());
        binding.nameInput.setText(DeviceDetailActivity.currentDevice.getName());
        // Added after the initial setText, so prefilling the field does not run truncation or the
        // button check.
        binding.nameInput.addTextChangedListener(nameWatcher);
        binding.nameInput.requestFocus();
        binding.setActivity( this);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_name);
        context = this;
    }

}
