// Stand-in for the Facebook Android SDK 12.x (com.facebook), a sign-in and sharing service that cannot sign in
// under Robolectric: only what the app uses. See login/LoginManager for where the signed-in account comes from.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {

    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
