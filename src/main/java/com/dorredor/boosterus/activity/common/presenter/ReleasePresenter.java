/*
 * Publishes a dynamic post from the release screen. submitDynamic shows loading and hands all
 * arguments, together with this presenter, to a DeferredCallRunnable started on a new thread.
 * publishDynamic forwards to uploadDynamicFiles, which compresses non-video media and wraps every
 * path as an upload item. It then sends everything in one addDynamic request, reporting the result
 * or the error message to the view.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.net.Uri;

import app.network.UploadItem;
import app.util.ImageFileUtil;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.ReleaseActivity;
import com.dorredor.boosterus.activity.common.model.DynamicRepository;
import com.dorredor.boosterus.bean.AddDynamicResultBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Presents the release/publish-dynamic screen - compresses and uploads attached media then submits the dynamic post.
 */
public class ReleasePresenter extends BasePresenter<ReleaseActivity, DynamicRepository> {

    /**
     * Returns right after starting the thread, so the caller is not blocked. The loading indicator
     * shown here stays up until the request callback closes it.
     */
    public void submitDynamic(String atUserId, String deviceId, String deviceModel, String deviceName, int dynamicType, List<String> localMedia, String fileType, String groupsId, String linkAddress, int overallEvaluation, String productId, String publishAddress, String publishContent, int sourceType, String themeId, int hideStatus, String serialNumber, Integer shelfArea) {
        view.showLoading();
        DeferredCallRunnable runnable = new DeferredCallRunnable(ReleasePresenter.this, localMedia, atUserId, deviceId, deviceModel, deviceName, dynamicType, fileType, groupsId, linkAddress, overallEvaluation, productId, publishAddress, publishContent, sourceType, themeId, hideStatus, serialNumber, shelfArea);
        new Thread(runnable).start();
    }

    /**
     * Takes a raw List, which is passed on as the List of paths that uploadDynamicFiles expects.
     */
    public void publishDynamic(List localMedia, String atUserId, String deviceId, String deviceModel, String deviceName, int dynamicType, String fileType, String groupsId, String linkAddress, int overallEvaluation, String productId, String publishAddress, String publishContent, int sourceType, String themeId, int hideStatus, String serialNumber, Integer shelfArea) {
        uploadDynamicFiles(localMedia, atUserId, deviceId, deviceModel, deviceName, dynamicType, fileType, groupsId, linkAddress, overallEvaluation, productId, publishAddress, publishContent, sourceType, themeId, hideStatus, serialNumber, shelfArea);
    }

    private void uploadDynamicFiles(List<String> files, String atUserId, String deviceId, String deviceModel, String deviceName, int dynamicType, String fileType, String groupsId, String linkAddress, int overallEvaluation, String productId, String publishAddress, String publishContent, int sourceType, String themeId, int hideStatus, String serialNumber, Integer shelfArea) {

        List<String> compressedFiles = new ArrayList<>();
        for (String s : files) {
            // Any path containing ".mp4" is uploaded unchanged, and every other path is replaced
            // by its compressed cache copy. For ["a.jpg", "b.mp4"], only a.jpg is compressed, and
            // both end up in the list in their original order.
            if (!s.contains(".mp4")) {
                s = ImageFileUtil.compressToCache(view, s, 1024);
            }
            compressedFiles.add(s);
        }

        List<UploadItem> uploadItems = new ArrayList<>();
        for (String s : compressedFiles) {
            UploadItem uploadItem = new UploadItem();
            // The path is parsed as a Uri and turned back into a string before the File is built.
            uploadItem.setFile(new File(String.valueOf(Uri.parse(s))));
            // Every item uses the same part name, so the server receives all media under one
            // "files" field.
            uploadItem.setName("files");
            uploadItems.add(uploadItem);
        }

        model.addDynamic(atUserId, deviceId, deviceModel, deviceName, dynamicType, uploadItems ,fileType, groupsId ,linkAddress, overallEvaluation, productId, publishAddress, publishContent, sourceType, themeId, hideStatus, serialNumber, shelfArea, new ApiObserver<HttpResponse<AddDynamicResultBean>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<AddDynamicResultBean> result) {
                view.dismissLoading();
                view.onReleaseResult(result.getData());
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                view.dismissLoading();
                // The server's error message is passed to the view, so the screen can show why
                // publishing failed.
                view.onPublishError(errorMessage);
            }
        });
    }
}
