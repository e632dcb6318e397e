package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.GroupHomeBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class GroupModel {

    /**
     * Both groupId and userId are sent to groupHomepage as given; nothing here checks that
     * either is present.
     */
    public void loadGroupHome(String groupId, String userId, ApiObserver<HttpResponse<GroupHomeBean>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).groupHomepage(groupId, userId), observer);
    }
}
