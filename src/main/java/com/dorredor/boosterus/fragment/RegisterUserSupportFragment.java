/*
 * Shows the support screen for a registered user: it binds shared BadgeCounter values to its
 * layout and routes taps to chat, ticket, notification and share-permission screens, sending
 * logged-out users to the login screen instead. It listens on the default EventBus for received
 * chat messages. Non-push messages may bump a badge count when shouldShowNotify allows it, while
 * push messages trigger loadChatHistory, which also runs on every resume. Registration in
 * createContentView is paired with unregistration in onDestroyView.
 */
package com.dorredor.boosterus.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;

import com.brinolin.common.base.ActivityStack;
import com.brinolin.common.base.BaseFragment;
import com.dravira.im.ChatEventConstants;
import com.dravira.im.BusinessType;
import com.dravira.im.EventMessage;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dravira.im.IMService;
import com.dravira.im.MessageType;
import com.dorredor.boosterus.IMBaseChatActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.SharePermissionActivity;
import com.dorredor.boosterus.activity.RegisterUser.Ticket.TicketCreateActivity;
import com.dorredor.boosterus.activity.customersevice.CustomerServiceChatActivity;
import com.dorredor.boosterus.activity.user.NotificationActivity;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.databinding.FragmentSupportBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.BadgeCounter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterUserSupportFragment extends BaseFragment {

    private static String TAG = RegisterUserSupportFragment.class.getSimpleName();
    private Context context;
    /**
     * Current user, loaded in initViews; both initViews and loadChatHistory call getId on it, so
     * they assume a user was returned.
     */
    public UserBean user;
    private FragmentSupportBinding binding;

    /**
     * Public so onGroupChatClick can reuse it with the hosting activity as context; the new group
     * chat opens only for a logged-in session.
     */
    public void openGroupChat(Context context) {
        if (UserSessionHelper.isLoggedIn(context)) {
            CustomerServiceChatActivity.startForType(context, IMChatType.IM_CHAT_GROUP_NEW);
        } else {
            AppUtils.openLoginScreen(context);
        }
    }

    // 加载聊天记录
    private void loadChatHistory() {
        // When logged out it returns before any request, so badges and stored messages stay
        // unchanged.
        if (!UserSessionHelper.isLoggedIn(context)) {
            return;
        }
        // oId is the creation time of the newest locally stored message, or null when nothing is
        // stored, and is sent as the starting point of the history request.
        String oId = null;
        IMBaseMessage message = IMService.getLatestMessage(getContext(), user.getId());
        if (message != null) {
            oId = message.getCreateTime();
        }
        // Requests up to 20 one-to-many chat messages on an IO thread and handles the result on
        // the main thread.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getChatHistory(user.getId(), IMChatType.IM_CHAT_1_TO_MORE.getType(), oId, 20, "1"), new ApiObserver<HttpResponse<List<IMBaseMessage>>>(getActivity()) {
            @Override
            public void onSuccess(HttpResponse<List<IMBaseMessage>> data) {
                List<IMBaseMessage> list = data.getData();
                if (list != null && !list.isEmpty()) {
                    // New messages are taken only when nothing is stored yet or the first returned
                    // creation time sorts after the stored one as a string; e.g. stored "1700"
                    // against returned "1701" compares below zero, so all returned messages are
                    // inserted and slot 0 of the badge grows by the list size.
                    if (message == null || message.getCreateTime().compareTo(list.get(0).getCreateTime()) < 0) {
                        // 最新消息，全新的消息，插入数据库，并显示通知
                        BadgeCounter.addCount(context, 0, list.size());
                        IMService.insertMessages(getContext(), list);
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }

            @Override
            public void onStart() {
                // Turns off the observer's toast for this background request.
                this.showToastEnabled = false;
            }
        });
    }

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Enables IM and subscribes to EventBus once per created view; the matching unregister in
        // onDestroyView is needed because EventBus rejects registering the same subscriber twice.
        IMService.setEnabled(true);
        EventBus.getDefault().register(this);
        // Inflated without a parent, so the root is returned unattached for the caller to place.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_support, null, false);
        // Login checks, badge updates and navigation elsewhere in this fragment use this activity
        // context.
        context = getActivity();
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        user = UserManagerProvider.getInstance().getCurrentUser(context);
        binding.setFragment(this);
        // The three visibility variables are bound to the shared BadgeCounter fields, so counts
        // changed through BadgeCounter anywhere show here.
        binding.setTipVisibility(BadgeCounter.deviceCount);
        binding.setContentVisibility(BadgeCounter.appCount);
        binding.setBottomVisibility(BadgeCounter.systemCount);
        // Seeds the device counter with the stored unread count for this user.
        BadgeCounter.deviceCount.set(IMService.getUnreadCount(getContext(), user.getId()));
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    // 是否显示通知
    private boolean shouldShowNotify(IMBaseMessage message) {
        // 非IM消息，不显示
        // 当前未处于聊天界面，显示
        // 当前与该聊天不是同一人，显示
        // 若是借用Ticket聊天，当前会话的工单号与msg的工单号不想等，则显示
        if (message.getBusinessType() != BusinessType.BUSINESS_TYPE_IM.getCode()) return false;
        // Message types whose mapping disables notification never count, even with no chat open.
        if (!MessageType.mapCode(message.getMsgType()).isShowNotify()) return false;
        // Null means no customer service chat is on the activity stack, so any message that got
        // this far counts.
        IMBaseChatActivity activity = (CustomerServiceChatActivity) ActivityStack.getActivity(CustomerServiceChatActivity.class);
        if (activity == null) return true;
        // A conversation type that differs from the open chat counts as unseen.
        if (message.getConvrType() != activity.chatType.getType()) return true;
        // In ticket chats only a different ticket id counts; a message for the ticket already open
        // returns false, as it is already on screen.
        if (message.getConvrType() == IMChatType.IM_CHAT_TICKET.getType() && !TextUtils.equals(activity.ticket.getId(), message.getCarrierId())) {
            return true;
        }
        return false;
    }

    // 即显示通知，又保持数据的最新性
    private void updateUnreadCount(IMBaseMessage message) {
        // Messages rejected by shouldShowNotify leave every counter untouched.
        if (!shouldShowNotify(message)) return;
        if (message.getConvrType() == IMChatType.IM_CHAT_TICKET.getType()) {
            // Ticket messages add one to slot 1, discovery-group messages add nothing, and every
            // other conversation type adds one to slot 0.
            BadgeCounter.addCount(context, 1, 1);
        } else if (message.getConvrType() == IMChatType.IM_CHAT_DISCOVERY_GROUP.getType()) {

        } else {
            BadgeCounter.addCount(context, 0, 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        // Only the message-receive tag is handled; other events are ignored.
        if (event.getTag() == ChatEventConstants.EVENT_MESSAGE_RECEIVE) {
            IMBaseMessage message = (IMBaseMessage) event.getParams();
            if (!message.isPushMsg()) {
                // 即显示通知，又保持数据的最新性，所以不从这里添加，PUSH回调时统一处理
                updateUnreadCount(message);
            } else {
                // 即在后台，又不在客服Activity里，则加载聊天记录并通知栏显示，
                if (ActivityStack.getActivity(CustomerServiceChatActivity.class) == null) {
                    // History is fetched only while no customer service chat is on the activity
                    // stack.
                    loadChatHistory();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads history on every resume and relies on loadChatHistory's own login check.
        loadChatHistory();
    }

    // 跳转到通知页面
    public void onNotificationClick(View view) {
        // The notification, share-permission and ticket handlers share one rule: logged-in users
        // reach the screen and everyone else is sent to login.
        if (UserSessionHelper.isLoggedIn(context)){
            AppUtils.openActivity(context, NotificationActivity.class);
        }else{
            AppUtils.openLoginScreen(context);
        }
    }

    public void onSharePermissionClick(View view){
        if (UserSessionHelper.isLoggedIn(context)){
            SharePermissionActivity.start(context);
        }else{
            AppUtils.openLoginScreen(context);
        }
    }

    public void onGroupChatClick(View view) {
        // Passes the hosting activity directly; the stored context comes from the same getActivity
        // call.
        openGroupChat(getActivity());
    }

    public void onTicketClick(View view) {
        if (UserSessionHelper.isLoggedIn(context)) {
            TicketCreateActivity.start(context);
        } else {
            AppUtils.openLoginScreen(context);
        }
    }
}
