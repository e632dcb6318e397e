/*
 * Sends band parameter cells to a device over BLE and hands each reply to the activity's
 * onBleDataBack. setBandsParam collects every usable cell from all rows into one frame and shows
 * the pull-to-refresh spinner while it waits. setSingleCell sends one cell with control byte 3 and
 * uses the loading dialog instead. Both clear their progress indicator in either callback before
 * showing an error toast or passing the frame on.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.text.TextUtils;

import app.util.Logger;
import app.util.ToastUtil;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.common.FrequencyParameterBLEActivity;
import com.dorredor.boosterus.activity.common.model.DeviceModelBase;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;

import java.util.List;

/**
 * 频率参数 业务处理
 */
public class BleFrequencyParamPresenter extends BasePresenter<FrequencyParameterBLEActivity, DeviceModelBase> {


    //设置参数 本地修改的数据
    public void setBandsParam(int deviceAddr, DeviceModelConfigBean.ProtocolBean protocol, List<DeviceModelConfigBean.BandsBean.RowsBean> mRowData) {
        // The spinner is switched on before the request is built, and each callback switches it
        // off again.
        view.binding.paramsRefreshLayout.setRefreshing(true);
        // This frame uses ProtocolFrame.CONTROL_QUERY as its control, while setSingleCell uses
        // byte 3.
        ProtocolFrame protocolFrame = ProtocolFrame.createForVersion(protocol).setControl(ProtocolFrame.CONTROL_QUERY);
        for (DeviceModelConfigBean.BandsBean.RowsBean rowsBean : mRowData) {           //频段
            for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean writeCell : rowsBean.getCells()) {
                // A cell is skipped if it has no oid or is not allowed. If no cell qualifies, the
                // frame is still sent with no cells.
                if (!TextUtils.isEmpty(writeCell.getOid()) && writeCell.isAllow()) {
                    protocolFrame.addCell(writeCell);
                }
            }
        }
        model.loadDevice(context, view.serialNumber, deviceAddr, protocolFrame, new BleUtil.LinkCallback(view) {
            @Override
            public void onError(String t) {
                view.binding.paramsRefreshLayout.setRefreshing(false);
                // The toast is posted through runOnUiThread. The spinner call above is made
                // directly.
                view.runOnUiThread(() -> ToastUtil.showShortText(context, t));
            }

            @Override
            public void onData(ProtocolFrame result) {
                view.binding.paramsRefreshLayout.setRefreshing(false);
                view.onBleDataBack(result);
            }
        });
    }


    //设置单个参数 本地修改的数据
    public void setSingleCell(int deviceAddr, DeviceModelConfigBean.ProtocolBean protocol, DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell) {
        // This logs at error level, showing the oid and raw value of the cell about to be sent.
        Logger.error("bleSetParam", "id=" + cell.getOid() + "  hexValue=" + cell.getValue());
        view.showLoading();
        // The single cell is added without the oid or isAllow checks that setBandsParam applies.
        model.loadDevice(context, view.serialNumber, deviceAddr,
                ProtocolFrame.createForVersion(protocol).setControl((byte) 3).addCell(cell), new BleUtil.LinkCallback(view) {
                    @Override
                    public void onError(String t) {
                        view.dismissLoading();
                        view.runOnUiThread(() -> ToastUtil.showShortText(context, t));
                    }

                    @Override
                    public void onData(ProtocolFrame result) {
                        view.dismissLoading();
                        view.onBleDataBack(result);
                    }
                });
    }
}
