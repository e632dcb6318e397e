/*
 * Wraps comment requests on the privateApi service: posting a comment, and uploading images or
 * media as multipart parts. Each method builds a new service with HttpHelper.createService and
 * makes one request. It then hands that request and the caller's observer to
 * HttpHelper.subscribeIoToMain. The class keeps no state, so its calls need no order.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.UploadFileBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

import app.network.HttpHelper;
import app.network.UploadItem;

public class CommentUploadModel {

    /**
     * All seven values pass to commentRelease in this order. nickStatus and star are boxed, so a
     * caller may pass null for them.
     */
    public void releaseComment(String content, Integer nickStatus, String pic, String productIds, Integer star, String video, String orderId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).commentRelease(content, nickStatus, pic, productIds, star, video, orderId),
                observer);
    }

    /**
     * moduleId is sent as a text body and each UploadItem becomes an image part. The observer
     * receives the uploaded file beans.
     */
    public void uploadImages(List<UploadItem> uploadItemList, String moduleId, ApiObserver<HttpResponse<List<UploadFileBean>>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).upLoadIMImages(HttpHelper.createTextBody(moduleId), HttpHelper.createImageParts(uploadItemList)),
                observer);
    }


    /**
     * Parts are built the same way as in uploadImages, but path fills the text slot and the
     * response is a list of strings.
     */
    public void uploadAppImagesAndVideo(List<UploadItem> items, String path, ApiObserver<HttpResponse<List<String>>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).upLoadsAppImagesAndVideo(HttpHelper.createTextBody(path), HttpHelper.createImageParts(items)),
                observer);
    }
}
