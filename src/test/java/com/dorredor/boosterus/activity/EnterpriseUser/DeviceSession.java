package com.dorredor.boosterus.activity.EnterpriseUser;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import app.timer.TimerManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brinolin.common.base.ActivityStack;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.device.VirtualBleDevice;
import com.clj.fastble.device.VirtualBleDevices;
import com.aigestudio.wheelpicker.WheelPicker;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.FrequencyParameterBLEActivity;
import com.dorredor.boosterus.activity.common.FrequencyParameterDetailActivity;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.fragment.HomeFragment;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.widget.RFCellsView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * A stand-in backend with one signed-up enterprise user, for the device screens' tests: registers devices,
 * opens a device's detail screen as its list row does, follows the screens it starts, and puts stand-in
 * boosters in Bluetooth range.
 */
public final class DeviceSession {
    private final HttpClient http = HttpClient.newHttpClient();
    private final Application app = RuntimeEnvironment.getApplication();
    public final StandInServer server;
    public final UserBean user = new UserBean();

    public DeviceSession(String email) throws Exception {
        this(email, "ENTERPRISE");
    }

    /** The same with a user of this role (INDIVIDUAL: a registered user). */
    public DeviceSession(String email, String role) throws Exception {
        forgetFinishedScreens();
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = StandInServer.start(port);
        JSONObject data = signUp(email, role);
        user.setId(data.getString("id"));
        user.setToken(data.getString("token"));
        user.setRole(data.getString("role"));
        UserSessionHelper.currentUser = user;
        UserManagerProvider.getInstance().persistCurrentUser(app);
        SelectServiceBean service = new SelectServiceBean();
        service.setDomain(server.baseUrl());
        service.setServerName("stand-in");
        UserSessionHelper.saveServiceConfig(app, service);
        HttpApi.privateApi.setBaseUrl(server.baseUrl());
        HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, user.getToken());
    }

    /**
     * Screens an earlier test finished but never destroyed, and their fragments, stay subscribed to the app's events (a
     * device detail left so would take this test's Bluetooth link as its own, a support tab would reload its chats
     * with its old token and sign this test's user out): they are unsubscribed.
     */
    public static void forgetFinishedScreens() throws Exception {
        java.lang.reflect.Field field = org.greenrobot.eventbus.EventBus.class.getDeclaredField("typesBySubscriber");
        field.setAccessible(true);
        java.util.Map<?, ?> subscribers = (java.util.Map<?, ?>) field.get(org.greenrobot.eventbus.EventBus.getDefault());
        for (Object subscriber : new ArrayList<>(subscribers.keySet())) {
            Activity screen = subscriber instanceof androidx.fragment.app.Fragment
                    ? ((androidx.fragment.app.Fragment) subscriber).getActivity() : subscriber instanceof Activity ? (Activity) subscriber : null;
            if (screen != null && screen.isFinishing()) {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
            }
        }
    }

    /** Signs an account up on the backend (with the role the backend gives it). */
    public JSONObject signUp(String email, String role) throws Exception {
        call("POST", "app/authentication/email-verify", "email=" + email + "&kind=1");
        return call("POST", "app/authentication/sign-up/app", "email=" + email + "&password=pw&userName="
                + email.split("@")[0] + "&role=" + role + "&code=" + server.lastCode(email)).getJSONObject("data");
    }

    /** Calls the backend as this user (form-encoded; the query string for GET/PUT/DELETE). */
    public JSONObject call(String method, String path, String form) throws Exception {
        boolean body = "POST".equals(method);
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path + (body ? "" : "?" + form)))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .method(method, body ? HttpRequest.BodyPublishers.ofString(form) : HttpRequest.BodyPublishers.noBody());
        if (user.getToken() != null) request.header("Authorization", user.getToken());
        return JSON.parseObject(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body());
    }

    /** Registers a device of this user; returns its id. */
    public String register(String serialNumber, String form) throws Exception {
        return call("POST", "app/me/devices", "serialNumber=" + serialNumber + "&name=Roof&" + form).getJSONObject("data").getString("id");
    }

    /** What the booster itself reports to the backend (oid=hex value pairs). */
    public void report(String deviceId, String json) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl() + "app/me/devices/report/" + deviceId))
                .header("Content-Type", "application/json").header("Authorization", user.getToken())
                .POST(HttpRequest.BodyPublishers.ofString(json)).build();
        http.send(request, HttpResponse.BodyHandlers.ofString());
    }

    /** A parameter of the device as the backend holds it. */
    public String param(String deviceId, String oid) {
        try {
            return call("GET", "app/me/devices/" + deviceId + "/params", "paramKeys=" + oid).getJSONObject("data").getString(oid);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The enterprise main screen, as the app's start opens it for this user. */
    public MainEnterpriseActivity openMain() {
        return openMain(MainEnterpriseActivity.class);
    }

    /** The main screen of this user's role, as the app's start opens it. */
    public <T extends Activity> T openMain(Class<T> screen) {
        T main = opened(Robolectric.buildActivity(screen).setup()).get();
        idle(1000);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // only the screens the tests open are followed
        }
        return main;
    }

    /** The main screen's first tab, the device dashboard. */
    public HomeFragment openHome() {
        return tab(HomeFragment.class);
    }

    /** A tab of the main screen. */
    public <T extends androidx.fragment.app.Fragment> T tab(Class<T> type) {
        for (androidx.fragment.app.Fragment f : openMain().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** The device detail screen, started from the main screen as a row of the device list starts it, with the backend's record bound. */
    public DeviceDetailActivity openDetail(String deviceId) throws Exception {
        DeviceInfoBean row = JSON.parseObject(call("GET", "app/me/devices/" + deviceId, "").getString("data"), DeviceInfoBean.class);
        DeviceDetailActivity.launch(openMain(), row);
        DeviceDetailActivity detail = follow(DeviceDetailActivity.class);
        assertTrue(waitFor(() -> detail.binding.getDeviceDetail() != null));
        return detail;
    }

    /** The RF parameter screen of a network-connected device, opened from its detail screen's bands card. */
    public FrequencyParameterDetailActivity openRfParameters(String deviceId) throws Exception {
        openDetail(deviceId).binding.bandsDashboardLayout.leftText.performClick();
        return follow(FrequencyParameterDetailActivity.class);
    }

    /**
     * The RF parameter screen of a device the backend has offline, opened from its detail screen's bands card
     * once the app has reached the booster over Bluetooth.
     */
    public FrequencyParameterBLEActivity openRfParametersOverBluetooth(String serialNumber) throws Exception {
        openDetailOverBluetooth(serialNumber).binding.bandsDashboardLayout.leftText.performClick();
        return follow(FrequencyParameterBLEActivity.class);
    }

    /**
     * The detail screen of a device registered without a network (the backend has it offline), once the screen has
     * found the booster in Bluetooth range and linked it.
     */
    public DeviceDetailActivity openDetailOverBluetooth(String serialNumber) throws Exception {
        DeviceDetailActivity detail = openDetail(register(serialNumber, "mode=-2"));
        assertTrue("linked " + serialNumber, linked(serialNumber));
        waitFor(() -> {
            idle(100); // the booster's firmware (and Wi-Fi) is read once linked; a read waits for one in flight
            return !detail.isLoadingShowing();
        });
        return detail;
    }

    /** Lets the looper's clock run until the app has linked this booster (a scan takes up to 10 s). */
    public boolean linked(String serialNumber) {
        for (int i = 0; i < 120 && !BleUtil.getInstance(app).isDeviceConnected(serialNumber); i++) {
            idle(100);
        }
        return BleUtil.getInstance(app).isDeviceConnected(serialNumber);
    }

    /** Edits a value cell as the user does: its number picker turned to this row (value less the cell's minimum), confirmed. */
    public static void pick(RFCellsView cell, int row) {
        cell.onValueClick();
        android.view.View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        WheelPicker wheel = picker.findViewById(R.id.number_picker);
        wheel.setSelectedItemPosition(row);
        picker.findViewById(R.id.tv_confirm).performClick();
    }

    /** Starts the screen the last one asked for (once it has asked). */
    public <T extends Activity> T follow(Class<T> screen) throws InterruptedException {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue("started " + next, next != null && screen.getName().equals(next.getComponent().getClassName()));
        return opened(Robolectric.buildActivity(screen, next).setup()).get();
    }

    /** Starts whichever screen the last one asked for. */
    @SuppressWarnings("unchecked")
    public Activity followNext() throws Exception {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return opened(Robolectric.buildActivity(screen, next).setup()).get();
    }

    /** Screens this session opened; close() destroys them, so none of them hears a later test's events. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    private <T extends Activity> ActivityController<T> opened(ActivityController<T> screen) {
        screens.add(screen);
        return screen;
    }

    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(30);
        }
        return false;
    }

    /** The row view a list shows at this position, made and bound by the list's own adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Lets the main looper's clock run (Bluetooth scans, replies and retries are timed on it). */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Puts a stand-in booster with this serial number in range, Bluetooth on and scans allowed (location granted), the
     * app's Bluetooth layer fresh.
     */
    public VirtualBleDevice booster(String serialNumber) {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        if (BleManager.getInstance().getBluetoothAdapter() != null) {
            shadowOf(BleManager.getInstance().getBluetoothAdapter()).setEnabled(true);
        }
        VirtualBleDevices.clear();
        VirtualBleDevice booster = new VirtualBleDevice(serialNumber, "C0:FF:EE:00:00:01", -60);
        VirtualBleDevices.add(booster);
        BleUtil.getInstance(app).destroy();
        BleUtil.getInstance(app).init(app);
        return booster;
    }

    /** Puts one more stand-in booster in range (after booster(...)). */
    public VirtualBleDevice anotherBooster(String serialNumber) {
        VirtualBleDevice booster = new VirtualBleDevice(serialNumber, "C0:FF:EE:00:00:" + String.format("%02X", VirtualBleDevices.all().size() + 1), -70);
        VirtualBleDevices.add(booster);
        return booster;
    }

    /** Scans for a second and connects the app to the first booster found. */
    public static void scanAndConnect(Application app) {
        List<BleDevice> found = new ArrayList<>();
        BleUtil.getInstance(app).startScan(new BleUtil.ScanCallback(app) {
            @Override
            public void onDeviceFound(BleDevice bleDevice) {
                found.add(bleDevice);
            }
        }, 1000);
        idle(1500);
        BleUtil.getInstance(app).connect(found.get(0), new BleUtil.ConnectCallback(app) {
            @Override
            public void onResult(boolean success) {
            }
        });
        idle(500);
    }

    public void close() {
        // the detail screen's band polling runs on the app's shared timer; finishing the screens does not pause it
        TimerManager.getInstance().cancel();
        BleUtil.getInstance(app).destroy();
        ActivityStack.finishAll();
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).get().isDestroyed()) screens.get(i).pause().stop().destroy();
        }
        DeviceDetailActivity.currentDevice = null;
        UserSessionHelper.currentUser = null;
        server.stop();
    }
}
