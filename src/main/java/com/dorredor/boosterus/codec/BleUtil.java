/*
 * Keeps one shared Bluetooth LE session on top of the FastBle library: it scans, connects, turns
 * on notifications, writes protocol frames and routes replies back to callers. A device enters
 * connectedDevices only after notify succeeds, keyed by deviceKey, and every send looks it up by
 * that key. Replies are matched to callers by frame sequence through pendingLinks. Each device's
 * selected flag gates sending: sendData clears it, removePendingLink sets it again, and waiting
 * senders poll every second. Timeouts and resends run as timer tasks that post to the main thread
 * before touching the maps, and callbacks whose Activity is destroyed are skipped.
 */
package com.dorredor.boosterus.codec;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.timer.TimerManager;
import app.util.Logger;
import app.util.ToastUtil;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.scan.BleScanRuleConfig;

import com.alibaba.fastjson.JSON;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.toolbox.LinkDeviceActivity;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.codec.protocol.FrameParser;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

/**
 * 蓝牙工具
 */
public class BleUtil {
    private static String TAG = "BleUtil";

    /**
     * Application context set in the constructor; used here for strings and toasts, and read
     * directly by RetryTimeoutTask.
     */
    Context appContext;
    /**
     * Set by init and cleared by destroy, so the library is configured only once between those
     * calls.
     */
    private boolean initialized = false;
    /**
     * Created by the first getInstance call; any context passed to later calls is ignored.
     */
    private static BleUtil instance;
    /**
     * Keys come from deviceKey (upper case, "Hi-" removed), so serial numbers passed by callers
     * must be in that form to be found. Filled in onNotifySuccess and emptied by the disconnect
     * paths and removeStaleDevices; package-visible so the timer tasks can read it.
     */
    Map<String, BleDeviceItem> connectedDevices = new HashMap<>();

    /**
     * 存放发送数据信息
     */
    Map<Short, LinkCallback> pendingLinks = new HashMap<>();

    /**
     * 构造对象
     * @param appContext 内部会转为 application context
     */
    private BleUtil(Context appContext) {
       // The singleton outlives any screen, so it keeps the application context rather than the
       // caller's Activity.
       this.appContext = appContext.getApplicationContext();
    }

    /**
     * 打开通知
     */
    private void startNotify(BleDevice bleDevice, ConnectCallback callback) {
        // Notifications come from the same service and characteristic that sendData writes to.
        BleManager.getInstance().notify(
                bleDevice,
                BleUuids.SERVICE_UUID,
                BleUuids.CHARACTERISTIC_UUID,
                new BleNotifyCallback() {

                    // One parser per subscription, so whatever it keeps between chunks is never
                    // mixed across devices.
                    private FrameParser mParser = new FrameParser();

                    // Success is not passed to the ConnectCallback; listeners learn of it only
                    // through event 1024 below, so onResult is only ever called with false.
                    @Override
                    public void onNotifySuccess() {
                        Logger.error(TAG, "蓝牙通知打开成功");
                        // This is the only place a device becomes sendable; until then
                        // connectDevice and connectWithTimeout answer link_fail.
                        connectedDevices.put(deviceKey(bleDevice), new BleDeviceItem(bleDevice));
                        EventBus.getDefault().post(new EventMessage(1024,
                                bleDevice));// 连接成功

                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        Logger.error(TAG, "蓝牙通知打开失败");
                        // A null callback is allowed, and the result is dropped when its Activity
                        // is already destroyed.
                        if(callback!= null){
                            if(callback.context instanceof Activity){
                                if(!((Activity) callback.context).isDestroyed()){
                                    callback.onResult(false);
                                }
                            }else{
                                callback.onResult(false);
                            }
                        }
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        Logger.error(TAG, "收到数据:" + ByteUtil.bytesToHex(data));
                        // One notification can yield several frames, or none.
                        List<ProtocolFrame> parse = mParser.parse(data);
                        if (parse != null && !parse.isEmpty()) {
                            for (ProtocolFrame frame : parse) {
                                Logger.error(TAG, "收到数据解析:" + JSON.toJSONString(frame));
                                LinkCallback linkCallback = null;
                                // Only the sequence is compared, not which device sent the reply.
                                // removePendingLink also sets the device's selected flag, which
                                // lets the next waiting send go out.
                                if (pendingLinks.containsKey(frame.getSequence())) {
                                    // item is null if the device has already been dropped; in that
                                    // case only the callback is removed.
                                    BleDeviceItem item = connectedDevices.get(deviceKey(bleDevice));
                                    linkCallback = removePendingLink(item, frame.getSequence());
                                    Context ctx = linkCallback.context;
                                    if(ctx instanceof Activity){
                                        if(!((Activity) ctx).isDestroyed()){
                                            linkCallback.onData(frame);
                                        }
                                    }else{
                                        linkCallback.onData(frame);
                                    }

                                }

                                // 没有回调或回调需要保持连接时，提示第一个失败段的错误信息
                                if (linkCallback == null || linkCallback.keepAlive) {
                                    List<ProtocolFrame.FrameSegment> segments = frame.getSegments();
                                    for (ProtocolFrame.FrameSegment segment : segments) {
                                        if (!segment.isSuccess()) {
                                            String message = segment.getErrorMessage(appContext);
                                            try {
                                               ToastUtil.showShortText(appContext,message);
                                            }catch (Exception exception){
                                                exception.printStackTrace();
                                                ToastUtil.showShortText(appContext,message);
                                            }
                                            // Stopping at the first failed segment limits each
                                            // frame to one toast.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Returns null when nothing is pending for sequence. If the removed callback's Activity is
     * destroyed, every other entry bound to that same Activity object is purged too, so their
     * replies and timeouts are then ignored. The item's selected flag is set in every case, which
     * reopens sending for that device.
     */
    final LinkCallback removePendingLink(BleDeviceItem item, short sequence) {
        LinkCallback linkCallback = null;
        if (pendingLinks.containsKey(sequence)) {
            linkCallback = pendingLinks.remove(sequence);
            if(linkCallback.context instanceof Activity){
                // 如果这个activity已经销毁了，就把这个activity绑定的所有的回调都移除
                if(((Activity) linkCallback.context).isDestroyed()){
                    Iterator<Short> iterator = pendingLinks.keySet().iterator();
                    while(iterator.hasNext()){
                        Short next = iterator.next();
                        // Identity comparison: only callbacks sharing the exact Context instance
                        // are removed, and iterator.remove avoids a
                        // ConcurrentModificationException.
                        if(pendingLinks.get(next).context == linkCallback.context){
                            iterator.remove();
                        }
                    }
                }
            }
        }

        if (item != null) {
            item.setSelected(true);
        }
        return linkCallback;
    }

    /**
     * 显示蓝牙掉线提示框
     */
    public static void showDisconnectDialog(Activity context,BleDevice bleDevice){
        // Disconnects first, so the link is dropped even when the Activity is finishing and no
        // dialog is shown.
        BleUtil.getInstance(context).disconnect(bleDevice);
        try{
            if(context.isFinishing()){
                Logger.error("bleUtil", "context.isFinishing-> true");
                return;
            }
            // The dialog cannot be dismissed by back or an outside touch; its click handler opens
            // LinkDeviceActivity.
            DialogBuilder.create(context)
                    .setTitle(context.getString(R.string.bluetooth_disconnect))
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setSingleButton(true)
                    .setClickListener(new DialogClickListener() {
                        @Override
                        public void onNegativeClick(View dialogView) {
                            LinkDeviceActivity.launch(context);
                        }
                    })
                    .show();
        }catch (Exception exception){
            // Any failure while building or showing the dialog is only printed.
            exception.printStackTrace();
        }
    }


    /**
     * 发送数据到蓝牙
     */
    final synchronized void sendData(BleDeviceItem bluetoothItem, ProtocolFrame protocolFrame, LinkCallback callback) {
        // Clearing selected makes other senders for this device wait in their one-second loops
        // until a reply, a timeout or a write failure reaches removePendingLink. synchronized
        // serialises concurrent calls on the shared instance.
        bluetoothItem.setSelected(false);
        BleManager.getInstance().write(
                bluetoothItem.getDevice(),
                BleUuids.SERVICE_UUID,
                BleUuids.CHARACTERISTIC_UUID,
                protocolFrame.toBytes(),
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        // Success only logs; the answer comes back through
                        // onCharacteristicChanged.
                        Logger.error(TAG, "发送数据到设备成功，数据为：" + ByteUtil.bytesToHex(justWrite));
                    }

                    // Reports link_fail and removes the pending entry; the retry and timeout tasks
                    // already scheduled then find no entry and do nothing.
                    private void failLink(LinkCallback linkCallback, BleDeviceItem item, ProtocolFrame frame) {
                        Context ctx = linkCallback.context;
                        if(ctx instanceof Activity){
                            // 如果activity已经被销毁了就直接不处理了
                            if(!((Activity) ctx).isDestroyed()){
                                linkCallback.onError(appContext.getString(R.string.link_fail));
                            }
                        }else{
                            linkCallback.onError(appContext.getString(R.string.link_fail));
                        }
                        removePendingLink(item, frame.getSequence());
                    }

                    @Override
                    public void onWriteFailure(BleException e) {
                        Logger.error(TAG, e.getDescription());
                        // Posted so that the callback and the pendingLinks change run on the main
                        // thread, as the timer tasks' work does.
                        new Handler(Looper.getMainLooper()).post(() -> failLink(callback, bluetoothItem, protocolFrame));
                    }
                });
    }

    /**
     * 发送数据，超过一半超时时间仍未收到响应则重发一次
     * @param sn 设备序号
     * @param protocolFrame 待发送的协议帧
     * @param callback 连接回调实现类
     * @param timeout 总超时时间（毫秒）
     */
    private void connectWithRetry(String sn, ProtocolFrame protocolFrame, LinkCallback callback, long timeout) {
        // Example with timeout 20000: the frame is sent at once, resent at 10000 ms if no reply
        // has come (ConnectRetryTask), and reported as loading_time_out at about 20000 ms
        // (RetryTimeoutTask). An unknown sn fails straight away.
        if (connectedDevices.containsKey(sn)) {
            BleDeviceItem deviceItem = connectedDevices.get(sn);
            // While the device is busy, this reschedules itself every second for as long as the
            // callback's Activity lives, and the time spent waiting is not counted in timeout.
            if (deviceItem.isSelected()) {
                // 设备已选中，可以立即发送
                putPendingLink(protocolFrame.getSequence(), callback);
                // timeout/2 后仍未收到响应则重发
                TimerManager.getInstance().schedule(
                        new ConnectRetryTask(this, protocolFrame, sn, timeout, deviceItem, callback),
                        timeout / 2
                );
                // Runs after the pending entry and the retry timer are in place, so even an
                // immediate reply or write failure finds them.
                sendData(deviceItem, protocolFrame, callback);
            } else {
                // 设备未选中，延迟1秒重试
                TimerManager.getInstance().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // A destroyed Activity ends the loop silently, with no error reported.
                        Context context = callback.context;
                        if(context instanceof Activity){
                            // 如果activity已经被销毁了就直接不处理了
                            if(!((Activity) context).isDestroyed()){
                                new Handler(Looper.getMainLooper()).post(() -> connectWithRetry(sn, protocolFrame, callback, timeout));
                            }
                        }else{
                            new Handler(Looper.getMainLooper()).post(() -> connectWithRetry(sn, protocolFrame, callback, timeout));
                        }
                    }
                }, 1000);
            }
        } else {
            // Called directly on the caller's thread, without the destroyed-Activity check used
            // elsewhere.
            callback.onError(appContext.getString(R.string.link_fail));
        }
    }

    /**
     * put replaces any callback already waiting on the same sequence, and that callback then never
     * hears back.
     */
    private void putPendingLink(Short sequence, LinkCallback callback) {
        pendingLinks.put(sequence, callback);
    }

    /**
     * Example: name "Hi-ab12" gives key "AB12". Every "Hi-" is removed, not just a leading one,
     * and an empty name falls back to the MAC address.
     */
    public static String deviceKey(BleDevice bleDevice) {
        String name;
        if (TextUtils.isEmpty(bleDevice.getName())) {
            name = bleDevice.getMac();
        } else {
            // A null name also takes the MAC branch, because TextUtils.isEmpty treats null as
            // empty.
            name = bleDevice.getName().replace("Hi-", "");
        }
        // Upper-casing makes the key independent of how the name or MAC is cased.
        return name.toUpperCase();
    }

    /**
     * 根据MAC地址获取远程设备，地址为空时返回null
     */
    public static BluetoothDevice getRemoteDevice(Context context, String mac){
        // The adapter's getRemoteDevice throws IllegalArgumentException for a malformed address.
        return TextUtils.isEmpty(mac) ? null : ((BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE))
                .getAdapter().getRemoteDevice(mac);
    }

    /**
     * 获取当前BLEUtil 实例
     */
    public static BleUtil getInstance(Context appContext){
        if(instance == null){
            instance = new BleUtil(appContext);
        }
        return instance;
    }

    /**
     * 判断蓝牙库是否已经底层初始化
     */
    public static boolean isBleInitialized(){
        // Despite the method name, this reports whether Bluetooth is enabled, through the
        // library's isBlueEnable.
        return BleManager.getInstance().isBlueEnable();
    }

    /**
     * 是否打开蓝牙
     */
    public static boolean isBluetoothEnabled(){
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter.isEnabled() || adapter.isEnabled();
    }

    /**
     * 是否支持BLE
     */
    public static boolean isBleAvailable() {
        return BleManager.getInstance().isSupportBle();
    }

    /**
     * 请求启用蓝牙
     */
    public static void requestEnableBluetooth(Activity activity,int requestCode) {
        // The user's answer arrives in the Activity's onActivityResult with requestCode.
        activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),requestCode);
    }

    /**
     * 开始扫描
     * @param scanCallback 扫描回调，所属Activity销毁后不再回调
     * @param scanTimeout 扫描超时时间
     */
    public void startScan(ScanCallback scanCallback, long scanTimeout) {
        // 停止上一次的搜索
        stopScan();

        // scanTimeout goes into the library's scan rule, so the scan ends by itself after that
        // time and onScanFinished is called.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(scanTimeout)
                .build();

        BleManager manager = BleManager.getInstance();
        manager.initScanRule(scanRuleConfig);
        // Every delivery checks the callback's Activity; a callback with a non-Activity context
        // always receives it.
        manager.scan(new BleScanCallback() {

            @Override
            public void onScanStarted(boolean isScanning) {
                if(scanCallback!= null){
                    if(scanCallback.context instanceof  Activity){
                        // 判断页面是否已经销毁了,如果销毁了就不再处理了
                        if(!((Activity) scanCallback.context).isDestroyed()){
                            scanCallback.onScanStateChanged(isScanning);
                        }
                    }else{
                        scanCallback.onScanStateChanged(isScanning);
                    }
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                if(scanCallback!= null){
                    if(scanCallback.context instanceof  Activity){
                        // 判断页面是否已经销毁了,如果销毁了就不再处理了
                        if(!((Activity) scanCallback.context).isDestroyed()){
                            scanCallback.onScanFinished(scanResultList);
                        }
                    }else{
                        scanCallback.onScanFinished(scanResultList);
                    }
                }
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                // Logs every device before filtering, including unnamed ones, which are keyed by
                // MAC.
                Logger.error(TAG, "onScanning："+deviceKey(bleDevice));
                // Only devices named with a "Hi-" prefix are passed on while scanning; the final
                // list in onScanFinished is passed unfiltered.
                if(!TextUtils.isEmpty(bleDevice.getName())){
                    // 判断名字是不是"Hi-"开头
                    if(bleDevice.getName().startsWith("Hi-")){
                        if(scanCallback!= null){
                            if(scanCallback.context instanceof Activity){
                                // 判断页面是否已经销毁了,如果销毁了就不再处理了
                                if(!((Activity) scanCallback.context).isDestroyed()){
                                    scanCallback.onDeviceFound(bleDevice);
                                }
                            }else{
                                scanCallback.onDeviceFound(bleDevice);
                            }
                        }
                    }

                }

            }

        });
    }

    /**
     * 取消搜索
     */
    public void stopScan() {
        // Cancels only an active scan, so calling this when idle does nothing.
        if(BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING){
            BleManager.getInstance().cancelScan();
        }
    }

    /**
     * 向指定设备发送数据（带一次重发），设备未连接时回调失败
     */
    public void connectDevice(String sn, ProtocolFrame protocolFrame,LinkCallback callback) {
        Logger.error(TAG,"deviceSerialNumber:"+sn);
        if (connectedDevices.containsKey(sn)) {
            // Fixed total of 20000 ms, meaning one resend at 10000 ms; connectWithRetry repeats
            // the connected check on each one-second wait.
            connectWithRetry(sn, protocolFrame, callback, 20000L);
        } else {
            callback.onError(appContext.getString(R.string.link_fail));
        }
    }

    /**
     * 连接设备
     * @param sn 设备id
     * @param protocolFrame 请求内容
     * @param callback 回调
     * @param timeoutMs 等待响应的超时时间，超过则代表失败
     */
    public void connectWithTimeout(String sn, ProtocolFrame protocolFrame,LinkCallback callback, long timeoutMs) {
        // Unlike connectWithRetry there is no resend: one write, then loading_time_out after
        // timeoutMs. For example, 5000 gives an error 5 s after sending if no reply arrives.
        if(connectedDevices.containsKey(sn)){
            BleDeviceItem bleDeviceItem = connectedDevices.get(sn);
            if(bleDeviceItem.isSelected()){
                // 设备当前处于被点选状态
                putPendingLink(protocolFrame.getSequence(), callback);
                // 收不到响应，直接超时
                TimerManager.getInstance().schedule(new TimerTask() {

                    private void onTimeout(String serialNumber, ProtocolFrame frame) {
                        BleDeviceItem item = connectedDevices.get(serialNumber);
                        LinkCallback linkCallback = removePendingLink(item, frame.getSequence());
                        // null means a reply or a write failure has already removed the entry,
                        // possibly between the check in run and this post.
                        if (linkCallback == null) {
                            return;
                        }
                        if(linkCallback.context instanceof  Activity){
                            if(!((Activity) linkCallback.context).isDestroyed()){
                                linkCallback.onError(appContext.getString(R.string.loading_time_out));
                            }
                        }else{
                            linkCallback.onError(appContext.getString(R.string.loading_time_out));
                        }
                    }

                    @Override
                    public void run() {
                        // A quick check on the timer thread; the check that decides is repeated on
                        // the main thread by removePendingLink in onTimeout.
                        if (pendingLinks.containsKey(protocolFrame.getSequence())) {
                            new Handler(Looper.getMainLooper()).post(() -> onTimeout(sn, protocolFrame));
                        }
                    }
                }, timeoutMs);
                // Sent after the timer is scheduled, so the timeout clock starts just before the
                // write.
                sendData(connectedDevices.get(sn), protocolFrame,callback);
            }else{
                // 设备未选中，延迟1秒重试
                TimerManager.getInstance().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Context context = callback.context;
                        if(context instanceof  Activity){
                            // 页面已经销毁的时候不再处理
                            if(!((Activity) context).isDestroyed()){
                                // Each retry starts again from the top, so a device dropped in the
                                // meantime ends in link_fail, and one that becomes selected starts
                                // a fresh timeoutMs.
                                new Handler(Looper.getMainLooper()).post(() -> connectWithTimeout(sn, protocolFrame, callback,timeoutMs));
                            }
                        }else{
                            new Handler(Looper.getMainLooper()).post(() -> connectWithTimeout(sn, protocolFrame, callback,timeoutMs));
                        }
                    }
                },1000);
            }
        }else {
            // 设备未连接
            callback.onError(appContext.getString(R.string.link_fail));
        }
    }

    /**
     * 刷新列表的时候，剔除那些已经不在flagshipDevices中的devices
     */
    public void removeStaleDevices(List<DeviceInfoBean> flagshipDevices) {
        // Example: with A and B connected and a list holding only A, B is disconnected and
        // dropped; an empty list drops every connected device.
        List<String> serialNumbers = new ArrayList<>();
        for (DeviceInfoBean device : flagshipDevices) {
            serialNumbers.add(device.getSerialNumber());
        }

        Iterator<String> iterator = connectedDevices.keySet().iterator();
        while (iterator.hasNext()) {
            String serialNumber = iterator.next();
            if (!serialNumbers.contains(serialNumber) && connectedDevices.containsKey(serialNumber)) {
                BleManager.getInstance().disconnect(connectedDevices.get(serialNumber).getDevice());
                // iterator.remove deletes during iteration without a
                // ConcurrentModificationException; onDisConnected later removes the same key
                // again, which has no effect.
                iterator.remove();
            }
        }
    }

    /**
     * 连接蓝牙设备
     */
    public void connect(BleDevice bleDevice,ConnectCallback callback){
        // Success leads to startNotify, and the device becomes usable only once notifications are
        // on; failure reports onResult(false).
        BleManager.getInstance().connect(bleDevice,new BleGattCallback() {
            @Override
            public void onStartConnect() {
                Logger.error(TAG, "开始连接："+deviceKey(bleDevice));
            }

            @Override
            public void onConnectFail(BleDevice failedDevice, BleException exception) {
                // Logs the key of the requested device, not of failedDevice.
                Logger.error(TAG, "连接失败："+deviceKey(bleDevice));
                Logger.error(TAG, exception.getDescription());

                if(callback!= null){
                    if(callback.context instanceof Activity){
                        // 如果已经销毁了就不在处理了
                        if(!((Activity)callback.context).isDestroyed()){
                            callback.onResult(false);
                        }
                    }else{
                        callback.onResult(false);
                    }
                }
            }

            @Override
            public void onConnectSuccess(BleDevice connectedDevice, BluetoothGatt gatt,int status) {
                Logger.error(TAG, "打开通知："+deviceKey(bleDevice));
                // 连接上后，发起请求，设置通知
                startNotify(connectedDevice,callback);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice disconnectedDevice, BluetoothGatt gatt,int status) {
                // Runs for both requested and unexpected disconnects, because isActiveDisConnected
                // is not checked; event 1025 carries the BleDevice.
                connectedDevices.remove(deviceKey(disconnectedDevice));
                EventBus.getDefault().post(new EventMessage(1025, disconnectedDevice));// 掉线了
            }
        });
    }

    /**
     * 停止搜索&和断开连接&取消注册
     */
    public void destroy() {
        // Order: stop scanning, drop all links, release the library, then clear initialized so
        // that init can run again.
        stopScan();
        disconnectAll();
        Logger.error("==============>","BleManager.getInstance().destroy()");
        BleManager.getInstance().destroy();
        initialized = false;
    }

    /**
     * 断开连接
     */
    public void disconnect(BleDevice bleDevice){
        // Does not touch connectedDevices itself; the entry is removed when onDisConnected fires.
        if(bleDevice != null){
            if(BleManager.getInstance().isConnected(bleDevice)){
                BleManager.getInstance().disconnect(bleDevice);
            }
        }
    }

    /**
     * 断开连接
     */
    public void disconnectSerial(String serialNumber) {
        // Removes the entry at once instead of waiting for onDisConnected; an unknown serial does
        // nothing.
        if(connectedDevices.containsKey(serialNumber)){
            BleManager.getInstance().disconnect(connectedDevices.get(serialNumber).getDevice());
            connectedDevices.remove(serialNumber);
        }
    }

    /**
     * 断开所有连接
     */
    public void disconnectAll() {
        BleManager.getInstance().disconnectAllDevice();
        // Cleared at once, so new sends fail with link_fail immediately.
        connectedDevices.clear();
    }

    /**
     * 获取指定序列号的设备
     */
    public BleDevice getDevice(String serialNumber) {
        // Callers must check isDeviceConnected first: for an unknown serial the lookup gives null
        // and the next line throws NullPointerException.
        BleDeviceItem bleDeviceItem = connectedDevices.get(serialNumber);
        return bleDeviceItem.getDevice();
    }

    /**
     * 初始化蓝牙
     */
    public void init(Application application) {
        // Runs once until destroy clears the flag.
        if (initialized) {
            return;
        }
        initialized = true;

        BleManager.getInstance().init(application);
        // One automatic reconnect attempt, one connected device at a time, and 5000 ms for each
        // library operation.
        BleManager.getInstance()
                .enableLog(false)
                .setReConnectCount(1)
                .setMaxConnectCount(1)
                .setOperateTimeout(5000);
    }

    /**
     * 设备是否已连接
     */
    public boolean isDeviceConnected(String serialNumber) {
        return connectedDevices.containsKey(serialNumber);
    }

    /**
     * 是否在扫描
     */
    public boolean isScanning(){

        return BleManager.getInstance().getScanSate() != null &&
                BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING;
    }


    /**
     * Every hook defaults to a no-op, so subclasses override only what they need; context is used
     * only for the destroyed-Activity check.
     */
    public static abstract class ScanCallback {
        Context context;
        /**
         * @param context 用于判断所属Activity是否已销毁
         */
        public ScanCallback(Context context) {
            this.context = context;
        }

        public void onDeviceFound(BleDevice bleDevice) {
        }

        public void onScanStateChanged(boolean isScanning) {
        }

        public void onScanFinished(List<BleDevice> scanResultList) {

        }

    }

    /**
     * onResult is called with false when connecting or enabling notifications fails; success
     * arrives as event 1024 instead.
     */
    public static abstract class ConnectCallback{
        Context context;
        /**
         * @param context 用于判断所属Activity是否已销毁
         */
        public ConnectCallback(Context context) {
            this.context = context;
        }

        public abstract void onResult(boolean success);
    }

    /**
     * context decides whether replies, errors and timeouts are delivered, and keepAlive controls
     * the error toast for replies.
     */
    public static abstract class LinkCallback{
        /**
         * true by default through the one-argument constructor; false suppresses the toast for
         * failed segments in replies to this callback.
         */
        boolean keepAlive = true;
        Context context;
        /**
         * @param context 用于判断所属Activity是否已销毁
         */
        public LinkCallback(Context context){
            this(context,true);
        }

        /**
         * @param keepAlive 为false时不再提示回包中的错误信息
         */
        public LinkCallback(Context context,boolean keepAlive) {
            this.context = context;
            this.keepAlive = keepAlive;
        }

        public abstract void onError(String message);
        public abstract void onData(ProtocolFrame protocolFrame);

    }


}
