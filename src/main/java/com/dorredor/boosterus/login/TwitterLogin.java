/*
 * Runs Twitter login in two asynchronous steps and reports to a LoginListener with login type
 * TWITTER. logIn authorizes through a static TwitterAuthClient shared by all instances. On success
 * it calls fetchAccount, which verifies credentials for the SessionManager's active session and
 * passes the user's id, name and profile image URL to the listener. A failure in either step sends
 * the exception message to onFailure and calls cancelAuthorize.
 */
package com.dorredor.boosterus.login;

import android.app.Activity;
import android.content.Context;

import app.util.Logger;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.User;

public class TwitterLogin {
    private static TwitterAuthClient authClient;
    private LoginListener listener;

    public TwitterLogin(Context context) {
        // Each construction replaces the static client, so all instances use the one created most
        // recently.
        authClient = new TwitterAuthClient();
    }

    /**
     * Creates the client on first use. Twitter's authorize flow completes only once the hosting
     * Activity passes its results to this client's onActivityResult.
     */
    public static TwitterAuthClient getAuthClient() {
        if (authClient == null) {
            authClient = new TwitterAuthClient();
        }
        return authClient;
    }

    /*
     * 获取当前会话的账户信息并回调
     */
    private void fetchAccount(long userId) {
        final TwitterSession activeSession = TwitterCore.getInstance().getSessionManager().getActiveSession();
        final TwitterApiClient twitterApiClient = new TwitterApiClient(activeSession);
        // The three FALSE arguments ask for no entities, no status and no email.
        twitterApiClient.getAccountService().verifyCredentials(Boolean.FALSE, Boolean.FALSE, Boolean.FALSE)
            .enqueue(new com.twitter.sdk.android.core.Callback<User>() {
                @Override
                public void failure(TwitterException e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onFailure(e.getMessage());
                    }
                    authClient.cancelAuthorize();
                }

                @Override
                public void success(Result<User> userResult) {
                    User user = userResult.data;
                    String twitterImage = user.profileImageUrl;
                    // Removes every "_normal" in the image URL, so .../abc_normal.jpg becomes
                    // .../abc.jpg.
                    String profileUrl = twitterImage.replace("_normal", "");
                    String name = user.name;
                    Long id = user.id;
                    Logger.error("Twitter", "ImageUrl：" + profileUrl + "  name " + name);
                    if (listener != null) {
                        listener.onSuccess(String.valueOf(id), name, profileUrl, "TWITTER");
                    }
                }
            });
    }

    public void logIn(Activity currentActivity) {
        if (authClient == null) {
            authClient = new TwitterAuthClient();
        }
        authClient.authorize(currentActivity, new Callback<TwitterSession>() {
            @Override
            public void failure(TwitterException e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.onFailure(e.getMessage());
                }
                authClient.cancelAuthorize();
            }

            @Override
            public void success(Result<TwitterSession> twitterSessionResult) {
                String twitterUserName = twitterSessionResult.data.getUserName();
                long userId = twitterSessionResult.data.getUserId();
                String token = twitterSessionResult.data.getAuthToken().token;
                // The listener is notified only after fetchAccount's account request succeeds.
                fetchAccount(userId);
            }
        });
    }

    public void setListener(LoginListener listener) {
        this.listener = listener;
    }
}
