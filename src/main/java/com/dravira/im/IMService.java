package com.dravira.im;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;

import app.database.DatabaseManager;
import app.network.HttpHelper;
import app.util.Logger;
import app.util.PrefsUtil;

import com.dorredor.boosterus.Constants;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.HttpApiPrivate;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.DateUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.java_websocket.handshake.ServerHandshake;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat client. It runs as a service that holds the WebSocket (WebSocketClient) to the IM
 * server at {@code <private host as ws>/ws/im/<token>}, sends every EventMessage
 * EVENT_MESSAGE_SEND posted on EventBus, posts each received message as EventMessage
 * EVENT_MESSAGE_RECEIVE and each connection change as EventMessage(IMConnectState code), keeps
 * messages, chat groups and unread counts in the local database, and hands messages that need a
 * notice to the app's MessageListener.
 */
public class IMService extends Service implements ImCallback {
    private static final String TAG = "IMService";
    private static final int PAGE_SIZE = 20;
    private static final String UNREAD_PREFS = "im_unread";
    private static final String NON_TICKET_CHAT = ChatEventConstants.ALL_ACCOUNT_WITHOUT_TICKET;

    /**
     * Called for every received message that should raise a notice; returns the notification id.
     */
    public interface MessageListener {
        int onMessage(Context context, boolean isForeground, IMBaseMessage message);
    }

    public static IMConnectState connectState = IMConnectState.IM_DISCONNECT;

    private static String socketUrl = "";
    private static String socketPort = "";
    private static String userId = "";
    private static String token = "";
    private static MessageListener messageListener;
    private static IMService instance;
    /** True while the signed-in user is a customer-support agent. */
    private static boolean supportMode = false;
    private static boolean robotMode = false;
    private static boolean senderNameHidden = false;
    private static boolean enabled = true;
    private static boolean backgroundMode = false;
    private static boolean chatActive = false;
    /** The chat on screen (ticket id, customer id or ALL_ACCOUNT_WITHOUT_TICKET), null when none. */
    private static String openChat;
    private static boolean wantConnected = false;

    private WebSocketClient webSocketClient;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // ------------------------------------------------------------------ settings

    public static void setSocketUrl(String url) {
        socketUrl = url == null ? "" : url;
    }

    public static void setSocketPort(String port) {
        socketPort = port == null ? "" : port;
    }

    /**
     * The socket base: the private host with http turned into ws, always ending in "/". The saved
     * port is added when the host gives none and it is not the scheme's own.
     */
    public static String getServerUrl() {
        String url = socketUrl;
        try {
            Uri uri = Uri.parse(url);
            int port = TextUtils.isEmpty(socketPort) ? -1 : Integer.parseInt(socketPort);
            boolean defaultPort = ("wss".equals(uri.getScheme()) && port == 443) || ("ws".equals(uri.getScheme()) && port == 80);
            if (uri.getPort() == -1 && port > 0 && !defaultPort && uri.getHost() != null) {
                url = uri.buildUpon().encodedAuthority(uri.getHost() + ":" + port).build().toString();
            }
        } catch (NumberFormatException e) {
            Logger.error(TAG, "bad socket port " + socketPort);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getToken() {
        return token == null ? "" : token;
    }

    public static void setMessageListener(MessageListener listener) {
        messageListener = listener;
    }

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public static void setBackgroundMode(boolean isBackground) {
        backgroundMode = isBackground;
    }

    public static void setChatActive(boolean active) {
        chatActive = active;
    }

    /**
     * A chat screen reports itself open (paused false) or left (paused true) under its chat key.
     */
    public static void setChatPaused(boolean paused, String chatKey) {
        if (paused) {
            if (TextUtils.equals(openChat, chatKey)) {
                openChat = null;
            }
        } else {
            openChat = chatKey;
        }
    }

    public static void onChatClosed() {
        chatActive = false;
        openChat = null;
    }

    public static boolean isSupportMode() {
        return supportMode;
    }

    public static boolean isCustomerServiceMode() {
        return supportMode;
    }

    public static boolean useDefaultSupportAvatar() {
        return supportMode;
    }

    public static boolean isImRobot() {
        return robotMode;
    }

    public static boolean isSenderNameHidden() {
        return senderNameHidden;
    }

    /** The signed-in IM account. */
    public static String getAccount() {
        return userId;
    }

    /** Whether IM notices are on. */
    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Shows count on the launcher icon badge of this app (launchers that read the badge
     * broadcast).
     */
    public static void updateBadge(Context context, String account, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        if (launch != null && launch.getComponent() != null) {
            intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        }
        Logger.debug(TAG, "badge " + account + " -> " + count);
        context.sendBroadcast(intent);
    }

    /**
     * The server time now in millis, or 0 while the server has not told its time (the offset the
     * syn_time message gives is kept in the preferences).
     */
    public static long getServerTime(Context context) {
        if (!context.getSharedPreferences(PrefsUtil.PREF_NAME, Context.MODE_PRIVATE).contains(Constants.SERVER_TIME_DIFFERENCE_KEY)) {
            return 0;
        }
        return DateUtil.getServerCurrentTime(context);
    }

    /**
     * The account a new message goes to by default: the other side of the user's latest stored
     * message, or ALL_ACCOUNT when there is none (the server picks a support agent).
     */
    public static String getDefaultToAccount(Context context, String account) {
        IMBaseMessage latest = getLatestMessage(context, account);
        if (latest != null) {
            String peer = TextUtils.equals(latest.getFromAccount(), account) ? latest.getToAccount() : latest.getFromAccount();
            if (!TextUtils.isEmpty(peer)) {
                return peer;
            }
        }
        return ChatEventConstants.ALL_ACCOUNT;
    }

    // ------------------------------------------------------------------ lifecycle

    /**
     * Signs the user in to IM (the support agents' conversation list does this).
     */
    public static void login(Context context, String id, String userToken) {
        start(context, id, userToken);
    }

    /**
     * Connects the user's chat (the chat screens do this on every resume).
     */
    public static void connect(Context context, String id, String userToken) {
        start(context, id, userToken);
    }

    private static void start(Context context, String id, String userToken) {
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(userToken)) {
            return;
        }
        supportMode = UserSessionHelper.isSupportUser(context);
        boolean sameUser = TextUtils.equals(userId, id) && TextUtils.equals(token, userToken);
        userId = id;
        token = userToken;
        wantConnected = true;
        if (instance != null) {
            instance.openSocket(!sameUser);
        } else {
            context.startService(new Intent(context, IMService.class));
        }
    }

    /**
     * Closes the socket; the service stays for a later connect.
     */
    public static void disconnect() {
        wantConnected = false;
        if (instance != null) {
            instance.closeSocket();
        }
        setState(IMConnectState.IM_DISCONNECT);
    }

    /**
     * The chat screens are done with IM: the socket is closed unless IM runs in background mode.
     */
    public static void release() {
        openChat = null;
        chatActive = false;
        if (!backgroundMode) {
            disconnect();
        }
    }

    public static void stop() {
        disconnect();
        if (instance != null) {
            instance.stopSelf();
        }
    }

    /**
     * Ends IM for the signed-out user: closes the socket, stops the service and forgets the user.
     */
    public static void stop(Context context) {
        stop();
        context.stopService(new Intent(context, IMService.class));
        userId = "";
        token = "";
        openChat = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (wantConnected) {
            openSocket(false);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        closeSocket();
        EventBus.getDefault().unregister(this);
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void openSocket(boolean renew) {
        if (renew) {
            closeSocket();
        }
        if (webSocketClient == null) {
            webSocketClient = new WebSocketClient(this);
            webSocketClient.setListener(this);
            webSocketClient.connect();
        } else if (connectState != IMConnectState.IM_CONNECTED && connectState != IMConnectState.IM_CONNECTING) {
            webSocketClient.reconnect();
        }
    }

    private void closeSocket() {
        if (webSocketClient != null) {
            webSocketClient.setListener(null);
            webSocketClient.close();
            webSocketClient = null;
        }
    }

    private static void setState(IMConnectState state) {
        connectState = state;
        EventBus.getDefault().post(new EventMessage(state.getCode()));
    }

    /**
     * Sends a message a screen posted as EVENT_MESSAGE_SEND; dropped while not connected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getTag() == ChatEventConstants.EVENT_MESSAGE_SEND && event.getParams() instanceof IMBaseMessage) {
            if (webSocketClient != null && connectState == IMConnectState.IM_CONNECTED) {
                webSocketClient.sendMessage((IMBaseMessage) event.getParams());
            } else {
                Logger.error(TAG, "not connected, message dropped");
            }
        }
    }

    // ------------------------------------------------------------------ socket callbacks

    /** The socket is connecting (told once its connect has started: a fast socket is open by then and stays connected). */
    @Override
    public void onOpen() {
        mainHandler.post(() -> {
            if (connectState != IMConnectState.IM_CONNECTED) setState(IMConnectState.IM_CONNECTING);
        });
    }

    /** The socket is open. */
    @Override
    public void onMessage(ServerHandshake handshake) {
        mainHandler.post(() -> setState(IMConnectState.IM_CONNECTED));
    }

    @Override
    public void onError(Exception e) {
        mainHandler.post(() -> {
            setState(IMConnectState.IM_CONNECT_ERR);
            retryLater();
        });
    }

    /** The socket closed. */
    @Override
    public void onStatus(int code, String reason, boolean remote) {
        mainHandler.post(() -> {
            setState(IMConnectState.IM_CONNECT_CLOSE);
            retryLater();
        });
    }

    private void retryLater() {
        if (wantConnected && webSocketClient != null) {
            webSocketClient.scheduleReconnect();
        }
    }

    /** A text frame: one JSON IMBaseMessage. */
    @Override
    public void onText(String text) {
        final IMBaseMessage message;
        try {
            message = JSON.parseObject(text, IMBaseMessage.class);
        } catch (Exception e) {
            Logger.error(TAG, "unreadable frame: " + text);
            return;
        }
        if (message != null) {
            mainHandler.post(() -> handleIncoming(this, message, isAppInForeground(this), true));
        }
    }

    // ------------------------------------------------------------------ incoming messages

    private static void handleIncoming(Context context, IMBaseMessage message, boolean isForeground, boolean showNotify) {
        MessageType type = MessageType.mapCode(message.getMsgType());
        if (type == MessageType.MESSAGE_IM_SYN_TIME) {
            long serverTime = readServerTime(message);
            if (serverTime > 0) {
                PrefsUtil.putLong(context, Constants.SERVER_TIME_DIFFERENCE_KEY, serverTime - System.currentTimeMillis());
            }
            return;
        }
        if (TextUtils.isEmpty(message.getUserId())) {
            message.setUserId(userId);
        }
        String chatKey = chatKeyOf(message);
        boolean onScreen = chatActive || (openChat != null && TextUtils.equals(openChat, chatKey));
        if (type.isSaveDB()) {
            if (message.getConvrType() != null && message.getConvrType() == IMChatType.IM_CHAT_DISCOVERY_GROUP.getType()) {
                updateDiscoveryGroupMessage(context, toDiscoveryGroupMessage(message));
            } else {
                saveMessage(context, message);
                if (supportMode) {
                    IMChatGroup group = getChatGroup(context, userId, chatKey);
                    if (group != null && group.updateLastMsg(message)) {
                        if (!onScreen && isIncomingMessage(message)) {
                            group.setUnread(group.getUnread() + 1);
                        }
                        updateChatGroup(context, group);
                    }
                }
            }
            if (!onScreen && isIncomingMessage(message)) {
                addUnread(context, chatKey);
            }
        }
        if (type.isCallBackUI()) {
            EventBus.getDefault().post(new EventMessage(ChatEventConstants.EVENT_MESSAGE_RECEIVE, message));
        }
        if (showNotify && enabled && type.isShowNotify() && !onScreen && isIncomingMessage(message) && messageListener != null) {
            messageListener.onMessage(context, isForeground, message);
        }
    }

    private static long readServerTime(IMBaseMessage message) {
        if (!TextUtils.isEmpty(message.getContext()) && TextUtils.isDigitsOnly(message.getContext())) {
            return Long.parseLong(message.getContext());
        }
        Date date = TextUtils.isEmpty(message.getCreateTime()) ? null : DateUtil.parseIsoDate(message.getCreateTime());
        return date == null ? 0 : date.getTime();
    }

    private static boolean isAppInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (TextUtils.equals(info.processName, context.getPackageName())) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * The chat a message belongs to: its ticket for ticket chats, the customer for a support
     * agent, otherwise the customer's one chat with support.
     */
    private static String chatKeyOf(IMBaseMessage message) {
        boolean ticket = message.getConvrType() != null && message.getConvrType() == IMChatType.IM_CHAT_TICKET.getType();
        if (ticket || supportMode) {
            return message.getCarrierId();
        }
        return NON_TICKET_CHAT;
    }

    /**
     * Sent by someone else to the signed-in user.
     */
    public static boolean isIncomingMessage(IMBaseMessage message) {
        return message != null && !TextUtils.equals(message.getFromAccount(), userId);
    }

    /**
     * A push (FCM) message: handled like one from the socket, noticed when showNotify is set.
     */
    public static void handlePushMessage(Context context, IMBaseMessage message, boolean isForeground, boolean showNotify) {
        handleIncoming(context, message, isForeground, showNotify);
    }

    /**
     * History must be fetched when the pushed message is not already stored and the socket is not
     * up to deliver it.
     */
    public static boolean isSyncRequired(IMBaseMessage message) {
        if (message == null || connectState == IMConnectState.IM_CONNECTED) {
            return false;
        }
        Context context = instance;
        if (context == null) {
            return true;
        }
        return TextUtils.isEmpty(message.getMsgID()) || findMessage(context, message.getMsgID()) == null;
    }

    /**
     * Fetches the latest history of the pushed message's chat from the server and stores it.
     * Customers (isCustomer) fetch their own chat, support agents the customer's.
     */
    public static void syncHistory(Context context, boolean isCustomer, IMBaseMessage message) {
        String uid = isCustomer ? message.getToAccount() : message.getCarrierId();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        int convrType = message.getConvrType() == null ? 0 : message.getConvrType();
        HttpApiPrivate api = HttpHelper.createService(HttpApi.privateApi);
        HttpHelper.subscribeIoToMain(api.getChatHistory(uid, convrType, "", PAGE_SIZE, "1"),
                new ApiObserver<HttpResponse<List<IMBaseMessage>>>(context) {
                    @Override
                    public void onStart() {
                        disableToast();
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<IMBaseMessage>> result) {
                        if (result.getData() != null) {
                            saveMessages(context, result.getData());
                            EventBus.getDefault().post(new EventMessage(1537));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Logger.error(TAG, "history sync failed: " + code + " " + msg);
                    }
                });
    }

    // ------------------------------------------------------------------ messages in the database

    private static IMBaseMessage findMessage(Context context, String msgID) {
        List<IMBaseMessage> found = DatabaseManager.getDatabase(context).query(
                new QueryBuilder<>(IMBaseMessage.class).where("msgID=? AND userId=?", msgID, userId));
        return found == null || found.isEmpty() ? null : found.get(0);
    }

    /**
     * Stores a message for the signed-in user; a message already stored (same msgID) is updated.
     */
    public static void saveMessage(Context context, IMBaseMessage message) {
        if (message == null) {
            return;
        }
        if (TextUtils.isEmpty(message.getUserId())) {
            message.setUserId(userId);
        }
        if (message.getTableID() == 0 && !TextUtils.isEmpty(message.getMsgID())) {
            IMBaseMessage old = findMessage(context, message.getMsgID());
            if (old != null) {
                message.setTableID(old.getTableID());
            }
        }
        DatabaseManager.getDatabase(context).save(message);
    }

    public static void saveMessages(Context context, List<IMBaseMessage> messages) {
        if (messages == null) {
            return;
        }
        for (IMBaseMessage message : messages) {
            saveMessage(context, message);
        }
    }

    public static void insertMessages(Context context, List<IMBaseMessage> messages) {
        saveMessages(context, messages);
    }

    /**
     * The newest stored message of that user, or null.
     */
    public static IMBaseMessage getLatestMessage(Context context, String account) {
        List<IMBaseMessage> list = DatabaseManager.getDatabase(context).query(
                new QueryBuilder<>(IMBaseMessage.class).where("userId=?", account)
                        .appendOrderDescBy("createTime").limit(0, 1));
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * The customer's chat id (the carrier of the latest customer-support message), or "".
     */
    public static String getChatIdByUserId(Context context, String account) {
        List<IMBaseMessage> list = DatabaseManager.getDatabase(context).query(
                new QueryBuilder<>(IMBaseMessage.class).where("userId=? AND convrType=? AND carrierId IS NOT NULL", account, 0)
                        .appendOrderDescBy("createTime").limit(0, 1));
        return list == null || list.isEmpty() || list.get(0).getCarrierId() == null ? "" : list.get(0).getCarrierId();
    }

    /**
     * One page (newest first, as the server's history comes) of the chat's stored messages older
     * than the anchor (the oldest shown), or the newest page without one.
     */
    public static List<IMBaseMessage> queryLocalMessages(Context context, String chatId, IMChatType chatType, IMBaseMessage anchor) {
        StringBuilder where = new StringBuilder("userId=? AND convrType=?");
        List<Object> args = new ArrayList<>();
        args.add(userId);
        args.add(chatType.getType());
        if (!TextUtils.isEmpty(chatId)) {
            where.append(" AND carrierId=?");
            args.add(chatId);
        }
        return queryPage(context, where, args, anchor);
    }

    /**
     * One page of a one-to-one chat between account and chatId, as queryLocalMessages.
     */
    public static List<IMBaseMessage> queryLocalSingleChatMessages(Context context, String chatId, String account, IMBaseMessage anchor) {
        StringBuilder where = new StringBuilder("userId=? AND convrType=? AND (fromAccount=? OR toAccount=?)");
        List<Object> args = new ArrayList<>();
        args.add(account);
        args.add(IMChatType.IM_CHAT_1_TO_1.getType());
        args.add(chatId);
        args.add(chatId);
        return queryPage(context, where, args, anchor);
    }

    private static List<IMBaseMessage> queryPage(Context context, StringBuilder where, List<Object> args, IMBaseMessage anchor) {
        if (anchor != null && !TextUtils.isEmpty(anchor.getCreateTime())) {
            where.append(" AND createTime<?");
            args.add(anchor.getCreateTime());
        }
        List<IMBaseMessage> list = DatabaseManager.getDatabase(context).query(
                new QueryBuilder<>(IMBaseMessage.class).where(where.toString(), args.toArray())
                        .appendOrderDescBy("createTime").limit(0, PAGE_SIZE));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    // ------------------------------------------------------------------ unread counts

    private static String unreadKey(String account, String chatKey) {
        return account + "|" + chatKey;
    }

    private static void addUnread(Context context, String chatKey) {
        String key = unreadKey(userId, chatKey);
        android.content.SharedPreferences prefs = context.getSharedPreferences(UNREAD_PREFS, Context.MODE_PRIVATE);
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }

    /**
     * All unread messages of that user.
     */
    public static int getUnreadCount(Context context, String account) {
        int count = 0;
        Map<String, ?> all = context.getSharedPreferences(UNREAD_PREFS, Context.MODE_PRIVATE).getAll();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            if (entry.getKey().startsWith(account + "|") && entry.getValue() instanceof Integer) {
                count += (Integer) entry.getValue();
            }
        }
        return count;
    }

    public static void clearUnread(Context context, String chatKey) {
        context.getSharedPreferences(UNREAD_PREFS, Context.MODE_PRIVATE).edit().remove(unreadKey(userId, chatKey)).apply();
        // an agent's chat opened with no room yet (chatKey null) has no stored group
        IMChatGroup group = chatKey == null ? null : getChatGroup(context, userId, chatKey);
        if (group != null && group.getUnread() != 0) {
            group.setUnread(0);
            updateChatGroup(context, group);
        }
    }

    public static void clearAllUnread(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences(UNREAD_PREFS, Context.MODE_PRIVATE);
        android.content.SharedPreferences.Editor editor = prefs.edit();
        for (String key : new HashMap<>(prefs.getAll()).keySet()) {
            if (key.startsWith(userId + "|")) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    // ------------------------------------------------------------------ chat groups (support side)

    public static IMChatGroup getChatGroup(Context context, String account, String oid) {
        List<IMChatGroup> list = DatabaseManager.getDatabase(context).query(
                new QueryBuilder<>(IMChatGroup.class).where("supportId=? AND customerId=?", account, oid));
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * The agent's conversations, newest first.
     */
    public static List<IMChatGroup> getChatGroups(Context context, String account) {
        List<IMChatGroup> list = DatabaseManager.getDatabase(context).query(
                new QueryBuilder<>(IMChatGroup.class).where("supportId=?", account).appendOrderDescBy("lastTime"));
        return list == null ? new ArrayList<>() : list;
    }

    public static void updateChatGroup(Context context, IMChatGroup group) {
        DatabaseManager.getDatabase(context).save(group);
    }

    public static void clearChatGroups(Context context, String account) {
        DatabaseManager.getDatabase(context).delete(new WhereBuilder(IMChatGroup.class).where("supportId=?", account));
    }

    // ------------------------------------------------------------------ discovery groups

    /**
     * A copy of the message for the discovery-group table, local fields included.
     */
    public static IMDiscoveryChatGroupMessage toDiscoveryGroupMessage(IMBaseMessage message) {
        IMDiscoveryChatGroupMessage copy = JSON.parseObject(JSON.toJSONString(message), IMDiscoveryChatGroupMessage.class);
        copy.setStatus(message.getStatus());
        copy.setSuccess(message.isSuccess());
        copy.setShowLoading(message.isShowLoading());
        copy.setLocalFilePath(message.getLocalFilePath());
        copy.setUserId(TextUtils.isEmpty(message.getUserId()) ? userId : message.getUserId());
        copy.setToAccountName(message.getToAccountName());
        copy.setFromAccountName(message.getFromAccountName());
        copy.setUserTaskId(message.getUserTaskId());
        copy.setPushMsg(message.isPushMsg());
        return copy;
    }

    private static IMDiscoveryChatGroupMessage findDiscoveryGroupMessage(Context context, String msgID) {
        if (TextUtils.isEmpty(msgID)) {
            return null;
        }
        List<IMDiscoveryChatGroupMessage> found = DatabaseManager.getDatabase(context).query(
                new QueryBuilder<>(IMDiscoveryChatGroupMessage.class).where("msgID=?", msgID));
        return found == null || found.isEmpty() ? null : found.get(0);
    }

    public static void saveDiscoveryGroupMessage(Context context, IMDiscoveryChatGroupMessage message) {
        updateDiscoveryGroupMessage(context, message);
    }

    public static void saveDiscoveryGroupMessages(Context context, List<IMDiscoveryChatGroupMessage> messages) {
        if (messages == null) {
            return;
        }
        for (IMDiscoveryChatGroupMessage message : messages) {
            updateDiscoveryGroupMessage(context, message);
        }
    }

    public static void insertDiscoveryGroupMessage(Context context, IMDiscoveryChatGroupMessage message) {
        DatabaseManager.getDatabase(context).insert(message);
    }

    /**
     * Stores the message, replacing the stored one with the same msgID.
     */
    public static void updateDiscoveryGroupMessage(Context context, IMDiscoveryChatGroupMessage message) {
        IMDiscoveryChatGroupMessage old = findDiscoveryGroupMessage(context, message.getMsgID());
        if (old != null) {
            message.setTableID(old.getTableID());
        }
        DatabaseManager.getDatabase(context).save(message);
    }
}
