/*
 * Starts sharing of text or links through a mail composer, the clipboard, the Facebook share
 * dialog or the Twitter tweet composer. Each is a separate static call that needs a live Activity,
 * and no state is shared. Most failures are absorbed: clipboard errors are ignored, a malformed
 * Twitter URL is only printed, and Facebook sharing does nothing when the dialog cannot be shown.
 */
package com.dorredor.boosterus.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.MalformedURLException;
import java.net.URL;

public class ShareUtils {

    public static void sendEmail(Activity activity, String emailTo, String emailSubject, String emailBody) {
        // Uri.encode percent-encodes the subject and body, so characters such as spaces, & or ?
        // cannot break the query. The address is inserted as given. ACTION_SENDTO with a mailto
        // URI is meant for mail apps only.
        Uri email = Uri.parse("mailto:" + emailTo + "?subject=" + Uri.encode(emailSubject) + "&body=" + Uri.encode(emailBody));
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, email));
    }

    public static void copyToClipboard(Activity activity, String text) {
        try {
            ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The text is stored as a raw URI clip. Any exception, including one from a null
            // manager, is swallowed, so a failed copy gives no signal.
            ClipData data = ClipData.newRawUri("Label", Uri.parse(text));
            manager.setPrimaryClip(data);
        } catch (Exception ignored) {
        }
    }

    public static void shareLinkOnFacebook(Activity activity, String url) {
        // If the dialog cannot show link content, the method returns without any feedback.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(url))
                    .build();

            ShareDialog shareDialog = new ShareDialog(activity);
            // Share results reach these callbacks, but none of the three acts on them.
            shareDialog.registerCallback(
                    CallbackManager.Factory.create(),
                    new FacebookCallback<Sharer.Result>() {
                        @Override
                        public void onSuccess(Sharer.Result result) {
                            // Success
                        }

                        @Override
                        public void onCancel() {
                            // Canceled by user
                        }

                        @Override
                        public void onError(FacebookException error) {
                            // Error
                        }
                    });

            shareDialog.show(linkContent);
        }

    }

    public static void shareOnTwitter(Activity activity, String url) {
        try {
            // new URL throws MalformedURLException for text without a known protocol, such as
            // "example.com". In that case the exception is printed and no composer opens.
            new TweetComposer.Builder(activity).url(new URL(url)).show();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }


}
