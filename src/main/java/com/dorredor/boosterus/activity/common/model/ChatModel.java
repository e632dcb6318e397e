package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class ChatModel extends ChatRepository {

    /**
     * Same request as ImRoomModel.acceptImRoom.
     */
    public void acceptImRoom(String invitePkId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).acceptImRoomInfo(invitePkId), observer);
    }

    /**
     * Both reason fields and id go to cancelInviteOrTransfer in this order.
     */
    public void cancelInvitation(Integer cancelReasonType, String cancelReasonStr, String id, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).cancelInviteOrTransfer(cancelReasonType, cancelReasonStr, id), observer);
    }

    public void joinChatRoom(String chatRoomId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).joinChat(chatRoomId), observer);
    }

    /**
     * Same leaveChat request as CustomerInfoModel.leaveChat; here the id is named chatRoomId.
     */
    public void leaveChatRoom(String chatRoomId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).leaveChat(chatRoomId), observer);
    }

    /**
     * chatRoomId is a String here, while forwardImRoom in other models takes the room id as an
     * Integer.
     */
    public void startChatRoom(String chatRoomId, String chatRoomName, String relationId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).startChat(
                chatRoomId, chatRoomName, relationId), observer);
    }

}
