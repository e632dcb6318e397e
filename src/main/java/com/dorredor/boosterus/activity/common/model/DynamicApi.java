package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.DynamicListBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class DynamicApi {
    /**
     * state is passed unchanged, and the reply carries an Integer.
     */
    public void addThumbUp3(String targetId, String userId, String projectId, int state,
                            String orderNo, String orderSource, ApiObserver<HttpResponse<Integer>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi)
                .addThumbUp(targetId, userId, projectId, state, orderNo, orderSource), callback);
    }

    /**
     * productId is boxed and may be null. pageNum, pageSize and postType are primitives and cannot
     * be null.
     */
    public void loadDynamicList(Integer productId, String projectId, String orderNo,
                                int pageNum, int pageSize, int postType, String dateRange,
                                String orderDateRange, ApiObserver<HttpResponse<DynamicListBean>> callback) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getDynamicList(productId, projectId, orderNo, pageNum, pageSize,
                postType, dateRange, orderDateRange), callback);
    }
}
