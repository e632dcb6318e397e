/*
 * Runs Facebook login through a shared LoginManager and reports the outcome to a LoginListener.
 * The constructor creates a CallbackManager and registers the callback field with it, and logIn
 * starts the read-permission flow. The SDK reaches that callback only once the hosting Activity
 * passes its activity results to the manager from getCallbackManager. On success, requestProfile
 * sends an asynchronous Graph "me" request, and only its completion calls onSuccess; cancel or
 * error calls onFailure and then logs out.
 */
package com.dorredor.boosterus.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.util.Logger;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class FacebookLogin {
    private static LoginManager loginManager;
    private final CallbackManager callbackManager;
    private LoginListener listener;
    private final List<String> permissions;
    private Activity activity;

    public FacebookLogin(Activity mActivity) {
        activity = mActivity;
        callbackManager = CallbackManager.Factory.create();
        // The callback field initializer runs before this constructor body, so the callback
        // registered here is not null.
        getLoginManager().registerCallback(callbackManager, callback);

        permissions = Arrays.asList("email", "user_likes", "user_status", "user_photos", "user_birthday",
            "public_profile", "user_friends");
    }

    FacebookCallback<LoginResult> callback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            requestProfile(loginResult.getAccessToken());
            AccessToken accessToken = loginResult.getAccessToken();
            String userId = accessToken.getUserId();
            String token = accessToken.getToken();
            Logger.error("------", "userId=" + userId);
            Logger.error("------", "token=<hidden>");
        }

        @Override
        public void onCancel() {
            Log.e("------", "onCancel");
            if (listener != null) {
                listener.onFailure("Cancel");
            }
            logOut(activity);
        }

        @Override
        public void onError(FacebookException error) {
            Log.e("------", "error.toString()=" + error.toString());
            if (listener != null) {
                listener.onFailure(error.toString());
            }
            logOut(activity);

        }
    };

    public static void logOut(Context context) {
        FacebookLogin.getLoginManager().logOut();
    }


    /**
     * Caches LoginManager.getInstance() in a static field shared by all instances, fetching it on
     * first use.
     */
    private static LoginManager getLoginManager() {
        if (loginManager == null) {
            loginManager = LoginManager.getInstance();
        }
        return loginManager;
    }

    public void logIn(Activity mActivity) {
        getLoginManager().logInWithReadPermissions(mActivity, permissions);
    }


    public void setListener(LoginListener listener) {
        this.listener = listener;
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    public void requestProfile(AccessToken token) {
        if (token == null) {
            return;
        }
        GraphRequest request = GraphRequest.newMeRequest(token,
            new GraphRequest.GraphJSONObjectCallback() {
                @Override
                public void onCompleted(JSONObject object, GraphResponse response) {
                    // A null object skips the listener entirely, so this path reports neither
                    // success nor failure; optString returns an empty string for absent keys.
                    if (object != null) {
                        String userId = object.optString("id");
                        String username = object.optString("name");
                        String sex = object.optString("gender");
                        String email = object.optString("email");
                        JSONObject picObject = object.optJSONObject("picture");
                        String avatarUrl = picObject.optJSONObject("data").optString("url");
                        String locale = object.optString("locale");

                        Logger.error("facebook个人信息：", object.toString());
                        if (listener != null) {
                            // Only the id, the name and the picture URL reach the listener;
                            // gender, email and locale are read but not passed on.
                            listener.onSuccess(userId, username, avatarUrl, "FACEBOOK");
                        }
                    }

                }
            });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,link,gender,birthday,email,picture,locale,updated_time,"
            + "timezone,age_range,first_name,last_name");
        request.setParameters(parameters);
        request.executeAsync();
        // executeAsync returns at once, so this log runs before onCompleted.
        Logger.error("facebook：", request.toString());

    }

}
