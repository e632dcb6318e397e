/*
 * Lets the user pick a carrier for a device, how that carrier's sub-bands are chosen (a fixed "01"
 * or automatic "02" mode) and which sub-bands are used, then writes the choice back to the device.
 * initParams sets up the view, initViews reads the carrier rows from the intent and builds the
 * controls, and loadOperatorSettings fills them with the device's current values. Every change
 * from the controls goes into settingsMap, keyed by OID. When the user confirms, settingsMap is
 * sent by saveOperatorSettings. If automatic mode was chosen, a Handler then reloads the values
 * every retryDelayMs until the device reports mode "02" twice or retryCount runs out.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.util.Logger;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.common.model.DeviceParamsHelper;
import com.dorredor.boosterus.adapter.OperatorBandSelectAdapter;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.databinding.ActivityOperatorSettingBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.ValueConverter;
import com.dorredor.boosterus.widget.RFCellsView;

import ui.toast.styled.StyledToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 运营商设置页面
 */
public class OperatorSettingActivity extends BaseActivity implements RFCellsView.OnValueChangeListener {

    private ActivityOperatorSettingBinding binding;

    /**
     * Rows from the intent: sub-band, carrier and mode rows, each holding its cell at index 0.
     */
    private List<DeviceModelConfigBean.BandsBean.RowsBean> operatorRows;

    private List<String> operatorNames;
    private List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem> operatorValitems;

    /**
     * The full list of sub-band options. onValueChanged picks from it the options that belong to
     * the current carrier.
     */
    private List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem> subbandValitems;

    private OperatorBandSelectAdapter adapter;

    /**
     * "Frequency" rows for the current carrier. The adapter holds this same list, so it is cleared
     * and refilled in place rather than replaced.
     */
    private List<DeviceModelConfigBean.BandsBean.RowsBean> frequencyRows;

    private String deviceId, slaveId;

    /**
     * Offline devices cannot be saved; doneClick shows an error instead.
     */
    boolean deviceOnline = true;

    private String logTag = OperatorSettingActivity.class.getSimpleName();

    /**
     * The sub-band cell that the adapter edits. It is replaced by the loaded OID 0061 cell after
     * each successful read.
     */
    private DeviceModelConfigBean.BandsBean.RowsBean.CellsBean subbandCell;

    /**
     * Sub-band bitmask kept as a decimal sum of the selected options' hex values, e.g. options
     * "01" and "04" give 5.
     */
    private Integer bandSum = 0;

    /**
     * How many sub-bands are selected; doneClick allows at most two.
     */
    private int selectedCount = 0;

    private List<DeviceModelConfigBean.CRFBandsBean> crfBands;

    /**
     * The OID of every row's first cell; the same list is used for the first load and for every
     * reload.
     */
    private List<String> deviceOids;

    /**
     * Set after a carrier value is loaded so the next carrier update in onValueChanged keeps the
     * loaded sub-band selection instead of clearing it.
     */
    private boolean suppressBandReset;

    /**
     * Changed values waiting to be saved, by OID: 0060 carrier, 0061 sub-band mask, 0062 mode
     * ("01" MANUAL, "02" AUTO).
     */
    private HashMap<String, String> settingsMap;
    //确认次数
    int confirmCount;
    //刷新次数
    private int retryCount = 18;
    //刷新间隔
    private long retryDelayMs = 10*1000L;
    //是否进入刷新模式
    public boolean isRetrying;

    private Handler handler;

    /**
     * "AUTO", "MANUAL" or empty; set both from user input and from loaded OID 0062 values.
     */
    private String bandMode;

    /**
     * 是否选择了带宽
     */
    private boolean noBandSelected;

    /**
     * Created only when a save selects AUTO mode. Until then removeCallbacks gets null.
     */
    private RefreshTask retryTask;

    /**
     * Request code 513 lets the caller tell this screen's result apart. Only the two lists are put
     * in the intent, so the online flag defaults to true and the slave id is null unless the
     * intent carries them.
     */
    public static void launch(Activity activity, List<DeviceModelConfigBean.BandsBean.RowsBean> operatorList,
                              List<DeviceModelConfigBean.CRFBandsBean> cRfparams){
        Intent intent = new Intent(activity, OperatorSettingActivity.class);
        intent.putExtra("operator", (Serializable) operatorList);
        intent.putExtra("cRfparams",(Serializable) cRfparams);
        activity.startActivityForResult(intent, 513);
    }

    /**
     * Relies on initParams having run first, since it uses binding and operatorNames.
     */
    @Override
    protected void initViews() {
        operatorRows = (List<DeviceModelConfigBean.BandsBean.RowsBean>)getIntent().getSerializableExtra("operator");
        crfBands = (List<DeviceModelConfigBean.CRFBandsBean>) getIntent().getSerializableExtra("cRfparams");
        deviceOnline = getIntent().getBooleanExtra("extra_device_isonlint", true);
        // The device id comes from the static current device of DeviceDetailActivity, not from the
        // intent.
        deviceId = DeviceDetailActivity.currentDevice.getId();
        slaveId = getIntent().getStringExtra("extra_slave_id");

        //处理运营商数据
        for (DeviceModelConfigBean.BandsBean.RowsBean rowsBean : operatorRows){
            // Each sub-band value is a hex bitmask. Its option position is the 1-based bit index
            // from the right.
            if (rowsBean.getHeader().equals("Subband Selection")) {
                subbandValitems = rowsBean.getCells().get(0).getValitem();
                subbandCell = rowsBean.getCells().get(0);
                for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem valitem : subbandValitems){
                    String va = valitem.getValue();
                    if (!TextUtils.isEmpty(va)) {
                        String vas = ByteUtil.hexToBinaryString(va);
                        Logger.debug(logTag, "VA=" + vas);

                        // For every '1' the position is overwritten, so the rightmost '1' wins:
                        // "0100" sets position 3, and "0101" ends with position 1.
                        for (int i = 0; i < vas.length(); i++) {
                            if (vas.charAt(i) =='1'){
                                Logger.debug(logTag, "postion=" + (vas.length() -i));
                                valitem.setPostion(vas.length() -i);
                            }
                        }
                    }
                }
            }
            if (rowsBean.getHeader().equals("Operator Selection")) {
                operatorValitems = rowsBean.getCells().get(0).getValitem();
                for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem vl :operatorValitems) {
                    // operatorNames was created in initParams; it is appended to here, not
                    // replaced.
                    operatorNames.add(vl.getName());
                }
                binding.spinnerView.setCellsBean(rowsBean.getCells().get(0));
            }

            if (rowsBean.getHeader().equals("Sweep Configuration")) {

                binding.rfCellsPrimary.setCellsBean(rowsBean.getCells().get(0));
                binding.rfCellsPrimary.setOnCellsValueChangeListener(this);
            }

        }
        // Built after the loop so the adapter receives the sub-band cell found above. If no row
        // has the "Subband Selection" header, the adapter gets null.
        setupBandList();

        binding.spinnerView.setOnCellsValueChangeListener(this);

        deviceOids = new ArrayList<>();
        settingsMap = new HashMap<>();
        for (DeviceModelConfigBean.BandsBean.RowsBean rowsBean: operatorRows) {
            deviceOids.add(rowsBean.getCells().get(0).getOid());
        }
        // Loads current values with slave "0". Its success handler fills the controls and may set
        // suppressBandReset.
        loadOperatorSettings(DeviceDetailActivity.currentDevice.getId(), deviceOids, "0");

    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_operator_setting);

        operatorRows = new ArrayList<>();
        operatorNames = new ArrayList<>();
        operatorValitems = new ArrayList<>();
        frequencyRows = new ArrayList<>();

        handler = new Handler();
    }

    /**
     * Both sub-band listeners are wired here, so sub-band taps update bandSum and selectedCount
     * before any save.
     */
    private void setupBandList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new OperatorBandSelectAdapter(subbandCell,frequencyRows);

        binding.recyclerView.setAdapter(adapter);
        adapter.setCellsValueChangeListener(cellIncreaseListener);
        adapter.setCellsValueReduceListener(cellDecreaseListener);
    }

    /**
     * Called when a sub-band option is added. When suppressBandReset is set, nothing is added and
     * the current bandSum is written again.
     */
    private RFCellsView.OnValueChangeListener cellIncreaseListener= new RFCellsView.OnValueChangeListener() {
        @Override
        public void onValueChanged(DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell) {
            //不是切换运营商时。。
            if (!suppressBandReset){
                // Adds the cell's hex value: with bandSum 1, adding "04" gives 5.
                bandSum = bandSum + Integer.parseInt(cell.getValue(), 16);
                selectedCount++;
                // A third pick shows an error and skips the map update, but bandSum and
                // selectedCount keep the increase, so doneClick also refuses.
                if (selectedCount > 2){
                    StyledToast.error(OperatorSettingActivity.this, R.string.two_bands_at_most, Toast.LENGTH_SHORT, true).show();
                    return;
                }
            }

            settingsMap.put(cell.getOid(), cell.convertShowString2HexValue(bandSum.toString()));
        }
    };

    /**
     * Mirrors cellIncreaseListener, subtracting the option's hex value with no check on the count.
     */
    private RFCellsView.OnValueReduceListener cellDecreaseListener = new RFCellsView.OnValueReduceListener() {
        @Override
        public void onValueReduced(DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell) {
            bandSum = bandSum - Integer.parseInt(cell.getValue(), 16);
            settingsMap.put(cell.getOid(), cell.convertShowString2HexValue(bandSum.toString()));
            selectedCount--;
        }
    };

    /**
     * Clears suppressBandReset so later carrier changes reset the sub-band selection again.
     */
    private void showConfirmDialog(int resId) {
        //单频操作后，获取状态重置为false
        suppressBandReset = false;
        // The positive button is labelled cancel and does nothing. The negative button, labelled
        // confirm, performs the save.
        DialogBuilder.create(this)
                .setTitle(getString(resId))
                .setPositiveButton(R.string.cancel)
                .setNegativeButton(R.string.confirm)
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onPositiveClick(View view) {
                    }

                    @Override
                    public void onNegativeClick(View view) {
                        //非企业用户强制使用AUTO模式
                        if (!UserSessionHelper.isEnterpriseUser(OperatorSettingActivity.this)) {
                            Iterator<Map.Entry<String, String>> iterator1 = settingsMap.entrySet().iterator();
                            while (iterator1.hasNext()) {
                                Map.Entry<String, String> entry1 = iterator1.next();
                                if (entry1.getKey().equals("0062")) {
                                    iterator1.remove(); // 删除元素
                                }
                            }
                            // Non-enterprise users always save with mode "02".
                            settingsMap.put("0062", "02");
                        }
                        boolean isNext = false;
                        //刷新选择的运营商
                        Iterator<Map.Entry<String, String>> iterator = settingsMap.entrySet().iterator();
                        // Choosing "02" also turns on polling. Polling starts after the save
                        // succeeds, through scheduleRetry.
                        while (iterator.hasNext()) {
                            Map.Entry<String, String> entry = iterator.next();
                            System.out.println("键 key ：" + entry.getKey() + " 值value ：" + entry.getValue());
                            if (entry.getKey().equals("0062")) {
                                //选择AUTO模式刷新
                                if (entry.getValue().equals("02")) {
                                    retryTask = new RefreshTask();
                                    isRetrying = true;
                                    //选择AUTO模式时移除0061
                                    isNext = true;
                                }
                            }
                            // Removes 0061 only when it comes after the "02" mode entry in this
                            // HashMap's iteration, because isNext is set when 0062 is reached.
                            if (entry.getKey().equals("0061")){
                                //选择AUTO模式时，0061不上传不刷新！
                                if (isNext) {
                                    iterator.remove(); // 删除元素
                                }
                            }
                        }

                        // The slave id is always "0" here, as it is in the loads.
                        saveOperatorSettings(deviceId, "0", settingsMap);
                    }
                })
                .show();
    }

    /**
     * Clicked from the layout. It resets any earlier polling before deciding whether to confirm.
     */
    public void doneClick(View v) {
        if (deviceOnline) {
            // Gives the polling after this save a fresh count of 18 tries.
            confirmCount = 0;
            //停止获取设置值
            retryCount = 18;
            handler.removeCallbacks(retryTask);
            isRetrying = false;
            //操作选择逻辑，处理AUTO模式无论选择多少超过必须弹出对话框，！
            if (!TextUtils.isEmpty(bandMode)) {
                //自动模式弹出对话框
                if (bandMode.equals("AUTO")) {
                    //模式是自动，选择后弹出框，AUTO
                    UserSessionHelper.isEnterpriseUser(this);
                    // AUTO always reaches the confirm dialog, whatever the sub-band count.
                    showConfirmDialog(R.string.confirm_settings);
                    return;
                } else if (!UserSessionHelper.isEnterpriseUser(this)) {
                    //选择MANUAL模式
                    //非企业用户选择MANUAL模式后，向下刷新AUTO
                    showConfirmDialog(R.string.confirm_settings);
                    return;
                } else {
                    // From here on the user is an enterprise user in MANUAL mode.
                    if (selectedCount > 2) {
                        StyledToast.error(this, R.string.two_bands_at_most, Toast.LENGTH_SHORT, true).show();
                        return;
                    }
                    if (selectedCount != 0) {
                        showConfirmDialog(R.string.confirm_settings);
                        return;
                        //选择为0时候判断选择的运营商
                    }
                    // With no sub-band selected, saving is allowed only if the stored carrier
                    // value is "00000000".
                    boolean flag = false;
                    for (Map.Entry<String, String> setting : settingsMap.entrySet()) {

                        if (setting.getKey().equals("0060") &&
                                setting.getValue().equals("00000000")) {
                            flag = true;
                        }
                    }
                    if (flag) {
                        showConfirmDialog(R.string.confirm_settings);
                    } else {
                        StyledToast.error(this, R.string.select_one_band, Toast.LENGTH_SHORT, true).show();
                    }

                }
            } else {
                // Reached when bandMode is empty, meaning no mode is set or the loaded mode was
                // neither "01" nor "02".
                StyledToast.warning(this, "Please selection band mode!", Toast.LENGTH_SHORT, true).show();
            }
        } else {
            StyledToast.error(this, R.string.response_4010, Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Called by the carrier control, the mode control and the load path. It stores the raw hex
     * value, while the checks below on the carrier use the decoded value.
     */
    @Override
    public void onValueChanged(DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell) {
        //运营商选择设置
        if (cell != null) {
            settingsMap.put(cell.getOid(), cell.getValue());

            String vas = cell.getValue();
            String va = ValueConverter.decodeValue(vas, cell.getSyntax());

            // MANUAL shows the sub-band list only to enterprise users whose carrier has sub-bands.
            if (cell.getOid().equals("0062")){
                if (!TextUtils.isEmpty(vas) && vas.equals("01")) {
                    if (UserSessionHelper.isEnterpriseUser(this)
                            && !noBandSelected) {
                        binding.bandSettingsText.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        binding.bandSettingsText.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                    bandMode = "MANUAL";
                } else if (!TextUtils.isEmpty(vas) && vas.equals("02")) {
                    //选择AUTO
                    bandMode = "AUTO";
                    binding.bandSettingsText.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.GONE);
                } else if (cell.getOid().equals("0062")) {
                    bandMode = "";
                }
            } else if (cell.getOid().equals("0060")){
                //判断选择运营商里面是否有带宽可以选择
                if (va.equals("0")){
                    // Carrier "0" has no sub-bands, so the list is hidden and 0061 is forced to
                    // "00".
                    noBandSelected = true;
                    binding.bandSettingsText.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.GONE);
                    Iterator<Map.Entry<String, String>> iterator1 = settingsMap.entrySet().iterator();
                    while (iterator1.hasNext()) {
                        Map.Entry<String, String> entry1 = iterator1.next();
                        if (entry1.getKey().equals("0061")) {
                                iterator1.remove(); // 删除元素
                        }
                    }
                    settingsMap.put("0061", "00");
                } else {
                    // The list is shown again only if MANUAL mode was already set.
                    noBandSelected = false;
                    //运营商有选择，企业用户下并且模式是手动，显示带宽！
                    if ("MANUAL".equals(bandMode)) {
                        if (UserSessionHelper.isEnterpriseUser(this)) {
                            binding.bandSettingsText.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            binding.bandSettingsText.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.GONE);
                        }
                    }
                }

                //运营商选择后，刷新sub-band选项
                frequencyRows.clear();
                // Collects every sub-band option whose name equals a band title of the carrier
                // with the same decoded value in crfBands.
                List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem> valitemList = new ArrayList<>();

                Logger.debug(logTag, "va=" + va);
                for (DeviceModelConfigBean.CRFBandsBean cRFBands : crfBands) {
                    if (va.equals(cRFBands.getValue())) {
                        for (DeviceModelConfigBean.BandsBean bandsBean : cRFBands.getBands()){
                            for (DeviceModelConfigBean.BandsBean.RowsBean rows : bandsBean.getRows()){
                                //运营商cRF参数
                                if (rows.getHeader().equals("Frequency")) {
                                    frequencyRows.add(rows);
                                }
                            }

                            for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem valitem : subbandValitems) {
                                if (bandsBean.getTitle().equals(valitem.getName())){
                                    valitemList.add(valitem);
                                }
                            }

                        }
                    }

                }
                // If no sub-band option matched, the adapter keeps its previous data.
                if (valitemList.size() > 0) {
                    //不是切换运营商时。。
                    if (!suppressBandReset){
                        //每次切换运营商清空带宽数，！！！
                        bandSum = 0;
                        // A new carrier drops earlier sub-band picks. The carrier entry is removed
                        // and put back, and the cell is set to "0000".
                        selectedCount = 0;

                        Iterator<Map.Entry<String, String>> iterator1 = settingsMap.entrySet().iterator();
                        while (iterator1.hasNext()) {
                            Map.Entry<String, String> entry1 = iterator1.next();
                            if (entry1.getKey().equals("0060")) {
                                iterator1.remove(); // 删除元素
                            }
                        }
                        settingsMap.put(cell.getOid(), cell.getValue());

                        //清空之前已选择的带宽选项
                        subbandCell.setValue("0000");
                    } else {
                        //获取状态重置
                        suppressBandReset = false;
                    }
                    subbandCell.setValitem(valitemList);
                    adapter.setBandData(subbandCell, frequencyRows);
                }
            }
        }
    }


    /**
     * Used both for the first load and by RefreshTask while isRetrying is true, so each branch
     * behaves differently in the two cases.
     */
    public void loadOperatorSettings(String deviceId, List<String> deviceOids, String slaveId) {
        DeviceParamsHelper.getDeviceParams(deviceId, deviceOids, slaveId, new ApiObserver<HttpResponse<Map<String, String>>>(this) {
            @Override
            public void onStart() {
                // No spinner while polling, because the save dialog stays up.
                if (!isRetrying) {
                    showLoading();
                }
            }

            @Override
            public void onSuccess(HttpResponse<Map<String, String>> response) {
                if (response.getData() != null) {
                    //更新value值
                    for (DeviceModelConfigBean.BandsBean.RowsBean rowsBean : operatorRows) {
                        for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean : rowsBean.getCells()) {
                            for (Map.Entry<String, String> setting : response.getData().entrySet()) {
                                // Each cell takes the first non-empty response value with its OID.
                                // The break at the end of this block ends the scan of response
                                // entries for that cell.
                                if (!TextUtils.isEmpty(setting.getValue())) {
                                    if (!TextUtils.equals(cellsBean.getOid(), setting.getKey())) {
                                        continue;
                                    }
                                    cellsBean.setValue(setting.getValue());
                                    if (cellsBean.getOid().equals("0060")) {
                                        //设置运营商通信状态
                                        binding.spinnerView.setCellsBean(cellsBean);

                                        // Keeps the sub-band choice from being cleared by the next
                                        // carrier update.
                                        suppressBandReset = true;

                                        break;
                                    } else if (cellsBean.getOid().equals("0062")) {
                                        binding.rfCellsPrimary.setCellsBean(cellsBean);
                                        // During polling, "02" must be read on two reloads before
                                        // the save counts as done. The first read falls through to
                                        // reschedule.
                                        if (cellsBean.getValue().equals("02")) {
                                            if (!isRetrying) {
                                                dismissLoading();
                                                bandMode = "AUTO";
                                                break;
                                            }

                                            confirmCount++;
                                            if (confirmCount > 1) {
                                                dismissLoading();
                                                StyledToast.success(OperatorSettingActivity.this, R.string.save_succefully, Toast.LENGTH_SHORT, true).show();
                                                handler.removeCallbacks(retryTask);
                                                setResult(Activity.RESULT_OK);
                                                finish();
                                                break;
                                            }
                                        } else if (cellsBean.getValue().equals("01")) {
                                            // Reading "01" during polling means the device did not
                                            // take AUTO mode, so the save fails.
                                            dismissLoading();
                                            if (!isRetrying) {
                                                break;
                                            }
                                            StyledToast.alert(OperatorSettingActivity.this, R.string.save_failed, 5000, true).show();
                                            finish();
                                            break;
                                        } else if (!isRetrying) {
                                            dismissLoading();
                                            break;
                                        }
                                        // Any other value, or the first "02", uses up one try.
                                        // With 18 tries 10 s apart, polling gives up after about
                                        // 180 s.
                                        retryCount--;
                                        scheduleRetry(retryDelayMs);
                                        break;
                                    } else if (cellsBean.getOid().equals("0061")) {
                                        subbandCell = cellsBean;
                                        // The loaded hex mask becomes the running sum, e.g. "05"
                                        // gives 5. It is written back through the cell's
                                        // conversion.
                                        bandSum = Integer.parseInt(cellsBean.getValue(), 16);
                                        settingsMap.put(cellsBean.getOid(), cellsBean.convertShowString2HexValue(bandSum.toString()));
                                        adapter.notifyDataSetChanged();
                                        if (isRetrying) {
                                            continue;
                                        }

                                        // Adds the size of DeviceDetailActivity's options set
                                        // rather than counting bits in the mask.
                                        if (!cellsBean.getValue().equals("00")) {
                                            selectedCount = selectedCount + DeviceDetailActivity.optionsSet.size();
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // A failed reload during polling still uses up a try, so errors cannot poll
                // forever.
                if (isRetrying) {
                    retryCount--;
                    scheduleRetry(retryDelayMs);
                }
            }
        });
    }

    /**
     * Reloads all OIDs of the current device. Each run ends either by scheduling the next one or
     * by finishing the screen.
     */
    class RefreshTask implements Runnable {

        @Override
        public void run() {
            loadOperatorSettings(DeviceDetailActivity.currentDevice.getId(), deviceOids, "0");
        }
    }

    @Override
    protected void onDestroy() {
        // Stops pending reloads so none runs after the screen is gone.
        handler.removeCallbacks(retryTask);
        bandMode = "";
        super.onDestroy();
    }

    /**
     * Once retryCount reaches zero, the screen reports failure and closes instead of posting
     * again.
     */
    public void scheduleRetry(long delayMills) {
        Logger.debug(logTag, "count=" + retryCount);
        if (retryCount > 0) {
            handler.postDelayed(retryTask, delayMills);
        } else {
            dismissLoading();
            StyledToast.alert(this, R.string.save_failed, 5000, true).show();
            finish();
        }
    }

    /**
     * After a successful save in AUTO mode, the device values are polled until they confirm. In
     * other modes the screen closes with RESULT_OK at once.
     */
    public void saveOperatorSettings(String deviceId, String slaveId, Map<String, String> settings) {
        DeviceParamsHelper.updateDeviceParams(deviceId, settings, slaveId, new ApiObserver<HttpResponse<String>>(this) {
            @Override
            public void onStart() {
                showLoadingDialog(getString(R.string.save_chage_operator), true, null);

            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                if (isRetrying) {
                    scheduleRetry(retryDelayMs);
                } else {
                    dismissLoading();
                    StyledToast.success(OperatorSettingActivity.this, R.string.save_succefully, Toast.LENGTH_SHORT, true).show();
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // On failure only the loading is dismissed, so settingsMap and the screen stay as
                // they are for another try.
                dismissLoading();
            }
        });
    }
}
