/*
 * Shows the sub-band table for one band, using the band, protocol, slave id and online flag passed
 * as extras and read in initParams. initViews needs that band and binding, so it must run after
 * initParams. The adapter groups the band's sub-band rows, and initViews gathers every grouped row
 * into one list for the first query and later refreshes. Selected cells are sent as a set command
 * when the device is online. Replies pass through updateCells, which copies values by oid into the
 * adapter's rows and redraws the table.
 */
package com.dorredor.boosterus.activity.RegisterUser.remote;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.ToastUtil;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.DeviceConfigModel;
import com.dorredor.boosterus.activity.common.presenter.RemoteSubBandPresenter;
import com.dorredor.boosterus.adapter.BandTableAdapter;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.databinding.ActivitySubBandBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RemoteSubBandActivity extends RemoteBaseActivity<RemoteSubBandPresenter, DeviceConfigModel> {

    private static String TAG = "ConfigureActivity";
    private BandTableAdapter adapter;
    private DeviceModelConfigBean.ProtocolBean protocol;

    private ActivitySubBandBinding binding;
    private List<DeviceModelConfigBean.BandsBean.RowsBean> rows = new ArrayList<>();
    /**
     * Cleared on every reply, whether or not it carries cells.
     */
    private HashMap<String, String> selectedValues = new HashMap<>();
    private String slaveId;
    private DeviceModelConfigBean.BandsBean band;
    /**
     * Defaults to true, and also when the extra is missing.
     */
    boolean online = true;

    /**
     * The band and protocol go as Serializable extras, and the "CONFIG" key must match the one
     * read in initParams.
     */
    public static void start(Context context, DeviceModelConfigBean.ProtocolBean protocol, DeviceModelConfigBean.BandsBean band,String slaveId,boolean online) {

        Intent starter = new Intent(context, RemoteSubBandActivity.class);
        starter.putExtra("extra_device_protocol", protocol);
        starter.putExtra("CONFIG", band);
        starter.putExtra("extra_slave_id", slaveId);
        starter.putExtra("extra_device_isonlint", online);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Without a band extra, no adapter is built and no query is sent.
        if (band == null) {
            return;
        }
        adapter = new BandTableAdapter(this, band.getSubBandInfo());
        binding.tableHeaders.setAdapter(adapter);

        // Flattens the adapter's row groups into one list. For example, groups [[r1, r2], [r3]]
        // become [r1, r2, r3], which is used for the query here and by onRefreshClicked.
        for (List<DeviceModelConfigBean.BandsBean.RowsBean> rowsBeans : adapter.getRowGroups()) {
            rows.addAll(rowsBeans);
        }
        presenter.sendQueryCommand(protocol, rows);

    }


    @Override
    protected void initParams() {
        super.initParams();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_band);
        protocol = (DeviceModelConfigBean.ProtocolBean) getIntent().getSerializableExtra("extra_device_protocol");
        online = getIntent().getBooleanExtra("extra_device_isonlint", true);
        band = (DeviceModelConfigBean.BandsBean) getIntent().getSerializableExtra("CONFIG");
        slaveId = getIntent().getStringExtra("extra_slave_id");
    }
    public void onConfigureClick(View v) {

        // Returns silently when nothing is selected. When offline, a toast is shown instead of
        // sending.
        if (adapter.getSelectedCells() == null || adapter.getSelectedCells().size() <= 0 ){
            return;
        }
        if (online){
            presenter.sendSetCommand(protocol, adapter.getSelectedCells());
        }else{
            ToastUtil.showShortResource(this,R.string.response_4010);
        }

    }

    public void onRefreshClicked(View view) {
        presenter.sendQueryCommand(protocol, rows);
    }

    /**
     * Walks every row group the adapter holds, where the loop variable rows shadows the field.
     * Each cell takes the value of the first reply bean with an equal oid, and cells with no match
     * keep their old value. A null reply only clears the recorded values.
     */
    @Override
    protected void updateCells(List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> beans) {

        if (beans == null ){
            selectedValues.clear();
            return;
        }
        for (List<DeviceModelConfigBean.BandsBean.RowsBean> rows : adapter.getRowGroups()){
            for (DeviceModelConfigBean.BandsBean.RowsBean row : rows){
                for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean bean : row.getCells()){
                    for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean : beans){
                        if (TextUtils.equals(bean.getOid(),cellsBean.getOid())){
                            bean.setValue(cellsBean.getValue());
                            break;
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        selectedValues.clear();
    }
}
