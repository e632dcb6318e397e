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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.base.db.ImDatabase;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinolin.common.base.BaseFragment;
import com.dravira.im.ChatEventConstants;
import com.dravira.im.BusinessType;
import com.dravira.im.EventMessage;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatGroup;
import com.dravira.im.IMChatType;
import com.dravira.im.IMConnectState;
import com.dravira.im.IMService;
import com.dravira.im.MessageType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.ContactModel;
import com.dorredor.boosterus.activity.common.presenter.CustomerSupportFragmentPresenter;
import com.dorredor.boosterus.activity.customersevice.ImMessageBuilder;
import com.dorredor.boosterus.activity.customersevice.SupportChatActivity;
import com.dorredor.boosterus.activity.customersevice.SupportListActivity;
import com.dorredor.boosterus.activity.customersevice.sharedevice.ShareDeviceManager;
import com.dorredor.boosterus.adapter.ChatGroupAdapter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.databinding.FragmentCustomerSupportBinding;
import com.dorredor.boosterus.util.BadgeCounter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Support chat list screen: keeps the adapter's chat groups for the current user in step with IM
 * events, the presenter's results and the groups stored through IMService.
 */
public class CustomerSupportFragment extends BaseFragment<CustomerSupportFragmentPresenter, ContactModel> {


    public CommonDataModel<String> dataModel = new CommonDataModel<>();
    private UserBean currentUser;
    private ChatGroupAdapter chatGroupAdapter;
    private FragmentCustomerSupportBinding binding;
    /**
     * Empty means no conversation is open. It is cleared on every resume and set only by
     * markGroupRead; messages for this oid add no unread count.
     */
    private String openedOid = "";//当前打开会话的oid
    /**
     * Passed to insertGroupSorted on every insert, so re-sorting depends on whether the list was
     * at its first row when last scrolled.
     */
    boolean atTop  = true;//是否滑动到顶

    /**
     * Fallback for a group that is not in the adapter: it is read from IMService storage for the
     * current user and persisted only when updateLastMsg reports a change. Its whole unread count,
     * not just one, is then added to badge slot 0. If storage has no such group, the message
     * leaves the list unchanged.
     */
    private void updateGroupWithMessage(IMBaseMessage message, String oid) {
        IMChatGroup group = IMService.getChatGroup(getContext(), currentUser.getId(), oid);
        if (null != group) {
            if (group.updateLastMsg(message)) {
                IMService.updateChatGroup(getContext(), group);
            }
            chatGroupAdapter.insertGroupSorted(group,atTop);
            if (group.getUnread() > 0) {
                BadgeCounter.addCount(getContext(), 0, group.getUnread());
            }
        }
    }


    /**
     * Only IM business messages whose type allows a notification get past here. Ticket
     * conversations bump badge slot 1 by one and never touch a group.
     */
    private void handleImMessage(IMBaseMessage message) {
        if (message.getBusinessType() == BusinessType.BUSINESS_TYPE_IM.getCode()) {//处理im类型的消息
            if (!MessageType.mapCode(message.getMsgType()).isShowNotify()) {
                return;
            }
            IMChatGroup group = null;
            String oid;
            switch (IMChatType.mapType(message.getConvrType())) {
                case IM_CHAT_1_TO_1:
                case IM_CHAT_1_TO_MORE:
                    //用户帐号作为会话编号
                    oid = message.getFromAccount();
                    group = findAndUpdateGroup(message, oid);
                    break;
                case IM_CHAT_GROUP:
                    oid = message.getToAccount();
                    group = findAndUpdateGroup(message, oid);
                    break;
                case IM_CHAT_TICKET:
                    BadgeCounter.addCount(getContext(), 1, 1);
                    break;
            }
            // The group is the adapter's own instance, so the new unread count shows on its next
            // bind without a separate notify.
            if (null != group && !TextUtils.equals(openedOid, group.getOid())) {//会话未打开时累加未读
                group.setUnread(group.getUnread() + 1);
                BadgeCounter.addCount(getContext(), 0, 1);
            }
        }
    }

    private void handleRemoteMessage(IMBaseMessage message) {
    }

    /**
     * Synchronized on the fragment. It returns the first group with a matching oid, and re-sorts
     * only when updateLastMsg reports a change. It returns null when the adapter has no such
     * group, and callers then fall back to storage or skip the unread count.
     */
    private synchronized IMChatGroup findAndUpdateGroup(IMBaseMessage message, String oid) {
        List<IMChatGroup> groups = chatGroupAdapter.getData();
        for (IMChatGroup item : groups) {
            if (TextUtils.equals(item.getOid(), oid)) {
                if(item.updateLastMsg(message)){
                    chatGroupAdapter.insertGroupSorted(item,atTop);
                }
                return item;
            }
        }
        return null;
    }

    private void requestGroups() {
        presenter.loadTickets();
    }

    private void initChatList() {
        chatGroupAdapter = new ChatGroupAdapter();
        if(currentUser.getTier()==0){
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_header_chatgroup, null, false);
            view.setOnClickListener(v -> onHeaderClick(v));
            chatGroupAdapter.addHeaderView(view);
        }
        // Stored groups fill the list at once; onGroupsLoaded later replaces them with the
        // presenter's result.
        List<IMChatGroup> chatGroups = IMService.getChatGroups(getContext(), currentUser.getId());
        chatGroupAdapter.addData(chatGroups);
        chatGroupAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        binding.chatList.setLayoutManager(new LinearLayoutManager(getContext()));
        chatGroupAdapter.bindToRecyclerView(binding.chatList);
        binding.chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView also calls onScrolled with dx = dy = 0 after layout changes;
                // skipping those keeps atTop from the last real scroll.
                if (dy != 0) {
                    LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstItemPosition = lm.findFirstVisibleItemPosition();
                    atTop = firstItemPosition==0;
                }
            }
        });
    }

    private void onHeaderClick(View view) {
        SupportListActivity.start(getContext());
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IMChatGroup group = chatGroupAdapter.getItem(position);
        // Groups whose owner role is a customer-support role always open as one-to-one, whatever
        // type they have stored.
        openChat(getActivity(), group.getOid(),(UserSessionHelper.isCustomerSupportRole(group.getOrole())? IMChatType.IM_CHAT_1_TO_1:IMChatType.mapType(group.getType())));
    }

    public void dispatchMessage(IMBaseMessage message) {
        switch (BusinessType.mapCode(message.getBusinessType())) {
            case BUSINESS_TYPE_IM:
                handleImMessage(message);
                break;
            case BUSINESS_TYPE_REMOTE:
                handleRemoteMessage(message);
                break;
        }
    }

    /**
     * With chatStarted, an existing group is persisted after its last message is updated. A group
     * absent from the adapter goes through updateGroupWithMessage, and only then is
     * addChatGroup called when needLoadChat is set.
     */
    public void onNewMessage(IMBaseMessage message, String oid, boolean chatStarted, boolean needLoadChat) {
        IMChatGroup group = findAndUpdateGroup(message, oid);
        if (null != group && chatStarted) {
            IMService.updateChatGroup(getContext(), group);
        }
        if (null == group) {//没有存在的会话
            updateGroupWithMessage(message, oid);
            if (needLoadChat) {
                presenter.addChatGroup(oid);
            }
        }
    }

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        IMService.setBackgroundMode(false);
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_support, null, false);
        ShareDeviceManager.getInstance(getContext());
        return binding.getRoot();
    }


    @Override
    protected void initViews() {
        //获取目前的im链接状态
        dataModel.setData1(getString(IMService.connectState.getVauleResID()));
        dataModel.setFlag1(IMService.connectState == IMConnectState.IM_CONNECTED);
        currentUser = UserManagerProvider.getInstance().getCurrentUser(getContext());
        binding.setUserBean(currentUser);
        binding.setCustomerSupportFragment(this);
        binding.setCommonDataModel(dataModel);
        initChatList();
        requestGroups();
        presenter.loadChatGroups();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        switch (event.getTag()) {
            case ChatEventConstants.EVENT_MESSAGE_RECEIVE://收到IM消息
                dispatchMessage((IMBaseMessage) event.getParams());
                break;
            case ChatEventConstants.EVENT_IM_CONNECTED:
                //网络重连，IM重新拉取最新数据
                dataModel.setData1(getString(IMConnectState.IM_CONNECTED.getVauleResID()));
                // Checked on the main thread after 1500 ms, and skipped once the fragment is no
                // longer added. If a connecting or closed event replaces data1 within the 1500 ms,
                // the check fails and no reload happens.
                binding.getRoot().postDelayed(() -> {
                    if (isAdded() && TextUtils.equals(dataModel.getData1(), getString(IMConnectState.IM_CONNECTED.getVauleResID()))) {
                        dataModel.setFlag1(true);
                        presenter.loadChatGroups();
                    }
                }, 1500);
                break;
            case ChatEventConstants.EVENT_IM_CONNECTING://正在连接
                dataModel.setData1(getString(IMConnectState.IM_CONNECTING.getVauleResID()));
                dataModel.setFlag1(false);
                break;
            case ChatEventConstants.EVENT_IM_CONNECT_CLOSE://连接关闭
                dataModel.setData1(getString(IMConnectState.IM_CONNECT_CLOSE.getVauleResID()));
                dataModel.setFlag1(false);
                break;
            case 1537://刷新会话列表
                if (chatGroupAdapter != null) {
                    chatGroupAdapter.notifyDataSetChanged();
                }
                break;
            case 1538://标记会话已读
                markGroupRead((String) event.getParams());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming this screen means no chat is in front, so messages for the last opened chat
        // count as unread again. Login is repeated on every resume.
        openedOid = "";
        IMService.login(getContext(), currentUser.getId(), currentUser.getToken());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Only groups owned by the current user match. The first group with this oid has its unread
     * count zeroed and becomes the opened one, and the adapter is not notified. If no group
     * matches, openedOid keeps its old value.
     */
    public void markGroupRead(String oid) {
        List<IMChatGroup> groups = chatGroupAdapter.getData();
        for (IMChatGroup item : groups) {
            if (TextUtils.equals(item.getUserId(), currentUser.getId())) {
                if (TextUtils.equals(item.getOid(), oid)) {//找到目标会话
                    item.setUnread(0);
                    openedOid = oid;
                    break;
                }
            }
        }
    }

    public void onGroupsLoaded(List<IMChatGroup> groups) {
        // Stored groups are cleared before anything else, so a null or empty result leaves both
        // storage and the list empty.
        IMService.clearChatGroups(getContext(), currentUser.getId());
        if (null == groups || groups.isEmpty()) {
            groups = new ArrayList<>();
            chatGroupAdapter.setNewData(groups);
            return;
        }
        List<IMChatGroup> allLocals = chatGroupAdapter.getData();
        //合并最新消息
        for (IMChatGroup item : allLocals) {
            for (IMChatGroup mItem : groups) {
                if (TextUtils.equals(mItem.getOid(), item.getOid()) && TextUtils.equals(mItem.getUserId(), item.getUserId())) {
                    mItem.updateLocalLastMsg(item);
                    if (TextUtils.equals(mItem.getOid(), openedOid)) {
                        mItem.setUnread(0);
                    }
                }
            }
        }
        ImDatabase.getInstance(getContext()).saveChatGroups(groups);
        ImMessageBuilder.sortChatGroups(groups);
        chatGroupAdapter.setNewData(groups);
    }

    public void openChat(Context context, String oid, IMChatType chatType) {
        SupportChatActivity.startSimple(context,oid, chatType);
    }
}
