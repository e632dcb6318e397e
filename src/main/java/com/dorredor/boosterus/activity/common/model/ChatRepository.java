/*
 * Wraps chat and support-ticket calls on the private HTTP API: media uploads, FAQ, ticket actions,
 * customer info, chat history and comments. Each public method builds an HttpApiPrivate service
 * from HttpApi.privateApi, makes one request, and hands it with the caller's ApiObserver to
 * HttpHelper.subscribeIoToMain. Results and errors reach the caller only through that observer,
 * and the class declares no fields, so calls need no set order.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dravira.im.IMBaseMessage;
import com.dorredor.boosterus.bean.AddCommentResultBean;
import com.dorredor.boosterus.bean.CustomerBaseInfo;
import com.dorredor.boosterus.bean.FAQInfoBean;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.bean.UploadFileBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.HttpApiPrivate;
import com.dorredor.boosterus.http1.ProgressRequestBody;
import com.dorredor.boosterus.http1.RetrofitCallback;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.network.HttpHelper;
import app.network.UploadItem;
import app.util.Logger;

public class ChatRepository extends DeviceParamsHelper {
    /**
     * Uploads one chat attachment whose media type comes from fileKey, wrapping the file body so
     * transfer progress is reported while it is sent.
     */
    public void uploadIMImage(UploadItem uploadItem, String fileKey, ApiObserver<HttpResponse<UploadFileBean>> httpResponse) {
        ProgressRequestBody mProgressRequestBody = null;
        if (fileKey.equals("1")) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), uploadItem.getFile());
            mProgressRequestBody = new ProgressRequestBody<>(requestBody, new RetrofitCallback<String>() {

                @Override
                public void onLoading(long total, long progress) {
                    super.onLoading(total, progress);
                    // Progress is only logged; nothing is passed back to httpResponse until the
                    // request ends.
                    Logger.error("uploadIMImage", "total:" + total + ";progress:" + progress);
                }
            });
        } else if (fileKey.equals("2")) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("video/*"), uploadItem.getFile());
            mProgressRequestBody = new ProgressRequestBody<>(requestBody, new RetrofitCallback<String>() {

                @Override
                public void onLoading(long total, long progress) {
                    super.onLoading(total, progress);
                    Logger.error("uploadIMImage", "total:" + total + ";progress:" + progress);
                }
            });
        } else {
            // Any other key, such as "3", returns before a request is made, so httpResponse gets
            // no callback at all.
            return;
        }
        // The form field name is uploadItem.getName() and the file name is the file's own name,
        // e.g. field "file" with "a.jpg". The part carries the progress-wrapped body built above.
        MultipartBody.Part uploadFile = MultipartBody.Part.createFormData(uploadItem.getName(), uploadItem.getFile().getName(), mProgressRequestBody);
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        // fileKey also goes out as a separate text part, so the server sees the same "1" or "2"
        // that picked the media type.
        HttpHelper.subscribeIoToMain(httpApi
                .upLoadIMImage(HttpHelper.createTextBody(fileKey), uploadFile), httpResponse);
    }

    /**
     * Unlike uploadIMImage, fileKey is not checked and there is no progress wrapper; the file part
     * is built by HttpHelper.createImagePartFromItem.
     */
    public void uploadAppImagesAndVideo(UploadItem uploadItem, String fileKey, ApiObserver<HttpResponse<String>> httpResponse) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .upLoadAppImagesAndVideo(HttpHelper.createTextBody(fileKey), HttpHelper.createImagePartFromItem(uploadItem)), httpResponse);
    }

    /**
     * Takes no arguments; the FAQ list comes back through httpResponse.
     */
    public void getFaq(ApiObserver<HttpResponse<List<FAQInfoBean>>> httpResponse) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi.getFAQ(), httpResponse);
    }

    /**
     * handler and id are forwarded unchanged and in this order.
     */
    public void startProcessing(String handler, String id, ApiObserver<HttpResponse<String>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi.startProcessing(handler, id), response);
    }

    /**
     * num is boxed and passed through with no range check, so null also reaches the
     * service.
     */
    public void scoreTicket(String id, Integer num, ApiObserver<HttpResponse<String>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi.scoreTicket(id, num), response);
    }

    public void getMyTickets(ApiObserver<HttpResponse<List<TicketDetailBean>>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        // The single argument of getMyTickets is sent as null, so callers cannot narrow the ticket
        // list through this method.
        HttpHelper.subscribeIoToMain(httpApi.getMyTickets(null), response);
    }

    public void endMyTicket(String id, ApiObserver<HttpResponse<String>> httpResponse) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi.endMyTicket(id), httpResponse);
    }

    public void getCustomerInfo(String uid, ApiObserver<HttpResponse<CustomerBaseInfo>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .getCustomerInfo(uid), response);
    }

    /**
     * Only the ticket id comes from the caller; the three trailing service arguments are sent as
     * null.
     */
    public void handTicket(String id, ApiObserver<HttpResponse<String>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .handTicket(id, null, null, null), response);
    }

    /**
     * sortDesc chooses the endpoint and desc becomes a "1"/"0" flag. For example, desc=true with
     * sortDesc=false calls getChatHistory(..., "1"), while sortDesc=true calls getChatHistory2u
     * with the same arguments.
     */
    public void getChatHistory(String uid, int convrType, String timeStamp, int pageSize, boolean desc, boolean sortDesc, ApiObserver<HttpResponse<List<IMBaseMessage>>> response) {
        if (sortDesc) {
            HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
            HttpHelper.subscribeIoToMain(httpApi
                    .getChatHistory2u(uid, convrType, timeStamp, pageSize, desc ? "1" : "0"), response);
        } else {
            HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
            HttpHelper.subscribeIoToMain(httpApi
                    .getChatHistory(uid, convrType, timeStamp, pageSize, desc ? "1" : "0"), response);
        }
    }

    /**
     * registerId is forwarded as given, and the String result comes back through response.
     */
    public void getByRegisterId(String registerId, ApiObserver<HttpResponse<String>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .getByRegisterId(registerId), response);
    }

    /**
     * desc becomes "1" or "0". size and entryType are boxed, so a null value passes through to
     * the service.
     */
    public void selectGroupList(String roomId, boolean desc, Integer size, String timeStamp, Integer entryType, String ticketId, ApiObserver<HttpResponse<List<IMBaseMessage>>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .selectGroupList(roomId, desc ? "1" : "0", size, timeStamp, entryType, ticketId), response);
    }

    /**
     * jsonStr must already be the serialized comment; nothing is built or checked here.
     */
    public void addChatComment(String jsonStr, ApiObserver<HttpResponse<List<AddCommentResultBean>>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi.addChatComment(jsonStr), response);
    }


}
