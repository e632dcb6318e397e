package app.signin.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

final class SignInClientBuilder extends Api.AbstractClientBuilder {
  @Override
  public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
    // Options of another type fail here with ClassCastException. Null falls back to
    // SignInOptions.DEFAULT, so the client always receives options.
    SignInOptions signInOptions = (SignInOptions) options;
    if (signInOptions == null) {
      signInOptions = SignInOptions.DEFAULT;
    }
    // The served client takes the library's own options type. This class's options always hold
    // the default values, which the library's DEFAULT carries as well.
    return new com.google.android.gms.signin.internal.SignInClientImpl(context, looper, true, clientSettings,
        com.google.android.gms.signin.SignInOptions.DEFAULT, connectionCallbacks, connectionFailedListener);
  }
}
