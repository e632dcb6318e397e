// Stand-in for the Facebook Android SDK 12.x (com.facebook), a sign-in and sharing service that cannot sign in
// under Robolectric: only what the app uses.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;
import java.util.UUID;

/**
 * Sign-in. The stand-in has no Facebook service behind it: the account it signs in is the one set up on this
 * device by the system property {@value #ACCOUNT_PROPERTY} ("id,name,pictureUrl", e.g.
 * "1001,Jane Doe,https://example.org/jane.jpg"). The sign-in screen (FacebookActivity, started for the Login
 * request code) answers at once: its result data is its own intent, which carries that account; with no account
 * set up it carries none and the sign-in fails with a FacebookException. A cancelled screen reports onCancel.
 */
public class LoginManager {

    public static final String ACCOUNT_PROPERTY = "facebook.account";
    static final String EXTRA_ACCOUNT = "com.facebook.account";

    private static LoginManager instance;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
                (resultCode, data) -> onActivityResult(resultCode, data, callback));
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.facebook.FacebookActivity");
        String account = System.getProperty(ACCOUNT_PROPERTY);
        if (account != null && account.split(",", 3).length >= 2) {
            intent.putExtra(EXTRA_ACCOUNT, account);
        }
        activity.startActivityForResult(intent, CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode());
    }

    /** Forgets the signed-in account: nothing is kept between sign-ins here. */
    public void logOut() {
    }

    private boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
            return true;
        }
        String account = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT);
        if (account == null) {
            callback.onError(new FacebookException("Log in attempt failed: no Facebook account is set up on this device."));
            return true;
        }
        String[] parts = account.split(",", 3);
        AccessToken token = new AccessToken(UUID.randomUUID().toString(), parts[0].trim(), parts[1].trim(),
                parts.length > 2 ? parts[2].trim() : "");
        callback.onSuccess(new LoginResult(token));
        return true;
    }
}
