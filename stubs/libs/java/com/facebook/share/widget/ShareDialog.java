// Stand-in for the Facebook Android SDK 12.x (com.facebook), a sign-in and sharing service that cannot sign in
// under Robolectric: only what the app uses.
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The share dialog. There is no Facebook to post to here: show() records what was shared (read back with
 * sharedContents()) and reports success, with a new post id, to the registered callback on the main thread.
 */
public class ShareDialog {

    private static final List<ShareLinkContent> shared = new ArrayList<>();

    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
    }

    public static boolean canShow(Class<?> contentType) {
        return contentType == ShareLinkContent.class;
    }

    /** What was shared so far, oldest first. */
    public static synchronized List<ShareLinkContent> sharedContents() {
        return new ArrayList<>(shared);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public void show(ShareLinkContent content) {
        synchronized (ShareDialog.class) {
            shared.add(content);
        }
        FacebookCallback<Sharer.Result> target = callback;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onSuccess(new Sharer.Result(UUID.randomUUID().toString())));
        }
    }
}
