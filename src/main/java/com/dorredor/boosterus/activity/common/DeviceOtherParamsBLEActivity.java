/*
 * Shows a device's extra parameter rows over a Bluetooth connection and exchanges their values
 * through the presenter, using the protocol and slave id from the launching intent. start packs
 * the serial number, rows, protocol, online flag and slave id into the intent, and initParams
 * unpacks them. Replies arrive in onBleDataReceived, which writes each segment's payload into the
 * cells whose oid matches. onConfigureClick passes the adapter's selected cells to the presenter
 * when the device is online.
 */
package com.dorredor.boosterus.activity.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.Logger;
import app.util.ToastUtil;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SelectPickerActivity;
import com.dorredor.boosterus.activity.common.model.DeviceModelBase;
import com.dorredor.boosterus.activity.common.presenter.DeviceOtherParamsPresenter;
import com.dorredor.boosterus.adapter.OtherParamsAdapter;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;
import com.dorredor.boosterus.databinding.ActivityDeviceOtherParamsBinding;
import com.dorredor.boosterus.widget.MyDecoration;

import java.util.ArrayList;
import java.util.List;

public class DeviceOtherParamsBLEActivity extends SelectPickerActivity<DeviceOtherParamsPresenter, DeviceModelBase> {
    private static final String TAG = "DeviceOtherParamsBLEActivity";
    public static final String EXTRA_EXTRAS = "extras";
    private ActivityDeviceOtherParamsBinding binding;

    private OtherParamsAdapter adapter;
    private List<DeviceModelConfigBean.BandsBean.RowsBean> params = new ArrayList<>();

    private Context context;
    private DeviceModelConfigBean.ProtocolBean protocol;
    private int slaveId;
    public String serialNumber;

    public static void start(Context context, String serialNumber,
                             ArrayList<DeviceModelConfigBean.BandsBean.RowsBean>params, DeviceModelConfigBean.ProtocolBean protocol, boolean isOnline, int slaveId){
        Intent intent = new Intent(context, DeviceOtherParamsBLEActivity.class);
        intent.putExtra("SERIAL_NUMBER", serialNumber);
        intent.putExtra(EXTRA_EXTRAS, params);
        intent.putExtra("extra_protocol", protocol);
        intent.putExtra("extra_device_isonlint", isOnline);
        intent.putExtra("extra_slave_id", slaveId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        binding.setRows(params);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new MyDecoration(context));
        adapter = new OtherParamsAdapter(this, params);
        binding.recyclerView.setAdapter(adapter);

        // Runs as soon as the list is set up; onRefreshClicked repeats the same presenter call.
        presenter.saveBandParams(slaveId, protocol, params);
    }


    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_other_params);
        context = this;
        serialNumber = getIntent().getStringExtra("SERIAL_NUMBER");
        params = (List<DeviceModelConfigBean.BandsBean.RowsBean>) getIntent().getSerializableExtra(EXTRA_EXTRAS);
        protocol = (DeviceModelConfigBean.ProtocolBean) getIntent().getSerializableExtra("extra_protocol");
        // Defaults to 0 when the extra is missing.
        slaveId = getIntent().getIntExtra("extra_slave_id",0);
        isOnline = getIntent().getBooleanExtra("extra_device_isonlint", true);
    }


    public void onBleDataReceived(ProtocolFrame protocolFrame){
        List<ProtocolFrame.FrameSegment> segments = protocolFrame.getSegments();
        if(segments != null && !segments.isEmpty()){
            for (ProtocolFrame.FrameSegment segment: segments){
                for (DeviceModelConfigBean.BandsBean.RowsBean rowsBean : params) {
                    if (rowsBean.getCells() == null) continue;
                    for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean : rowsBean.getCells()) {
                        // The segment value is converted with bytesToIntLittleEndian and compared
                        // with the cell's oid read as hex, so oid "1A" compares as 26. On a match
                        // the payload, converted by bytesToHex, becomes the cell's value. Every
                        // cell in every row is checked, so several cells with the same oid all
                        // receive the payload. An oid that is not valid hex makes Integer.decode
                        // throw NumberFormatException.
                        int oid = ByteUtil.bytesToIntLittleEndian(segment.getValue());
                        if(cellsBean.getOid() != null && !cellsBean.getOid().isEmpty() && oid == Integer.decode("0x" + cellsBean.getOid())) {
                            cellsBean.setValue(ByteUtil.bytesToHex(segment.getPayload()));
                            Logger.warn("bleDataBack", "name:" + rowsBean.getHeader() + "  oid:" + cellsBean.getOid() + "   value:" + cellsBean.getValue());
                        }

                    }
                }
            }
            // Received values replace the user's pending selection, which is cleared before the
            // list is redrawn.
            adapter.setSelectedCells(null);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Set from the intent in initParams, defaulting to true.
     */
    boolean isOnline = true;

    public void onConfigureClick(View view) {
        // When offline, nothing is sent and the response_4010 message is shown instead.
        if(isOnline){
            presenter.saveCellParams(slaveId, protocol, adapter.getSelectedCells());
        }else{
            ToastUtil.showShortResource(this, R.string.response_4010);
        }
    }

    public void onRefreshClicked(View view){
        // Refresh repeats the startup call with the full row list, not only the selected cells.
        presenter.saveBandParams(slaveId, protocol, params);
    }
}
