/*
 * Backs the post detail screen, sending each action on a post (loading it and its comments,
 * replying, commenting, liking, favouriting, deleting) to DynamicCommentRepository and reporting
 * back to the activity. Four of the seven requests pass the error message to a failure callback;
 * reply, delete and plain comment failures are not reported beyond dismissing loading. The detail,
 * like and favourite callbacks receive the whole HttpResponse while the others get only its data
 * or nothing, so the activity's handlers differ in what they unwrap. Only deletion shows a loading
 * indicator, and on success it also posts an EventBus message and closes the screen.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.DynamicDetailActivity;
import com.dorredor.boosterus.activity.common.model.DynamicCommentRepository;
import com.dorredor.boosterus.bean.CommentDataBean;
import com.dorredor.boosterus.bean.DynamicDetailBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import org.greenrobot.eventbus.EventBus;

public class DynamicDetailPresenter extends BasePresenter<DynamicDetailActivity, DynamicCommentRepository> {

    /**
     * A failure passes just the message to onDetailFailed, so the screen never sees the error
     * code.
     */
    public void loadDynamicDetail(String dynamicId, String userId) {
        model.getDynamicDetail(dynamicId, userId, new ApiObserver<HttpResponse<DynamicDetailBean>>(view) {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

                view.onDetailFailed(errorMessage);
            }

            @Override
            public void onSuccess(HttpResponse<DynamicDetailBean> result) {
                view.onDetailLoaded(result);
            }
        });
    }

    /**
     * Arguments are passed by position to queryComment, so their order must match it: page,
     * pageSize, postNewsId, userId.
     */
    public void loadCommentList(int page, int pageSize, String postNewsId, String userId) {
        model.queryComment(page, pageSize, postNewsId, userId, new ApiObserver<HttpResponse<CommentDataBean>>(view) {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

                view.onCommentsFailed(errorMessage);
            }

            @Override
            public void onSuccess(HttpResponse<CommentDataBean> result) {
                view.onCommentsLoaded(result.getData());
            }
        });
    }

    /**
     * Five strings go positionally to addCommentReply; because they share one type, swapping
     * commentsId, pid or replyuserId would compile unnoticed. Success is signalled to onReplySent
     * with no response data.
     */
    public void sendCommentReply(String comments, String commentsId, String pid, String postNewsId, String replyuserId) {
        model.addCommentReply(comments, commentsId, pid, postNewsId, replyuserId, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

            }

            @Override
            public void onSuccess(HttpResponse<String> result) {
                view.onReplySent();
            }
        });
    }

    public void deleteDynamic(String postNewsId) {
        model.deletePost(postNewsId, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                view.dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> result) {
                view.dismissLoading();

                // notify subscribers that the post was deleted
                EventBus.getDefault().post(new EventMessage(1793));
                // finish() runs only after dismissLoading and the event post, so the indicator is
                // cleared and subscribers are notified before the screen closes; on failure the
                // screen stays open.
                view.finish();
            }
        });
    }

    /**
     * Calls the six-argument addComment overload, not the two-argument one used by sendComment;
     * the Integer response goes whole to onThumbResult and a failure's message to onPostFailed.
     */
    public void sendThumbUp(String commentId, String passiveId, String postNewsId, int dynamicType, String userId, String commentReplyId) {
        model.addComment(commentId, passiveId, postNewsId, dynamicType, userId, commentReplyId, new ApiObserver<HttpResponse<Integer>>(view) {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

                view.onPostFailed(errorMessage);
            }

            @Override
            public void onSuccess(HttpResponse<Integer> result) {
                view.onThumbResult(result);
            }
        });
    }

    public void toggleFavorite(String postNewsId) {
        // The whole success response goes to onFavoriteResult.
        model.toggleFavorite(postNewsId, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

                view.onActionFailed(errorMessage);
            }

            @Override
            public void onSuccess(HttpResponse<String> result) {

                view.onFavoriteResult(result);
            }
        });
    }

    public void sendComment(String comments, String postNewsId) {
        // comments and postNewsId are passed to addComment in that order. Only success is reported,
        // through onCommentSent.
        model.addComment(comments, postNewsId, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

            }

            @Override
            public void onSuccess(HttpResponse<String> result) {
                view.onCommentSent();
            }
        });
    }
}
