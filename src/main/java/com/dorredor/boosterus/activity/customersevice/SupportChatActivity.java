package com.dorredor.boosterus.activity.customersevice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.brinolin.common.base.ActivityStack;
import com.dravira.im.BusinessType;
import com.dravira.im.EventMessage;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatGroup;
import com.dravira.im.IMChatType;
import com.dravira.im.IMService;
import com.dravira.im.MessageType;
import com.dorredor.boosterus.Enum.TicketStatusEnum;
import com.dorredor.boosterus.IMBaseChatActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.MainRegisterUserActivity;
import com.dorredor.boosterus.activity.RegisterUser.Ticket.TicketSuggestActivity;
import com.dorredor.boosterus.activity.RegisterUser.remote.RemoteFrequencyParameterDetailActivity;
import com.dorredor.boosterus.activity.common.model.ChatModel;
import com.dorredor.boosterus.activity.common.presenter.SupportChatPresenter;
import com.dorredor.boosterus.bean.CustomerBaseInfo;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.databinding.ActivitySupportChatBinding;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.activity.customersevice.sharedevice.ShareDeviceManager;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.BadgeCounter;
import com.dorredor.boosterus.util.SwipeRefreshHelper;
import com.dorredor.boosterus.util.display.KeyboardHeightAdjuster;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 客户服务会话窗口
 */
public class SupportChatActivity extends IMBaseChatActivity<SupportChatPresenter, ChatModel> {
    /**
     * Put by start and startWithTask only when chatId is non-empty.
     */
    public static final String CUSTOMER_ID_KEY = "CUSTOMER_ID";
    public static final String TASK_USER_KEY = "taskUser";
    public ActivitySupportChatBinding binding;
    private String taskUser;
    public TextView moreCsButton;
    /*
     设置标记，当newMessage到来时，根据标记值处理是否跳转需要至最新消息，还是停留原地查看历史消息
     */
    private boolean autoScroll = true;

    /**
     * Registered only when the user name was empty. Empty titles are ignored, so the refresh
     * spinner keeps running until a real title arrives.
     */
    private void onTopTitleChanged(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        binding.refreshLayout.setRefreshing(false); // 优先结束刷新状态
        refreshTicketView();
    }

    private void onGroupIconClick(View view) {
        GroupListActivity.start(this, chatId);
    }

    private void onMoreCsClick(View view) {
        presenter.showCsListPopup();
    }

    private void onRemoteRequestShare() {
        refreshRemoteState();
    }

    private void onRemoteQuitShare() {
        refreshRemoteState();
    }

    /**
     * 处理来自IM的消息
     */
    private void handleImMessage(IMBaseMessage message) {
        // Sync messages are not listed and cause no vibration or sound.
        if (message.getMsgType() == MessageType.MESSAGE_IM_MSG_SYN.getCode()) {
            return;
        }
        addMessage(message);
        vibrate();
        playNotificationSound();
    }

    private void handleRemoteMessage(IMBaseMessage message) {
        MessageType messageType = MessageType.mapCode(message.getMsgType());
        switch (messageType) {
            case MESSAGE_REMOTE_REQUEST_SHARE:
                // Both remote branches re-read the state from ShareDeviceManager half a second
                // later rather than using the message itself.
                binding.topTitleBar.postDelayed(this::onRemoteRequestShare, 500); // 延时处理
                break;
            case MESSAGE_REMOTE_OFF_LINE: // 断开连接当做是退出共享设备
            case MESSAGE_REMOTE_QUITE_SHARE:
                // A quit or offline message arriving while no device is shown as shared is
                // ignored, with no toast.
                if (statusModel.isFlag2()) {
                    binding.topTitleBar.postDelayed(this::onRemoteQuitShare, 500); // 延时处理
                    ToastUtil.showShortResource(this, R.string.remote_quite);
                }
                break;
        }
    }

    private void refreshRemoteState() {
        String groupId;
        // Ticket chats key the shared device by the start message's carrier id, others by chatId.
        // A ticket chat therefore needs a non-null startMessage, and onEnterDeviceDetail uses the
        // same rule.
        if (chatType == IMChatType.IM_CHAT_TICKET) {
            groupId = startMessage.getCarrierId();
        } else {
            groupId = chatId;
        }
        statusModel.setFlag2(ShareDeviceManager.getInstance(this).containsDevice(groupId));
        if (statusModel.isFlag2()) {
            // When no device is shared, the previously bound device info is left as it was.
            binding.setDeviceInfo(ShareDeviceManager.getInstance(this).getDevice(groupId));
        }
    }

    /**
     * 打开TicketChat界面，单聊、群聊(1v2+)、TicketChat都使用这个方法打开
     */
    public static void start(Context context, String chatId, IMBaseMessage startMessage, IMChatType chatType) {
        ActivityStack.finishActivitiesFrom(SupportChatActivity.class);
        Intent intent = new Intent(context, SupportChatActivity.class);
        if (!TextUtils.isEmpty(chatId)) {
            intent.putExtra(CUSTOMER_ID_KEY, chatId);
        }
        if (startMessage != null) {
            intent.putExtra("START_MESSAGE", startMessage);
        }
        // chatType is always put, even when null. Only chatId and startMessage are optional.
        intent.putExtra("IM_CHAT_TYPE", chatType);
        context.startActivity(intent);
    }

    public static void startSimple(Context context, String chatId, IMChatType chatType) {
        start(context, chatId, null, chatType);
    }

    /**
     * Takes the same extras as start, plus TASK_USER_KEY when taskUser is non-empty.
     */
    public static void startWithTask(Context context, String chatId, String taskUser,
                                     IMBaseMessage startMessage, IMChatType chatType) {
        ActivityStack.finishActivitiesFrom(SupportChatActivity.class);
        Intent intent = new Intent(context, SupportChatActivity.class);
        if (!TextUtils.isEmpty(chatId)) {
            intent.putExtra(CUSTOMER_ID_KEY, chatId);
        }
        if (!TextUtils.isEmpty(taskUser)) {
            intent.putExtra(TASK_USER_KEY, taskUser);
        }
        if (startMessage != null) {
            intent.putExtra("START_MESSAGE", startMessage);
        }
        intent.putExtra("IM_CHAT_TYPE", chatType);
        context.startActivity(intent);
    }

    /**
     * Ticket-specific views apply only to ticket chats with a loaded ticket. Every chat then shows
     * local messages first and requests older ones.
     */
    private void refreshTicketView() {
        if (chatType == IMChatType.IM_CHAT_TICKET && ticket != null) {
            if (ticket.getStatus() != TicketStatusEnum.PROCESSED.getCode()) {
                // 当前用户为任务处理人时显示更多客服按钮，否则显示工单建议入口
                if (!TextUtils.isEmpty(taskUser)) {
                    // The more-CS button appears only when the ticket's task user is the current
                    // user. With no taskUser, neither the button nor the suggestion entry is
                    // shown.
                    if (taskUser.equals(UserManagerProvider.getInstance().getCurrentUser(this).getId())) {
                        moreCsButton = binding.topTitleBar.findViewById(R.id.tv_more_cs);
                        moreCsButton.setVisibility(View.VISIBLE);
                        moreCsButton.setOnClickListener(this::onMoreCsClick);
                    } else {
                        binding.topTitleBar.setRightTitle(getResources().getString(R.string.ticket_suggest_title), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                TicketSuggestActivity.start(SupportChatActivity.this, ticket);
                            }
                        });
                    }
                }
            } else {
                addTicketEndMessage();
            }
            binding.setTicketDetail(ticket);
        }

        // Passed with local true, so these messages are not saved again and leave the refresh
        // layout state alone.
        List<IMBaseMessage> messages = getLocalMessages();
        if (messages != null && !messages.isEmpty()) {
            onMessagesLoaded(messages, false, true); // 本地包含的消息（不是刷新）
        }
        loadOlderMessages();
    }

    private void setupRecyclerView() {
        adapter.setPeerAccount(chatId);
        binding.messageList.setLayoutManager(new LinearLayoutManager(this));
        binding.messageList.setAdapter(adapter);
    }

    private void onRefreshRequested() {
        requestMessages();
    }

    @Override
    protected void initViews() {
        SwipeRefreshHelper.styleSwipeRefresh(binding.refreshLayout);
        addIgnoreView(binding.attachButton);
        refreshRemoteState();
        // Restores the draft for this user and chat into data2. onDestroy writes it back under the
        // same pair.
        statusModel.setData2(AppUtils.getSupportDraft(this, user.getId(), chatId));
        binding.setUserInfo(UserSessionHelper.loadUserInfo(this, chatId, chatType));
        binding.setDataModel(statusModel);
        binding.setPresenter(presenter);
        binding.setChatType(chatType);
        binding.refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        setupRecyclerView();
        binding.messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only real vertical scrolls update autoScroll. It is true while the last item is
                // visible, e.g. 8 visible children from position 12 out of 20 items gives 20 >=
                // 20, so new messages keep scrolling to the bottom.
                if (dy != 0) {
                    //判断是否是最后一项
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount(); //屏幕显示的项目项
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount(); // 总项目项
                    int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition(); // 当前显示的条目
                    autoScroll = (visibleItemCount + firstVisibleItemPosition) >= totalItemCount;
                }

                // RecyclerView also reports dx and dy as 0 after a layout pass. While the input
                // has focus, such a pass keeps the last message in view.
                if (dy == 0 && dx == 0 && binding.inputText.isFocused()) {
                    binding.messageList.smoothScrollToPosition(adapter.getItemCount() - 1);
                }
            }
        });

        // Non-ticket chats show the start message at once, and a support-suggest message is also
        // sent. Ticket chats instead insert it at the top once no more history is loaded.
        if (startMessage != null && chatType != IMChatType.IM_CHAT_TICKET) {
            if (startMessage.getMsgType() == MessageType.MESSAGE_IM_TICKET_SUPPORT_SUGGEST.getCode()) {
                sendMessage(startMessage, true);
            }
            addMessage(startMessage);
        }

        // getName is read from the user info bound just above, so that binding must come first.
        if (TextUtils.isEmpty(binding.getUserInfo().getName())) { // 用户名为空时启动刷新状态，等待标题回调
            binding.refreshLayout.setRefreshing(true);
            binding.topTitleBar.setOnTopTitleChangeCallBack(this::onTopTitleChanged);
        } else {
            refreshTicketView();
        }

        if (chatType == IMChatType.IM_CHAT_GROUP || chatType == IMChatType.IM_CHAT_GROUP_NEW) {
            binding.topTitleBar.setRightImage(R.drawable.ic_group_24dp, this::onGroupIconClick);
            binding.topTitleBar.setRightTitle(getString(R.string.members), this::onGroupIconClick);
        }
    }

    @Override
    protected void initParams() {
        super.initParams();
        // chatId and taskUser are null when the starter left them out. binding is created here,
        // and initViews uses it, so this must run first.
        chatId = getIntent().getStringExtra(CUSTOMER_ID_KEY);
        taskUser = getIntent().getStringExtra(TASK_USER_KEY);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_support_chat);
        KeyboardHeightAdjuster.attach(findViewById(android.R.id.content));
    }

    /**
     * This overload reverses the caller's list in place, then passes it on. Only network results
     * (local false) are saved to the DB, and only they update the paging state below. When fitTop
     * is false the result is an older page: fewer than pageSize messages means there is no more
     * history, e.g. pageSize 20 with 7 returned sets isLoading true and disables pull-to-refresh.
     */
    public void onMessagesLoaded(List<IMBaseMessage> messages, boolean fitTop, boolean local) {
        if (messages != null) {
            Collections.reverse(messages); // 消息列表为倒序，反转为正序
            onMessagesLoaded(messages, fitTop, local, false);
            if (!local) {
                IMService.saveMessages(this, messages); // 查询完数据更新 DB
            }
        }
        if (local) {
            return;
        }

        if (!fitTop) {
            isLoading = (messages == null || messages.size() < pageSize);
            // If the refresh layout's enabled state already matches, nothing changes. This also
            // keeps the ticket start message from being inserted at the top a second time.
            if (!isLoading == binding.refreshLayout.isEnabled()) {
                return;
            }
            binding.refreshLayout.setEnabled(!isLoading);
            // 没有历史数据时，显示当前 ticket 信息
            if (isLoading && chatType == IMChatType.IM_CHAT_TICKET) {
                insertMessage(startMessage, true);
            }
        }
    }


    /**
     * 该方法主要用于加载消息时，更新数据列表
     */
    @Override
    public void onMessagesLoaded(List<IMBaseMessage> messages, boolean fitTop, boolean local, boolean smooth) {
        // Nothing happens when both the incoming list and the adapter are empty.
        if ((messages != null && !messages.isEmpty()) || !adapter.getData().isEmpty()) {
            if (messages != null && !messages.isEmpty()) {
                if (fitTop || adapter.getData().isEmpty()) { // 查询新消息，需要刷新 lastMessage
                    MainRegisterUserActivity mainRegisterUserActivity = ActivityStack.getActivity(MainRegisterUserActivity.class);
                    if (mainRegisterUserActivity != null) {
                        IMBaseMessage lastMessage = messages.get(messages.size() - 1); // 此时 messages 必定有数据
                        mainRegisterUserActivity.forwardMessageToSupport(lastMessage, chatId, true, ImMessageBuilder.shouldSaveToDb(this, lastMessage));
                    }
                }
                if (fitTop) {
                    // Compares the createTime of the adapter's last item with the first incoming
                    // message, which is the oldest after the reversal in the other overload.
                    if (!adapter.getData().isEmpty()
                            && adapter.getItem(adapter.getData().size() - 1).getCreateTime().compareTo(messages.get(0).getCreateTime()) > 0) {
                        // 保证消息有序性
                        adapter.addData(adapter.getData().size() - 1, messages); // 插入到最后一条之前
                    } else {
                        adapter.addData(messages); // 插入尾部
                    }
                } else {
                    adapter.addData(0, messages); // 插入头部
                }
                // The list jumps to the bottom only if the user was already there. Otherwise the
                // position is kept for reading history.
                if (autoScroll) {
                    if (smooth) { // 滑动到最底部
                        binding.messageList.smoothScrollToPosition(adapter.getItemCount() - 1);
                    } else { // 立刻定位到最底部
                        binding.messageList.scrollToPosition(adapter.getItemCount() - 1);
                    }
                }
            } else if ((local && messages.size() < pageSize / 2) || (fitTop && adapter.getItemCount() < pageSize)) {
                // 若本地消息数据过少，尝试获取网络消息更新
                binding.refreshLayout.setRefreshing(true);
                requestMessages();
            }
        }
    }

    /**
     * 该方法主要用于插入消息
     */
    @Override
    public void insertMessage(IMBaseMessage message, boolean top) {
        // Only IM business messages are listed, but every message still reaches the forwarding
        // check below.
        if (message.getBusinessType() == BusinessType.BUSINESS_TYPE_IM.getCode()) {
            if (top) {
                adapter.addData(0, message);
            } else {
                adapter.addData(message);
            }

            if (autoScroll) {
                binding.messageList.smoothScrollToPosition(adapter.getItemCount() - 1);
            }
        }
        // 触发首页新消息
        MessageType messageType = MessageType.mapCode(message.getMsgType());
        if (!messageType.isSaveDB()) { // 部分消息类型不能落地
            return;
        }
        MainRegisterUserActivity mainRegisterUserActivity = ActivityStack.getActivity(MainRegisterUserActivity.class);
        if (mainRegisterUserActivity != null) {
            mainRegisterUserActivity.forwardMessageToSupport(message, chatId, false, ImMessageBuilder.shouldSaveToDb(this, message));
        }
    }

    @Override
    public void onMessageReceived(IMBaseMessage message) {
        String chatObjId;
        // Only IM_CHAT_GROUP takes the id from toAccount. Every other type, including
        // IM_CHAT_GROUP_NEW, uses fromAccount.
        if (message.getConvrType().intValue() == IMChatType.IM_CHAT_GROUP.getType()) { // 群组消息的 chatId 存放在 toAccount
            chatObjId = message.getToAccount();
        } else {
            chatObjId = message.getFromAccount(); // 一比一消息的 chatId 存放在 fromAccount
        }
        // Messages for other conversations are dropped here.
        if (!TextUtils.equals(chatObjId, chatId)) {
            return;
        }

        BusinessType businessType = BusinessType.mapCode(message.getBusinessType());
        switch (businessType) {
            case BUSINESS_TYPE_IM:
                handleImMessage(message);
                break;
            case BUSINESS_TYPE_REMOTE:
                handleRemoteMessage(message);
                break;
        }
    }

    @Override
    public void onTicketFinished() {
        addTicketCloseItem();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onCancelRemote(View view) {
        // The shared flag is cleared locally whatever the send result is.
        statusModel.setFlag2(false);
        sendMessage(ImMessageBuilder.buildUserMessage(this, BusinessType.BUSINESS_TYPE_REMOTE,
                MessageType.MESSAGE_REMOTE_QUITE_SHARE, user.getId(), chatId), false);
    }

    @Override
    protected void onDestroy() {
        // Saves the draft under the same user and chat pair that initViews restores.
        AppUtils.saveSupportDraft(this, user.getId(), chatId, statusModel.getData2());
        super.onDestroy();
    }

    public void onEnterDeviceDetail(View view) {
        DeviceInfoBean deviceInfoBean = ShareDeviceManager.getInstance(this).getDevice(chatType == IMChatType.IM_CHAT_TICKET ? startMessage.getCarrierId() : chatId);
        RemoteFrequencyParameterDetailActivity.start(this, chatId, deviceInfoBean.getModel(), true, "0", "", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unread is cleared every time the screen resumes.
        markRead(user.getId(), chatId);
    }

    public void onSendTextMessageClick(View view) {
        IMBaseMessage message = ImMessageBuilder.buildImUserMessage(this, MessageType.MESSAGE_IM_TEXT, user.getId(), chatId);
        message.setContext(statusModel.getData2());
        // The message is listed and the input cleared only when sendMessage returns true. On
        // failure the typed text stays.
        if (sendMessage(message, true)) {
            addMessage(message);
            statusModel.setData2("");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * This displays an Ticket closed message at the end of the room.
     */
    public void addTicketEndMessage() {
        // Runs only for ticket chats with a loaded ticket. The ticket is serialized into the
        // message's extend.
        if (chatType != IMChatType.IM_CHAT_TICKET) {
            return;
        }

        if (ticket == null) {
            return;
        }

        binding.topTitleBar.setRightImage(R.drawable.ic_more_menu, presenter::showActionPopup);
        binding.topTitleBar.setRightTitle(getString(R.string.more_edit), presenter::showActionPopup);

        IMBaseMessage messageBean = ImMessageBuilder.buildDefaultUserMessage(this,
                MessageType.MESSAGE_IM_TICKET_END, null);
        messageBean.setExtend(JSON.toJSONString(ticket));
        addMessage(messageBean);
    }

    /**
     * This displays an Ticket closed message at the end of the room.
     */
    public void addTicketCloseItem() {
        if (chatType != IMChatType.IM_CHAT_TICKET) {
            return;
        }

        if (ticket == null) {
            return;
        }

        // Same guards as addTicketEndMessage. The close item's view is inflated without a parent.
        binding.topTitleBar.setRightImage(R.drawable.ic_more_menu, presenter::showActionPopup);
        binding.topTitleBar.setRightTitle(getString(R.string.more_edit), presenter::showActionPopup);

        // 添加 ticket 关闭 item
        ViewDataBinding closeItemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.im_message_ticket_close_item, null, false);
        adapter.addFooterView(closeItemBinding.getRoot());
    }

    /**
     * 清除当前会话的未读数
     */
    public void markRead(String curUserId, String chatId) {
        // Ticket chats subtract the ticket's unread count. Other chats do nothing without a stored
        // group. Otherwise the badge is reduced before the group's unread is reset to 0, so the
        // old value is the one subtracted.
        if (chatType == IMChatType.IM_CHAT_TICKET) {
            BadgeCounter.subtractCount(this, 1, ticket.getUnreadU());
        } else {
            IMChatGroup group = IMService.getChatGroup(this, curUserId, chatId);
            if (group == null) {
                return;
            }
            BadgeCounter.subtractCount(this, 0, group.getUnread());
            EventBus.getDefault().post(new EventMessage(1538, chatId)); // 抹除对应的未读消息显示

            group.setUnread(0);
            IMService.updateChatGroup(this, group);
        }
    }

    public void updateDeviceOrderId(String rep) {
        try {
            JSONObject jsonObject = new JSONObject(rep);
            if (jsonObject.has("deviceOrderId")) {
                // The cast needs a string value. A numeric deviceOrderId throws, and the exception
                // is caught below.
                String id = (String) jsonObject.get("deviceOrderId");
                List<IMBaseMessage> datas = adapter.getData();
                // Every customer-info message gets the id. Messages updated before an exception
                // keep it.
                for (int i = 0; i < datas.size(); i++) {
                    IMBaseMessage base = datas.get(i);
                    if (base.getMsgType() == MessageType.MESSAGE_IM_CUSTOMER_INFO.getCode()) {
                        String string = base.getExtend();
                        // Read with Gson and written back with fastjson.
                        CustomerBaseInfo customer = new Gson().fromJson(string, CustomerBaseInfo.class);
                        customer.setDeviceOrderId(id);
                        String s = JSON.toJSONString(customer);
                        base.setExtend(s);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendCustomerInfo(CustomerBaseInfo customer) {

        // The message is only added to the list here. Ticket info is then loaded by the customer's
        // user id.
        IMBaseMessage imMessage = ImMessageBuilder.buildUserMessage(this, BusinessType.BUSINESS_TYPE_IM, MessageType.MESSAGE_IM_CUSTOMER_INFO, chatId, user.getId());
        String extend = JSON.toJSONString(customer);
        imMessage.setExtend(extend);
        addMessage(imMessage);

        presenter.loadDeviceOrderId(customer.getUserId());
    }
}
