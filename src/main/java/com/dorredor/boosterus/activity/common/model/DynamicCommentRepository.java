package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.CommentDataBean;
import com.dorredor.boosterus.bean.DynamicDetailBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.HttpApiPrivate;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

/**
 * Post detail, comment, favorite and delete requests extending DynamicApi. Every call goes through
 * HttpApi.privateApi and reports only to the observer.
 */
public class DynamicCommentRepository extends DynamicApi {

    public void getDynamicDetail2(String dynamicId, String lang, ApiObserver<HttpResponse<DynamicDetailBean>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .getDynamicDetail(dynamicId, lang), response);
    }

    /**
     * current and pageSize are primitives, so both are always sent. The arguments keep this
     * declaration order.
     */
    public void queryComment2(int current, int pageSize, String dynamicId, String lang, ApiObserver<HttpResponse<CommentDataBean>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .queryComment(current, pageSize, dynamicId, lang), response);
    }

    /**
     * time is a string the caller supplies and is forwarded unchanged. It is not generated here.
     */
    public void addCommentReply2(String commentId, String content, String lang, String time, String userId, ApiObserver<HttpResponse<String>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .addCommentReply(commentId, content, lang, time, userId), response);
    }

    /**
     * Likes or unlikes a post, a comment or a reply (app/interactive/addThumbUp); the reply carries
     * the new like count.
     */
    public void addComment(String commentId, String passiveId, String postNewsId, int type, String userId, String commentReplyId, ApiObserver<HttpResponse<Integer>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .addThumbUp(commentId, passiveId, postNewsId, type, userId, commentReplyId), response);
    }

    public void addComment2(String deviceMac, String lang, ApiObserver<HttpResponse<String>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .addComment(deviceMac, lang), response);
    }

    /**
     * Maps to addOrDeleteFavorites with content as the only argument.
     */
    public void toggleFavorite(String content, ApiObserver<HttpResponse<String>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .addOrDeleteFavorites(content), response);
    }

    /**
     * postNewsId goes to delPostNews unchanged.
     */
    public void deletePost(String postNewsId, ApiObserver<HttpResponse<String>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .delPostNews(postNewsId), response);
    }
}
