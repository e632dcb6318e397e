/*
 * Wraps chat-room requests on HttpApi.privateApi. Each method builds a fresh service with
 * HttpHelper.createService, calls one endpoint with its arguments passed on unchanged, and hands
 * that call and the caller's observer to HttpHelper.subscribeIoToMain. The class declares no
 * fields, so calls share no state here and need no set order.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class ChatModel extends ChatRepository {

    /**
     * Sends the same acceptImRoomInfo request as ImRoomModel.acceptImRoom, and the id is forwarded
     * without any null or empty check.
     */
    public void acceptImRoom(String imRoomUserShipId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).acceptImRoomInfo(imRoomUserShipId), observer);
    }

    /**
     * opType, roomId and toAccount go to cancelInviteOrTransfer in this order.
     */
    public void cancelInvitation(Integer opType, String roomId, String toAccount, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).cancelInviteOrTransfer(opType, roomId, toAccount), observer);
    }

    public void joinChatRoom(String chatRoomId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).joinChat(chatRoomId), observer);
    }

    /**
     * Same leaveChat request as CustomerInfoModel.leaveChat.
     */
    public void leaveChatRoom(String imRoomUserShipId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).leaveChat(imRoomUserShipId), observer);
    }

    /**
     * The three Strings go to startChat in this order, so swapping chatRoomId, csName or userId
     * still compiles.
     */
    public void startChatRoom(String chatRoomId, String csName, String userId, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).startChat(
                chatRoomId, csName, userId), observer);
    }

}
