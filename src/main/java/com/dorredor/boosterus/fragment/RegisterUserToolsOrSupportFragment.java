/*
 * Combines the register-user tools and support screen: a product list hosted as a child fragment
 * under a pull-to-refresh layout, plus tap handlers for tools, support chat, tickets, FAQ and an
 * external booking page. A user pull and the initial triggerRefresh both reach
 * refreshProductLists, which asks each child ProductListFragment to reload, and the app bar offset
 * decides whether pulling is allowed. EventBus chat messages update shared BadgeCounter values or
 * fetch history, as on the support-only screen. History also loads whenever the fragment becomes
 * visible for a logged-in user with a token. IMService is enabled at view creation and released in
 * onDestroy.
 */
package com.dorredor.boosterus.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.HttpHelper;

import com.google.android.material.appbar.AppBarLayout;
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
import com.dorredor.boosterus.activity.RegisterUser.SignalMeasurementActivity;
import com.dorredor.boosterus.activity.RegisterUser.ThirdPartyAppsActivity;
import com.dorredor.boosterus.activity.RegisterUser.Ticket.TicketCreateActivity;
import com.dorredor.boosterus.activity.RegisterUser.Tools.SupportFAQActivity;
import com.dorredor.boosterus.activity.RegisterUser.Tools.SupportVideoActivity;
import com.dorredor.boosterus.activity.customersevice.CustomerServiceChatActivity;
import com.dorredor.boosterus.activity.toolbox.ImprovedSignalActivity;
import com.dorredor.boosterus.activity.toolbox.document.ProductListFragment;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.databinding.FragmentSupportOrToolBinding;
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

public class RegisterUserToolsOrSupportFragment extends BaseFragment {

    private Context context;
    public UserBean user;
    private FragmentSupportOrToolBinding binding;
    /**
     * Kept so triggerRefresh can run the same action as a user pull.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    // 即显示通知，又保持数据的最新性
    private void updateUnreadCount(IMBaseMessage message) {
        // Messages rejected by shouldShowNotify change nothing; otherwise ticket messages add one
        // to slot 1, discovery-group messages add nothing and all others add one to slot 0.
        if (!shouldShowNotify(message)) return;
        if (message.getConvrType() == IMChatType.IM_CHAT_TICKET.getType()) {
            BadgeCounter.addCount(context, 1, 1);
        } else if (message.getConvrType() == IMChatType.IM_CHAT_DISCOVERY_GROUP.getType()) {

        } else {
            BadgeCounter.addCount(context, 0, 1);
        }
    }

    // 加载聊天记录
    private void loadChatHistory() {
        // Logged-out sessions make no request.
        if (!UserSessionHelper.isLoggedIn(context)) {
            return;
        }
        // oId carries the newest local creation time, or null when nothing is stored, as the
        // request's starting point.
        String oId = null;
        IMBaseMessage message = IMService.getLatestMessage(getContext(), user.getId());
        if (message != null) {
            oId = message.getCreateTime();
        }
        // Fetches up to 20 one-to-many messages off the main thread and delivers the result on it.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getChatHistory(user.getId(), IMChatType.IM_CHAT_1_TO_MORE.getType(), oId, 20, "1"), new ApiObserver<HttpResponse<List<IMBaseMessage>>>(getActivity()) {
            @Override
            public void onSuccess(HttpResponse<List<IMBaseMessage>> data) {
                List<IMBaseMessage> list = data.getData();
                if (list != null && !list.isEmpty()) {
                    // Inserts only when nothing is stored or the first returned creation time
                    // sorts after the stored one as a string; e.g. stored "1700" and first
                    // returned "1701" compare below zero, so with 3 returned messages slot 0 grows
                    // by 3 and all 3 are inserted.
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
                // Suppresses the observer's toast for this background request.
                this.showToastEnabled = false;
            }
        });
    }

    // 初始化产品页
    private void initProductList() {
        // The child manager ties the product list to this fragment's lifecycle.
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, new ProductListFragment());
        // commitAllowingStateLoss does not throw if the host state was already saved, but the
        // replacement may then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Enables IM and subscribes to EventBus once per created view; onDestroyView unsubscribes,
        // which EventBus needs before the next registration of the same subscriber.
        IMService.setEnabled(true);
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_support_or_tool, null, false);
        binding.setFragment(this);
        context = getActivity();
        // Queues the product list into the container of the layout just inflated.
        initProductList();
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // The same colour is given for all four spinner slots, so the indicator shows one colour.
        binding.refreshLayout.setColorSchemeResources(R.color.refresh_color, R.color.refresh_color, R.color.refresh_color, R.color.refresh_color);
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A user pull runs refreshProductLists.
                refreshProductLists();
            }
        };
        binding.refreshLayout.setOnRefreshListener(refreshListener);
        // Starts a first refresh through the same listener the pull gesture uses.
        triggerRefresh();


        // The app bar position gates the pull gesture through onAppBarOffsetChanged.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, offset) -> onAppBarOffsetChanged(appBarLayout, offset));
        user = UserManagerProvider.getInstance().getCurrentUser(context);
        binding.setFragment(this);
        // Tools, support and bottom visibility are bound to the shared BadgeCounter fields, so
        // counts changed elsewhere show here.
        binding.setToolsVisibility(BadgeCounter.deviceCount);
        binding.setSupportVisibility(BadgeCounter.appCount);
        binding.setBottomVisibility(BadgeCounter.systemCount);
        // Tapping the share-permission row runs onSharePermissionClick, with its login check.
        binding.getRoot().findViewById(R.id.layout_share_permission).setOnClickListener(this::onSharePermissionClick);
        // Seeds the device counter with the stored unread count for this user, assuming a current
        // user was returned above.
        BadgeCounter.deviceCount.set(IMService.getUnreadCount(getContext(), user.getId()));
    }


    @Override
    protected void onVisible() {
        super.onVisible();
        // binding is null until createContentView runs, so earlier visibility calls do nothing.
        if (binding != null) {
            // History loads only for a logged-in session whose user has a non-empty token.
            if (UserSessionHelper.isLoggedIn(getContext()) && !TextUtils.isEmpty(user.getToken())) {
                loadChatHistory();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the IM service when the fragment itself is destroyed, which comes after the
        // EventBus unsubscribe in onDestroyView.
        IMService.release();
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Offset 0 means the app bar is fully expanded, the only state where pulling is enabled.
        // With an offset such as -40 and no refresh running, pulling is disabled, while a refresh
        // already running keeps its spinner rather than being cut off.
        if (offset >= 0) {
            this.binding.refreshLayout.setEnabled(true);
        } else {
            if (this.binding.refreshLayout.isRefreshing()) {
                this.binding.refreshLayout.setRefreshing(true);
            } else {
                this.binding.refreshLayout.setEnabled(false);
            }
        }
    }

    // 是否显示通知
    private boolean shouldShowNotify(IMBaseMessage message) {
        // 非IM消息，不显示
        // 当前未处于聊天界面，显示
        // 当前与该聊天不是同一人，显示
        // 若是借用Ticket聊天，当前会话的工单号与msg的工单号不想等，则显示
        if (message.getBusinessType() != BusinessType.BUSINESS_TYPE_IM.getCode())
            return false;
        // Types mapped as non-notifying never count.
        if (!MessageType.mapCode(message.getMsgType()).isShowNotify()) return false;
        // Null here means no customer service chat is open, so any remaining message counts.
        IMBaseChatActivity activity = (CustomerServiceChatActivity) ActivityStack.getActivity(CustomerServiceChatActivity.class);
        if (activity == null) return true;
        // A message whose conversation type differs from the open chat counts.
        if (message.getConvrType() != activity.chatType.getType()) return true;
        // In ticket chats only a different ticket id counts; a message for the open ticket returns
        // false, as it is already shown.
        if (message.getConvrType() == IMChatType.IM_CHAT_TICKET.getType() && !TextUtils.equals(activity.ticket.getId(), message.getCarrierId())) {
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        // Other event tags are ignored.
        if (event.getTag() == ChatEventConstants.EVENT_MESSAGE_RECEIVE) {
            IMBaseMessage message = (IMBaseMessage) event.getParams();
            if (!message.isPushMsg()) {
                // 即显示通知，又保持数据的最新性，所以不从这里添加，PUSH回调时统一处理
                updateUnreadCount(message);
            } else {
                // 即在后台，又不在客服Activity里，则加载聊天记录并通知栏显示，
                if (ActivityStack.getActivity(CustomerServiceChatActivity.class) == null) {
                    // Skipped while a customer service chat is on the activity stack.
                    loadChatHistory();
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Chat history loads from onVisible, not here.
        super.onResume();
    }


    /**
     * 3rd Party Apps
     */
    public void onThirdPartyAppsClick(View view) {
        // Opens without a login check, as do the measurement, signal tool, video and FAQ handlers.
        AppUtils.openActivity(context, ThirdPartyAppsActivity.class);
    }

    /**
     * Measure your signal
     */
    public void onMeasurementClick(View view) {
        Intent intent = new Intent(context, SignalMeasurementActivity.class);
        context.startActivity(intent);
    }

    /**
     * Signal Booster Tool
     */
    public void onSignalToolClick(View view) {
        ImprovedSignalActivity.start(context);
    }

    /**
     * App Support Video
     */
    public void onSupportVideoClick(View view) {
        AppUtils.openActivity(context, SupportVideoActivity.class);
    }

    public void onGroupChatClick(View view) {
        // The group chat, share-permission and ticket handlers need a login and send logged-out
        // users to the login screen instead.
        if (UserSessionHelper.isLoggedIn(context)) {
            CustomerServiceChatActivity.startForType(context, IMChatType.IM_CHAT_GROUP_NEW);
        } else {
            AppUtils.openLoginScreen(context);
        }
    }

    public void onSharePermissionClick(View view) {
        if (UserSessionHelper.isLoggedIn(context)) {
            SharePermissionActivity.start(context);
        } else {
            AppUtils.openLoginScreen(context);
        }
    }

    public void onTicketClick(View view) {
        if (UserSessionHelper.isLoggedIn(context)) {
            TicketCreateActivity.start(context);
        } else {
            AppUtils.openLoginScreen(context);
        }
    }

    public void onClickFAQ(View view) {
        AppUtils.openActivity(context, SupportFAQActivity.class);
    }

    public void onCalendlyClick(View v) {

        // Opens a fixed web page through ACTION_VIEW, leaving the choice of app to the system.
        Uri uri = Uri.parse("https://calendly.com/example-team");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public void refreshProductLists() {
        // The spinner stops at once rather than when the lists finish loading, so a refresh from
        // triggerRefresh shows it only briefly.
        binding.refreshLayout.setRefreshing(false);
        // Only child fragments are searched, which is where initProductList placed the product
        // list.
        List<Fragment> list = getChildFragmentManager().getFragments();

        for (int i = 0; i < list.size(); i++) {
            Fragment fragment = list.get(i);
            if (fragment instanceof ProductListFragment) {
                ProductListFragment productListFragment = (ProductListFragment) fragment;

                // The first ProductListFragment whose binding or recycler view is not ready ends
                // the whole loop, so later children are not refreshed.
                if (productListFragment == null || productListFragment.binding == null || productListFragment.binding.recyclerView == null) {
                    return;
                } else {
                    productListFragment.refreshList();
                    // After the list is asked to reload, its load-more state is reset.
                    productListFragment.binding.recyclerView.setLoadingMore(false);
                }
            }
        }
    }

    public void triggerRefresh() {
        // setRefreshing alone does not fire the listener, so the listener is called directly to
        // run the same refresh as a pull.
        binding.refreshLayout.setRefreshing(true);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }
}
