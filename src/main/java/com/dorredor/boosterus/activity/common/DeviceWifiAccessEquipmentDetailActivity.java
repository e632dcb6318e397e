/*
 * Shows one MAC from the access list with its online state and an allowed checkbox, lets the user
 * allow or block it, and stores a free-text remark for it. start packs the MAC and two flags into
 * the intent that initViews reads. Toggling the checkbox goes through setAllowConnect, which
 * writes cell 019B as a status plus the MAC and sends it by BLE or HTTP depending on the current
 * device's net mode. The checkbox changes only after a successful reply. Remarks are read and
 * written through the private HTTP API, and each save reloads the shown remark.
 */
package com.dorredor.boosterus.activity.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.network.HttpHelper;
import app.util.Logger;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.common.model.DeviceParamsHelper;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.DeviceNetModeType;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.BleUtil.LinkCallback;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;
import com.dorredor.boosterus.databinding.ActivityDeviceWifiAccessEquipmentDetailBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceWifiAccessEquipmentDetailActivity extends BaseActivity {

    private ActivityDeviceWifiAccessEquipmentDetailBinding binding;
    /**
     * MAC as hex text from the intent; it is used for the remark calls and as the tail of every
     * 019B value.
     */
    private String mac;
    /**
     * Initial allowed flag from the intent; setAllowConnect's parameter shadows it, so this field
     * keeps the value the screen opened with.
     */
    private boolean allowConnect;


    /**
     * Asks before blocking. The button labelled confirm is wired as the negative button, and only
     * its click sends the block request.
     */
    private void showBlacklistDialog() {
        DialogBuilder.create(this)
                .setTitle(getResources().getString(R.string.please_confirm))
                .setPositiveButton(R.string.cancel)
                .setNegativeButton(R.string.confirm)
                .setTitleSize(15)
                .setSubTitleSize(15)
                .setSubTitle(getString(R.string.confirm_blacklist_tips))
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        super.onPositiveClick(view);
                    }

                    @Override
                    public void onNegativeClick(View view) {
                        setAllowConnect(false);
                    }
                })
                .show();
    }

    private void showRemarkDialog() {
       // The builder is kept in a local so the click handler can read its input; empty text is
       // ignored and nothing is sent.
       DialogBuilder builder = DialogBuilder.create(this);
        builder.setTitle(getResources().getString(R.string.remark))
                        .setPositiveButton(R.string.cancel)
                        .setNegativeButton(R.string.confirm)
                        .setInputHidden(false)
                        .setInputHint(R.string.enter_data)
                        .setClickListener(new DialogClickListener() {
                            @Override
                            public void onPositiveClick(View view) {
                            }

                            @Override
                            public void onNegativeClick(View view) {
                                String text = builder.getInputText();
                                if(TextUtils.isEmpty(text))
                                    return;
                                addRemark(mac,text);
                            }
                        })
                        .show();
    }

    /**
     * 打开堆栈设备详情
     */
    public static void start(Context activity, String mac, boolean isOnLine, boolean isAllowConnect) {
        // The extra keys here must match the ones read in initViews.
        Intent intent = new Intent(activity, DeviceWifiAccessEquipmentDetailActivity.class);
        intent.putExtra("mac", mac);
        intent.putExtra("isOnLine", isOnLine);
        intent.putExtra("isAllowConnect", isAllowConnect);
        activity.startActivity(intent);
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initViews() {
        mac = getIntent().getStringExtra("mac");
        boolean isOnLine = getIntent().getBooleanExtra("isOnLine", false);
        allowConnect = getIntent().getBooleanExtra("isAllowConnect", false);

        binding.tvMac.setText(TextUtils.isEmpty(mac) ? "" : StringUtil.formatMacAddress(mac));
        binding.ivStatus.setImageResource(isOnLine ? R.drawable.mifi_device_online : R.drawable.mifi_device_offline);

        // The change listener is removed and every touch is consumed, so the checkbox never
        // toggles itself. A press on a checked box asks before blocking, a press on an unchecked
        // box sends allow at once, and the tick follows only the reply.
        binding.cbDevice.setOnCheckedChangeListener(null);
        binding.cbDevice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN acts, so one tap sends one request rather than one per touch
                // event.
                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                    if(binding.cbDevice.isChecked()){
                        showBlacklistDialog();
                    }else{
                        setAllowConnect(true);
                    }
                }
                return true;
            }
        });
        // Set from the intent flag before any request, so it reflects which list the row came
        // from.
        if (allowConnect) {
            binding.cbDevice.setChecked(true);
        } else {
            binding.cbDevice.setChecked(false);
        }
        loadRemark(mac);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_wifi_access_equipment_detail);
    }

    /**
     * The reply data is a JSON string. A non-empty "remark" field replaces the shown text, and a
     * missing or empty one leaves it as it was. A JSON parse error is only printed.
     */
    public void loadRemark(String mac) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).deviceAccessRecord(mac),
                new ApiObserver<HttpResponse<String>>(this) {
                    @Override
                    public void onFailure(int code, String errorMsg) {
                        dismissLoading();
                    }

                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> data) {
                        dismissLoading();
                        if (data.getData() != null) {
                            JSONObject jsonObject;
                            try {
                                jsonObject = new JSONObject(data.getData());
                                if (jsonObject.has("remark")) {
                                    String remark = jsonObject.getString("remark");
                                    if (!TextUtils.isEmpty(remark)) {
                                        binding.tvRemarkSetting.setText(remark);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 控制是否加入黑名单
     */
    public void setAllowConnect(boolean allowConnect) {
        // Shows the loading view before building the request; both callbacks hide it again on
        // every outcome.
        showLoading();
        List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> configs = new ArrayList<>();
        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean config = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
        config.setOid("019B");
        // The value is a two-digit status followed by the MAC, e.g. "01AABBCCDDEEFF" to allow and
        // "00AABBCCDDEEFF" to block. This is the same layout the list screen parses for 019D.
        config.setValue(allowConnect ? ("01" + mac) : ("00" + mac));
        configs.add(config);
        dispatchSetting(allowConnect, configs, new ApiObserver<HttpResponse<String>>(this) {
            @Override
            public void onFailure(int code, String errorMsg) {
                dismissLoading();
            }

            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> data) {
                dismissLoading();
                // The box is ticked to match the requested state only after the write succeeds.
                binding.cbDevice.setChecked(allowConnect ? true : false);
            }
        }, new LinkCallback(this) {
            @Override
            public void onError(String errorMsg) {
                dismissLoading();

            }

            @Override
            public void onData(ProtocolFrame frame) {
                dismissLoading();
                // Over BLE, a frame with any failed segment leaves the box unchanged.
                if (!ProtocolFrame.allSegmentsSucceeded(frame))
                    return;
                binding.cbDevice.setChecked(allowConnect ? true : false);
            }
        });
    }

    /**
     * Picks the transport from the current device's net mode, as the list screen does. NONE
     * reports an error to the BLE callback, Bluetooth sends a frame built from allowConnect and
     * the mac field rather than from cells, and any other mode sends the cells over HTTP.
     */
    public void dispatchSetting(boolean allowConnect, List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cells,
                                ApiObserver<HttpResponse<String>> httpObserver, LinkCallback linkCallback) {
        DeviceNetModeType deviceType = DeviceNetModeType.DEVICE_NET_MODE_TYPE_NONE;

        if (DeviceDetailActivity.currentDevice != null && DeviceDetailActivity.currentDevice.getNetParam() != null) {
            deviceType = DeviceNetModeType.mapToCode(DeviceDetailActivity.currentDevice.getNetParam().getMode());
        }
        switch (deviceType) {
            case DEVICE_NET_MODE_TYPE_NONE:
                linkCallback.onError("");
                break;
            case DEVICE_NET_MODE_TYPE_BLUETOOTH:
                sendBleSetting(allowConnect, linkCallback);
                break;
            default: {
                Map<String, String> params = new HashMap<>();
                // Cells are flattened to an oid-to-value map; a repeated oid keeps only its last
                // value.
                for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : cells) {
                    params.put(cell.getOid(), cell.getValue());
                }
                sendHttpSetting(params, httpObserver);
            }
            break;
        }
    }

    public void sendHttpSetting(Map<String, String> params, ApiObserver<HttpResponse<String>> httpObserver) {
        // Needs a current device, since its id addresses the update.
        DeviceParamsHelper.updateDeviceParams(DeviceDetailActivity.currentDevice.getId(), params, "0", httpObserver);
    }

    public void sendBleSetting(boolean allowConnect, LinkCallback linkCallback) {
        ProtocolFrame frame = ProtocolFrame.create((byte) 1).setControl((byte) 3);
        String data = allowConnect ? ("01" + mac) : ("00" + mac);
        Logger.warn("bleDataBack"," data:"+data);
        // 411 is 0x19B, the same cell as the HTTP oid. The hex text becomes bytes, e.g. the 14 hex
        // digits of "01" plus a MAC give 7 bytes.
        frame.addSegment(411, ByteUtil.hexToBytes(data));
        // Sent to the current device's serial number with address index 0.
        sendBleRequest(this, DeviceDetailActivity.currentDevice.getSerialNumber(), 0, frame, linkCallback);
    }




    /**
     * After a successful save the remark is read back, so the screen shows what the server stored.
     */
    public void addRemark(String mac,String remark) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).addDeviceAccessRecord(mac,remark),
                new ApiObserver<HttpResponse<String>>(this) {
                    @Override
                    public void onFailure(int code, String errorMsg) {
                        dismissLoading();
                    }

                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> data) {
                        dismissLoading();
                        loadRemark(mac);
                    }
                });
    }


    public void sendBleRequest(Context context, String serialNumber, int index, ProtocolFrame frame, LinkCallback callback) {
        // The address is set on the frame just before connecting, so the passed index replaces any
        // address set earlier.
        frame.setAddress(index);
        BleUtil.getInstance(context).connectDevice(serialNumber, frame, callback);
    }

    public void onRemarkClick(View view) {
        showRemarkDialog();
    }
}
