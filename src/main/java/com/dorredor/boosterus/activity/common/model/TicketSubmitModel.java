/*
 * Submits support tickets and uploads their images on HttpApi.privateApi. Each method builds a
 * service with HttpHelper.createService and passes the call with the observer to
 * HttpHelper.subscribeIoToMain. No state is kept.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.TicketInfoBean;
import com.dorredor.boosterus.bean.UploadFileBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

import app.network.HttpHelper;
import app.network.UploadItem;

public class TicketSubmitModel {

    /**
     * Six strings are forwarded in this order; createrName and phone are easy to swap
     * without a compile error.
     */
    public void submitTicket(String deviceId, String pic, String content, String createrName, String phone, String email, ApiObserver<HttpResponse<TicketInfoBean>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).submitTicket(
                deviceId, pic, content, createrName, phone, email), observer);
    }

    /**
     * Image parts come from HttpHelper.createImageParts and go to upLoadIMImages with a text body
     * built from the fixed string "1". This returns a List of UploadFileBean, while submitTicket
     * takes pic as a single String.
     */
    public void uploadImImages(List<UploadItem> uploadItems, ApiObserver<HttpResponse<List<UploadFileBean>>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).upLoadIMImages(HttpHelper.createTextBody("1"), HttpHelper.createImageParts(uploadItems)), observer);
    }

}
