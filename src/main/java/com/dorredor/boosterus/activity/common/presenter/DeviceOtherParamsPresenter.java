/*
 * Builds protocol frames from device configuration cells and sends them over BLE to the device
 * given by the view's serial number and a slave number. saveBandParams collects cells from every
 * band row and sends them with CONTROL_QUERY. saveCellParams sends the given cells with control
 * value 3 and shows a success toast. Both show loading before sending and dismiss it in either
 * callback. Responses go to view.onBleDataReceived, and error text is shown as a toast on the UI
 * thread.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.text.TextUtils;

import app.util.ToastUtil;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.DeviceOtherParamsBLEActivity;
import com.dorredor.boosterus.activity.common.model.DeviceModelBase;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;

import java.util.List;

public class DeviceOtherParamsPresenter extends BasePresenter<DeviceOtherParamsBLEActivity, DeviceModelBase> {

  //保存频率配置
  public void saveBandParams(int slaveNo, DeviceModelConfigBean.ProtocolBean protocolBean, List<DeviceModelConfigBean.BandsBean.RowsBean> rows) {
    // For a null or empty list nothing is sent and no loading is shown.
    if (rows == null || rows.isEmpty()) return;
    //组装发送数据
    ProtocolFrame requestProtocolFrame = ProtocolFrame.createForVersion(protocolBean).setControl(ProtocolFrame.CONTROL_QUERY);
    for (DeviceModelConfigBean.BandsBean.RowsBean row : rows) {
      // Rows without cells are skipped. A cell is included only if it has a non-empty oid and
      // isAllow is true, so the frame can still be sent with no cells at all.
      if (row.getCells() == null) continue;
      for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : row.getCells()) {
        if (!TextUtils.isEmpty(cell.getOid()) && cell.isAllow()) {
          requestProtocolFrame.addCell(cell);
        }
      }
    }
    view.showLoading();
    model.loadDevice(context, view.serialNumber, slaveNo, requestProtocolFrame, new BleUtil.LinkCallback(view) {
      @Override
      public void onData(ProtocolFrame responseProtocolFrame) {
        view.dismissLoading();
        view.onBleDataReceived(responseProtocolFrame);
      }

      @Override
      public void onError(String error) {
        view.dismissLoading();
        // The toast is posted through runOnUiThread, while dismissLoading above is called
        // directly.
        view.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            ToastUtil.showShortText(context, error);
          }
        });
      }
    });
  }

  //保存小区配置
  public void saveCellParams(int slaveNo, DeviceModelConfigBean.ProtocolBean protocolBean, List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cellsBeans) {
    if (cellsBeans == null || cellsBeans.isEmpty()) return;
    // Unlike saveBandParams, no filtering is done: every cell in the list is added through
    // addCells, and control value 3 is used.
    ProtocolFrame protocolFrame = ProtocolFrame.createForVersion(protocolBean).setControl((byte) 3).addCells(cellsBeans);
    view.showLoading();
    model.loadDevice(context, view.serialNumber, slaveNo, protocolFrame, new BleUtil.LinkCallback(view) {
      @Override
      public void onError(String error) {
        view.dismissLoading();
        view.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            ToastUtil.showShortText(context, error);
          }
        });
      }

      @Override
      public void onData(ProtocolFrame responseProtocolFrame) {
        view.dismissLoading();
        view.onBleDataReceived(responseProtocolFrame);
        view.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            // The success toast is queued only after a response has arrived and been forwarded to
            // the view.
            ToastUtil.showShortResource(context, R.string.change_successfully);
          }
        });
      }
    });
  }

}
