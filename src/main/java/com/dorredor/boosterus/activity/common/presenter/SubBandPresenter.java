/*
 * Talks over BLE to the device named by the view's serialNumber, to query or change the settings
 * of one band. Each method builds a ProtocolFrame for the given protocol version and fills it with
 * cells. It then shows loading and sends the frame through model.loadDevice. The reply frame goes
 * to the view's onFrameReceived, and error messages appear as toasts.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.text.TextUtils;

import app.util.ToastUtil;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.SubBandBLEActivity;
import com.dorredor.boosterus.activity.common.model.DeviceModelBase;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;

import java.util.List;

public class SubBandPresenter extends BasePresenter<SubBandBLEActivity, DeviceModelBase>
{
    public void saveBandSettings(int band, DeviceModelConfigBean.ProtocolBean protocol, List<DeviceModelConfigBean.BandsBean.RowsBean> bands)
    {
        // Null or empty rows send nothing and show no loading.
        if (bands == null || bands.isEmpty()) {
            return;
        }

        ProtocolFrame frame = ProtocolFrame.createForVersion(protocol)
                .setControl(ProtocolFrame.CONTROL_QUERY);
        // Only cells with a non-empty oid and isAllow true are added. If none qualify, the query
        // frame is still sent with no cells.
        for (DeviceModelConfigBean.BandsBean.RowsBean bean : bands) {
            if (bean.getCells() != null) {
                for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : bean.getCells()) {
                    if (!TextUtils.isEmpty(cell.getOid())) {
                        if (cell.isAllow()) {
                            frame.addCell(cell);
                        }
                    }
                }
            }
        }

        view.showLoading();
        model.loadDevice(context, this.view.serialNumber, band, frame, new BleUtil.LinkCallback(view) {
            @Override
            public void onData(ProtocolFrame f) {
                view.dismissLoading();
                view.onFrameReceived(f);
            }

            @Override
            public void onError(final String message) {
                view.dismissLoading();
                // The toast is posted through runOnUiThread so it shows on the UI thread, while
                // dismissLoading is called directly.
                view.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShortText(context, message);
                    }
                });
            }
        });
    }

    public void changeBandSettings(int band, DeviceModelConfigBean.ProtocolBean protocol, List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cells)
    {
        // A null or empty cell list does nothing. Unlike saveBandSettings, every given cell is
        // added without filtering, and the control value is 3.
        if (cells == null || cells.isEmpty()) {
            return;
        }

        ProtocolFrame frame = ProtocolFrame.createForVersion(protocol)
                .setControl((byte) 3)
                .addCells(cells);

        view.showLoading();
        model.loadDevice(context, this.view.serialNumber, band, frame, new BleUtil.LinkCallback(view) {
            @Override
            public void onData(ProtocolFrame rx) {
                view.dismissLoading();
                view.onFrameReceived(rx);
                // The success toast appears only after the reply frame has reached the view.
                view.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShortResource(context, R.string.change_successfully);
                    }
                });
            }

            @Override
            public void onError(final String message) {
                view.dismissLoading();
                view.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShortText(context, message);
                    }
                });
            }
        });
    }
}
