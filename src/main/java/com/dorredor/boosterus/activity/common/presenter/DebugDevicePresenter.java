/*
 * Drives a device debug screen over BLE at address 0. queryDeviceType asks the device for its type
 * string and then fetches the matching model config over HTTP for the activity. Other methods send
 * monitor data, read or write cell parameters, or reset the device. The loading dialog is used
 * both for feedback and as a gate: isResponseOk drops any reply that arrives after the dialog has
 * been dismissed. Some senders take a callback from the caller. Others handle the reply themselves
 * and dismiss the dialog.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.util.Logger;
import app.util.ToastUtil;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.DeviceConfigModel;
import com.dorredor.boosterus.activity.common.model.DeviceParamsHelper;
import com.dorredor.boosterus.activity.toolbox.DebugDeviceActivity;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.AppUtils;

import java.util.List;

/**
 * 设备调试
 */

public class DebugDevicePresenter extends BasePresenter<DebugDeviceActivity, DeviceConfigModel> {

    /**
     * This is the log tag for the device type warning in queryDeviceType.
     */
    String tag = "DebugDevicePresenter";

    /**
     * This is the second step of queryDeviceType. onStart is left empty, so the loading dialog
     * shown there stays up during the HTTP fetch, and both outcomes dismiss it.
     */
    private void loadDeviceModelConfig(String deviceType) {
        model.loadDeviceConfig(deviceType, new ApiObserver<HttpResponse<DeviceModelConfigBean>>(view) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<DeviceModelConfigBean> httpResponse) {
                view.dismissLoading();
                view.onConfigLoaded(httpResponse.getData());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                view.dismissLoading();
            }
        });
    }

    /**
     * 获取设备类型
     */
    public void queryDeviceType() {
        Logger.error("ble-bleWrite", "获取设备类型");
        view.showLoading();
        // The request is a frame with control byte 1 and segment 3, whose payload is 20 zero
        // bytes, sent to address 0.
        model.loadDevice(context, view.serialNumber, 0,
                ProtocolFrame.create((byte) 1)
                        .addSegment(3, new byte[20]), new BleUtil.LinkCallback(view) {
                    @Override
                    public void onError(String s) {
                        view.dismissLoading();
                        ToastUtil.showShortText(context, s);
                    }

                    @Override
                    public void onData(ProtocolFrame result) {
                        // The reply is dropped if the loading dialog is no longer showing. It is
                        // also dropped if any segment failed, in which case isResponseOk has
                        // already dismissed the dialog.
                        if (!isResponseOk(result)) return;
                        ProtocolFrame.FrameSegment dataSegment = result.getSegments().get(0);

                        // The first segment's payload, read as a string, becomes the device type
                        // key for the config lookup. The dialog is not dismissed here;
                        // loadDeviceModelConfig dismisses it.
                        String deviceTypeIdentifier = dataSegment.getPayloadString();
                        Logger.warn(tag, "ble 设备类型：" + deviceTypeIdentifier);

                        loadDeviceModelConfig(deviceTypeIdentifier);
                    }
                });
    }


    /**
     * 发送 监控数据
     */
    public void sendMonitorData(DeviceModelConfigBean.ProtocolBean protocol, String monitorHexString) {

        Logger.error("ble-write", "监控数据 hex=" + monitorHexString);
        view.showLoading();
        // The hex string is turned into bytes and sent as segment 0xa2 to address 0.
        ProtocolFrame writeCmd = ProtocolFrame.createForVersion(protocol)
                .setAddress(0)
                .addSegment(0xa2, ByteUtil.hexToBytes(monitorHexString));
        model.loadDevice(context, view.serialNumber, 0, writeCmd,
                new BleUtil.LinkCallback(view) {
                    @Override
                    public void onError(String message) {
                        view.dismissLoading();
                        ToastUtil.showShortText(context, message);
                    }

                    @Override
                    public void onData(ProtocolFrame result) {
                        // Failed replies are dismissed inside isResponseOk, so the dismiss below
                        // only covers the success path.
                        if (!isResponseOk(result)) return;
                        view.dismissLoading();
                        view.onBleDataReceived(result);
                    }
                });
    }

    /**
     * 读取RF参数
     */
    public void readRfParams(DeviceModelConfigBean.ProtocolBean protocol, List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> oids, BleUtil.LinkCallback callback) {
        Logger.error("ble-bleWrite", "获取RF参数数据");

        // No loading dialog is shown and no control is set here. The caller's callback alone
        // handles the reply.
        ProtocolFrame writeCmd = ProtocolFrame.createForVersion(protocol)
                .addCells(oids);
        model.loadDevice(context, view.serialNumber, 0, writeCmd, callback);
    }


    public void showResetDialog() {
        // Only the negative click is handled, and it starts the reset.
        DialogBuilder.create(context)
                .setMessage(Html.fromHtml(context.getString(R.string.reset_operator_select_devices_debug)))
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onNegativeClick(View v) {
                        resetDevice();

                    }
                }).show();
    }

    public void resetDevice() {

        // The reset command is control byte 3 with segment 0xb8 carrying the single byte 01. It
        // goes through DeviceParamsHelper rather than the model.
        ProtocolFrame readCmd = ProtocolFrame.createForVersion(view.protocol)
                .setControl((byte) 3)
                .addSegment(0xb8, ByteUtil.hexToBytes("01"));
        view.showLoading();
        DeviceParamsHelper.loadDevice(context, view.serialNumber, 0, readCmd, new BleUtil.LinkCallback(view) {
            @Override
            public void onError(String t) {
                view.dismissLoading();
                view.runOnUiThread(() -> ToastUtil.showShortText(context, t));
            }

            @Override
            public void onData(ProtocolFrame result) {
                view.dismissLoading();
                // The reply's segments are not inspected: any reply counts as done and leads to
                // the main screen.
                AppUtils.openMainScreen(view);
            }
        });
    }

    /**
     * 发送 指令
     */
    public void writeAllCells(List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> writeCell, BleUtil.LinkCallback callback) {
        // This uses the protocol held by the activity.
        writeCellsWithOid(view.protocol, writeCell, callback);
    }

    public void writeCellsWithOid(DeviceModelConfigBean.ProtocolBean protocol, List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cellsBeans, BleUtil.LinkCallback callback) {
        ProtocolFrame writeCmd = ProtocolFrame.createForVersion(protocol)
                .setControl((byte) 3);
        for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean : cellsBeans) {
            // Only cells with an empty oid are skipped. Unlike sendCellsSkipEmpty, isAllow is not
            // checked, and the control is byte 3.
            if (!TextUtils.isEmpty(cellsBean.getOid())) {
                writeCmd.addCell(cellsBean);

            }
        }
        DeviceParamsHelper.loadDevice(context, view.serialNumber, 0, writeCmd, callback);
    }


    /**
     * 发送 指令
     */
    public void sendCellsSkipEmpty(List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> writeCell, BleUtil.LinkCallback callback) {
        // This uses the protocol held by the activity.
        sendCellsSkipEmpty(view.protocol, writeCell, callback);
    }

    /**
     * 发送 指令
     */
    public void sendCellsSkipEmpty(DeviceModelConfigBean.ProtocolBean protocol, List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cells, BleUtil.LinkCallback callback) {
        // For a null list nothing is sent, and the callback is never called.
        if (cells != null) {
            ProtocolFrame writeCmd = ProtocolFrame.createForVersion(protocol)
                    .setControl(ProtocolFrame.CONTROL_QUERY);
            for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : cells) {
                if (!TextUtils.isEmpty(cell.getOid()) && cell.isAllow()) {
                    writeCmd.addCell(cell);
                }
            }
            DeviceParamsHelper.loadDevice(context, view.serialNumber, 0, writeCmd, callback);
        }
    }


    /**
     * Returns false without touching the dialog if it is already gone. Returns true only if every
     * segment reports success, so an empty segment list also passes.
     */
    boolean isResponseOk(ProtocolFrame response) {
        if (!view.isLoadingShowing()) {
            return false;
        }
        List<ProtocolFrame.FrameSegment> segments = response.getSegments();
        for (ProtocolFrame.FrameSegment segment : segments) {
            if (!segment.isSuccess()) {
                view.dismissLoading();
                return false;
            }
        }
        return true;
    }


}
