/*
 * Lets the user choose how a device should reach the network and passes that choice on. initParams
 * reads the link type, serial number and optional result flag from the intent. initViews binds a
 * DeviceNetBean and an IP-info bean to the layout, with the presenter as click handler. The Wi-Fi
 * list is built from device frames: onWifiListEvent cuts the payload into 41-byte records, and
 * parseWifiList drops duplicates and sorts by signal; one delayed rescan runs if the first result
 * is empty. Picking a network opens a password dialog whose confirm stores SSID and password and
 * calls presenter.configureByMode. showNetConnectedDialog, sendConfigToDevice and
 * onSetConfigSuccess carry the flow on, and the EventBus registration made in initParams is undone
 * in onDestroy.
 */
package com.dorredor.boosterus.activity.toolbox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.util.Logger;
import app.util.ToastUtil;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.data.BleDevice;
import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.DeviceModelBase;
import com.dorredor.boosterus.activity.common.presenter.BleNetConfigPresenter;
import com.dorredor.boosterus.adapter.WifiListAdapter;
import com.dorredor.boosterus.bean.DeviceNetBean;
import com.dorredor.boosterus.bean.NetWorkIpInfoBean;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.bean.WifiInfo;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.databinding.ActivityConfigureNetworkBinding;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.widget.WifiPasswordDialogs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NetworkConfigureActivity extends BaseActivity<BleNetConfigPresenter, DeviceModelBase> {
    private static String TAG = NetworkConfigureActivity.class.getSimpleName();

    public static final String EXTRA_DEVICE_NET_BEAN = "device_net_bean";
    public static final String EXTRA_DEVICE = "device";
    public String serialNumber;
    //设备连接类型 "config_network",连接wifi
    private String linkType = "register_device";
    private DeviceNetBean deviceNetBean = new DeviceNetBean();
    private ActivityConfigureNetworkBinding binding;
    public Handler handler = new Handler();
    private NetWorkIpInfoBean ipInfo = new NetWorkIpInfoBean();
    private WifiListAdapter wifiAdapter;
    private Context context;
    private String defaultLinkType;

    /**
     * A non-empty defaultLinkType, stored under "CLASS_NAME_FLAG", makes onSetConfigSuccess return
     * result 1111 and finish instead of opening the main screen; the caller gets it back for
     * request code 1112.
     */
    public static void launchForResult(Activity context, String linkType,String serialNumber, String defaultLinkType) {
        Intent launch = new Intent(context, NetworkConfigureActivity.class);
        launch.putExtra("SERIAL_NUMBER", serialNumber);
        launch.putExtra("extra_link_type", linkType);
        launch.putExtra("CLASS_NAME_FLAG", defaultLinkType);
        context.startActivityForResult(launch,1112);
    }

    /**
     * No "CLASS_NAME_FLAG" extra is set here, so defaultLinkType stays null and a successful set
     * opens the main screen.
     */
    public static void launch(Context context, String linkType,String serialNumber )
    {
        Intent launch = new Intent(context, NetworkConfigureActivity.class);
        launch.putExtra("SERIAL_NUMBER", serialNumber);
        launch.putExtra("extra_link_type", linkType);
        context.startActivity(launch);
    }

    @Override
    protected void initViews() {
        // Mode 0 selects the Wi-Fi branch of sendConfigToDevice; ipInfo starts from the bean's
        // ethernet values so the form shows them.
        deviceNetBean.setMode(0);
        ipInfo.setEtherIp(deviceNetBean.getEtherIp());
        ipInfo.setEtherMask(deviceNetBean.getEtherMask());
        ipInfo.setEtherGateway(deviceNetBean.getEtherGateway());
        binding.setDeviceNet(deviceNetBean);
        binding.setIpInfo(ipInfo);
        binding.setHandler(presenter);
        binding.topTitleView.setBackButton(this);
        binding.topTitleView.setTopTitle(R.string.configure_network);
        setupWifiList();
        binding.networkRadioGroup.check(R.id.rbtn_wifi);
        // With auto ethernet on, mode 2 sends no static address unless the user turns it off.
        deviceNetBean.setEtherAuto(true);
        presenter.checkStatusAndMqtt();
    }

    @Override
    protected void initParams() {
        // The binding is created here and initViews uses it, so this method has to run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configure_network);
        context=this;
        linkType = getIntent().getStringExtra("extra_link_type");
        serialNumber = getIntent().getStringExtra("SERIAL_NUMBER");
        defaultLinkType = getIntent().getStringExtra("CLASS_NAME_FLAG");
        EventBus.getDefault().register(this);
    }

    /**
     * With a saved service config, its MQTT host and port go to the presenter; without one, MQTT
     * is skipped and the list refresh starts, which requests the Wi-Fi list through onRefresh.
     */
    public void connectMqtt() {
        SelectServiceBean serviceBean = UserSessionHelper.getServiceConfig(context);
        if (serviceBean != null) {
            presenter.configureMqtt(serviceBean.getMqttHost(), serviceBean.getMqttPort(),false);
        } else {
            binding.wifiItem.recyclerView.autoRefresh();
        }
    }

    public void showResponseError() {
        dismissLoading();
        ToastUtil.showShortResource(NetworkConfigureActivity.this, R.string.response_4004);
    }

    public void onSetConfigSuccess() {
        dismissLoading();
        ToastUtil.showShortResource(NetworkConfigureActivity.this, R.string.set_success);
        if (TextUtils.isEmpty(defaultLinkType)) {
            AppUtils.openMainScreen(NetworkConfigureActivity.this);
        } else {
            setResult(1111);
            finish();
        }
    }


    public void hideWifiLoading() {
        binding.wifiItem.recyclerView.loadFailed();
    }

    /**
     * Cleared after the first empty scan, so only one retry ever happens; a later empty result
     * shows just the "Other" row.
     */
    private boolean firstScanPending = true;

    /**
     * Only frames whose first segment value, read little-endian, equals 292 are handled; others
     * are ignored. Example: a payload of 2 header bytes plus 82 bytes yields two records, parsed,
     * sorted, then followed by "Other".
     */
    public void onWifiListEvent(ProtocolFrame response) {
        ProtocolFrame.FrameSegment segment = response.getSegments().get(0);
        int value = ByteUtil.bytesToIntLittleEndian(segment.getValue());

        if (value == 292) {
            byte[] payload = segment.getPayload();
            List<byte[]> splitBytes = splitWifiRecords(payload);
            List<WifiInfo> wifiInfos = parseWifiList(splitBytes);
            // ★ 首次结果为空时重扫
            if (firstScanPending && (wifiInfos == null || wifiInfos.isEmpty())) {
                firstScanPending = false;
                handler.postDelayed(retryRunnable, 1500);
            } else {
                // parseWifiList never returns null, so adding the manual-entry row here is always
                // possible.
                wifiInfos.add(new WifiInfo(getString(R.string.other), -1));
                binding.wifiItem.recyclerView.setPageData(wifiInfos, wifiInfos.size());
            }
        }
    }


    /**
     * Starts the list's auto refresh, which calls presenter.requestWifiList through onRefresh.
     */
    public void stopRefresh() {
        binding.wifiItem.recyclerView.autoRefresh();
    }

    /**
     * The "config_network" path hands off to presenter.startActivation. Otherwise only the fields
     * of the selected mode are copied into a fresh bean, so values typed for other modes are not
     * sent; a mode outside 0 to 2 carries only mode and serial.
     */
    public void sendConfigToDevice() {
        if (TextUtils.equals(linkType, "config_network")) {
            presenter.startActivation(true ,null,false);
        } else {
            dismissLoading();
            DeviceNetBean setConfigure =new DeviceNetBean();
            setConfigure.setMode(deviceNetBean.getMode());
            switch (setConfigure.getMode()) {
                case 0:
                    setConfigure.setWifiAp(deviceNetBean.getWifiAp());
                    setConfigure.setWifiPass(deviceNetBean.getWifiPass());
                    break;
                case 1:
                    setConfigure.setCellAp(deviceNetBean.getCellAp());
                    setConfigure.setCellName(deviceNetBean.getCellName());
                    setConfigure.setCellPass(deviceNetBean.getCellPass());
                    break;
                case 2:
                    setConfigure.setEtherAuto(deviceNetBean.isEtherAuto());
                    if (!setConfigure.isEtherAuto()) {
                        setConfigure.setEtherIp(ipInfo.getEtherIp());
                        setConfigure.setEtherMask(ipInfo.getEtherMask());
                        setConfigure.setEtherGateway(ipInfo.getEtherGateway());
                    }
                    break;
            }
            setConfigure.setSerialNumber(serialNumber);
            ConfigureDeviceActivity.launch(context, setConfigure);
        }
    }

    public void showConnectFailDialog() {
        if (connectFailShown) {
            connectFailShown = false;
        }
        DialogBuilder.create(this)
                .setTitle(getString(R.string.connect_fail_hint1))
                .setSingleButton(true)
                .setNegativeButton(R.string.confirm)
                .show();
    }

    /**
     * The list starts with one "Other" row (level -1) so a network can be typed by hand before any
     * scan; pull-to-refresh requests a new list, and load-more does nothing.
     */
    private void setupWifiList() {
        List<WifiInfo> initialList = new ArrayList<>();
        initialList.add(new WifiInfo(getString(R.string.other), -1));
        wifiAdapter = new WifiListAdapter();
        wifiAdapter.setOnItemClickListener(this::onWifiItemClick);
        binding.wifiItem.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.wifiItem.recyclerView.setupAdapter(wifiAdapter, false);
        binding.wifiItem.recyclerView.setOnPullToRefreshListener(
                new PullToRefreshRecyclerView.OnPullToRefreshListener() {
                    @Override
                    public void onRefresh() {
                        presenter.requestWifiList();
                    }

                    @Override
                    public void onLoadMore() {
                    }
                }
        );

        wifiAdapter.addData(initialList);
        wifiAdapter.notifyDataSetChanged();
    }

    /**
     * Confirm stores the chosen SSID and password in deviceNetBean before configureByMode reads it
     * together with ipInfo; cancel leaves everything unchanged.
     */
    WifiPasswordDialogs.WifiInputCallback wifiPickListener = new WifiPasswordDialogs.WifiInputCallback() {
        @Override
        public void onConfirm(String ssid, String pwd) {
            deviceNetBean.setWifiAp(ssid);
            deviceNetBean.setWifiPass(pwd);
            presenter.configureByMode(deviceNetBean,ipInfo);
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * The "Other" row passes a null SSID so the dialog opens without a preset name; any other row
     * passes its own name.
     */
    private void onWifiItemClick(BaseQuickAdapter adapter, View view, int position) {
        WifiPasswordDialogs.showWifiPasswordDialog(context,  StringUtil.isEqual(wifiAdapter.getData().get(position).getName(), getString(R.string.other))?null: wifiAdapter.getData().get(position).getName(), wifiPickListener);
    }

    // 重试扫描
    public Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            retryScan();
        }
    };

    /**
     * The runnable is posted 1500 ms after an empty scan and can fire after the activity is gone,
     * so this returns early then.
     */
    private void retryScan() {
        if (isDestroyed()) return;
        presenter.requestWifiList();
    }

    /**
     * Each record's first 40 bytes become the SSID via ByteUtil.bytesToUtf8, and byte 40 is read
     * as a signed signal value. The first occurrence of an SSID wins, and empty SSIDs are
     * remembered but skipped. Example: ("A",-50), ("A",-80), (""), ("B",-90) gives A from -50,
     * then B.
     */
    private List<WifiInfo> parseWifiList(List<byte[]> byteBackList) {
        List<WifiInfo> result = new ArrayList<>();
        List<String> addWifiAp = new ArrayList<>();
        for (byte[] recordBytes : byteBackList) {
            byte[] ssidBytes = ByteUtil.subBytes(recordBytes, 0, 40);

            String ssidStr = ByteUtil.bytesToUtf8(ssidBytes);

            // 解析信号强度
            int rawSignal = recordBytes[40];
            Logger.error("getWifiSsidStrList", "ssid: " + ssidStr + ";" + "signal:" + rawSignal);

            if (!addWifiAp.contains(ssidStr)) {
                addWifiAp.add(ssidStr);
                if (TextUtils.isEmpty(ssidStr)) {
                    continue;
                }
                // Three levels are requested, so signal values map to levels 0 to 2.
                int signalValue = WifiManager.calculateSignalLevel(rawSignal, 3);
                result.add(new WifiInfo(ssidStr, signalValue));
            }

        }

        // Higher level first; Collections.sort is stable, so equal levels keep the received order.
        Collections.sort(result, (o1, o2) -> o2.getSignalLevel() - o1.getSignalLevel());

        return result;
    }

    // 每条记录 41 字节：40 字节 SSID + 1 字节信号强度
    private List<byte[]> splitWifiRecords(byte[] allBytes) {
        List<byte[]> byteBackList = new ArrayList<byte[]>();
        // Payloads of 4 bytes or fewer, or null, give an empty list.
        if (allBytes != null && allBytes.length > 4) {
            // 根据实际数据 cut 掉前两位
            allBytes = Arrays.copyOfRange(allBytes, 2, allBytes.length);
            ByteUtil.writeBytesPlaceholder("byteBackAll cut 2: ", allBytes);
            // Steps 41 bytes per record; 84 bytes minus the 2 dropped ones leaves 82, which gives
            // records starting at offsets 0 and 41.
            for (int i = 0; i < allBytes.length; i += 41) {
                byte[] recordBytes = new byte[41];
                ByteUtil.copyBytesRange(allBytes, recordBytes, i, 0, 41);
                byteBackList.add(recordBytes);
            }
        }
        return byteBackList;
    }

    boolean connectFailShown = true;

    /**
     * In "config_network" mode the Wi-Fi list just refreshes. Otherwise a dialog lets the user
     * rescan (positive) or keep the current connection and send the config (negative).
     */
    public void showNetConnectedDialog() {
        if (TextUtils.equals(linkType, "config_network")) {
            binding.wifiItem.recyclerView.autoRefresh();
        } else {
            DialogBuilder.create(this)
                    .setTitle(getString(TextUtils.equals(linkType, "config_network") ? R.string.device_net_connected1 : R.string.device_net_connected))
                    .setPositiveButton(R.string.reset_net, R.color.text_blue)
                    .setNegativeButton(R.string.contiue, R.color.text_red)
                    .setClickListener(new DialogClickListener() {

                        @Override
                        public void onPositiveClick(View v) {
                            binding.wifiItem.recyclerView.autoRefresh();
                        }

                        @Override
                        public void onNegativeClick(View v) {
                            sendConfigToDevice();
                        }
                    })
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in initParams.
        EventBus.getDefault().unregister(this);
        // Enterprise users drop every BLE connection when leaving this screen.
        if (UserSessionHelper.isEnterpriseUser(this)) {
            BleUtil.getInstance(this).disconnectAll();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage msg) {
        // Tag 1025 is acted on only while resumed, so only the foreground screen shows the
        // disconnect dialog; its params must be a BleDevice.
        if (msg.getTag() == 1025&&isResumed()) {
            BleUtil.showDisconnectDialog(this, (BleDevice) msg.getParams());
        }

    }
}
