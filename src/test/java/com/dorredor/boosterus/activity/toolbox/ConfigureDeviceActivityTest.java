package com.dorredor.boosterus.activity.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.bean.DeviceNetBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.databinding.ActivityConfigureDeviceBinding;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import backend.StandInServer;

/** The configure form registers the device on the backend, with the install place picked on its map screen, after its own checks. */
@RunWith(RobolectricTestRunner.class)
public class ConfigureDeviceActivityTest {

    private final HttpClient http = HttpClient.newHttpClient();
    private StandInServer server;
    private String token;
    private ActivityController<ConfigureDeviceActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Binding port 0 lets the system pick a free port; the socket is closed again so the
        // server can bind that port.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = StandInServer.start(port);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // Requests a verification mail, so that lastCode has a code for this address when the
        // sign-up line runs.
        post("app/authentication/email-verify", "email=ann@example.com&kind=1");
        JSONObject account = JSON.parseObject(post("app/authentication/sign-up/app", "email=ann@example.com&password=pw&userName=ann&code="
                + server.lastCode("ann@example.com"))).getJSONObject("data");
        token = account.getString("token");
        UserBean user = new UserBean();
        user.setId(account.getString("id"));
        user.setToken(token);
        // Starts as INDIVIDUAL; tests that need an enterprise user change the role on the shared
        // currentUser before calling open.
        user.setRole("INDIVIDUAL");
        UserSessionHelper.currentUser = user;
        // The app's private API is pointed at the server and authenticated with the sign-up token,
        // so calls made by the form reach the same account.
        HttpApi.privateApi.setBaseUrl(server.baseUrl());
        HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, token);
    }

    /**
     * Sends a form-encoded POST through the test's own HttpClient, outside the app's HTTP stack,
     * and returns the body as text.
     */
    private String post(String path, String form) throws Exception {
        return http.send(HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.destroy(); // releases the single-launch guard
        ActivityStack.finishAll();
        UserSessionHelper.currentUser = null;
        server.stop();
    }

    private ConfigureDeviceActivity open() {
        DeviceNetBean device = new DeviceNetBean();
        device.setSerialNumber("BX3000123");
        device.setModel("BX-300");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfigureDeviceActivity.class)
                .putExtra(ConfigureDeviceActivity.deviceNetInfoExtra, device)
                .putExtra(ConfigureDeviceActivity.haveNetExtra, true);
        // setup takes the activity through create, start and resume before the test touches its
        // views.
        controller = Robolectric.buildActivity(ConfigureDeviceActivity.class, intent).setup();
        return controller.get();
    }

    private static ActivityConfigureDeviceBinding binding(ConfigureDeviceActivity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void submitRegistersTheDeviceAndShowsSuccess() throws Exception {
        UserSessionHelper.currentUser.setRole("ENTERPRISE"); // the toolbox's "register device" user
        ConfigureDeviceActivity activity = open();
        String mine = register(activity, "Office booster");
        // A successful registration starts RegisterSuccessActivity and finishes the form.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The device list's data is serialised back to text and searched for the serial and the
        // name; the text is also the failure message, so a failure shows it.
        Object data = JSON.parseObject(mine).get("data");
        String text = JSON.toJSONString(data);
        assertTrue(text, text.contains("BX3000123") && text.contains("Office booster"));
    }

    @Test
    public void theInvitationCodeWordOpensItsField() {
        ConfigureDeviceActivity activity = open();
        // Tapping the invitation code label makes the code field visible.
        activity.findViewById(R.id.tv_invitation_code_word).performClick();
        Screens.save(activity, "configure-device-invitation-code");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_invitation_code).getVisibility());
    }

    @Test
    public void aWrongWarrantyMailIsRefusedBeforeAnyRequest() {
        ConfigureDeviceActivity activity = open();
        activity.modelLoaded = true; // the model config step is done
        binding(activity).getDataModel().setData7("not-a-mail");
        // submitRegistration is called directly, and idling the main looper lets any posted toast
        // show before it is read.
        activity.submitRegistration();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.enter_correct_email), ShadowToast.getTextOfLatestToast());
        // peek leaves the started-activity queue intact; null means no next screen was started.
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void thePickedInstallPlaceIsRegisteredWithTheDevice() throws Exception {
        UserSessionHelper.currentUser.setRole("ENTERPRISE");
        ConfigureDeviceActivity activity = open();
        // Calls the presenter's install place handler with a null view. The intent it started is
        // taken from the queue and used to build the place screen, so its result can be passed
        // back later.
        binding(activity).getPresenter().onInstallPlaceClick(null);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        UpdateInstallPlaceActivity place = Robolectric.buildActivity(UpdateInstallPlaceActivity.class, edit).setup().get();
        Screens.save(place, "update-install-place");
        assertEquals(place.getString(R.string.dev2_install_place), ((TextView) place.findViewById(R.id.tv_top_title)).getText().toString());
        assertEquals(View.VISIBLE, place.findViewById(R.id.iv_top_back).getVisibility());
        com.dorredor.boosterus.databinding.ActivityUpdateInstallPlaceBinding form =
                DataBindingUtil.getBinding(((ViewGroup) place.findViewById(android.R.id.content)).getChildAt(0));
        // The edit button comes first, then the new name; clicking the top-right title finishes
        // the screen with its result.
        form.editButton.performClick();
        form.nameEdit.setText("Roof east");
        place.findViewById(R.id.tv_top_right_title).performClick();
        assertTrue(place.isFinishing());
        // Activities built one by one do not deliver results to each other, so the place screen's
        // result code and intent are handed to the form by hand.
        shadowOf(activity).receiveResult(edit, shadowOf(place).getResultCode(), shadowOf(place).getResultIntent());

        String mine = register(activity, "Office booster");
        // The location stored with the device is the name typed on the place screen.
        assertTrue(mine, mine.contains("\"location\":\"Roof east\""));
    }

    @Test
    public void aConsumerRegistersWithTheModelsConfiguration() throws Exception {
        ConfigureDeviceActivity activity = open(); // an individual user: the model's configuration is loaded first
        String mine = register(activity, "Home booster");
        assertEquals(RegisterSuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The model configuration loaded for the individual user gives indoor as this model's
        // install type.
        assertEquals("indoor", activity.deviceModelConfig.getInstalltype());
        assertTrue(mine, mine.contains("Home booster"));
    }

    @Test
    public void theRetailStoresNameIsRegistered() throws Exception {
        ConfigureDeviceActivity activity = open();
        // Clicking llPassword starts the device source screen; its intent is then used to build
        // that screen.
        binding(activity).llPassword.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        DeviceSourceActivity source = Robolectric.buildActivity(DeviceSourceActivity.class, pick).setup().get();
        com.dorredor.boosterus.databinding.ActivityDeviceSourceBinding fields = DataBindingUtil.getBinding(((ViewGroup) source.findViewById(android.R.id.content)).getChildAt(0));
        // Picks spinner entry 1; idling the looper runs the posted selection callback before the
        // name field is filled.
        fields.spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        fields.etSecond.setText("Main St Mobile");
        Screens.save(source, "device-source-retail");
        source.findViewById(R.id.btn_confirm).performClick();
        shadowOf(activity).receiveResult(pick, shadowOf(source).getResultCode(), shadowOf(source).getResultIntent());

        String mine = register(activity, "Shop booster");
        // Entry 1 is stored as sourceType "1", and the typed text as sourceName.
        assertTrue(mine, mine.contains("\"sourceType\":\"1\"") && mine.contains("\"sourceName\":\"Main St Mobile\""));
    }

    /** Registers the form under this name, as its button does, and answers the user's devices on the backend. */
    private String register(ConfigureDeviceActivity activity, String name) throws Exception {
        // data1 of the form's data model carries the device name.
        binding(activity).getDataModel().setData1(name);
        activity.submitRegistration();
        // Polls up to 150 rounds, 30 ms apart (about 4.5 s), idling the main looper each round so
        // queued callbacks run. It stops once a next activity is queued, and on a timeout it falls
        // through without failing, leaving the assertions to decide.
        for (int i = 0; i < 150 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        // The device list is read with the test's own token, not through the app.
        return http.send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "app/me/devices"))
                .header(HttpApi.AUTHORIZATION_HEADER, token).GET().build(), HttpResponse.BodyHandlers.ofString()).body();
    }
}
