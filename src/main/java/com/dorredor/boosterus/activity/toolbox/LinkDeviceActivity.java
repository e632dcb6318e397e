/*
 * Lists Bluetooth LE devices found by a scan in a pull-to-refresh list. When the user taps a
 * device, or a found device's key equals the serial passed at launch, the device is either handed
 * to the presenter for registration or connected to. The link type from the intent picks the mode,
 * and after a connection it picks the next screen; it is "register_device" when absent. Connection
 * callbacks from the base class are acted on only for the pending device. initParams sets the
 * binding and serial that initViews reads, so it has to run first.
 */
package com.dorredor.boosterus.activity.toolbox;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.util.PrefsUtil;
import app.util.ToastUtil;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.data.BleDevice;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.SelectRegisterWayActivity;
import com.dorredor.boosterus.activity.common.BluetoothBaseActivity;
import com.dorredor.boosterus.activity.common.model.AccountCheckModel;
import com.dorredor.boosterus.activity.common.presenter.LinkDevicePresenter;
import com.dorredor.boosterus.adapter.BleDevicesAdapter;
import com.dorredor.boosterus.bean.DeviceNetBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.databinding.ActivityLinkDeviceBinding;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.widget.PrimaryColorSpan;

public class LinkDeviceActivity extends BluetoothBaseActivity<LinkDevicePresenter, AccountCheckModel> {

    private ActivityLinkDeviceBinding binding;
    /**
     * Serial requested by the caller; null or empty means manual selection. onScanFinished resets
     * it to "" so later pull-to-refresh scans neither auto-select a device nor show the time-out
     * dialog.
     */
    private String serialNumber = null;
    /**
     * Expected to be "register_device", "debug_device" or "config_network"; navigateByLinkType
     * does nothing for any other value.
     */
    public String linkType;
    private BleDevicesAdapter deviceAdapter;
    private Context context;
    private static String TAG = LinkDeviceActivity.class.getSimpleName();
    /**
     * Set once a found device matches serialNumber; onScanFinished uses it to tell whether the
     * requested device was never seen.
     */
    boolean serialMatched = false;
    /**
     * When true, onConnected binds the device through the presenter instead of moving to the next
     * screen.
     */
    boolean saveAfterConnect = false;

    public static void launch(Activity context) {
        AppUtils.openActivity(context,LinkDeviceActivity.class);
    }


    private void initDeviceList() {
        // The adapter shows the base class's scannedDevices list, so each setPageData call below
        // redraws from that same list.
        deviceAdapter = new BleDevicesAdapter(scannedDevices);
        deviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            onDeviceClicked(adapter, view, position);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setupAdapter(deviceAdapter, false);
        binding.recyclerView.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // a scan that is still running is not restarted
                if (BleUtil.getInstance(LinkDeviceActivity.this).isScanning()) {
                    return;
                }
                startBluetoothFlow();

            }

            @Override
            public void onLoadMore() {

            }
        });
        // Any scan left running is stopped so the first refresh starts a fresh one.
        BleUtil.getInstance(this).stopScan();
    }

    private void onDeviceClicked(BaseQuickAdapter adapter, View view, int position) {
        // Ignores positions outside the list; with 3 devices only 0 to 2 are accepted, so position
        // 3 returns here.
        if (position < 0 || position > scannedDevices.size() - 1) {
            return;
        }
        if (!BleUtil.isBleInitialized()) {
            // Bluetooth is not ready: asks the user to enable it and drops this tap, so the user
            // has to tap again afterwards.
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 392);
            return;
        }
        registerOrConnect(scannedDevices.get(position),TextUtils.equals(linkType,"register_device"));
    }

    private void openUnregisterPage() {
        startActivity(new Intent(this, UnRegisterDeviceActivity.class));
    }

    public static void startWithLinkType(Context context, String linkType){
        startWithSerial(context,null,linkType);
    }

    /**
     * The serial extra is added only when non-empty, so a null or "" serial launches the screen in
     * manual mode.
     */
    public static void startWithSerial(Context context, String serialNumber, String linkType) {
        Intent intent = new Intent(context, LinkDeviceActivity.class);
        intent.putExtra("extra_link_type", linkType);
        if (!TextUtils.isEmpty(serialNumber)) {
            intent.putExtra("extra_serial_number", serialNumber);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        linkType = getIntent().getStringExtra("extra_link_type");
        // Launches without a link type behave as registration.
        if (linkType==null){
            linkType="register_device";
        }
        String unregister = getString(R.string.unregister_click);
        String unregisterHint = getString(R.string.unregister_device_hint);
        SpannableString spannableString = new SpannableString(unregisterHint);
        // The clickable span covers the first place the unregister_click text appears inside the
        // hint, and opens the unregister page.
        spannableString.setSpan(new PrimaryColorSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openUnregisterPage();
            }
        }, unregisterHint.indexOf(unregister), unregisterHint.indexOf(unregister)+unregister.length()    , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.unregisterText.setText(spannableString);
        // Without LinkMovementMethod the span's onClick would not receive taps.
        binding.unregisterText.setMovementMethod(LinkMovementMethod.getInstance());

        initDeviceList();
        // Starts the first refresh, which the listener set in initDeviceList handles.
        binding.recyclerView.autoRefresh();
        if (!TextUtils.isEmpty(serialNumber)) {
            // With a requested serial, the loading view stays up until a connection result or the
            // end of the scan dismisses it.
            showLoading();
        }
    }

    @Override
    protected void initParams() {
        super.initParams();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_link_device);
        serialNumber = getIntent().getStringExtra("extra_serial_number");
        context = this;
    }

    @Override
    protected void onConnectFailed(BleDevice bleDevice) {
        // Compares by BleUtil.deviceKey, so only a failure of the device this screen asked for
        // reaches the user.
        if (pendingDevice== null || !TextUtils.equals(BleUtil.deviceKey(bleDevice), BleUtil.deviceKey(pendingDevice))) {
            return;
        }
        dismissLoading();
        ToastUtil.showShortText(context, getString(R.string.connect_fail));
    }


    @Override
    protected void onConnected(BleDevice bleDevice) {
        if (pendingDevice == null || !TextUtils.equals(BleUtil.deviceKey(bleDevice), BleUtil.deviceKey(pendingDevice))) {
            return;
        }
        // Kept so onResume can disconnect it when the user comes back from the next screen.
        this.connectedDevice = bleDevice;
        dismissLoading();

        if (saveAfterConnect){
            // A serial stored in preferences under the device key decides the bind call: with
            // none, the device is bound by key alone; otherwise checkAndBind gets both key and
            // serial.
            String deviceSN = PrefsUtil.getString(this,BleUtil.deviceKey(bleDevice));
            if (TextUtils.isEmpty(deviceSN)){
                presenter.bindDevice(BleUtil.deviceKey(bleDevice));
            }else{
                presenter.checkAndBind(BleUtil.deviceKey(bleDevice),deviceSN,true,false);
            }
        }else{
            navigateByLinkType();
        }
    }

    @Override
    protected void onBleNotSupported() {
        // Shows the reason in the empty-list view; setPageData with page 0 replaces the list
        // content.
        binding.recyclerView.setNoDataTextHint(R.string.no_ble);
        binding.recyclerView.setPageData(scannedDevices,0);
    }

    @Override
    protected void onBluetoothEnableDeclined() {
        binding.recyclerView.setNoDataTextHint(R.string.open_bluetooth2);
        binding.recyclerView.setPageData(scannedDevices,0);
    }

    @Override
    protected void onScanFinished() {
        // The time-out hint applies only when nothing was found while Bluetooth was usable;
        // otherwise any hint set earlier stays.
        if (scannedDevices.isEmpty() && BleUtil.isBleInitialized()) {
            binding.recyclerView.setNoDataTextHint(R.string.scan_time_out);
        }

        binding.recyclerView.setPageData(scannedDevices,0);

        // A requested serial that no found device matched ends in a dialog whose button leaves
        // this screen.
        if (!TextUtils.isEmpty(serialNumber) && !serialMatched){
            dismissLoading();
            DialogBuilder.create(this)
                    .setTitle(getString(R.string.scan_time_out))
                    .setSingleButton(true)
                    .setNegativeButton(R.string.confirm)
                    .setClickListener(new DialogClickListener() {
                        @Override
                        public void onNegativeClick(View v) {
                            onBackPressed();
                        }
                    }).show();
        }
        serialNumber="";
    }

    @Override
    protected void onScanStateChanged(boolean isScanning) {
    }

    @Override
    protected void onDeviceFound(BleDevice bleDevice) {
        // pendingState is true only for a non-enterprise user in register mode; an enterprise user
        // who is registering gets false.
        binding.setLinkedState(new ObservableBoolean(true));
        binding.setPendingState(new ObservableBoolean(!UserSessionHelper.isEnterpriseUser(this) && TextUtils.equals(linkType,"register_device")));
        binding.recyclerView.setPageData(scannedDevices,0);
        // Auto-selects the device whose key equals the requested serial, exactly as a tap on it
        // would.
        if (!TextUtils.isEmpty(serialNumber) && TextUtils.equals(BleUtil.deviceKey(bleDevice),serialNumber)){
            serialMatched = true;
            registerOrConnect(bleDevice,TextUtils.equals(linkType,"register_device"));
        }
    }

    public void registerOrConnect(BleDevice bleDevice,boolean isRegiste) {
        // Registration goes to the presenter and no connection is made here; otherwise connect is
        // used, and its result arrives in onConnected or onConnectFailed.
        if (isRegiste) {
            presenter.registerDevice(bleDevice);
        }else{
            connect(bleDevice);
        }
    }

    @Override
    protected void onResume() {
        // Drops the link made for the previous screen before the list shows again; connectedDevice
        // itself is not cleared.
        if (connectedDevice!=null){
            BleUtil.getInstance(this).disconnect(connectedDevice);
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops scanning while the screen is hidden.
        BleUtil.getInstance(this).stopScan();
    }

    public void navigateByLinkType(){
        // Key of the connected device, passed on as the serial number to the next screen.
        String serializeNumber = getConnectedMac();
        if (linkType.equals("register_device")){
            if (!UserSessionHelper.isEnterpriseUser(this)) {
                // For non-enterprise registration, a serial starting with "C" goes straight to
                // device configuration with a DeviceNetBean carrying it. Any other serial,
                // including an empty one, goes to choosing a registration way.
                if (!TextUtils.isEmpty(serializeNumber) && serializeNumber.startsWith("C")) {
                    DeviceNetBean deviceNetBean = new DeviceNetBean();
                    deviceNetBean.setSerialNumber(serializeNumber);
                    ConfigureDeviceActivity.launchWithHaveNet(this,deviceNetBean,false);
                }else {
                    SelectRegisterWayActivity.start(this,serializeNumber);
                }
            }else{
                NetworkConfigureActivity.launch(this,linkType,serializeNumber);
            }
        }else if (linkType.equals("debug_device")){
            DebugDeviceActivity.launch(this,serializeNumber);
        }else if (linkType.equals("config_network")){
            NetworkConfigureActivity.launch(this,linkType,serializeNumber);
            // Closes this list right after opening network configuration, so backing out of that
            // screen does not return here.
            onBackPressed();
        }
    }
}
