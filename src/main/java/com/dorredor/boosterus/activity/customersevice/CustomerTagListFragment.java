/*
 * Shows a paged list of customer records, filtered by selected CRM tags, and lets the agent email
 * or phone a customer from a row or open a support chat by tapping it. Refresh and load-more set
 * pageIndex and call loadCrmTags, which sends pageIndex, pageSize and tagIds. An EventBus message
 * replaces tagIds and reloads the list. A row tap stores the row in selectedTag and asks the
 * server about the user's room through checkUserExistRoom. The reply then passes through
 * dispatchRoomStatus, openChatWithAcceptStatus and openChat, which map it to chat states and start
 * CustomerSupportChatActivity. openChat reads selectedTag, so it depends on onItemClick having set
 * it before the request.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.base.BaseFragment;
import com.dravira.im.EventMessage;
import com.dravira.im.IMAcceptStatusType;
import com.dravira.im.IMChatType;
import com.dravira.im.IMGroupStatusType;
import com.dravira.im.JoinType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.CustomerTagAdapter;
import com.dorredor.boosterus.bean.CustomerCRMTagsListBean;
import com.dorredor.boosterus.bean.CustomerServiceHomeListBean;
import com.dorredor.boosterus.bean.ListBean;
import com.dorredor.boosterus.bean.UserIfExistRoomBean;
import com.dorredor.boosterus.databinding.FragmentCustomerTagListBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.ShareUtils;
import com.dorredor.boosterus.widget.BottomPopupWindow;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerTagListFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    private CustomerTagAdapter adapter;
    private Context context;
    private FragmentCustomerTagListBinding binding;
    /**
     * 1-based number of the page last requested. onLoadMore raises it before the request, and a
     * failed load lowers it again.
     */
    private int pageIndex = 1;
    private int pageSize = 15;
    /**
     * Row last tapped. It is set in onItemClick and read later by openChat, when the room check
     * answers.
     */
    private CustomerCRMTagsListBean selectedTag;
    /**
     * Comma-joined tag ids sent with every list request as the filter. Only onEvent replaces it.
     */
    private String tagIds = "";
    /**
     * Tag ids from the last filter event. Their joined form is kept in tagIds.
     */
    public ArrayList<String> selectedTags = new ArrayList<>();

    private void callPhone(final String phoneNumber, final BottomPopupWindow bottomPopupWindow, View view) {
        AppUtils.dialPhone(getContext(), phoneNumber);
        bottomPopupWindow.dismiss();
    }

    private void loadCrmTags() {
        // The request takes pageIndex, pageSize and tagIds as they are when the call is built.
        // Changes made after this line don't affect a request already sent.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryCRMAllTag(this.pageIndex, this.pageSize, this.tagIds), new ApiObserver<HttpResponse<ListBean<CustomerCRMTagsListBean>>>(getContext()) {
            @Override
            public void onFailure(int code, String msg) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again. For example, a load-more moves 2 to 3 and a failure sets it back to
                // 2. Page 1 is never lowered.
                if (CustomerTagListFragment.this.pageIndex > 1) {
                    CustomerTagListFragment.this.pageIndex--;
                }
                CustomerTagListFragment.this.binding.tagList.loadFailed();
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<ListBean<CustomerCRMTagsListBean>> httpResponse) {
                // A null response leaves the list unchanged. Otherwise the page's items and
                // pageSize go to the list widget.
                if (httpResponse != null) {
                    CustomerTagListFragment.this.binding.tagList.setPageData(httpResponse.getData().getList(), CustomerTagListFragment.this.pageSize);
                }
            }
        });
    }

    public static CustomerTagListFragment newInstance() {
        return new CustomerTagListFragment();
    }

    private void initRecyclerView() {
        // The item-click and child-click callbacks are both handled by this fragment.
        this.adapter = new CustomerTagAdapter();
        this.binding.tagList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.tagList.setupAdapter(this.adapter, true);
        this.adapter.setOnItemChildClickListener(this);
        this.adapter.setOnItemClickListener(this);
        // onRefresh restarts from the first page and onLoadMore asks for the next one. Both call
        // loadCrmTags, which reads pageIndex when it builds the request.
        this.binding.tagList.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                CustomerTagListFragment.this.pageIndex = 1;
                CustomerTagListFragment.this.loadCrmTags();
            }

            @Override
            public void onLoadMore() {
                CustomerTagListFragment.this.pageIndex++;
                CustomerTagListFragment.this.loadCrmTags();
            }
        });
        // Runs after the refresh listener is registered above, so the refresh it starts reaches
        // onRefresh, which loads page 1.
        this.binding.tagList.autoRefresh();
        this.adapter.setOnItemChildClickListener(this);
    }

    /**
     * Reuses the album/camera popup layout. The camera button is hidden, and the album button becomes the call button showing the number.
     */
    public void showCallDialog(final String phoneNumber) {
        BottomPopupWindow bottomPopupWindow = new BottomPopupWindow(getActivity(), R.layout.dialog_album_camera);
        bottomPopupWindow.getContentView().findViewById(R.id.btn_camera).setVisibility(View.GONE);
        ((TextView) bottomPopupWindow.getContentView().findViewById(R.id.btn_album)).setText("Call\t\t" + phoneNumber);
        // The call button dials and closes the popup. Cancel only closes it.
        bottomPopupWindow.setChildClickListener(R.id.btn_album, view -> callPhone(phoneNumber, bottomPopupWindow, view));
        bottomPopupWindow.setChildClickListener(R.id.btn_cancel, view -> bottomPopupWindow.dismiss());
        bottomPopupWindow.showWithDim();
    }

    /**
     * Builds the chat screen's list item from selectedTag instead of a server list entry, copying
     * only the user's id and name. The room id and master id are set only when the row has room
     * info; otherwise roomId stays null. An existStatus equal to the CAN_CHAT state opens the chat
     * as CAN_CHAT, and any other value opens it as JOIN_CHAT. Both use the IM_CHAT_GROUP_NEW chat
     * type.
     */
    public void openChat(UserIfExistRoomBean userIfExistRoomBean, IMAcceptStatusType iMAcceptStatusType, IMGroupStatusType iMGroupStatusType) {
        CustomerServiceHomeListBean.ListBean listBean = new CustomerServiceHomeListBean.ListBean();
        CustomerServiceHomeListBean.ListBean.ImRoomUserShipBean imRoomUserShipBean = new CustomerServiceHomeListBean.ListBean.ImRoomUserShipBean();
        CustomerServiceHomeListBean.ListBean.UserInfoBean userInfoBean = new CustomerServiceHomeListBean.ListBean.UserInfoBean();
        userInfoBean.setId(this.selectedTag.getUserInfo().getId());
        userInfoBean.setName(this.selectedTag.getUserInfo().getName());
        listBean.setUserInfo(userInfoBean);
        listBean.setImRoomUserShip(imRoomUserShipBean);
        String roomId = null;
        if (this.selectedTag.getImRoomInfo() != null) {
            roomId = this.selectedTag.getImRoomInfo().getId();
            listBean.setId(this.selectedTag.getImRoomInfo().getId());
            listBean.setMasterId(this.selectedTag.getImRoomInfo().getMasterId());
        }
        // The raw status number is compared with the enum's state, so the server value must use
        // the same numbering as JoinType.
        if (userIfExistRoomBean.getExistStatus() == JoinType.CAN_CHAT.getState()) {
            CustomerSupportChatActivity.startChat(getContext(), listBean, roomId, userIfExistRoomBean.getImRoomUserShipId(), iMAcceptStatusType, iMGroupStatusType, JoinType.CAN_CHAT, IMChatType.IM_CHAT_GROUP_NEW);
        } else {
            CustomerSupportChatActivity.startChat(getContext(), listBean, roomId, userIfExistRoomBean.getImRoomUserShipId(), iMAcceptStatusType, iMGroupStatusType, JoinType.JOIN_CHAT, IMChatType.IM_CHAT_GROUP_NEW);
        }
    }

    /**
     * A missing accept status becomes ACCEPT_NLL. A status that maps to UN_ACCEPT or ACCEPT is
     * passed on as is. Any other mapped value returns here, so no chat opens.
     */
    public void openChatWithAcceptStatus(UserIfExistRoomBean userIfExistRoomBean, IMGroupStatusType iMGroupStatusType) {
        IMAcceptStatusType iMAcceptStatusType;
        if (userIfExistRoomBean.getAcceptStatus() != null) {
            IMAcceptStatusType mapType = IMAcceptStatusType.mapType(userIfExistRoomBean.getAcceptStatus());
            if (mapType == IMAcceptStatusType.UN_ACCEPT) {
                iMAcceptStatusType = IMAcceptStatusType.UN_ACCEPT;
            } else if (mapType == IMAcceptStatusType.ACCEPT) {
                iMAcceptStatusType = IMAcceptStatusType.ACCEPT;
            } else {
                return;
            }
        } else {
            iMAcceptStatusType = IMAcceptStatusType.ACCEPT_NLL;
        }
        openChat(userIfExistRoomBean, iMAcceptStatusType, iMGroupStatusType);
    }

    @Override
    protected View createContentView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflated without a parent and not attached; the base fragment receives the root view as
        // the content.
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_customer_tag_list, null, false);
        return this.binding.getRoot();
    }

    @Override
    protected void initViews() {
        // Registered here and unregistered in onDestroyView, so tag events reach this fragment
        // only between those two calls.
        EventBus.getDefault().register(this);
        this.context = getContext();
        initRecyclerView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The item is read from the adapter's current data at the tapped position and kept for
        // openChat.
        CustomerCRMTagsListBean customerCRMTagsListBean = (CustomerCRMTagsListBean) baseQuickAdapter.getData().get(position);
        this.selectedTag = customerCRMTagsListBean;
        String roomId = null;
        // roomId stays null when the row has no room info or its room id is empty. For example, a
        // row without a room sends null with the user id.
        if (!(customerCRMTagsListBean.getImRoomInfo() == null || TextUtils.isEmpty(this.selectedTag.getImRoomInfo().getId()))) {
            roomId = this.selectedTag.getImRoomInfo().getId();
        }
        checkUserExistRoom(roomId, this.selectedTag.getUserId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    // Tag selection changed: rebuild the comma-separated tag filter and reload the list
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        // Only messages with this tag are handled; any other tag is ignored.
        if (eventMessage.getTag() == 2055) {
            // The event's params must be a list of tag id strings, or this cast fails.
            this.selectedTags = (ArrayList) eventMessage.getParams();
            StringBuilder sb = new StringBuilder();
            Iterator<String> it = this.selectedTags.iterator();
            while (it.hasNext()) {
                // Every id is followed by a comma, including the last one. For example, ["7","9"]
                // becomes "7,9,".
                sb.append(it.next());
                sb.append(",");
            }
            this.tagIds = sb.toString();
            // Reloads from page 1 with the new filter through the refresh listener.
            this.binding.tagList.autoRefresh();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CustomerCRMTagsListBean customerCRMTagsListBean = (CustomerCRMTagsListBean) baseQuickAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_email:
                // The message inserts the current user's name and email into fixed text and is
                // sent to the customer's email address.
                ShareUtils.sendEmail(getActivity(), customerCRMTagsListBean.getUserInfo().getEmail(), "Thanks for purchase of our Booster items", "Dear Customer,\n \nFirst of all, We Northwind sincerely appreciate your purchase of our products. This is\t" + UserManagerProvider.getInstance().getCurrentUser(getContext()).getName() + "\tfrom Northwind/Brightline/Corvex After-sales Team. Here I’m following up your experience of the product and serve you if you meet any problems while installing or using the product. Surely, you can also reach us by any way of below:\n \n1)       Signal Supervisor App- Ticket/Chat;\n2)       Phone: 001 5550100123, Office: 001 5550100456,\n3)       Email:" + UserManagerProvider.getInstance().getCurrentUser(getContext()).getEmail() + ";\n \nIn order to help you install the booster quickly, I attached the installation video link for your reference(It should be noted that this link is the installation video of 4K Smart Link, 10K Smart Link and 4K installation are the same, please refer to 4K installation).\n(https://videos.example/watch?v=installation)\nBTW, in order to share with you Northwind more activities and other users’ experience, you’re warmly welcome to join Northwind official Facebook group.\n(https://social.example/groups/northwind)\n \nThanks and expect any feedback from you!\nNorthwind/Brightline/Corvex \nAfter-sales Team\n");
                return;
            case R.id.iv_tel:
                // The call popup opens only when the customer has a phone number. Otherwise the
                // tap does nothing.
                if (!TextUtils.isEmpty(customerCRMTagsListBean.getUserInfo().getPhone())) {
                    showCallDialog(customerCRMTagsListBean.getUserInfo().getPhone());
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void checkUserExistRoom(String roomId, String userId) {
        // The host activity must be a BaseActivity, because all three callbacks cast it to use its
        // loading indicator. roomId may be null when the row has no room.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).checkUserIfExistRoom(roomId, userId), new ApiObserver<HttpResponse<UserIfExistRoomBean>>(getActivity()) {
            @Override
            public void onFailure(int code, String msg) {
                ((BaseActivity) CustomerTagListFragment.this.getActivity()).dismissLoading();
            }

            @Override
            public void onStart() {
                ((BaseActivity) CustomerTagListFragment.this.getActivity()).showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<UserIfExistRoomBean> httpResponse) {
                ((BaseActivity) CustomerTagListFragment.this.getActivity()).dismissLoading();
                // The room state goes to dispatchRoomStatus, which decides whether and how the
                // chat opens.
                CustomerTagListFragment.this.dispatchRoomStatus(httpResponse.getData());
            }
        });
    }

    public void dispatchRoomStatus(UserIfExistRoomBean userIfExistRoomBean) {
        // A null reply opens nothing. Of the chat states, only CHAT_OPEN, CHAT_CLOSE and
        // CHAT_DEFAULT continue to openChatWithAcceptStatus; any other mapped value stops here.
        if (userIfExistRoomBean != null) {
            IMGroupStatusType mapType = IMGroupStatusType.mapType(userIfExistRoomBean.getChatStatus());
            if (mapType == IMGroupStatusType.CHAT_OPEN) {
                openChatWithAcceptStatus(userIfExistRoomBean, IMGroupStatusType.CHAT_OPEN);
            } else if (mapType == IMGroupStatusType.CHAT_CLOSE) {
                openChatWithAcceptStatus(userIfExistRoomBean, IMGroupStatusType.CHAT_CLOSE);
            } else if (mapType == IMGroupStatusType.CHAT_DEFAULT) {
                openChatWithAcceptStatus(userIfExistRoomBean, IMGroupStatusType.CHAT_DEFAULT);
            }
        }
    }
}
