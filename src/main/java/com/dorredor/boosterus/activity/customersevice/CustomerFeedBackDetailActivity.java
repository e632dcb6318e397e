/*
 * Shows one customer feedback record and the actions an agent can take on it. initViews reads the
 * record id from the "id" extra, sets up two tabs and asks the presenter to load the record.
 * showDetail renders that record and caches it in feedbackDetail and chatListItem. The call,
 * email, chat, note and ticket handlers use this cached state, and they return early while
 * feedbackDetail is still null. Forwarding goes from the bottom sheet to onReceiverSelected and
 * then transferOrders; onOrdersTransferred then reloads the record. The activity is registered on
 * EventBus from initViews until onDestroy.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dravira.im.EventMessage;
import com.dravira.im.IMAcceptStatusType;
import com.dravira.im.IMChatType;
import com.dravira.im.IMGroupStatusType;
import com.dravira.im.JoinType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.Ticket.TicketDetailActivity;
import com.dorredor.boosterus.activity.common.model.ChatOrderApi;
import com.dorredor.boosterus.activity.common.presenter.CustomerFeedBackDetailPresenter;
import com.dorredor.boosterus.adapter.CustomerFollowAndBrowseFragmentAdapter;
import com.dorredor.boosterus.bean.AmazonOrderInfoBean;
import com.dorredor.boosterus.bean.CustomerFeedBackDetailBean;
import com.dorredor.boosterus.bean.CustomerServiceHomeListBean;
import com.dorredor.boosterus.bean.ForwardingBean;
import com.dorredor.boosterus.bean.TicketInfoBean;
import com.dorredor.boosterus.bean.UserIfExistRoomBean;
import com.dorredor.boosterus.databinding.ActivityCustomerFeedBackDetailBinding;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.DateUtil;
import com.dorredor.boosterus.util.ShareUtils;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.widget.BottomPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class CustomerFeedBackDetailActivity extends BaseActivity<CustomerFeedBackDetailPresenter, ChatOrderApi> implements CustomerBottomSheetDialogFragment.OnReceiverSelectedListener {
    /**
     * Never reassigned, so every follow-up record sent from this screen carries an empty image
     * value.
     */
    private String commentImg = "";
    /**
     * Set to 0 before a call record and to 1 before an email record, just ahead of
     * addFollowUpRecord.
     */
    private Integer actionType;
    private Integer feedbackStatus = 0;
    /**
     * Null until showDetail receives a non-null bean; the click handlers check it so they do
     * nothing before the first load.
     */
    private CustomerFeedBackDetailBean feedbackDetail;
    private ActivityCustomerFeedBackDetailBinding binding;
    /**
     * Taken from the "id" extra that start() puts in; follow-up records are keyed by this id
     * rather than by the device order id.
     */
    private String feedbackId;
    private String pendingTag;
    private String pendingRemark;

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        // Reads the same "id" key that start() writes, so both must change together.
        feedbackId = getIntent().getStringExtra("id");
        // Tab titles as string resource ids: follow-up records first, browsing records second.
        List<Integer> list = new ArrayList<>();
        list.add(R.string.follow_up_record);
        list.add(R.string.browsing_records);
        binding.viewPager.setOffscreenPageLimit(list.size());
        CustomerFollowAndBrowseFragmentAdapter adapter = new CustomerFollowAndBrowseFragmentAdapter(this, getSupportFragmentManager(), list);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        // This later call stays in effect and replaces the limit of 2 set above from the title
        // count.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setTextsize(16);
        // The tabs are wired before loading so the detail arrives into a finished layout.
        loadDetail();
    }

    private void loadDetail() {
        presenter.loadFeedbackInfo(feedbackId);
    }

    /**
     * Entry point for other screens; the id must be the feedback id that loadFeedbackInfo expects.
     */
    public static void start(Context activity, String id) {
        Intent intent = new Intent(activity, CustomerFeedBackDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void initParams() {
        // initViews reads binding, so it relies on this method having run before it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_feed_back_detail);
        binding.topTitleView.setRightTitle(getResources().getString(R.string.forward), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                CustomerBottomSheetDialogFragment customerBottomSheetDialogFragment = CustomerBottomSheetDialogFragment.newInstance();
                // The sheet reports the chosen receiver back through onReceiverSelected, because this
                // activity is set as its listener on the next line.
                customerBottomSheetDialogFragment.show(fragmentManager, "");
                customerBottomSheetDialogFragment.setReceiverListener(CustomerFeedBackDetailActivity.this);
            }
        });
    }

    public void showTicketList(List<TicketInfoBean> list){
        // Clears old rows first so that toggling between the preview and the full list does not
        // stack duplicates.
        binding.llTicket.removeAllViews();
        for (TicketInfoBean itemBean : list) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.layout_item_ticket_info, binding.llTicket,false);
            TextView  textView = (TextView) itemView.findViewById(R.id.tv_name);
            // Each row stacks four lines: creator name, formatted create time, phone and content.
            textView.setText(itemBean.getCreaterName() + "\n" +
                    DateUtil.formatIsoDate(itemBean.getCreateTime()) + "\n" +
                    "Mobile phone:" + itemBean.getPhone() + "\n" +
                    "Content message : " + itemBean.getContent());
            // A row opens the ticket detail for that ticket's id; the clicked view is passed along
            // but not used.
            itemView.setOnClickListener(view -> openTicketDetail(itemBean,view));
            binding.llTicket.addView(itemView);
        }
    }

    private void openTicketDetail(TicketInfoBean itemBean, View view) {
        TicketDetailActivity.start(this, itemBean.getId());
    }

    /**
     * Tracks which list the ticket area shows; showTicketPreview resets it to false whenever more
     * than two tickets arrive.
     */
    private boolean ticketsExpanded;
    /**
     * Flips between the two-item preview and the full list and swaps the arrow icon to match. With
     * 5 tickets the first tap shows all 5 with the collapse icon, and the next tap goes back to 2
     * with the expand icon.
     */
    private void toggleTicketList(List previewList, List<TicketInfoBean> list, View view) {
        if(ticketsExpanded){
            ticketsExpanded =false;
            showTicketList(previewList);
            binding.tvTicketNum.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.ic_expand_large_holo_light),null);
        }else{
            ticketsExpanded =true;
            showTicketList(list);
            binding.tvTicketNum.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.ic_collapse_large_holo_light),null);
        }

    }

    /**
     * Runs after a forward; reloading picks up the new task user, which can hide the chat and
     * action buttons.
     */
    public void onOrdersTransferred(String result) {
        loadDetail();
        // 2305: refresh the chat room list
        EventBus.getDefault().post(new EventMessage(2305));
    }

    public void onCheckRoomResult(UserIfExistRoomBean roomBean) {
        if (roomBean != null) {
            // Relies on chatListItem built by showDetail; the room ship id from the server goes
            // into its placeholder ImRoomUserShip.
            chatListItem.getImRoomUserShip().setId(roomBean.getImRoomUserShipId());
            Integer chatStatus = roomBean.getChatStatus();
            IMGroupStatusType status;
            // Any chat status that maps to none of the three known types ends here without opening
            // a chat.
            switch (IMGroupStatusType.mapType(chatStatus)) {
                case CHAT_OPEN:
                    status = IMGroupStatusType.CHAT_OPEN;
                    break;
                case CHAT_CLOSE:
                    status = IMGroupStatusType.CHAT_CLOSE;
                    break;
                case CHAT_DEFAULT:
                    status = IMGroupStatusType.CHAT_DEFAULT;
                    break;
                default:
                    return;
            }
            checkAcceptStatus(roomBean, status);
        } else {
            // With no existing room, the chat opens with only the local item and no room, ship or
            // status data.
            CustomerSupportChatActivity.startChat(this, chatListItem, null, null, null, null, null, IMChatType.IM_CHAT_GROUP_NEW);
        }
    }

    /**
     * Reads "sendCount" from the JSON text. For {"sendCount":12} the label shows "12 messages". If
     * the key is missing, the label keeps its old text.
     */
    public void showSendCount(String jsonStr) {
        try {
            JSONObject jo = new JSONObject(jsonStr);
            if (jo.has("sendCount")) {
                // The cast only succeeds for a JSON integer. A JSON null, a string or a long
                // throws instead, and the catch below clears the label.
                Integer msgNum = (Integer) jo.get("sendCount");
                binding.tvChatCount.setText(msgNum == null ? "" : msgNum + " messages");
            }
        } catch (Exception e) {
            binding.tvChatCount.setText("");
        }
    }


    public void showDetail(CustomerFeedBackDetailBean bean) {
        if (bean == null) {
            return;
        }
        // The chat count and ticket requests use the customer's user id, not the feedback id, and
        // are made on each call to this method.
        presenter.loadChatCount(bean.getUserInfo().getId());
        presenter.loadTicketList(bean.getUserInfo().getId());
        binding.setFeedBackDetail(bean);
        feedbackDetail = bean;

        // When the record is assigned to another agent, the chat and action buttons are hidden.
        // INVISIBLE keeps their layout space, so the screen does not shift. With no task user, or
        // one equal to the current user, both are shown.
        if (!TextUtils.isEmpty(feedbackDetail.getTaskUser()) && !feedbackDetail.getTaskUser().equals(UserManagerProvider.getInstance().getCurrentUser(this).getId())) {
            binding.tvChat.setVisibility(View.INVISIBLE);
            binding.tvBtn.setVisibility(View.INVISIBLE);
        } else {
            binding.tvChat.setVisibility(View.VISIBLE);
            binding.tvBtn.setVisibility(View.VISIBLE);
        }

        ImageLoader.loadImageToViewSize(CustomerFeedBackDetailActivity.this, HttpApi.getFileDownloadUrl() + bean.getUserInfo().getAvatar(), binding.ivHead);
        // The profile email wins; the block below only replaces the label when this email is
        // empty.
        binding.tvEmailLabel.setText(TextUtils.isEmpty(bean.getUserInfo().getEmail()) ? "E-mail:" : "E-mail:" + StringUtil.formatEmail(bean.getUserInfo().getEmail()));

        // Fallback: the first alarm email of the first device. It applies only when that device
        // has parameters and the profile email is empty.
        if (bean.getDeviceList() != null && bean.getDeviceList().size() > 0 && bean.getDeviceList().get(0).getDeviceParam() != null) {
            List<String> emailList = bean.getDeviceList().get(0).getDeviceParam().getAlarmEmails();
            if (emailList != null && emailList.size() > 0 && TextUtils.isEmpty(bean.getUserInfo().getEmail())) {
                binding.tvEmailLabel.setText("E-mail:" + StringUtil.formatEmail(emailList.get(0)));
            }
        }

        // Builds one row per device; removeAllViews keeps repeated loads from adding rows twice.
        if (bean.getDeviceList() != null && bean.getDeviceList().size() > 0) {
            binding.llContainerDevice.setVisibility(View.VISIBLE);
            binding.llContainerDevice.removeAllViews();
            for (int i = 0; i < bean.getDeviceList().size(); i++) {
                View itemView = LayoutInflater.from(this).inflate(R.layout.layout_customer_feedback_detail_device_info_item, null, false);
                TextView orderInfoTv = (TextView) itemView.findViewById(R.id.tv_product_name);
                // orderIdTv holds the order product-name view and productName holds the order
                // purchase-date view; showOrderInfo later fills these same two views.
                TextView orderIdTv = (TextView) itemView.findViewById(R.id.tv_order_product_name);
                TextView productName = (TextView) itemView.findViewById(R.id.tv_order_purchase_date);
                orderInfoTv.setText("Product Name:" + (TextUtils.isEmpty(bean.getDeviceList().get(i).getName()) ? "" : bean.getDeviceList().get(i).getName()));
                TextView modelName = (TextView) itemView.findViewById(R.id.tv_model);
                modelName.setText("Model:" + (TextUtils.isEmpty(bean.getDeviceList().get(i).getModel()) ? "" : bean.getDeviceList().get(i).getModel()));
                TextView snName = (TextView) itemView.findViewById(R.id.tv_sn);
                snName.setText("S/N:" + (TextUtils.isEmpty(bean.getDeviceList().get(i).getSerialNumber()) ? "" : bean.getDeviceList().get(i).getSerialNumber()));
                TextView deviceSourceName = (TextView) itemView.findViewById(R.id.tv_device_source);
                deviceSourceName.setText("Device Source:" + (TextUtils.isEmpty(bean.getDeviceList().get(i).getSource()) ? "" : bean.getDeviceList().get(i).getSource()));
                TextView orderName = (TextView) itemView.findViewById(R.id.tv_order_id);
                // The "Order ID" line shows the device's source name, which is also the key used
                // to look up order info below.
                orderName.setText("Order ID:" + (TextUtils.isEmpty(bean.getDeviceList().get(i).getSourceName()) ? "" : bean.getDeviceList().get(i).getSourceName()));
                TextView pruchaseName = (TextView) itemView.findViewById(R.id.tv_purchase_date);
                pruchaseName.setText("Purchase Date:" + (TextUtils.isEmpty(bean.getDeviceList().get(i).getRegisterOn()) ? "" : DateUtil.formatIsoDate(bean.getDeviceList().get(i).getRegisterOn())));
                TextView timezoneName = (TextView) itemView.findViewById(R.id.tv_timezone);
                timezoneName.setText("Timezone:" + (TextUtils.isEmpty(bean.getDeviceList().get(i).getTimeZoneStr()) ? "" : bean.getDeviceList().get(i).getTimeZoneStr()));
                binding.llContainerDevice.addView(itemView);
                if (!TextUtils.isEmpty(bean.getDeviceList().get(i).getSourceName())) {
                    // The row is passed along so that showOrderInfo can fill that same row when
                    // the order info arrives. The date line is shown now and hidden again there if
                    // the result is null.
                    presenter.loadOrderInfo(bean.getDeviceList().get(i).getSourceName(), itemView);
                    productName.setVisibility(View.VISIBLE);
                } else {
                    orderIdTv.setText("None");
                    productName.setVisibility(View.GONE);
                }
            }

        } else {
            binding.llContainerDevice.setVisibility(View.GONE);
        }

        // A browse record is added on every successful load, including reloads after a forward or
        // a 2305 event.
        presenter.addBrowseRecord(UserManagerProvider.getInstance().getCurrentUser(this).getName(), bean.getDeviceOrderId(), "");

        // Registered listeners get the device order id on every load.
        if (deviceOrderListener != null) {
            deviceOrderListener.onDeviceOrderIdSelected(bean.getDeviceOrderId());
        }

        if (orderListener != null) {
            orderListener.onOrderIdSelected(bean.getDeviceOrderId());
        }


        // Status 0–4 picks the label. With a task user, 0 and 1 use HTML format strings, while 2–4
        // read "name/status", for example "agent1/" plus the processed label. Other values, or
        // null, leave the previous text.
        Integer status = bean.getStatus();
        if (status != null) {
            switch (status) {
                case 0:
                    binding.tvStatus.setText(TextUtils.isEmpty(bean.getTaskUserName()) ? getResources().getString(R.string.unprocessed_ticket) : Html.fromHtml(String.format(getResources().getString(R.string.format_customerfeedback_statues_untreated), bean.getTaskUserName(), getResources().getString(R.string.unprocessed_ticket))));
                    break;
                case 1:
                    binding.tvStatus.setText(TextUtils.isEmpty(bean.getTaskUserName()) ? getResources().getString(R.string.processeding_ticket) : Html.fromHtml(String.format(getResources().getString(R.string.format_customerfeedback_statues_inprocess), bean.getTaskUserName(), getResources().getString(R.string.processeding_ticket))));
                    break;
                case 2:
                    binding.tvStatus.setText(TextUtils.isEmpty(bean.getTaskUserName()) ? getResources().getString(R.string.processed_ticket) : bean.getTaskUserName() + "/" + getResources().getString(R.string.processed_ticket));
                    break;
                case 3:
                    binding.tvStatus.setText(TextUtils.isEmpty(bean.getTaskUserName()) ? getResources().getString(R.string.reviewd) : bean.getTaskUserName() + "/" + getResources().getString(R.string.reviewd));
                    break;
                case 4:
                    binding.tvStatus.setText(TextUtils.isEmpty(bean.getTaskUserName()) ? getResources().getString(R.string.verified_review) : bean.getTaskUserName() + "/" + getResources().getString(R.string.verified_review));
                    break;
            }
        }

        // A fresh chat item is built on each load from the customer's id and name. Its room ship
        // starts empty; onCheckRoomResult fills in the id.
        chatListItem = new CustomerServiceHomeListBean.ListBean();
        CustomerServiceHomeListBean.ListBean.ImRoomUserShipBean imRoomUserShipBean = new CustomerServiceHomeListBean.ListBean.ImRoomUserShipBean();

        CustomerServiceHomeListBean.ListBean.UserInfoBean userInfoBean = new CustomerServiceHomeListBean.ListBean.UserInfoBean();
        userInfoBean.setId(bean.getUserInfo().getId());
        userInfoBean.setName(bean.getUserInfo().getName());
        chatListItem.setUserInfo(userInfoBean);
        chatListItem.setImRoomUserShip(imRoomUserShipBean);
        // Room id and master id are set only when the customer already has an IM room; otherwise
        // they stay unset.
        if (bean.getUserInfo().getImRoomInfo() != null) {
            chatListItem.setId(bean.getUserInfo().getImRoomInfo().getId());
            chatListItem.setMasterId(bean.getUserInfo().getImRoomInfo().getMasterId());
        }
    }

    /**
     * Fills the order views of the given device row. A null result writes "None" and hides the
     * purchase date, matching a row with no source name.
     */
    public void showOrderInfo(AmazonOrderInfoBean amazonOrderInfoBean, View itemView) {
        TextView orderName = (TextView) itemView.findViewById(R.id.tv_order_product_name);
        TextView productName = (TextView) itemView.findViewById(R.id.tv_order_purchase_date);
        if (amazonOrderInfoBean != null) {
            productName.setVisibility(View.VISIBLE);
            if (orderName != null) {
                orderName.setText("Product Name:" + (TextUtils.isEmpty(amazonOrderInfoBean.getProductName()) ? "" : amazonOrderInfoBean.getProductName()));
            }
            if (productName != null) {
                // The procure time is taken as epoch milliseconds; a missing time leaves only the
                // label.
                productName.setText("Purchase Date:" + (amazonOrderInfoBean.getProcureTime() != null ? DateUtil.formatDateTimeMillis(amazonOrderInfoBean.getProcureTime().longValue()) : ""));
            }
        } else {
            orderName.setText("None");
            productName.setVisibility(View.GONE);
        }
    }


    @Override
    public void onReceiverSelected(String userId, String remark) {
        // Forwarding needs the loaded record for its device order id and status.
        if (feedbackDetail == null)
            return;
        // The shared list is cleared so that each transfer sends exactly one entry.
        forwardingList.clear();
        ForwardingBean forwardingBean = new ForwardingBean();
        ForwardingBean.DeviceOrderBean deviceOrder = new ForwardingBean.DeviceOrderBean();
        deviceOrder.setDeviceOrderId(feedbackDetail.getDeviceOrderId());
        deviceOrder.setTaskUser(userId);
        forwardingBean.setDeviceOrder(deviceOrder);
        // Follow type 2 marks this entry as a forward, unlike the call (0) and email (1) action
        // types used for follow-up records.
        forwardingBean.setFollowType(2);
        forwardingBean.setStatus(feedbackDetail.getStatus());
        forwardingBean.setCommentImg("");
        forwardingBean.setRemark(remark);

        forwardingList.add(forwardingBean);
        // The list is sent as a JSON array; the presenter's result comes back through
        // onOrdersTransferred.
        presenter.transferOrders(new Gson().toJson(forwardingList));
    }

    private List<ForwardingBean> forwardingList = new ArrayList<>();

    private void callCustomer(BottomPopupWindow window, View view) {
        // Dials the customer's phone and then closes the sheet.
        AppUtils.dialPhone(this, feedbackDetail.getUserInfo().getPhone());
        window.dismiss();
    }

    public void onTicketClick(View view) {
        if (feedbackDetail == null) {
            return;
        }
        // 2306: show the ticket list of this user
        EventBus.getDefault().post(new EventMessage(2306, feedbackDetail.getUserInfo().getId()));
        // The ticket event is posted before the main screen opens with code 2.
        AppUtils.openMainScreenWithCodeFlag(this, 2, false);
    }


    public void showTicketPreview(List<TicketInfoBean> ticketInfos) {
        if (ticketInfos != null && ticketInfos.size() > 0) {
            binding.llTicket.setVisibility(View.VISIBLE);

            // Up to two tickets are shown in full, with no toggling set up.
            if(ticketInfos.size() <= 2){
                showTicketList(ticketInfos);
            }else {
                // subList is a view of ticketInfos, so the preview and the full list share the
                // same objects.
                List<TicketInfoBean> previewList = ticketInfos.subList(0, 2);
                binding.tvTicketNum.setOnClickListener((View.OnClickListener) view -> toggleTicketList(previewList,ticketInfos,view));
                ticketsExpanded = false;
                binding.tvTicketNum.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.ic_expand_large_holo_light),null);
                showTicketList(previewList);
            }

            // The count always shows the total, for example "5" even while only 2 are shown.
            binding.tvTicketNum.setText(Integer.toString(ticketInfos.size()));
        } else {
            binding.llTicket.setVisibility(View.GONE);
        }

    }

    /**
     * Each listener slot holds one listener; setting a new one replaces the old one.
     */
    private OrderBoundListener orderListener;
    private DeviceOrderListener deviceOrderListener;


    public interface OrderBoundListener {
        void onOrderIdSelected(String orderId);
    }

    public interface DeviceOrderListener {
        void onDeviceOrderIdSelected(String deviceOrderId);
    }

    public void setOrderListener(OrderBoundListener listener) {
        orderListener = listener;
    }


    public void setDeviceOrderListener(DeviceOrderListener listener) {
        deviceOrderListener = listener;
    }

    public void showCallDialog() {
        // Reuses the album/camera sheet: the camera button is hidden and the album button becomes
        // the call action.
        BottomPopupWindow window = new BottomPopupWindow(this, R.layout.dialog_album_camera);
        TextView callTxt = (TextView) window.getContentView().findViewById(R.id.btn_camera);
        callTxt.setVisibility(View.GONE);
        TextView emailTv = (TextView) window.getContentView().findViewById(R.id.btn_album);
        // The caller must have checked feedbackDetail, as onCallClick does.
        emailTv.setText("Call\t\t" + feedbackDetail.getUserInfo().getPhone());
        window.setChildClickListener(R.id.btn_album, view -> callCustomer(window, view));
        window.setChildClickListener(R.id.btn_cancel, view -> {
            window.dismiss();
        });
        window.showWithDim();

    }

    private CustomerServiceHomeListBean.ListBean chatListItem;

    public void openChatRoom(UserIfExistRoomBean roomBean, IMAcceptStatusType acceptStatus, IMGroupStatusType status) {
        // An exist status equal to CAN_CHAT's state opens the room directly; any other value opens
        // it in join mode. All other arguments are the same.
        if (roomBean.getExistStatus() == JoinType.CAN_CHAT.getState()) {
            CustomerSupportChatActivity.startChat(this, chatListItem, chatListItem.getId(), roomBean.getImRoomUserShipId(), acceptStatus, status, JoinType.CAN_CHAT, IMChatType.IM_CHAT_GROUP_NEW);
        } else {
            CustomerSupportChatActivity.startChat(this, chatListItem, chatListItem.getId(), roomBean.getImRoomUserShipId(), acceptStatus, status, JoinType.JOIN_CHAT, IMChatType.IM_CHAT_GROUP_NEW);
        }
    }

    public void checkAcceptStatus(UserIfExistRoomBean roomBean, IMGroupStatusType status) {
        IMAcceptStatusType acceptStatus;
        // A null accept status maps to ACCEPT_NLL. A value that maps to neither UN_ACCEPT nor
        // ACCEPT returns without opening a chat.
        if (roomBean.getAcceptStatus() != null) {
            switch (IMAcceptStatusType.mapType(roomBean.getAcceptStatus())) {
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
        openChatRoom(roomBean, acceptStatus, status);
    }


    public void onAddNoteClick(View view) {
        if (feedbackDetail == null) {
            return;
        }
        // The note screen gets the device order id and the current status, not the feedback id.
        CustomerFeedBackAddNoteActivity.start(this, feedbackDetail.getDeviceOrderId(), feedbackDetail.getStatus());
    }

    public void onCallClick(View view) {
        if (feedbackDetail == null || TextUtils.isEmpty(feedbackDetail.getUserInfo().getPhone())) {
            return;
        }
        // The call action (actionType 0) is recorded when the dialog opens, whether or not the
        // call is placed. commentImg is always "" here.
        showCallDialog();
        actionType = 0;
        feedbackStatus = feedbackDetail.getStatus();
        // Keyed by feedbackId and the current agent's id, with the status the record had when the
        // action was taken.
        presenter.addFollowUpRecord(commentImg, feedbackId, actionType, "", feedbackStatus, UserManagerProvider.getInstance().getCurrentUser(this).getId());
    }

    public void onChatClick(View view) {
        if (feedbackDetail == null || TextUtils.isEmpty(feedbackDetail.getUserInfo().getId())) {
            return;
        }
        // The room id is null when the customer has no IM room; the result comes back through
        // onCheckRoomResult.
        presenter.checkUserExistRoom(feedbackDetail.getUserInfo().getImRoomInfo() == null ? null : feedbackDetail.getUserInfo().getImRoomInfo().getId(), feedbackDetail.getUserInfo().getId());
    }

    public void onEmailClick(View view) {
        if (feedbackDetail == null) {
            return;
        }

        // A fixed greeting that puts in the current agent's name and email.
        String content = "Dear Customer,\n" +
                " \n" +
                "First of all, We Brightwave sincerely appreciate your purchase of our products. This is\t" + UserManagerProvider.getInstance().getCurrentUser(this).getName() + "\tfrom Brightwave/Peakline/Verano After-sales Team. Here I’m following up your experience of the product and serve you if you meet any problems while installing or using the product. Surely, you can also reach us by any way of below:\n" +
                " \n" +
                "1)       Signal Supervisor App- Ticket/Chat;\n" +
                "2)       Phone: 001 2025550143, Office: 001 2025550178,\n" +
                "3)       Email:"+UserManagerProvider.getInstance().getCurrentUser(this).getEmail()+";\n" +
                " \n" +
                "In order to help you install the booster quickly, I attached the installation video link for your reference(It should be noted that this link is the installation video of 4K Smart Link, 10K Smart Link and 4K installation are the same, please refer to 4K installation).\n" +
                "(https://www.youtube.com/watch?v=EXAMPLE_VIDEO_ID)\n" +
                "BTW, in order to share with you Brightwave more activities and other users’ experience, you’re warmly welcome to join Brightwave official Facebook group.\n" +
                "(https://www.facebook.com/groups/brightwave-example)\n" +
                " \n" +
                "Thanks and expect any feedback from you!\n" +
                "Brightwave/Peakline/Verano \n" +
                "After-sales Team\n";

        // The email is recorded as actionType 1 once the mail intent is started, whether or not a
        // mail is actually sent.
        ShareUtils.sendEmail(this, feedbackDetail.getUserInfo().getEmail(), "Thanks for purchase of our Booster items", content);
        actionType = 1;
        feedbackStatus = feedbackDetail.getStatus();
        presenter.addFollowUpRecord(commentImg, feedbackId, actionType, "", feedbackStatus, UserManagerProvider.getInstance().getCurrentUser(this).getId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews so that no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so loadDetail and the view updates it leads to run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        // onOrdersTransferred posts 2305 as well, so while registered this activity receives its own
        // post and reloads the detail a second time. Other codes are ignored.
        switch (eventMessage.getTag()) {
            case 2305:
                loadDetail();
                break;

        }
    }
}
