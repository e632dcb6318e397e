/*
 * Lists the user's support tickets and lets them open one as a chat or pin and unpin it. Every
 * refresh calls loadTickets, which fetches the whole list in one request and hands it to
 * showTickets. Opening a ticket first fetches its detail and builds an IM message that carries the
 * ticket id and its JSON. It then sends support users to SupportChatActivity and everyone else to
 * CustomerServiceChatActivity. Pinning calls the server and then refreshes. The activity listens
 * on EventBus from initParams until onDestroy.
 */
package com.dorredor.boosterus.activity.RegisterUser.Ticket;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;

import com.alibaba.fastjson.JSON;
import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinolin.common.base.BaseActivity;
import com.dravira.im.BusinessType;
import com.dravira.im.EventMessage;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dravira.im.MessageType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.customersevice.CustomerServiceChatActivity;
import com.dorredor.boosterus.activity.customersevice.ImMessageBuilder;
import com.dorredor.boosterus.activity.customersevice.SupportChatActivity;
import com.dorredor.boosterus.adapter.TicketListAdapter;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.databinding.ActivityCustomerTicketBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 在线咨询
 */
public class CustomerTicketActivity extends BaseActivity {
    private ActivityCustomerTicketBinding binding;
    private TicketListAdapter ticketAdapter;
    /**
     * pageSize is passed to the list along with each set of tickets.
     */
    private int pageSize = 15, pageIndex = 3;

    public static void start(Context context) {
        Intent intent = new Intent(context, CustomerTicketActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        ticketAdapter = new TicketListAdapter();
        // A tap on a row opens that ticket; a tap on a row's child view is wired further down to
        // toggle its pin.
        ticketAdapter.setOnItemClickListener((adapter, view, position) -> onTicketClick(adapter, view, position));
        binding.ticketList.setLayoutManager(new LinearLayoutManager(this));
        binding.ticketList.setupAdapter(ticketAdapter, false);

        binding.ticketList.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // The service is called with null, so each refresh reloads the full ticket list
                // rather than a single page.
                loadTickets();
            }

            @Override
            public void onLoadMore() {

            }
        });

        binding.ticketList.autoRefresh();

        ticketAdapter.setOnItemChildClickListener((adapter, view, position) -> onTicketTopClick(adapter, view, position));
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_ticket);
        // Registration here is paired with the unregister in onDestroy; without it the bus would
        // keep a reference to the destroyed activity.
        EventBus.getDefault().register(this);
    }

    private void loadTickets() {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).getMyTickets2(
                        null), new ApiObserver<HttpResponse<List<TicketDetailBean>>>(this) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<List<TicketDetailBean>> mode) {
                        showTickets(mode.getData());
                    }

                    @Override
                    public void onFailure(int code, String errMsg) {
                        binding.ticketList.loadFailed();
                    }
                });
    }

    private void showTickets(List<TicketDetailBean> tickets) {
        //region 设置列表数据
        if (tickets != null) {
            binding.ticketList.setPageData(tickets, pageSize);
        } else {
            // A null list is shown as an empty page with size 0.
            binding.ticketList.setPageData(new ArrayList<>(), 0);
        }
        //endregion
    }

    /**
     * item is the row from the list, and the opened chat uses the freshly fetched detail. The row
     * only supplies the id, the room id and, for ordinary users, the unread counts.
     */
    private void openTicket(TicketDetailBean item) {

        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).getTicketDetail(
                        item.getId()), new ApiObserver<HttpResponse<TicketDetailBean>>(this) {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<TicketDetailBean> mode) {
                        dismissLoading();
                        // For a support user, the message runs from the ticket's creator to the
                        // current user's id, and the task user is passed separately to the support
                        // chat.
                        if (UserSessionHelper.isSupportUser(getContext())) {
                            IMBaseMessage mes = ImMessageBuilder.buildUserMessage(getContext(),
                                    BusinessType.BUSINESS_TYPE_IM,
                                    MessageType.MESSAGE_IM_TICKET, mode.getData().getCreater(),
                                    UserManagerProvider.getInstance().getCurrentUser(getContext()).getId());
                            mes.setCarrierId(mode.getData().getId());
                            mes.setExtend(JSON.toJSONString(mode.getData()));


                            SupportChatActivity.startWithTask(CustomerTicketActivity.this,
                                    mode.getData().getCreater(),
                                    mode.getData().getTaskUser(), mes, IMChatType.IM_CHAT_TICKET);
                        } else {
                            // For other users, the message runs from the creator to the task user.
                            // The row's unread counts are copied into the detail before it is
                            // serialized into the message.
                            IMBaseMessage mes = ImMessageBuilder.buildUserMessage(getContext(), BusinessType.BUSINESS_TYPE_IM,
                                    MessageType.MESSAGE_IM_TICKET, mode.getData().getCreater(), mode.getData().getTaskUser());
                            mode.getData().setUnreadU(item.getUnreadU());
                            mode.getData().setUnreadCs(item.getUnreadCs());
                            mes.setCarrierId(mode.getData().getId());
                            mes.setExtend(JSON.toJSONString(mode.getData()));


                            // The chat is opened in the room id taken from the list row, not from
                            // the fetched detail.
                            CustomerServiceChatActivity.startWithRoom(getContext(), mes, IMChatType.IM_CHAT_TICKET, false, item.getRoomId());
                        }
                        // Only the user-side unread count on the list row is cleared, and only
                        // after the detail has loaded.
                        setUnreadCount(item, 0);
                    }


                    @Override
                    public void onFailure(int code, String errMsg) {
                        dismissLoading();
                    }
                });
    }

    private void onTicketClick(BaseQuickAdapter adapter, View view, int position) {
        openTicket(ticketAdapter.getItem(position));
    }

    private void onTicketTopClick(BaseQuickAdapter adapter, View view, int position) {
        TicketDetailBean ticket = ticketAdapter.getItem(position);

        // A ticket without a pin flag cannot be toggled.
        if (ticket.getIsTop() == null) return;
        int is_top = ticket.getIsTop();
        // A flag of 1 becomes 0, and any other value, such as 0, becomes 1.
        setTicketTop(ticket.getId(), is_top == 1 ? 0 : 1);
    }

    private void setUnreadCount(TicketDetailBean ticketInfoBean, int unreadCount) {
        ticketInfoBean.setUnreadU(unreadCount);
    }


    public void setTicketTop(String id, Integer isTop) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).questionisTop(
                        id, isTop), new ApiObserver<HttpResponse<String>>(this) {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> mode) {
                        dismissLoading();
                        // The list is reloaded so the pin change made on the server shows up.
                        binding.ticketList.autoRefresh();
                    }

                    @Override
                    public void onFailure(int code, String errMsg) {
                        dismissLoading();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode lets autoRefresh touch the view even when the event is posted from a
     * background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        // 1287 类型的事件触发工单列表刷新
        if (message.getTag() == 1287) {
            binding.ticketList.autoRefresh();
        }
    }
}
