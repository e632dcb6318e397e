/*
 * Sends real requests through HttpHelper's Retrofit service to a local server that is started on a
 * free port for each test, and records which ApiObserver callback each request reaches. The run
 * helper subscribes, then alternates short sleeps with idling the main looper until the Recorder
 * holds a result or a failure, so that callbacks posted to the main thread get delivered. Before
 * each test, the shared privateApi config is pointed at the new server and its authorization
 * header is removed. Both are static and would otherwise keep the previous test's server and
 * token.
 */
package com.dorredor.boosterus.http1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.ServerSocket;

import app.network.ApiConfig;
import app.network.HttpHelper;
import backend.StandInServer;
import io.reactivex.Observable;

/**
 * The HTTP layer end to end: the real Retrofit client built by HttpHelper, the stand-in backend
 * and ApiObserver's branches (success, error code in the envelope, 401, no connection).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiObserverTest {
    private StandInServer server;
    private Context context;

    /** An activity for the branches that need one (401 logs the user out through it). */
    public static class HostActivity extends BaseActivity {
        @Override
        protected void initParams() {
        }

        @Override
        protected void initViews() {
        }
    }

    /**
     * Keeps whatever ApiObserver hands to each callback instead of acting on it. done() becomes
     * true once either a result or a failure code arrives, which is what run polls for.
     */
    static class Recorder<T> extends ApiObserver<T> {
        T result;
        /**
         * This is an Integer rather than an int, so null can mean that no failure has arrived yet.
         */
        Integer failureCode;
        String failureMsg;
        boolean started;

        Recorder(Context context) {
            super(context);
        }

        @Override
        public void onStart() {
            started = true;
        }

        @Override
        public void onSuccess(T result) {
            this.result = result;
        }

        @Override
        public void onFailure(int code, String msg) {
            failureCode = code;
            failureMsg = msg;
        }

        boolean done() {
            return result != null || failureCode != null;
        }
    }

    @Before
    public void setUp() throws IOException {
        context = RuntimeEnvironment.getApplication();
        // Each test gets its own server on a port that freePort found unused just before.
        server = StandInServer.start(freePort());
        // privateApi is static, so these changes apply to every service that api() builds later in
        // the test.
        HttpApi.privateApi.setBaseUrl(server.baseUrl());
        HttpApi.privateApi.getHeaders().remove(HttpApi.AUTHORIZATION_HEADER);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Binding port 0 makes the operating system pick an unused port. The socket is closed on
     * return, so the port is free to be bound by the server or, in the no-server test, left with
     * nothing listening.
     */
    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static HttpApiPrivate api() {
        return HttpHelper.createService(HttpApi.privateApi);
    }

    /**
     * Polls at most 500 times with a 10 ms sleep, about 5 seconds in all. Each pass idles the main
     * looper so that results delivered on the main thread reach the recorder. If neither callback
     * arrives in time, the assertion fails with "no answer".
     */
    private static <T> Recorder<T> run(Observable<T> call, Recorder<T> recorder) throws InterruptedException {
        HttpHelper.subscribeIoToMain(call, recorder);
        for (int i = 0; i < 500 && !recorder.done(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", recorder.done());
        return recorder;
    }

    /**
     * Sign-up takes two requests: the verification request makes the server issue a code, which is
     * read back with lastCode, and the sign-up call then sends that code with the password. The
     * method returns the token from the sign-up envelope.
     */
    private String signUp(String email, String password) throws InterruptedException {
        run(api().emailVerify(email, "1"), new Recorder<>(context));
        String code = server.lastCode(email);
        Recorder<HttpResponse<UserBean>> user = run(api().signUp(0, "ANDROID", code, email, null, null, password, "Ann",
                null, null, null, null, null, null, null, null), new Recorder<>(context));
        return user.result.getData().getToken();
    }

    @Test
    public void signUpThenLoginReadsTheUserFromTheEnvelope() throws InterruptedException {
        signUp("ann@example.com", "secret");

        Recorder<HttpResponse<UserBean>> login = run(api().login(0, "ANDROID", "ann@example.com", "ann@example.com", "secret",
                null, null, null, null, null, null, null, null, null), new Recorder<>(context));

        // started checks that ApiObserver also called onStart, not only onSuccess.
        assertTrue(login.started);
        assertEquals(200, login.result.getCode());
        assertEquals("Ann", login.result.getData().getName());
        assertNotNull(login.result.getData().getToken());
    }

    @Test
    public void wrongPasswordAndTakenAccountReachOnFailureWithTheirCodes() throws InterruptedException {
        signUp("bob@example.com", "secret");

        Recorder<HttpResponse<UserBean>> login = run(api().login(0, "ANDROID", "bob@example.com", "bob@example.com", "wrong",
                null, null, null, null, null, null, null, null, null), new Recorder<>(context));
        // Asking whether the email just registered is free is expected to fail, because the
        // account now exists.
        Recorder<HttpResponse<String>> check = run(api().checkEmailOrPhone("bob@example.com"), new Recorder<>(context));

        assertNull(login.result);
        // Both errors reach onFailure with the code taken from the response envelope, and result
        // stays null.
        assertEquals(Integer.valueOf(2002), login.failureCode);
        assertEquals(Integer.valueOf(2014), check.failureCode);
    }

    @Test
    public void missingSessionGives401WithTheServerMessage() throws InterruptedException {
        // This branch needs an activity context, so a created HostActivity is passed instead of
        // the application.
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).create().get();

        Recorder<HttpResponse<com.dorredor.boosterus.bean.UserInfoBean>> me = run(api().userinfo(), new Recorder<>(activity));

        assertEquals(Integer.valueOf(401), me.failureCode);
        // onFailure receives the server's own message, here UNAUTHORIZED for a request sent
        // without a token.
        assertEquals("UNAUTHORIZED", me.failureMsg);
    }

    @Test
    public void aLaterLoginEndsTheOlderSessionWithSso() throws InterruptedException {
        // The token from sign-up is kept, then a second login creates a newer session, so sending
        // the older token afterwards must be refused with the SSO message.
        String older = signUp("dee@example.com", "secret");
        run(api().login(0, "ANDROID", "dee@example.com", "dee@example.com", "secret",
                null, null, null, null, null, null, null, null, null), new Recorder<>(context));
        HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, older);
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).create().get();

        Recorder<HttpResponse<com.dorredor.boosterus.bean.UserInfoBean>> me = run(api().userinfo(), new Recorder<>(activity));

        assertEquals(Integer.valueOf(401), me.failureCode);
        assertEquals("SSO", me.failureMsg);
    }

    @Test
    public void tokenFromLoginOpensThePrivateApi() throws InterruptedException {
        String token = signUp("cy@example.com", "secret");
        // putPrivateHeader writes to the shared privateApi config that api() builds its service
        // from.
        HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, token);

        Recorder<HttpResponse<com.dorredor.boosterus.bean.UserInfoBean>> me = run(api().userinfo(), new Recorder<>(context));

        assertEquals(200, me.result.getCode());
    }

    @Test
    public void noServerGivesTheConnectionFailureCode() throws InterruptedException, IOException {
        // A separate config whose base URL uses a port freePort has just released, with nothing
        // listening on it, so the request cannot connect.
        ApiConfig<HttpApiPrivate> closed = new ApiConfig.Builder().serviceClass(HttpApiPrivate.class)
                .baseUrl("http://127.0.0.1:" + freePort() + "/").build();

        Recorder<HttpResponse<String>> check = run(HttpHelper.createService(closed).checkEmailOrPhone("x@example.com"), new Recorder<>(context));

        // A connection failure gets its own failure code from ApiObserver rather than an HTTP
        // status.
        assertEquals(Integer.valueOf(40004), check.failureCode);
    }
}
