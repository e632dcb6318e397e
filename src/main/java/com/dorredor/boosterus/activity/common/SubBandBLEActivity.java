/*
 * Shows the sub-band table of one band and exchanges its cell values over BLE through
 * SubBandPresenter. initParams inflates the layout and registers on EventBus; onDestroy
 * unregisters. initViews reads the serial number, model config, band, slave id and online flag
 * from the extras, builds the BandTableAdapter and passes all its cells to
 * presenter.saveBandSettings. onFrameReceived writes the payloads of incoming frame segments into
 * the cells whose oid matches. The configure button sends only the selected cells, and refresh
 * repeats the initial call. A tag-1025 event shows a disconnect dialog while the screen is
 * resumed.
 */
package com.dorredor.boosterus.activity.common;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.Logger;
import app.util.ToastUtil;

import com.clj.fastble.data.BleDevice;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SelectPickerActivity;
import com.dorredor.boosterus.activity.common.model.DeviceModelBase;
import com.dorredor.boosterus.activity.common.presenter.SubBandPresenter;
import com.dorredor.boosterus.adapter.BandTableAdapter;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;
import com.dorredor.boosterus.databinding.ActivitySubBandBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubBandBLEActivity extends SelectPickerActivity<SubBandPresenter, DeviceModelBase> {

    private static String TAG = "ConfigureActivity";

    private ActivitySubBandBinding binding;
    private BandTableAdapter bandAdapter;

    /**
     * Read from the "CONFIG" extra; only its protocol is used, and it goes with every presenter
     * call.
     */
    private DeviceModelConfigBean modelConfig;
    private DeviceModelConfigBean.BandsBean selectedBand;
    /**
     * Read from "extra_slave_id" with a default of 0, and passed with every presenter call.
     */
    private int slaveId;
    public String serialNumber;

    /**
     * Flattens the adapter's row groups into one list, keeping group order. A null adapter gives
     * null, and null groups give an empty list.
     */
    private List<DeviceModelConfigBean.BandsBean.RowsBean> collectCells(BandTableAdapter adapter) {
        if (adapter == null) {
            return null;
        }
        List<DeviceModelConfigBean.BandsBean.RowsBean> result = new ArrayList<>();
        List<List<DeviceModelConfigBean.BandsBean.RowsBean>> sections = adapter.getRowGroups();
        if (sections != null) {
            for (List<DeviceModelConfigBean.BandsBean.RowsBean> section : sections) {
                result.addAll(section);
            }
        }
        return result;
    }


    @Override
    protected void initViews() {
        serialNumber = getIntent().getStringExtra("SERIAL_NUMBER");
        modelConfig = (DeviceModelConfigBean) getIntent().getSerializableExtra("CONFIG");

        selectedBand = (DeviceModelConfigBean.BandsBean) getIntent().getSerializableExtra("extra_band");
        slaveId = getIntent().getIntExtra("extra_slave_id", 0);
        // A missing extra counts as online.
        deviceOnline = getIntent().getBooleanExtra("extra_device_isonlint", true);

        if (selectedBand != null) {
            // If building the adapter throws, the trace is printed and bandAdapter stays null, so
            // collectCells passes null to the presenter.
            try {
                bandAdapter = new BandTableAdapter(this, selectedBand.getSubBandInfo());
                binding.tableHeaders.setAdapter(bandAdapter);
                bandAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The initial presenter call is made only when the band has sub-band info.
            if (selectedBand.getSubBandInfo() != null) {
                presenter.saveBandSettings(slaveId, modelConfig.getProtocol(), collectCells(bandAdapter));
            }
        }
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_band);

        // Must pair with the unregister in onDestroy; this registration is what lets onEvent
        // receive messages.
        EventBus.getDefault().register(this);
    }

    /**
     * Frames with one segment are ignored; only multi-segment frames update the table. Each
     * segment's value is read as a little-endian int and compared with each cell's oid parsed as
     * hex. For example, value bytes 2B 1A 00 00 give 0x1A2B, which matches oid "1A2B". Every
     * matching cell receives the segment payload as a hex string, and the adapter is refreshed
     * once after all segments.
     */
    public void onFrameReceived(ProtocolFrame frame) {
        List<ProtocolFrame.FrameSegment> segments = frame.getSegments();
        if (segments == null || segments.isEmpty()) {
            return;
        }
        if(segments.size() > 1){
            for (ProtocolFrame.FrameSegment segment : segments) {
                List<DeviceModelConfigBean.BandsBean.RowsBean> sections = collectCells(bandAdapter);
                for (DeviceModelConfigBean.BandsBean.RowsBean section : sections) {
                    List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> fields = section.getCells();
                    for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean field : fields) {
                        int frameTag = ByteUtil.bytesToIntLittleEndian(segment.getValue());
                        if (field.getOid() != null && frameTag == Integer.decode("0x" + field.getOid())) {
                            field.setValue(ByteUtil.bytesToHex(segment.getPayload()));
                            Logger.warn("bleDataBack","name:"+section.getHeader()+"  id:"+field.getOid()+"  hex value:"+field.getValue());
                        }
                    }
                }
            }

            bandAdapter.notifyDataSetChanged();
        }

    }

    boolean deviceOnline = true;

    /**
     * Does nothing when no cells are selected. While offline it shows the response_4010 toast
     * instead of sending.
     */
    public void onConfigureClick(View view) {
        List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> configFields =
                bandAdapter.getSelectedCells();

        if (configFields != null && !configFields.isEmpty()) {
            if (deviceOnline) {
                presenter.changeBandSettings(slaveId, modelConfig.getProtocol(), configFields);
            } else {
                ToastUtil.showShortResource(this, R.string.response_4010);
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread. Only tag 1025 is handled, its params are cast to BleDevice,
     * and the dialog is shown only while the activity is resumed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        switch (message.getTag()) {
            case 1025:
                if (isResumed()) {
                    BleUtil.showDisconnectDialog(this, (BleDevice) message.getParams());
                }
                break;
        }
    }


    /**
     * Repeats the call made in initViews, under the same condition that sub-band info is present.
     */
    public void onRefreshClicked(View view) {
        if (selectedBand == null || selectedBand.getSubBandInfo() == null) {
            return;
        }

        presenter.saveBandSettings(slaveId, modelConfig.getProtocol(), collectCells(bandAdapter));

    }
}
