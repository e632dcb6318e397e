/*
 * Issues contact-screen requests on HttpApi.privateApi. Each builds a new service with
 * HttpHelper.createService and hands the call with the caller's observer to
 * HttpHelper.subscribeIoToMain. The class holds no state.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dravira.im.IMChatGroup;
import com.dorredor.boosterus.bean.ListBean;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

import app.network.HttpHelper;

public class ContactModel {

    public void addMyUser(String oid, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).addMyUser(oid), observer);
    }

    public void loadChatUserList(ApiObserver<HttpResponse<List<IMChatGroup>>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getChatUserList(), observer);
    }

    public void loadTickets(ApiObserver<HttpResponse<ListBean<TicketDetailBean>>> observer) {
        // Every argument is fixed here: getTickets always receives 1, 1, 0, an empty string and
        // null, so callers cannot choose which tickets come back.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getTickets(1, 1, 0, "", null), observer);
    }

}
