/*
 * Empty options marker for the internal sign-in API; equals and hashCode throw NoSuchMethodError,
 * so instances cannot be compared or hashed.
 */
package app.signin.api;

import com.google.android.gms.common.api.Api;

public final class NoOptions implements Api.ApiOptions.NotRequiredOptions {
  @Override
  public final boolean equals(Object obj) {
    throw new NoSuchMethodError();
  }

  @Override
  public final int hashCode() {
    throw new NoSuchMethodError();
  }
}
