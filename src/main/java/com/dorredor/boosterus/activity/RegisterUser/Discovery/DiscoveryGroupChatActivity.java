/*
 * Runs a group chat screen: it builds a header from group member avatars, shows cached messages
 * and then older ones from the server, and adds pushed, sent and resent messages to a RecyclerView
 * adapter. Each outgoing text or image message is shown with a loading state and stored in
 * pendingTimeouts with a 60-second Runnable on the shared Handler. A sync acknowledgement, a
 * send-complete callback or onDestroy cancels that Runnable. If the Runnable fires while its entry
 * is still pending, the message is marked failed. Each status change is also written to the local
 * store through IMService. initViews relies on the binding, chatId and handler that initParams
 * sets up.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DisplayUtil;
import app.util.ImageFileUtil;
import app.util.Logger;
import app.util.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinolin.common.base.ActivityStack;
import com.brinolin.common.imageloader.ImageLoader;
import com.dravira.im.BusinessType;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dravira.im.IMDiscoveryChatGroupMessage;
import com.dravira.im.IMService;
import com.dravira.im.MessageType;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorredor.boosterus.IMBaseChatActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.ChatRepository;
import com.dorredor.boosterus.activity.common.presenter.DiscoveryGroupChatPresenter;
import com.dorredor.boosterus.activity.customersevice.ImMessageBuilder;
import com.dorredor.boosterus.bean.GroupHomeBean;
import com.dorredor.boosterus.bean.UploadFileBean;
import com.dorredor.boosterus.databinding.ActivityDiscoveryGroupChatBinding;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.SwipeRefreshHelper;
import com.dorredor.boosterus.util.display.KeyboardHeightAdjuster;
import com.dorredor.boosterus.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DiscoveryGroupChatActivity extends IMBaseChatActivity<DiscoveryGroupChatPresenter, ChatRepository> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Inflated in initParams; every view access in this class goes through it, so it is null until
     * initParams has run.
     */
    public ActivityDiscoveryGroupChatBinding binding;
    private static final int FIRST_PAGE = 1;
    /**
     * True while the last item is visible; it is updated on vertical scrolls and checked before
     * any auto-scroll, so a user reading older messages is not pulled back to the bottom.
     */
    private boolean atBottom = true;
    /**
     * Created with no arguments in initParams, so it posts to the looper of the thread that ran
     * initParams; every SendTimeoutTask runs there.
     */
    private Handler handler;

    /**
     * Each outgoing message still awaiting an acknowledgement, mapped to its timeout task. get and
     * remove look keys up through IMBaseMessage's own equality, while onMessageReceived matches
     * entries by id by walking the keys.
     */
    private HashMap<IMBaseMessage, Runnable> pendingTimeouts = new HashMap<>();

    /**
     * Opens the member list for this group's id; the View parameter only matches the click
     * listener's signature.
     */
    private void openMemberList(GroupHomeBean bean, View view) {
        DiscoveryGroupMemberListActivity.start(this, bean.getId());
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 下拉刷新，重新请求聊天消息
     */
    private void onRefresh() {
        requestMessages();
    }

    /**
     * 收到消息推送后添加到消息列表
     */
    private void onImMessage(IMBaseMessage message) {
        addMessage(message);
        vibrate();
        playNotificationSound();
    }

    /**
     * Clears this activity class from ActivityStack, then launches it. CUSTOMER_ID becomes chatId
     * in initParams, and groupHomeBean drives the header in initViews. An empty id or a null
     * message is left out of the intent, so reading that extra back gives null.
     */
    public static void start(Context context, String customerId, IMBaseMessage message, IMChatType chatType, GroupHomeBean groupHomeBean) {
        ActivityStack.finishActivitiesFrom(DiscoveryGroupChatActivity.class);
        Intent intent = new Intent(context, DiscoveryGroupChatActivity.class);
        if (!TextUtils.isEmpty(customerId)) {
            intent.putExtra("CUSTOMER_ID", customerId);
        }
        if (message != null) {
            intent.putExtra("START_MESSAGE", message);
        }
        intent.putExtra("IM_CHAT_TYPE", chatType);
        intent.putExtra("groupHomeBean", groupHomeBean);
        context.startActivity(intent);
    }

    //添加群成员群头像
    private void addHeadImage(int index, List<GroupHomeBean.UserVoListBean> groupMembers) {
        // Inflates one avatar into the header container without attaching it, so the margins below
        // can be set before addView.
        View childView = LayoutInflater.from(this).inflate(R.layout.item_item_hot_scene_fans_headimg, binding.flContainer, false);

        FrameLayout.LayoutParams layoutParamsImageHead = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Each avatar sits 28 pixels further right than the one before: index 0 gets a left margin
        // of 12, index 1 gets 40 and index 2 gets 68.
        layoutParamsImageHead.setMargins(12 + (28 * index), 0, 0, 0);
        childView.setLayoutParams(layoutParamsImageHead);

        CircleImageView circleImageUserHead = childView.findViewById(R.id.circleImageView_user_head);

        // A member with an empty avatar falls back to the "SysAvatar001" key, which is appended to
        // the download base URL like any other avatar key.
        String imageUrl = HttpApi.getFileDownloadUrl() + (android.text.TextUtils.isEmpty(groupMembers.get(index).getUserAvatar()) ? "SysAvatar001" : groupMembers.get(index).getUserAvatar());
        ImageLoader.loadImageToViewSize(this, imageUrl, circleImageUserHead);
        binding.flContainer.addView(childView);
    }

    @Override
    protected void initViews() {
        GroupHomeBean groupHomeBean = (GroupHomeBean) getIntent().getSerializableExtra("groupHomeBean");

        if (groupHomeBean != null && !TextUtils.isEmpty(groupHomeBean.getGroupName())) {
            binding.tvTitle.setText(groupHomeBean.getGroupName());
        }

        if (groupHomeBean != null && groupHomeBean.getUserVoList() != null && groupHomeBean.getUserVoList().size() > 0) {
            //判断群人数是否大于三个
            if (groupHomeBean.getUserVoList().size() > 3) {
                for (int i = 0; i < 2; i++) {
                    addHeadImage(i, groupHomeBean.getUserVoList());
                }
            } else {
                for (int i = 0; i < groupHomeBean.getUserVoList().size(); i++) {
                    addHeadImage(i, groupHomeBean.getUserVoList());
                }
            }

            // The member list is only reachable when the group has members, because the listener
            // is set inside this check.
            binding.flContainer.setOnClickListener((view) -> openMemberList(groupHomeBean, view));
        }

        binding.ivMore.setOnClickListener(this::onBackClick);
        SwipeRefreshHelper.styleSwipeRefresh(binding.srlRefresh);
        addIgnoreView(binding.tvSend);

        // Restores the saved draft for this user and chat into data2, which is bound to the input
        // box and read by onSendTextMessageClick.
        statusModel.setData2(AppUtils.getSupportDraft(this, user.getId(), chatId));

        binding.setCommonDataModel(statusModel);
        //设置聊天类型
        binding.setChatType(chatType);
        binding.srlRefresh.setOnRefreshListener(this::onRefresh);
        initRecyclerView();
        binding.rvMessages.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // Only vertical movement recomputes atBottom. For example, with 8 visible
                        // children starting at position 12 in 20 items, 8 + 12 >= 20 gives true;
                        // starting at 10 gives 18 < 20, which is false.
                        if (dy != 0) {
                            int childCount = recyclerView.getLayoutManager().getChildCount();
                            int itemCount = recyclerView.getLayoutManager().getItemCount();
                            int firstVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                            atBottom = childCount + firstVisible >= itemCount;
                        }
                        // RecyclerView also reports (0, 0) after a layout pass with no scroll,
                        // such as a resize from the keyboard; while the input has focus, that
                        // jumps the list to its last item.
                        if (dy == 0 && dx == 0 && binding.etInput.isFocused()) {
                            binding.rvMessages.smoothScrollToPosition(adapter.getItemCount() - 1);
                        }

                    }
                });
        binding.srlRefresh.setRefreshing(false);

        // Runs last so the adapter and layout manager are already attached when the messages
        // arrive.
        loadHistory();
    }

    private void loadHistory() {
        // Local messages are shown first, with fromDatabase true, so they are neither saved again
        // nor counted for paging; the server request follows either way.
        List<IMBaseMessage> caches = getLocalMessages();
        if (caches != null && !caches.isEmpty()) {
            showMessages(caches, false, true);
        }
        loadOlderMessages();
    }

    private void initRecyclerView() {
        adapter.setPeerAccount(chatId);
        binding.rvMessages.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMessages.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    public void showMessages(List<IMBaseMessage> messages, boolean insertAtFront, boolean fromDatabase) {
        if (messages != null) {
            // Reverses the caller's list in place, so the caller's list is also reordered, and
            // onMessagesLoaded receives the opposite of the order it was given.
            Collections.reverse(messages);
            // add the messages to the view
            onMessagesLoaded(messages, insertAtFront, fromDatabase, false);

            // Only server results are converted and saved to the local store; database results are
            // already there.
            if (!fromDatabase) {
                List<IMDiscoveryChatGroupMessage> imDiscoveryChatGroupMessageList = new ArrayList<>();
                for (IMBaseMessage imBaseMessage : messages) {
                    IMDiscoveryChatGroupMessage imDiscoveryChatGroupMessage = IMService.toDiscoveryGroupMessage(imBaseMessage);
                    imDiscoveryChatGroupMessageList.add(imDiscoveryChatGroupMessage);
                }
                IMService.saveDiscoveryGroupMessages(this, imDiscoveryChatGroupMessageList);
            }
        }
        if (!fromDatabase) {
            //when no insert at first mean loading finished.
            if (!insertAtFront) {
                // A page shorter than pageSize ends paging. For example, with pageSize 20, a page
                // of 7 sets isLoading to true and disables pull-to-refresh; a full page of 20
                // keeps it enabled.
                isLoading = (messages == null || messages.size() < pageSize);
                // Returns when the refresh control's enabled state already equals !isLoading, so
                // setEnabled is only called on an actual change.
                if (!isLoading == binding.srlRefresh.isEnabled()) {
                    return;
                }
                binding.srlRefresh.setEnabled(!isLoading);
            }
        }
    }

    @Override
    protected void initParams() {
        super.initParams();
        binding = DataBindingUtil.setContentView(this, com.dorredor.boosterus.R.layout.activity_discovery_group_chat);
        binding.setCommonDataModel(statusModel);
        // Pads the title bar by the status bar height so its contents sit below the system bar.
        binding.rlTitleBar.setPadding(0, DisplayUtil.getStatusBarHeight(this), 0, 0);
        chatId = getIntent().getStringExtra("CUSTOMER_ID");
        View activityRootView = findViewById(android.R.id.content);
        KeyboardHeightAdjuster.attach(activityRootView);
        handler = new Handler();
    }

    @Override
    public void onMessagesLoaded(List<IMBaseMessage> messages, boolean insertAtFront, boolean fromDatabase, boolean handleUnreadCount) {
        // Nothing to add to an empty list: return without requesting more from the server.
        if (messages == null || messages.isEmpty()) {
            if (adapter.getData().isEmpty()) {
                return;
            }
        }
        if (messages != null && !messages.isEmpty()) {
            if (insertAtFront) {
                if (!adapter.getData().isEmpty()) {
                    IMBaseMessage currentLast = adapter.getItem(adapter.getData().size() - 1);
                    // Appending path: if the current last item is newer than the first incoming
                    // message, the batch goes in just before that last item; otherwise it goes
                    // after it. For example, a last item at 10:05 and an incoming message at 10:03
                    // gives an insert at index size - 1.
                    if (currentLast.getCreateTime().compareTo(messages.get(0).getCreateTime()) > 0) {
                        adapter.addData(adapter.getData().size() - 1, messages);
                    } else {
                        adapter.addData(messages);
                    }
                } else {
                    adapter.addData(messages);
                }
            } else {
                // The other path puts the whole batch at the top of the list, at index 0.
                adapter.addData(0, messages);
            }
            if (atBottom) {
                // handleUnreadCount picks a smooth scroll; otherwise the list jumps without
                // animation.
                if (handleUnreadCount) {
                    binding.rvMessages.smoothScrollToPosition(adapter.getItemCount() - 1);
                } else {
                    binding.rvMessages.scrollToPosition(adapter.getItemCount() - 1);
                }
            }
        } else {
            // handle case for loading older messages which smaller than page size.
            if ((fromDatabase && messages.size() < pageSize / 2) || (insertAtFront && adapter.getItemCount() < pageSize)) {
                // when load old messages is smaller than expected. try to load more from
                // server.
                binding.srlRefresh.setRefreshing(true);
                requestMessages();
            }
        }
    }

    @Override
    public void insertMessage(IMBaseMessage msg, boolean withScroll) {
        // Only IM business messages are shown; other business types are dropped here.
        if (msg.getBusinessType() != BusinessType.BUSINESS_TYPE_IM.getCode()) {
            return;
        }
        // withScroll true places the message at index 0; false appends it at the end.
        if (withScroll) {
            adapter.addData(0, msg);
        } else {
            adapter.addData(msg);
        }
        if (atBottom) {
            binding.rvMessages.smoothScrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * Fires 60 seconds after a send. It runs on the handler's thread and uses the activity's
     * adapter, binding and pendingTimeouts.
     */
    class SendTimeoutTask implements Runnable {

        IMBaseMessage message;

        public SendTimeoutTask(IMBaseMessage message) {
            this.message = message;
        }

        @Override
        public void run() {
            // An acknowledgement or send-complete callback that already removed the entry makes
            // this a no-op. This method leaves the entry in the map, so onDestroy marks and saves
            // it again.
            if (pendingTimeouts.keySet().contains(message)) {
                message.setShowLoading(false);
                message.setSuccess(false);
                if (adapter != null) {
                    List<IMBaseMessage> data = adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        // Rows are matched by id rather than object identity; a row found at the
                        // last position also triggers a scroll to the bottom.
                        if (data.get(i).getId().equals(message.getId())) {
                            //如果是最后一条消息就滚动到底部。刷新
                            if (i == adapter.getItemCount() - 1) {
                                binding.rvMessages.smoothScrollToPosition(adapter.getItemCount() - 1);
                            }
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
                //将群聊消息数据转换成IMDiscoveryChatGroupMessage实体
                IMDiscoveryChatGroupMessage sendMessage = IMService.toDiscoveryGroupMessage(message);
                //发送失败消息，需要存储本地数据库
                IMService.updateDiscoveryGroupMessage(DiscoveryGroupChatActivity.this, sendMessage);
                ToastUtil.showShortText(DiscoveryGroupChatActivity.this, "Message send failed!");

            }
        }
    }

    @Override
    public void onMessageReceived(IMBaseMessage message) {
        // A sync message acknowledges a send and is never shown itself. Matching pending entries
        // are removed through the iterator, which avoids a ConcurrentModificationException. Their
        // timeouts are cancelled, and each one is marked successful, saved, and its rows
        // refreshed.
        if (message.getMsgType() == MessageType.MESSAGE_IM_MSG_SYN.getCode()) {
            Iterator<IMBaseMessage> iterator = pendingTimeouts.keySet().iterator();
            while (iterator.hasNext()) {
                IMBaseMessage messageKey = iterator.next();
                if (message.getId().equals(messageKey.getId())) {
                    Runnable timeout = pendingTimeouts.get(messageKey);
                    handler.removeCallbacks(timeout);
                    iterator.remove();
                    messageKey.setSuccess(true);
                    messageKey.setShowLoading(false);
                    //将成功发送的群聊消息数据转换成IMDiscoveryChatGroupMessage实体
                    IMDiscoveryChatGroupMessage sendMessage = IMService.toDiscoveryGroupMessage(messageKey);
                    //消息状态需要存储本地数据库
                    IMService.updateDiscoveryGroupMessage(DiscoveryGroupChatActivity.this, sendMessage);
                    List<IMBaseMessage> data = adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getId().equals(message.getId())) {
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
            return;
        }
        //1、判断是一对一聊天还是群聊
        String outsideAccount = message.getConvrType().intValue() == IMChatType.IM_CHAT_DISCOVERY_GROUP.getType() ? message.getToAccount() : message.getFromAccount();

        if (!TextUtils.equals(outsideAccount, chatId)) {
            return;
        }
        // Only BUSINESS_TYPE_IM reaches the list; other business types fall through to default and
        // are ignored.
        BusinessType sceneType = BusinessType.mapCode(message.getBusinessType());
        switch (sceneType) {
            case BUSINESS_TYPE_IM:
                onImMessage(message);
                break;
            default:
                break;
        }
    }

    /**
     * Empty body: this screen takes no action on this callback.
     */
    @Override
    public void onTicketFinished() {
    }

    @Override
    public void onMessageSendComplete(IMBaseMessage message) {
        // Sets loading off and success to false, then saves the message before touching the list.
        message.setShowLoading(false);
        message.setSuccess(false);
        IMService.updateDiscoveryGroupMessage(DiscoveryGroupChatActivity.this, IMService.toDiscoveryGroupMessage(message));
        List<IMBaseMessage> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId().equals(message.getId())) {
                // The pending entry is removed and its timeout cancelled only when a row with the
                // same id is found in the adapter; otherwise the timeout stays armed.
                Runnable timeout = pendingTimeouts.remove(message);
                handler.removeCallbacks(timeout);
                if (i == adapter.getItemCount() - 1) {
                    binding.rvMessages.smoothScrollToPosition(adapter.getItemCount() - 1);
                }
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onUploadFileSuccess(IMBaseMessage message, HttpResponse<UploadFileBean> response) {
        // The uploaded file's id becomes the message content, so a later resend with a non-empty
        // context skips the upload.
        message.setContext(response.getData().getId());
        // The timeout below is armed whatever sendMessage returns.
        sendMessage(message, true);
        SendTimeoutTask sendTimeoutTask = new SendTimeoutTask(message);
        pendingTimeouts.put(message, sendTimeoutTask);
        // 60 * 1000 = 60000 ms, the same send timeout used for text messages and resends.
        handler.postDelayed(sendTimeoutTask, 60 * 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<String> imagePathList = new ArrayList<>();
            // 图片选择结果回调
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : images) {
                String path;
                // 是否裁剪
                if (media.isCut() && !media.isCompressed()) {
                    path = media.getCutPath();
                }
                //是否压缩
                else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                    path = media.getCompressPath();
                }
                //原图
                else {
                    path = media.getRealPath();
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
                imagePathList.add(path);
            }
            // inJustDecodeBounds fills only outWidth and outHeight without allocating pixels; only
            // the first picked image is measured and sent.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePathList.get(0), options);
            // The EXIF rotation is only logged; the stored size is the raw decoded width and
            // height.
            int rotation = ImageFileUtil.readExifRotation(imagePathList.get(0));
            Logger.error("图片旋转角度", "---->" + rotation);
            int width = options.outWidth;
            int height = options.outHeight;
            IMBaseMessage message = ImMessageBuilder.buildImUserMessage(this, MessageType.MESSAGE_IM_IMAGE, user.getId(), chatId);
            message.setLocalFilePath(imagePathList.get(0));

            // Stored as "width,height", for example "1080,1920" for a portrait photo.
            String extend = width + "," + height;
            message.setExtend(extend);
            //文件上传过程中需加载loading
            message.setShowLoading(true);
            // Loading plus success together mark the message as still in progress, not failed.
            message.setSuccess(true);

            message.setConvrType(chatType.getType());
            // The message is shown and saved locally before the upload begins; onUploadFileSuccess
            // then sends it, and later status changes go through updateDiscoveryGroupMessage.
            addMessage(message);
            //1、存数据库
            IMService.insertDiscoveryGroupMessage(this, IMService.toDiscoveryGroupMessage(message));
            //2、上传文件
            presenter.uploadInBackground(message, "1");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onChatClosed is only called when statusModel's flag2 is false.
        if (!statusModel.isFlag2()) {
            IMService.onChatClosed();
        }
        // Sends still pending when the screen closes are saved as failed, and their timeouts are
        // cancelled so none fire after the activity is gone.
        for (IMBaseMessage imBaseMessage : pendingTimeouts.keySet()) {
            imBaseMessage.setSuccess(false);
            imBaseMessage.setShowLoading(false);
            IMService.updateDiscoveryGroupMessage(this, IMService.toDiscoveryGroupMessage(imBaseMessage));
            Runnable timeout = pendingTimeouts.get(imBaseMessage);
            handler.removeCallbacks(timeout);
        }
    }

    public void onSendTextMessageClick(View view) {
        IMBaseMessage message = ImMessageBuilder.buildImUserMessage(this, MessageType.MESSAGE_IM_TEXT, user.getId(), chatId);
        // The text comes from data2, the field bound to the input box.
        message.setContext(statusModel.getData2());
        // Only an accepted send arms the 60-second timeout, shows the loading row and clears the
        // input; a refused send keeps the typed text.
        if (sendMessage(message, true)) {
            SendTimeoutTask sendTimeoutTask = new SendTimeoutTask(message);
            pendingTimeouts.put(message, sendTimeoutTask);
            //设置发送消息超时time out 为60秒
            handler.postDelayed(sendTimeoutTask, 60 * 1000);
            //发送过程中需加载loading
            message.setShowLoading(true);
            message.setSuccess(true);
            addMessage(message);
            statusModel.setData2("");
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Tapping an avatar opens the sender's homepage, unless the message has no sender
            // account.
            case R.id.iv_head:
                IMBaseMessage message = (IMBaseMessage) adapter.getData().get(position);
                if (message.getFromAccount() != null) {
                    DiscoveryHomepageActivity.start(this, message.getFromAccount());
                }
                break;
            case R.id.tv_resend:
                IMBaseMessage selectedMessage = (IMBaseMessage) adapter.getData().get(position);
                // 1、上传文件过程中需加载loading
                selectedMessage.setShowLoading(true);
                selectedMessage.setSuccess(true);
                adapter.notifyItemChanged(position);

                // 1、重新上传
                if (selectedMessage.getMsgType() == MessageType.MESSAGE_IM_IMAGE.getCode()) {
                    // An image whose context is empty has no uploaded file id yet, so it is
                    // uploaded again. An image that already has an id is resent directly, as is
                    // any other message, each with a new 60-second timeout.
                    if (TextUtils.isEmpty(selectedMessage.getContext())) {
                        presenter.uploadInBackground(selectedMessage, "1");
                    } else {
                        sendMessage(selectedMessage, true);
                        SendTimeoutTask sendTimeoutTask = new SendTimeoutTask(selectedMessage);
                        pendingTimeouts.put(selectedMessage, sendTimeoutTask);
                        handler.postDelayed(sendTimeoutTask, 60 * 1000);
                    }
                } else {
                    sendMessage(selectedMessage, true);
                    SendTimeoutTask sendTimeoutTask = new SendTimeoutTask(selectedMessage);
                    pendingTimeouts.put(selectedMessage, sendTimeoutTask);
                    handler.postDelayed(sendTimeoutTask, 60 * 1000);
                }
                break;

        }
    }
}
