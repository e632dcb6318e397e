/*
 * Reads and writes device parameter cells for the device held in the static
 * DeviceDetailActivity.currentDevice, choosing the transport from that device's network mode.
 * getCellValues and setCellValues share the same routing. With no device or no net param they
 * report an error through the link callback. In Bluetooth mode they build a ProtocolFrame from the
 * model config protocol and send it via DeviceParamsHelper.loadDevice, and in every other mode
 * they call the server helpers by device id. The caller supplies both a server observer and a link
 * callback, and only one of them is passed on per call.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.text.TextUtils;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.common.DeviceWifiAccessEquipmentActivity;
import com.dorredor.boosterus.activity.common.model.DeviceParamsHelper;
import com.dorredor.boosterus.activity.common.model.PlaceholderRepository;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.DeviceNetModeType;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceWifiAccessPresenter extends BasePresenter<DeviceWifiAccessEquipmentActivity, PlaceholderRepository> {

    public void getCellValues(List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cells, ApiObserver<HttpResponse<Map<String, String>>> serverCallback, BleUtil.LinkCallback bluetoothCallback) {
        DeviceDetailBean currentDevice = DeviceDetailActivity.currentDevice;
        DeviceNetModeType netModeType;
        // A null device and a device without a net param both count as no mode, which also guards
        // the currentDevice dereferences in the branches below.
        if (currentDevice == null || currentDevice.getNetParam() == null) {
            netModeType = DeviceNetModeType.DEVICE_NET_MODE_TYPE_NONE;
        } else {
            netModeType = DeviceNetModeType.mapToCode(DeviceDetailActivity.currentDevice.getNetParam().getMode());
        }
        switch (netModeType) {
            case DEVICE_NET_MODE_TYPE_NONE:
                // The server observer is not called in this case.
                bluetoothCallback.onError("");
                break;
            case DEVICE_NET_MODE_TYPE_BLUETOOTH:
                // Reading over Bluetooth builds a query frame of the allowed cells only.
                writeBluetoothCells(DeviceDetailActivity.currentDevice.getModelConfig().getProtocol(), cells, bluetoothCallback);
                break;
            default:
                queryCellValues(cells, serverCallback);
        }
    }

    public void setCellValues(List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cells, ApiObserver<HttpResponse<String>> serverCallback, BleUtil.LinkCallback bluetoothCallback) {
        DeviceDetailBean currentDevice = DeviceDetailActivity.currentDevice;
        DeviceNetModeType netModeType;
        if (currentDevice == null || currentDevice.getNetParam() == null) {
            netModeType = DeviceNetModeType.DEVICE_NET_MODE_TYPE_NONE;
        } else {
            netModeType = DeviceNetModeType.mapToCode(DeviceDetailActivity.currentDevice.getNetParam().getMode());
        }
        switch (netModeType) {
            case DEVICE_NET_MODE_TYPE_NONE:
                bluetoothCallback.onError("");
                break;
            case DEVICE_NET_MODE_TYPE_BLUETOOTH:
                writeBluetoothValues(DeviceDetailActivity.currentDevice.getModelConfig().getProtocol(), cells, bluetoothCallback);
                break;
            default:
                // Cells become an oid-to-value map, and a repeated oid keeps the last value; for
                // example, cells (t,1) then (t,2) send {t=2}.
                Map<String, String> values = new HashMap<>();
                for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : cells) {
                    values.put(cell.getOid(), cell.getValue());
                }
                sendCellValues(values, serverCallback);
        }
    }

    /**
     * Writes the given cells over Bluetooth with a frame whose control byte is 3, unlike the
     * CONTROL_QUERY frame of writeBluetoothCells. cells must be non-null and currentDevice must be
     * set, as neither is checked here.
     */
    public void writeBluetoothValues(DeviceModelConfigBean.ProtocolBean protocol, List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cells, BleUtil.LinkCallback callback) {
        ProtocolFrame frame = ProtocolFrame.createForVersion(protocol).setControl((byte) 3);
        for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : cells) {
            // Cells with an empty or null oid are skipped; unlike the read path, isAllow is not
            // checked.
            if (!TextUtils.isEmpty(cell.getOid())) {
                frame.addCell(cell);
            }
        }
        DeviceParamsHelper.loadDevice(context, DeviceDetailActivity.currentDevice.getSerialNumber(), 0, frame, callback);
    }

    /**
     * Sends the oid-to-value map to updateDeviceParams, keyed by the current device id.
     */
    public void sendCellValues(Map<String, String> cells, ApiObserver<HttpResponse<String>> callback) {
        DeviceParamsHelper.updateDeviceParams(DeviceDetailActivity.currentDevice.getId(), cells, "0", callback);
    }

    /**
     * Collects every cell's oid in order, without skipping empty ones, and asks getDeviceParams
     * for their values; the resulting map reaches the caller's observer.
     */
    public void queryCellValues(List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cells, ApiObserver<HttpResponse<Map<String, String>>> callback) {
        List<String> list = new ArrayList<>();
        for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : cells) {
            list.add(cell.getOid());
        }
        DeviceParamsHelper.getDeviceParams(DeviceDetailActivity.currentDevice.getId(), list, "0", callback);
    }

    public void writeBluetoothCells(DeviceModelConfigBean.ProtocolBean protocol, List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cells, BleUtil.LinkCallback callback) {
        // A null list sends nothing and leaves the callback uncalled.
        if (cells != null) {
            ProtocolFrame frame = ProtocolFrame.createForVersion(protocol).setControl(ProtocolFrame.CONTROL_QUERY);
            for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : cells) {
                if (!TextUtils.isEmpty(cell.getOid()) && cell.isAllow()) {
                    frame.addCell(cell);
                }
            }

            DeviceParamsHelper.loadDevice(context, DeviceDetailActivity.currentDevice.getSerialNumber(), 0, frame, callback);
        }
    }
}
