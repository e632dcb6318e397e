/*
 * Connects the customer information screen to CustomerInfoModel. Each public method issues exactly
 * one model request with an ApiObserver bound to the view, and routes the response data to a
 * matching view method. The calls are independent: they share only the inherited view and model,
 * and any order works. Forwarding a room, loading the tag JSON, leaving the chat and loading base
 * info drive the loading indicator. Group members, descriptions, tickets, the tag list and tasks
 * load without it, and their failures change nothing except for tasks.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.ActivityStack;
import com.brinolin.common.base.BasePresenter;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.activity.common.model.CustomerInfoModel;
import com.dorredor.boosterus.activity.customersevice.CustomerInformationActivity;
import com.dorredor.boosterus.activity.customersevice.CustomerSupportChatActivity;
import com.dorredor.boosterus.bean.CustomerBaseInfo;
import com.dorredor.boosterus.bean.CustomerDescripe;
import com.dorredor.boosterus.bean.CustomerTagsBean;
import com.dorredor.boosterus.bean.CustomerTaskBean;
import com.dorredor.boosterus.bean.GroupMemberBean;
import com.dorredor.boosterus.bean.ListBean;
import com.dorredor.boosterus.bean.TicketInfoBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Presents the customer info screen - loads base info, descriptions, tags, tasks, tickets and group members, and starts support chats.
 */
public class CustomerInfoPresenter extends BasePresenter<CustomerInformationActivity, CustomerInfoModel> {

    /**
     * The loading indicator is dismissed on both success and failure. On success the view gets
     * back the opType and taskUser that were sent.
     */
    public void forwardRoom(String imRoomUserShipIds, Integer opType, Integer status, String taskUser, final String taskUserName) {
        model.forwardImRoom(imRoomUserShipIds, opType, status, taskUser, taskUserName, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onSuccess(HttpResponse<String> result) {
                view.dismissLoading();
                view.onResultCode(opType, taskUser);
            }

            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                view.dismissLoading();
            }
        });
    }

    /**
     * The customer id is sent to the model's register-id lookup, and the response data is a raw
     * string that the view parses itself through updateFromJson. The loading indicator is closed
     * on both outcomes.
     */
    public void loadCustomerTags(String customerId) {
        model.loadUserByRegisterId(customerId, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onSuccess(HttpResponse<String> result) {
                view.dismissLoading();
                view.updateFromJson(result.getData());
            }

            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                view.dismissLoading();
            }
        });
    }

    /**
     * Loads one page of a room's members, with size and page passed to the server unchanged.
     * Nothing is shown while loading, and a failure leaves the current member list as it is.
     */
    public void loadGroupMember(String roomId, Integer size, Integer page) {
        model.loadImRoomMembers(roomId, size, page, new ApiObserver<HttpResponse<GroupMemberBean>>(view) {
            @Override
            public void onSuccess(HttpResponse<GroupMemberBean> result) {
                view.showGroupMembers(result.getData());
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int code, String errorMessage) {

            }
        });
    }

    /**
     * On success the order matters: the indicator is closed first, then an EventMessage is posted
     * so subscribers elsewhere can react, then this screen finishes. Finally the chat activity is
     * removed from the activity stack, so the user does not return to a chat they have left.
     */
    public void leaveChat(String imRoomUserShipId) {
        model.leaveChat(imRoomUserShipId, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onSuccess(HttpResponse<String> result) {
                view.dismissLoading();
                EventBus.getDefault().post(new EventMessage(2052));
                view.finish();
                // Closes the chat screen by class through ActivityStack, since this presenter
                // holds no reference to it.
                ActivityStack.finishActivity(CustomerSupportChatActivity.class);
            }

            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                view.dismissLoading();
            }
        });
    }

    /**
     * Shows the loading indicator while fetching, and hands the CustomerBaseInfo payload to the
     * view only on success.
     */
    public void loadCustomerBaseInfo(String customerId) {
        model.loadCustomerInfo(customerId, new ApiObserver<HttpResponse<CustomerBaseInfo>>(view) {
            @Override
            public void onSuccess(HttpResponse<CustomerBaseInfo> result) {
                view.dismissLoading();
                view.showCustomerBaseInfo(result.getData());
            }

            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                view.dismissLoading();
            }
        });
    }

    /**
     * Runs silently. An empty onFailure means a failed request leaves any descriptions already
     * shown in place.
     */
    public void loadCustomerDescriptions(String customerId) {
        model.loadDescribePages(customerId, new ApiObserver<HttpResponse<List<CustomerDescripe>>>(view) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<List<CustomerDescripe>> result) {
                view.showDescription(result.getData());
            }

            @Override
            public void onFailure(int code, String errorMessage) {
            }
        });
    }

    /**
     * Loads the tickets whose creator is this customer for the preview area. Failures are ignored,
     * so the preview keeps its previous state.
     */
    public void loadCustomerTickets(String customerId) {
        model.loadTicketsByCreator(customerId, new ApiObserver<HttpResponse<List<TicketInfoBean>>>(view) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<List<TicketInfoBean>> result) {
                view.showTicketPreview(result.getData());
            }

            @Override
            public void onFailure(int code, String errorMessage) {

            }
        });
    }

    /**
     * Distinct from loadCustomerTags: this one receives a typed list of CustomerTagsBean and
     * passes it straight to showTags. It has no loading indicator.
     */
    public void loadCustomerTagList(String customerId) {
        model.loadUserTags(customerId, new ApiObserver<HttpResponse<List<CustomerTagsBean>>>(view) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<List<CustomerTagsBean>> result) {
                view.showTags(result.getData());
            }

            @Override
            public void onFailure(int code, String errorMessage) {

            }
        });

    }

    /**
     * Page number and size are forwarded unchanged, and the view receives the whole ListBean page
     * wrapper.
     */
    public void loadCustomerTasks(Integer pageNumber, Integer pageSize, String customerId) {
        model.loadUserTasks(pageNumber, pageSize, customerId, new ApiObserver<HttpResponse<ListBean<CustomerTaskBean>>>(view) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<ListBean<CustomerTaskBean>> result) {
                view.showTasks(result.getData());
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                // This is the only silent request here that reacts to failure: the extra info
                // section is hidden rather than left half filled.
                view.hideAdditionalInfo();
            }
        });
    }
}
