/*
 * Runs the add-by-serial screen against a local backend server started on a free port for each
 * test. setUp signs up an account over plain HTTP: an e-mail verification request, then sign-up
 * with the code the server recorded. It then installs that account as the current user and points
 * the app's private API and its Authorization header at the server. submit types a serial through
 * the binding model, clicks submit, and pumps the main looper until either the warning shows or a
 * next activity is queued. The tests then check which of the two happened. tearDown finishes
 * activities, clears the user and stops the server.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.toolbox.ConfigureDeviceActivity;
import com.dorredor.boosterus.bean.DeviceNetBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.databinding.ActivityAddDeviceBySNStepBinding;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import backend.StandInServer;

/** Adding a device by its typed serial: the backend checks it and names the model. */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceBySNStepActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        int port;
        // Port 0 makes the OS choose a free port; the socket closes at the end of the try, freeing
        // that port for the server to bind.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = StandInServer.start(port);
        HttpClient http = HttpClient.newHttpClient();
        // Sign-up needs a code, and the server holds one for this address only after this
        // verification request.
        http.send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "app/authentication/email-verify"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("email=ann@example.com&kind=1")).build(), HttpResponse.BodyHandlers.ofString());
        // lastCode reads the code the server kept for the address, so no mail has to be received.
        String body = http.send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "app/authentication/sign-up/app"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("email=ann@example.com&password=pw&userName=ann&code="
                        + server.lastCode("ann@example.com"))).build(), HttpResponse.BodyHandlers.ofString()).body();
        // The new account's id and token sit under "data" in the sign-up reply.
        JSONObject account = JSON.parseObject(body).getJSONObject("data");
        UserBean user = new UserBean();
        user.setId(account.getString("id"));
        user.setToken(account.getString("token"));
        user.setRole("INDIVIDUAL");
        // A static field, so every screen the test opens sees this user until tearDown sets it
        // back to null.
        UserSessionHelper.currentUser = user;
        // Without this base URL and the token header, the screen's calls would not reach this
        // server as the signed-up account.
        HttpApi.privateApi.setBaseUrl(server.baseUrl());
        HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, user.getToken());
    }

    @After
    public void tearDown() {
        ActivityStack.finishAll();
        UserSessionHelper.currentUser = null;
        server.stop();
    }

    private ActivityAddDeviceBySNStepBinding submit(AddDeviceBySNStepActivity activity, String serial) throws InterruptedException {
        ActivityAddDeviceBySNStepBinding binding =
                DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.getModel().setData1(serial);
        binding.warnText.setVisibility(View.GONE); // the warning is shown only for a serial the backend rejects
        binding.submitButton.performClick();
        // Stops at the first of three: the warning visible, a started activity queued, or 100
        // rounds of idle plus 30 ms sleep, about three seconds. peekNextStartedActivity leaves the
        // intent queued, so a test can still take it with getNextStartedActivity.
        for (int i = 0; i < 100 && binding.warnText.getVisibility() != View.VISIBLE
                && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives the backend reply time to arrive before the next idle runs its
            // callbacks.
            Thread.sleep(30);
        }
        return binding;
    }

    @Test
    public void unknownSerialShowsTheWarning() throws InterruptedException {
        AddDeviceBySNStepActivity activity = Robolectric.buildActivity(AddDeviceBySNStepActivity.class).setup().get();
        // The check runs on the binding returned after the wait loop has stopped.
        assertEquals(View.VISIBLE, submit(activity, "ZZ0001").warnText.getVisibility());
        Screens.save(activity, "add-by-serial-unknown");
    }

    @Test
    public void knownSerialGoesOnToConfiguration() throws InterruptedException {
        AddDeviceBySNStepActivity activity = Robolectric.buildActivity(AddDeviceBySNStepActivity.class).setup().get();
        // Padded with spaces; the assertions below expect the serial without them.
        submit(activity, " BX3000123 ");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfigureDeviceActivity.class.getName(), next.getComponent().getClassName());
        // The extra's key is not fixed here: every extra is scanned and the first DeviceNetBean
        // value is taken.
        DeviceNetBean device = (DeviceNetBean) next.getSerializableExtra(next.getExtras().keySet().stream()
                .filter(k -> next.getSerializableExtra(k) instanceof DeviceNetBean).findFirst().get());
        assertEquals("BX3000123", device.getSerialNumber());
        // The typed text holds no model, so the model comes from the backend's answer.
        assertEquals("BX-300", device.getModel());
        // opening and closing the configuration screen releases its single-launch guard for later tests
        ActivityController<ConfigureDeviceActivity> configure = Robolectric.buildActivity(ConfigureDeviceActivity.class, next);
        configure.create().destroy();
    }
}
