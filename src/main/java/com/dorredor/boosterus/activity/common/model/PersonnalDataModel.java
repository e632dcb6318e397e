package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.bean.PersonnalDataChatBean;
import com.dorredor.boosterus.bean.PersonnalDataFeedbackBean;
import com.dorredor.boosterus.bean.PersonnalDataTicketBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

/**
 * 个人数据接口.
 *
 */
public class PersonnalDataModel {

    /***
     * 获取聊天记录数.
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param status
     * @param observer
     */
    public void getChatCensus(String startTime, String endTime, Integer status, ApiObserver<HttpResponse<PersonnalDataChatBean>> observer){
        // status is an Integer, so null can be passed through. The times are sent as strings in
        // start, end order.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).chatCensus(
                startTime,endTime,status
        ), observer);
    }

    /***
     * 获取用户访问数、反馈数.
     * @param startTime
     * @param endTime
     * @param status
     * @param observer
     */
    public void getUserVisitCensus(String startTime, String endTime, Integer status, ApiObserver<HttpResponse<PersonnalDataFeedbackBean>> observer){
        // Takes the same start, end and status arguments as getChatCensus.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).userVisitCensus(
                startTime,endTime,status
        ), observer);
    }


    /***
     * 获取工单数据.
     * @param startTime
     * @param endTime
     * @param status
     * @param observer
     */
    public void getWorkOrderCensus(String startTime, String endTime, Integer status, ApiObserver<HttpResponse<PersonnalDataTicketBean>> observer){
        // workOrderCensus declares the end before the start. The reply is a PersonnalDataTicketBean.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).workOrderCensus(
                endTime,startTime,status
        ), observer);
    }

}
