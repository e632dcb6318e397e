/*
 * Client builder behind the internal sign-in API that never builds a client. buildClient casts the
 * options to NoOptions and then throws NoSuchMethodError.
 */
package app.signin.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

final class UnsupportedClientBuilder extends Api.AbstractClientBuilder {
  @Override
  public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
    // Options of another type fail here with ClassCastException before the throw below; null
    // passes the cast.
    NoOptions noOptions = (NoOptions) options;
    throw new NoSuchMethodError();
  }
}
