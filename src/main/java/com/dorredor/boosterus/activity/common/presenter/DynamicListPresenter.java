package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.DynamicFragment;
import com.dorredor.boosterus.activity.common.model.DynamicApi;
import com.dorredor.boosterus.bean.DynamicListBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;

public class DynamicListPresenter extends BasePresenter<DynamicFragment, DynamicApi> {

    public void loadDynamicList(Integer isTop, String deviceModel, String groupsId, int pageNum, int pageSize, int status, String themeId) {
        // the current user's id is sent along with the query
        String id = UserManagerProvider.getInstance().getCurrentUser(view.getContext()).getId();
        // Both the caller's themeId and the signed-in user's id are sent. The lookup needs the
        // fragment attached, because it uses view.getContext().
        model.loadDynamicList(isTop, deviceModel, groupsId, pageNum, pageSize, status, themeId, id, new ApiObserver<HttpResponse<DynamicListBean>>(view.getContext()) {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

                view.onLoadFailed(errorMessage);
            }

            @Override
            public void onSuccess(HttpResponse<DynamicListBean> result) {

                view.onListLoaded(result.getData());
            }
        });
    }


    public void submitDynamic(String commentId, String passiveId, String postNewsId, int type, String userId, String commentReplyId) {
        // Arguments go to addThumbUp in order. The whole Integer response, not just its data,
        // goes to onThumbUpResult.
        model.addThumbUp(commentId, passiveId, postNewsId, type, userId, commentReplyId, new ApiObserver<HttpResponse<Integer>>(view.getContext()) {
            @Override
            public void onStart() {
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // Failures carry only the message to the fragment.
                view.onActionFailed(errorMessage);

            }

            @Override
            public void onSuccess(HttpResponse<Integer> result) {
                view.onThumbUpResult(result);
            }
        });

    }


}
