/*
 * Reads and writes device configuration cells over BLE for the operator setting screen, using the
 * view's serial number and a slave number. saveBandSettings and writeCell send CONTROL_QUERY
 * frames and pass responses to view.onReadResponse. writeCellForChange and writeCells use control
 * value 3: the first passes responses to onReadResponse and the second to onSaveResponse. On
 * error, loading is dismissed and the message is toasted. saveBandSettings and writeCells also
 * call view.cancelPolling with the error.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.text.TextUtils;

import app.util.Logger;
import app.util.ToastUtil;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.OperatorBleSettingActivity;
import com.dorredor.boosterus.activity.common.model.DeviceModelBase;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;

import java.util.List;

public class OperatorBleSettingPresenter extends BasePresenter<OperatorBleSettingActivity, DeviceModelBase> {

  public void saveBandSettings(int slaveNo, DeviceModelConfigBean.ProtocolBean protocolBean, List<DeviceModelConfigBean.BandsBean.RowsBean> rows) {
    // There are no null checks here, so rows and each row's cells have to be non-null. A cell is
    // included when its oid is non-empty, with no isAllow test.
    ProtocolFrame requestProtocolFrame = ProtocolFrame.createForVersion(protocolBean).setControl(ProtocolFrame.CONTROL_QUERY);
    for (DeviceModelConfigBean.BandsBean.RowsBean row : rows) {
      for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : row.getCells()) {
        if (!TextUtils.isEmpty(cell.getOid())) requestProtocolFrame.addCell(cell);
      }
    }
    // While view.saving is set, a loading dialog with the save-change text is shown instead of the
    // plain loading indicator.
    if (view.saving) {
      view.showLoadingDialog(view.getResources().getString(R.string.save_chage_operator), false, null);
    } else {
      view.showLoading();
    }
    model.loadDevice(context, view.serialNumber, slaveNo, requestProtocolFrame, new BleUtil.LinkCallback(view) {
      @Override
      public void onData(ProtocolFrame responseProtocolFrame) {
        // Unlike the error path, this callback does not dismiss loading itself.
        view.onReadResponse(responseProtocolFrame);
      }

      @Override
      public void onError(String error) {
        view.dismissLoading();
        view.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            ToastUtil.showShortText(context, error);
          }
        });
        // cancelPolling receives the error text after the toast has been queued.
        view.cancelPolling(error);
      }
    });
  }

  /**
   * Sends a single cell in a CONTROL_QUERY frame. The response goes to onReadResponse without
   * dismissing loading, and an error dismisses loading but does not cancel polling.
   */
  public void writeCell(int slaveNo, DeviceModelConfigBean.ProtocolBean protocolBean, DeviceModelConfigBean.BandsBean.RowsBean.CellsBean writeCell) {
    Logger.error("bleSetParam", "id=" + writeCell.getOid() + "  hexValue=" + writeCell.getValue());
    //组装发送数据
    ProtocolFrame requestProtocolFrame = ProtocolFrame.createForVersion(protocolBean).setControl(ProtocolFrame.CONTROL_QUERY);
    requestProtocolFrame.addCell(writeCell);
    view.showLoading();
    model.loadDevice(context, view.serialNumber, slaveNo, requestProtocolFrame, new BleUtil.LinkCallback(view) {
      @Override
      public void onData(ProtocolFrame responseProtocolFrame) {
        view.onReadResponse(responseProtocolFrame);
      }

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
    });
  }

  /**
   * Same as writeCell but with control value 3, and loading is dismissed before onReadResponse
   * runs.
   */
  public void writeCellForChange(int slaveNo, DeviceModelConfigBean.ProtocolBean protocolBean, DeviceModelConfigBean.BandsBean.RowsBean.CellsBean writeCell) {
    Logger.error("bleSetParam", "id=" + writeCell.getOid() + "  hexValue=" + writeCell.getValue());
    //组装发送数据
    ProtocolFrame requestProtocolFrame = ProtocolFrame.createForVersion(protocolBean).setControl((byte) 3);
    requestProtocolFrame.addCell(writeCell);
    view.showLoading();
    model.loadDevice(context, view.serialNumber, slaveNo, requestProtocolFrame, new BleUtil.LinkCallback(view) {
      @Override
      public void onData(ProtocolFrame responseProtocolFrame) {
        view.dismissLoading();
        view.onReadResponse(responseProtocolFrame);
      }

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
    });
  }

  /**
   * Sends every cell that has a non-empty oid, with control value 3. This method shows no loading
   * itself, and responses go to onSaveResponse. An empty list still sends a frame with no cells.
   */
  public void writeCells(int slaveNo, DeviceModelConfigBean.ProtocolBean protocolBean, List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> writeCells) {
    //组装发送数据
    ProtocolFrame requestProtocolFrame = ProtocolFrame.createForVersion(protocolBean).setControl((byte) 3);
    for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : writeCells) {
      if (!TextUtils.isEmpty(cell.getOid())) requestProtocolFrame.addCell(cell);
    }
    model.loadDevice(context, view.serialNumber, slaveNo, requestProtocolFrame, new BleUtil.LinkCallback(view) {
      @Override
      public void onData(ProtocolFrame responseProtocolFrame) {
        view.onSaveResponse(responseProtocolFrame);
      }

      @Override
      public void onError(String error) {
        view.dismissLoading();
        view.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            ToastUtil.showShortText(context, error);
          }
        });
        view.cancelPolling(error);
      }
    });
  }

}
