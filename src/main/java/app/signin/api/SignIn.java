/*
 * Defines two Google Play services Api descriptors in its static block. Each pairs a name, a
 * client builder and a client key. The public API uses SignInClientBuilder with SignInOptions. The
 * internal one uses UnsupportedClientBuilder, which throws on any build.
 */
package app.signin.api;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.util.VisibleForTesting;

public final class SignIn {
  private static final Api.ClientKey<com.google.android.gms.signin.internal.SignInClientImpl> CLIENT_KEY;
  @VisibleForTesting
  private static final Api.ClientKey<com.google.android.gms.signin.internal.SignInClientImpl> INTERNAL_CLIENT_KEY = new Api.ClientKey<>();

  public static final Api.AbstractClientBuilder<com.google.android.gms.signin.internal.SignInClientImpl, SignInOptions>
      CLIENT_BUILDER;
  private static final Api.AbstractClientBuilder<com.google.android.gms.signin.internal.SignInClientImpl, NoOptions>
      INTERNAL_CLIENT_BUILDER;
  private static final Scope profileScope;
  private static final Scope emailScope;
  public static final Api<SignInOptions> API;
  private static final Api<NoOptions> INTERNAL_API;

  static {
    // The same key object is kept as CLIENT_KEY and passed to API, so clients built for API are
    // found under CLIENT_KEY.
    Api.ClientKey<com.google.android.gms.signin.internal.SignInClientImpl> clientKey = new Api.ClientKey<>();
    CLIENT_KEY = clientKey;
    CLIENT_BUILDER = new SignInClientBuilder();
    INTERNAL_CLIENT_BUILDER = new UnsupportedClientBuilder();
    profileScope = new Scope("profile");
    emailScope = new Scope("email");
    API = new Api<>("SignIn.API", CLIENT_BUILDER, clientKey);
    // Any attempt to build a client for this API ends in NoSuchMethodError from
    // UnsupportedClientBuilder.
    INTERNAL_API = new Api<>("SignIn.INTERNAL_API", INTERNAL_CLIENT_BUILDER, INTERNAL_CLIENT_KEY);
  }
}
