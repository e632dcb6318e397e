/*
 * Shows the same sub-band table as the BLE screen, but reads and writes values over the network
 * through SubBandNetPresenter, keyed by device id, slave id and oid. initParams takes the device
 * id from DeviceDetailActivity.currentDevice and reads the band, slave id and online flag from the
 * extras. initViews then builds the adapter, collects the oid of every cell and queries them.
 * Results come back through applyBandValues, which copies values into cells by oid. The configure
 * button sends the selected cells as an oid-to-value map.
 */
package com.dorredor.boosterus.activity.common;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.ToastUtil;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SelectPickerActivity;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.common.model.DeviceParamsModel;
import com.dorredor.boosterus.activity.common.presenter.SubBandNetPresenter;
import com.dorredor.boosterus.adapter.BandTableAdapter;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.databinding.ActivitySubBandBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubBandNetActivity extends SelectPickerActivity<SubBandNetPresenter, DeviceParamsModel> {


    private static String TAG = "ConfigureActivity";

    private ActivitySubBandBinding binding;
    private BandTableAdapter bandAdapter;

    private String deviceId;
    private String slaveId;
    private DeviceModelConfigBean.BandsBean selectedBand;
    /**
     * Filled once in initViews in table order and reused by refresh. It keeps duplicates and stays
     * empty when there is no band.
     */
    private List<String> oids = new ArrayList<>();
    /**
     * Scratch map rebuilt on each configure and emptied by applyBandValues.
     */
    private HashMap<String, String> valuesByOid = new HashMap<>();

    @Override
    protected void initViews() {

        // Without a band there is no adapter and no query, so the table stays empty.
        if (selectedBand == null) {
            return;
        }

        bandAdapter = new BandTableAdapter(this, selectedBand.getSubBandInfo());
        binding.tableHeaders.setAdapter(bandAdapter);
        List<List<DeviceModelConfigBean.BandsBean.RowsBean>> sections = bandAdapter.getRowGroups();
        for (List<DeviceModelConfigBean.BandsBean.RowsBean> section : sections) {
            for (DeviceModelConfigBean.BandsBean.RowsBean row : section) {
                List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> fields = row.getCells();
                for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean field : fields) {
                    oids.add(field.getOid());
                }
            }
        }
        presenter.queryBandInfo(deviceId, oids, slaveId);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_band);
        // DeviceDetailActivity.currentDevice must already be set before this screen opens.
        deviceId = DeviceDetailActivity.currentDevice.getId();
        deviceOnline = getIntent().getBooleanExtra("extra_device_isonlint", true);
        // The band arrives under the "CONFIG" extra, and the slave id arrives as a string.
        selectedBand = (DeviceModelConfigBean.BandsBean) getIntent().getSerializableExtra("CONFIG");
        slaveId = getIntent().getStringExtra("extra_slave_id");
        
    }


    /**
     * For each cell, the first map entry whose key equals the cell's oid supplies its value; cells
     * missing from the map keep their old value. For example, {"1001": "5"} sets only the cell
     * with oid "1001" to "5". A null map skips the update, but valuesByOid is still cleared.
     */
    public void applyBandValues(Map<String, String> values) {
        if (values != null) {
            List<List<DeviceModelConfigBean.BandsBean.RowsBean>> sections = bandAdapter.getRowGroups();
            for (List<DeviceModelConfigBean.BandsBean.RowsBean> section : sections) {
                for (DeviceModelConfigBean.BandsBean.RowsBean row : section) {
                    List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> fields = row.getCells();
                    for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean field : fields) {
                        for (Map.Entry<String, String> value : values.entrySet()) {
                            if (TextUtils.equals(field.getOid(), value.getKey())) {
                                field.setValue(value.getValue());
                                break;
                            }
                        }
                    }
                }
            }
            bandAdapter.notifyDataSetChanged();
        }
        valuesByOid.clear();
    }

    boolean deviceOnline = true;

    public void onConfigureClick(View view) {
        // Requires an adapter and a non-empty selection; otherwise the click does nothing.
        if(bandAdapter != null && bandAdapter.getSelectedCells() != null && bandAdapter.getSelectedCells().size() > 0) {
            if (deviceOnline) {
                // Cleared first so that only the current selection is sent; if two selected cells
                // share an oid, the later value wins.
                valuesByOid.clear();
                for(DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : bandAdapter.getSelectedCells()) {
                    valuesByOid.put(cell.getOid(), cell.getValue());
                }
                presenter.saveBandSettings(deviceId, slaveId, valuesByOid);
            } else {
                ToastUtil.showShortResource(this, R.string.response_4010);
            }

        }

    }


    /**
     * Queries the same oid list built in initViews.
     */
    public void onRefreshClicked(View view) {

        presenter.queryBandInfo(deviceId, oids, slaveId);

    }
}
