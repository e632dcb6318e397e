/*
 * Edits a device's WLAN name, password and hide-SSID flag, then writes them to the device over BLE
 * or over HTTP. start passes the current values as extras. initParams copies them into wlanModel
 * and binds it to the layout. onSaveClick reads wlanModel back when the user saves. submitConfig
 * picks the transport from the net mode of the shared DeviceDetailActivity.currentDevice:
 * Bluetooth builds a protocol frame in writeBleConfig, other known modes send OID/value pairs
 * through DeviceParamsHelper, and an unknown mode reports an error to the BLE callback. Both
 * transports end in the same success dialog.
 */
package com.dorredor.boosterus.activity.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.common.model.DeviceParamsHelper;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.DeviceNetModeType;
import com.dorredor.boosterus.ble.para.SyntaxType;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;
import com.dorredor.boosterus.databinding.ActivityDeviceWlanSiteBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceWlanSiteActivity extends BaseActivity {

    private ActivityDeviceWlanSiteBinding binding;

    /**
     * Holds the form state: data1 is the SSID, data2 the password and flag1 the hide-SSID switch.
     * The layout is bound to this instance in initParams, and both send paths read from it.
     */
    private CommonDataModel wlanModel = new CommonDataModel();

    /**
     * Packs the form into one frame with three segments. IDs 0x197 and 0x198 carry the trimmed
     * SSID and the password, each padded to 40 bytes. ID 0x199 carries the hide flag as a single
     * byte, 0x01 or 0x00. The frame goes to slave address 0 of the device whose serial number is
     * in DeviceDetailActivity.currentDevice.
     */
    private void  writeBleConfig( BleUtil.LinkCallback callback){
        ProtocolFrame frame = ProtocolFrame.create((byte) 1).setControl((byte) 3);
        byte[] ssidBytes = ByteUtil.asciiToBytesPadded(wlanModel.getData1().trim(),40);
        byte[] passwordBytes = ByteUtil.asciiToBytesPadded(wlanModel.getData2(),40);
        frame.addSegment(0x197, ssidBytes)
                .addSegment(0x198, passwordBytes)
                .addSegment(0x199, ByteUtil.hexToBytes(wlanModel.isFlag1()?"01":"00"));

        sendBleRequest(this, DeviceDetailActivity.currentDevice.getSerialNumber(), 0,frame, callback);
    }

    /**
     * The extra keys used here must match the ones initParams reads.
     */
    public static void start(Context context, String wifiName, String psw,boolean isHideSSID) {
        Intent intent = new Intent(context, DeviceWlanSiteActivity.class);
        intent.putExtra("wifiName", wifiName);
        intent.putExtra("psw", psw);
        intent.putExtra("isHideSSID", isHideSSID);
        context.startActivity(intent);
    }

    @Override
    protected void initParams() {
        // BaseActivity runs initParams before initViews, so the binding is created here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_wlan_site);
        String wifiName = getIntent().getStringExtra("wifiName");
        String psw = getIntent().getStringExtra("psw");
        boolean isHideSSID = getIntent().getBooleanExtra("isHideSSID", false);
        wlanModel.setData1(wifiName);
        wlanModel.setData2(psw);
        wlanModel.setFlag1(isHideSSID);
        binding.setCommonDataModel(wlanModel);
    }

    @Override
    protected void initViews() {
    }

    /**
     * cells are used only on the HTTP path. The BLE path rebuilds its frame from wlanModel. With no
     * known net mode, only bleCallback hears about it, with an empty message.
     */
    public void submitConfig(List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cells,
                              ApiObserver<HttpResponse<String>> httpCallback,
                              BleUtil.LinkCallback bleCallback){
        DeviceDetailBean currentDevice = DeviceDetailActivity.currentDevice;
        // A missing current device or a missing net parameter falls to NONE, so the switch below
        // reports an error instead of dereferencing null.
        DeviceNetModeType netModeType = (currentDevice != null) && (currentDevice.getNetParam() != null) ?
                DeviceNetModeType.mapToCode(DeviceDetailActivity.currentDevice.getNetParam().getMode()) : DeviceNetModeType.DEVICE_NET_MODE_TYPE_NONE;

        switch (netModeType){
            case DEVICE_NET_MODE_TYPE_NONE:     //invalid
                bleCallback.onError("");
                break;
            case DEVICE_NET_MODE_TYPE_BLUETOOTH:    //BLE
                writeBleConfig(bleCallback);        //蓝牙修改参数
                break;
            default:
                HashMap<String, String> params = new HashMap<>();
                // Turns the cells into an OID-to-value map; if an OID repeats, the last value
                // wins.
                for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : cells){
                    params.put(cell.getOid(), cell.getValue());
                }
                sendParamsOverHttp(params, httpCallback);
                break;
        }
    }

    /**
     * Sends the map as device params for the id of currentDevice, so currentDevice must be
     * non-null here. submitConfig reaches this only when a net mode was found, which already
     * required a non-null device.
     */
    public void sendParamsOverHttp(Map<String, String> params, ApiObserver<HttpResponse<String>> observer){
        DeviceParamsHelper.updateDeviceParams(DeviceDetailActivity.currentDevice.getId(), params, "0", observer);
    }

    public void sendBleRequest(Context context, String sn, int slaveAddress,
                                ProtocolFrame frame, BleUtil.LinkCallback callback) {
        // The address is written into the frame before connecting, so the frame is sent to
        // slaveAddress whatever address it was built with.
        frame.setAddress(slaveAddress);
        BleUtil.getInstance(context).connectDevice(sn, frame, callback);
    }

    public void onSaveClick(View v) {
        showLoading();
        // The three cells use OIDs 0197, 0198 and 0199, the same IDs writeBleConfig encodes as
        // 0x197 to 0x199, so both transports change the same parameters.
        List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cells = new ArrayList<>();
        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellName = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
        cellName.setOid("0197");
        cellName.setSyntax(SyntaxType.STRING40.getSyntax());
        cellName.setValue(wlanModel.getData1().trim());
        cells.add(cellName);

        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellPwd = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
        cellPwd.setOid("0198");
        cellPwd.setSyntax(SyntaxType.STRING40.getSyntax());
        cellPwd.setValue(wlanModel.getData2().trim());
        cells.add(cellPwd);

        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean hide = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
        hide.setOid("0199");
        hide.setSyntax(SyntaxType.UINT1.getSyntax());
        // HTTP carries the flag as the text 1 or 0 with UINT1 syntax, while the BLE path sends it
        // as one raw byte.
        hide.setValue(wlanModel.isFlag1()?"1":"0");
        cells.add(hide);

        submitConfig(cells, new ApiObserver<HttpResponse<String>>(this) {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                dismissLoading();
                AppUtils.showTwoLineHintDialog(DeviceWlanSiteActivity.this, R.string.change_successfully, true, R.string.wlan_change_reconnect_hint);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissLoading();
            }
        }, new BleUtil.LinkCallback(this) {
            @Override
            public void onData(ProtocolFrame frame) {
                dismissLoading();
                // Shows the success dialog only when every segment in the reply succeeded.
                // Otherwise the loading indicator just closes with no message.
                if(ProtocolFrame.allSegmentsSucceeded(frame)){
                    AppUtils.showTwoLineHintDialog(DeviceWlanSiteActivity.this, R.string.change_successfully, true, R.string.wlan_change_reconnect_hint);
                }
            }

            @Override
            public void onError(String msg) {
                // Also reached from submitConfig when no net mode is known; in that case it only
                // closes the loading indicator.
                dismissLoading();
            }
        });
    }

}
