/*
 * Immutable options value for the sign-in API. The private constructor stores fixed values, false
 * for each flag and null for each string and version, whatever arguments it receives. Every
 * instance therefore equals DEFAULT, which the static block creates. equals and hashCode cover all
 * nine fields, and toBundle writes them under library-defined keys for the sign-in service.
 */
package app.signin.api;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class SignInOptions implements Api.ApiOptions.Optional {

  public static final SignInOptions DEFAULT;
  private final boolean offlineAccessRequested;
  private final boolean idTokenRequested;
  private final String serverClientId;
  private final boolean forceCodeForRefreshToken;
  private final boolean waitForAccessTokenRefresh;
  private final String hostedDomain;
  private final String logSessionId;
  /**
   * Boxed so that null can mean absent; toBundle omits a key when its value is null.
   */
  private final Long authApiSignInModuleVersion;
  private final Long realClientLibraryVersion;

  private SignInOptions(
      boolean offlineAccessRequested,
      boolean idTokenRequested,
      String serverClientId,
      boolean forceCodeForRefreshToken,
      String hostedDomain,
      String logSessionId,
      boolean waitForAccessTokenRefresh,
      Long authApiSignInModuleVersion,
      Long realClientLibraryVersion) {
    // The arguments are not read; each field gets its default.
    this.offlineAccessRequested = false;
    this.idTokenRequested = false;
    this.serverClientId = null;
    this.forceCodeForRefreshToken = false;
    this.waitForAccessTokenRefresh = false;
    this.hostedDomain = null;
    this.logSessionId = null;
    this.authApiSignInModuleVersion = null;
    this.realClientLibraryVersion = null;
  }

  @Nullable
  public final Long getAuthApiSignInModuleVersion() {
    return authApiSignInModuleVersion;
  }

  @Nullable
  public final String getHostedDomain() {
    return hostedDomain;
  }

  @Nullable
  public final String getLogSessionId() {
    return logSessionId;
  }

  @Nullable
  public final Long getRealClientLibraryVersion() {
    return realClientLibraryVersion;
  }

  public final String getServerClientId() {
    return serverClientId;
  }

  /**
   * Compares all nine fields, the nullable ones with null-safe Objects.equal. Example: two
   * instances that both have a null hostedDomain are equal on that field.
   */
  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SignInOptions)) {
      return false;
    }
    SignInOptions signInOptions = (SignInOptions) obj;
    return offlineAccessRequested == signInOptions.offlineAccessRequested
        && idTokenRequested == signInOptions.idTokenRequested
        && Objects.equal(serverClientId, signInOptions.serverClientId)
        && forceCodeForRefreshToken == signInOptions.forceCodeForRefreshToken
        && waitForAccessTokenRefresh == signInOptions.waitForAccessTokenRefresh
        && Objects.equal(hostedDomain, signInOptions.hostedDomain)
        && Objects.equal(logSessionId, signInOptions.logSessionId)
        && Objects.equal(authApiSignInModuleVersion, signInOptions.authApiSignInModuleVersion)
        && Objects.equal(realClientLibraryVersion, signInOptions.realClientLibraryVersion);
  }

  public final boolean isForceCodeForRefreshToken() {
    return forceCodeForRefreshToken;
  }

  public final boolean isIdTokenRequested() {
    return idTokenRequested;
  }

  public final boolean isOfflineAccessRequested() {
    return offlineAccessRequested;
  }

  /**
   * Hashes the same nine fields as equals, so equal options give equal hash codes.
   */
  @Override
  public final int hashCode() {
    return Objects.hashCode(
        offlineAccessRequested,
        idTokenRequested,
        serverClientId,
        forceCodeForRefreshToken,
        waitForAccessTokenRefresh,
        hostedDomain,
        logSessionId,
        authApiSignInModuleVersion,
        realClientLibraryVersion);
  }

  /**
   * For DEFAULT the bundle holds five booleans, four false and usePromptModeForAuthCode true, plus
   * three string keys with null values, and no version keys. That makes eight keys.
   */
  public final Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putBoolean(
        "com.google.android.gms.signin.internal.offlineAccessRequested", offlineAccessRequested);
    bundle.putBoolean(
        "com.google.android.gms.signin.internal.idTokenRequested", idTokenRequested);
    bundle.putString("com.google.android.gms.signin.internal.serverClientId", serverClientId);
    // A constant true, not taken from any field.
    bundle.putBoolean(
        "com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
    bundle.putBoolean(
        "com.google.android.gms.signin.internal.forceCodeForRefreshToken", forceCodeForRefreshToken);
    bundle.putString("com.google.android.gms.signin.internal.hostedDomain", hostedDomain);
    bundle.putString("com.google.android.gms.signin.internal.logSessionId", logSessionId);
    bundle.putBoolean(
        "com.google.android.gms.signin.internal.waitForAccessTokenRefresh",
        waitForAccessTokenRefresh);
    // Checked before putLong because putLong takes a primitive long, and unboxing a null Long
    // would throw NullPointerException.
    Long moduleVersion = authApiSignInModuleVersion;
    if (moduleVersion != null) {
      bundle.putLong("com.google.android.gms.signin.internal.authApiSignInModuleVersion", moduleVersion);
    }
    Long libraryVersion = realClientLibraryVersion;
    if (libraryVersion != null) {
      bundle.putLong("com.google.android.gms.signin.internal.realClientLibraryVersion", libraryVersion);
    }
    return bundle;
  }

  public final boolean isWaitForAccessTokenRefresh() {
    return waitForAccessTokenRefresh;
  }

  static {
    new Builder();
    // Built with the default of each parameter; the constructor would store the same values for
    // any arguments.
    DEFAULT = new SignInOptions(false, false, null, false, null, null, false, null, null);
  }

  public static final class Builder {
  }
}
