/*
 * Shows and edits the RF parameters of a device over BLE, one band at a time. initViews reads the
 * config, device type, slave ID and port from intent extras. populateBands then picks the matching
 * device entry, adds one radio button per band and checks the first. Checking a band shows its
 * rows, with the RF Status and RF Switch rows pulled out into fixed views, and passes the rows to
 * the presenter. Single-cell edits also go to the presenter. Replies come back through
 * onBleDataBack, which writes payloads into the matching cells of currentBand by OID and redraws
 * it.
 */
package com.dorredor.boosterus.activity.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.Logger;
import app.util.ToastUtil;

import com.clj.fastble.data.BleDevice;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SelectPickerActivity;
import com.dorredor.boosterus.activity.SwitchSystemComboBLEActivity;
import com.dorredor.boosterus.activity.common.model.DeviceModelBase;
import com.dorredor.boosterus.activity.common.presenter.BleFrequencyParamPresenter;
import com.dorredor.boosterus.activity.toolbox.DeviceLineChartActivity;
import com.dorredor.boosterus.adapter.FrequencyParametersAdapter;
import com.dorredor.boosterus.bean.ConfigDeviceBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;
import com.dorredor.boosterus.databinding.ActivityFrequencyParameterCommonBinding;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.util.SwipeRefreshHelper;
import com.dorredor.boosterus.widget.RFCellsView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FrequencyParameterBLEActivity extends SelectPickerActivity<BleFrequencyParamPresenter, DeviceModelBase> {


    /**
     * Read from the SERIAL_NUMBER extra and forwarded to the other-parameters and sub-band
     * screens.
     */
    public String serialNumber;

    public static final String EXTRA_BAND = "extra_band";
    private static final String TAG = "FrequencyParameterBLEActivity";

    private Context context;
    private DeviceModelConfigBean config;
    private String deviceType;
    private int slaveId;
    private int portIndex;
    private DeviceModelConfigBean.BandsBean currentBand;
    private FrequencyParametersAdapter adapter;


    /**
     * The same list object is handed to the adapter, and showBand clears and refills it in place.
     * Reassigning the field would disconnect the adapter from later updates.
     */
    private List<DeviceModelConfigBean.BandsBean.RowsBean> rows = new ArrayList<>();
    private List<DeviceModelConfigBean.BandsBean> bands;

    private ConfigDeviceBean device;

    /**
     * Comes from the extra_device_isonlint extra and defaults to true. It gates cell edits and is
     * forwarded to the child screens.
     */
    boolean online = true;

    public ActivityFrequencyParameterCommonBinding binding;

    /**
     * Shared by the adapter and the two fixed RF views. Each edit is sent as one cell together
     * with the slave ID and the protocol, or is refused with a toast while the device is offline.
     */
    private RFCellsView.OnValueChangeListener cellsListener = cellsBean -> {
        if (online) {
            presenter.setSingleCell(slaveId,config.getProtocol(), cellsBean);
        } else {
            ToastUtil.showShortResource(FrequencyParameterBLEActivity.this, R.string.response_4010);
        }

    };

    /**
     * Must run before populateBands, because checking the first band calls showBand, which
     * notifies this adapter.
     */
    private void initRecycler() {
        binding.configRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FrequencyParametersAdapter(rows);
        adapter.setValueChangeListener(cellsListener);
        binding.configRecyclerView.setAdapter(adapter);
        binding.configRecyclerView.setFocusable(false);
    }

    private void populateBands(DeviceModelConfigBean info) {
        if (info == null) return;

        List<ConfigDeviceBean> devices = info.getDevices();

        // With a device type, the first entry whose type matches is used; without one, the first
        // entry is used. If no entry matches, device stays unset and the method stops before
        // building any buttons.
        if (deviceType != null) {
            for (ConfigDeviceBean dev : devices) {
                if (StringUtil.isEqual(dev.getType(), deviceType)) {
                    device = dev;
                    break;
                }
            }
        } else {
            device = devices.get(0);
        }

        if (device == null) return;

        device.resetOid(portIndex);


        List<DeviceModelConfigBean.BandsBean.RowsBean> extras = device.getExtras();
        if (extras != null && !extras.isEmpty()) {
            // The other-parameters action is added only when the device has extra rows, which is
            // what onOtherParamsClick later opens.
            binding.topTitleView.setRightTitle(getString(R.string.other_parameters), this::onOtherParamsClick);
        }

        List<ConfigDeviceBean.AxesBean> axes = device.getAxes();
        if (axes != null && !axes.isEmpty()) {
            binding.subBandButton.setTextColor(getResources().getColor(R.color.white));
            binding.subBandButton.setBackgroundResource(R.drawable.shape_login_btn);
        }

        // When the device entry has no bands, the list from the DebugOperatorBands extra is used
        // instead.
        List<DeviceModelConfigBean.BandsBean> bands = device.getBands();
        if (bands.size() == 0) {
            bands = this.bands;
        }

        for (int i = 0; i < bands.size(); i++) {
            DeviceModelConfigBean.BandsBean band = bands.get(i);

            RadioButton button = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_radiobutton, null, true);
            button.setText(band.getTitle());

            // Giving each button a weight of 1 spreads the buttons evenly across the group.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    1);
            button.setLayoutParams(params);

            // The listener is attached before setChecked below, so checking the first button
            // already shows that band and requests its rows.
            button.setOnCheckedChangeListener((buttonView, isChecked) -> onBandChecked(band, buttonView, isChecked));
            binding.titleRadioGroup.addView(button);

            if (i == 0) button.setChecked(true);
        }
    }

    /**
     * Handles pull-to-refresh. With a band shown it passes that band's rows to the presenter
     * again; with none it only stops the spinner.
     */
    private void refreshRows() {
        if (currentBand != null) {
            presenter.setBandsParam(slaveId,config.getProtocol(), currentBand.getRows());
        } else {
            binding.paramsRefreshLayout.setRefreshing(false); //当前没有菜单项设置完成，取消刷新控件显示
        }
    }

    private void onBandChecked(DeviceModelConfigBean.BandsBean band, CompoundButton buttonView, boolean isChecked) {
        // Every button has its own listener, so the button being unchecked fires too. Only the
        // newly checked band is handled.
        if (!isChecked) return;
        showBand(band);
        binding.nestedScrollView.scrollTo(0, 0);

        presenter.setBandsParam(slaveId,config.getProtocol(), band.getRows());
    }


    private void showBand(DeviceModelConfigBean.BandsBean band) {
        currentBand = band;

        // The sub-band button appears only when the band declares at least one sub-band. Its
        // colours depend on whether the frequency button is currently shown.
        if (band.getSubBandInfo() != null && band.getSubBandInfo().getNum() > 0) {
            binding.subBandButton.setVisibility(View.VISIBLE);
            if (binding.frequencyButton.isShown()) {
                binding.subBandButton.setTextColor(getResources().getColor(R.color.persian_red));
                binding.subBandButton.setBackgroundResource(R.drawable.bt_shape_red_stroke);
            } else {
                binding.subBandButton.setTextColor(getResources().getColor(R.color.white));
                binding.subBandButton.setBackgroundResource(R.drawable.shape_login_btn);
            }
        } else {
            binding.subBandButton.setVisibility(View.GONE);
        }


        // Refills the adapter's list from the band. The two special rows are then removed from
        // this list only, not from the band itself.
        rows.clear();
        rows.addAll(band.getRows());

        // Both fixed sections start hidden. Each one reappears only if its row exists, has cells,
        // and its first cell is allowed.
        binding.workStateLayout.setVisibility(View.GONE);
        binding.paramsLayout.setVisibility(View.GONE);

        Iterator<DeviceModelConfigBean.BandsBean.RowsBean> iterator = rows.iterator();
        while (iterator.hasNext()) {
            DeviceModelConfigBean.BandsBean.RowsBean row = iterator.next();
            String header = row.getHeader();

            // Only the first cell of the RF Status row is shown, in rfCellsSecond. The row is
            // stored as the label's tag so that onTagClick can show its note.
            if ("RF Status".equals(header)) {//就选中工作状态中一个参数
                //特殊显示项 "RF Status"
                //特殊显示项 "RF Switch"
                iterator.remove();

                binding.workStateLabel.setText(header);
                binding.workStateLabel.setTag(row);
                if (row.getCells() == null || row.getCells().isEmpty()) {
                    continue;
                }

                RFCellsView frequencyOutputFirstRFCellsView;
                DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean = row.getCells().get(0);
                if (!cellsBean.isAllow()) continue;

                binding.workStateLayout.setVisibility(View.VISIBLE);
                frequencyOutputFirstRFCellsView = binding.rfCellsSecond;
                frequencyOutputFirstRFCellsView.setCellsBean(cellsBean);

                frequencyOutputFirstRFCellsView.setOnCellsValueChangeListener(cellsListener);
            } else if ("RF Switch".equals(header)) {
                // The RF Switch row is handled the same way but goes into rfCellsFirst with
                // editing opened. It also controls paramsLayout instead of workStateLayout.
                iterator.remove();

                binding.rfSwitchLabel.setText(header);
                binding.rfSwitchLabel.setTag(row);
                if (row.getCells() == null || row.getCells().isEmpty()) {
                    continue;
                }

                RFCellsView frequencyOutputFirstRFCellsView;
                DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean = row.getCells().get(0);
                if (!cellsBean.isAllow()) continue;

                binding.paramsLayout.setVisibility(View.VISIBLE);
                frequencyOutputFirstRFCellsView = binding.rfCellsFirst;
                frequencyOutputFirstRFCellsView.setOpenEdit(true);
                frequencyOutputFirstRFCellsView.setCellsBean(cellsBean);

                frequencyOutputFirstRFCellsView.setOnCellsValueChangeListener(cellsListener);
            }
        }

        adapter.notifyDataSetChanged();
    }


    @Override
    protected void initViews() {
        // These extras are forwarded unchanged to the sub-band, chart and other-parameters
        // screens.
        serialNumber = getIntent().getStringExtra("SERIAL_NUMBER");
        config = (DeviceModelConfigBean) getIntent().getSerializableExtra("CONFIG");
        online = getIntent().getBooleanExtra("extra_device_isonlint", true);

        deviceType = getIntent().getStringExtra("extra_device_type");
        slaveId = getIntent().getIntExtra("extra_slave_id", 0);
        portIndex = getIntent().getIntExtra("extra_port_index", 0);

        bands = (List<DeviceModelConfigBean.BandsBean>) getIntent().getSerializableExtra("DebugOperatorBands");

        binding.topTitleView.setTopTitle(R.string.debug_device);
        binding.frequencyDebugLayout.setVisibility(View.VISIBLE);

        SwipeRefreshHelper.styleSwipeRefresh(binding.paramsRefreshLayout);
        binding.paramsRefreshLayout.setEnabled(true);

        binding.paramsRefreshLayout.setOnRefreshListener(this::refreshRows);

        initRecycler();
        // Builds the band buttons last, after the config, extras and adapter are all set.
        populateBands(config);
    }


    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_frequency_parameter_common);
        context = this;
    }


    public void onBleDataBack(ProtocolFrame frame) {
        List<ProtocolFrame.FrameSegment> segments = frame.getSegments();
        // A frame with one segment or none is ignored.
        if (segments == null || segments.isEmpty() || segments.size() <= 1) {
            return;
        }
        //解析返回的波段参数

        List<DeviceModelConfigBean.BandsBean.RowsBean> rows = currentBand.getRows();

        //查找修改单元参数
        for (ProtocolFrame.FrameSegment segment : segments) {
            for (DeviceModelConfigBean.BandsBean.RowsBean row : rows) {
                List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cells = row.getCells();
                if (cells == null) continue;

                for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean oid : cells) {
                    // Each segment's value is decoded as a little-endian int and compared with the
                    // cell's OID parsed as hex. For cell OID 0197, Integer.decode("0x0197") gives
                    // 407, which matches value bytes 97 01. On a match the cell takes the payload
                    // as a hex string; the integer form is only logged.
                    int requestOID = ByteUtil.bytesToIntLittleEndian(segment.getValue());
                    if (oid.getOid() != null && requestOID == Integer.decode("0x" + oid.getOid())) {
                        oid.setValue(ByteUtil.bytesToHex(segment.getPayload()));
                        int value = ByteUtil.bytesToIntLittleEndian(segment.getPayload());
                        Logger.warn("bleDataBack", "name:" + row.getHeader() + "  id:" + oid.getOid() + "   value:" + value);
                    }
                }
            }
        }

        // Sets the band's cache flag, then redraws the band so the adapter and both fixed RF views
        // pick up the new values.
        currentBand.setCache(true);

        showBand(currentBand);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows the disconnect dialog only while this screen is resumed, so an instance in the
     * background shows nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        // 1025: the BLE device was disconnected
        if (message.getTag() == 1025 && isResumed()) {
            BleUtil.showDisconnectDialog(this, (BleDevice) message.getParams());
        }
    }


    /**
     * Opens the chart screen for the same slave ID and online state.
     */
    public void onFrequencyClick(View view) {
        Intent intent = new Intent(context, DeviceLineChartActivity.class);
        intent.putExtra("extra_device_isonlint", online);
        intent.putExtra("extra_slave_id", slaveId);

        startActivity(intent);
    }


    public void onOtherParamsClick(View v) {
        // Casts the device's extras to ArrayList so they can be passed to
        // DeviceOtherParamsBLEActivity.start.
        DeviceOtherParamsBLEActivity.start(context, serialNumber, (ArrayList<DeviceModelConfigBean.BandsBean.RowsBean>) device.getExtras(),
                config.getProtocol(), online, slaveId);
    }

    /**
     * Does the same reload as the pull-to-refresh handler, but does nothing when no band is
     * selected.
     */
    public void onRefresh(View view) {
        if (currentBand == null) return;

        presenter.setBandsParam(slaveId,config.getProtocol(), currentBand.getRows());
    }

    /**
     * Passes the current band and all the device context to the sub-band screen, using the same
     * extra keys that initViews reads.
     */
    public void onSubBandBtn(View view) {
        Intent intent = new Intent(context, SubBandBLEActivity.class);
        intent.putExtra("SERIAL_NUMBER", serialNumber);
        intent.putExtra("CONFIG", config);
        intent.putExtra(EXTRA_BAND, currentBand);
        intent.putExtra("extra_slave_id", slaveId);
        intent.putExtra("extra_device_isonlint", online);
        intent.putExtra("extra_port_index", portIndex);
        intent.putExtra("extra_device_type", deviceType);
        startActivity(intent);
    }

    public void onSwitchSys(View v) {
        AppUtils.openActivity(this, SwitchSystemComboBLEActivity.class);
    }


    public void onTagClick(View v) {
        // Only the RF Status and RF Switch labels get a row as their tag, in showBand. Any other
        // view, or a row without a note, is ignored.
        if (v.getTag() == null || !(v.getTag() instanceof DeviceModelConfigBean.BandsBean.RowsBean)) {
            return;
        }
        DeviceModelConfigBean.BandsBean.RowsBean row = (DeviceModelConfigBean.BandsBean.RowsBean) v.getTag();
        if (TextUtils.isEmpty(row.getNote())) {
            return;
        }

        AppUtils.showTextHintDialog(this, row.getNote());
    }

}
