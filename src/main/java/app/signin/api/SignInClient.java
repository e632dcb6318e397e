/*
 * Client contract for sign-in: connect, resolve an account through an account accessor, start
 * sign-in with a callback, and disconnect.
 */
package app.signin.api;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;

public interface SignInClient extends Api.Client {
  void connect();

  void resolveAccount(IAccountAccessor accountService, boolean callback);

  void signIn(com.google.android.gms.signin.internal.zad callback);

  void disconnect();
}
