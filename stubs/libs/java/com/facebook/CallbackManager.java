// Stand-in for the Facebook Android SDK 12.x (com.facebook), a sign-in and sharing service that cannot sign in
// under Robolectric: only what the app uses. See login/LoginManager for where the signed-in account comes from.
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

/** Hands the activity results of Facebook screens to the callbacks registered for their request codes. */
public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
