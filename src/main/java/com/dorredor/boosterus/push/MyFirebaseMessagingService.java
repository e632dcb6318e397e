/*
 * Turns incoming Firebase Cloud Messaging messages into app actions. After logging message
 * metadata, a message with a notification part is routed by the kind entry of its data map. Social
 * kinds and announcements raise a system notification that opens a specific screen. Chat messages
 * are rebuilt as an IMBaseMessage and passed to IMService and the EventBus. Ticket messages post
 * an event, and they share the fallback notification that opens SplashActivity with unknown or
 * missing kinds.
 */
package com.dorredor.boosterus.push;

import android.text.TextUtils;

import app.util.Logger;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.dravira.im.ChatEventConstants;
import com.dravira.im.EventMessage;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMService;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.DiscoveryNotificationActivity;
import com.dorredor.boosterus.activity.common.SplashActivity;
import com.dorredor.boosterus.activity.user.MyNewsActivity;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.NotificationHelper;
import com.dorredor.boosterus.util.StringUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Possible values of the kind entry in the data map, matched by the switch in
     * onMessageReceived.
     */
    private static final String CHAT_KIND = "CHAT";
    private static final String TICKETS_KIND = "TICKETS";
    private static final String LIKE_KIND = "LIKE";
    private static final String AT_USER_KIND = "AT_USER";
    private static final String COMMENT_KIND = "COMMENT";
    private static final String REPLY_KIND = "REPLY";
    private static final String ATTENTION_KIND = "ATTENTION";
    private static final String ANNOUNCE_KIND = "ANNOUNCE";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Logger.error(TAG, "From: " + remoteMessage.getFrom());
        Logger.error(TAG, "messageType: " + remoteMessage.getMessageType());
        Logger.error(TAG, "messageId: " + remoteMessage.getMessageId());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Logger.error(TAG, "Message data payload: " + remoteMessage.getData());
            handleDataPayload();
        }
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Logger.error(TAG, "Message Notification Title: " + remoteMessage.getNotification().getTitle());
            Logger.error(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());

            // The routing needs both a notification part and a non-empty kind entry in this data
            // map.
            Map<String, String> msgMap = remoteMessage.getData();
            Logger.error(TAG, "Message Notification data: " + new Gson().toJson(msgMap));

            if (msgMap != null && !TextUtils.isEmpty(msgMap.get("kind"))) {
                String kind = msgMap.get("kind");
                Class targetActivityClass = null;

                switch (kind) {
                    // No break: an announcement sets MyNewsActivity and falls into the group
                    // below, where the null check keeps that target instead of the discovery
                    // screen.
                    case ANNOUNCE_KIND:
                        targetActivityClass = MyNewsActivity.class;
                    case LIKE_KIND:
                    case COMMENT_KIND:
                    case REPLY_KIND:
                    case ATTENTION_KIND:
                    case AT_USER_KIND:
                        if (targetActivityClass == null) {
                            targetActivityClass = DiscoveryNotificationActivity.class;
                        }
                        // The notification id is the current time in milliseconds cast to int,
                        // which keeps only the low 32 bits, so successive notifications usually
                        // get different ids.
                        NotificationHelper.showNotification(this, targetActivityClass,
                                remoteMessage.getNotification().getTitle(),
                                remoteMessage.getNotification().getBody(),
                                (int) System.currentTimeMillis(), "app_message");
                        // Returning here skips the generic SplashActivity notification at the end
                        // of the method.
                        return;

                    case TICKETS_KIND:
                        // Ticket messages only post this event and then break out of the switch,
                        // so they still get the generic notification below.
                        EventBus.getDefault().post(new EventMessage(1283, null));
                        break;
                    case CHAT_KIND:
                        IMBaseMessage imMessage = new IMBaseMessage();

                        String msgType = msgMap.get("msgType");
                        // Both type fields are set only when their string passes
                        // StringUtil.isLongNumber; otherwise the setter is not called at all.
                        if (StringUtil.isLongNumber(msgType)) {
                            imMessage.setMsgType(Integer.valueOf(msgType));
                        }

                        String conversationType = msgMap.get("convrType");
                        if (StringUtil.isLongNumber(conversationType)) {
                            imMessage.setConvrType(Integer.valueOf(conversationType));
                        }

                        imMessage.setToAccount(msgMap.get("toAccount"));
                        imMessage.setFromAccount(msgMap.get("fromAccount"));

                        imMessage.setCarrierId(msgMap.get("carrierId"));
                        imMessage.setCreateTime(msgMap.get("createTime"));
                        imMessage.setContext(remoteMessage.getNotification().getBody());

                        imMessage.setPushMsg(true);

                        // A session that is not a support user marks the message as
                        // Firebase-delivered, and only support-user sessions pass it straight to
                        // IMService.handlePushMessage.
                        boolean isFirebaseMsg = !UserSessionHelper.isSupportUser(SysApplication.getInstance());

                        if (!isFirebaseMsg) {
                            IMService.handlePushMessage(SysApplication.applicationContext, imMessage, false, true);
                        }

                        // History is synced only when IMService judges this message to need it,
                        // passing the Firebase flag computed above.
                        if (IMService.isSyncRequired(imMessage)) {
                            IMService.syncHistory(SysApplication.applicationContext,
                                    isFirebaseMsg, imMessage);
                        }
                        // The chat path ends with this event and returns, so chat messages raise
                        // no system notification in this method.
                        EventBus.getDefault().post(new EventMessage(ChatEventConstants.EVENT_MESSAGE_RECEIVE, imMessage));
                        return;
                }
            }

            // Reached for TICKETS, for any kind not listed in the switch, and when the kind entry
            // is missing or empty.
            showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());

        }
    }

    /**
     * Opens SplashActivity from the notification, with the same time-based id and app_message
     * argument as the kind-specific notifications.
     */
    private void showNotification(String title, String body) {
        NotificationHelper.showNotification(this, SplashActivity.class,
                title, body,
                (int) System.currentTimeMillis(), "app_message");
    }

    private void handleNow() {
        Logger.error(TAG, "Short lived task is done.");
    }

    private void handleDataPayload() {
    }
}
