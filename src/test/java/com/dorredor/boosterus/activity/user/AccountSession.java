package com.dorredor.boosterus.activity.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceSession;
import com.dorredor.boosterus.activity.EnterpriseUser.MainEnterpriseActivity;
import com.dorredor.boosterus.activity.RegisterUser.MainRegisterUserActivity;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.databinding.FragmentMeNewBinding;
import com.dorredor.boosterus.fragment.MeFragment;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.bean.UserPswBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.widget.PasswdInputView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.BooleanSupplier;

import app.database.DatabaseManager;
import app.network.DisposableManager;
import backend.StandInServer;

/**
 * A stand-in backend chosen as the app's service, accounts made on it, and sign-in through the app's own
 * login screen, for the account screens' tests.
 */
public final class AccountSession {
    private final HttpClient http = HttpClient.newHttpClient();
    public final Application app = RuntimeEnvironment.getApplication();
    public final StandInServer server;

    public AccountSession() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = StandInServer.start(port);
        // the sign-up screens drop a launch within 500 ms of the last one, kept in a static: none from an earlier test
        RegisterEmailStep1Activity.lastClickTime = 0;
        DeviceSession.forgetFinishedScreens();
        // the device's SIM is a US one (phone numbers are checked against its country)
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("us");
        SelectServiceBean service = new SelectServiceBean();
        service.setDomain(server.baseUrl());
        service.setServerName("stand-in");
        UserSessionHelper.saveServiceConfig(app, service);
        HttpApi.publicApi.setBaseUrl(server.baseUrl());
        HttpApi.protocolApi.setBaseUrl(server.baseUrl());
    }

    /** Signs an account up on the backend (e-mail or phone, with its code) and returns its id. */
    public String register(String account, String password, String name) throws Exception {
        return register(account, password, name, "");
    }

    /** The same, with more fields of the account (e.g. "&role=ENTERPRISE&tier=1", which only an administrator sets). */
    public String register(String account, String password, String name, String more) throws Exception {
        String key = account.contains("@") ? "email" : "phone";
        call("POST", account.contains("@") ? "app/authentication/email-verify" : "app/authentication/sms/code-send",
                key + "=" + account + "&kind=1");
        return call("POST", "app/authentication/sign-up/app", key + "=" + account + "&password=" + StringUtil.sha256(password)
                + "&userName=" + name + "&code=" + server.lastCode(account) + more).getJSONObject("data").getString("id");
    }

    /** Opens the login screen as the app's "not logged in" guard does from a screen. */
    public LoginActivity openLogin() throws InterruptedException {
        shadowOf(app).clearNextStartedActivities();
        AppUtils.openLoginScreen(Robolectric.buildActivity(Activity.class).setup().get());
        return follow(LoginActivity.class);
    }

    /**
     * Signs in on the login screen with account and password, which then opens the main screen (checked, not
     * built: its tabs are other areas' screens); returns the login screen.
     */
    public LoginActivity signIn(String account, String password) throws Exception {
        LoginActivity login = openLogin();
        login.binding.accountEditText.setText(account);
        PasswdInputView.setPasswd(login.binding.passwordInputView, password);
        login.binding.executePendingBindings();
        login.binding.loginButton.performClick();
        if (!waitFor(() -> UserSessionHelper.isLoggedIn(app))) throw new AssertionError("not signed in");
        expectScreen(UserSessionHelper.isEnterpriseUser(app) ? MainEnterpriseActivity.class : MainRegisterUserActivity.class);
        return login;
    }

    /** The app asked for this screen next (it is not built). */
    public void expectScreen(Class<? extends Activity> screen) throws InterruptedException {
        if (!waitFor(() -> shadowOf(app).peekNextStartedActivity() != null)) throw new AssertionError("no screen opened");
        assertEquals(screen.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The Me page (the enterprise main screen's last tab) of the signed-in user. */
    public FragmentMeNewBinding openMe() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeFragment me = new MeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        idle();
        FragmentMeNewBinding binding = DataBindingUtil.getBinding(me.getView());
        binding.executePendingBindings();
        return binding;
    }

    /** Settings, from the settings entry (gear) on the Me page, which every signed-in user sees. */
    public SetUpActivity openSettings() throws InterruptedException {
        shadowOf(app).clearNextStartedActivities();
        FragmentMeNewBinding me = openMe();
        assertEquals(android.view.View.VISIBLE, me.avatarImage.getVisibility());
        me.avatarImage.performClick();
        return follow(SetUpActivity.class);
    }

    /** Account security, from settings. */
    public AccountSecurityActivity openAccountSecurity() throws InterruptedException {
        SetUpActivity settings = openSettings();
        settings.presenter.openAccountSecurity(null);
        AccountSecurityActivity security = follow(AccountSecurityActivity.class);
        waitFor(() -> !security.isLoadingShowing());
        return security;
    }

    /** Logs out from settings, as the confirmed log-out dialog does. */
    public void signOut() throws InterruptedException {
        SetUpActivity settings = openSettings();
        // the Me page's refreshes still under way would fill the signed-out user in again when they come back
        DisposableManager.disposeAll();
        settings.presenter.logout();
        // the log-out request may leave after the sign-out cleared the token; its answer (401) would sign out whoever is
        // signed in when it comes back, so it comes back before the next sign-in
        if (!waitFor(() -> requestsPending() == 0)) throw new AssertionError("log-out request not answered");
        shadowOf(app).clearNextStartedActivities();
    }

    /** The app's requests not yet answered (each is kept by DisposableManager until it is). */
    private static int requestsPending() {
        try {
            java.lang.reflect.Field field = DisposableManager.class.getDeclaredField("disposables");
            field.setAccessible(true);
            synchronized (DisposableManager.class) {
                return ((java.util.Map<?, ?>) field.get(null)).size();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity the app asked for last, as the system would. */
    public <T extends Activity> T follow(Class<T> expected) throws InterruptedException {
        if (!waitFor(() -> shadowOf(app).peekNextStartedActivity() != null)) throw new AssertionError("no screen opened");
        Intent next = shadowOf(app).getNextStartedActivity();
        try {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            assertEquals(expected, screen);
            return expected.cast(Robolectric.buildActivity(screen, next).setup().get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The data binding of a screen's content. */
    public static <B extends ViewDataBinding> B binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** A sign-in service's screen answers at once: it returns its own intent, which carries the account. */
    public static void answerSignIn(Activity activity) {
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity(); // the same start, as the plain list holds it
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent);
        idle();
    }

    /** Calls the backend as the signed-in user (form-encoded; the query string for GET/PUT/DELETE). */
    public JSONObject call(String method, String path, String form) {
        boolean body = "POST".equals(method);
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path + (body ? "" : "?" + form)))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .method(method, body ? HttpRequest.BodyPublishers.ofString(form) : HttpRequest.BodyPublishers.noBody());
        if (UserSessionHelper.currentUser != null && UserSessionHelper.currentUser.getToken() != null) request.header("Authorization", UserSessionHelper.currentUser.getToken());
        try {
            return JSON.parseObject(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(30);
        }
        return false;
    }

    public void close() {
        ActivityStack.finishAll();
        UserSessionHelper.currentUser = null;
        DatabaseManager.getDatabase(app).deleteAll(UserPswBean.class);
        DatabaseManager.getDatabase(app).deleteAll(UserBean.class);
        DatabaseManager.getDatabase(app).deleteAll(SelectServiceBean.class);
        HttpApi.publicApi.setBaseUrl(app.getString(R.string.API_HOST_PUBLIC));
        HttpApi.protocolApi.setBaseUrl(app.getString(R.string.API_HOST_PROTOCOL));
        server.stop();
    }
}
