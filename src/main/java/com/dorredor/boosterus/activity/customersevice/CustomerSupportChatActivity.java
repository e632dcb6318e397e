/*
 * Runs a chat between the current user (user) and one customer on top of IMBaseChatActivity, which
 * supplies the adapter, presenter, statusModel, chatId and the send and load helpers used here.
 * initParams reads the launch extras and sets binding, chatId and customerItem, so it must run
 * before initViews, which wires the views and listeners and starts the first history load. History
 * pages go through handleLoadedMessages, which reverses each page, merges it via onMessagesLoaded
 * and stores server pages with IMService. Incoming messages are split by business type: IM
 * messages join the list with vibration and sound, while remote ones refresh a shared-device
 * banner from ShareDeviceManager. The typed draft lives in statusModel's data2, restored in
 * initViews and written back in onDestroy.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseManager;
import app.util.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.brinolin.common.base.ActivityStack;
import com.dravira.im.BusinessType;
import com.dravira.im.EventMessage;
import com.dravira.im.IMAcceptStatusType;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dravira.im.IMGroupStatusType;
import com.dravira.im.IMService;
import com.dravira.im.JoinType;
import com.dravira.im.MessageType;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.dorredor.boosterus.IMBaseChatActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.remote.RemoteFrequencyParameterDetailActivity;
import com.dorredor.boosterus.activity.common.model.ChatModel;
import com.dorredor.boosterus.activity.common.presenter.CustomerSupportChatPresenter;
import com.dorredor.boosterus.activity.customersevice.sharedevice.ShareDeviceManager;
import com.dorredor.boosterus.bean.CustomerBaseInfo;
import com.dorredor.boosterus.bean.CustomerServiceHomeListBean;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.databinding.ActivityCustomerSupportChatBinding;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.KeyboardVisibilityListener;
import com.dorredor.boosterus.util.SwipeRefreshHelper;
import com.dorredor.boosterus.util.display.KeyboardHeightAdjuster;
import com.dorredor.boosterus.widget.SendTypePopup;

import io.github.rockerhieu.emoji.Emoji;
import io.github.rockerhieu.emoji.FaceFragment;
import io.github.rockerhieu.emojicon.EmojiconGridFragment;
import io.github.rockerhieu.emojicon.emoji.Emojicon;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CustomerSupportChatActivity extends IMBaseChatActivity<CustomerSupportChatPresenter, ChatModel> implements SendTypePopup.OnSendTypeSelectedListener, EmojiconGridFragment.OnEmojiconClickedListener, FaceFragment.OnEmojiClickListener {
    public static final String CUSTOMER_ID_KEY = "CUSTOMER_ID";
    public static final String IM_ROOM_USER_SHIP_ID_KEY = "IMROOMUSERSHIPID";
    public static final String ROOM_ID_KEY = "ROOMID";
    public static final String SERIAL_KEY = "serial";

    public static final String TASK_USER_KEY = "taskUser";

    @Override
    public void onTicketFinished() {
    }

    /**
     * Packs every launch argument into intent extras that initParams reads back, and puts
     * START_MESSAGE only when a message is given. The enum arguments travel through
     * getSerializableExtra, which works because Java enums are serializable; customerItem is read
     * the same way, so its class must stay serializable.
     */
    public static void startChatWithMessage(Context context, CustomerServiceHomeListBean.ListBean customerItem,
                                            String roomId, String roomUserShipId, IMAcceptStatusType acceptStatusType,
                                            IMGroupStatusType groupStatusType, JoinType joinType,
                                            IMBaseMessage imBaseMessage, IMChatType imChatType) {
        ActivityStack.finishActivitiesFrom(CustomerSupportChatActivity.class);
        Intent intent = new Intent(context, CustomerSupportChatActivity.class);
        if (imBaseMessage != null) {
            intent.putExtra("START_MESSAGE", imBaseMessage);
        }
        intent.putExtra("IM_CHAT_TYPE", imChatType);
        intent.putExtra("IM_JOIN_TYPE", joinType);
        intent.putExtra("IM_CHAT_GROUP_STATUS_TYPE", groupStatusType);
        intent.putExtra("IM_CHAT_GROUP_ACCEPT_TYPE", acceptStatusType);

        intent.putExtra(IM_ROOM_USER_SHIP_ID_KEY, roomUserShipId);
        intent.putExtra(ROOM_ID_KEY, roomId);
        intent.putExtra(SERIAL_KEY, customerItem);

        context.startActivity(intent);
    }


    /**
     * Same launch without a starting message, so initViews skips its start-message branch.
     */
    public static void startChat(Context context,
                                 CustomerServiceHomeListBean.ListBean customerItem,
                                 String roomId, String roomUserShipId, IMAcceptStatusType acceptStatusType,
                                 IMGroupStatusType groupStatusType, JoinType joinType, IMChatType imChatType) {
        startChatWithMessage(context, customerItem, roomId, roomUserShipId, acceptStatusType, groupStatusType, joinType, null, imChatType);
    }

    public ActivityCustomerSupportChatBinding binding;
    public JoinType joinType;

    private IMGroupStatusType groupStatusType;
    public IMAcceptStatusType acceptStatusType;
    /**
     * 与用户rommUser id
     */
    public String roomUserShipId;
    /**
     * Replaced, together with chatId, by a non-empty roomId in applyRoomJson.
     */
    public String roomId;
    /**
     * Read from the SERIAL_KEY extra and must be supplied by the launcher, since initViews,
     * onDestroy and openCustomerInfo read its fields directly.
     */
    public CustomerServiceHomeListBean.ListBean customerItem;

    @Override
    protected void initViews() {
        SwipeRefreshHelper.styleSwipeRefresh(binding.refreshLayout);
        addIgnoreView(binding.hintText);
        // Seeds the banner through updateRemoteState with a built remote-request message for the
        // customer's id, so the shared-device state reflects ShareDeviceManager before any remote
        // message arrives.
        updateRemoteState(ImMessageBuilder.buildDefaultUserMessage(this, MessageType.MESSAGE_REMOTE_REQUEST_SHARE, customerItem.getUserInfo().getId()));
        presenter.loadCustomerInfo(null);
        // Restores the draft saved for this user and customer pair; onDestroy saves it under the
        // same two ids.
        statusModel.setData2(AppUtils.getSupportDraft(this, user.getId(), customerItem.getUserInfo().getId()));
        // The stored name of this customer decides further down whether history loads at once or
        // waits for the title.
        binding.setUserInfo(UserSessionHelper.loadUserInfo(this, customerItem.getUserInfo().getId(), chatType));
        binding.setViewModel(presenter);
        findViewById(R.id.tv_more_word).setOnClickListener(v -> presenter.toggleInfoPanel());
        findViewById(R.id.tv_emoji_word).setOnClickListener(v -> presenter.toggleEmojiPanel());
        binding.setCommonData(statusModel);
        binding.setUnreadCount(0);
        // refreshMessages requests history only when chatId is set; otherwise it just stops the
        // spinner.
        binding.refreshLayout.setOnRefreshListener(this::refreshMessages);
        setupRecyclerView();

        // Only the keyboard-shown case is handled: a FaceFragment found by its tag is removed and
        // the input bar is hidden, and nothing here shows the bar again when the keyboard closes.
        new KeyboardVisibilityListener().register(binding.messageInput, new KeyboardVisibilityListener.OnVisibilityChangedListener() {
            @Override
            public void onVisibilityChanged(boolean visible, int currentHeight, int previousHeight) {

                if (visible) {
                    if (getSupportFragmentManager().findFragmentByTag("io.github.rockerhieu.emoji.FaceFragment") != null) {

                        presenter.removeEmojiFragment();
                    }
                    binding.inputBar.setVisibility(View.GONE);
                }
            }
        });
        binding.messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // autoScroll is refreshed only on vertical movement. getChildCount gives the
                // number of laid-out children rather than a position, so child count plus first
                // visible position reaching the item count means the last row is on screen: with
                // 30 items, first visible 22 and 8 children, 30 >= 30 keeps autoScroll on;
                // scrolled up to first visible 10, 18 < 30 turns it off.
                if (dy != 0) {
                    int lastVisibleItemPosition = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                    autoScroll = (lastVisibleItemPosition + firstVisibleItemPosition) >= totalItemCount;
                }
                // RecyclerView reports a 0,0 scroll after a layout pass; while the input has
                // focus, this brings the newest message back into view after such a layout change.
                if (dy == 0 && dx == 0 && binding.messageInput.isFocused()) {

                    binding.messageList.smoothScrollToPosition(adapter.getItemCount() - 1);
                }
            }
        });
        // Ticket chats skip this; for them the start message is inserted at the top later, in
        // handleLoadedMessages, once history runs out. For other chats a ticket support-suggest
        // start message is also sent before being added to the list.
        if (startMessage != null && chatType != IMChatType.IM_CHAT_TICKET) {
            if (startMessage.getMsgType() == MessageType.MESSAGE_IM_TICKET_SUPPORT_SUGGEST.getCode()) {
                sendMessage(startMessage, true);
            }
            addMessage(startMessage);
        }
        // Without a stored name, the spinner runs until the title view reports a non-empty title,
        // and only then is history loaded.
        if (!TextUtils.isEmpty(binding.getUserInfo().getName())) {
            loadMessages();
        } else {
            binding.refreshLayout.setRefreshing(true);
            binding.titleView.setOnTopTitleChangeCallBack(title -> {
                if (!TextUtils.isEmpty(title)) {
                    binding.refreshLayout.setRefreshing(false);
                    loadMessages();
                }
            });
        }
    }

    /**
     * Account of the last message passed to updateRemoteState; onEnterDeviceDetail uses it as the
     * ShareDeviceManager key, and onCancelRemote puts it into the quit-share message.
     */
    private String fromAccount;

    /**
     * Clears the banner flag and hides the banner locally before telling the other side; the
     * quit-share message is sent without being added to the chat list.
     */
    public void onCancelRemote(View view) {
        statusModel.setFlag2(false);
        binding.emptyState.setVisibility(View.GONE);
        sendMessage(ImMessageBuilder.buildUserMessage(this, BusinessType.BUSINESS_TYPE_REMOTE, MessageType.MESSAGE_REMOTE_QUITE_SHARE, user.getId(), fromAccount), false);
    }

    @Override
    protected void onDestroy() {
        // Saves the draft before super.onDestroy, while statusModel and customerItem are still
        // readable.
        AppUtils.saveSupportDraft(this, user.getId(), customerItem.getUserInfo().getId(), statusModel.getData2());
        super.onDestroy();
    }

    private void openCustomerInfo(String customerName, View view) {
        CustomerInformationActivity.start(CustomerSupportChatActivity.this, customerItem.getMasterId(), customerItem.getUserInfo().getId(), roomUserShipId, acceptStatusType, roomId, customerName, groupStatusType);
    }

    /**
     * Looks up the device shared under fromAccount and opens its parameter detail screen with its
     * model; the other arguments are fixed values.
     */
    public void onEnterDeviceDetail(View view) {
        DeviceInfoBean shareDevice = ShareDeviceManager.getInstance(this).getDevice(fromAccount);
        RemoteFrequencyParameterDetailActivity.start(this, fromAccount, shareDevice.getModel(), true, "0", "", 0);
    }

    /**
     * Request and quit both recompute state from ShareDeviceManager, so what the banner shows
     * depends on whether the manager still holds a device for the sender, not on the message type.
     */
    private void handleRemoteRequest(IMBaseMessage message) {
        updateRemoteState(message);
    }

    private void handleRemoteQuit(IMBaseMessage message) {
        updateRemoteState(message);
    }

    /**
     * History is fetched only once chatId is known; with no room yet, nothing loads.
     */
    private void loadMessages() {
        if (!TextUtils.isEmpty(chatId)) {

            loadOlderMessages();
        }
    }

    private void setupRecyclerView() {
        // Uses chatId as it stands when initViews runs; a room id set later by applyRoomJson does
        // not reach the adapter through this call.
        adapter.setPeerAccount(chatId);
        binding.messageList.setLayoutManager(new LinearLayoutManager(this));
        binding.messageList.setAdapter(adapter);
        // The adapter callbacks for cancelling an invite and completing a task go straight to the
        // presenter.
        adapter.setOnCancelInviteListener(presenter::recallMessage);
        adapter.setOnTaskCompleteListener(presenter::completeTask);
    }


    private void refreshMessages() {
        if (!TextUtils.isEmpty(chatId)) {
            requestMessages();
        } else {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void updateRemoteState(IMBaseMessage imBaseMessage) {
        // Stores the sender, then sets statusModel's flag2 and the banner from whether
        // ShareDeviceManager holds a device for it. Device info is bound only when one exists, so
        // a missing device leaves the previously bound info in place but hidden.
        fromAccount = imBaseMessage.getFromAccount();
        boolean has = ShareDeviceManager.getInstance(this).containsDevice(fromAccount);
        statusModel.setFlag2(has);
        binding.emptyState.setVisibility(has ? View.VISIBLE : View.GONE);
        if (statusModel.isFlag2()) {
            DeviceInfoBean infoBean = ShareDeviceManager.getInstance(this).getDevice(fromAccount);
            binding.setDeviceInfo(infoBean);
        }
    }


    @Override
    protected void initParams() {
        // super.initParams runs first, then the layout is inflated; binding must exist before the
        // title view and the bound values below are set.
        super.initParams();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_support_chat);
        KeyboardHeightAdjuster.attach(findViewById(android.R.id.content)
        );
        // These extras are written by startChatWithMessage; any that are missing read back as
        // null.
        joinType = (JoinType) getIntent().getSerializableExtra("IM_JOIN_TYPE");
        groupStatusType = (IMGroupStatusType) getIntent().getSerializableExtra("IM_CHAT_GROUP_STATUS_TYPE");
        acceptStatusType = (IMAcceptStatusType) getIntent().getSerializableExtra("IM_CHAT_GROUP_ACCEPT_TYPE");
        roomUserShipId = getIntent().getStringExtra(IM_ROOM_USER_SHIP_ID_KEY);
        roomId = getIntent().getStringExtra(ROOM_ID_KEY);
        customerItem = (CustomerServiceHomeListBean.ListBean) getIntent().getSerializableExtra(SERIAL_KEY);
        // chatId comes from the customer item's id, and an empty roomUserShipId extra falls back
        // to the item's own room-user ship id.
        if (customerItem != null) {
            chatId = customerItem.getId();
            if (TextUtils.isEmpty(roomUserShipId)) {
                roomUserShipId = customerItem.getImRoomUserShip().getId();
            }
            String customerName = customerItem.getUserInfo().getName();
            // An empty name gives an empty title; both the right image and the right text open the
            // customer information screen.
            binding.titleView.setTopTitle(TextUtils.isEmpty(customerName) ? "" : customerName);

            binding.titleView.setRightImage(R.drawable.icon_customer_information, view -> {
                openCustomerInfo(customerName, view);
            });
            binding.titleView.setRightTitle(getString(R.string.cs_customer_info), view -> openCustomerInfo(customerName, view));
        }
        binding.setJoinType(joinType);
        binding.setGroupStatus(groupStatusType);
        binding.setAcceptStatus(acceptStatusType);
    }

    /**
     * True while the newest rows are on screen; set by the scroll listener and checked before
     * scrolling in onMessagesLoaded and insertMessage.
     */
    private boolean autoScroll = true;

    /**
     * The caller's list is reversed in place before merging, and only server pages (isFromLocal
     * false) are saved through IMService. Local loads stop after the merge. For later server
     * pages, isLoading becomes true when a page is short: with pageSize 20, a page of 12 messages
     * means no more pages, and the refresh layout is disabled.
     */
    public void handleLoadedMessages(List<IMBaseMessage> messages, boolean isFirstLoad, boolean isFromLocal) {
        if (messages != null) {
            Collections.reverse(messages);
            onMessagesLoaded(messages, isFirstLoad, isFromLocal, false);
            if (!isFromLocal) {
                IMService.saveMessages(this, messages);
            }
        }
        if (isFromLocal) return;
        if (!isFirstLoad) {
            isLoading = (messages == null || messages.size() < pageSize);
            // Returns when the refresh layout already matches, so the ticket start message is
            // inserted only on the call that switches refresh off. Enabled with isLoading true
            // proceeds, disables and inserts once; the next short page finds refresh disabled and
            // returns.
            if (!isLoading == binding.refreshLayout.isEnabled()) return;
            binding.refreshLayout.setEnabled(!isLoading);
            if (isLoading && chatType == IMChatType.IM_CHAT_TICKET) {
                insertMessage(startMessage, true);
            }
        }
    }

    /**
     * With neither chatId nor a master id, the join, accept and group states are forced to
     * CAN_CHAT, ACCEPT and CHAT_OPEN, and event 2305 is posted. After that, fields from data
     * replace the current ones, but only when the JSON has a roomId key.
     */
    public void applyRoomJson(String data) {
        if (TextUtils.isEmpty(chatId) && TextUtils.isEmpty(customerItem.getMasterId())) {
            joinType = JoinType.CAN_CHAT;
            acceptStatusType = IMAcceptStatusType.ACCEPT;
            groupStatusType = IMGroupStatusType.CHAT_OPEN;
            EventBus.getDefault().post(new EventMessage(2305));
        }
        if (!TextUtils.isEmpty(data)) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(data);
                if (jsonObject.has("roomId")) {
                    // Each value is read with get and a String cast, so a missing key or a
                    // non-string value throws. The catch prints the error, and the fields after it
                    // stay unchanged: {"roomId":"r1"} sets chatId and roomId to r1, then the
                    // missing masterId stops the read before imRoomUserShipId.
                    String rid = (String) jsonObject.get("roomId");

                    if (!TextUtils.isEmpty(rid)) {
                        chatId = rid;
                        roomId = rid;
                    }
                    String masterId = (String) jsonObject.get("masterId");

                    if (!TextUtils.isEmpty(masterId) && customerItem != null) {
                        customerItem.setMasterId(masterId);

                    }
                    String shipId = (String) jsonObject.get("imRoomUserShipId");

                    if (!TextUtils.isEmpty(shipId)) {
                        roomUserShipId = shipId;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Removes the message by equality from the adapter, redraws the whole list, then deletes the
     * stored row with the same id.
     */
    public void deleteMessage(IMBaseMessage targetMsg) {
        adapter.getData().remove(targetMsg);
        adapter.notifyDataSetChanged();
        // 删除消息
        DatabaseManager.getDatabase(this).delete(WhereBuilder.create(IMBaseMessage.class, "id=?",
                new String[]{targetMsg.getId()}));

    }

    /**
     * Acts only when extend parses as JSON. A present status key is set to 2, and the extend is
     * then re-serialised, redrawn and saved even when no status key was there. An empty or
     * unparsable extend leaves the message untouched.
     */
    public void updateMessageStatus(IMBaseMessage message, String uuid, int status) {
        String extend = message.getExtend();
        if (!TextUtils.isEmpty(extend)) {
            try {
                JSONObject jsonObject = new JSONObject(extend);
                if (jsonObject.has("status")) {
                    jsonObject.put("status", 2);
                }
                message.setExtend(jsonObject.toString());
                adapter.notifyDataSetChanged();
                IMService.saveMessages(this, Collections.singletonList(message));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMessagesLoaded(List<IMBaseMessage> msgs, boolean isFirstLoad, boolean isFromLocal, boolean smoothScroll) {
        if (msgs != null && !msgs.isEmpty() || !adapter.getData().isEmpty()) {
            if (msgs != null && !msgs.isEmpty()) {
                if (isFirstLoad) {
                    if (!this.adapter.getData().isEmpty()) {
                        if (this.adapter.getItem(this.adapter.getData().size() - 1).getCreateTime().compareTo(msgs.get(0).getCreateTime()) > 0) {
                            this.adapter.addData(this.adapter.getData().size() - 1, msgs);
                        } else {
                            this.adapter.addData(msgs);
                        }
                    } else {
                        this.adapter.addData(msgs);
                    }
                } else {
                    this.adapter.addData(0, msgs);
                }
                // Scrolls to the last row only while autoScroll is on; smoothScroll picks an
                // animated or an instant jump.
                if (autoScroll) {
                    if (smoothScroll) {
                        binding.messageList.smoothScrollToPosition(adapter.getItemCount() - 1);
                    } else {
                        binding.messageList.scrollToPosition(adapter.getItemCount() - 1);
                    }
                }
            } else if (isFromLocal && msgs.size() < pageSize / 2 || isFirstLoad && adapter.getItemCount() < pageSize) {
                binding.refreshLayout.setRefreshing(true);
                requestMessages();
            }
        }
    }

    @Override
    public void insertMessage(IMBaseMessage msgs, boolean toHeader) {
        if (msgs.getBusinessType() == BusinessType.BUSINESS_TYPE_IM.getCode()) {
            if (toHeader) {
                this.adapter.addData(0, msgs);
            } else {
                this.adapter.addData(msgs);
            }
            if (autoScroll) {
                binding.messageList.smoothScrollToPosition(this.adapter.getItemCount() - 1);
            }
        }
    }

    @Override
    public void onEmojiconClicked(Emojicon emojicon) {
        int start = binding.messageInput.getSelectionStart();
        int end = binding.messageInput.getSelectionEnd();
        if (start < 0) {
            binding.messageInput.append(emojicon.getEmoji());
        } else {
            binding.messageInput.getText().replace(Math.min(start, end), Math.max(start, end), emojicon.getEmoji(), 0, emojicon.getEmoji().length());
        }
    }

    @Override
    public void onMessageReceived(IMBaseMessage messageBody) {
        if (messageBody.getBusinessType() == BusinessType.BUSINESS_TYPE_IM.getCode()) {
            handleImMessage(messageBody);
        } else if (messageBody.getBusinessType() == BusinessType.BUSINESS_TYPE_REMOTE.getCode()) {
            handleRemoteMessage(messageBody);
        }

    }

    private void handleImMessage(IMBaseMessage messageBody) {
        // Sync messages are dropped before display, so they neither appear nor trigger vibration
        // or sound.
        if (messageBody.getMsgType() == MessageType.MESSAGE_IM_MSG_SYN.getCode()) {
            return;
        }
        addMessage(messageBody);

        vibrate();
        playNotificationSound();
    }

    private void handleRemoteMessage(IMBaseMessage message) {
        // Both branches run their handler 500 ms later through the title view's message queue.
        // Quit and offline act only while the banner flag is set, and then show a toast at once; a
        // request is always processed.
        switch (MessageType.mapCode(message.getMsgType())) {
            case MESSAGE_REMOTE_REQUEST_SHARE:
                binding.titleView.postDelayed(() -> handleRemoteRequest(message), 500);

                break;
            case MESSAGE_REMOTE_OFF_LINE:
            case MESSAGE_REMOTE_QUITE_SHARE:
                if (statusModel.isFlag2()) {
                    binding.titleView.postDelayed(() -> handleRemoteQuit(message), 500);
                    ToastUtil.showShortResource(this, R.string.remote_quite);
                }
                break;
        }
    }

    @Override
    public void onEmojiClick(Emoji emoji) {
        if (emoji != null) {
            int min = binding.messageInput.getSelectionStart();
            binding.messageInput.getSelectionEnd();
            Editable editable = binding.messageInput.getEditableText();
            if (min < 0) {
                editable.append(emoji.getContent());
            } else {
                editable.insert(min, emoji.getContent());
            }
        }
        updateEmojiSpans();
    }

    /**
     * 删除：末尾是 [..] 表情标记时整体删除，否则删除一个字符
     */
    @Override
    public void onEmojiDelete() {
        // Looks at the end of the text, not at the cursor: "hi[smile]" loses "[smile]" to become
        // "hi". Text like "abc", or a "]" with no "[" before it, goes through a simulated delete
        // key, which acts at the cursor.
        String text = binding.messageInput.getText().toString();
        if (text.isEmpty()) {
            return;
        }
        KeyEvent event;
        if ("]".equals(text.substring(text.length() - 1, text.length()))) {
            int lastIndexOf = text.lastIndexOf("[");
            if (lastIndexOf != -1) {
                binding.messageInput.getText().delete(lastIndexOf, text.length());
            } else {
                event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                binding.messageInput.onKeyDown(KeyEvent.KEYCODE_DEL, event);
            }
        } else {
            event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
            binding.messageInput.onKeyDown(KeyEvent.KEYCODE_DEL, event);
        }
        updateEmojiSpans();
    }

    /**
     * Send mode 0, 1 or 2, shown with the message, email and SMS icons, and passed into each text
     * message built in onSendTextMessageClick.
     */
    private int chatMode = 0;
    /**
     * Set by sendCustomerInfo when called without a view; these decide which options
     * showChatModeMenu offers.
     */
    private boolean hasEmail;
    private boolean hasPhone;

    public void onMsgClick(View view) {
        showChatModeMenu();
    }

    private void showChatModeMenu() {
        // The popup opens on the current mode. SMS is offered only with a phone number and email
        // only with an email address, and the choice comes back through onSendTypeSelected.
        SendTypePopup emojiPop = new SendTypePopup(this, R.layout.layout_chat_mode_select, chatMode);
        TextView emailTv = ((TextView) emojiPop.getContentView().findViewById(R.id.tv_email));
        TextView smsTv = ((TextView) emojiPop.getContentView().findViewById(R.id.tv_sms));
        if (!hasPhone) {
            smsTv.setVisibility(View.GONE);
        } else {
            smsTv.setVisibility(View.VISIBLE);
        }
        if (hasEmail) {
            emailTv.setVisibility(View.VISIBLE);
        } else {
            emailTv.setVisibility(View.GONE);
        }
        emojiPop.showAbove(binding.voiceButton);
        emojiPop.setListener(this);
    }

    @Override
    public void onSendTypeSelected(int mode) {
        // chatMode is stored before the range check, so a mode other than 0, 1 or 2 is kept but
        // leaves the icon and the unreadCount binding unchanged. For 0 to 2, the unreadCount
        // binding is set to the mode itself.
        chatMode = mode;
        int badge = 0;
        if (mode == 0) {
            binding.voiceButton.setImageResource(R.drawable.icon_send_msg);
            badge = 0;
        } else if (mode == 1) {
            binding.voiceButton.setImageResource(R.drawable.icon_send_email);
            badge = 1;
        } else if (mode == 2) {
            binding.voiceButton.setImageResource(R.drawable.icon_send_sms);
            badge = 2;
        } else {
            return;
        }
        binding.setUnreadCount(badge);
    }

    private IMBaseMessage pendingMessage;

    /**
     * Has two roles, chosen by view. With a view, it shows a customer-info IM message carrying
     * dataBean as JSON and asks the presenter for that user's device order id, adding the message
     * to the list without calling sendMessage. With a null view, it only records whether an email
     * and a phone exist, for the send-mode menu.
     */
    public void sendCustomerInfo(CustomerBaseInfo dataBean, View view) {
        if (view != null) {
            IMBaseMessage imBaseMessage = ImMessageBuilder.buildUserMessage(this, BusinessType.BUSINESS_TYPE_IM, MessageType.MESSAGE_IM_CUSTOMER_INFO, chatId, user.getId());
            imBaseMessage.setExtend(JSON.toJSONString(dataBean));
            addMessage(imBaseMessage);
            presenter.loadDeviceOrderId(dataBean.getUserId());
        } else {
            hasEmail = !TextUtils.isEmpty(dataBean.getEmail());
            hasPhone = !TextUtils.isEmpty(dataBean.getPhone());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 将 JSON 中的 deviceOrderId 写入所有客户信息消息
     *
     * @param json
     */
    public void updateCustomerDeviceOrder(String json) {
        // One try covers the whole loop, so a parse failure stops the remaining messages. Each
        // matching extend is read with Gson, given the id and written back with fastjson, and the
        // adapter is redrawn once per match. A non-string deviceOrderId fails the cast and changes
        // nothing.
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("deviceOrderId")) {
                String deviceOrderId = (String) jsonObject.get("deviceOrderId");
                List<IMBaseMessage> messageList = adapter.getData();
                for (int i = 0; i < messageList.size(); ++i) {
                    IMBaseMessage imBaseMessage = messageList.get(i);
                    if (imBaseMessage.getMsgType() == MessageType.MESSAGE_IM_CUSTOMER_INFO.getCode()) {
                        String extend = imBaseMessage.getExtend();
                        Gson gson = new Gson();
                        CustomerBaseInfo customerBaseInfo = gson.fromJson(extend, CustomerBaseInfo.class);
                        customerBaseInfo.setDeviceOrderId(deviceOrderId);
                        imBaseMessage.setExtend(JSON.toJSONString(customerBaseInfo));
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception E) {
            E.printStackTrace();
        }
    }

    public void onSendTextMessageClick(View view) {
        // Uses the current send mode and the draft text. The message is shown and the draft
        // cleared only when sendMessage reports true, so a failed send keeps the text for another
        // try.
        IMBaseMessage textMessage = ImMessageBuilder.buildImChatMessage(this, chatMode, MessageType.MESSAGE_IM_TEXT, user.getId(), chatId);
        textMessage.setContext(statusModel.getData2());
        if (sendMessage(textMessage, true)) {
            addMessage(textMessage);
            statusModel.setData2("");
        }
    }

    private void postActiveEvent() {
        // Posted on every onResume, with event code 2052.
        EventBus.getDefault().post(new EventMessage(2052));
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        postActiveEvent();
    }

    private void updateEmojiSpans() {
        // Re-renders emoji in the input from its whole current text; any failure is printed and
        // the text stays as typed.
        try {
            io.github.rockerhieu.emoji.EmojiUtil.handlerEmojiText(binding.messageInput, binding.messageInput.getText().toString(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
