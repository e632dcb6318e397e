// Stand-in for Twitter Kit 3.x (com.twitter.sdk.android), not served by the package registry: only what the app uses.
package com.twitter.sdk.android.core.models;

public class User {

    public final long id;
    public final String idStr;
    public final String name;
    public final String screenName;
    public final String email;
    public final String profileImageUrl;
    public final String profileImageUrlHttps;

    public User(long id, String name, String screenName, String email, String profileImageUrl) {
        this.id = id;
        this.idStr = String.valueOf(id);
        this.name = name;
        this.screenName = screenName;
        this.email = email;
        this.profileImageUrl = profileImageUrl;
        this.profileImageUrlHttps = profileImageUrl;
    }

    public long getId() {
        return id;
    }
}
