/*
 * Tests sharing a device against a local StandInServer, started on a free port before each test
 * and stopped after it. Accounts are created over plain HTTP through post and signUp, and
 * openWithDevice hands the activity a device the same way a returning result would. The final test
 * signs up two accounts, shares the owner's device with the second, then reopens the main screen
 * as that second account and checks the device is listed. Static session state, the user and the
 * private API header, is set inside tests, and tearDown clears the user.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceActivity;
import com.dorredor.boosterus.adapter.DeviceAndRegionAdapter;
import com.dorredor.boosterus.adapter.MainRegisterUserFragmentAdapter;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.databinding.ActivitySharePermissionBinding;
import com.dorredor.boosterus.fragment.RegisterUserHomeFragment;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import backend.StandInServer;

/** Sharing a device: the account must be an e-mail address or a phone number, and a known account gets the device. */
@RunWith(RobolectricTestRunner.class)
public class SharePermissionActivityTest {

    /**
     * One client serves every raw request the tests send to the server, apart from the app's own
     * calls.
     */
    private final HttpClient http = HttpClient.newHttpClient();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Binding port 0 lets the OS choose a free port; try-with-resources closes the probe
        // socket so the server can bind that port next.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = StandInServer.start(port);
    }

    @After
    public void tearDown() {
        // Finishes every activity and clears the static current user, so the next test starts
        // without this test's screens or signed-in account.
        ActivityStack.finishAll();
        UserSessionHelper.currentUser = null;
        server.stop();
    }

    /**
     * Sends a form-encoded POST and parses the reply body as JSON, whatever the HTTP status.
     */
    private JSONObject post(String path, String form, String token) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form));
        // Sign-up calls pass null and go without an Authorization header; device calls pass the
        // owner's token.
        if (token != null) request.header("Authorization", token);
        return JSON.parseObject(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body());
    }

    private JSONObject signUp(String email) throws Exception {
        post("app/authentication/email-verify", "email=" + email + "&kind=1", null);
        return post("app/authentication/sign-up/app", "email=" + email + "&password=pw&userName=" + email.split("@")[0]
                + "&code=" + server.lastCode(email), null).getJSONObject("data");
    }

    /**
     * Delivers the device through onActivityResult with code 273, RESULT_OK and the EXTRA_DEVICE
     * extra, so the test needs no DeviceActivity screen.
     */
    private SharePermissionActivity openWithDevice(String deviceId) {
        SharePermissionActivity activity = Robolectric.buildActivity(SharePermissionActivity.class).setup().get();
        DeviceInfoBean device = new DeviceInfoBean();
        device.setId(deviceId);
        device.setName("Garage booster");
        activity.onActivityResult(273, Activity.RESULT_OK, new Intent().putExtra(DeviceActivity.EXTRA_DEVICE, device));
        return activity;
    }

    private static ActivitySharePermissionBinding binding(Activity activity) {
        // The layout's root view is the first child of android.R.id.content, and its data binding
        // is read from there.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void accountThatIsNeitherIsRefused() {
        SharePermissionActivity activity = openWithDevice("d1");
        // The chosen device's name reaches the screen's model as data1.
        assertEquals("Garage booster", binding(activity).getModel().getData1());

        // "ann@" has no domain and is not a phone number, so confirming must show the
        // e-mail-or-phone toast.
        binding(activity).codeInput.setText("ann@");
        binding(activity).confirmButton.performClick();
        assertEquals(activity.getString(R.string.enter_correct_email_or_phone), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareBeforeADeviceIsChosenKeepsTheScreen() {
        SharePermissionActivity activity = Robolectric.buildActivity(SharePermissionActivity.class).setup().get();
        binding(activity).codeInput.setText("bob@example.com");
        // Flushes pending binding work so the click reads the typed account.
        binding(activity).executePendingBindings();
        binding(activity).confirmButton.performClick();
        // No device was delivered, so confirming must leave the screen open.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void knownAccountGetsTheDevice() throws Exception {
        // Two real accounts: owner registers a device with its own token, and the returned id is
        // the one shared.
        JSONObject owner = signUp("ann@example.com");
        JSONObject other = signUp("bob@example.com");
        String deviceId = post("app/me/devices", "serialNumber=BX3000123&name=Garage&model=BX-300&mode=0",
                owner.getString("token")).getJSONObject("data").getString("id");
        // The app reads the signed-in user from the static currentUser, and its private API is
        // pointed at the local server with the owner's token.
        UserBean user = new UserBean();
        user.setId(owner.getString("id"));
        user.setToken(owner.getString("token"));
        UserSessionHelper.currentUser = user;
        HttpApi.privateApi.setBaseUrl(server.baseUrl());
        HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, user.getToken());

        SharePermissionActivity activity = openWithDevice(deviceId);
        binding(activity).codeInput.setText("bob@example.com");
        binding(activity).executePendingBindings();
        // Captured before the click, while the form still shows the typed account.
        Screens.save(activity, "share-permission");
        binding(activity).confirmButton.performClick();
        // Polls up to 100 times at 30 ms, about 3 s, idling the main looper each time so work
        // posted there by the share request runs; it stops as soon as the activity finishes.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());

        // bob signs in: his My devices lists the device, marked shared
        user.setId(other.getString("id"));
        // The same UserBean is still currentUser, so changing its fields switches the app's
        // session to bob without a new object.
        user.setToken(other.getString("token"));
        user.setRole("INDIVIDUAL");
        HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, user.getToken());
        MainRegisterUserActivity main = Robolectric.buildActivity(MainRegisterUserActivity.class).setup().get();
        // The home fragment is found through the view pager's adapter, not through the fragment
        // manager.
        RegisterUserHomeFragment home = ((MainRegisterUserFragmentAdapter) ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter())
                .findFragment(RegisterUserHomeFragment.class);
        // Same 100 by 30 ms budget, waiting until bob's device list has loaded at least one item.
        for (int i = 0; i < 100 && home.adapter.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        // The title shows the count in parentheses; "(1)" means the shared device is bob's only
        // device.
        assertEquals(main.getString(R.string.tab_mydevice) + "(1)", home.binding.myDevicesTitle.getText().toString());
        assertEquals(DeviceAndRegionAdapter.ITEM_TYPE_DEVICE, DeviceAndRegionAdapter.getItemType(home.adapter.getData().get(0)));
        Screens.save(main, "shared-device-in-my-devices");
    }
}
