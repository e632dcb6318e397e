/*
 * Posts product reviews for PostReviewProductActivity and uploads their photos or videos through
 * CommentUploadModel. publishReview shows loading, then compresses and uploads on a new thread.
 * The upload's success hands the returned URLs to view.submitMediaUrls without dismissing that
 * loading, while an upload failure dismisses it. submitReview sends the review itself and calls
 * finishToOrderList on success.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.net.Uri;

import app.network.UploadItem;
import app.util.ImageFileUtil;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.RegisterUser.store.PostReviewProductActivity;
import com.dorredor.boosterus.activity.common.model.CommentUploadModel;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PostReviewPresenter extends BasePresenter<PostReviewProductActivity, CommentUploadModel> {

    /**
     * Arguments reach releaseComment as pic then productIds, the reverse of this method's
     * parameter order.
     */
    public void submitReview(String content, Integer nickStatus, String productIds, String pic, Integer star, String video, String orderId) {
        model.releaseComment(content, nickStatus, pic, productIds, star, video, orderId, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onSuccess(HttpResponse<String> value) {
                view.dismissLoading();
                view.finishToOrderList();
            }

            @Override
            public void onFailure(int code, String message) {
                view.dismissLoading();
            }

            @Override
            public void onStart() {
                view.showLoading();
            }
        });
    }

    /**
     * Loading is shown on the calling thread before the worker starts, so the indicator also
     * covers compression time.
     */
    public void publishReview(List<String> photos, String filedCode) {
        view.showLoading();
        new Thread(() -> uploadFiles(photos, filedCode)).start();
    }

    private void uploadFiles(List<String> photos, String filedCode) {
        File file;
        List<String> newPhotos = new ArrayList<>();
        // compress images, leave videos untouched
        for (String s : photos) {
            // Compression is skipped when filedCode is VIDEO or the path contains ".mp4" anywhere.
            // For example, in a photo batch of a.jpg and clip.mp4, only a.jpg is replaced by the
            // path compressToCache returns when called with 1024.
            if (!"VIDEO".equals(filedCode) && !s.contains(".mp4")) {
                s = ImageFileUtil.compressToCache(view, s, 1024);
            }
            newPhotos.add(s);
        }
        List<UploadItem> list = new ArrayList<>();
        for (String photo : newPhotos) {
            // Each path is parsed as a Uri and turned back into a string before the File is built.
            // Every part is posted under the form name "files", in the same order as the input
            // list.
            file = new File(String.valueOf(Uri.parse(photo)));
            UploadItem item = new UploadItem();
            item.setFile(file);
            item.setName("files");
            list.add(item);
        }
        model.uploadAppImagesAndVideo(list, filedCode, new ApiObserver<HttpResponse<List<String>>>(view) {
            @Override
            public void onSuccess(HttpResponse<List<String>> value) {
                view.submitMediaUrls(value.getData());
            }

            @Override
            public void onFailure(int code, String message) {
                view.dismissLoading();
            }

            @Override
            public void onStart() {

            }
        });


    }
}
