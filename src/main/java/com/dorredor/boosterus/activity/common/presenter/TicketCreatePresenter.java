/*
 * Creates a support ticket with image attachments and then opens the chat room for it.
 * submitTicketAsync shows loading and runs the upload on a new thread. Each attachment is
 * compressed into the cache and uploaded as a "files" part, the temporary copies are deleted, and
 * the returned file ids are joined with commas and passed to createTicket. When the ticket is
 * created, a ticket IM message is built from the response, the group chat room is opened, an event
 * is posted on the EventBus and the screen is closed.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.net.Uri;

import app.network.UploadItem;
import app.util.ImageFileUtil;

import com.alibaba.fastjson.JSON;
import com.brinolin.common.base.BasePresenter;
import com.dravira.im.BusinessType;
import com.dravira.im.EventMessage;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dravira.im.MessageType;
import com.dorredor.boosterus.activity.RegisterUser.Ticket.TicketCreateActivity;
import com.dorredor.boosterus.activity.common.model.TicketSubmitModel;
import com.dorredor.boosterus.activity.customersevice.CustomerServiceChatActivity;
import com.dorredor.boosterus.activity.customersevice.ImMessageBuilder;
import com.dorredor.boosterus.bean.TicketInfoBean;
import com.dorredor.boosterus.bean.UploadFileBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TicketCreatePresenter extends BasePresenter<TicketCreateActivity, TicketSubmitModel> {


    private void uploadAttachmentsThenCreate(List<String> attachments, String taskType, String taskTitle,
                                             String taskContent, String taskContact, String taskEmail) {
        List<String> paths = new ArrayList<>();
        // The compressed copies in the cache, not the original files, are what get uploaded and
        // later deleted.
        for (String path : attachments) {
            paths.add(ImageFileUtil.compressToCache(view,path,1024));
        }

        List<UploadItem> uploadItems = new ArrayList<>();
        for (String path:paths) {
            UploadItem item=new UploadItem();
            // The path string is passed through Uri.parse and turned back into a String before the
            // File is built.
            item.setFile(new File(String.valueOf(Uri.parse(path))));
            item.setName("files");
            uploadItems.add(item);
        }

        model.uploadImImages(uploadItems,new ApiObserver<HttpResponse<List<UploadFileBean>>>(view) {
            @Override
            public void onSuccess(HttpResponse<List<UploadFileBean>> httpResponse) {
                FileUtil.deleteFiles(paths);
                List<UploadFileBean> attachmentFiles=httpResponse.getData();
                // Ids are joined with a trailing comma, which the substring then drops; for
                // example, ids 7 and 9 give "7,9," and then "7,9".
                String filesIds = "";
                for (UploadFileBean fileid : attachmentFiles) {
                    filesIds += (fileid.getId() + ",");
                }
                // Arguments map by position onto createTicket's parameters, so taskType goes in as
                // deviceId and the id list as pic.
                createTicket(taskType, filesIds.substring(0, filesIds.length() - 1), taskTitle,
                        taskContent, taskContact, taskEmail);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the temporary compressed files are still removed and loading is
                // closed, and no ticket is created.
                view.dismissLoading();
                FileUtil.deleteFiles(paths);
            }
        });
    }
    //创建工作台工单
    public void createTicket(String deviceId,String pic,String content
            ,String createrName ,String phone
            ,String email) {
        model.submitTicket(deviceId, pic, content,
                createrName, phone, email, new ApiObserver<HttpResponse<TicketInfoBean>>(view) {
                    @Override
                    public void onSuccess(HttpResponse<TicketInfoBean> httpResponse) {
                        view.dismissLoading();
                        IMBaseMessage message = ImMessageBuilder.buildUserMessage(getContext(),
                                BusinessType.BUSINESS_TYPE_IM,
                                MessageType.MESSAGE_IM_TICKET,
                                httpResponse.getData().getCreater(),httpResponse.getData().getTaskUser());
                        message.setCarrierId(httpResponse.getData().getId());
                        message.setExtend(JSON.toJSONString(httpResponse.getData()));
                        CustomerServiceChatActivity.startWithRoom(getContext(), message, IMChatType.IM_CHAT_GROUP_NEW,false,httpResponse.getData().getRoomId());
                        // Posts an EventMessage with code 1287 and no payload to EventBus
                        // subscribers.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(1287, null));
                        view.onBackPressed();
                    }

                    @Override
                    public void onStart() {
                        // Skipped when loading is already showing, as it is on the attachment
                        // path, so the indicator is not opened twice.
                        if (view.isLoadingShowing()) return;
                        view.showLoading();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        view.dismissLoading();
                    }
                });
    }

    public void submitTicketAsync(String taskType, String taskTitle, String taskContent, String taskContact,
                                 String taskEmail, List<String> attachments) {
        // Loading is shown on the calling thread before the work moves to the background.
        // createTicket's callbacks, or the upload failure callback, close it.
        view.showLoading();
        new Thread(() -> uploadAttachmentsThenCreate(attachments, taskType, taskTitle,taskContent, taskContact, taskEmail)).start();
    }

}
