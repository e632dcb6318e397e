// Stand-in for Google Sign-In (play-services-auth 17, com.google.android.gms.auth.api.signin), a sign-in service that
// cannot sign in under Robolectric: only what the app uses. GoogleSignInOptions and GoogleSignInAccount stay
// play-services-base's own classes.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

/** The sign-in screen's intent; see GoogleSignIn for the account it carries. */
public class GoogleSignInClient {

    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.auth.api.signin.internal.SignInHubActivity");
        String account = System.getProperty(GoogleSignIn.ACCOUNT_PROPERTY);
        if (account != null && account.split(",", 3).length >= 2) {
            intent.putExtra(GoogleSignIn.EXTRA_ACCOUNT, account);
        }
        return intent;
    }
}
