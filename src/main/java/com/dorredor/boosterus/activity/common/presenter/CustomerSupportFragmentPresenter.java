/*
 * Loads the support conversation list for CustomerSupportFragment and adds users to it through
 * ContactModel. After addMyUser succeeds, addChatGroup calls loadChatGroups, which hands the
 * returned IMChatGroup list to onGroupsLoaded. The observers are built on the presenter's context
 * rather than the fragment, and their failure callbacks do nothing, so the fragment keeps its
 * current list.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dravira.im.IMChatGroup;
import com.dorredor.boosterus.activity.common.model.ContactModel;
import com.dorredor.boosterus.bean.ListBean;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.fragment.CustomerSupportFragment;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

public class CustomerSupportFragmentPresenter extends BasePresenter<CustomerSupportFragment, ContactModel> {

    public void addChatGroup(String oid) {
        // The list is reloaded once the conversation is added. disableToast runs before the
        // request starts.
        model.addMyUser(oid, new ApiObserver<HttpResponse<String>>(context) {
            @Override
            public void onStart() {
                disableToast();
            }

            @Override
            public void onFailure(int errorCode, String message) {

            }

            @Override
            public void onSuccess(HttpResponse<String> httpResponse) {
                loadChatGroups();
            }
        });
    }

    public void loadChatGroups() {
        // The list passes to onGroupsLoaded as the response carries it, with no check or filtering
        // here.
        model.loadChatUserList(new ApiObserver<HttpResponse<List<IMChatGroup>>>(context) {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int errorCode, String message) {

            }

            @Override
            public void onSuccess(HttpResponse<List<IMChatGroup>> httpResponse) {
                view.onGroupsLoaded(httpResponse.getData());
            }
        });
    }

    public void loadTickets() {
        // The ticket request goes through the same ApiObserver pattern, built on the presenter's
        // context.
        model.loadTickets(new ApiObserver<HttpResponse<ListBean<TicketDetailBean>>>(context) {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int errorCode, String message) {

            }

            @Override
            public void onSuccess(HttpResponse<ListBean<TicketDetailBean>> httpResponse) {

            }
        });
    }
}
