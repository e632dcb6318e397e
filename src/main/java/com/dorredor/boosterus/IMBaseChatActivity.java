/*
 * Base screen for one chat conversation: it reads the chat type, the start message and the current
 * user, keeps a connection-status model, and asks the presenter for pages of history, which
 * subclasses display through the abstract callbacks. Outgoing messages are stamped with the
 * conversation type and, in ticket chats, the ticket's id and assignee, then posted on the event
 * bus as a send event. Picked images or videos are first shown, saved locally and uploaded, and
 * are sent once an upload callback puts the server result into the message content. Connection and
 * receive events arrive through onEvent, which updates the status model, reloads history and
 * filters incoming messages. The adapter and the event bus registration are created in initParams,
 * so the other methods rely on it having run; onResume and onPause mark the chat active or paused
 * in the IM service and send in-chat and out-chat notices.
 */
package com.dorredor.boosterus;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.brinolin.common.base.PermissionActivity;
import com.dravira.im.BusinessType;
import com.dravira.im.ChatEventConstants;
import com.dravira.im.EventMessage;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dravira.im.IMConnectState;
import com.dravira.im.IMService;
import com.dravira.im.MessageType;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorredor.boosterus.Enum.TicketStatusEnum;
import com.dorredor.boosterus.activity.common.model.ChatRepository;
import com.dorredor.boosterus.activity.common.presenter.ChatPresenter;
import com.dorredor.boosterus.activity.customersevice.ImMessageBuilder;
import com.dorredor.boosterus.adapter.IMMessageAdapter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.bean.UploadFileBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.ImageEngineFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.util.ToastUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply the presenter and repository types and implement the display callbacks; the
 * inherited presenter does all remote loading, uploads and ticket status changes.
 */
public abstract class IMBaseChatActivity<T extends ChatPresenter, E extends ChatRepository> extends PermissionActivity<T, E> {

    /**
     * Intent extra keys; chat type and start message are read in initParams, and in ticket chats
     * the start message's extend field carries the ticket as JSON.
     */
    public static final String EXTRA_CHAT_TYPE = "IM_CHAT_TYPE";
    public static final String EXTRA_JOIN_TYPE = "IM_JOIN_TYPE";

    public static final String EXTRA_CHAT_GROUP_STATUS_TYPE = "IM_CHAT_GROUP_STATUS_TYPE";
    public static final String EXTRA_CHAT_GROUP_ACCEPT_TYPE = "IM_CHAT_GROUP_ACCEPT_TYPE";

    public static final String EXTRA_START_MESSAGE = "START_MESSAGE";
    public IMChatType chatType;
    /**
     * Conversation id; when empty it is filled by getChatId from the current user's id, except in
     * discovery-group chats, where it is used as is.
     */
    public String chatId;
    public IMBaseMessage startMessage;

    public UserBean user;

    //任务工单
    public TicketDetailBean ticket;

    /**
     * Connection status for the view: data1 holds the status text, flag1 turns true once the
     * connection counts as established, and flag2 is cleared when the connection closes.
     */
    public CommonDataModel statusModel = new CommonDataModel();


    protected IMMessageAdapter adapter;

    /**
     * While true, requestMessages starts no load and passes null to the presenter's showMessages
     * instead.
     */
    protected boolean isLoading;

    /**
     * Set in onPause and cleared in onResume; while set, a reconnect does not send an in-chat
     * notice.
     */
    private boolean chatPaused;

    /**
     * Page size passed on every presenter load call.
     */
    protected int pageSize = 20;

    /**
     * Set only for individual users in initParams: 2 with the start message's carrier id, or 0
     * when there is no start message; for other users it stays null, and both values go with every
     * loadMessages call.
     */
    private Integer carrierType;
    private String carrierId;


    /**
     * Lazily resolves chatId from the IM service using the current user's id and caches it in the
     * field; discovery-group chats return chatId unchanged, even when empty.
     */
    private String getChatId() {
        if (chatType == IMChatType.IM_CHAT_DISCOVERY_GROUP) {
            return chatId;
        } else if (TextUtils.isEmpty(chatId)) {
            chatId = IMService.getChatIdByUserId(this, UserManagerProvider.getInstance().getCurrentUser(this).getId());
        }
        return chatId;
    }

    @Override
    protected void initParams() {
        user = UserManagerProvider.getInstance().getCurrentUser(this);
        chatType = (IMChatType) getIntent().getSerializableExtra(EXTRA_CHAT_TYPE);
        startMessage = (IMBaseMessage) getIntent().getSerializableExtra(EXTRA_START_MESSAGE);

        if (UserSessionHelper.isIndividualUser(this)) {
            if (startMessage != null) {
                carrierType = 2;
                carrierId = startMessage.getCarrierId();
            } else {
                carrierType = 0;
            }
        }
        // The ticket is only parsed here, so ticket chats need a start message; later ticket-chat
        // paths read its id, assignee and status.
        if (chatType == IMChatType.IM_CHAT_TICKET && startMessage != null) {
            ticket = JSON.parseObject(startMessage.getExtend(), TicketDetailBean.class);
        }
        // The status text is set from the current connect state before any event has arrived.
        statusModel.setData1(getString(IMService.connectState.getVauleResID()));

        // When not yet connected, the current state's code is replayed through onEvent so the
        // status model gets the same text and flags a live event would give.
        if (IMService.connectState != IMConnectState.IM_CONNECTED) {
            this.onEvent(new EventMessage(IMService.connectState.getCode(), null));
        } else {
            statusModel.setFlag1(true);
        }


        adapter = new IMMessageAdapter();
        adapter.setChatType(chatType);

        // Registration is undone in onDestroy; onEvent receives connection and message events only
        // between the two.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);


    }

    /**
     * Subclass hook for a page of history loaded through the presenter.
     */
    public abstract void onMessagesLoaded(List<IMBaseMessage> historyMessageList, boolean hasMoreData, boolean scrollToEnd, boolean isLoadMore);

    /**
     * Called from onEvent for each received message that passes the conversation and carrier
     * filters.
     */
    public abstract void onMessageReceived(IMBaseMessage message);


    /**
     * The flag asks the subclass to skip a message already shown; addMessage always passes false.
     */
    public abstract void insertMessage(IMBaseMessage message, boolean checkDuplicate);

    public void addMessage(IMBaseMessage message) {
        insertMessage(message, false);
    }

    /**
     * 播放消息提示声音
     */
    public void playNotificationSound() {
        // Any failure while looking up or playing the default notification tone is printed and
        // ignored, so a missing ringtone cannot crash the screen.
        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(this, notification);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads one page of history, anchored at no start time when the adapter is empty, or at the
     * create time of the first shown message otherwise.
     */
    public void requestMessages() {
        if (isLoading) {
            presenter.showMessages(null, true, true);
        } else {
            getLocalMessages();
            if (adapter.getData().isEmpty()) {
                // CHATGRUOPCS chats and discovery groups load by chat type through
                // loadMessagesByType; every other chat uses loadMessages with the carrier type and
                // id.
                if ((!TextUtils.isEmpty(chatId) && chatId.equals("CHATGRUOPCS")) || chatType == IMChatType.IM_CHAT_DISCOVERY_GROUP) {
                    presenter.loadMessagesByType(getChatId(), chatType, null, pageSize, false, chatType.isSearch2UId());
                } else presenter.loadMessages(getChatId(), false, pageSize, null, carrierType, carrierId);
            } else if ((!TextUtils.isEmpty(chatId) && chatId.equals("CHATGRUOPCS")) || chatType == IMChatType.IM_CHAT_DISCOVERY_GROUP)
                presenter.loadMessagesByType(getChatId(), chatType, adapter.getData().get(0).getCreateTime(), pageSize, false, chatType.isSearch2UId());
            else
                presenter.loadMessages(getChatId(), false, pageSize, adapter.getData().get(0).getCreateTime(), carrierType, carrierId);
        }
    }

    /**
     * One-to-one chats query by chatId and the user's id, other types by getChatId and chat type;
     * in both the anchor is the first shown message, or null when nothing is shown yet.
     */
    public List<IMBaseMessage> getLocalMessages() {
        List<IMBaseMessage> messages;
        switch (chatType) {
            case IM_CHAT_1_TO_1:
                messages = IMService.queryLocalSingleChatMessages(this, chatId, user.getId(), adapter.getData().isEmpty() ? null : adapter.getData().get(0));
                break;
            default:
                messages = IMService.queryLocalMessages(this, getChatId(), chatType, adapter.getData().isEmpty() ? null : adapter.getData().get(0));
                break;
        }
        System.out.println(JSON.toJSONString(messages));
        return messages;
    }

    public void loadOlderMessages() {
        //最后一条消息已入库则从它开始加载,否则从倒数第二条开始加载
        if (adapter.getData().isEmpty()) {
            if ((!TextUtils.isEmpty(chatId) && chatId.equals("CHATGRUOPCS")) || chatType == IMChatType.IM_CHAT_DISCOVERY_GROUP)
                presenter.loadMessagesByType(getChatId(), chatType, null, pageSize, false, chatType.isSearch2UId());
            else
                presenter.loadMessages(getChatId(), false, pageSize, null, carrierType, carrierId);
        } else if (MessageType.mapCode(adapter.getData().get(adapter.getData().size() - 1).getMsgType()).isSaveDB()) {
            if ((!TextUtils.isEmpty(chatId) && chatId.equals("CHATGRUOPCS")) || chatType == IMChatType.IM_CHAT_DISCOVERY_GROUP)
                presenter.loadMessagesByType(getChatId(), chatType, adapter.getData().get(adapter.getData().size() - 1).getCreateTime(), pageSize, true, chatType.isSearch2UId());
            else
                presenter.loadMessages(getChatId(), true, pageSize, adapter.getData().get(adapter.getData().size() - 1).getCreateTime(), carrierType, carrierId);
        } else if (adapter.getData().size() != 1) {
            if ((!TextUtils.isEmpty(chatId) && chatId.equals("CHATGRUOPCS")) || chatType == IMChatType.IM_CHAT_DISCOVERY_GROUP)
                presenter.loadMessagesByType(getChatId(), chatType, adapter.getData().get(adapter.getData().size() - 2).getCreateTime(), pageSize, true, chatType.isSearch2UId());
            else
                presenter.loadMessages(getChatId(), true, pageSize, adapter.getData().get(adapter.getData().size() - 2).getCreateTime(), carrierType, carrierId);
        } else if ((!TextUtils.isEmpty(chatId) && chatId.equals("CHATGRUOPCS")) || chatType == IMChatType.IM_CHAT_DISCOVERY_GROUP)
            presenter.loadMessagesByType(getChatId(), chatType, null, pageSize, false, chatType.isSearch2UId());
        else
            presenter.loadMessages(getChatId(), false, pageSize, null, carrierType, carrierId);
    }

    //选择图片、视频
    public void openPictureSelector(int pictureType, int maxSelectNum, int maxVideoSelectNum) {
        // Results come back to onActivityResult under PictureConfig.CHOOSE_REQUEST, the only
        // request code that method handles.
        PictureSelector.create(this)
                .openGallery(pictureType)
                .theme(com.dorredor.boosterus.R.style.picture_WeChat_style)// 主题样式设置
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .loadImageEngine(ImageEngineFactory.create())// 外部传入图片加载引擎，必传项
                .isOriginalImageControl(false)
                .isEnableCrop(false)// 是否裁剪
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .maxVideoSelectNum(maxVideoSelectNum)
                .isPreviewEggs(true)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .hideBottomControls(false)
                .isCompress(true)// 是否压缩
                .compressQuality(50)// 图片压缩后输出质量
                .minimumCompressSize(1024)// 小于多少kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Both pickers allow one item and pass 0 as the video limit.
     */
    private static final int MAX_SELECT_NUM = 1;


    private void openImagePicker() {
        openPictureSelector(PictureMimeType.ofImage(), MAX_SELECT_NUM, 0);
    }

    private void openVideoPicker() {
        openPictureSelector(PictureMimeType.ofVideo(), MAX_SELECT_NUM, 0);
    }


    /**
     * Set per picked item in onActivityResult; after the loop its value decides whether an image
     * or a video message is built.
     */
    private String mediaType = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled; cancelled or other requests fall through
        // untouched.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            List<String> paths = new ArrayList<>();
            int width = 0, height = 0;
            // Width and height are overwritten for each item, so the last item's size is used,
            // while the message takes the first path.
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                width = media.getWidth();
                height = media.getHeight();

                String path = null;
                // Path precedence: crop path for cropped, uncompressed items, compressed path for
                // any compressed item, else the real path or the Android Q copy, then the original
                // path and finally the plain path.
                if (media.isCut() && !media.isCompressed()) {
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    path = media.getCompressPath();
                } else {
                    // 原图
                    path = media.getRealPath();
                    // AndroidQ特有path
                    if (path == null) {
                        path = media.getAndroidQToPath();
                    }
                }
                if (path == null) {
                    path = media.getOriginalPath();
                }
                if (path == null) {
                    path = media.getPath();
                }

                paths.add(path);


                // Paths containing ".mp4" or items with a video mime type count as video. Every
                // other item is sent as an image.
                if (path.contains(".mp4") || (media.getMimeType() != null && media.getMimeType().startsWith("video"))) {

                    mediaType = "VIDEO";
                } else {
                    mediaType = "IMAGE";
                }
            }
            // The message carries the local path and "width,height" in extend, for example
            // "1080,1920"; it is shown and saved locally before the upload, and the upload type
            // argument is "1" for images and "2" for videos.
            if (mediaType.equals("IMAGE")) {
                final IMBaseMessage immessage = ImMessageBuilder.buildImUserMessage(this, MessageType.MESSAGE_IM_IMAGE, user.getId(), chatId);
                immessage.setLocalFilePath(paths.get(0));
                immessage.setExtend(width + "," + height);
                addMessage(immessage);
                IMService.saveMessage(this, immessage);
                presenter.uploadInBackground(immessage, "1");
            } else if (mediaType.equals("VIDEO")) {
                final IMBaseMessage immessage = ImMessageBuilder.buildImUserMessage(this, MessageType.MESSAGE_IM_VIDEO, user.getId(), chatId);
                immessage.setLocalFilePath(paths.get(0));
                immessage.setExtend(width + "," + height);
                addMessage(immessage);
                IMService.saveMessage(this, immessage);
                presenter.uploadInBackground(immessage, "2");
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in initParams.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Refuses with a toast while disconnected; otherwise the image picker opens from the
     * permission callback for storage and camera access.
     */
    public void imageClick(View v) {

        if (IMService.connectState != IMConnectState.IM_CONNECTED) {
            ToastUtil.showShortResource(this, com.dorredor.boosterus.R.string.can_not_send_message);
            return;
        }
        checkAndRequestPermissions(() -> openImagePicker(), com.dorredor.boosterus.R.string.ask_again, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

    }

    /**
     * Same flow as imageClick, but opening the video picker.
     */
    public void onVideoClick(View v) {

        if (IMService.connectState != IMConnectState.IM_CONNECTED) {
            ToastUtil.showShortResource(this, com.dorredor.boosterus.R.string.can_not_send_message);
            return;
        }

        checkAndRequestPermissions(() -> openVideoPicker(), com.dorredor.boosterus.R.string.ask_again, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

    }

    /**
     * Returns true only when connected, after stamping the message and posting EVENT_MESSAGE_SEND
     * on the event bus; when disconnected it returns false and shows a toast only if checkState is
     * set.
     */
    public boolean sendMessage(IMBaseMessage message, boolean checkState) {
        if (IMService.connectState == IMConnectState.IM_CONNECTED) {
            message.setConvrType(chatType.getType());
            // Ticket chats tag the message with the ticket id, and an individual user's message is
            // redirected to the ticket's current assignee when it is addressed to someone else.
            if (chatType == IMChatType.IM_CHAT_TICKET) {
                message.setCarrierId(ticket.getId());
                if (UserSessionHelper.isIndividualUser(this) && !TextUtils.equals(ticket.getTaskUser(), message.getToAccount())) {
                    message.setToAccount(ticket.getTaskUser());
                }
                // In-chat and out-chat notices never change ticket status; any other message sent
                // by a support user on an unprocessed ticket asks the presenter to start
                // processing under the current user's name.
                if (!(message.getMsgType() == MessageType.MESSAGE_IM_IN_CHAT.getCode() || message.getMsgType() == MessageType.MESSAGE_IM_OUT_CHAT.getCode())) {

                    //如果是支持员工发出的消息,则状态开始处理
                    if (UserSessionHelper.isSupportUser(this)) {
                        if (ticket.getStatus() == TicketStatusEnum.UNPROCESSED.getCode()) {
                            presenter.startProcessing(UserManagerProvider.getInstance().getCurrentUser(this).getName(), ticket.getId());
                        }
                    }
                }
            }

            // 发送消息
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(ChatEventConstants.EVENT_MESSAGE_SEND, message));
            return true;
        } else {
            if (checkState)
                ToastUtil.showShortResource(this, com.dorredor.boosterus.R.string.can_not_send_message);
        }
        return false;
    }


    /**
     * Notices go out with checkState false, so while disconnected they are dropped without a
     * toast.
     */
    public void sendInChatNotice() {
        IMBaseMessage message = ImMessageBuilder.buildImUserMessage(this, MessageType.MESSAGE_IM_IN_CHAT, user.getId(), chatId);
        sendMessage(message, false);
    }

    public void sendOutChatNotice() {
        IMBaseMessage message = ImMessageBuilder.buildImUserMessage(this, MessageType.MESSAGE_IM_OUT_CHAT, user.getId(), chatId);
        sendMessage(message, false);
    }


    /**
     * Fetched lazily on the first call to vibrate.
     */
    Vibrator vibrator;
    long[] pattern = {0, 500, 500, 500};      //停止 开启 停止 开启


    public void vibrate() {
        if (vibrator == null) {
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        }
        // Repeat index -1 plays the pattern once: no delay, buzz 500 ms, pause 500 ms, buzz 500
        // ms.
        vibrator.vibrate(pattern, -1);
    }

    /**
     * No-op by default; subclasses may override it.
     */
    public void onMessageSendComplete(IMBaseMessage immessage) {
    }

    /**
     * The uploaded file's id becomes the message content before sending, with the disconnected
     * toast enabled.
     */
    public void onUploadFileSuccess(IMBaseMessage immessage, HttpResponse<UploadFileBean> response) {
        immessage.setContext(response.getData().getId());
        sendMessage(immessage, true);
    }

    /**
     * Like onUploadFileSuccess, except that the response data itself is the content string.
     */
    public void onUploadSuccess(IMBaseMessage immessage, HttpResponse<String> response) {
        immessage.setContext(response.getData());
        sendMessage(immessage, true);
    }

    /**
     * Called from onEvent when a ticket-finished system message arrives, after the ticket has been
     * marked processed.
     */
    public abstract void onTicketFinished();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {

        switch (message.getTag()) {
            // On connect: send an in-chat notice unless paused, show the connected text, and 1.5 s
            // later set flag1 only if the text is still the connected text, so a quick drop in
            // between does not leave the view showing connected; then reload history.
            case ChatEventConstants.EVENT_IM_CONNECTED: // 连接成功
                if (!chatPaused) {
                    sendInChatNotice();
                }
                statusModel.setData1(getString(IMConnectState.IM_CONNECTED.getVauleResID()));
                // One-shot timer; its task cancels the timer after running, which ends the timer's
                // thread.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (TextUtils.equals(statusModel.getData1(), getString(IMConnectState.IM_CONNECTED.getVauleResID()))) {
                            statusModel.setFlag1(true);
                        }
                        timer.cancel();
                    }
                }, 1500);
                loadOlderMessages();
                break;
            // Error, close and connecting all clear flag1 so the view stops counting the
            // connection as established; close also clears flag2.
            case ChatEventConstants.EVENT_IM_CONNECT_ERR: // 连接异常
                statusModel.setData1(getString(IMConnectState.IM_CONNECT_ERR.getVauleResID()));
                statusModel.setFlag1(false);
                break;
            case ChatEventConstants.EVENT_IM_CONNECT_CLOSE: // 连接关闭
                statusModel.setData1(getString(IMConnectState.IM_CONNECT_CLOSE.getVauleResID()));
                statusModel.setFlag1(false);
                statusModel.setFlag2(false);
                break;
            case ChatEventConstants.EVENT_IM_CONNECTING: // 正在连接
                statusModel.setData1(getString(IMConnectState.IM_CONNECTING.getVauleResID()));
                statusModel.setFlag1(false);
                break;
            case ChatEventConstants.EVENT_MESSAGE_RECEIVE: // 收到消息
                IMBaseMessage msg = (IMBaseMessage) message.getParams();
                // Only messages of this conversation type, or remote-business messages, are
                // considered at all.
                if (msg.getConvrType() == chatType.getType() || msg.getBusinessType() == BusinessType.BUSINESS_TYPE_REMOTE.getCode()) {
                    // A push message triggers a history reload instead of being shown.
                    if (msg.isPushMsg()) {
                        loadOlderMessages();
                        break;
                    } else if (msg.getMsgType() == MessageType.MESSAGE_IM_TICKET_CHANGE.getCode()) {
                        ticket.setTaskUser(msg.getContext());
                        break;
                    } else if (msg.getMsgType() == MessageType.MESSAGE_IM_SYS_MSG_TICKET_FINISH.getCode()) {
                        ticket.setStatus(TicketStatusEnum.PROCESSED.getCode());
                        onTicketFinished();
                        // 通知工单已完成
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(1281));
                    }
                    // For support users, a message whose carrier id is missing or differs from
                    // chatId (the ticket's id in a ticket chat, as sendMessage sets it) is shown
                    // only in the CHATGRUOPCS chat, or when it belongs to a discovery group.
                    if (UserSessionHelper.isSupportUser(this)) {
                        // Example: a support user on ticket T1 who receives a message carrying
                        // ticket T2's id drops it here, unless it belongs to a discovery group.
                        if (TextUtils.isEmpty(chatId) || msg.getCarrierId() == null || !msg.getCarrierId().equals(chatType == IMChatType.IM_CHAT_TICKET ? ticket.getId() : chatId)) {
                            if (!TextUtils.isEmpty(chatId) && chatId.equals("CHATGRUOPCS"))
                                onMessageReceived(msg);
                            if (msg.getConvrType() != IMChatType.IM_CHAT_DISCOVERY_GROUP.getType()) {
                                break;
                            }
                        }
                    }

                    onMessageReceived(msg);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The paused key is the ticket id in ticket chats, chatId for support users, or
     * ALL_ACCOUNT_WITHOUT_TICKET otherwise; onResume uses the same keys.
     */
    @Override
    protected void onPause() {
        super.onPause();
        chatPaused = true;
        IMService.setChatPaused(true, chatType == IMChatType.IM_CHAT_TICKET ? ticket.getId() : UserSessionHelper.isSupportUser(this) ? chatId : "ALL_ACCOUNT_WITHOUT_TICKET");
        sendOutChatNotice();
    }

    /**
     * Clears unread counts for the same key onPause uses, marks the chat active, connects with the
     * user's id and token, and announces presence with an in-chat notice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        chatPaused = false;
        String chat = null;
        if (chatType == IMChatType.IM_CHAT_TICKET) {
            IMService.clearUnread(this, ticket.getId());
            chat = ticket.getId();
        } else if (UserSessionHelper.isSupportUser(this)) {
            IMService.clearUnread(this, chatId);
            chat = chatId;
        } else {
            IMService.clearAllUnread(this);
            chat = "ALL_ACCOUNT_WITHOUT_TICKET";
        }
        IMService.setChatPaused(false, chat);
        IMService.connect(this, user.getId(), user.getToken());
        sendInChatNotice();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
