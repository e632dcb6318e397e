// Stand-in for Twitter Kit 3.x (com.twitter.sdk.android), not served by the package registry: only what the app uses.
package com.twitter.sdk.android.core;

import retrofit2.Call;
import retrofit2.Response;

/** Answer of a Twitter call; it is also a retrofit2.Callback for the API services. */
public abstract class Callback<T> implements retrofit2.Callback<T> {

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            success(new Result<>(response.body(), response));
        } else {
            failure(new TwitterException("HTTP " + response.code() + " " + response.message()));
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        failure(t instanceof TwitterException ? (TwitterException) t : new TwitterException("Request Failure", t));
    }

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
