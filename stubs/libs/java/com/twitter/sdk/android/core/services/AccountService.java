// Stand-in for Twitter Kit 3.x (com.twitter.sdk.android), not served by the package registry: only what the app uses.
package com.twitter.sdk.android.core.services;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** account/verify_credentials for one session: answers the signed-in account's profile. */
public class AccountService {

    private final TwitterSession session;

    public AccountService(TwitterSession session) {
        this.session = session;
    }

    /**
     * Unlike Twitter Kit, whose call sends a signed GET to account/verify_credentials, this stub
     * makes no request: it ignores includeEntities and skipStatus and answers from the session's
     * stored user, dropping the email unless includeEmail is TRUE.
     */
    public Call<User> verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail) {
        return new VerifyCall(session, Boolean.TRUE.equals(includeEmail));
    }

    private static final class VerifyCall implements Call<User> {
        private final TwitterSession session;
        private final boolean includeEmail;
        private boolean executed;
        private boolean canceled;

        VerifyCall(TwitterSession session, boolean includeEmail) {
            this.session = session;
            this.includeEmail = includeEmail;
        }

        private User answer() throws TwitterException {
            if (session == null || session.getUser() == null) {
                throw new TwitterException("Twitter request failed: no signed-in session (401 Unauthorized)");
            }
            User user = session.getUser();
            return includeEmail ? user
                    : new User(user.id, user.name, user.screenName, null, user.profileImageUrl);
        }

        @Override
        public synchronized Response<User> execute() throws IOException {
            if (executed) {
                throw new IllegalStateException("Already executed.");
            }
            executed = true;
            // With no signed-in session, this stub throws TwitterException out of execute, where
            // Retrofit would return an unsuccessful Response for the 401.
            return Response.success(answer());
        }

        @Override
        public synchronized void enqueue(final Callback<User> callback) {
            if (executed) {
                throw new IllegalStateException("Already executed.");
            }
            executed = true;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (canceled) {
                        callback.onFailure(VerifyCall.this, new IOException("Canceled"));
                        return;
                    }
                    try {
                        callback.onResponse(VerifyCall.this, Response.success(answer()));
                    } catch (TwitterException e) {
                        callback.onFailure(VerifyCall.this, e);
                    }
                }
            });
        }

        @Override
        public synchronized boolean isExecuted() {
            return executed;
        }

        @Override
        public synchronized void cancel() {
            canceled = true;
        }

        @Override
        public synchronized boolean isCanceled() {
            return canceled;
        }

        @Override
        public Call<User> clone() {
            return new VerifyCall(session, includeEmail);
        }

        @Override
        public Request request() {
            HttpUrl url = new HttpUrl.Builder().scheme("https").host("api.twitter.com")
                    .addPathSegments("1.1/account/verify_credentials.json")
                    .addQueryParameter("include_email", String.valueOf(includeEmail)).build();
            return new Request.Builder().url(url).get().build();
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}
