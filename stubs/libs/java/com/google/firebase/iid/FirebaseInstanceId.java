// Stand-in for com.google.firebase.iid.FirebaseInstanceId: Firebase (firebase-iid / firebase-messaging) is
// not served by the package registry here, so this holds only what the app uses. The push token is issued
// by the Firebase servers, which this build cannot reach: the token is the one set up on this device by the
// system property "firebase.token" (tests set it), and null when none is set, as before the first issue.
package com.google.firebase.iid;

public class FirebaseInstanceId {

    public static final String TOKEN_PROPERTY = "firebase.token";

    private static FirebaseInstanceId instance;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /** The current push token, or null while none has been issued. */
    public String getToken() {
        String token = System.getProperty(TOKEN_PROPERTY);
        return token == null || token.trim().isEmpty() ? null : token.trim();
    }
}
