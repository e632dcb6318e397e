// Stand-in for Twitter Kit 3.x (com.twitter.sdk.android), not served by the package registry: only what the app uses.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

import java.util.UUID;

/**
 * Sign-in. The stand-in has no Twitter service behind it: the account it signs in is the one set up on
 * this device, by the system property {@value #ACCOUNT_PROPERTY} ("id,name,profileImageUrl", e.g.
 * "12345,Jane Doe,https://example.org/jane_normal.jpg") or by setSignInAccount (tests). With no account
 * set up, sign-in fails with a TwitterException, as a refused authorization does.
 */
public class TwitterAuthClient {

    public static final String ACCOUNT_PROPERTY = "twitter.account";

    private static User signInAccount;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Callback<TwitterSession> pendingCallback;

    /** Sets (or with null clears) the account the next sign-ins report; it wins over the system property. */
    public static synchronized void setSignInAccount(User account) {
        signInAccount = account;
    }

    static synchronized User configuredAccount() {
        if (signInAccount != null) {
            return signInAccount;
        }
        String setting = System.getProperty(ACCOUNT_PROPERTY);
        if (setting == null || setting.trim().isEmpty()) {
            return null;
        }
        String[] parts = setting.split(",", 3);
        if (parts.length < 2) {
            return null;
        }
        try {
            long id = Long.parseLong(parts[0].trim());
            String name = parts[1].trim();
            String imageUrl = parts.length > 2 ? parts[2].trim() : "";
            return new User(id, name, name, null, imageUrl);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public int getRequestCode() {
        return TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE;
    }

    /** Signs in the configured account; the callback runs on the main thread. */
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        if (activity == null) {
            throw new IllegalArgumentException("Activity must not be null.");
        }
        if (callback == null) {
            throw new IllegalArgumentException("Callback must not be null.");
        }
        if (activity.isFinishing()) {
            return;
        }
        synchronized (this) {
            if (pendingCallback != null) {
                callback.failure(new TwitterException("Authorize already in progress"));
                return;
            }
            pendingCallback = callback;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Callback<TwitterSession> target;
                synchronized (TwitterAuthClient.this) {
                    target = pendingCallback;
                    pendingCallback = null;
                }
                if (target == null) {
                    return; // cancelled
                }
                User account = configuredAccount();
                if (account == null) {
                    target.failure(new TwitterException("Authorize failed: no Twitter account is set up on this device."));
                    return;
                }
                TwitterSession session = new TwitterSession(new TwitterAuthToken(UUID.randomUUID().toString(),
                        UUID.randomUUID().toString()), account.id, account.screenName, account);
                TwitterCore.getInstance().getSessionManager().setActiveSession(session);
                target.success(new Result<>(session, null));
            }
        });
    }

    /** Drops a sign-in in progress: its callback is not called. */
    public synchronized void cancelAuthorize() {
        pendingCallback = null;
    }

    /** Sign-in answers arrive without a screen of their own, so results of request code 140 carry nothing more. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
