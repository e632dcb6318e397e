package com.dorredor.boosterus.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.BindPhoneActivity;
import com.dorredor.boosterus.activity.common.model.LoginModel;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.bean.UserPswBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.session.UserSessionHelper;

import app.database.DatabaseManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.User;

import java.util.ArrayList;
import java.util.List;

/** Sign-in: password (remembered), SMS code, third party, and the checks made before a request. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final List<String> calls = new ArrayList<>();
    private LoginActivity activity;
    private int thirdPartyFailure;

    /** Records each request and answers it like the server would. */
    private class RecordingLoginModel extends LoginModel {
        @Override
        public void login2(String userName, String password, String mac, String qq, String facebook, String google,
                           String twitter, String format, String key, String extra,
                           ApiObserver<HttpResponse<UserBean>> observer) {
            calls.add("login " + userName + " " + password);
            observer.onSuccess(userReply());
        }

        @Override
        public void loginBySmsCode(String userName, String smsCode, String smsToken,
                                   ApiObserver<HttpResponse<UserBean>> observer) {
            calls.add("sms-login code=" + userName + " phone=" + smsCode);
            observer.onSuccess(userReply());
        }

        @Override
        public void loginWithThirdParty(String openId, String openType, String unionid, String qq, String facebook,
                                        String google, String twitter, ApiObserver<HttpResponse<UserBean>> observer) {
            calls.add("with " + openType + " " + twitter + " " + unionid);
            if (thirdPartyFailure != 0) {
                observer.onFailure(thirdPartyFailure, "bind a phone first");
            } else {
                observer.onSuccess(userReply());
            }
        }

        @Override
        public void sendSmsCode(String telephone, String email, String type, ApiObserver<HttpResponse<String>> observer) {
            calls.add("send-code " + telephone + " " + email);
        }
    }

    private static HttpResponse<UserBean> userReply() {
        UserBean user = new UserBean();
        user.setId("u1");
        user.setRole("INDIVIDUAL");
        HttpResponse<UserBean> response = new HttpResponse<>();
        response.setCode(200);
        response.setData(user);
        return response;
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.presenter.model = new RecordingLoginModel();
        activity.binding.executePendingBindings();
        activity.binding.serverNameEditText.setText("Default Server");
    }

    @After
    public void tearDown() {
        UserSessionHelper.currentUser = null;
        TwitterAuthClient.setSignInAccount(null);
        DatabaseManager.getDatabase(RuntimeEnvironment.getApplication()).deleteAll(UserPswBean.class);
        ActivityStack.finishAll();
    }

    @Test
    public void passwordLoginRemembersThePasswordAndTheNextScreenReadsItBack() {
        activity.binding.agreementCheckBox.setChecked(true);
        activity.presenter.onLoginSubmit("ann@example.com", "Secret123");

        assertEquals("login ann@example.com Secret123", calls.get(0));
        assertEquals("u1", UserSessionHelper.currentUser.getId());
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("ann@example.com", again.loginViewModel.getAccount());
        assertEquals("Secret123", again.loginViewModel.getPassword());
    }

    @Test
    public void noServerMeansNoRequest() {
        activity.binding.serverNameEditText.setText("  ");
        activity.presenter.onLoginSubmit("ann@example.com", "Secret123");

        assertTrue(calls.isEmpty());
        assertEquals(activity.getString(R.string.please_select_server), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsModeLogsInWithTheCode() {
        activity.binding.tvLoginWay.setText(R.string.sms_code_login);
        activity.presenter.onSwitchLoginMode(activity.binding.tvLoginWay);
        activity.loginViewModel.setCode("123456");
        activity.presenter.onLoginSubmit("2025550123", "");

        assertEquals("sms-login code=123456 phone=2025550123", calls.get(0));
    }

    @Test
    public void invalidPhoneGetsNoCode() {
        activity.loginViewModel.setAccount("12");
        activity.presenter.sendSMS(null);

        assertTrue(calls.isEmpty());
        assertEquals(activity.getString(R.string.enter_correct_phone), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thirdPartyAccountWithoutPhoneIsSentToBindOne() {
        thirdPartyFailure = 2024;
        activity.presenter.onSuccess("fb-42", "Ann", "https://img.example/ann.png", "FACEBOOK");

        assertEquals("with FACEBOOK fb-42 Ann", calls.get(0));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void twitterSignInLogsInWithTheTwitterAccount() {
        TwitterAuthClient.setSignInAccount(new User(42L, "Jane", "Jane", null, "https://img.example/jane_normal.jpg"));
        activity.presenter.qqLogin(null);
        ShadowLooper.idleMainLooper();

        assertEquals("with TWITTER 42 Jane", calls.get(0));
        assertEquals("u1", UserSessionHelper.currentUser.getId());
    }
}
