/*
 * Shows a device's Wi-Fi and cellular status and lets the user turn Wi-Fi on, restart it or turn
 * it off, reading and writing device values keyed by four-character hex OIDs. requestWifiInfo asks
 * the presenter for a fixed set of OIDs. The answer arrives either as an OID-to-string map through
 * the HTTP observer or as a frame of segments through the Bluetooth callback, and both handlers
 * update the same views and the same cached fields. Each write action sends a new two-byte value
 * for OID 0196 through writeCells, which re-reads the values once the write succeeds. A restart
 * sets the restarting flag and then polls every five seconds through one Handler and one Runnable,
 * until the state reads on and ready or the retry counter runs out. The Bluetooth overrides react
 * to scan and connect events for the device whose serial number DeviceDetailActivity.currentDevice
 * holds.
 */
package com.dorredor.boosterus.activity.common;

import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.util.Logger;
import app.util.ToastUtil;

import com.clj.fastble.data.BleDevice;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.common.model.EmptyModel;
import com.dorredor.boosterus.activity.common.presenter.DeviceBasicWifiInfoPresenter;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.ble.para.SyntaxType;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;
import com.dorredor.boosterus.databinding.ActivityDeviceBasicWifiInfoBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeviceBasicWifiInfoActivity extends BluetoothBaseActivity<DeviceBasicWifiInfoPresenter,EmptyModel>{
    private String logTag = DeviceBasicWifiInfoActivity.class.getSimpleName();

    private ActivityDeviceBasicWifiInfoBinding binding ;
    /**
     * Set from the first state byte by either response handler. When it is true after a response
     * is processed, the signal, operator, WLAN and access-device texts are reset to placeholders.
     */
    private boolean wifiOff ;
    /**
     * Polls left while a restart is in progress. restartWifi sets it to 18, each response that is
     * not yet on and ready takes one off, and scheduleNextPoll stops once it reaches zero, so with
     * the five-second interval a restart is followed for at most about 18 × 5 s = 90 s.
     */
    private int retryCount = 18;
    /**
     * One handler and one runnable instance are reused, so removeCallbacks(pollTask) cancels any
     * poll still pending. Both are created in initParams.
     */
    private Handler pollHandler;
    private PollRunnable pollTask;
    /**
     * True from restartWifi until the state reads on and ready, polling gives up, or a read or
     * write fails. While it is true, the restart loading text stays up across responses.
     */
    public boolean restarting = false;
    /**
     * Set only by turnOffWifi. A successful HTTP write with this flag set closes the screen and
     * opens the main screen instead of re-reading.
     */
    public boolean turningOff = false;
    private static final long RETRY_INTERVAL_MS = 5000;
    /**
     * Cached values from the last read, passed on to the device-info and WLAN-site screens. Each
     * keeps its initial value until a response carries the matching OID.
     */
    private String deviceName = "";
    private String deviceMac ;
    private String wlanName ;
    private String wlanKey ;
    /**
     * Becomes true only when OID 0199 reads exactly 1.
     */
    private boolean wlanSiteEnabled = false;

    @Override
    protected void initViews() {

        // Starts the first read once the views are set up. The callbacks use binding, pollHandler
        // and pollTask, which initParams creates, so those must exist before a response arrives.
        requestWifiInfo();
    }
    /**
     * Posted by scheduleNextPoll to repeat the read. Because one instance is reused, it can be
     * removed by reference.
     */
    class PollRunnable implements Runnable {
        @Override
        public void run() {
            requestWifiInfo();
        }
    }
    /**
     * Reads Wi-Fi state, signal, operator, MAC, device name, connection count, WLAN name, key and
     * site flag in one request. Each cell carries an OID and the syntax used to decode it, and the
     * presenter answers through whichever of the two callbacks applies. While restarting, the
     * loading indicator shows the restart text, and the handlers leave it up until polling ends.
     */
    private void requestWifiInfo() {
        if (restarting) {
            showLoading(R.string.restart_mifi);
        }else{
            showLoading();
        }

        // The order here is the order in which the HTTP handler applies results. The Bluetooth
        // handler follows the segment order of the frame instead.
        List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cellList = new ArrayList<>();

        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellWlanName = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
        cellWlanName.setOid( "0197");
        cellWlanName.setSyntax(SyntaxType.STRING40.getSyntax());
        cellList.add(cellWlanName);

        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellWlanKey = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
        cellWlanKey.setOid( "0198");
        cellWlanKey.setSyntax(SyntaxType.STRING40.getSyntax());
        cellList.add(cellWlanKey);

        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellWifiState = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
        cellWifiState.setOid( "0196");
        cellWifiState.setSyntax(SyntaxType.UINT2.getSyntax());
        cellList.add(cellWifiState);

        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellASCII = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();


        // OID 0191 is requested as a one-byte value, and its result is parsed and logged only.
        cellASCII.setOid( "0191");
        cellASCII.setSyntax(SyntaxType.UINT1.getSyntax());
        cellList.add(cellASCII);

        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellSignal = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
        cellSignal.setOid( "0190");
        cellSignal.setSyntax(SyntaxType.UINT1.getSyntax());
        cellList.add(cellSignal);

        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellOperator = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
        cellOperator.setOid( "0192");
        cellOperator.setSyntax(SyntaxType.STRING20.getSyntax());
        cellList.add(cellOperator);

        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellMac = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
        cellMac.setOid( "0194");
        // The MAC is requested as a six-byte value.
        cellMac.setSyntax(SyntaxType.UINT6.getSyntax());
        cellList.add(cellMac);


        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellDeviceName = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
        cellDeviceName.setOid( "0195");
        cellDeviceName.setSyntax(SyntaxType.STRING20.getSyntax());
        cellList.add(cellDeviceName);

        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellconn = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
        cellconn.setOid( "019E");
        cellconn.setSyntax(SyntaxType.UINT1.getSyntax());
        cellList.add(cellconn);

        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellwlan = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
        cellwlan.setOid( "0199");
        cellwlan.setSyntax(SyntaxType.UINT1.getSyntax());
        cellList.add(cellwlan);


        // The observer handles the map answer and the LinkCallback handles the frame answer. Both
        // decode the same OIDs, so a change to how a value is shown has to be made in both
        // handlers.
        presenter.saveBandValues(cellList, new ApiObserver<HttpResponse<Map<String, String>>>(this) {
            @Override
            public void onStart() {

            }
            @Override
            public void onFailure(int code, String message) {
                // A failed read ends any restart polling: the pending poll is removed and
                // restarting is cleared, so no retry follows.
                dismissLoading();
                pollHandler.removeCallbacks(pollTask);
                restarting = false;
            }
            @Override
            public void onSuccess(HttpResponse<Map<String, String>> response) {
                // During a restart the loading indicator stays up. It is closed further down only
                // when the state reads on and ready, or when polling gives up.
                if(!restarting){
                    dismissLoading();
                }
                Map<String, String> dataMap = response.getData();
                if(dataMap!=null){
                    // Each requested cell is matched against every map key. Keys for OIDs that
                    // were not requested are ignored, and a requested OID missing from the map
                    // leaves its view and field unchanged.
                    for(DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cells:cellList){
                        for (Map.Entry<String, String> entry : dataMap.entrySet()){
                            if(TextUtils.equals(cells.getOid(),entry.getKey())){
                                cells.setValue(entry.getValue());
                                String value = entry.getValue();
                                String asciiString = ByteUtil.hexToString(value).trim();
                                if(cells.getOid().equals("0197")){
                                    // The WLAN name is shown as the map value exactly as received.
                                    binding.tvWlanSetting.setText(value);
                                    wlanName = value;
                                }
                                else if(cells.getOid().equals("0196")){
                                    if(value.length()!=4){
                                        continue;
                                    }
                                    // The state is two bytes written as four hex characters. For
                                    // example, "0101" gives wifiOnByte "01" and wifiReadyByte
                                    // "01". A first byte of 01 shows Wi-Fi as on, and any other
                                    // value shows it as off. A value that is not exactly four
                                    // characters is skipped and leaves the display unchanged.
                                    String wifiOnByte = value.substring(0,  2);
                                    String wifiReadyByte = value.substring(2, 4);
                                    // A first byte of "01" parses to 1 and takes the on branch.
                                    // Values such as "00" or "02" take the off branch.
                                    if(Integer.valueOf(wifiOnByte)==1){

                                        // During a restart, on alone is not enough: the second
                                        // byte must also be 01 to stop polling. Otherwise one
                                        // retry is used up and the next poll is queued five
                                        // seconds later.
                                        if (restarting) {
                                            if(Integer.valueOf(wifiReadyByte)==1){
                                                dismissLoading();
                                                pollHandler.removeCallbacks(pollTask);
                                                restarting = false;
                                            }else{
                                                retryCount--;
                                                scheduleNextPoll(RETRY_INTERVAL_MS);
                                            }
                                        }
                                        //  开
                                        binding.tvWifiState.setText(R.string.wifi_state_on);
                                        binding.btOpenWifi.setVisibility(View.GONE);
                                        binding.tvRestartWifi.setVisibility(View.VISIBLE);
                                        binding.tvTurnOff.setVisibility(View.VISIBLE);
                                        wifiOff = false;
                                    }else{
                                        //    关
                                        if (restarting) {
                                            retryCount--;
                                            scheduleNextPoll(RETRY_INTERVAL_MS);
                                        }else{
                                            dismissLoading();
                                        }
                                        wifiOff = true;
                                        binding.tvWifiState.setText(R.string.wifi_state_off);
                                        binding.btOpenWifi.setVisibility(View.VISIBLE);
                                        binding.tvRestartWifi.setVisibility(View.GONE);
                                        binding.tvTurnOff.setVisibility(View.GONE);
                                    }
                                }else if(cells.getOid().equals("0190")){
                                    // The signal level is decoded with the same little-endian
                                    // conversion used for Bluetooth payloads, then mapped to an
                                    // icon by updateSignalIcon.
                                    int decode = ByteUtil.bytesToIntLittleEndian(ByteUtil.hexToBytes(value));
                                    Logger.warn("bleDataBack","  decode:"+decode);
                                    updateSignalIcon(decode);
                                }else if(cells.getOid().equals("0191")){
                                    int result = Integer.parseInt(value);
                                    Logger.warn("bleDataBack","  result:"+result);
                                }else if(cells.getOid().equals("0192")){
                                    binding.tvOperator.setText(value);
                                }else if(cells.getOid().equals("0194")){
                                    Logger.warn("bleDataBack","  mac:"+value);
                                    deviceMac =  value;
                                }
                                else if(cells.getOid().equals("0195")){
                                    deviceName = value;
                                }
                                else if(cells.getOid().equals("019E")){
                                    // Here the connection count is parsed as a decimal string,
                                    // while the Bluetooth path decodes it from payload bytes. The
                                    // view shows the count, a tab and the online label.
                                    int connectNumber = Integer.valueOf(value);
                                    Logger.warn("bleDataBack","  result:"+connectNumber);
                                    String statusText = getResources().getString(R.string.device_on_line);
                                    binding.tvAccessDeviceSetting.setText(connectNumber+"\t"+statusText);
                                }
                                else if(cells.getOid().equals("0199")){
                                    int wlan_num = Integer.valueOf(value);
                                    Logger.warn("bleDataBack","  result:"+wlan_num);
                                    wlanSiteEnabled = wlan_num==1;
                                }
                                else if(cells.getOid().equals("0198")){
                                    wlanKey = value;
                                }

                            }
                        }
                    }
                    // Checked once after all cells are handled, so when Wi-Fi is off the
                    // placeholders overwrite whatever this response just wrote into those views.
                    if(wifiOff){
                        resetDisplayPlaceholders();
                    }
                }
            }
        },new BleUtil.LinkCallback(this) {
            @Override
            public void onError(String errorCode) {
                // Same as the observer's failure path: a Bluetooth error ends restart polling.
                dismissLoading();
                pollHandler.removeCallbacks(pollTask);
                restarting = false;
            }
            @Override
            public void onData(ProtocolFrame protocolFrame) {
                if(!restarting){
                    dismissLoading();
                }
                List<ProtocolFrame.FrameSegment> segments = protocolFrame.getSegments();
                if(segments!=null&&!segments.isEmpty()&&segments.size()>0){
                    for(ProtocolFrame.FrameSegment frameSegment : segments){
                        // The segment id is the little-endian integer of its value bytes; for
                        // example 406 is 0x196, logged as "196", which is OID 0196. This hex form
                        // is used only in the log, and the checks below compare decimal numbers:
                        // 400, 401, 402, 404, 405, 406, 407, 408 and 409 stand for OIDs 0190 to
                        // 0199, and 414 stands for 019E.
                        String id = Integer.toHexString(ByteUtil.bytesToIntLittleEndian(frameSegment.getValue()));
                        String valueHex = ByteUtil.bytesToHex(frameSegment.getPayload());
                        // Payload bytes turned into trimmed text, used for the string OIDs:
                        // operator, device name, WLAN name and key.
                        String valueAsciiString = ByteUtil.hexToString(valueHex).trim();
                        Logger.warn("bleDataBack","  id:"+id+"   valueAsciiString:"+valueAsciiString);
                        // Wi-Fi state, OID 0196, follows the same two-byte rule and restart
                        // handling as the HTTP path, applied to the payload shown as hex.
                        if(ByteUtil.bytesToIntLittleEndian(frameSegment.getValue())==406){
                            String reverseHexString = ByteUtil.bytesToHex(frameSegment.getPayload());
                            Logger.warn("bleDataBack","  reverseHexString:"+reverseHexString);
                            // A payload other than two bytes (four hex characters) is skipped and
                            // leaves the state display unchanged.
                            if(reverseHexString.length()!=4){
                                continue;
                            }
                            String wifiOnByte = reverseHexString.substring(0,  2);
                            String wifiReadyByte = reverseHexString.substring(2, 4);
                            if(Integer.valueOf(wifiOnByte)==1){
                                if (restarting) {
                                    if(Integer.valueOf(wifiReadyByte)==1){
                                        dismissLoading();
                                        pollHandler.removeCallbacks(pollTask);
                                        restarting = false;
                                    }else{
                                        retryCount--;
                                        scheduleNextPoll(RETRY_INTERVAL_MS);
                                    }
                                }
                                //  开
                                binding.tvWifiState.setText(R.string.wifi_state_on);
                                binding.btOpenWifi.setVisibility(View.GONE);
                                binding.tvRestartWifi.setVisibility(View.VISIBLE);
                                binding.tvTurnOff.setVisibility(View.VISIBLE);
                                wifiOff = false;
                            }else{
                                if (restarting) {
                                    retryCount--;
                                    scheduleNextPoll(RETRY_INTERVAL_MS);
                                }else{
                                    dismissLoading();
                                }
                                //    关
                                binding.tvWifiState.setText(R.string.wifi_state_off);
                                binding.btOpenWifi.setVisibility(View.VISIBLE);
                                binding.tvRestartWifi.setVisibility(View.GONE);
                                binding.tvTurnOff.setVisibility(View.GONE);
                                wifiOff = true;
                            }


                        }
                        // Signal, OID 0190, is decoded from the payload bytes and passed to
                        // updateSignalIcon.
                        if(ByteUtil.bytesToIntLittleEndian(frameSegment.getValue())==400){//    decode
                            int decode=ByteUtil.bytesToIntLittleEndian(frameSegment.getPayload());
                            Logger.warn("bleDataBack","  decode:"+decode);
                            updateSignalIcon(decode);
                        }
                        if(ByteUtil.bytesToIntLittleEndian(frameSegment.getValue())==401){//  result
                            // OID 0191 is decoded and logged only.
                            int result=ByteUtil.bytesToIntLittleEndian(frameSegment.getPayload());
                            Logger.warn("bleDataBack","  result:"+result);
                        }
                        if(ByteUtil.bytesToIntLittleEndian(frameSegment.getValue())==402){
                            binding.tvOperator.setText(valueAsciiString);
                        }
                        if(ByteUtil.bytesToIntLittleEndian(frameSegment.getValue())==404){//    mac
                            // The MAC is stored as the payload bytes written in hex.
                            String mac=ByteUtil.bytesToHex(frameSegment.getPayload());
                            Logger.warn("bleDataBack","  mac:"+mac);
                            deviceMac=mac;
                        }
                        if(ByteUtil.bytesToIntLittleEndian(frameSegment.getValue())==405){
                            deviceName = valueAsciiString;

                        }
                        if(ByteUtil.bytesToIntLittleEndian(frameSegment.getValue())==414){
                            // Connection count, OID 019E, is taken from the payload bytes as a
                            // little-endian integer.
                            int connect_number=ByteUtil.bytesToIntLittleEndian(frameSegment.getPayload());
                            Logger.warn("bleDataBack","  result:"+connect_number);
                            String statusText = getResources().getString(R.string.device_on_line);
                            binding.tvAccessDeviceSetting.setText(connect_number+"\t"+statusText);
                        }
                        if(ByteUtil.bytesToIntLittleEndian(frameSegment.getValue())==407){
                            wlanName = valueAsciiString;
                            binding.tvWlanSetting.setText(valueAsciiString);
                        }
                        if(ByteUtil.bytesToIntLittleEndian(frameSegment.getValue())==408){
                            wlanKey = valueAsciiString;
                        }

                        if(ByteUtil.bytesToIntLittleEndian(frameSegment.getValue())==409){
                            int wlan_num = ByteUtil.bytesToIntLittleEndian(frameSegment.getPayload());
                            Logger.warn("bleDataBack","  result:"+wlan_num);
                            wlanSiteEnabled = wlan_num==1;
                        }
                    }
                    // Placeholders are applied after all segments are handled, as in the HTTP
                    // handler.
                    if(wifiOff){
                        resetDisplayPlaceholders();
                    }
                }
            }
        });



    }
    /**
     * Clears the signal icon and puts "-" in the signal, operator, WLAN and access-device views.
     * It is called when a read shows Wi-Fi off.
     */
    public void resetDisplayPlaceholders() {
        binding.tvSimNetState.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        binding.tvSimNetState.setText("-");
        binding.tvOperator.setText("-");
        binding.tvWlanSetting.setText("-");
        binding.tvAccessDeviceSetting.setText("-");
    }
    public void onAccessDeviceSetClick(View v){
        AppUtils.openActivity(this, DeviceWifiAccessEquipmentActivity.class);
    }

    /**
     * Maps a signal level to one of five icons and clears the text: 1–6 poor, 7–12 acceptable,
     * 13–18 generally, 19–24 good, 25–31 super. Any other value, including 0, negatives and values
     * above 31, sets the no-signal text and leaves whatever icon was set before. For example, 15
     * falls in the third range and shows icon_signal_generally.
     */
    public void updateSignalIcon(int signalResult) {
        binding.tvSimNetState.setText("");
        if (signalResult >= 1 && signalResult <= 6) {
            binding.tvSimNetState.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_signal_poor), null, null, null);
        } else if (signalResult > 6 && signalResult <= 12) {
            binding.tvSimNetState.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_signal_acceptable), null, null, null);
        } else if (signalResult > 12 && signalResult <= 18) {
            binding.tvSimNetState.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_signal_generally), null, null, null);
        } else if (signalResult > 18 && signalResult <= 24) {
            binding.tvSimNetState.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_signal_good), null, null, null);
        } else if (signalResult > 24 && signalResult <= 31) {
            binding.tvSimNetState.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_signal_super), null, null, null);
        } else {
            binding.tvSimNetState.setText(R.string.sim_card_no_signal);
        }
    }

    @Override
    protected void initParams() {
        // A Handler built with no arguments posts to the Looper of the thread that creates it,
        // here the thread running initParams.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_device_basic_wifi_info);
        pollHandler = new Handler();
        pollTask = new PollRunnable();
    }
    /**
     * Queues the next read after delayMs while retryCount is above zero. Otherwise it closes the
     * loading indicator and clears restarting. It never changes retryCount itself, because callers
     * decrement it first. writeCells calls it with 0 after a write, so that refresh also depends
     * on retryCount being above zero.
     */
    public void scheduleNextPoll(long delayMs) {
        Logger.debug(logTag,"count="+retryCount);
        if(retryCount > 0){
            pollHandler.postDelayed(pollTask, delayMs);
        }else {
            dismissLoading();
            restarting = false;
        }
    }

    @Override
    protected void onConnectFailed(BleDevice bleDevice) {
        dismissLoading();
        // The dialog appears only if BleUtil does not report the current device as connected. The
        // bleDevice argument is not consulted.
        if(!BleUtil.getInstance(this).isDeviceConnected(DeviceDetailActivity.currentDevice.getSerialNumber())) {
            showLinkFailHint();
        }
    }
    /**
     * Single-button dialog whose only button is labeled confirm.
     */
    private void showLinkFailHint() {
        DialogBuilder.create(this)
                .setTitle(getString(R.string.link_bluetooth_fail_hint))
                .setSingleButton(true)
                .setNegativeButton(R.string.confirm)
                .show();
    }


    @Override
    protected void onConnected(BleDevice bleDevice) {
        // Reacts only when the connected device's key equals the current device's serial number. A
        // short toast is shown only if that device is recorded as OFFLINE.
        if (bleDevice != null && DeviceDetailActivity.currentDevice != null &&
                TextUtils.equals(DeviceDetailActivity.currentDevice.getSerialNumber(), BleUtil.deviceKey(bleDevice))) {
            if (TextUtils.equals(DeviceDetailActivity.currentDevice.getState(), "OFFLINE")) {
                ToastUtil.showShortText(this, "success");
            }
        }
    }



    @Override
    protected void onBleNotSupported() {

    }

    @Override
    protected void onBluetoothEnableDeclined() {

    }

    @Override
    protected void onScanFinished() {
        // Closes the indicator that onScanStateChanged opened.
        dismissLoading();

    }

    @Override
    protected void onScanStateChanged(boolean isScanning) {
        // Shows loading on every state change, whether the scan starts or stops.
        showLoading();
    }

    @Override
    protected void onDeviceFound(BleDevice bleDevice) {
        // Connects only to the device whose key matches the current device's serial number. Other
        // scan results are ignored.
        if(TextUtils.equals(BleUtil.deviceKey(bleDevice),DeviceDetailActivity.currentDevice.getSerialNumber())){
            connect(bleDevice);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending poll stops a queued read from running after the activity is
        // destroyed.
        pollHandler.removeCallbacks(pollTask);
        restarting = false;
    }
    public void onDeviceInfoClick(View v){
        // Passes the cached name and MAC, which may still hold their initial values if no read has
        // filled them.
        WifiDeviceInfoActivity.start(this,deviceName,deviceMac);
    }

    public void onResetClick(View v){
        // In this dialog the positive button is labeled cancel and only closes it. The negative
        // button, labeled confirm, triggers restartWifi.
        DialogBuilder.create(this).setMessage(getResources().getString(R.string.please_confirm)).setPositiveButton(R.string.cancel)
                .setNegativeButton(R.string.confirm).setTitleSize(15).setSubTitleSize(15).setSubTitle(getString(R.string.confirm_restart_wifi))
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        super.onPositiveClick(v);
                    }

                    @Override
                    public void onNegativeClick(View v) {
                        restartWifi();
                    }
                }).show();

    }

    public void onTurnOffClick(View v){
        // Same button layout as the restart dialog: the negative, confirm-labeled button calls
        // turnOffWifi.
        DialogBuilder.create(this).setMessage(getResources().getString(R.string.please_confirm)).setPositiveButton(R.string.cancel)
                .setNegativeButton(R.string.confirm).setTitleSize(15).setSubTitleSize(15).setSubTitle(getString(R.string.confirm_turn_off_wifi))
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        super.onPositiveClick(v);
                    }

                    @Override
                    public void onNegativeClick(View v) {
                        turnOffWifi();
                    }
                }).show();

    }

    public void onWlanSetClick(View v){
        // Passes the WLAN values cached by the last read.
        DeviceWlanSiteActivity.start(this,wlanName,wlanKey,wlanSiteEnabled);
    }

    public void onOpenWifiClick(View v){
        showLoading();
        List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> list = new ArrayList<>();
        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cells = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
        cells.setOid("0196");
        // Writes first byte 01, the value the read path treats as Wi-Fi on, with second byte 00.
        cells.setValue("0100");
        list.add(cells);
        writeCells(list);
    }

    public void restartWifi(){
        showLoading();
        // restarting and the retry budget are set before the write, so the success handler in
        // writeCells keeps the restart text and starts polling.
        restarting = true;
        retryCount = 18;
        List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> list = new ArrayList<>();
        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cells = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
        cells.setOid("0196");
        // First byte 02 differs from the 01 and 00 first bytes written by the on and off actions.
        cells.setValue("0200");
        list.add(cells);
        writeCells(list);

    }

    public void turnOffWifi(){
        showLoading();
        // Set before the write so a successful HTTP write leaves the screen instead of re-reading.
        turningOff = true;
        List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> list = new ArrayList<>();
        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cells = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
        cells.setOid("0196");
        // Both bytes zero; a first byte other than 01 is what the read path shows as off.
        cells.setValue("0000");
        list.add(cells);
        writeCells(list);
    }

    /**
     * Writes the given cells and then refreshes. On HTTP success it finishes the screen when
     * turningOff is set, or else calls scheduleNextPoll(0) to re-read at once, showing the restart
     * text first when restarting. On Bluetooth it re-reads directly, but only if every segment of
     * the reply reports success. Any failure clears both restarting and turningOff.
     */
    public void writeCells(List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cellList){
        presenter.saveBandConfig(cellList, new ApiObserver<HttpResponse<String>>(this) {
            @Override
            public void onStart() {
                showLoading();
            }
            @Override
            public void onFailure(int code, String message) {
                dismissLoading();
                restarting = false;
                turningOff = false;
            }
            @Override
            public void onSuccess(HttpResponse<String> response) {
                dismissLoading();
                if (restarting){
                    showLoading(R.string.restart_mifi);
                }else if (turningOff){
                    // The return skips the refresh, since the screen is closing.
                    finish();
                    AppUtils.openMainScreenWithFlag(DeviceBasicWifiInfoActivity.this,false);
                    return;
                }

                scheduleNextPoll(0);
            }
        }, new BleUtil.LinkCallback(this) {
            @Override
            public void onError(String errorCode) {
                dismissLoading();
                restarting = false;
                turningOff = false;
            }
            @Override
            public void onData(ProtocolFrame protocolFrame) {
                dismissLoading();
                // If any segment failed, the method returns without re-reading, and restarting and
                // turningOff keep their values.
                if(!ProtocolFrame.allSegmentsSucceeded(protocolFrame)){
                    return;
                }
                // This re-read is direct, so unlike the HTTP path's scheduleNextPoll(0) it does
                // not depend on retryCount.
                requestWifiInfo();
            }
        });
    }
}
