// Stand-in for Google Sign-In (play-services-auth 17, com.google.android.gms.auth.api.signin), a sign-in service that
// cannot sign in under Robolectric: only what the app uses. GoogleSignInOptions and GoogleSignInAccount stay
// play-services-base's own classes.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

/**
 * Sign-in. The stand-in has no Google service behind it: the account it signs in is the one set up on this
 * device by the system property {@value #ACCOUNT_PROPERTY} ("id,displayName,photoUrl", e.g.
 * "1099,Jane Doe,https://example.org/jane.png"). The sign-in screen (SignInHubActivity, started by the app for
 * its request code) answers at once: its result data is its own intent, which carries that account. With no
 * account set up the sign-in fails with status 12500 (sign-in failed); with no result data, 12501 (cancelled).
 */
public final class GoogleSignIn {

    public static final String ACCOUNT_PROPERTY = "google.account";
    static final String EXTRA_ACCOUNT = "com.google.android.gms.auth.account";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return Tasks.forException(new ApiException(new Status(12501)));
        }
        String account = data.getStringExtra(EXTRA_ACCOUNT);
        if (account == null) {
            return Tasks.forException(new ApiException(new Status(12500)));
        }
        String[] parts = account.split(",", 3);
        String id = parts[0].trim();
        Uri photo = parts.length > 2 && !parts[2].trim().isEmpty() ? Uri.parse(parts[2].trim()) : null;
        return Tasks.forResult(new GoogleSignInAccount(3, id, null, null, parts[1].trim(), photo, null, 0L, id,
                new ArrayList<>(), null, null));
    }
}
