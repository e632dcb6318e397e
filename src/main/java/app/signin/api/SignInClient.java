package app.signin.api;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.q;

/**
 * Sign-in operations added on top of the base Api.Client contract.
 */
public interface SignInClient extends Api.Client {
  void connect();

  void resolveAccount(q accountService, boolean callback);

  void signIn(com.google.android.gms.signin.internal.c_2 callback);

  void disconnect();
}
