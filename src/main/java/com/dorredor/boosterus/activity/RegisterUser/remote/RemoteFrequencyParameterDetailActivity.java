/*
 * Shows a remote device's RF control parameters one band at a time. start passes the model, code,
 * online flag, slave id, device type and port index, and initViews reads them, sets up the list
 * and asks the presenter to load the device model by code. bindDevice takes the loaded config,
 * picks the device entry by type or takes the first one, and adds a radio button for each band.
 * Checking a button calls showBand. showBand moves the "RF Status" and "RF Switch" rows into their
 * own views, lists the remaining rows, and queries values unless the band is cached. Replies land
 * in updateCells, which writes into the current band, marks it cached and redraws it. Editing any
 * cell sends a one-cell set command when the device is online.
 */
package com.dorredor.boosterus.activity.RegisterUser.remote;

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

import app.util.ToastUtil;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.DeviceConfigModel;
import com.dorredor.boosterus.activity.common.presenter.RemoteFrequencyPresenter;
import com.dorredor.boosterus.adapter.FrequencyParametersAdapter;
import com.dorredor.boosterus.bean.ConfigDeviceBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.databinding.ActivityFrequencyParameterCommonBinding;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.util.SwipeRefreshHelper;
import com.dorredor.boosterus.widget.RFCellsView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RemoteFrequencyParameterDetailActivity extends RemoteBaseActivity<RemoteFrequencyPresenter, DeviceConfigModel> {
    private static String TAG = "RemoteFrequencyParameterDetailActivity";
    /**
     * Static, so these outlive the activity and are shared by every instance. start overwrites
     * both on each launch, and initViews falls back to the extras only when they are null.
     */
    public static String deviceModel;
    public static String deviceCode;

    /**
     * Stays null until bindDevice accepts a config with devices. onRefresh guards on this.
     */
    public DeviceModelConfigBean deviceConfig;
    private ConfigDeviceBean device;
    /**
     * The band currently shown. showBand sets it, and updateCells writes reply values into its
     * rows.
     */
    private DeviceModelConfigBean.BandsBean band;
    /**
     * The adapter holds this exact list, so showBand refills it in place. Assigning a new list
     * would leave the adapter showing stale rows.
     */
    private List<DeviceModelConfigBean.BandsBean.RowsBean> rows = new ArrayList<>();
    private FrequencyParametersAdapter adapter;

    /**
     * Collects the non-empty oids of every row in the current band, including the two special
     * rows, and is rebuilt for each band.
     */
    private List<String> oids = new ArrayList<>();
    private ActivityFrequencyParameterCommonBinding binding;
    private Context context;

    private String groupKey;
    boolean online = true;
    private String slaveId;
    private String deviceType;
    private int portIndex;
    /**
     * Shared by the adapter and both dedicated RF cell views. Each change sends a set command
     * holding only the changed cell.
     */
    private RFCellsView.OnValueChangeListener cellsValueListener = new RFCellsView.OnValueChangeListener() {
        @Override
        public void onValueChanged(DeviceModelConfigBean.BandsBean.RowsBean.CellsBean bean) {
            if (online) {
                List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cellsBeans = new ArrayList<>();
                cellsBeans.add(bean);
                presenter.sendSetCommand(deviceConfig.getProtocol(), cellsBeans);
            } else {
                ToastUtil.showShortResource(RemoteFrequencyParameterDetailActivity.this, R.string.response_4010);
            }

        }
    };

    private void setupRecyclerView() {

        binding.configRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FrequencyParametersAdapter(rows);
        adapter.setValueChangeListener(cellsValueListener);
        binding.configRecyclerView.setAdapter(adapter);
        binding.configRecyclerView.setFocusable(false);
    }

    /**
     * Stops the spinner at once and re-queries the current band's rows. The reply then arrives in
     * updateCells.
     */
    private void refreshRows() {
        binding.paramsRefreshLayout.setRefreshing(false);
        presenter.sendQueryCommand(deviceConfig.getProtocol(), band.getRows());
    }

    /**
     * Only the checked event acts. The unchecked event from the previously selected button is
     * ignored.
     */
    private void onBandToggled(DeviceModelConfigBean.BandsBean band, CompoundButton compoundButton, boolean checked) {
        if (checked) {
            showBand(band);
        }
    }

    /**
     * Model and code travel in static fields and also as extras. The rest go as extras read back
     * in initViews.
     */
    public static void start(Context context, String deviceModel, String deviceCode, boolean online, String slaveId, String deviceType, int portIndex) {
        RemoteFrequencyParameterDetailActivity.deviceModel = deviceModel;
        RemoteFrequencyParameterDetailActivity.deviceCode = deviceCode;
        Intent starter = new Intent(context, RemoteFrequencyParameterDetailActivity.class);
        starter.putExtra("extra_device_isonlint", online);
        starter.putExtra("extra_slave_id", slaveId);
        starter.putExtra("extra_device_type", deviceType);
        starter.putExtra("extra_port_index", portIndex);
        starter.putExtra("extra_device_model", deviceModel);
        starter.putExtra("extra_device_code", deviceCode);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.topTitleView.setTopTitle(R.string.rf_control_parameters);
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.subBandButton.setTextColor(getResources().getColor(R.color.white));
        binding.subBandButton.setBackgroundResource(R.drawable.shape_login_btn);

        online = getIntent().getBooleanExtra("extra_device_isonlint", true);
        slaveId = getIntent().getStringExtra("extra_slave_id");
        deviceType = getIntent().getStringExtra("extra_device_type");
        portIndex = getIntent().getIntExtra("extra_port_index", 0);
        // The static value set by start takes precedence. The extra is used only when the static
        // is null, such as after the process was recreated.
        if (deviceModel == null) {
            deviceModel = getIntent().getStringExtra("extra_device_model");
        }
        if (deviceCode == null) {
            deviceCode = getIntent().getStringExtra("extra_device_code");
        }

        setupRecyclerView();
        SwipeRefreshHelper.styleSwipeRefresh(binding.paramsRefreshLayout);
        // The swipe gesture is turned off here, so refreshing goes through the onRefresh button
        // instead.
        binding.paramsRefreshLayout.setEnabled(false);
        binding.paramsRefreshLayout.setOnRefreshListener(() -> refreshRows());
        presenter.loadDeviceModel(deviceCode);
    }

    @Override
    protected void initParams() {
        super.initParams();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_frequency_parameter_common);
        context = this;
    }

    /**
     * A null reply only stops the spinner. Otherwise cells take the first reply value with an
     * equal oid. Marking the band cached before showBand keeps showBand from sending another
     * query, which would otherwise repeat the query and reply cycle without end.
     */
    @Override
    public void updateCells(List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> beans) {
        if (beans == null) {
            binding.paramsRefreshLayout.setRefreshing(false);
            return;
        }
        for (DeviceModelConfigBean.BandsBean.RowsBean row : band.getRows()) {
            for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellBean : row.getCells()) {
                for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean bean : beans) {
                    if (TextUtils.equals(cellBean.getOid(), bean.getOid())) {
                        cellBean.setValue(bean.getValue());
                        break;
                    }
                }
            }
        }
        band.setCache(true);

        showBand(band);
        binding.paramsRefreshLayout.setRefreshing(false);
    }


    public void bindDevice(DeviceModelConfigBean configBean) {

        // A null config or an empty device list leaves the screen unbound.
        if (configBean == null || configBean.getDevices() == null || configBean.getDevices().isEmpty()) {
            return;
        }
        deviceConfig = configBean;

        ConfigDeviceBean selected = null;
        // With a device type given, the first device of that type is chosen. Without one, the
        // first device is used. If no device matches, the method returns with deviceConfig set but
        // no device or bands.
        if (!TextUtils.isEmpty(deviceType)) {
            for (ConfigDeviceBean d : configBean.getDevices()) {
                if (StringUtil.isEqual(d.getType(), deviceType)) {
                    selected = d;
                    break;
                }
            }
        } else {
            selected = configBean.getDevices().get(0);
        }
        if (selected == null) {
            return;
        }
        // Applied to the chosen device with the port index before any of its bands is shown or
        // queried.
        selected.resetOid(portIndex);

        device = selected;
        // The "other parameters" title action is added only when the device has extras.
        if (device.getExtras() != null && !device.getExtras().isEmpty()) {
            binding.topTitleView.setRightTitle(getString(R.string.other_parameters), this::onOtherParamClick);
        }


        List<DeviceModelConfigBean.BandsBean> bands = device.getBands();
        LayoutInflater inflater = LayoutInflater.from(this);
        // Each band gets a radio button with an equal layout weight. The listener is attached
        // before setChecked, so checking the first button fires showBand and its query for band 0.
        for (int i = 0; i < bands.size(); i++) {
            DeviceModelConfigBean.BandsBean band = bands.get(i);
            RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.layout_radiobutton, null, true);
            radioButton.setText(band.getTitle());
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 1);
            layoutParams.setMargins(0, 0, 0, 0);
            radioButton.setLayoutParams(layoutParams);
            // Captures this loop's band, which shadows the field of the same name.
            radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> onBandToggled(band, buttonView, isChecked));

            binding.titleRadioGroup.addView(radioButton);
            if (i == 0) {
                radioButton.setChecked(true);
            }
        }

    }

    /**
     * Makes the given band current and shows the sub-band button only when its sub-band count is
     * above zero. Both special layouts are hidden first, so a band without those rows does not
     * keep the previous band's views. Each special row leaves the list and shows in its own view
     * only if its first cell is allowed. For example, the rows [RF Status, RF Switch, Gain] leave
     * only Gain in the list.
     */
    private void showBand(DeviceModelConfigBean.BandsBean bandsBean) {
        band = bandsBean;
        if (bandsBean.getSubBandInfo() != null && bandsBean.getSubBandInfo().getNum() > 0) {
            binding.subBandButton.setVisibility(View.VISIBLE);
        } else {
            binding.subBandButton.setVisibility(View.GONE);
        }

        List<DeviceModelConfigBean.BandsBean.RowsBean> subRows = bandsBean.getRows();
        oids.clear();
        rows.clear();
        rows.addAll(subRows);
        binding.workStateLayout.setVisibility(View.GONE);
        binding.paramsLayout.setVisibility(View.GONE);

        Iterator<DeviceModelConfigBean.BandsBean.RowsBean> iterator = rows.iterator();
        while (iterator.hasNext()) {
            DeviceModelConfigBean.BandsBean.RowsBean rowsBean = iterator.next();
            String header = rowsBean.getHeader();
            if ("RF Status".equals(header)) {
                iterator.remove();
                binding.workStateLabel.setText(header);
                // The tag stores the row so that onTagClick can show its note.
                binding.workStateLabel.setTag(rowsBean);
                if (rowsBean.getCells() != null && !rowsBean.getCells().isEmpty()) {
                    DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean = rowsBean.getCells().get(0);
                    if (cellsBean.isAllow()) {
                        binding.workStateLayout.setVisibility(View.VISIBLE);
                        binding.rfCellsSecond.setCellsBean(cellsBean);
                        binding.rfCellsSecond.setOnCellsValueChangeListener(cellsValueListener);
                    }

                }
            } else if ("RF Switch".equals(header)) {
                iterator.remove();
                binding.rfSwitchLabel.setText(header);
                binding.rfSwitchLabel.setTag(rowsBean);
                if (rowsBean.getCells() != null && !rowsBean.getCells().isEmpty()) {
                    DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean = rowsBean.getCells().get(0);
                    if (cellsBean.isAllow()) {
                        binding.paramsLayout.setVisibility(View.VISIBLE);
                        binding.rfCellsFirst.setCellsBean(cellsBean);
                        binding.rfCellsFirst.setOnCellsValueChangeListener(cellsValueListener);
                    }

                }
            }
            // The removed rows are still in hand through rowsBean, so their oids are collected
            // too.
            List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cells = rowsBean.getCells();
            if (cells != null) {
                for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean : cells) {
                    String oid = cellsBean.getOid();
                    if (!TextUtils.isEmpty(oid)) {
                        oids.add(oid);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        binding.nestedScrollView.scrollTo(0, 0);
        // Only uncached bands are queried. Cached bands show their stored values straight away.
        if (!bandsBean.isCache()) {
            presenter.sendQueryCommand(deviceConfig.getProtocol(), bandsBean.getRows());
        }
    }

    public void onFrequencyClick(android.view.View view) {


    }

    public void onOtherParamClick(android.view.View view) {

        // Requires the device's extras to be an ArrayList at runtime for this cast and the
        // Serializable extra to work.
        RemoteDeviceOtherParamsActivity.start(this, (ArrayList<DeviceModelConfigBean.BandsBean.RowsBean>) device.getExtras(), deviceConfig.getProtocol(),slaveId,online);

    }

    /**
     * Does nothing before bindDevice has set a config and showBand has set a band.
     */
    public void onRefresh(View view) {
        if (deviceConfig == null || band == null) {
            return;
        }
        presenter.sendQueryCommand(deviceConfig.getProtocol(), band.getRows());
    }

    /**
     * Passes the current band so the sub-band screen can build its table from it.
     */
    public void onSubBandBtn(View view) {
        if (band != null) {
            RemoteSubBandActivity.start(this, deviceConfig.getProtocol(), band,slaveId,online);
        }
    }

    /**
     * Tags are set on the two labels in showBand. A note dialog is shown only when the row has a
     * non-empty note.
     */
    public void onTagClick(View view) {
        if (view.getTag() != null && view.getTag() instanceof DeviceModelConfigBean.BandsBean.RowsBean) {
            DeviceModelConfigBean.BandsBean.RowsBean row = (DeviceModelConfigBean.BandsBean.RowsBean) view.getTag();
            if (!TextUtils.isEmpty(row.getNote())) {
                AppUtils.showTextHintDialog(this, row.getNote());
            }
        }
    }
}
