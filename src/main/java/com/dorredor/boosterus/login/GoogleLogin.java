/*
 * Runs Google sign-in. signIn builds options that add email to the default sign-in, creates a
 * client and starts its sign-in Activity with RC_SIGN_IN. The host then passes the result to
 * onActivityResult, which reports to the LoginListener with login type GOOGLE.
 */
package com.dorredor.boosterus.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleLogin {
    public static final int RC_SIGN_IN = 9001;

    private GoogleSignInClient client;

    private String tag = "GooglePlatform";
    private LoginListener listener;

    public void signIn(Activity activity) {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build();
        client = GoogleSignIn.getClient(activity, gso);
        Intent signInIntent = client.getSignInIntent();
        activity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are not read, so the result is taken from data whatever
        // request it belongs to.
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        try {
            // getResult throws ApiException on a failed sign-in, and the exception goes to
            // onFailure. With no photo, String.valueOf passes the text "null" as the URL.
            GoogleSignInAccount account = task.getResult(ApiException.class);
            String userId = account.getId();
            Uri userAvatar = account.getPhotoUrl();
            String userName = account.getDisplayName();
            if (listener != null) {
                //回调登录成功
                listener.onSuccess(userId, userName, String.valueOf(userAvatar), "GOOGLE");
            }
        } catch (ApiException e) {
            if (listener != null) {
                //登录失败
                listener.onFailure(e.getMessage());
            }
            Log.e(tag, "Google sign in failed", e);

        }
    }

    public void setListener(LoginListener listener) {
        this.listener = listener;
    }
}
