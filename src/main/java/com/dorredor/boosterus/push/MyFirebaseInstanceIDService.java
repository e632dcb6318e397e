/*
 * Reacts to a refreshed Firebase Instance ID token: reads the new token, logs that a refresh
 * happened, passes the token to sendTokenToServer and saves it in preferences.
 */
package com.dorredor.boosterus.push;

import app.util.Logger;
import app.util.PrefsUtil;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = "MyFirebaseIIDService";

    /**
     * Called if InstanceID token is updated.
     */
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Logger.error(TAG, "FCM token refreshed");

        sendTokenToServer(refreshedToken);

        // Saved under the key fcm_push_token after the send call, so other code can read the
        // latest token later.
        PrefsUtil.putString(this, "fcm_push_token", refreshedToken);
    }

    private void sendTokenToServer(String refreshedToken) {
    }
}
