// Stand-in for Twitter Kit 3.x (com.twitter.sdk.android), not served by the package registry: only what the app uses.
package com.twitter.sdk.android.core;

import android.content.Context;

/** Holds the configuration given at start-up. */
public class Twitter {

    private static Twitter instance;

    private final TwitterConfig config;

    private Twitter(TwitterConfig config) {
        this.config = config;
    }

    /**
     * Unlike Twitter Kit, which reads the consumer key and secret from the app's resources when no
     * auth config is given, this stub leaves getTwitterAuthConfig null here.
     */
    public static synchronized void initialize(Context context) {
        initialize(new TwitterConfig.Builder(context).build());
    }

    public static synchronized void initialize(TwitterConfig config) {
        instance = new Twitter(config);
        config.logger.d("Twitter", "initialized" + (config.debug ? " (debug)" : ""));
    }

    public static synchronized Twitter getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Must initialize Twitter before using getInstance()");
        }
        return instance;
    }

    public static synchronized boolean isInitialized() {
        return instance != null;
    }

    public TwitterAuthConfig getTwitterAuthConfig() {
        return config.twitterAuthConfig;
    }

    public Context getContext() {
        return config.context;
    }

    public static Logger getLogger() {
        return instance == null ? new DefaultLogger() : instance.config.logger;
    }

    public boolean isDebug() {
        return config.debug;
    }
}
