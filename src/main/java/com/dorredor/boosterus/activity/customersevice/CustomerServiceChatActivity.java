/*
 * Runs the customer service and ticket chat screen on top of IMBaseChatActivity. Static launchers
 * put the start message, chat type and an optional shared device or room id into the intent.
 * initParams and initViews then set up the binding, the ticket header, the remote-share state, the
 * saved draft, the emoji panels and scroll tracking, and finally load older messages. Incoming
 * messages pass through onMessageReceived: IM messages go to the list, and remote-support messages
 * drive the share state held in statusModel's flag2 and remoteDevice. History pages and live
 * batches both pass through onMessagesLoaded. That method places them by direction and scrolls
 * only while autoScroll reports that the user is at the bottom.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseManager;
import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.util.Logger;
import app.util.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.brinolin.common.base.ActivityStack;
import com.dravira.im.BusinessType;
import com.dravira.im.EventMessage;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dravira.im.IMConnectState;
import com.dravira.im.IMService;
import com.dravira.im.MessageType;
import com.dorredor.boosterus.Enum.TicketStatusEnum;
import com.dorredor.boosterus.IMBaseChatActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceActivity;
import com.dorredor.boosterus.activity.RegisterUser.Ticket.TicketCreateActivity;
import com.dorredor.boosterus.activity.common.model.ChatRepository;
import com.dorredor.boosterus.activity.common.presenter.CustomerServiceChatPresenter;
import com.dorredor.boosterus.activity.customersevice.sharedevice.ShareDeviceController;
import com.dorredor.boosterus.bean.AddCommentResultBean;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.databinding.ActivityCustomerServiceChatBinding;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.BadgeCounter;
import com.dorredor.boosterus.util.KeyboardVisibilityListener;
import com.dorredor.boosterus.util.SwipeRefreshHelper;
import com.dorredor.boosterus.util.display.KeyboardHeightAdjuster;

import io.github.rockerhieu.emoji.Emoji;
import io.github.rockerhieu.emoji.FaceFragment;
import io.github.rockerhieu.emoji.EmojiUtil;
import io.github.rockerhieu.emojicon.EmojiconGridFragment;
import io.github.rockerhieu.emojicon.emoji.Emojicon;

import java.util.Collections;
import java.util.List;

/**
 * Implements two emoji callbacks. Emojicon grid clicks insert the emoji character at the
 * selection. Face clicks insert the emoji's content text, which refreshEmojiText then renders.
 */
public class CustomerServiceChatActivity extends IMBaseChatActivity<CustomerServiceChatPresenter, ChatRepository>
        implements EmojiconGridFragment.OnEmojiconClickedListener, FaceFragment.OnEmojiClickListener {
    private static final String LOG_TAG = "CustomerServiceChatActivity";
    /**
     * Key for a DeviceInfoBean from startWithDevice; initViews reads it only for ticket chats.
     */
    private static final String EXTRA_SHARE_DEVICE = "SHARE_DEVICE";
    private static final String EXTRA_START_MESSAGE2 = "START_MESSAGE";
    /**
     * Key for the room id from startWithRoom; initParams uses a non-empty value in place of
     * chatId.
     */
    private static final String EXTRA_ROOM_ID = "ROOM_ID";
    public ActivityCustomerServiceChatBinding binding;

    /**
     * True while the last item is in view. The scroll listener keeps it current, and new messages
     * scroll the list only while it holds, so reading older history is not interrupted.
     */
    private boolean autoScroll = true;
    /**
     * Device shared with remote support. It is filled from ShareDeviceController or from
     * DeviceActivity's result, and handed to RemoteCmdHandler for query and set commands.
     */
    private DeviceInfoBean remoteDevice;

    public static void start(Context context, IMBaseMessage startMessage, IMChatType chatType) {
        startWithFlags(context, startMessage, chatType, false);
    }

    /**
     * ActivityStack.finishActivitiesFrom is called with this class before the new intent is built.
     * A null start message is left out of the intent. The chat type always goes under the literal
     * key "IM_CHAT_TYPE". FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity.
     */
    public static void startWithFlags(Context context, IMBaseMessage startMessage, IMChatType chatType, boolean sIsNewTask) {
        ActivityStack.finishActivitiesFrom(CustomerServiceChatActivity.class);
        Intent intent = new Intent(context, CustomerServiceChatActivity.class);
        if (startMessage != null) {
            intent.putExtra(EXTRA_START_MESSAGE2, startMessage);
        }
        if (sIsNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("IM_CHAT_TYPE", chatType);
        context.startActivity(intent);
    }

    /**
     * 分享远程请求时也可以直接携带设备参数
     */
    public static void startWithDevice(Context context, IMBaseMessage startMessage, IMChatType chatType, boolean sIsNewTask,
                                       DeviceInfoBean deviceInfoBean) {
        ActivityStack.finishActivitiesFrom(CustomerServiceChatActivity.class);
        Intent intent = new Intent(context, CustomerServiceChatActivity.class);
        if (startMessage != null) {
            intent.putExtra(EXTRA_START_MESSAGE2, startMessage);
        }
        // Without a device nothing is put in the intent, so initViews leaves whatever
        // ShareDeviceController already holds.
        if (deviceInfoBean != null) {
            intent.putExtra(EXTRA_SHARE_DEVICE, deviceInfoBean);
        }
        if (sIsNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("IM_CHAT_TYPE", chatType);
        context.startActivity(intent);
    }

    /**
     * Same as startWithFlags, but the room id is always put in the intent, even when null;
     * initParams skips a null or empty value.
     */
    public static void startWithRoom(Context context, IMBaseMessage startMessage, IMChatType chatType, boolean sIsNewTask,
                                     String roomId) {
        ActivityStack.finishActivitiesFrom(CustomerServiceChatActivity.class);
        Intent intent = new Intent(context, CustomerServiceChatActivity.class);
        if (startMessage != null) {
            intent.putExtra(EXTRA_START_MESSAGE2, startMessage);
        }
        if (sIsNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("IM_CHAT_TYPE", chatType);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        context.startActivity(intent);
    }

    /**
     * Both convenience launchers pass a null start message through startWithFlags.
     */
    public static void startForType(Context context, IMChatType chatType) {
        startWithFlags(context, null, chatType, false);
    }

    public static void startForTypeWithFlags(Context context, IMChatType chatType, boolean sIsNewTask) {
        startWithFlags(context, null, chatType, sIsNewTask);
    }

    /**
     * Re-renders the whole input text through EmojiUtil after each emoji edit. Any exception is
     * only printed, so a rendering failure never reaches the emoji callbacks.
     */
    private void refreshEmojiText() {
        try {
            EmojiUtil.handlerEmojiText(binding.messageInput, binding.messageInput.getText().toString(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches the base class's adapter to a vertical list. Messages the adapter builds are routed
     * through onAdapterMessage, and comment submissions go straight to the presenter.
     */
    private void initRecyclerView() {
        binding.messageList.setLayoutManager(new LinearLayoutManager(this));
        binding.messageList.setAdapter(adapter);
        adapter.setOnMessageSendListener(this::onAdapterMessage);
        adapter.setOnCommentSubmitListener(presenter::submitComment);
    }

    /**
     * Used by both the title image and the title text. The presenter confirms before the ticket is
     * ended.
     */
    private void onEndTicketClick(View view) {
        presenter.confirmEndTicket(ticket.getId());
    }

    /**
     * Pull-to-refresh asks for the next, older page of history.
     */
    private void onRefresh() {
        requestMessages();
    }

    /**
     * The message is added to the list only when sendMessage reports success, so failed sends
     * never show up locally.
     */
    private void onAdapterMessage(IMBaseMessage message) {
        if (sendMessage(message, true)) {
            addMessage(message);
        }
    }

    /**
     * Pages arrive newest first and are reversed in place, so [c, b, a] is inserted at the top as
     * [a, b, c]. They are stored through IMService only when the load had no error.
     */
    public void onHistoryMessagesLoaded(List<IMBaseMessage> messages, boolean isWebSocket, boolean hasError) {
        if (messages != null) {
            Collections.reverse(messages);
            onMessagesLoaded(messages, isWebSocket, hasError, false);
            if (!hasError) {
                IMService.saveMessages(this, messages);
            }
        }
        if (hasError) {
            return;
        }
        if (!isWebSocket) {
            // A non-websocket page shorter than pageSize means history is exhausted. For example,
            // with pageSize 20, a page of 7 sets isLoading to true and pull-to-refresh gets
            // switched off.
            isLoading = (messages == null || messages.size() < pageSize);
            // Returns when the switch already has the wanted state. As a result, the start message
            // is inserted only once, at the moment refresh first becomes disabled.
            if (!isLoading == binding.refreshLayout.isEnabled()) {
                return;
            }
            binding.refreshLayout.setEnabled(!isLoading);
            // all history loaded: show the start message at the top of a ticket chat
            if (isLoading && chatType == IMChatType.IM_CHAT_TICKET) {
                insertMessage(startMessage, true);
            }
        }
    }

    @Override
    protected void initParams() {
        super.initParams();
        Logger.debug(LOG_TAG, "-onCreate-");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_service_chat);
        KeyboardHeightAdjuster.attach(this.findViewById(android.R.id.content));

        String roomId = getIntent().getStringExtra(EXTRA_ROOM_ID);
        if (!TextUtils.isEmpty(roomId)) {
            chatId = roomId;
        }
        IMService.setChatActive(true);
    }

    @Override
    protected void initViews() {
        SwipeRefreshHelper.styleSwipeRefresh(binding.refreshLayout);
        addIgnoreView(binding.sendText);
        // Only ticket chats register the start message and any shared device with the
        // ShareDeviceController singleton; other chat types leave its contents alone.
        DeviceInfoBean shareDevice = (DeviceInfoBean) getIntent().getSerializableExtra(EXTRA_SHARE_DEVICE);
        if (chatType == IMChatType.IM_CHAT_TICKET) {
            ShareDeviceController.getInstance(this).setMessage(startMessage);
            if (shareDevice != null) {
                ShareDeviceController.getInstance(this).setDevice(shareDevice);
            }
        }
        // The remote panel starts out on or off according to the controller's isSameChat answer
        // for this chat type and ticket id, where the id is null when there is no ticket.
        updateRemoteState(ShareDeviceController.getInstance(this)
                .isSameChat(chatType, ticket == null ? null : ticket.getId()));
        if (chatType == IMChatType.IM_CHAT_TICKET) {
            if (ticket != null) {
                // An open ticket gets the end-case action in the title. A ticket already marked
                // PROCESSED shows the end card and rating at once instead.
                if (ticket.getStatus() != TicketStatusEnum.PROCESSED.getCode()) {
                    binding.titleView.setRightImage(R.drawable.ic_end_ticket, this::onEndTicketClick);
                    binding.titleView.setRightTitle(getString(R.string.ticket_end_case), this::onEndTicketClick);
                } else {
                    sendTicketEndMessage();
                }
                binding.setTicketDetail(ticket);
            }
        }
        // When the remote state is on, updateRemoteState has already copied the controller's
        // device into remoteDevice. Clearing the controller therefore keeps the local copy.
        if (statusModel.isFlag2()) {
            ShareDeviceController.getInstance(this).clearDevice();
        }
        // Restores this user's draft into data2. onDestroy writes it back, and
        // onSendTextMessageClick sends it as text.
        statusModel.setData2(AppUtils.getCustomerDraft(this, user.getId()));
        binding.setCommonDataModel(statusModel);
        binding.setChatType(chatType);
        binding.setChatViewModel(presenter);
        findViewById(R.id.tv_more_word).setOnClickListener(v -> presenter.toggleQuickPanel());
        findViewById(R.id.tv_emoji_word).setOnClickListener(v -> presenter.toggleEmojiPanel());
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        initRecyclerView();
        // When the soft keyboard opens, the emoji panel (found by FaceFragment's tag) and the
        // input layout are hidden, so only one input surface is shown at a time.
        new KeyboardVisibilityListener().register(binding.messageInput, (visible, widthDiff, heightDiff) -> {
            if (visible) {
                if (getSupportFragmentManager().findFragmentByTag("io.github.rockerhieu.emoji.FaceFragment") != null) {
                    presenter.hideEmojiPanel();
                }
                binding.inputLayout.setVisibility(View.GONE);
            }
        });
        binding.messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // autoScroll is recomputed only on vertical movement. For example, with 8 children
                // visible, first visible position 42 and 50 items, 8 + 42 >= 50, so the bottom is
                // in view.
                if (dy != 0) {
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    autoScroll = visibleItemCount + pastVisibleItems >= totalItemCount;
                }
                // RecyclerView reports a zero-delta scroll after layout changes. If the input has
                // focus at that moment, the list jumps to the last item so it stays above the
                // keyboard.
                if (dy == 0 && dx == 0 && binding.messageInput.isFocused()) {
                    binding.messageList.smoothScrollToPosition(adapter.getItemCount() - 1);
                }
            }
        });
        if (startMessage != null) {
        }
        // The first history load starts only after every listener above is attached.
        loadOlderMessages();
    }

    /**
     * Checks only the last list item, so the list must hold at least one item. If that item is a
     * ticket end card, its extend JSON is rebuilt from the current ticket and the list is redrawn.
     */
    public void updateTicketExtend() {
        IMBaseMessage message = adapter.getItem(adapter.getData().size() - 1);
        if (message.getMsgType() == MessageType.MESSAGE_IM_TICKET_END.getCode()) {
            message.setExtend(JSON.toJSONString(ticket));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Acts only on the three MESSAGE_IM_MSG_FOURTY_EIGHT_NOTIFY* types. The results are stored as
     * JSON on the item, then the stored copy is replaced by deleting the row with that id and
     * saving the item again.
     */
    public void updateCommentResult(List<AddCommentResultBean> resultBeanList, int position) {
        IMBaseMessage imBaseMessage = adapter.getItem(position);
        if (imBaseMessage.getMsgType() == MessageType.MESSAGE_IM_MSG_FOURTY_EIGHT_NOTIFY_DEVICE_OR_SERVICE.getCode()
                || imBaseMessage.getMsgType() == MessageType.MESSAGE_IM_MSG_FOURTY_EIGHT_NOTIFY.getCode()
                || imBaseMessage.getMsgType() == MessageType.MESSAGE_IM_MSG_FOURTY_EIGHT_NOTIFY_DEVICE.getCode()) {
            imBaseMessage.setExtend(JSON.toJSONString(resultBeanList));
            adapter.notifyDataSetChanged();
            DatabaseManager.getDatabase(this).delete(
                    com.litesuits.orm.db.assit.WhereBuilder.create(IMBaseMessage.class, "id=?", new String[]{imBaseMessage.getId()})
            );
            DatabaseManager.getDatabase(this).save(imBaseMessage);
        }
    }

    @Override
    public void onMessagesLoaded(List<IMBaseMessage> messages, boolean isWebSocket, boolean hasError, boolean fromLocal) {
        // Returns when there is nothing to add and nothing shown yet.
        if ((messages == null || messages.isEmpty()) && adapter.getData().isEmpty()) {
            return;
        }
        if (messages != null && !messages.isEmpty()) {
            // Websocket batches normally go at the end. If the current last item's createTime
            // compares greater than the batch's first message, the batch goes just before that
            // last item, at index size - 1, so the newer item stays at the bottom.
            if (isWebSocket) {
                if (!adapter.getData().isEmpty()
                        && adapter.getItem(adapter.getData().size() - 1).getCreateTime()
                        .compareTo(messages.get(0).getCreateTime()) > 0) {
                    adapter.addData(adapter.getData().size() - 1, messages);
                } else {
                    adapter.addData(messages);
                }
            } else {
                // History pages are always prepended at index 0.
                adapter.addData(0, messages);
            }
            if (autoScroll) {
                // Local loads scroll smoothly; other loads jump straight to the bottom.
                if (fromLocal) {
                    binding.messageList.smoothScrollToPosition(adapter.getItemCount() - 1);
                } else {
                    binding.messageList.scrollToPosition(adapter.getItemCount() - 1);
                }
            }
        } else if (hasError && messages.size() < (pageSize / 2)
                || (isWebSocket && adapter.getItemCount() < pageSize)) {
            binding.refreshLayout.setRefreshing(true);
            requestMessages();
        }
    }

    /**
     * Only IM business messages are shown; other business types are dropped. atTop places the
     * message above all loaded history, as onHistoryMessagesLoaded does with the start message.
     */
    @Override
    public void insertMessage(IMBaseMessage disconnectMessage, boolean atTop) {
        if (disconnectMessage.getBusinessType() == BusinessType.BUSINESS_TYPE_IM.getCode()) {
            if (atTop) {
                adapter.addData(0, disconnectMessage);
            } else {
                adapter.addData(disconnectMessage);
            }
            if (autoScroll) {
                binding.messageList.smoothScrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }

    // Emoji管理
    @Override
    public void onEmojiconClicked(Emojicon emojicon) {
        // Selection ends can come in either order, so min and max give the range to replace. A
        // negative start means no selection, and the emoji is appended instead.
        int start = binding.messageInput.getSelectionStart();
        int end = binding.messageInput.getSelectionEnd();
        if (start < 0) {
            binding.messageInput.append(emojicon.getEmoji());
        } else {
            binding.messageInput.getText().replace(Math.min(start, end),
                    Math.max(start, end), emojicon.getEmoji(), 0,
                    emojicon.getEmoji().length());
        }
    }

    @Override
    public void onMessageReceived(IMBaseMessage message) {
        // Messages of any other business type are ignored here.
        switch (BusinessType.mapCode(message.getBusinessType())) {
            case BUSINESS_TYPE_IM:
                handleImMessage(message);
                break;
            case BUSINESS_TYPE_REMOTE:
                handleRemoteMessage(message);
                break;
            default:
                break;
        }
    }

    /**
     * An empty customer service reply opens the no-support dialog and is not listed. Sync messages
     * are dropped. Every other IM message is listed and announced with vibration and sound.
     */
    private void handleImMessage(IMBaseMessage message) {
        if (message.getMsgType() == MessageType.MESSAGE_IM_CS_EMPTY.getCode()) {
            showNoSupportDialog();
            return;
        }
        if (message.getMsgType() == MessageType.MESSAGE_IM_MSG_SYN.getCode()) {
            return;
        }
        addMessage(message);
        vibrate();
        playNotificationSound();
    }

    /**
     * Every case except SHARE_OK acts only while flag2 marks a remote share as active; SHARE_OK
     * turns sharing on regardless. Offline and quit set msgId to a string resource, and the toast
     * at the end appears only when msgId is positive.
     */
    private void handleRemoteMessage(IMBaseMessage message) {
        int msgId = 0;
        switch (MessageType.mapCode(message.getMsgType())) {
            case MESSAGE_REMOTE_SUPPORT_BUSY:
                if (statusModel.isFlag2()) {
                    updateRemoteState(false);
                    DialogBuilder.create(this)
                            .setTitle(getString(R.string.remote_support_busy))
                            .setSingleButton(true)
                            .setNegativeButton(R.string.confirm).show();
                }
                break;
            case MESSAGE_REMOTE_OFF_LINE:
                if (statusModel.isFlag2()) {
                    updateRemoteState(false);
                    msgId = R.string.no_support_online;
                }
                break;
            case MESSAGE_REMOTE_CMD_QUERY:
                if (statusModel.isFlag2()) {
                    RemoteCmdHandler.handleQuery(this, remoteDevice, message);
                }
                break;
            case MESSAGE_REMOTE_CMD_SET:
                if (statusModel.isFlag2()) {
                    RemoteCmdHandler.handleSet(this, remoteDevice, message);
                }
                break;
            case MESSAGE_REMOTE_QUITE_SHARE:
                if (statusModel.isFlag2()) {
                    updateRemoteState(false);
                    msgId = R.string.remote_quite;
                }
                break;
            case MESSAGE_REMOTE_SHARE_OK:
                updateRemoteState(true);
                break;
            default:
                break;
        }
        if (msgId > 0) {
            ToastUtil.showShortResource(this, msgId);
        }
    }

    /**
     * Turning sharing on takes the controller's device when it has one, otherwise keeps the
     * current remoteDevice, and binds it to the layout. Turning it off only clears flag2 and
     * leaves remoteDevice and the binding as they are.
     */
    private void updateRemoteState(boolean isRemote) {
        statusModel.setFlag2(isRemote);
        if (statusModel.isFlag2()) {
            if (ShareDeviceController.getInstance(this).getDevice() != null) {
                remoteDevice = ShareDeviceController.getInstance(this).getDevice();
            }
            binding.setDeviceInfo(remoteDevice);
        }
    }

    @Override
    public void onEmojiClick(Emoji emoji) {
        if (emoji != null) {
            int selIndex = binding.messageInput.getSelectionStart();
            Editable editable = binding.messageInput.getEditableText();
            if (selIndex < 0 || selIndex == 0) {
                editable.append(emoji.getContent());
            } else {
                editable.insert(selIndex, emoji.getContent());
            }
        }
        refreshEmojiText();
    }

    @Override
    public void onTicketFinished() {
        sendTicketEndMessage();
    }

    /**
     * The dialog cannot be dismissed by back or by an outside touch. The negative button opens
     * ticket creation and leaves this chat; the positive cancel button only closes the dialog.
     */
    private void showNoSupportDialog() {
        DialogBuilder.create(this)
                .setTitle(getString(R.string.no_support_online))
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(R.string.cancel)
                .setNegativeButton(R.string.open_ticket)
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onNegativeClick(View view) {
                        TicketCreateActivity.start(CustomerServiceChatActivity.this);
                        CustomerServiceChatActivity.this.onBackPressed();
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 273 carries DeviceActivity's EXTRA_NEED_ONLINE and EXTRA_DEVICE extras. A remote
        // share needs a live connection. Plain device info goes straight to the list without that
        // check.
        if (requestCode == 273) {
            if (data == null) {
                return;
            }
            boolean isRemote = data.getBooleanExtra(DeviceActivity.EXTRA_NEED_ONLINE, false);
            if (isRemote && IMService.connectState != IMConnectState.IM_CONNECTED) {
                ToastUtil.showShortResource(this, R.string.can_not_send_message);
                return;
            }
            DeviceInfoBean device = (DeviceInfoBean) data.getSerializableExtra(DeviceActivity.EXTRA_DEVICE);
            // The device goes out as JSON on a REQUEST_SHARE message. The remote state turns on
            // only if the send succeeded, and the request itself is not added to the list.
            if (isRemote) {
                remoteDevice = device;
                if (remoteDevice != null) {
                    IMBaseMessage imMessage = ImMessageBuilder.buildUserMessage(this,
                            BusinessType.BUSINESS_TYPE_REMOTE,
                            MessageType.MESSAGE_REMOTE_REQUEST_SHARE, user.getId(), null);
                    imMessage.setExtend(JSON.toJSONString(remoteDevice));
                    boolean sendOk = sendMessage(imMessage, true);
                    if (sendOk) {
                        updateRemoteState(true);
                    }
                }
            } else {
                // Plain device info is wrapped in an IM DEVICE_INFO message and given to
                // addMessage, not to sendMessage.
                IMBaseMessage imMessage = ImMessageBuilder.buildUserMessage(this,
                        BusinessType.BUSINESS_TYPE_IM,
                        MessageType.MESSAGE_IM_DEVICE_INFO, user.getId(), null);
                imMessage.setExtend(JSON.toJSONString(device));
                addMessage(imMessage);
            }
        } else if (requestCode == ShareDeviceController.OVERLAY_REQUEST_CODE) {
            // The controller decides the overlay result. On false a quit-share message goes out,
            // and in either case this activity finishes.
            if (!ShareDeviceController.getInstance(this).onActivityResult(this, requestCode, resultCode, data)) {
                onCancelRemote(null);
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        //点击返回，如果表情框可见，则关闭表情框
        if (getSupportFragmentManager().findFragmentByTag("io.github.rockerhieu.emoji.FaceFragment") != null) {
            presenter.hideEmojiPanel();
            return;
        }
        // During a remote share, the controller's show decides whether back may leave; a false
        // result keeps the user on this screen.
        if (statusModel.isFlag2()) {
            if (!ShareDeviceController.getInstance(this).show(this,
                    remoteDevice, chatType, ticket == null ? "" : ticket.getId())) {
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * Sends QUITE_SHARE and clears flag2 whatever the send returns. remoteDevice and the bound
     * device view are left unchanged.
     */
    public void onCancelRemote(View view) {
        IMBaseMessage imMessage = ImMessageBuilder.buildUserMessage(this,
                BusinessType.BUSINESS_TYPE_REMOTE,
                MessageType.MESSAGE_REMOTE_QUITE_SHARE, user.getId(), null);
        sendMessage(imMessage, false);
        statusModel.setFlag2(false);
    }

    @Override
    protected void onDestroy() {
        // The draft is saved first. IMService is disconnected only when no remote share is active.
        AppUtils.saveCustomerDraft(this, user.getId(), statusModel.getData2());
        if (!statusModel.isFlag2()) {
            IMService.disconnect();
        }
        super.onDestroy();
        Logger.debug(LOG_TAG, "-onDestroy-");
    }

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        event.getTag();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.debug(LOG_TAG, "-onResume-");
        // The unread badge is updated each time the screen returns to the foreground.
        updateUnreadBadge();
    }

    /**
     * The text comes from the draft in data2. The message is listed and the draft cleared only
     * after a successful send, so a failed send keeps the typed text.
     */
    public void onSendTextMessageClick(View view) {
        IMBaseMessage imMessage = ImMessageBuilder.buildImChatMessage(this, 0,
                MessageType.MESSAGE_IM_TEXT, user.getId(), "");
        imMessage.setContext(statusModel.getData2());
        boolean ok = sendMessage(imMessage, true);
        if (ok) {
            addMessage(imMessage);
            statusModel.setData2("");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.debug(LOG_TAG, "-onStop-");
    }

    public void sendTicketEndMessage() {
        // Does nothing outside ticket chats or without a ticket. Otherwise it hides both end-case
        // title actions, appends an end card that carries the ticket as JSON, and lets the adapter
        // forward ratings to presenter.submitScore.
        if (chatType == IMChatType.IM_CHAT_TICKET && ticket != null) {
            binding.titleView.hideRightImage();
            binding.titleView.findViewById(R.id.tv_top_right_title).setVisibility(View.GONE);
            IMBaseMessage endMessage = ImMessageBuilder.buildDefaultUserMessage(this,
                    MessageType.MESSAGE_IM_TICKET_END, null);
            endMessage.setExtend(JSON.toJSONString(ticket));
            addMessage(endMessage);
            adapter.setOnTicketRateListener(presenter::submitScore);
        }
    }

    public void updateUnreadBadge() {
        // Ticket chats subtract this ticket's unread count from the badge; other chats reset the
        // badge.
        if (chatType == IMChatType.IM_CHAT_TICKET) {
            BadgeCounter.subtractCount(this, 1, ticket.getUnreadU());
        } else {
            BadgeCounter.setCount(this, 0, 0);
        }
    }

    @Override
    public void onEmojiDelete() {
        String inputText = binding.messageInput.getText().toString();
        if (inputText.isEmpty()) {
            return;
        }
        // a trailing "[...]" emoji code is deleted as a whole, otherwise one character
        if ("]".equals(inputText.substring(inputText.length() - 1, inputText.length()))) {
            int index = inputText.lastIndexOf("[");
            if (index != -1) {
                binding.messageInput.getText().delete(index, inputText.length());
            } else {
                KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                binding.messageInput.onKeyDown(KeyEvent.KEYCODE_DEL, event);
            }
        } else {
            KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
            binding.messageInput.onKeyDown(KeyEvent.KEYCODE_DEL, event);
        }
        refreshEmojiText();
    }
}
