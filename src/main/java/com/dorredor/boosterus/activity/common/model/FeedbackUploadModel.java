/*
 * Sends feedback and image uploads on HttpApi.publicApi rather than privateApi. Each method builds
 * a service with HttpHelper.createService and hands the call and observer to
 * HttpHelper.subscribeIoToMain. No state is kept.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.FeedBackBean;
import com.dorredor.boosterus.bean.UploadFileBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

import app.network.HttpHelper;
import app.network.UploadItem;

public class FeedbackUploadModel {

    /**
     * Sent over HttpApi.publicApi; all five strings are forwarded unchanged and in this order.
     */
    public void submitFeedback(String appVersion, String content, String device, String system, String systemVerison, ApiObserver<HttpResponse<FeedBackBean>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.publicApi).feedback(
                appVersion, content, device, system, systemVerison), observer);
    }

    /**
     * The items become image parts through HttpHelper.createImageParts and are sent with a text
     * body built from the fixed string "IMAGE". TicketSubmitModel.uploadImImages follows the same
     * pattern, but uses "1" and privateApi.
     */
    public void uploadImages(List<UploadItem> uploadItems, ApiObserver<HttpResponse<List<UploadFileBean>>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.publicApi).upLoadImages(HttpHelper.createTextBody("IMAGE"), HttpHelper.createImageParts(uploadItems)), observer);
    }

}
