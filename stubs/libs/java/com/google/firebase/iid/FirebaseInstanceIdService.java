// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService: Firebase is not served by the package registry
// here (and newer Firebase removed this class), so this holds only what the app uses.
// It is the service of the "com.google.firebase.INSTANCE_ID_EVENT" action (declared in the manifest):
// each such start calls onTokenRefresh().
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public static final String ACTION_INSTANCE_ID_EVENT = "com.google.firebase.INSTANCE_ID_EVENT";

    /** Called when the instance-ID token was (re)issued; the app reads the new token here. */
    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_INSTANCE_ID_EVENT.equals(intent.getAction())) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
