// Stand-in for the Facebook Android SDK 12.x (com.facebook), a sign-in and sharing service that cannot sign in
// under Robolectric: only what the app uses. See login/LoginManager for where the signed-in account comes from.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static final int CALLBACK_REQUEST_CODE_OFFSET = 0xface;

    private FacebookSdk() {
    }

    /** Nothing to set up: the stand-in talks to no Facebook service. */
    @Deprecated
    public static void sdkInitialize(Context applicationContext) {
    }

    public static int getCallbackRequestCodeOffset() {
        return CALLBACK_REQUEST_CODE_OFFSET;
    }
}
