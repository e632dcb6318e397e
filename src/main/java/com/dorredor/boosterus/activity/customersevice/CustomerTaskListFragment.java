/*
 * Shows the logged-in user's tasks as a paged pull-to-refresh list and lets them delete (after
 * confirmation) or complete each task, or tap a task to open its support chat. Each list load goes
 * through loadTasks and asks for the shared page and pageSize for the userId read in initViews. A
 * successful delete or complete calls autoRefresh to reload the list. Tapping a row stores the
 * task in info, asks the server whether a room exists, and then turns chat status and accept
 * status into enum values in handleRoomStatus and handleAcceptStatus. startChat then opens
 * CustomerSupportChatActivity, using both the stored task and the server reply.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.network.HttpHelper;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.base.BaseFragment;
import com.dravira.im.IMAcceptStatusType;
import com.dravira.im.IMChatType;
import com.dravira.im.IMGroupStatusType;
import com.dravira.im.JoinType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.CustomerTaskAdapter;
import com.dorredor.boosterus.bean.CustomerServiceHomeListBean;
import com.dorredor.boosterus.bean.CustomerTaskBean;
import com.dorredor.boosterus.bean.ListBean;
import com.dorredor.boosterus.bean.UserIfExistRoomBean;
import com.dorredor.boosterus.databinding.FragmentCustomerTaskListBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;

/**
 * 待办列表
 */
public class CustomerTaskListFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Set in createContentView; every other method uses it, so none may run before the view is
     * created.
     */
    private FragmentCustomerTaskListBinding binding;
    private CustomerTaskAdapter adapter;
    /**
     * One-based page number shared by refresh, load-more and the failure rollback in loadTasks.
     */
    private int page = 1;
    /**
     * The same value goes into the request and into setPageData, so both use the same page length.
     */
    private int pageSize = 15;
    /**
     * Cached in initViews; showDeleteConfirm builds its dialog and message from it.
     */
    private Context context;
    /**
     * Id of the logged-in user, read once in initViews and sent with every task query.
     */
    private String userId;
    /**
     * Task last tapped in onItemClick; startChat reads it after the room check returns, so it must
     * not be replaced in between.
     */
    private CustomerTaskBean info;

    /**
     * Takes no arguments bundle; all state comes from the current user when initViews runs.
     */
    public static CustomerTaskListFragment newInstance() {
        CustomerTaskListFragment f = new CustomerTaskListFragment();
        return f;
    }

    /**
     * 初始化recyclerview
     */
    private void initRecyclerView() {
        // The refresh listener is registered before autoRefresh is called, because loadTasks is
        // only reached through that listener.
        adapter = new CustomerTaskAdapter();
        binding.taskList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.taskList.setupAdapter(adapter, true);

        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        binding.taskList.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 also keeps the onFailure rollback from acting, so a failed
                // refresh leaves page at 1.
                page = 1;
                loadTasks();
            }

            @Override
            public void onLoadMore() {
                // Next page: the page number is bumped before loading and stepped back if the
                // request fails.
                page++;
                loadTasks();
            }
        });

        // Starts the first load; without it the list stays empty until the user pulls.
        binding.taskList.autoRefresh();
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * 删除确认
     */
    private void showDeleteConfirm(String taskId, String userName) {
        // userName is the logged-in user's name passed in from onItemChildClick, not the task
        // owner's.
        DialogBuilder.create(context)
                .setMessage(Html.fromHtml(context.getString(R.string.confirm_delete_task)))
                .setPositiveButton(R.string.cancel)
                .setNegativeButton(R.string.confirm)
                .setTitleSize(15)
                .setIcon(true, R.drawable.icon_warn)
                .setTitleGravity(Gravity.CENTER)
                .setClickListener(new DialogClickListener() {
                    // The button labelled cancel is wired to the positive callback and only closes
                    // the dialog. The one labelled confirm is the negative callback, which runs
                    // deleteTask.
                    @Override
                    public void onPositiveClick(View v) {
                        super.onPositiveClick(v);
                    }

                    @Override
                    public void onNegativeClick(View v) {
                        deleteTask(taskId, userName);
                    }
                })
                .show();
    }

    /**
     * Fetches one page for userId and gives it to the list widget. onStart shows no loading dialog
     * here, unlike the task and room calls below.
     */
    private void loadTasks() {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi)
                        .queryCRMAllUserTask(page, pageSize, userId),
                new ApiObserver<HttpResponse<ListBean<CustomerTaskBean>>>(getContext()) {
                    @Override
                    public void onFailure(int code, String msg) {
                        // Example: load-more raises page from 2 to 3, and the request fails. Page
                        // goes back to 2, so the next load-more asks for page 3 again.
                        if (page > 1) {
                            page--;
                        }
                        binding.taskList.loadFailed();
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<ListBean<CustomerTaskBean>> result) {
                        // Assumes the response has data with a list; the list widget receives this
                        // page's items together with pageSize.
                        binding.taskList.setPageData(result.getData().getList(), pageSize);
                    }
                }
        );
    }

    /**
     * 完成任务
     */
    private void completeTask(String taskId, String userName) {
        // Needs the host activity to be a BaseActivity, since the loading dialog is shown and
        // hidden through a cast of getActivity().
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi)
                        .completeUserTask(taskId, userName),
                new ApiObserver<HttpResponse<String>>(getContext()) {
                    @Override
                    public void onFailure(int code, String msg) {

                        ((BaseActivity)getActivity()).dismissLoading();
                    }

                    @Override
                    public void onStart() {

                        ((BaseActivity)getActivity()).showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> result) {

                        ((BaseActivity)getActivity()).dismissLoading();

                        // Reloads the list so it reflects the completed task; on failure the list
                        // is left unchanged.
                        binding.taskList.autoRefresh();
                    }
                }
        );
    }

    /**
     * 删除任务
     */
    private void deleteTask(String taskId, String userName) {
        // Same flow as completeTask, using the delete endpoint; reached only from the confirm
        // button in showDeleteConfirm.
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi)
                        .deleteTask(taskId, userName),
                new ApiObserver<HttpResponse<String>>(getContext()) {
                    @Override
                    public void onFailure(int code, String msg) {

                        ((BaseActivity)getActivity()).dismissLoading();
                    }

                    @Override
                    public void onStart() {

                        ((BaseActivity)getActivity()).showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> result) {
                        ((BaseActivity)getActivity()).dismissLoading();

                        binding.taskList.autoRefresh();
                    }
                }
        );
    }

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with no parent and not attached; BaseFragment places the returned root view.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_customer_task_list, null, false);

        return binding.getRoot();
    }

    @Override
    protected void initViews() {

        // context and userId must be set before initRecyclerView, because the autoRefresh there
        // starts a request that uses userId.
        context = getContext();
        userId = UserManagerProvider.getInstance().getCurrentUser(getContext()).getId();

        initRecyclerView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Stored in the field, unlike onItemChildClick, because the chat opens only after an async
        // check.
        info = (CustomerTaskBean) adapter.getData().get(position);

        // Stays null when the task has no room or the room id is empty, and is sent to the server
        // as null.
        String channelId = null;
        if (info.getImRoomInfo() != null && !TextUtils.isEmpty(info.getImRoomInfo().getId())) {

            channelId = info.getImRoomInfo().getId();
        }

        // Sends the task's own user id, not the logged-in user's.
        checkUserExistRoom(channelId, info.getUserId());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // This local variable hides the field, so a child click never changes the task that
        // startChat later reads.
        CustomerTaskBean info = (CustomerTaskBean) adapter.getData().get(position);

        String user = UserManagerProvider.getInstance().getCurrentUser(getContext()).getName();

        // Taps on any other child view are ignored.
        switch (view.getId()) {

            case R.id.tv_delete:
                showDeleteConfirm(info.getId(), user);
                break;

            case R.id.tv_complete:
                completeTask(info.getId(), user);
                break;
        }
    }

    /**
     * 检查用户是否存在聊天频道
     */
    public void checkUserExistRoom(String channelId, String userId) {
        // Shows a loading dialog while it asks whether the user is in the room. Only a successful
        // reply moves on to handleRoomStatus; a failure just hides the dialog.
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi)
                        .checkUserIfExistRoom(channelId, userId),
                new ApiObserver<HttpResponse<UserIfExistRoomBean>>(getActivity()) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ((BaseActivity) getActivity()).dismissLoading();
                    }

                    @Override
                    public void onStart() {
                        ((BaseActivity) getActivity()).showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<UserIfExistRoomBean> result) {
                        ((BaseActivity) getActivity()).dismissLoading();

                        handleRoomStatus(result.getData());
                    }
                }
        );
    }

    /**
     * Returns without opening a chat when the reply has no data, or when the mapped chat status is
     * anything other than the three handled values.
     */
    public void handleRoomStatus(UserIfExistRoomBean info) {

        if (null == info) {
            return;

        } else {
            Integer chatStatus = info.getChatStatus();
            IMGroupStatusType status = IMGroupStatusType.mapType(chatStatus);

            IMGroupStatusType groupStatus;
            // Each handled case maps to the same constant, so this switch acts only as a filter on
            // allowed statuses.
            switch (status) {
                case CHAT_OPEN:
                    groupStatus = IMGroupStatusType.CHAT_OPEN;
                    break;
                case CHAT_CLOSE:
                    groupStatus = IMGroupStatusType.CHAT_CLOSE;
                    break;
                case CHAT_DEFAULT:
                    groupStatus = IMGroupStatusType.CHAT_DEFAULT;
                    break;
                default:
                    return;

            }
            handleAcceptStatus(info, groupStatus);
        }
    }

    /**
     * A null accept status becomes ACCEPT_NLL. UN_ACCEPT and ACCEPT pass through unchanged. Any
     * other mapped value stops here and no chat opens.
     */
    public void handleAcceptStatus(UserIfExistRoomBean info, IMGroupStatusType groupStatus) {

        Integer integerType = info.getAcceptStatus();
        IMAcceptStatusType acceptStatus;

        if (integerType != null) {
            IMAcceptStatusType statusType = IMAcceptStatusType.mapType(integerType);
            switch (statusType) {
                case UN_ACCEPT:
                    acceptStatus = IMAcceptStatusType.UN_ACCEPT;
                    break;
                case ACCEPT:
                    acceptStatus = IMAcceptStatusType.ACCEPT;
                    break;

                default:
                    return;
            }

        } else {
            acceptStatus = IMAcceptStatusType.ACCEPT_NLL;
        }
        startChat(info, acceptStatus, groupStatus);
    }

    /**
     * The parameter info is the server's room reply, while this.info is the task tapped in
     * onItemClick. this.info must have non-null user info. The ImRoomUserShipBean is passed on
     * empty.
     */
    public void startChat(UserIfExistRoomBean info, IMAcceptStatusType acceptStatus, IMGroupStatusType groupStatus) {

        CustomerServiceHomeListBean.ListBean.ImRoomUserShipBean imRoomUserShip = new CustomerServiceHomeListBean.ListBean.ImRoomUserShipBean();
        CustomerServiceHomeListBean.ListBean.UserInfoBean userInfo = new CustomerServiceHomeListBean.ListBean.UserInfoBean();

        userInfo.setId(this.info.getUserInfo().getId());
        userInfo.setName(this.info.getUserInfo().getName());

        CustomerServiceHomeListBean.ListBean bean = new CustomerServiceHomeListBean.ListBean();
        bean.setUserInfo(userInfo);
        bean.setImRoomUserShip(imRoomUserShip);

        // When the task has no room info, roomId stays null and the bean's id and masterId stay
        // unset.
        String roomId = null;
        if (this.info.getImRoomInfo() != null){
            roomId = this.info.getImRoomInfo().getId();
            bean.setId(roomId);
            bean.setMasterId(this.info.getImRoomInfo().getMasterId());
        }

        //IM用户状态
        int myState = info.getExistStatus();

        // An existStatus equal to the CAN_CHAT state gives CAN_CHAT; any other value gives
        // JOIN_CHAT. Both branches open the chat with the same arguments apart from joinType.
        JoinType joinType;
        if (myState == JoinType.CAN_CHAT.getState()) {
            joinType = JoinType.CAN_CHAT;
            CustomerSupportChatActivity.startChat(getContext(),
                    bean,
                    roomId,
                    info.getImRoomUserShipId(),
                    acceptStatus,
                    groupStatus,
                    joinType,
                    IMChatType.IM_CHAT_GROUP_NEW);

        } else {
            joinType = JoinType.JOIN_CHAT;

            CustomerSupportChatActivity.startChat(getContext(),
                    bean,
                    roomId,
                    info.getImRoomUserShipId(),
                    acceptStatus,
                    groupStatus,
                    joinType,
                    IMChatType.IM_CHAT_GROUP_NEW);

        }
    }

}
