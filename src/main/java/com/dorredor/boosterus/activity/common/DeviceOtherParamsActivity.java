/*
 * Shows a device's extra parameter rows, received as a serialized list through the intent, and
 * lets the user read and write their values through the presenter. At startup it collects one oid
 * per row and asks the presenter to fetch their values for the current device and slave id. The
 * fetched values come back through applyValues. Cells the user edits are tracked by the adapter as
 * selected cells. onConfigureClick turns them into an oid-to-value map for saving, and both
 * onSaveSuccess and a fresh fetch clear that selection.
 */
package com.dorredor.boosterus.activity.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.ToastUtil;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SelectPickerActivity;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.common.model.DeviceParamsModel;
import com.dorredor.boosterus.activity.common.presenter.DeviceParamsPresenter;
import com.dorredor.boosterus.adapter.OtherParamsAdapter;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.databinding.ActivityDeviceOtherParamsBinding;
import com.dorredor.boosterus.widget.MyDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceOtherParamsActivity extends SelectPickerActivity<DeviceParamsPresenter, DeviceParamsModel> {
    public static final String EXTRA_EXTRAS = "extras";
    private ActivityDeviceOtherParamsBinding binding;

    private OtherParamsAdapter adapter;
    private List<DeviceModelConfigBean.BandsBean.RowsBean> params = new ArrayList<>();
    /**
     * Rebuilt on every save from the adapter's selected cells, keyed by oid.
     */
    private HashMap<String, String> changedParams = new HashMap<>();
    /**
     * Filled once in initViews and reused by every refresh.
     */
    private List<String> oids = new ArrayList<>();

    private Context context;

    private String deviceId;
    private String deviceState, slaveId;
    boolean isOnline = true;

    @Override
    protected void initViews() {
        // initParams has already replaced params with the intent list, so the binding and the
        // adapter share that list and value updates show through both.
        binding.setRows(params);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new MyDecoration(context));
        adapter = new OtherParamsAdapter(this, params);
        binding.recyclerView.setAdapter(adapter);
        collectOids();
        presenter.fetchDeviceParams(deviceId, oids,slaveId);
    }


    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_other_params);
        context = this;
        params = (List<DeviceModelConfigBean.BandsBean.RowsBean>) getIntent().getSerializableExtra(EXTRA_EXTRAS);
        deviceId = DeviceDetailActivity.currentDevice.getId();
        deviceState = DeviceDetailActivity.currentDevice.getState();
        // Defaults to true when the launcher passes no online flag.
        isOnline = getIntent().getBooleanExtra("extra_device_isonlint",true);
        slaveId = getIntent().getStringExtra("extra_slave_id");
    }

    private void collectOids() {
        for (DeviceModelConfigBean.BandsBean.RowsBean bean : params) {
            // Only the first cell of each row contributes an oid. Rows with no cells, or whose
            // first cell has an empty oid, are skipped and so are never fetched.
            if (bean.getCells() == null || bean.getCells().isEmpty())
                continue;
            if (TextUtils.isEmpty(bean.getCells().get(0).getOid()))
                continue;
            oids.add(bean.getCells().get(0).getOid());
        }
    }

    public void applyValues(Map<String, String> values) {
        if(values!=null) {
            for (DeviceModelConfigBean.BandsBean.RowsBean cellsBeans : params) {
                if (cellsBeans.getCells() == null)
                    continue;
                // Unlike collectOids, every cell of each row is matched against the returned map.
                // Cells whose oid is absent from the map keep their old value.
                for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean : cellsBeans.getCells()) {
                    for (Map.Entry<String, String> entry : values.entrySet()) {
                        if (TextUtils.equals(cellsBean.getOid(), entry.getKey())) {
                            cellsBean.setValue(entry.getValue());
                            break;
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();

            // Once values arrive from a fetch, any pending edits are dropped.
            clearPendingChanges();
        }
    }

    private void clearPendingChanges(){
        adapter.setSelectedCells(null);
        changedParams.clear();
    }

    public void onSaveSuccess() {
        clearPendingChanges();
        ToastUtil.showShortText(context, getString(R.string.change_successfully));
    }

    public void onConfigureClick(View view) {
        if(!isOnline){
            ToastUtil.showShortResource(this, R.string.response_4010);
            return;
        }
        changedParams.clear();
        // With no edited cells nothing is sent, but the success message is still shown. If two
        // selected cells share an oid, the later cell's value is the one saved.
        if (adapter.getSelectedCells().size() > 0) {
            for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean : adapter.getSelectedCells()) {
                changedParams.put(cellsBean.getOid(), cellsBean.getValue());
            }
            presenter.saveDeviceParams(deviceId, changedParams,slaveId);
        } else {
            ToastUtil.showShortResource(context, R.string.change_successfully);
        }
    }

    public void onRefreshClicked(View view){
        presenter.fetchDeviceParams(deviceId, oids,slaveId);
    }
}
