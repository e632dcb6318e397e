// Stand-in for Twitter Kit 3.x (com.twitter.sdk.android), not served by the package registry: only what the app uses.
package com.twitter.sdk.android.core;

import android.util.Log;

/** Writes to the platform log from the given level up (android.util.Log levels). */
public class DefaultLogger implements Logger {

    private final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }

    public DefaultLogger() {
        this(Log.INFO);
    }

    @Override
    public boolean isLoggable(String tag, int level) {
        return level >= logLevel;
    }

    @Override
    public void d(String tag, String text) {
        if (isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, text);
        }
    }

    @Override
    public void w(String tag, String text) {
        if (isLoggable(tag, Log.WARN)) {
            Log.w(tag, text);
        }
    }

    @Override
    public void e(String tag, String text, Throwable throwable) {
        if (isLoggable(tag, Log.ERROR)) {
            Log.e(tag, text, throwable);
        }
    }
}
