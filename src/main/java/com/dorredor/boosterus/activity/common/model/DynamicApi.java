package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.DynamicListBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class DynamicApi {
    /**
     * type is passed unchanged, and the reply carries an Integer.
     */
    public void addThumbUp(String commentId, String passiveId, String postNewsId, int type,
                            String userId, String commentReplyId, ApiObserver<HttpResponse<Integer>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi)
                .addThumbUp(commentId, passiveId, postNewsId, type, userId, commentReplyId), callback);
    }

    /**
     * isTop is boxed and may be null. pageNum, pageSize and status are primitives and cannot
     * be null.
     */
    public void loadDynamicList(Integer isTop, String deviceModel, String groupsId,
                                int pageNum, int pageSize, int status, String themeId,
                                String userId, ApiObserver<HttpResponse<DynamicListBean>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getDynamicList(isTop, deviceModel, groupsId, pageNum, pageSize,
                status, themeId, userId), callback);
    }
}
