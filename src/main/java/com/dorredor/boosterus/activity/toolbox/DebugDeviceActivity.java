/*
 * Runs a Bluetooth device-debugging screen. Once a device configuration arrives through
 * onConfigLoaded, it shows either a grid of RF band cards or, for protocol version "MCP:C",
 * requests topology records one by one and draws them in the topology view. For the band path, the
 * first cell of every operator row is polled through the presenter. BandDataCallback stores each
 * reply in its cell, onCharacteristicValue turns OIDs 0060, 0061 and 0062 into operator, sub-band
 * and scan-mode state, and updateBandSelection rebuilds the shown bands from that state. A rescan
 * in onRefresh writes the sweep cell, then scheduleRetry and PollTask poll again every
 * pollIntervalMs until a scan-state reply ends the loop or retryCount reaches zero.
 */
package com.dorredor.boosterus.activity.toolbox;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.GridLayoutManager;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.util.Logger;
import app.util.ToastUtil;

import com.clj.fastble.data.BleDevice;
import com.google.gson.Gson;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SelectPickerActivity;
import com.dorredor.boosterus.activity.RegisterUser.OperatorBleSettingActivity;
import com.dorredor.boosterus.activity.common.FrequencyParameterBLEActivity;
import com.dorredor.boosterus.activity.common.presenter.DebugDevicePresenter;
import com.dorredor.boosterus.activity.common.model.DeviceConfigModel;
import com.dorredor.boosterus.adapter.DeviceBandsDashBordsAdapter;
import com.dorredor.boosterus.bean.ConfigDeviceBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.Topology;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;
import com.dorredor.boosterus.databinding.ActivityDebugDeviceBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.util.ValueConverter;
import com.dorredor.boosterus.util.topology.CDevice;
import com.dorredor.boosterus.util.topology.Meu;
import com.dorredor.boosterus.util.topology.TopoParser;
import com.dorredor.boosterus.widget.TopologyView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备调试 设备工具箱
 */
public class DebugDeviceActivity extends SelectPickerActivity<DebugDevicePresenter, DeviceConfigModel> implements View.OnClickListener {

    private static String logTag = "DebugDeviceActivity";
    /**
     * Created in initParams; all view access in this class goes through it.
     */
    private ActivityDebugDeviceBinding binding;
    /**
     * Set to this activity in initParams and used for intents, toasts and string lookups.
     */
    private Context context;
    // 频段数据回调
    private BandDataCallback responseCallback;   // 频段数据回调

    /**
     * Posted by scheduleRetry and removed in onRefresh, onDestroy and whenever a scan-state reply
     * ends polling; each run uses up one retry.
     */
    private PollTask pollRunnable;               // 轮询Runnable

    /**
     * The no-argument constructor binds the handler to the looper of the thread that runs
     * initParams, so retry polls run on that thread.
     */
    private Handler handler;                     // Handler

    // 重试机制
    private int retryCount = 18;

    // 设备配置
    private DeviceModelConfigBean config;

    // 当前序列号
    public String serialNumber;

    /**
     * Hex operator value last read from OID 0060; updateBandSelection matches band groups against
     * it and onRefresh writes it back to the operator cell.
     */
    private String selectedOperatorValue;

    // 频段数据
    private List<DeviceModelConfigBean.CRFBandsBean> crfBands;
    /**
     * Handed to the adapter's constructor; it is filled and cleared in place, and each change is
     * followed by notifyDataSetChanged.
     */
    private List<DeviceModelConfigBean.BandsBean> displayedBands = new ArrayList<>();
    private DeviceBandsDashBordsAdapter bandsAdapter;

    private DeviceModelConfigBean.BandsBean.RowsBean.CellsBean subbandCell;
    /**
     * First cell of the "Sweep Configuration" row; onRefresh writes the scan-mode value "02"
     * through it and, for DsCw models, creates it when the row was absent.
     */
    private DeviceModelConfigBean.BandsBean.RowsBean.CellsBean sweepCell;

    // 设备协议
    public DeviceModelConfigBean.ProtocolBean protocol;
    /**
     * First cell of the "Operator Selection" row; it converts operator display values to hex and,
     * on rescan, carries the selected operator back to the device.
     */
    private DeviceModelConfigBean.BandsBean.RowsBean.CellsBean operatorCell;

    /**
     * Collects the remainder of each topology record payload in arrival order; TopoParser receives
     * the whole list once the last record index arrives.
     */
    private List<String> bleDataList = new ArrayList<>();

    /**
     * 启动方法 - 从外部调用
     */
    public static void launch(Context context, String serialNumber) {
        // The serial number travels under the "SERIAL_NUMBER" key, which initParams reads back.
        Intent starter = new Intent(context, DebugDeviceActivity.class);
        starter.putExtra("SERIAL_NUMBER", serialNumber);
        context.startActivity(starter);
    }


    /**
     * 初始化布局和参数
     */
    @Override
    protected void initParams() {
        // ========== 数据初始化 ==========
        binding = DataBindingUtil.setContentView(this, R.layout.activity_debug_device);
        // Registered here and unregistered in onDestroy; onEvent receives the disconnect events.
        EventBus.getDefault().register(this);
        // Null when the activity is started without the extra; launch always supplies it.
        serialNumber = getIntent().getStringExtra("SERIAL_NUMBER");
        context = this;
        crfBands = new ArrayList<>();
        operatorRows = new ArrayList<>();
        // One callback instance serves the first sync and every retry poll, so all poll replies
        // land in BandDataCallback.onData.
        responseCallback = new BandDataCallback(this);

        // 初始化轮询Runnable
        pollRunnable = new PollTask();

        // ========== 初始化Handler ==========
        handler = new Handler();

        // ========== 设置Presenter给DataBinding ==========
        binding.setDeviceState(presenter);
    }

    /**
     * Shows loading and restarts the adapter's own polling, then reads every poll cell (operator,
     * sub-band and sweep state) with responseCallback.
     */
    private void syncBandList() {
        showLoading();
        bandsAdapter.stopPolling();    // 停止同步
        bandsAdapter.startPolling();
        presenter.sendCellsSkipEmpty(pollCells,responseCallback);
    }

    /**
     * 初始化View
     */
    @Override
    protected void initViews() {
        // ========== 标题栏 ==========
        binding.topTitleView.setBackButton(this);
        binding.topTitleView.setTopTitle(R.string.debug_device);

        // 创建频段Adapter
        setupBandsAdapter();

        // 拓扑设备点击监听
        binding.topologyView.setOnClickDeviceListener((device, position, isOnline) -> {
            // Passes the clicked node's number, type, port index and online state so
            // FrequencyParameterBLEActivity knows which topology node was chosen.
            openFrequencyActivity(device, position,isOnline);
        });
        // The configuration this screen depends on arrives later through onConfigLoaded; until
        // then config is null and the debug actions show response_4006.
        presenter.queryDeviceType();

        // The debug button is the only view registered here with this activity as its listener.
        binding.btnDebugDevice.setOnClickListener(this);
    }

    /**
     * 设置频段Adapter
     */
    private void setupBandsAdapter() {
        // When no configuration has arrived yet, an empty model string is passed;
        // applyDeviceConfig later sets compact mode from the real model.
        bandsAdapter = new DeviceBandsDashBordsAdapter(displayedBands,AppUtils.isC27OrC30Model(config==null?"":config.getModel()));

        // The adapter asks for band values through readBands; readBands does not use the list or
        // observer arguments.
        bandsAdapter.setDataListener((v, observer, callback) -> readBands(v, observer, callback));

        // Band cards are laid out two per row.
        binding.rvRadioFrequencyParameter.setLayoutManager(new GridLayoutManager(context, 2));
        binding.rvRadioFrequencyParameter.setAdapter(bandsAdapter);
    }

    /**
     * 打开FrequencyParameterBLEActivity
     */
    private void openFrequencyActivity(Topology device, int portIndex,boolean isOnline) {
        Intent intent = new Intent(DebugDeviceActivity.this, FrequencyParameterBLEActivity.class);
        intent.putExtra("SERIAL_NUMBER", serialNumber);
        intent.putExtra("extra_port_index", portIndex);
        intent.putExtra("CONFIG", config);

        intent.putExtra("extra_slave_id", device.getNo());
        intent.putExtra("extra_device_isonlint", isOnline);
        intent.putExtra("extra_device_type", device.getType());

        startActivity(intent);
    }

    /**
     * Fails the adapter's callback with an empty message when no configuration is loaded.
     * Otherwise it reads the RF parameters of every cell the adapter currently collects, using the
     * device protocol.
     */
    private void readBands(List v, ApiObserver observer, BleUtil.LinkCallback callback) {
        if (config == null){
            callback.onError("");
            return;
        }
        presenter.readRfParams(
                config.getProtocol(),
                bandsAdapter.collectCells(),
                callback
        );
    }


    private TextView emptyHintView;

    /**
     * Acts only while the hint shows the please-select-an-operator string; with any other text,
     * such as empty_no_data, a tap does nothing.
     */
    private void onOperatorHintClick(View view) {
        String hintText = emptyHintView.getText().toString();
        if (!hintText.equals(getResources().getString(R.string.please_select_an_operator))) return;
        onbDeviceControl(binding.getRoot());
    }

    /**
     * 应用配置
     */
    private List<DeviceModelConfigBean.BandsBean.RowsBean> operatorRows;
    /**
     * Returns without change when the config or its protocol is null. Version "MCP:C" selects the
     * topology layout; any other version selects the band grid, filled from the first device's
     * bands.
     */
    private void applyDeviceConfig(DeviceModelConfigBean config) {
        if (config == null || config.getProtocol() == null) {
            return;
        }

        if(!StringUtil.isEqual(config.getProtocol().getVersion(), "MCP:C")) {
            binding.llRfParameter.setVisibility(View.VISIBLE);
            binding.rlTopology.setVisibility(View.GONE);
            pendingCells.clear();
            // Reads the field rather than the parameter; onConfigLoaded assigns the field before
            // calling, so both are the same object.
            bandsAdapter.setMaxPower(this.config.getPower());
            if ( config.getDevices().get(0).getBands().size()>0) {
                displayedBands.addAll(config.getDevices().get(0).getBands());

            }
            bandsAdapter.setCompactMode(AppUtils.isC27OrC30Model(config.getModel()));
            bandsAdapter.notifyDataSetChanged();
        }else{
            binding.llRfParameter.setVisibility(View.GONE);
            binding.rlTopology.setVisibility(View.VISIBLE);

            DeviceModelConfigBean.ProtocolBean protocol = config.getProtocol();
            // Starts the topology request chain; onBleDataReceived continues it with the same
            // sendMonitorData call for each further record.
            presenter.sendMonitorData(protocol,"0101");

        }
        // The rescan row is shown only for DsCw models and is never hidden here.
        if(AppUtils.isDsCwModel(config.getModel())){
            binding.rlRescan.setVisibility(View.VISIBLE);
        }
        // Only the first device entry supplies band groups and operator rows.
        ConfigDeviceBean device = config.getDevices().get(0);
        // 1. 解析频段数据
        crfBands = device.getcRfparams();
        protocol = config.getProtocol();
        // 2. 解析运营商数据
        List<DeviceModelConfigBean.BandsBean.RowsBean> operatorData = device.getOperator();
        // The assignment sits inside the test. When the config has no operator rows, operatorRows
        // keeps the empty list from initParams and no sync starts.
        if (operatorData != null && (this.operatorRows = operatorData).size() > 0) {
            // 设置空视图
            View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) (binding.rvRadioFrequencyParameter.getParent()), false);
            ImageView noDataIcon = emptyView.findViewById(R.id.no_data_icon);
            emptyHintView = emptyView.findViewById(R.id.no_data_hint);
            noDataIcon.setImageResource(R.drawable.empty_rf_icon);
            emptyHintView.setText(R.string.empty_no_data);
            bandsAdapter.setEmptyView(emptyView);
            emptyHintView.setOnClickListener(this::onOperatorHintClick);
            // 设置到DataBinding
            ObservableArrayList<DeviceModelConfigBean.BandsBean.RowsBean> bandRows = new ObservableArrayList<>();
            for (DeviceModelConfigBean.BandsBean.RowsBean o : operatorData) {
                DeviceModelConfigBean.BandsBean.RowsBean item = o;
                bandRows.add(item);
                // Only the first cell of each row is polled, and these same cell objects are later
                // updated in place by BandDataCallback.
                pollCells.add(item.getCells().get(0));
                // Rows are recognised by exact header text. Any other spelling leaves the matching
                // cell null, and onRefresh dereferences sweepCell and operatorCell for models
                // other than DsCw.
                if (item.getHeader().equals("Operator Selection")){
                    operatorItems = item.getCells().get(0).getValitem();
                    operatorCell = item.getCells().get(0);
                }
                if (item.getHeader().equals("Subband Selection")){
                    subbandItems = item.getCells().get(0).getValitem();
                    subbandCell = item.getCells().get(0);
                }
                if (item.getHeader().equals("Sweep Configuration")){
                    sweepCell = item.getCells().get(0);
                }
            }
            binding.setBandRows(bandRows);
            // 开始读取运营商数据
            syncBandList();
        }

    }


    private List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> pendingCells = new ArrayList<>();

    /**
     * 已选子频段名称
     */
    public static HashSet<String> selectedBandNames = new HashSet<>();
    /**
     * Keeps only the bands of the band group whose value matches the selected operator and whose
     * titles are in selectedBandNames. For example, a matching group with bands A, B and C and
     * selected names {A, C} shows A and C.
     */
    private void updateBandSelection() {
        //检查有多少个频段，如果1个，则弹框提示单个频段
        // 清空并更新displayedBands
        displayedBands.clear();
        for (DeviceModelConfigBean.CRFBandsBean cRfbband : crfBands) {

            // Group values are display strings, so they are converted to hex before being compared
            // with the hex value read from OID 0060.
            if (operatorCell.convertShowString2HexValue(cRfbband.getValue()).equals(selectedOperatorValue)) {
                List<DeviceModelConfigBean.BandsBean> bands = cRfbband.getBands();

                for (int i = 0; i < bands.size(); i++) {
                    for (String selectedBandName : selectedBandNames) {
                        if (bands.get(i).getTitle().equals(selectedBandName)) {
                            Logger.debug(logTag, bands.get(i).getTitle());
                            displayedBands.add(bands.get(i));
                        }
                    }
                }
            }
        }

        // Titles are joined with 、 and the trailing separator is then removed: A and C give "A、C".
        String bandName = "";
        for (DeviceModelConfigBean.BandsBean cRfBands : displayedBands) {
            bandName += (cRfBands.getTitle() + "、");
            Logger.debug(logTag, "bandName=" + bandName);
        }
        if (bandName.endsWith("、")) {
            bandName = bandName.substring(0, bandName.length() - 1);           //去除最后一个、符号
            binding.tvBandName.setText(bandName);
        }
        // With no matching bands the label is cleared rather than keeping the previous names.
        if (TextUtils.isEmpty(bandName)) {
            binding.tvBandName.setText("");
        }

        //将没有频段的信息指示隐藏
        if(Integer.valueOf(bandsAdapter.getData().size()) == 0 ){
            // When the adapter has no bands, the detail link, debug button and reset controls are
            // hidden; any band shows them again.
            binding.tvRfParameterDetail.setVisibility(View.GONE);
            binding.btnDebugDevice.setVisibility(View.GONE);
            binding.tvReset.setVisibility(View.GONE);
            binding.rlReset.setVisibility(View.GONE);
        }else{
            binding.tvRfParameterDetail.setVisibility(View.VISIBLE);
            binding.btnDebugDevice.setVisibility(View.VISIBLE);
            binding.tvReset.setVisibility(View.VISIBLE);
            binding.rlReset.setVisibility(View.VISIBLE);
        }
        // With no operator chosen the refresh icon is hidden, which also suppresses both dialogs
        // below.
        String text = binding.tvOperatorName.getText().toString();
        if(TextUtils.isEmpty(text) || text.equals(getResources().getString(R.string.please_select_an_operator))) {
            binding.ivRefresh.setVisibility(View.GONE);
        }
        // The dialogs appear only while ivRefresh is visible, which onCharacteristicValue sets for
        // scan mode "02".
        if(displayedBands.size() == 1){
            if(binding.ivRefresh.getVisibility() == View.VISIBLE) {
                List<DeviceModelConfigBean.BandsBean.RowsBean> rows = new ArrayList<>();
                // bandNotifyCount starts at 1, so the single-band dialog is reached at most three
                // times per activity; the count rises even when a showing loading dialog
                // suppresses it.
                if(bandNotifyCount <= 3){
                    //弹框提示该频段描述信息
                    String aSignalBand = binding.tvBandName.getText().toString();
                    for ( DeviceModelConfigBean.CRFBandsBean cRfbband : crfBands) {
                        if (operatorCell.convertShowString2HexValue(cRfbband.getValue()).equals(selectedOperatorValue)) {
                            List<DeviceModelConfigBean.BandsBean> bands = cRfbband.getBands();
                            for (int i = 0; i < bands.size(); i++) {
                                if(bands.get(i).getTitle().equals(aSignalBand)){
                                    for (DeviceModelConfigBean.BandsBean.RowsBean r : bands.get(i).getRows()) {
                                        // Only rows headed "Frequency" are collected, and the
                                        // first one supplies the uplink and downlink ranges.
                                        if(r.getHeader().equals("Frequency"))
                                            rows.add(r);
                                    }
                                }
                            }
                        }
                    }
                    String ulBand = "";
                    String dlBand = "";

                    List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cells = rows.get(0).getCells();
                    for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : cells) {
                        if(cell.getName().equals("Uplink")){
                            // Comma grouping from NumberFormat is stripped: min 1710, max 1785 and
                            // unit MHz give "UL1710-1785MHz".
                            ulBand = "UL"+String.format("%1$s-%2$s%3$s", java.text.NumberFormat.getInstance().format(cell.getMin()).replace(",",""), java.text.NumberFormat.getInstance().format(cell.getMax()).replace(",",""), cell.getUnit());
                        }else if(cell.getName().equals("Downlink")){
                            dlBand = "DL"+String.format("%1$s-%2$s%3$s", java.text.NumberFormat.getInstance().format(cell.getMin()).replace(",",""), java.text.NumberFormat.getInstance().format(cell.getMax()).replace(",",""), cell.getUnit());
                        }
                    }
                    // The detail reads like "A:UL…" followed by a tab and the DL range.
                    aSignalBand += ":"+ulBand +"\t" + dlBand;
                    if(!isLoadingShowing()){
                        showSignalBandDialog(R.string.a_signal_band_title, R.string.a_signal_band_content,binding.tvBandName.getText().toString(),aSignalBand);
                    }
                    bandNotifyCount+=1;
                }

            }
        }else if(displayedBands.size()== 0 ){

            // A scan with no matching band offers a rescan; unlike the single-band dialog, this
            // one has no display limit.
            if(binding.ivRefresh.getVisibility() == View.VISIBLE){
                if(!isLoadingShowing()) {
                    showNoSignalDialog(R.string.no_signal_scanned, R.string.no_signal_check_the_outdoor_antenna);
                }
            }
        }

        // Polling is stopped and started around each rebuild, as in syncBandList.
        bandsAdapter.notifyDataSetChanged();

        // 重置adapter同步状态
        bandsAdapter.stopPolling();    // 停止同步
        bandsAdapter.startPolling();    // 重新启动同步
    }
    /**
     * Counts single-band dialogs reached; starts at 1.
     */
    private int bandNotifyCount = 1;
    /**
     * The positive button, labelled cancel, only runs the default click; the negative button,
     * labelled rescan, starts onRefresh.
     */
    private void showNoSignalDialog(int title, int aSignalBandContent) {
        DialogBuilder.create(this)
                .setMessage(Html.fromHtml(context.getString(title)))
                .setPositiveButton(R.string.cancel)
                .setNegativeButton(R.string.rescan)
                .setTitleSize(18)
                .setSubTitleSize(13)
                .setIcon(true, R.drawable.icon_warn)
                .setTitleGravity(3)
                .setSubTitleGravity(3)
                .setSubTitle(getString(aSignalBandContent))
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        super.onPositiveClick(v);
                    }

                    @Override
                    public void onNegativeClick(View v) {
                        onRefresh(binding.getRoot());
                    }
                })
                .show();
    }

    /**
     * Uses the same buttons as showNoSignalDialog. The title string receives the band name and the
     * subtitle string the UL/DL detail through String.format, and both are rendered as HTML.
     */
    private void showSignalBandDialog(int title, int aSignalBandContent, String band, String bandDetail) {
        DialogBuilder.create(this)
                .setMessage(Html.fromHtml(String.format(context.getString(title), band)))
                .setPositiveButton(R.string.cancel)
                .setNegativeButton(R.string.rescan)
                .setTitleSize(18)
                .setSubTitleSize(13)
                .setIcon(true, R.drawable.icon_warn)
                .setTitleGravity(3)
                .setSubTitleGravity(3)
                .setSubTitle(Html.fromHtml(String.format(context.getString(aSignalBandContent), bandDetail)))
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        super.onPositiveClick(v);
                    }

                    @Override
                    public void onNegativeClick(View v) {
                        onRefresh(binding.getRoot());
                    }
                })
                .show();

    }

    /**
     * 调度重试轮询
     *
     * @param delayMs 延迟毫秒数
     */
    public void scheduleRetry(long delayMs) {
        Logger.debug(logTag, "count=" + retryCount);
        // PollTask counts retryCount down. With the reset value 18 and a 10 s interval, polling
        // stops after 18 polls, about three minutes, and shows failed.
        if (retryCount > 0) {
            handler.postDelayed(pollRunnable, delayMs);
        } else {
            dismissLoading();
            ToastUtil.showShortText(context, "failed");
        }
    }

    /**
     * Entry point for a loaded configuration; the field must be set before applyDeviceConfig
     * because parts of it read this.config.
     */
    public void onConfigLoaded(DeviceModelConfigBean config) {
        this.config = config;
        applyDeviceConfig(config);

    }

    /**
     * Handles topology records. Each segment whose little-endian id equals 162 carries one record;
     * the log below reads an index byte, a two-byte total, a type byte, a four-byte address and a
     * four-byte status.
     */
    public void onBleDataReceived(ProtocolFrame value) {
        List<ProtocolFrame.FrameSegment> frames =
                value.getSegments();

        for (ProtocolFrame.FrameSegment frame : frames) {

            String logLine = "  id:"+ ByteUtil.bytesToHex(frame.getValue()) +"   value:"+ByteUtil.bytesToHex(frame.getPayload());
            Logger.warn("bleDataBack", logLine);

            if(ByteUtil.bytesToIntLittleEndian(frame.getValue()) == 162){

                int no = 1;// 结果序号 1字节ANSI
                int totalObject = 2;// 结构体数量 2字节UINT
                // The index is read from byte 0 and the total from bytes 1–2, replacing the
                // placeholder values above.
                no =ByteUtil.readIntAt(frame.getPayload(),0,1);
                totalObject = ByteUtil.readIntAt(frame.getPayload(), 1, 2);

                Logger.error("bleDataBack", "index = " + no + ", total = " + totalObject +
                        ", deviceType = " + ByteUtil.bytesToHex(ByteUtil.subBytes(frame.getPayload(),3, 1)) +
                        ", address = " + ByteUtil.bytesToHex(ByteUtil.subBytes(frame.getPayload(),4, 4)) +
                        ", status = " + ByteUtil.bytesToHex(ByteUtil.subBytes(frame.getPayload(),8, 4)));

                String payloadHex = ByteUtil.bytesToHex(frame.getPayload());
                // Drops the first four hex characters, that is the first two payload bytes, before
                // storing.
                payloadHex = payloadHex.substring(4, payloadHex.length());


                bleDataList.add(payloadHex);

                // While records remain, asks for the next one: index 1 of total 3 sends index byte
                // 02 followed by the original two total bytes, and a later reply with index 3 ends
                // the chain.
                if (no < totalObject) {
                    no = no + 1;
                    String objectIndex = ByteUtil.bytesToHex(ByteUtil.intToLittleEndianBytes(no, 1));
                    String totalCount = ByteUtil.bytesToHex(ByteUtil.subBytes(frame.getPayload(), 1, 2));// 结构体数量 2字节UINT

                    String dataString = objectIndex + totalCount;
                    showLoading();
                    presenter.sendMonitorData(config.getProtocol(),dataString);
                }else if(no == totalObject){
                    dismissLoading();
                    // Maps each config device type to its port labels so TopoParser can label the
                    // ports of every parsed node.
                    Map<String, CDevice> typeMap = new HashMap<>();
                    for (ConfigDeviceBean device : config.getDevices()) {
                        typeMap.put(device.getType(), new CDevice(device.getPortLabels(), device.getInPortLabel()));
                    }
                    Meu rootUnit = TopoParser.parse(bleDataList, typeMap);
                    if(rootUnit != null) {
                        System.out.println(rootUnit.toString());

                        // A Gson round trip copies the parsed tree into a Topology by matching
                        // field names, which TopologyView then draws.
                        Gson gson = new Gson();
                        String json = gson.toJson(rootUnit);

                        Topology topology = gson.fromJson(json, Topology.class);

                        binding.topologyView.applyTopology(topology, TopologyView.MODE_HORIZONTAL);
                    }
                }
            }
        }

    }





    /**
     * Activity结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 512 only refreshes the grid; code 513 is the operator settings result requested by
        // onbDeviceControl.
        if (requestCode == 512 && resultCode == RESULT_OK) {
            // 刷新适配器显示新频段
            bandsAdapter.notifyDataSetChanged();
        }
        // 接收从OperatorBleSettingActivity返回的运营商选择结果
        if (requestCode == 513 && resultCode == RESULT_OK) {
            // 清空已选频段
            selectedBandNames.clear();
            // Sub-band names were cleared, so the next OID 0061 reply rebuilds them for the new
            // operator.
            syncBandList();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {
        if(config == null){
            ToastUtil.showShortText(context,getString(R.string.response_4006));
            return;
        }
        Intent debugIntent = new Intent(context,FrequencyParameterBLEActivity.class);
        debugIntent.putExtra("SERIAL_NUMBER",serialNumber);
        debugIntent.putExtra("CONFIG",config);
        // The adapter data is cast to Serializable, so the list it returns must be a serializable
        // type such as ArrayList.
        debugIntent.putExtra("DebugOperatorBands", (Serializable) bandsAdapter.getData());        //传递当前频段
        startActivity(debugIntent);
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        BleUtil bleUtil;
        // BLE links are closed only for enterprise users.
        if (UserSessionHelper.isEnterpriseUser(this)) {
            bleUtil = BleUtil.getInstance(DebugDeviceActivity.this);
            bleUtil.disconnectAll();
        }
        // selectedBandNames is static, so it is cleared here to keep names from carrying over to
        // the next instance.
        selectedBandNames.clear();
        // Removes any pending poll so PollTask cannot run after the activity is destroyed.
        handler.removeCallbacks(pollRunnable);

        super.onDestroy();
    }

    /**
     * 点击调频参数
     */
    public void onDeviceRadioFrequencyParameterDetailClick(View v) {
        // Performs the same check and launch, with the same extras, as onClick.
        if(config == null){
            ToastUtil.showShortText(context,getString(R.string.response_4006));
            return;
        }
        Intent debugIntent = new Intent(context,FrequencyParameterBLEActivity.class);
        debugIntent.putExtra("SERIAL_NUMBER",serialNumber);
        debugIntent.putExtra("CONFIG",config);
        debugIntent.putExtra("DebugOperatorBands", (Serializable) bandsAdapter.getData());        //传递当前频段
        startActivity(debugIntent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        // Tag 1025 carries a BleDevice; the disconnect dialog is shown only while this activity is
        // resumed.
        switch (message.getTag()) {
            case 1025:
                if (this.isResumed()) {
                    BleUtil.showDisconnectDialog(this, (BleDevice) message.getParams());
                }
                break;
        }
    }



    public void onOperatorRestoreClick(View view) {
        presenter.showResetDialog();
    }

    @Override
    protected void onPause() {

        super.onPause();
        // Adapter polling pauses with the activity and resumes in onResume; the handler's retry
        // poll is not stopped here.
        bandsAdapter.stopPolling();
    }

    /**
     * Delay between a reply and the next retry poll.
     */
    private long pollIntervalMs = 10000; // 轮询间隔10s

    /**
     * Receives replies for the poll cells. DsCw models track only the scan state; other models
     * update every polled cell and rebuild the band selection.
     */
    class BandDataCallback extends BleUtil.LinkCallback {
        public BandDataCallback(Context context) {
            super(context);
        }

        @Override
        public void onError(String msg) {
            // emptyHintView is set in applyDeviceConfig before syncBandList first uses this
            // callback.
            if(AppUtils.isDsCwModel(config.getModel())){
                dismissLoading();
                ToastUtil.showShortText(context, "failed");
            }else {
                dismissLoading();
                binding.tvReset.setVisibility(View.GONE);
                binding.rlReset.setVisibility(View.GONE);
                emptyHintView.setText(R.string.empty_no_data);
                binding.tvRfParameterDetail.setVisibility(View.GONE);
                binding.btnDebugDevice.setVisibility(View.GONE);
                ToastUtil.showShortText(context, msg);
            }

        }

        @Override
        public void onData(ProtocolFrame value) {
            // 解析返回数据
            List<ProtocolFrame.FrameSegment> frames =
                    value.getSegments();

            if (frames != null && !frames.isEmpty() ) {

                if(AppUtils.isDsCwModel(config.getModel())){
                    for (ProtocolFrame.FrameSegment frame :frames) {
                        for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean pendingCell : pollCells) {
                            // Frame ids are little-endian integers compared with the cell's hex
                            // OID: OID "0062" decodes to 98, matching id bytes 62 00.
                            int i = ByteUtil.bytesToIntLittleEndian(frame.getValue());

                            if (pendingCell.getOid() != null && i == Integer.decode("0x" + pendingCell.getOid())) {
                                if(pendingCell.getOid().equals("0062")){
                                    String conCellValue = ByteUtil.bytesToHex(frame.getPayload());
                                    // For DsCw models, scan state "02" ends polling; any other
                                    // value waits pollIntervalMs and polls again.
                                    if (conCellValue.equals("02")) {
                                         //  去除loading停止查询
                                        dismissLoading();
                                        handler.removeCallbacks(pollRunnable);
                                    }else{
                                        scheduleRetry(pollIntervalMs);
                                    }

                                }
                            }
                        }
                    }
                }else if(frames.size()> 1) {
                    // Other models need more than one segment; a single-segment reply changes
                    // nothing.
                    binding.tvRfParameterDetail.setVisibility(View.VISIBLE);
                    binding.btnDebugDevice.setVisibility(View.VISIBLE);
                    for (ProtocolFrame.FrameSegment frame :
                            frames) {
                        for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean pendingCell : pollCells) {

                            int i = ByteUtil.bytesToIntLittleEndian(frame.getValue());
                            if (pendingCell.getOid() != null && i == Integer.decode("0x" + pendingCell.getOid())) {
                                // The value is stored in the shared cell object, so operatorRows,
                                // which holds the same cells, reflects the last reply.
                                pendingCell.setValue(ByteUtil.bytesToHex(frame.getPayload()));
                                String conCellValue = ByteUtil.bytesToHex(frame.getPayload());

                                String logLine = "  id:"+ pendingCell.getOid() +"   value:"+conCellValue;
                                Logger.warn("bleDataBack", logLine);
                                // ★ 共同处理：根据OID处理业务逻辑
                                onCharacteristicValue(pendingCell.getOid(), conCellValue);

                                if(pendingCell.getOid().equals("0062")){
                                    // Here "00" keeps polling behind a loading dialog and any
                                    // other value stops it, the opposite test from the DsCw branch
                                    // above.
                                    if (!conCellValue.equals("00")) {
                                        //  去除loading停止查询
                                        dismissLoading();
                                        handler.removeCallbacks(pollRunnable);
                                    }else{
                                        showLoadingDialog(getString(R.string.fresh_band), true, null);
                                        scheduleRetry(pollIntervalMs);
                                    }

                                }

                            }
                        }

                    }
                    // The band list is rebuilt after every cell of the reply has been applied, so
                    // operator and sub-band values from one reply are used together.
                    updateBandSelection();

                }

            }

        }
    }


    /**
     * Starts a rescan by writing "02", the value onCharacteristicValue shows as auto scanning, to
     * the sweep cell; once the write replies, polling runs through scheduleRetry.
     */
    public void onRefresh(View view) {
        List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> list = new ArrayList<>();

        // Restores the full retry budget and drops any poll left from an earlier scan.
        retryCount = 18;
        handler.removeCallbacks(pollRunnable);

        if(AppUtils.isDsCwModel(config.getModel())){
            if(sweepCell == null)
                sweepCell = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
            sweepCell.setOid("0062");
            sweepCell.setSyntax("UINT1");
            sweepCell.setValue(ValueConverter.encodeValue("02", sweepCell.getSyntax()));
            // pollCells is reduced to the sweep cell, so later DsCw polls read only the scan
            // state.
            pollCells.clear();
            list.clear();
            pollCells.add(sweepCell);
            list.add(sweepCell);
            showLoadingDialog(getString(R.string.fresh_band_one_minute), true, null);
        }
        else {
            bandsAdapter.stopPolling();    // 停止同步
            // sweepCell and operatorCell are the cells captured in applyDeviceConfig; the operator
            // cell receives the value last read from OID 0060, so the current operator is written
            // along with the sweep mode.
            sweepCell.setValue(ValueConverter.encodeValue("02", sweepCell.getSyntax()));
            operatorCell.setValue(selectedOperatorValue);
            list.add(sweepCell);
            list.add(operatorCell);
            showLoadingDialog(getString(R.string.fresh_band), true, null);
        }

        presenter.writeAllCells(list,new BleUtil.LinkCallback(context) {
            @Override
            public void onError(String msg) {
                dismissLoading();
                ToastUtil.showShortText(context, "failed");
            }

            @Override
            public void onData(ProtocolFrame value) {
                // The first poll comes pollIntervalMs after the write reply, not immediately.
                scheduleRetry(pollIntervalMs);

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        bandsAdapter.startPolling();
    }

    public void onbDeviceControl(View view) {
        // The operator selection value is set to null in the shared cell, so the rows passed on
        // carry no operator value.
        for (DeviceModelConfigBean.BandsBean.RowsBean row : operatorRows) {
            if (row.getHeader().equals("Operator Selection"))
                row.getCells().get(0).setValue(null);
        }


        Intent intent = new Intent(context, OperatorBleSettingActivity.class);
        intent.putExtra("SERIAL_NUMBER", serialNumber);
        // The protocol bean, not the full config, goes under "CONFIG" here.
        intent.putExtra("CONFIG", protocol);
        intent.putExtra("operator", (Serializable) operatorRows);
        intent.putExtra("cRfparams", (Serializable) crfBands);
        // The result for request 513 is handled in onActivityResult.
        startActivityForResult(intent, 513);
    }

    class PollTask implements Runnable {
        @Override
        public void run() {
            // Decrements before sending, so scheduleRetry sees the reduced count when the reply
            // arrives.
            retryCount--;
            presenter.sendCellsSkipEmpty(pollCells,responseCallback);

        }
    }

    /**
     * Cells read by every sync and retry poll; filled from the operator rows, and replaced by the
     * sweep cell alone in DsCw rescans.
     */
    List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> pollCells = new ArrayList<>();
    /**
     * Choice list of the operator row, used to map the OID 0060 hex value to a display name.
     */
    List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem> operatorItems = new ArrayList<>();
    /**
     * Choice list of the sub-band row; its order sets the bit positions decoded for OID 0061.
     */
    List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem> subbandItems = new ArrayList<>();


    /**
     * Applies one polled value according to its OID and ignores empty values.
     */
    public void onCharacteristicValue(String oid, String value) {
        if (TextUtils.isEmpty(value)) return;
        if (oid.equals("0060")) {
            selectedOperatorValue = value;
            for (int i = 0; i < operatorItems.size(); i++) {
                // The shown name comes from the item whose value converts to the same hex;
                // "00000000" means no operator and shows the prompt instead.
                String itemHex = operatorCell.convertShowString2HexValue(operatorItems.get(i).getValue());
                if (itemHex.equals(value)) {
                    binding.tvOperatorName.setText(operatorItems.get(i).getName());
                }
            }
            if (value.equals("00000000")) {
                binding.tvOperatorName.setText(R.string.please_select_an_operator);
            }
        }
        if (oid.equals("0061")) {
            selectedBandNames.clear();
            // The value must be hex, because Integer.parseInt throws NumberFormatException
            // otherwise.
            Integer parsedValue = Integer.valueOf(Integer.parseInt(value, 16));

            if (parsedValue != null) {
                for (int i = 0; i < subbandItems.size(); i++) {
                    Logger.debug(logTag, "value=" + value);
                    String binary = ByteUtil.hexToBinaryString(value);
                    Logger.debug(logTag, "binaryString2hexString=" + binary);
                    for (int j = 0; j < binary.length(); j++) {
                        char c = binary.charAt(j);
                        if (c == '1') {
                            Logger.debug(logTag, "binaryString2hexString=" + (binary.length() - j));
                            // The rightmost binary digit maps to sub-band item 0: binary "0101"
                            // selects items 0 and 2.
                            if (i == binary.length() - 1 - j) {
                                selectedBandNames.add(subbandItems.get(i).getName());
                            }
                        }
                    }
                }
            }
        }
        // Scan state: "02" means auto scanning with the refresh icon shown, "01" means manual, and
        // any other value clears the mode and band name.
        if (oid.equals("0062")) {
            if (value.equals("02")) {
                binding.tvModeName.setText(R.string.auto_scaning);
                binding.ivRefresh.setVisibility(View.VISIBLE);
            } else if (value.equals("01")) {
                binding.ivRefresh.setVisibility(View.GONE);
                binding.tvModeName.setText(R.string.manual_configuration);
            } else {
                binding.ivRefresh.setVisibility(View.GONE);
                binding.tvModeName.setText("");
                binding.tvBandName.setText("");
            }

        }
    }

}
