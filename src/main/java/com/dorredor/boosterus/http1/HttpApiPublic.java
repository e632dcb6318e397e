/*
 * Declares Retrofit endpoints as RxJava Observables, each emitting the backend's HttpResponse
 * envelope with a typed data payload. The paths are relative, so they resolve against the base url
 * of the Retrofit instance that creates this interface. Together the calls list services, fetch
 * the app version per platform, page through and read feedback, send feedback as a form and upload
 * images as multipart.
 */
package com.dorredor.boosterus.http1;

import com.dorredor.boosterus.bean.FeedBackBean;
import com.dorredor.boosterus.bean.FeedBackDetailBean;
import com.dorredor.boosterus.bean.FeedBackMeBean;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.bean.UploadFileBean;
import com.dorredor.boosterus.bean.VersionListBean;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Calls on the public host (R.string.API_HOST_PUBLIC): the service list, app versions and the
 * user's feedback.
 */
public interface HttpApiPublic {

    /**
     * A null name lists every service.
     */
    @GET("public/app/server/list")
    Observable<HttpResponse<List<SelectServiceBean>>> selectServer(@Query("serverName") String serverName);

    /**
     * platform is sent as a query parameter; a null value is left out of the url by Retrofit.
     */
    @GET("public/app/version")
    Observable<HttpResponse<VersionListBean>> getAppVersion(@Query("platform") String platform);

    /**
     * Both are primitives, so page and size are always sent.
     */
    @GET("app/feedback/me")
    Observable<HttpResponse<FeedBackMeBean>> getMyFeedbacks(@Query("page") int page, @Query("size") int size);

    /**
     * Sent as an application/x-www-form-urlencoded body. Each key is the annotation string exactly
     * as written, including systemVerison.
     */
    @FormUrlEncoded
    @POST("app/feedback")
    Observable<HttpResponse<FeedBackBean>> feedback(@Field("appVersion") String appVersion, @Field("content") String content,
                                                    @Field("device") String device, @Field("system") String system,
                                                    @Field("systemVerison") String systemVerison);

    @Multipart
    @POST("files/uploads")
    Observable<HttpResponse<List<UploadFileBean>>> upLoadImages(@Part("type") RequestBody type, @Part List<MultipartBody.Part> files);

    /**
     * feedbackId replaces the {feedbackId} segment, and Retrofit URL-encodes it by default.
     */
    @GET("app/feedback/{feedbackId}")
    Observable<HttpResponse<FeedBackDetailBean>> feedbackDetail(@Path("feedbackId") String feedbackId);
}
