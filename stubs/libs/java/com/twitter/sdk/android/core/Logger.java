// Stand-in for Twitter Kit 3.x (com.twitter.sdk.android), not served by the package registry: only what the app uses.
package com.twitter.sdk.android.core;

public interface Logger {
    boolean isLoggable(String tag, int level);

    void d(String tag, String text);

    void w(String tag, String text);

    void e(String tag, String text, Throwable throwable);
}
