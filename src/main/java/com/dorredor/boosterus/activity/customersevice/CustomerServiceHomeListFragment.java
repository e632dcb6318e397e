/*
 * Lists customer-service chat rooms page by page for one tab, chosen by the title argument: the
 * inbox, the agent's own rooms, or all rooms with a filter. A pull to refresh sets pageNum to 1
 * and a load-more raises it, and loadPage sends one of three presenter requests. The presenter
 * answers through the loaded and failed callbacks; each success goes to showPage, which fills the
 * list and totals the unread and pending counts for the parent's tab badge. A tap on a room stores
 * openingItem before checkUserRoom, and onUserRoomChecked reads it back to open the chat. Filters
 * arrive over EventBus, registered in initViews and unregistered in onDestroy.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinolin.common.base.BaseFragment;
import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.ImRoomModel;
import com.dorredor.boosterus.activity.common.presenter.CustomerServiceHomePresenter;
import com.dorredor.boosterus.bean.CustomerServiceFilterBean;
import com.dorredor.boosterus.bean.CustomerServiceHomeListBean;
import com.dorredor.boosterus.bean.UserIfExistRoomBean;
import com.dorredor.boosterus.databinding.LayoutItemCustomerServiceHomeListBinding;
import com.dorredor.boosterus.fragment.CustomerServiceHomeFragment;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dravira.im.EventMessage;
import com.dravira.im.IMAcceptStatusType;
import com.dravira.im.IMChatType;
import com.dravira.im.IMGroupStatusType;
import com.dravira.im.JoinType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the customer-service home: the inbox (rooms waiting for an agent), the agent's own
 * rooms, or all rooms (the only tab the filter screen applies to). Tapping a room checks the
 * agent's place in it and opens the room chat.
 */
public class CustomerServiceHomeListFragment extends BaseFragment<CustomerServiceHomePresenter, ImRoomModel> {
    /**
     * Argument key for the tab title; isInbox and isMine compare the title with string resources
     * to tell the tabs apart.
     */
    private static final String ARG_TITLE = "TITLE";
    /** Posted by CustomerServiceHomeFilterActivity with the chosen CustomerServiceFilterBean. */
    private static final int EVENT_FILTER = 1796;

    /**
     * Sent as the page size with each request and passed to setPageData with each page.
     */
    private final int pageSize = 20;
    /**
     * Page number, starting at 1: refresh sets it to 1, load-more raises it before the request,
     * and the failure callbacks lower it again.
     */
    private int pageNum = 1;
    private String title;
    /**
     * Starts as an empty bean and is replaced by each EVENT_FILTER message; only the all-rooms
     * request reads it.
     */
    private CustomerServiceFilterBean filter = new CustomerServiceFilterBean();
    private PullToRefreshRecyclerView roomList;
    private View filterButton;
    private RoomAdapter adapter;
    /**
     * Room tapped last, kept until checkUserRoom answers because that answer does not name the
     * room; a second tap before the answer replaces it.
     */
    private CustomerServiceHomeListBean.ListBean openingItem;

    /**
     * The title goes into the arguments, which the fragment keeps when the system recreates it.
     */
    public static CustomerServiceHomeListFragment newInstance(String title) {
        CustomerServiceHomeListFragment fragment = new CustomerServiceHomeListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here (false), because the fragment attaches the returned view itself.
        View root = inflater.inflate(R.layout.fragment_customer_service_home_list, container, false);
        roomList = root.findViewById(R.id.rv_room_list);
        filterButton = root.findViewById(R.id.iv_filter);
        return root;
    }

    @Override
    protected void initViews() {
        // Without arguments the title is "", which matches neither tab string, so the fragment
        // acts as the all-rooms tab.
        title = getArguments() == null ? "" : getArguments().getString(ARG_TITLE, "");
        // Only the all-rooms tab shows the filter button.
        filterButton.setVisibility(isInbox() || isMine() ? View.GONE : View.VISIBLE);
        filterButton.setOnClickListener(v -> presenter.openFilter());
        adapter = new RoomAdapter();
        roomList.setLayoutManager(new LinearLayoutManager(getContext()));
        roomList.setupAdapter(adapter, true);
        roomList.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                loadPage();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request; the failure callbacks step it back.
                pageNum++;
                loadPage();
            }
        });
        // openRoom and onRoomAction both return early on a null item.
        adapter.setOnItemClickListener((a, v, position) -> openRoom(adapter.getItem(position)));
        adapter.setOnItemChildClickListener((a, v, position) -> onRoomAction(v, adapter.getItem(position)));
        // EventBus throws if the same subscriber registers twice, so a second initViews on the
        // same instance must skip this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The first page is loaded through the same refresh path as a pull.
        refresh();
    }

    @Override
    public void onDestroy() {
        // Ends the registration made in initViews.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The title must equal the localized tab text exactly for this to match.
     */
    private boolean isInbox() {
        return TextUtils.equals(title, getString(R.string.inbox_customer_service_tab));
    }

    private boolean isMine() {
        return TextUtils.equals(title, getString(R.string.my_customer_service_tab));
    }

    /**
     * Reloads the first page.
     */
    public void refresh() {
        // Before createContentView has run roomList is null, and a refresh from the parent does
        // nothing.
        if (roomList != null) {
            roomList.autoRefresh();
        }
    }

    /**
     * The request of this tab; the argument order is the endpoint's (see ImRoomModel).
     */
    private void loadPage() {
        // The inbox and own-rooms requests pass only the page number and size; the all-rooms
        // request also passes every filter field.
        if (isInbox()) {
            presenter.loadCustomerServiceList(null, null, pageNum, null, pageSize, null, null);
        } else if (isMine()) {
            presenter.loadMoreList(null, null, pageNum, null, pageSize, null, null);
        } else {
            presenter.loadFilteredList(filter.getChatStatus(), filter.getModelId(), pageNum, filter.getRate(), filter.getReceiver(),
                    filter.getReview(), null, pageSize, filter.getSourceType(), filter.getTagId());
        }
    }

    private void showPage(CustomerServiceHomeListBean bean) {
        // A null answer or a null list counts as an empty page.
        List<CustomerServiceHomeListBean.ListBean> list = bean == null || bean.getList() == null ? new ArrayList<>() : bean.getList();
        roomList.setPageData(list, pageSize);
        // The totals are taken over adapter.getData(), everything the list holds after
        // setPageData, not just the page that came in.
        int unread = 0;
        int pending = 0;
        for (CustomerServiceHomeListBean.ListBean item : adapter.getData()) {
            if (item.getImRoomUserShip() != null) {
                unread += item.getImRoomUserShip().getUnread();
                // The null check comes first because the accept status is unboxed for the
                // comparison; a room counts as pending only when its status equals UN_ACCEPT.
                if (item.getImRoomUserShip().getAcceptStatus() != null
                        && item.getImRoomUserShip().getAcceptStatus() == IMAcceptStatusType.UN_ACCEPT.getState()) {
                    pending++;
                }
            }
        }
        // The badge is updated only when this fragment sits inside CustomerServiceHomeFragment.
        if (getParentFragment() instanceof CustomerServiceHomeFragment) {
            ((CustomerServiceHomeFragment) getParentFragment()).updateTabBadge(this, unread, pending);
        }
    }

    public void onRefreshLoaded(CustomerServiceHomeListBean bean) {
        showPage(bean);
    }

    public void onRefreshFailed() {
        // A failed page is asked for again on the next load-more: if page 3 fails, pageNum goes
        // back to 2 and the next load-more asks for 3. The first page stays at 1.
        if (pageNum > 1) {
            pageNum--;
        }
        roomList.loadFailed();
    }

    public void onLoadMoreData(CustomerServiceHomeListBean bean) {
        showPage(bean);
    }

    public void onLoadMoreFailed() {
        if (pageNum > 1) {
            pageNum--;
        }
        roomList.loadFailed();
    }

    public void onFirstPageLoaded(CustomerServiceHomeListBean bean) {
        showPage(bean);
    }

    public void onFirstPageFailed() {
        if (pageNum > 1) {
            pageNum--;
        }
        roomList.loadFailed();
    }

    /**
     * A room was accepted or forwarded.
     */
    public void refreshAfterAction() {
        // Reloads from the first page so the moved room shows in its new state.
        refresh();
    }

    public void refreshAfterFilter() {
        refresh();
    }

    /**
     * The answer of a pin/unpin request.
     */
    public void onRoomTopChanged(String result) {
        // The result string is not read; the list is reloaded from the first page.
        refresh();
    }

    private void onRoomAction(View v, CustomerServiceHomeListBean.ListBean item) {
        if (item == null) {
            return;
        }
        if (v.getId() == R.id.tv_top) {
            // Toggles pinning: isTop 1 sends 0, while null or any other value sends 1.
            presenter.setRoomTop(item.getId(), item.getIsTop() != null && item.getIsTop() == 1 ? 0 : 1);
        } else if (v.getId() == R.id.tv_accept && item.getImRoomUserShip() != null) {
            presenter.acceptRoom(item.getImRoomUserShip().getId());
        }
    }

    private void openRoom(CustomerServiceHomeListBean.ListBean item) {
        if (item == null) {
            return;
        }
        openingItem = item;
        // Asks whether the current user is in this room; the answer comes back in
        // onUserRoomChecked.
        presenter.checkUserRoom(item.getId(), UserManagerProvider.getInstance().getCurrentUser(getContext()).getId());
    }

    /**
     * Opens the room chat as member (CAN_CHAT) or in join mode, with the room's chat and accept
     * states; with no room answer the chat opens without them.
     */
    public void onUserRoomChecked(UserIfExistRoomBean roomBean) {
        // The room saved by openRoom; nothing opens if no tap came first.
        CustomerServiceHomeListBean.ListBean item = openingItem;
        if (item == null) {
            return;
        }
        if (roomBean == null) {
            // With no answer the chat opens with only the item and the chat type, and every state
            // is null.
            CustomerSupportChatActivity.startChat(getContext(), item, null, null, null, null, null, IMChatType.IM_CHAT_GROUP_NEW);
            return;
        }
        // A null chat status is mapped as 0.
        IMGroupStatusType status = IMGroupStatusType.mapType(roomBean.getChatStatus() == null ? 0 : roomBean.getChatStatus());
        // A null accept status becomes ACCEPT_NLL instead of being passed to mapType.
        IMAcceptStatusType acceptStatus = roomBean.getAcceptStatus() == null ? IMAcceptStatusType.ACCEPT_NLL
                : IMAcceptStatusType.mapType(roomBean.getAcceptStatus());
        // Only an exist status equal to the CAN_CHAT state opens as a member; null or any other
        // value opens in join mode.
        JoinType joinType = roomBean.getExistStatus() != null && roomBean.getExistStatus() == JoinType.CAN_CHAT.getState()
                ? JoinType.CAN_CHAT : JoinType.JOIN_CHAT;
        CustomerSupportChatActivity.startChat(getContext(), item, item.getId(), roomBean.getImRoomUserShipId(), acceptStatus, status, joinType, IMChatType.IM_CHAT_GROUP_NEW);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        // Messages with another tag or another params type are ignored.
        if (message.getTag() == EVENT_FILTER && message.getParams() instanceof CustomerServiceFilterBean) {
            filter = (CustomerServiceFilterBean) message.getParams();
            // Every tab keeps the new filter, but only the all-rooms tab reloads, since only it
            // sends the filter.
            if (!isInbox() && !isMine()) {
                refresh();
            }
        }
    }

    private static class RoomAdapter extends BaseQuickAdapter<CustomerServiceHomeListBean.ListBean, BaseViewHolder> {
        RoomAdapter() {
            super(R.layout.layout_item_customer_service_home_list, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, CustomerServiceHomeListBean.ListBean item) {
            // Binds the row layout's data binding to the item view; executePendingBindings applies
            // the item now instead of on the next frame, so a recycled row never shows the old
            // room.
            LayoutItemCustomerServiceHomeListBinding binding = DataBindingUtil.bind(holder.itemView);
            if (binding != null) {
                binding.setListBean(item);
                binding.executePendingBindings();
            }
            // These two child views go to onRoomAction, which picks the action by view id.
            holder.addOnClickListener(R.id.tv_top, R.id.tv_accept);
        }
    }
}
