/*
 * Sends a device's band cell settings either over Bluetooth or through the server, choosing the
 * path from the net mode of the static DeviceDetailActivity.currentDevice. The entry points are
 * saveBandValues and saveBandConfig. A missing device or missing net parameters gives mode NONE
 * and an error on the callback. Bluetooth builds a ProtocolFrame from the model config's protocol
 * and hands it to DeviceParamsHelper.loadDevice with the serial number. Any other mode goes to
 * DeviceParamsHelper by device id: saveBandValues pairs a CONTROL_QUERY frame with
 * getDeviceParams, and saveBandConfig pairs a control-3 frame with updateDeviceParams.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.text.TextUtils;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.common.DeviceBasicWifiInfoActivity;
import com.dorredor.boosterus.activity.common.model.DeviceParamsHelper;
import com.dorredor.boosterus.activity.common.model.EmptyModel;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.DeviceNetModeType;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceBasicWifiInfoPresenter extends BasePresenter<DeviceBasicWifiInfoActivity, EmptyModel> {

    //bluetooth
    public void sendBleAllowedCells(DeviceModelConfigBean.ProtocolBean baseBean, List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> data, BleUtil.LinkCallback callback) {
        // A null list sends nothing and leaves the callback uncalled. Otherwise only cells that
        // have a non-empty oid and are marked allowed go into the query frame.
        if (data != null) {
            ProtocolFrame frame = ProtocolFrame.createForVersion(baseBean).setControl(ProtocolFrame.CONTROL_QUERY);
            for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cells : data) {
                // skip cells that have no oid
                if (!TextUtils.isEmpty(cells.getOid())) {
                    if (cells.isAllow()) {
                        frame.addCell(cells);
                    }
                }
            }
            DeviceParamsHelper.loadDevice(context, DeviceDetailActivity.currentDevice.getSerialNumber(), 0, frame, callback);
        }
    }

    public void saveCellOids(List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cellsBeans, ApiObserver<HttpResponse<Map<String, String>>> apiObserver) {
        List<String> oids = new ArrayList<>();
        // Every cell's oid is collected, null or empty ones included, unlike the Bluetooth paths,
        // which skip them.
        for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cb : cellsBeans) {
            oids.add(cb.getOid());
        }
        DeviceParamsHelper.getDeviceParams(DeviceDetailActivity.currentDevice.getId(), oids, "0", apiObserver);
    }

     public void saveBandConfig(List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cellsBeans, ApiObserver<HttpResponse<String>> apiObserver, BleUtil.LinkCallback callback) {
        DeviceNetModeType deviceNetModeType = DeviceNetModeType.DEVICE_NET_MODE_TYPE_NONE;
        if (DeviceDetailActivity.currentDevice == null || DeviceDetailActivity.currentDevice.getNetParam() == null) {
        } else {
            deviceNetModeType = DeviceNetModeType.mapToCode(DeviceDetailActivity.currentDevice.getNetParam().getMode());
        }
        // For example, with the device in Bluetooth mode the cells go to sendBleCells, and with no
        // device the callback gets an error and apiObserver is never used.
        switch (deviceNetModeType) {
            case DEVICE_NET_MODE_TYPE_NONE:
                callback.onError("");
                break;
            case DEVICE_NET_MODE_TYPE_BLUETOOTH:
                sendBleCells(DeviceDetailActivity.currentDevice.getModelConfig().getProtocol(), cellsBeans, callback);
                break;
            default:
                Map<String, String> map = new HashMap<>();
                for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cb : cellsBeans) {
                    // Cells that share an oid collapse to one map entry, with the later cell's
                    // value winning: oids A and A with values 1 and 2 give {A=2}.
                    map.put(cb.getOid(), cb.getValue());
                }
                saveCellValues(map, apiObserver);
                break;
        }

    }

    public void saveCellValues(Map<String, String> map, ApiObserver<HttpResponse<String>> apiObserver) {
        DeviceParamsHelper.updateDeviceParams(DeviceDetailActivity.currentDevice.getId(), map, "0", apiObserver);
    }

    public void sendBleCells(DeviceModelConfigBean.ProtocolBean baseBean, List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> data, BleUtil.LinkCallback callback) {
        // Unlike sendBleAllowedCells, this does not check the allow flag, and data must be
        // non-null. Each cell with a non-empty oid is added.
        ProtocolFrame frame = ProtocolFrame.createForVersion(baseBean).setControl((byte) 3);
        for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cells : data) {
            // skip cells that have no oid
            if (!TextUtils.isEmpty(cells.getOid())) {
                frame.addCell(cells);
            }
        }
        DeviceParamsHelper.loadDevice(context, DeviceDetailActivity.currentDevice.getSerialNumber(), 0, frame, callback);
    }

    public void saveBandValues(List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cellsBeans, ApiObserver<HttpResponse<Map<String, String>>> apiObserver, BleUtil.LinkCallback callback) {
        DeviceNetModeType deviceNetModeType = DeviceNetModeType.DEVICE_NET_MODE_TYPE_NONE;
        if (DeviceDetailActivity.currentDevice == null || DeviceDetailActivity.currentDevice.getNetParam() == null) {
        } else {
            deviceNetModeType = DeviceNetModeType.mapToCode(DeviceDetailActivity.currentDevice.getNetParam().getMode());
        }
        // Uses the same mode selection as saveBandConfig, but the Bluetooth branch keeps only
        // allowed cells and the other branch passes the cells to saveCellOids.
        switch (deviceNetModeType) {
            case DEVICE_NET_MODE_TYPE_NONE:
                callback.onError("");
                break;
            case DEVICE_NET_MODE_TYPE_BLUETOOTH:
                sendBleAllowedCells(DeviceDetailActivity.currentDevice.getModelConfig().getProtocol(), cellsBeans, callback);

                break;
            default:
                saveCellOids(cellsBeans, apiObserver);
                break;
        }

    }


}
