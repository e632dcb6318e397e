/*
 * Receives login results; loginType is FACEBOOK, GOOGLE or TWITTER, as sent by the login classes.
 */
package com.dorredor.boosterus.login;

public interface LoginListener {
    public void onSuccess(String userId, String userName, String url, String loginType);

    public void onFailure(String errorMsg);
}
