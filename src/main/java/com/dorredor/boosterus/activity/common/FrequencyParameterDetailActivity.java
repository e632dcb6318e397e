/*
 * Shows and edits the RF parameters of one device, taken from the device model config held by
 * DeviceDetailActivity.currentDevice. initViews picks the matching device entry and builds one
 * radio button per band. Checking a band runs loadRows and asks the presenter for the current
 * values of that band's oids. The presenter answers through updateValues, which writes the values
 * into the band's cells and rebuilds the rows. Edits from any cell view come back through
 * cellsListener and are saved only while the device is online. The rows and oids lists are reused
 * in place: the adapter shares rows, and oids is handed to every query.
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

import app.util.BeanUtils;
import app.util.ToastUtil;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SelectPickerActivity;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.common.presenter.FrequencyParamDetailPresenter;
import com.dorredor.boosterus.activity.common.model.DeviceParamsModel;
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
import java.util.Map;

public class FrequencyParameterDetailActivity extends SelectPickerActivity<FrequencyParamDetailPresenter, DeviceParamsModel> {

    private static String TAG = "FrequencyParameterDetailActivity";
    public ActivityFrequencyParameterCommonBinding binding;
    private Context context;

    private String deviceId;
    private String slaveId;
    private String deviceType;
    private int portIndex;

    /**
     * Shared by reference with the adapter, so loadRows only clears and refills it and never
     * reassigns it.
     */
    private List<DeviceModelConfigBean.BandsBean.RowsBean> rows = new ArrayList<>();
    /**
     * Oids of every cell in the selected band, including the two rows shown outside the list, so a
     * single query refreshes all visible values.
     */
    private List<String> oids = new ArrayList<>();

    private DeviceModelConfigBean modelConfig;
    private FrequencyParametersAdapter adapter;
    private DeviceModelConfigBean.BandsBean selectedBand;
    private List<DeviceModelConfigBean.BandsBean> debugOperatorBands;
    private ConfigDeviceBean currentDevice;

    /**
     * Comes from the launching intent and defaults to true. When false, edits show a toast instead
     * of saving, and the flag is passed on to child screens.
     */
    boolean deviceOnline = true;

    private void setupRecyclerView() {
        binding.configRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter must exist before setupBands runs, because checking the first band calls
        // loadRows, which calls adapter.notifyDataSetChanged.
        adapter = new FrequencyParametersAdapter(rows);
        adapter.setValueChangeListener(cellsListener);
        binding.configRecyclerView.setAdapter(adapter);
        binding.configRecyclerView.setFocusable(false);
    }

    private void refreshData() {
        presenter.queryParams(deviceId, oids, slaveId);
    }


    // 选择频段单选按钮
    private void onBandChecked(DeviceModelConfigBean.BandsBean band, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) { // 选中时请求最新参数
            selectedBand = band;
            // The sub-band button is shown only when the band reports at least one sub-band, so
            // onSubBandBtn is reachable only in that case.
            if (band.getSubBandInfo() != null && band.getSubBandInfo().getNum() > 0) {
                binding.subBandButton.setVisibility(View.VISIBLE);
            } else {
                binding.subBandButton.setVisibility(View.GONE);
            }
            loadRows(band);
            // The view argument is not used by onRefresh; the layout is passed only to match the
            // click-handler signature.
            onRefresh(binding.paramsRefreshLayout);
        }
    }



    private void setupBands(DeviceModelConfigBean model) {
        // 加载单选按钮组
        if (model == null || model.getDevices() == null || model.getDevices().isEmpty()) {
            return;
        }

        // When a type is given, the first device whose type matches is used. With no type, the
        // first device is used. A type that matches nothing leaves the screen without bands.
        ConfigDeviceBean device = null;
        if (deviceType != null) {
            for (ConfigDeviceBean item : model.getDevices()) {
                if (StringUtil.isEqual(item.getType(), deviceType)) {
                    device = item;
                    break;
                }
            }
        } else {
            device = model.getDevices().get(0);
        }

        if (device == null) {
            return;
        }
        // 重置instance值
        device.resetOid(portIndex);
        currentDevice = device;

        List<DeviceModelConfigBean.BandsBean.RowsBean> rowsBeans = device.getExtras();
        if (rowsBeans != null && !rowsBeans.isEmpty()) {
            // The other-parameters entry is added only when the device has extras, which keeps
            // onOtherParamClick from opening with an empty list.
            binding.topTitleView.setRightTitle(getString(R.string.other_parameters),this::onOtherParamClick);
        }

        List<DeviceModelConfigBean.BandsBean> bands = device.getBands();
        // A device with no bands of its own falls back to the band list passed in the intent as
        // DebugOperatorBands.
        if (bands.size() == 0) {
            bands = debugOperatorBands;
        }

        for (int i = 0; i < bands.size(); i++) {
            DeviceModelConfigBean.BandsBean band = bands.get(i);

            RadioButton button = (RadioButton) (LayoutInflater.from(this).inflate(R.layout.layout_radiobutton, null, true));
            button.setText(band.getTitle());
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 1.0f);
            layoutParams.setMargins(0, 0, 0, 0);
            button.setLayoutParams(layoutParams);
            // The listener is attached before setChecked, so checking the first button fires
            // onBandChecked and loads that band at once.
            button.setOnCheckedChangeListener((buttonView, isChecked) -> onBandChecked(band, buttonView, isChecked));
            binding.titleRadioGroup.addView(button);
            if (i == 0) {
                button.setChecked(true);
            }
        }
    }

    private RFCellsView.OnValueChangeListener cellsListener = new RFCellsView.OnValueChangeListener() {
        @Override
        public void onValueChanged(DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell) {
            if(deviceOnline){
                // Sends one cell's oid and new value; the list, the RF Status view and the RF
                // Switch view all share this listener.
                presenter.saveParam(deviceId, slaveId, cell.getOid(), cell.getValue());
            }else{
                ToastUtil.showShortResource(FrequencyParameterDetailActivity.this, R.string.response_4010);
            }

        }
    };

    private void loadRows(DeviceModelConfigBean.BandsBean band) {
        List<DeviceModelConfigBean.BandsBean.RowsBean> bRows = band.getRows();
        // Clearing both lists first means that switching bands or reloading after updateValues
        // never keeps oids or rows from an earlier pass.
        oids.clear();
        rows.clear();
        rows.addAll(bRows);
        // Both special layouts start hidden and reappear only if their row is present and its
        // first cell is allowed.
        binding.workStateLayout.setVisibility(View.GONE);
        binding.paramsLayout.setVisibility(View.GONE);
        // "RF Status" 和 "RF Switch" 行单独展示，其余行交给列表
        for(Iterator<DeviceModelConfigBean.BandsBean.RowsBean> it = rows.iterator(); it.hasNext();){
            DeviceModelConfigBean.BandsBean.RowsBean rowsBean = it.next();
            String header = rowsBean.getHeader();
            if ("RF Status".equals(header)) {
                it.remove();
                binding.workStateLabel.setText(header);
                // The row is stored as the label's tag so onTagClick can show its note.
                binding.workStateLabel.setTag(rowsBean);
                if (rowsBean.getCells() != null && !rowsBean.getCells().isEmpty()) {
                    DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell = rowsBean.getCells().get(0);
                    if(cell.isAllow()){ // 判断是否展示特殊项
                        binding.workStateLayout.setVisibility(View.VISIBLE);
                        binding.rfCellsSecond.setCellsBean(cell);
                        binding.rfCellsSecond.setOnCellsValueChangeListener(cellsListener);
                    }
                }
            } else if ("RF Switch".equals(header)) {
                it.remove();
                binding.rfSwitchLabel.setText(header);
                binding.rfSwitchLabel.setTag(rowsBean);
                if (rowsBean.getCells() != null && !rowsBean.getCells().isEmpty()) {
                    DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell = rowsBean.getCells().get(0);
                    if(cell.isAllow()) {
                        binding.paramsLayout.setVisibility(View.VISIBLE);
                        binding.rfCellsFirst.setOpenEdit(true);
                        binding.rfCellsFirst.setCellsBean(cell);
                        binding.rfCellsFirst.setOnCellsValueChangeListener(cellsListener);
                    }
                }
            }

            // 加载所有细项
            List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cells = rowsBean.getCells();
            if (cells != null) {
                for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : cells) {
                    if (!TextUtils.isEmpty(cell.getOid())) {
                        oids.add(cell.getOid());
                    }
                }

            }

        }

        adapter.notifyDataSetChanged();

        binding.nestedScrollView.scrollTo(0, 0);
    }




    public void onFrequencyClick(View view) {
    }

    public void onOtherParamClick(View view) {
        Intent intent = new Intent(context, DeviceOtherParamsActivity.class);
        // The cast needs the extras list to be an ArrayList at runtime.
        intent.putExtra("extras", (ArrayList<DeviceModelConfigBean.BandsBean.RowsBean>) currentDevice.getExtras());
        intent.putExtra("extra_slave_id", slaveId);
        intent.putExtra("extra_device_isonlint", deviceOnline);

        startActivityForResult(intent, 512);
    }

    public void onRefresh(View view) {
        presenter.queryParams(deviceId, oids, slaveId);
    }

    public void onSubBandBtn(View view) {
        if (selectedBand != null) {
            Intent intent = new Intent(context, SubBandNetActivity.class);
            intent.putExtra("CONFIG", selectedBand);
            intent.putExtra("extra_slave_id", slaveId);
            intent.putExtra("extra_device_isonlint", deviceOnline);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK to the caller every time, with an empty intent.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void initViews() {
        // Leaves right away when there is no model config, because setupBands would have nothing
        // to build from.
        if(DeviceDetailActivity.currentDevice.getModelConfig() == null
        ){
            finish();
            return;
        }
        binding.topTitleView.setTopTitle(R.string.rf_control_parameters);
        binding.subBandButton.setTextColor(getResources().getColor(R.color.white));
        binding.subBandButton.setBackgroundResource(R.drawable.shape_login_btn);
        // The screen builds from the result of cloneViaJson and does not use the config held by
        // DeviceDetailActivity directly.
        this.modelConfig =  BeanUtils.cloneViaJson(DeviceDetailActivity.currentDevice.getModelConfig());
        debugOperatorBands = (List<DeviceModelConfigBean.BandsBean>) getIntent().getSerializableExtra("DebugOperatorBands");

        deviceId = DeviceDetailActivity.currentDevice.getId();
        deviceOnline = getIntent().getBooleanExtra("extra_device_isonlint", true);
        slaveId = getIntent().getStringExtra("extra_slave_id");
        deviceType = getIntent().getStringExtra("extra_device_type");
        portIndex = getIntent().getIntExtra("extra_port_index", 0);
        setupRecyclerView();
        // Must follow setupRecyclerView; see the note on the adapter.
        setupBands(modelConfig);
        SwipeRefreshHelper.styleSwipeRefresh(binding.paramsRefreshLayout);
        binding.paramsRefreshLayout.setEnabled(true);
        binding.paramsRefreshLayout.setOnRefreshListener(() -> this.refreshData());
    }

    @Override
    protected void initParams() {
        // Inflates the binding that initViews and every other method use, so it has to run before
        // them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_frequency_parameter_common);
        context = FrequencyParameterDetailActivity.this;
    }

    public void stopRefresh() {
        binding.paramsRefreshLayout.setRefreshing(false);
    }

    /**
     * 将刷新到的数据属性更新到cache里
     */
    public void updateValues(Map<String, String> values) {
        if (values != null) {

            // Requires a selected band. For each cell, the entry whose key equals the cell's oid
            // supplies the new value; cells with no matching key keep their old value.
            List<DeviceModelConfigBean.BandsBean.RowsBean> rowsBeans = selectedBand.getRows();
            for (DeviceModelConfigBean.BandsBean.RowsBean rowsBean : rowsBeans) {
                List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cells = rowsBean.getCells();
                if (cells == null) {
                    continue;
                }
                for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : cells) {

                    for (Map.Entry<String, String> entry : values.entrySet()) {
                        if (TextUtils.equals(cell.getOid(), entry.getKey())) {
                            cell.setValue(entry.getValue());
                            break;
                        }
                    }
                }
            }
            // Marks the band as holding fetched values, then rebuilds its rows so the special
            // views and the list show them.
            selectedBand.setCache(true);
            loadRows(selectedBand);
        }

        // Stops the spinner even when values is null, so a failed query does not leave it
        // spinning.
        binding.paramsRefreshLayout.setRefreshing(false);
    }

    public void onTagClick(View view) {
        // Only the two labels tagged in loadRows carry a row tag; other views, and rows with an
        // empty note, do nothing.
        if (view.getTag() != null && view.getTag() instanceof DeviceModelConfigBean.BandsBean.RowsBean) {
            DeviceModelConfigBean.BandsBean.RowsBean rowsBean = (DeviceModelConfigBean.BandsBean.RowsBean) view.getTag();
            if (!TextUtils.isEmpty(rowsBean.getNote())) {
                AppUtils.showTextHintDialog(this, rowsBean.getNote());
            }
        }
    }
}
