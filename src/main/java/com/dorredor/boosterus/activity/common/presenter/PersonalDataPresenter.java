/*
 * Loads three statistics — chat, user visit and work order — for a start date, end date and type,
 * each through its own model call. Each success passes the response data straight to the matching
 * view method. No loading dialog is shown for any of them. Chat and visit failures are ignored,
 * while a work-order failure stops the view's refresh indicator.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.common.model.PersonnalDataModel;
import com.dorredor.boosterus.activity.customersevice.PersonalDataActivity;
import com.dorredor.boosterus.bean.PersonnalDataChatBean;
import com.dorredor.boosterus.bean.PersonnalDataFeedbackBean;
import com.dorredor.boosterus.bean.PersonnalDataTicketBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

public class PersonalDataPresenter extends BasePresenter<PersonalDataActivity, PersonnalDataModel> {

    /**
     * The date strings and type are passed through unchanged; their format is set by the model and
     * server.
     */
    public void loadChat(String startDate, String endDate, Integer type) {
        this.model.getChatCensus(startDate, endDate, type, new ApiObserver<HttpResponse<PersonnalDataChatBean>>(view) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<PersonnalDataChatBean> response) {
                view.showChatData(response.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    public void loadFeedback(String startDate, String endDate, Integer type) {
        this.model.getUserVisitCensus(startDate, endDate, type, new ApiObserver<HttpResponse<PersonnalDataFeedbackBean>>(view) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<PersonnalDataFeedbackBean> response) {
                view.showFeedbackData(response.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    public void loadTicket(String startDate, String endDate, Integer type) {
        this.model.getWorkOrderCensus(startDate, endDate, type, new ApiObserver<HttpResponse<PersonnalDataTicketBean>>(view) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<PersonnalDataTicketBean> response) {
                view.showTicketData(response.getData());
            }

            // Only this failure stops the refresh indicator, so a chat or visit failure leaves it
            // as it is.
            @Override
            public void onFailure(int code, String msg) {
                view.stopRefresh();
            }
        });
    }
}
