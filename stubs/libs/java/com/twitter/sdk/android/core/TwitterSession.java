// Stand-in for Twitter Kit 3.x (com.twitter.sdk.android), not served by the package registry: only what the app uses.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.models.User;

/** A signed-in account: its id, screen name and token (the stand-in also keeps the account's profile). */
public class TwitterSession {

    private final TwitterAuthToken authToken;
    private final long userId;
    private final String userName;
    private final User user;

    public TwitterSession(TwitterAuthToken authToken, long userId, String userName) {
        this(authToken, userId, userName, null);
    }

    public TwitterSession(TwitterAuthToken authToken, long userId, String userName, User user) {
        this.authToken = authToken;
        this.userId = userId;
        this.userName = userName;
        this.user = user;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }

    public long getUserId() {
        return userId;
    }

    public long getId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /** The profile of the signed-in account (known to the stand-in sign-in). */
    public User getUser() {
        return user;
    }
}
