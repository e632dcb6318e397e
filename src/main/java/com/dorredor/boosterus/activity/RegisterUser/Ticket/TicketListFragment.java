package com.dorredor.boosterus.activity.RegisterUser.Ticket;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;

import com.alibaba.fastjson.JSON;
import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.base.BaseFragment;
import com.dravira.im.BusinessType;
import com.dravira.im.ChatEventConstants;
import com.dravira.im.EventMessage;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dravira.im.IMService;
import com.dravira.im.MessageType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.customersevice.CustomerServiceChatActivity;
import com.dorredor.boosterus.activity.customersevice.ImMessageBuilder;
import com.dorredor.boosterus.activity.customersevice.SupportChatActivity;
import com.dorredor.boosterus.adapter.TicketListAdapter;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.ListBean;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.bean.TicketInfoBean;
import com.dorredor.boosterus.databinding.FragmentListBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One tab of the ticket list, filtered by ticketStatus. Support users get the paged, searchable
 * list; everyone else gets one unpaged list for the status. Per-ticket unread counts are kept on
 * the beans, and their sum is reported to a parent TicketFragment.
 */
public class TicketListFragment extends BaseFragment {

    /**
     * ticketStatus is read from the arguments under this key and sent to the server unchanged as
     * the status filter.
     */
    public static String STATUS_ARG_KEY = "TICKET_STATUS";
    public static int FILTER_ALL = 0;
    public static int FILTER_CS = 1;
    public static int FILTER_USER = 2;

    private TicketListAdapter adapter;
    private FragmentListBinding binding;
    private int ticketStatus = FILTER_ALL;
    private int pageSize = 15;

    private String keyword = "";
    private String category = "";

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(getArguments() != null) {
            // getInt falls back to 0, which is FILTER_ALL, when the key is absent.
            ticketStatus = getArguments().getInt(STATUS_ARG_KEY);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        // Paired with the unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so each created view must be matched by one destroyed view.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        adapter = new TicketListAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setupAdapter(adapter, UserSessionHelper.isSupportUser(getContext()));
        binding.recyclerView.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {

            @Override
            public void onRefresh() {
                loadTickets(1, keyword, category);
            }

            @Override
            public void onLoadMore() {
                // Next page number from the rows already loaded. For example, 30 rows with
                // pageSize 15 gives 30 / 15 + 1 = page 3.
                loadTickets(adapter.getData().size() / pageSize + 1, keyword, category);
            }
        });
        binding.recyclerView.autoRefresh();
        adapter.setOnItemChildClickListener((adapter, view, position) -> onTopClick(adapter, view, position));
    }

    /**
     * Only support users send pageNum, pageSize, keyword and category. The other branch sends
     * ticketStatus alone, so paging and filters have no effect for them.
     */
    private void loadTickets(int pageNum, String keyword, String catetory) {
        Observable observable;
        ApiObserver observer;
        if(UserSessionHelper.isSupportUser(getContext())) {
            observable = HttpHelper.createService(HttpApi.privateApi).getTickets(pageNum, pageSize, ticketStatus, keyword, catetory);
            observer = new ApiObserver<HttpResponse<ListBean<TicketDetailBean>>>(getActivity()) {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(HttpResponse<ListBean<TicketDetailBean>> listBeanHttpResponse) {
                    showTickets(listBeanHttpResponse.getData().getList());
                    // Only the all-tickets tab (0 is FILTER_ALL) posts 1285 with the server's
                    // total, so several tabs never post competing totals.
                    if(ticketStatus == 0) {
                        EventBus.getDefault().post(new EventMessage(1285, listBeanHttpResponse.getData().getTotal()));
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    binding.recyclerView.loadFailed();
                }
            };
        } else {
            observable = HttpHelper.createService(HttpApi.privateApi).getMyTickets2(ticketStatus);
            observer = new ApiObserver<HttpResponse<List<TicketDetailBean>>>(getActivity()) {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(HttpResponse<List<TicketDetailBean>> tickets) {
                    showTickets(tickets.getData());
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    binding.recyclerView.loadFailed();
                }
            };
        }
        HttpHelper.subscribeIoToMain(observable, observer);
    }

    private void showTickets(List<TicketDetailBean> list) {
        // A null page is shown as an empty list with 0 in place of pageSize. The unread badge is
        // recomputed either way.
        if(list != null) {
            binding.recyclerView.setPageData(list, (Integer)pageSize);
        } else {
            binding.recyclerView.setPageData(new ArrayList<>(), (Integer)0);
        }
        notifyParentCount();
    }

    /**
     * Sums unread counts over the loaded rows only, so tickets on pages not yet fetched are not
     * counted. Free-tier accounts always report 0.
     */
    private int countUnread() {
        if(UserSessionHelper.isFreeSupportTier(getContext())) {
            return 0;
        }

        boolean isSupport = UserSessionHelper.isSupportUser(getContext());
        int result = 0;
        for(TicketDetailBean bean : adapter.getData()) {
            // Support users count unreadCs and other users count unreadU. setUnread, addUnread and
            // countUnread must all pick the same field.
            result += isSupport ? bean.getUnreadCs() : bean.getUnreadU();
        }
        return result;
    }

    /**
     * Fetches the full ticket before opening chat, then clears this row's unread count for the
     * current role. The count is left unchanged if the request fails.
     */
    private void openTicket(TicketDetailBean bean) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getTicketDetail(bean.getId()),
                new ApiObserver<HttpResponse<TicketDetailBean>>(getActivity()) {
                    @Override
                    public void onStart() {
                        ((BaseActivity)getActivity()).showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<TicketDetailBean> response) {
                        ((BaseActivity)getActivity()).dismissLoading();
                        // getContext() here is the observer's own context
                        if(UserSessionHelper.isSupportUser(getContext())) {
                            IMBaseMessage imBaseMessage = ImMessageBuilder.buildUserMessage(getContext(), BusinessType.BUSINESS_TYPE_IM,
                                    MessageType.MESSAGE_IM_TICKET, response.getData().getCreater(), UserManagerProvider.getInstance().getCurrentUser(getContext()).getId());
                            imBaseMessage.setCarrierId(response.getData().getId());
                            imBaseMessage.setExtend(JSON.toJSONString(response.getData()));
                            SupportChatActivity.startWithTask(getActivity(),
                                    response.getData().getCreater(),
                                    response.getData().getTaskUser(),
                                    imBaseMessage,
                                    IMChatType.IM_CHAT_TICKET);
                        } else {
                            IMBaseMessage imBaseMessage = ImMessageBuilder.buildUserMessage(getContext(), BusinessType.BUSINESS_TYPE_IM,
                                    MessageType.MESSAGE_IM_TICKET, response.getData().getCreater(), response.getData().getTaskUser());
                            // The fresh detail is given the list row's unread counts before it is
                            // serialized into the message extend.
                            response.getData().setUnreadU(bean.getUnreadU());
                            response.getData().setUnreadCs(bean.getUnreadCs());
                            imBaseMessage.setCarrierId(response.getData().getId());
                            imBaseMessage.setExtend(JSON.toJSONString(response.getData()));
                            CustomerServiceChatActivity.start(getContext(),
                                    imBaseMessage,
                                    IMChatType.IM_CHAT_TICKET);
                        }
                        // Clears the count only after the chat screen has been started, and
                        // notifies the parent.
                        setUnread(bean, 0);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        ((BaseActivity)getActivity()).dismissLoading();
                    }
                });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TicketDetailBean bean = this.adapter.getItem(position);
        if(UserSessionHelper.isSupportUser(getContext())) {
            UserSessionHelper.isFreeSupportTier(getContext());
        }
        openTicket(bean);
    }

    private void onTopClick(BaseQuickAdapter adapter, View view, int position) {
        TicketInfoBean bean = this.adapter.getItem(position);
        // A row whose isTop is null cannot be toggled.
        if (bean.getIsTop() == null) {
            return;
        }
        int isTop = bean.getIsTop();
        // 1 becomes 0, and any other value becomes 1.
        setTop(bean.getId(), isTop == 1 ? 0 : 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        // Cases fall through on purpose. 1284 and 1288 return on the FILTER_CS tab, then fall into
        // 1287, which returns on every tab except FILTER_ALL. So those three codes reach
        // recyclerView.autoRefresh() only on FILTER_ALL, while 1281, 1286 and 1540 reach it on every tab.
        switch (event.getTag()) {
            // 1284 is posted by TicketStatusDetailActivity after a save moves a ticket from status
            // 0 to 2.
            case 1284:
            case 1288: {
                if(ticketStatus == FILTER_CS) {
                    return;
                }
            }
            case 1287: {
                if(ticketStatus != FILTER_ALL) {
                    return;
                }
            }
            case 1281:
            case 1286:
            case 1540:
                binding.recyclerView.autoRefresh();
                return;

            // Posted by TicketSuggestActivity with the new task user and the ticket id. The row is
            // updated in place without a reload. Only the first row with a matching id is changed.
            case 1282: {
                if(ticketStatus == FILTER_CS) {
                    return;
                }

                CommonDataModel<BaseUserInfoBean> commonDataModel =
                        (CommonDataModel<BaseUserInfoBean>) event.getParams();
                BaseUserInfoBean user = commonDataModel.getObject();
                for(TicketInfoBean item : adapter.getData()) {
                    if(TextUtils.equals(item.getId(), commonDataModel.getData1())) {
                        item.setTaskUserName(user.getName());
                        item.setTaskUser(user.getId());
                        break;
                    }
                }
                break;
            }

            case ChatEventConstants.EVENT_MESSAGE_RECEIVE: {
                IMBaseMessage imBaseMessage = (IMBaseMessage) event.getParams();
                onNewMessage(imBaseMessage);
                break;
            }

            // A keyword search clears the category, and a category choice below clears the
            // keyword, so only one filter is active at a time. Both are stored in fields so that
            // later pages keep the same filter.
            case 1539: {
                this.category = "";
                this.keyword = (String) event.getParams();
                binding.recyclerView.autoRefresh();
                break;
            }

            case 2306: {
                this.category = (String) event.getParams();
                this.keyword = "";
                binding.recyclerView.autoRefresh();
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only incoming messages in ticket conversations count. A message for a ticket that is not in
     * the loaded rows is dropped.
     */
    private void onNewMessage(IMBaseMessage imBaseMessage) {
        if(UserSessionHelper.isFreeSupportTier(getContext())) {
            return;
        }
        if(imBaseMessage.getConvrType() != IMChatType.IM_CHAT_TICKET.getType()
            || !IMService.isIncomingMessage(imBaseMessage)) {
            return;
        }
        for(TicketDetailBean bean : adapter.getData()) {
            if(TextUtils.equals(bean.getId(), imBaseMessage.getCarrierId())) {
                addUnread(bean, 1);
                return;
            }
        }
    }

    /**
     * Writes the counter for the current role only, then pushes the new total to the parent.
     */
    private void setUnread(TicketDetailBean bean, int value) {
        if(UserSessionHelper.isSupportUser(getContext())) {
            bean.setUnreadCs(value);
        } else {
            bean.setUnreadU(value);
        }
        notifyParentCount();
    }

    /**
     * Increments the role's counter by plusCount, the same field countUnread sums.
     */
    private void addUnread(TicketDetailBean bean, int plusCount) {
        if(UserSessionHelper.isSupportUser(getContext())) {
            bean.setUnreadCs(bean.getUnreadCs() + plusCount);
        } else {
            bean.setUnreadU(bean.getUnreadU() + plusCount);
        }
        notifyParentCount();
    }

    public void refreshList() {
        if (binding.recyclerView != null) {
            binding.recyclerView.autoRefresh();
        }
    }

    public void setTop(String id, Integer isTop) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).questionisTop(id, isTop),
                new ApiObserver<HttpResponse<String>>(getActivity()) {
                    @Override
                    public void onStart() {
                        ((BaseActivity)getActivity()).showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> listBeanHttpResponse) {
                        ((BaseActivity)getActivity()).dismissLoading();
                        binding.recyclerView.autoRefresh();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        ((BaseActivity)getActivity()).dismissLoading();
                    }
                });
    }

    /**
     * Does nothing unless this fragment is hosted directly in a TicketFragment.
     */
    public void notifyParentCount() {
        if (getParentFragment() != null && getParentFragment() instanceof TicketFragment) {
            (((TicketFragment) getParentFragment())).scrollToTab(this, countUnread());
        }
    }
}
