/*
 * Wraps the post-and-comment calls of the private HTTP API: post details, paged comments, replies,
 * likes, new comments, favorites and post deletion. Each method builds an HttpApiPrivate service,
 * forwards its arguments unchanged, and passes the request with the caller's ApiObserver to
 * HttpHelper.subscribeIoToMain. The class keeps no fields, so calls can come in any order.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.CommentDataBean;
import com.dorredor.boosterus.bean.DynamicDetailBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.HttpApiPrivate;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class DynamicCommentRepository extends DynamicApi {

    /**
     * dynamicId and userId are forwarded as given; the detail bean comes back through response.
     */
    public void getDynamicDetail(String dynamicId, String userId, ApiObserver<HttpResponse<DynamicDetailBean>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .getDynamicDetail(dynamicId, userId), response);
    }

    /**
     * page and pageSize are primitives, so both are always sent. The arguments keep this
     * declaration order.
     */
    public void queryComment(int page, int pageSize, String postNewsId, String userId, ApiObserver<HttpResponse<CommentDataBean>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .queryComment(page, pageSize, postNewsId, userId), response);
    }

    /**
     * All five values are forwarded unchanged; none is generated here.
     */
    public void addCommentReply(String comments, String commentsId, String pid, String postNewsId, String replyuserId, ApiObserver<HttpResponse<String>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .addCommentReply(comments, commentsId, pid, postNewsId, replyuserId), response);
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

    /**
     * This two-argument form posts new comment text to addComment and returns a String.
     */
    public void addComment(String comments, String postNewsId, ApiObserver<HttpResponse<String>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .addComment(comments, postNewsId), response);
    }

    /**
     * Maps to addOrDeleteFavorites with postNewsId as the only argument.
     */
    public void toggleFavorite(String postNewsId, ApiObserver<HttpResponse<String>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .addOrDeleteFavorites(postNewsId), response);
    }

    /**
     * Forwards to delPostNews with postNewsId as its only argument.
     */
    public void deletePost(String postNewsId, ApiObserver<HttpResponse<String>> response) {
        HttpApiPrivate httpApi = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(httpApi
                .delPostNews(postNewsId), response);
    }
}
