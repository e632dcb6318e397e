/*
 * Shows one customer's profile as seen from a chat room and lets the user transfer, invite to or
 * leave that chat. start packs the room and customer ids, the accept and group status enums and a
 * title into the Intent. initParams builds the binding and registers for events, then initViews
 * reads the extras, sets which action buttons show and starts every presenter load. The public
 * show methods inflate one row per item into the layout's containers, and row clicks open other
 * screens. Transfer and invite first store an operation code, then open a bottom sheet whose
 * chosen receiver comes back through onReceiverSelected.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dravira.im.EventMessage;
import com.dravira.im.IMAcceptStatusType;
import com.dravira.im.IMGroupStatusType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.RegisterUser.Ticket.TicketDetailActivity;
import com.dorredor.boosterus.activity.common.model.CustomerInfoModel;
import com.dorredor.boosterus.activity.common.presenter.CustomerInfoPresenter;
import com.dorredor.boosterus.bean.CustomerBaseDeviceInfo;
import com.dorredor.boosterus.bean.CustomerBaseInfo;
import com.dorredor.boosterus.bean.CustomerDescripe;
import com.dorredor.boosterus.bean.CustomerFeedBackBean;
import com.dorredor.boosterus.bean.CustomerTagsBean;
import com.dorredor.boosterus.bean.CustomerTaskBean;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.GroupMemberBean;
import com.dorredor.boosterus.bean.ListBean;
import com.dorredor.boosterus.bean.TicketInfoBean;
import com.dorredor.boosterus.databinding.ActivityCustomerInformationBinding;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.DateUtil;
import com.dorredor.boosterus.util.DisplayUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements the sheet's listener so that the receiver picked in CustomerBottomSheetDialogFragment
 * is reported back to this activity.
 */
public class CustomerInformationActivity extends BaseActivity<CustomerInfoPresenter, CustomerInfoModel>
        implements CustomerBottomSheetDialogFragment.OnReceiverSelectedListener {
    private ActivityCustomerInformationBinding binding;
    private String roomId;
    /**
     * Set only by updateFromJson. It stays null until that runs, so onReVisitClick can pass null.
     */
    private String deviceOrderId;
    /**
     * Null until onTransferClick or onInviteClick sets 301 or 302. The last button tapped decides
     * what onReceiverSelected forwards.
     */
    private Integer operationType;
    /**
     * 1 when accepted, 0 for any other value except ACCEPT_NLL, which leaves it null.
     */
    private Integer chatType;
    /**
     * Filled by showCustomerBaseInfo. The call, email and JSON handlers check it for null, because
     * they can run before the base info has loaded.
     */
    private CustomerBaseInfo customerInfo;

    private View emptyTagView;
    private String imRoomUserShipIds;
    private IMAcceptStatusType acceptType;
    /**
     * Starts false and flips on each toggleTickets call, choosing between the two-ticket preview
     * and the full list.
     */
    private boolean ticketsExpanded = false;
    private String masterId;
    private IMGroupStatusType groupStatus;

    public String customerId;
    private int pageNum = 1;
    private int pageSize = 15;

    /**
     * The extra keys written here must match the ones initViews reads. Both enums travel as
     * Serializable extras.
     */
    public static void start(Context context, String masterId, String customerId,
                          String imRoomUserShipIds, IMAcceptStatusType acceptType, String roomId, String title,
                          IMGroupStatusType groupStatus) {
        Intent intent = new Intent(context, CustomerInformationActivity.class);
        intent.putExtra("customerId", customerId);
        intent.putExtra("imRoomUserShipIds", imRoomUserShipIds);
        intent.putExtra("roomId", roomId);
        intent.putExtra("IM_CHAT_GROUP_ACCEPT_TYPE", acceptType);
        intent.putExtra("name", title);
        intent.putExtra("masterId", masterId);
        intent.putExtra("IMGroupStatusType", groupStatus);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        customerId = getIntent().getStringExtra("customerId");
        roomId = getIntent().getStringExtra("roomId");
        masterId = getIntent().getStringExtra("masterId");
        imRoomUserShipIds = getIntent().getStringExtra("imRoomUserShipIds");
        // A missing extra gives null, which matches neither ACCEPT_NLL nor ACCEPT, so it falls to
        // the else branch: buttons hidden and chatType 0.
        acceptType = (IMAcceptStatusType) getIntent().getSerializableExtra("IM_CHAT_GROUP_ACCEPT_TYPE");
        String name = getIntent().getStringExtra("name");
        groupStatus = (IMGroupStatusType) getIntent().getSerializableExtra("IMGroupStatusType");

        binding.topTitleview.setTopTitle(name);
        // ACCEPT_NLL hides both buttons but leaves chatType null, which onReceiverSelected then
        // passes on unchanged.
        if (acceptType == IMAcceptStatusType.ACCEPT_NLL){
            binding.tvInvite.setVisibility(View.GONE);
            binding.tvLeave.setVisibility(View.GONE);
        }else if (acceptType == IMAcceptStatusType.ACCEPT){
            if (groupStatus == IMGroupStatusType.CHAT_CLOSE) {
                binding.tvLeave.setVisibility(View.GONE);
                binding.tvInvite.setVisibility(View.GONE);
            } else {
                binding.tvLeave.setVisibility(View.VISIBLE);
                binding.tvInvite.setVisibility(View.VISIBLE);
            }
            chatType = 1;
        }else{
            binding.tvLeave.setVisibility(View.GONE);
            binding.tvInvite.setVisibility(View.GONE);
            chatType = 0;
        }

        // Transfer shows when the current user is the room's master or the session is on the free
        // support tier, and in both cases only while the chat is not closed. For example, an empty
        // masterId on a non-free tier hides it, and so does a closed chat even for the master.
        if ((!TextUtils.isEmpty(masterId) && masterId.equals(UserManagerProvider.getInstance().getCurrentUser(this).getId())
                    || UserSessionHelper.isFreeSupportTier(this)) && groupStatus != IMGroupStatusType.CHAT_CLOSE) {
            binding.tvTransfer.setVisibility(View.VISIBLE);
        } else {
            binding.tvTransfer.setVisibility(View.GONE);
        }

        // Each section's load starts here. The group member load needs a room id, so it is skipped
        // when roomId is empty. loadCustomerTasks uses the same arguments as the reload in
        // onEvent.
        presenter.loadCustomerBaseInfo(customerId);
        presenter.loadCustomerTags(customerId);
        if (!TextUtils.isEmpty(roomId)) {
            presenter.loadGroupMember(roomId, 50, 1);
        }
        presenter.loadCustomerTickets(customerId);
        presenter.loadCustomerTasks(1, 2, customerId);
        presenter.loadCustomerTagList(customerId);
        presenter.loadCustomerDescriptions(customerId);
    }

    @Override
    protected void initParams() {
        // initViews writes to binding and calls the presenter, so the binding is made here: this
        // runs before the presenter exists and before initViews. The registration here is undone
        // in onDestroy.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_information);
        EventBus.getDefault().register(this);
    }

        /**
         * code must not be null, because comparing the Integer with 301 unboxes it. Any other code
         * closes only this screen, while 301 goes back to the main screen.
         */
        public void onResultCode(Integer code, String message) {
            // 301: the chat was transferred
            if (code == 301) {
                AppUtils.openMainScreenWithFlag(this, true);
            } else {
                finish();
            }
        }

    public void showTickets(List<TicketInfoBean> list) {
        // Clearing first lets toggleTickets call this again and replace the rows, instead of
        // adding to them.
        binding.llTicket.removeAllViews();

        for (TicketInfoBean ticketInfoBean : list) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.layout_item_ticket_info, binding.llTicket, false);

            TextView name = itemView.findViewById(R.id.tv_name);
            // One TextView holds four lines: creator, formatted creation time, phone and content.
            // Any null part is printed as the text "null" by string concatenation.
            name.setText(ticketInfoBean.getCreaterName() + "\n" +
                            DateUtil.formatIsoDateTime(ticketInfoBean.getCreateTime()) +
                    "\nMobile phone:" + ticketInfoBean.getPhone() + "\nContent message : " + ticketInfoBean.getContent());

            // Each row opens the detail screen for its own ticket id.
            itemView.setOnClickListener(view -> onTicketClick(ticketInfoBean, view));
            binding.llTicket.addView(itemView);
        }

    }

        public void updateFromJson(String jsonString) {
            // A null payload means there is no revisit data, so the whole revisit block is hidden
            // and nothing else changes.
            if (jsonString == null) {
                binding.conRevisit.setVisibility(View.GONE);
                return;
            }
            try {
                JSONObject json = new JSONObject(jsonString);
                if (json.has("deviceOrderId")) {
                    // The cast expects a JSON string. Any other type throws, jumps to the catch
                    // and skips every key after it.
                    deviceOrderId = (String) json.get("deviceOrderId");
                    // If base info has not arrived yet, only the field is kept.
                    // showCustomerBaseInfo does not copy it in later.
                    if (customerInfo != null) {
                        customerInfo.setDeviceOrderId(deviceOrderId);
                    }
                }

                if (json.has("taskUserName")) {
                    String taskUserName = (String) json.get("taskUserName");
                    binding.tvProcessName.setText(TextUtils.isEmpty(taskUserName) ? "-" : taskUserName);
                    // Follow-up records are read only when taskUserName is present. Only the first
                    // record's remark is shown, and an empty list leaves the note unchanged.
                    if (json.has("followUpRecordList")) {
                        String followUpRrcList = json.getString("followUpRecordList");
                        List<CustomerFeedBackBean.ListBean.FollowUpRecordListBean> dataList = JSON.parseArray(followUpRrcList,CustomerFeedBackBean.ListBean.FollowUpRecordListBean.class);
                        if (null != dataList && dataList.size()>0){
                            String remark = dataList.get(0).getRemark();
                            binding.tvProcessNote.setText(TextUtils.isEmpty(remark) ? "-" : remark);
                        }
                    }
                }

                if (json.has("status")) {
                    // Values other than 0 to 4 match no case and leave tvState as it was.
                    Integer status = (Integer) json.get("status");
                    if (status != null) {
                        switch (status) {
                            case 0:
                                binding.tvState.setText(getResources().getString(R.string.unprocessed_ticket));
                                break;
                            case 1:
                                binding.tvState.setText(getResources().getString(R.string.processeding_ticket));
                                break;
                            case 2:
                                binding.tvState.setText(getResources().getString(R.string.processed_ticket));
                                break;
                            case 3:
                                binding.tvState.setText(getResources().getString(R.string.reviewd));
                                break;
                            case 4:
                                binding.tvState.setText(getResources().getString(R.string.verified_review));
                                break;
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    public void showCustomerBaseInfo(CustomerBaseInfo customerBaseInfo) {
        this.customerInfo = customerBaseInfo;
        binding.setCustomerBaseInfo(customerBaseInfo);
        // getDeviceInfoList must not be null here. Rows are appended to llDevices without clearing
        // it first, so each call adds its devices after any rows already there.
        if (customerBaseInfo.getDeviceInfoList().size() > 0) {
            List<CustomerBaseDeviceInfo> deviceInfoList = customerBaseInfo.getDeviceInfoList();
            for (CustomerBaseDeviceInfo deviceInfo : deviceInfoList) {
                View itemView = LayoutInflater.from(this).inflate(R.layout.layout_item_device_customer_info, binding.llDevices, false);
                TextView textView = itemView.findViewById(R.id.tv_device);
                textView.setText(deviceInfo.getName());
                // A device row opens the device screen through onDeviceClick with that row's own
                // device.
                itemView.setOnClickListener(view -> onDeviceClick(deviceInfo, view));
                binding.llDevices.addView(itemView);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void showGroupMembers(GroupMemberBean groupMemberBean) {
        // A null bean or an empty list hides the participants block. Otherwise one row per member
        // is appended to the container, which is not cleared first.
        if (groupMemberBean != null && groupMemberBean.getList().size() > 0) {
            binding.llParticipants.setVisibility(View.VISIBLE);
            for (GroupMemberBean.ListBean historyMessageBean : groupMemberBean.getList()) {
                View itemView = LayoutInflater.from(this).inflate(R.layout.layout_item_group_member_info, binding.llParticipantsContainner, false);
                TextView name = itemView.findViewById(R.id.tv_name);
                ImageView imageView = itemView.findViewById(R.id.iv_avatar);
                // An empty name is shown as an empty string.
                name.setText(TextUtils.isEmpty(historyMessageBean.getUserInfo().getName())?"":historyMessageBean.getUserInfo().getName());
                // The avatar URL is the private API base URL joined to the member's avatar path as
                // given.
                ImageLoader.loadImage(CustomerInformationActivity.this, HttpApi.privateApi.getBaseUrl() + historyMessageBean.getUserInfo().getAvatar(), imageView);
                binding.llParticipantsContainner.addView(itemView);
            }
        } else {
            binding.llParticipants.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceiverSelected(String userId, String userName) {
        // operationType comes from the last transfer or invite tap and chatType from initViews.
        // Either can still be null.
        presenter.forwardRoom(imRoomUserShipIds, operationType, chatType, userId, userName);
    }

    public void showDescription(List<CustomerDescripe> list) {
        // Only the first description is shown. A null or empty list leaves the current text in
        // place.
        if (list != null && list.size() != 0) {
            binding.tvDecription.setText(list.get(0).getDescr());
        }
    }


    public void showTicketPreview(List<TicketInfoBean> list) {
        if (list != null && list.size() > 0) {
            binding.containerTicket.setVisibility(View.VISIBLE);
            // With at most two tickets, all of them show and no toggle is installed.
            if (list.size() <= 2) {
                showTickets(list);
            } else {
                // subList gives a view of the first two entries. For example, with 5 tickets, 2
                // rows show first, a tap on the count shows all 5, and a second tap goes back to
                // 2.
                List<TicketInfoBean> twoTickets = list.subList(0, 2);
                binding.tvTicketNum.setOnClickListener((view) -> toggleTickets(twoTickets, list, view));
                showTickets(twoTickets);
            }
            // The count always shows the full number of tickets, even when only two rows are
            // visible.
            binding.tvTicketNum.setText(Integer.toString(list.size()));
        } else {
            binding.containerTicket.setVisibility(View.GONE);
        }
    }

    public void showTags(List<CustomerTagsBean> list) {
        // list must not be null here, since size is called on it directly.
        if (list.size() > 0) {
            binding.tvTagDetail.setVisibility(View.VISIBLE);
            binding.conTagsDecription.setVisibility(View.VISIBLE);
            binding.conTagsHead.setVisibility(View.VISIBLE);
            // Clearing llTags also detaches the header and description views and removes any empty
            // placeholder from an earlier empty result, so the two views are added back in this
            // order.
            binding.llTags.removeAllViews();
            binding.llTags.addView(binding.conTagsHead);
            binding.llTags.addView(binding.conTagsDecription);
            binding.flowlayout.removeAllViews();

            for (CustomerTagsBean data : list) {
                View itemView = LayoutInflater.from(this).inflate(R.layout.layout_tags, binding.flowlayout, false);
                TextView tagName = itemView.findViewById(R.id.tv_tags_name);
                tagName.setText(data.getTag().getTagName());

                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                // The pill corners are 15dp, converted to pixels for this display.
                drawable.setCornerRadius(DisplayUtil.getInstance(this).dpToPxFloat(15));
                String color = data.getTag().getColor();
                // The server color may come with or without a leading hash, so "FF0000" is turned
                // into "#FF0000". A value parseColor cannot read throws, and this method does not
                // catch it.
                if (color.startsWith("#")) {
                    drawable.setColor(Color.parseColor(data.getTag().getColor()));
                } else {
                    drawable.setColor(Color.parseColor("#" + data.getTag().getColor()));
                }
                itemView.setAlpha(0.9f);
                itemView.setBackground(drawable);
                tagName.setTextColor(getResources().getColor(R.color.white));
                binding.flowlayout.addView(itemView);
            }
        } else {
            binding.tvTagDetail.setVisibility(View.GONE);
            binding.conTagsDecription.setVisibility(View.GONE);
            binding.conTagsHead.setVisibility(View.GONE);
            binding.llTags.removeAllViews();
            // The placeholder is kept in emptyTagView, and tapping it opens the tag details screen
            // just as the tag header does.
            emptyTagView = LayoutInflater.from(this).inflate(R.layout.empty_view, binding.llTags, false);
            ImageView iconView = emptyTagView.findViewById(R.id.no_data_icon);
            TextView hintText = emptyTagView.findViewById(R.id.no_data_hint);
            hintText.setText(R.string.tag_empty_tips);
            iconView.setImageResource(R.drawable.img_nonews);

            binding.llTags.addView(emptyTagView);
            emptyTagView.setOnClickListener(v -> onTagsDetailClick(v));
        }

    }

    public void hideAdditionalInfo() {
        binding.conTasks.setVisibility(View.GONE);
    }

    public void showTasks(ListBean<CustomerTaskBean> list) {
        // A null wrapper or an empty list falls to the placeholder branch, but getList itself must
        // not be null.
        if (list != null && list.getList().size() > 0) {
            binding.tvTaskDes.setVisibility(View.VISIBLE);
            binding.llTasks.removeAllViews();

            for (CustomerTaskBean data : list.getList()) {
                View itemView = LayoutInflater.from(this).inflate(R.layout.layout_item_task_info, binding.llTasks, false);
                TextView content = itemView.findViewById(R.id.tv_content);
                TextView tvRemindTime = itemView.findViewById(R.id.tv_remind_time);
                TextView tvTaskUsername = itemView.findViewById(R.id.tv_task_username);

                content.setText(data.getRemark());
                tvTaskUsername.setText(data.getTaskUserName());

                tvRemindTime.setText(DateUtil.formatIsoDateTime(data.getRemTime()));
                binding.llTasks.addView(itemView);

                // Status 0 shows the content and remind time in red. Any other status uses black
                // and grey. A null status leaves all three colors as the layout defines them.
                if (data.getStatus() != null){
                    if (data.getStatus() == 0){
                        content.setTextColor(Color.parseColor("#FF6060"));
                        tvRemindTime.setTextColor(Color.parseColor("#FF6060"));
                    }else {
                        content.setTextColor(Color.parseColor("#000000"));
                        tvRemindTime.setTextColor(Color.parseColor("#A1ACBE"));
                    }
                    tvTaskUsername.setTextColor(Color.parseColor("#A1ACBE"));
                }
            }
        } else {
            binding.tvTaskDes.setVisibility(View.GONE);
            binding.llTasks.removeAllViews();
            View itemView = LayoutInflater.from(this).inflate(R.layout.empty_view, binding.llTasks, false);
            ImageView iconView = itemView.findViewById(R.id.no_data_icon);
            TextView titleView = itemView.findViewById(R.id.no_data_hint);
            titleView.setText(R.string.task_empty_tips);
            iconView.setImageResource(R.drawable.img_nonews);
            binding.llTasks.addView(itemView);
            // Tapping the empty placeholder opens the add-task screen with no existing task.
            itemView.setOnClickListener(v -> onAddTaskClick(v));
        }
    }

    private void toggleTickets(List<TicketInfoBean> smallTicketList, List<TicketInfoBean> allTicket, View view) {
        if (ticketsExpanded) {
            ticketsExpanded = false;
            showTickets(smallTicketList);
            // While collapsed the count shows the expand icon, and while expanded it shows the
            // collapse icon.
            binding.tvTicketNum.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_expand_large_holo_light), null);
        } else {
            ticketsExpanded = true;
            showTickets(allTicket);
            binding.tvTicketNum.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_collapse_large_holo_light), null);
        }
    }

    private void onTicketClick(TicketInfoBean bean, View view) {
        TicketDetailActivity.start(this, bean.getId());
    }

    private void onDeviceClick(CustomerBaseDeviceInfo info, View view) {
        // Only the model, id and serial number are copied, so the device screen gets nothing else
        // from this customer entry.
        DeviceInfoBean deviceInfoBean = new DeviceInfoBean();
        deviceInfoBean.setModel(info.getModel());
        deviceInfoBean.setId(info.getId());
        deviceInfoBean.setSerialNumber(info.getSerialNumber());
        DeviceDetailActivity.launch(this, deviceInfoBean);
    }

    public void onCallClick(View view) {
        // Does nothing until base info has loaded or when the phone number is empty. onEmailClick
        // has the same guard for the email.
        if (customerInfo != null && !TextUtils.isEmpty(customerInfo.getPhone())) {
            AppUtils.dialPhone(this, customerInfo.getPhone());
        }
    }

    public void onEmailClick(View view) {
        if (customerInfo != null && !TextUtils.isEmpty(customerInfo.getEmail())) {
            AppUtils.sendEmail(this, customerInfo.getEmail());
        }
    }

    public void onReVisitClick(View view) {
        // deviceOrderId is null if updateFromJson has not yet supplied one.
        CustomerFeedBackDetailActivity.start(this, deviceOrderId);
    }

    private void onTagsDetailClick(View view) {
        // Opens the same tag details screen as onTagClick, with the same customer and room.
        TagsDetailsActivity.launch(this, customerId, roomId);
    }

    public void onTagClick(View view) {
        TagsDetailsActivity.launch(this, customerId, roomId);
    }

    private void onAddTaskClick(View view) {
        // A null second argument asks the task screen for a new task, not an edit.
        AddOrEditTaskActivity.start(this, roomId, null);
    }

    public void onTaskDetailClick(View view) {
        // Opens the full task list for this room and customer.
        CustomerTaskDetailsActivity.start(this, roomId, customerId);
    }

    /**
     * leave chat
     */
    public void onLeaveChatClick(View view) {
        // The leave request is identified only by imRoomUserShipIds. Its result handling is not
        // done in this method.
        presenter.leaveChat(imRoomUserShipIds);

    }

    /**
     * transfer the chat
     */
    public void onTransferClick(View view) {
        // 301 marks a transfer. onReceiverSelected forwards this value once a receiver is picked,
        // and onResultCode treats a 301 result as the chat having left this user.
        operationType = 301;
        FragmentManager fm = getSupportFragmentManager();
        CustomerBottomSheetDialogFragment bottomSheetFragment = CustomerBottomSheetDialogFragment.newInstance();
        // show only schedules the fragment transaction, so the listener set on the next line is in
        // place before the sheet can report a selection.
        bottomSheetFragment.show(fm, "");
        bottomSheetFragment.setReceiverListener(this);
    }

    /**
     * invite to the chat
     */
    public void onInviteClick(View view) {
        // 302 marks an invite. It is read back in onReceiverSelected after the sheet reports a
        // receiver.
        operationType = 302;
        FragmentManager fm = getSupportFragmentManager();
        CustomerBottomSheetDialogFragment bottomSheetFragment = CustomerBottomSheetDialogFragment.newInstance();
        // The sheet is the same one used for transfer. Only the stored operationType tells the two
        // actions apart.
        bottomSheetFragment.show(fm, "");
        bottomSheetFragment.setReceiverListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initParams. Without it the bus would keep this destroyed
        // activity and go on delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events are delivered on the main thread, so these reloads start from the UI thread like the
     * ones in initViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        // Tags other than the two handled below are ignored.
        switch (message.getTag()) {
            case ImEventCodes.tagsRefreshEvent:
                // reload tags and description
                presenter.loadCustomerTagList(customerId);
                presenter.loadCustomerDescriptions(customerId);
                break;

            case 2054:
                // reload tasks
                presenter.loadCustomerTasks(1, 2, customerId);
                break;
        }
    }

}
