/*
 * Lists a remote device's extra parameter rows, lets the user select cells and send them as a set
 * command, and re-queries their values. The rows, protocol, slave id and online flag arrive as
 * intent extras read in initParams. initViews then uses the binding and rows from there, so
 * initParams must run first. initViews builds the adapter and sends the first query. Replies come
 * back through updateCells, which copies values into the rows by oid and clears the selection.
 */
package com.dorredor.boosterus.activity.RegisterUser.remote;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.ToastUtil;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.DeviceConfigModel;
import com.dorredor.boosterus.activity.common.presenter.RemoteDeviceOtherParamsPresenter;
import com.dorredor.boosterus.adapter.OtherParamsAdapter;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.databinding.ActivityDeviceOtherParamsBinding;
import com.dorredor.boosterus.widget.MyDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RemoteDeviceOtherParamsActivity extends RemoteBaseActivity<RemoteDeviceOtherParamsPresenter, DeviceConfigModel> {
    public static final String EXTRAS_KEY = "extras";
    private String slaveId;
    private DeviceModelConfigBean.ProtocolBean protocol;
    private Context context;

    private ActivityDeviceOtherParamsBinding binding;
    private OtherParamsAdapter adapter;
    private List<DeviceModelConfigBean.BandsBean.RowsBean> rows = new ArrayList<>();
    /**
     * Maps oid to value for the cells sent in the last set command, and is cleared whenever a
     * reply arrives.
     */
    private HashMap<String, String> selectedValues = new HashMap<>();
    /**
     * Defaults to true, and also when the extra is missing.
     */
    boolean online = true;

    /**
     * The rows must be an ArrayList so they can go as a Serializable extra. The extra keys must
     * match the ones read back in initParams.
     */
    public static void start(Context context, ArrayList<DeviceModelConfigBean.BandsBean.RowsBean > rows, DeviceModelConfigBean.ProtocolBean protocol, String slaveId,boolean online) {

        Intent starter = new Intent(context, RemoteDeviceOtherParamsActivity.class);
        starter.putExtra(EXTRAS_KEY, rows);
        starter.putExtra("extra_device_protocol", protocol);
        starter.putExtra("extra_slave_id", slaveId);
        starter.putExtra("extra_device_isonlint", online);
        context.startActivity(starter);
    }

    /**
     * Resets both the adapter's selection and the recorded values after each reply.
     */
    private void clearSelection(){
        adapter.setSelectedCells(null);
        selectedValues.clear();
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.setRows(rows);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        MyDecoration decoration = new MyDecoration(context);
        binding.recyclerView.addItemDecoration(decoration);
        adapter = new OtherParamsAdapter(this, rows);
        binding.recyclerView.setAdapter(adapter);

        // The first query covers every row, so all cells get fresh values.
        presenter.sendQueryCommand(protocol, rows);
    }

    @Override
    protected void initParams() {
        super.initParams();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_other_params);
        context = this;
        protocol = (DeviceModelConfigBean.ProtocolBean) getIntent().getSerializableExtra("extra_device_protocol");
        // Replaces the empty default list with the deserialized rows. This is an unchecked cast.
        rows = (List<DeviceModelConfigBean.BandsBean.RowsBean>) getIntent().getSerializableExtra(EXTRAS_KEY);
        online = getIntent().getBooleanExtra("extra_device_isonlint", true);
        slaveId = getIntent().getStringExtra("extra_slave_id");
    }

    /**
     * Each cell takes its value from the first reply bean with an equal oid, and cells with no
     * match keep their old value. For example, cells A and B with a reply of [B=5] set B to 5 and
     * leave A as it was. TextUtils.equals treats two null oids as equal.
     */
    @Override
    public void updateCells(List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> beans) {
        if (beans == null ){
            return;
        }
        for (DeviceModelConfigBean.BandsBean.RowsBean row : rows){
            for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellBean : row.getCells()){
                for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean bean : beans){
                    if (TextUtils.equals(cellBean.getOid(),bean.getOid())){
                        cellBean.setValue(bean.getValue());
                        break;
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        clearSelection();
    }

    public void onConfigureClick(View view) {

        // When offline, only a toast is shown and nothing is sent.
        if (!online ){
            ToastUtil.showShortResource(this,R.string.response_4010);
            return;
        }
        selectedValues.clear();
        // With cells selected, their oid and value pairs are recorded and sent. With none
        // selected, the success toast is shown without sending anything.
        if (adapter.getSelectedCells().size() > 0){
            for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean : adapter.getSelectedCells()){
                selectedValues.put(cellsBean.getOid(), cellsBean.getValue());
            }
            presenter.sendSetCommand(protocol, adapter.getSelectedCells());
        }else{
            ToastUtil.showShortResource(context,R.string.change_successfully);
        }
    }

    /**
     * Re-queries every row, not only the selected ones.
     */
    public void onRefreshClicked(View view) {
        presenter.sendQueryCommand(protocol, rows);
    }
}
