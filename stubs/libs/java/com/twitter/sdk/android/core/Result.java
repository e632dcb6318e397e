// Stand-in for Twitter Kit 3.x (com.twitter.sdk.android), not served by the package registry: only what the app uses.
package com.twitter.sdk.android.core;

/** A successful answer: the data, and the HTTP response when there was one. */
public class Result<T> {

    public final T data;
    public final retrofit2.Response response;

    public Result(T data, retrofit2.Response response) {
        this.data = data;
        this.response = response;
    }
}
