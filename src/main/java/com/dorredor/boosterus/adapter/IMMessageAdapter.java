/*
 * Shows one chat conversation's messages in a RecyclerView, with one layout per message type code.
 * getDefItemViewType hands the raw code to onCreateDefViewHolder, which inflates a data-binding
 * layout, or layout_empty_view when the current role must not see that type. convert then
 * recomputes the item's index and calls the bind method that casts the row's binding to the same
 * generated class. Bind methods parse the message's extend payload, set binding variables, compare
 * create times with the previous item to decide on a time header, and send clicks to activities or
 * to listener interfaces the host registers. The addData and setNewData overrides record image and
 * video URLs keyed by create time, which browseImages and browseVideos turn into lists for the
 * full-screen browsers; chatType and peerAccount steer the avatar and name flags, and remTime and
 * taskUser carry a task row's values into editTask.
 */
package com.dorredor.boosterus.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.util.Logger;
import app.util.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.brinolin.common.imageloader.ImageLoader;
import com.dravira.im.BusinessType;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dravira.im.IMService;
import com.dravira.im.MessageType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.RegisterUser.Ticket.TicketDetailActivity;
import com.dorredor.boosterus.activity.customersevice.AddOrEditTaskActivity;
import com.dorredor.boosterus.activity.customersevice.CustomerFeedBackDetailActivity;
import com.dorredor.boosterus.activity.customersevice.ImMessageBuilder;
import com.dorredor.boosterus.activity.toolbox.BrowsePicListActivity;
import com.dorredor.boosterus.activity.toolbox.BrowseVideoListActivity;
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.dorredor.boosterus.bean.AddCommentBean;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.CustomerBaseDeviceInfo;
import com.dorredor.boosterus.bean.CustomerBaseInfo;
import com.dorredor.boosterus.bean.CustomerTaskBean;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.FAQInfoBean;
import com.dorredor.boosterus.bean.IMLinkTextBean;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.databinding.ImMessageCustomerInfoItemBinding;
import com.dorredor.boosterus.databinding.ImMessageDeviceInfoBinding;
import com.dorredor.boosterus.databinding.ImMessageDeviceInfoSendBinding;
import com.dorredor.boosterus.databinding.ImMessageFacebookTabBinding;
import com.dorredor.boosterus.databinding.ImMessageFaqBinding;
import com.dorredor.boosterus.databinding.ImMessageForwardChatBinding;
import com.dorredor.boosterus.databinding.ImMessageImageItemBinding;
import com.dorredor.boosterus.databinding.ImMessageLinkTextBinding;
import com.dorredor.boosterus.databinding.ImMessageSysFourtyEightDeviceOrServiceNotifyBinding;
import com.dorredor.boosterus.databinding.ImMessageSysTextBinding;
import com.dorredor.boosterus.databinding.ImMessageSysTwentyFourServiceNotifyBinding;
import com.dorredor.boosterus.databinding.ImMessageTagsEventBinding;
import com.dorredor.boosterus.databinding.ImMessageTaskBinding;
import com.dorredor.boosterus.databinding.ImMessageTextInviteRemindItemBinding;
import com.dorredor.boosterus.databinding.ImMessageTextItemBinding;
import com.dorredor.boosterus.databinding.ImMessageTicketInfoItemBinding;
import com.dorredor.boosterus.databinding.ImMessageTicketInfoSupportSuggestItemBinding;
import com.dorredor.boosterus.databinding.ImMessageTicketRateItemBinding;
import com.dorredor.boosterus.databinding.ImMessageUnknowBinding;
import com.dorredor.boosterus.databinding.ImMessageVideoItemBinding;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.DateUtil;
import com.dorredor.boosterus.util.DisplayUtil;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.widget.PrimaryColorSpan;
import com.dorredor.boosterus.widget.ratingbar.AndRatingBar;

import java.util.ArrayList;
import java.util.Collection;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Renders every chat message type in one list. onCreateDefViewHolder picks a layout by message
 * type code and convert picks the matching bind method, so each bind method can cast the row's binding to its own
 * generated class. Image and video messages are also indexed by create time for the full-screen
 * browsers.
 */
public class IMMessageAdapter extends BaseQuickAdapter<IMBaseMessage, BaseViewHolder> {
    private int pendingCount;
    private boolean ready;
    /**
     * Both are computed lazily on the first bindImage call as a quarter of the screen width and
     * height. Zero means not yet measured, so the screen is read once per adapter. Together they
     * form the box that caps an image bubble's size.
     */
    int imageMaxWidth;
    int imageMaxHeight;
    /**
     * Scratch lists that browseImages and browseVideos clear and refill from imageMap and videoMap
     * on every call. Each URL list and its key list are filled from the same map, so equal indices
     * refer to the same message.
     */
    List<String> imageUrls = new ArrayList<>();
    List<String> imageKeys = new ArrayList<>();
    List<String> videoUrls = new ArrayList<>();
    List<String> videoKeys = new ArrayList<>();
    /**
     * Stays null until setChatType is called. The group and discovery-group values make
     * shouldShowAvatar return false for other people's messages. The discovery-group value also
     * forces the name flag on in bindImage and bindTextItem.
     */
    private IMChatType chatType;
    /**
     * Passed unchanged into the image and text bindings as their data model. The adapter itself
     * never reads it.
     */
    private CommonDataModel commonData;
    /**
     * Both fields are shared by every task row. bindTask overwrites them whenever a task row
     * binds, so between binds they hold the values of the last row bound, not of the row the user
     * taps. The edit button therefore writes its own row's values back before calling editTask,
     * which reads them.
     */
    private String remTime;
    private String taskUser;
    /**
     * Keyed by the create-time string, so the TreeMap keeps entries in lexicographic order of that
     * string. A second message with the same create time replaces the first one's URL. Entries
     * come from cacheImage and cacheVideo, called by every addData and setNewData override.
     */
    private Map<String, String> imageMap = new TreeMap<>();
    private Map<String, String> videoMap = new TreeMap<>();
    /**
     * Every listener is optional. Each call site checks for null, so the matching clicks do
     * nothing until the host registers a listener.
     */
    private OnCommentSubmitListener commentSubmitListener;
    private OnCancelInviteListener cancelInviteListener;
    private OnTicketRateListener ticketRateListener;
    private OnMessageSendListener messageSendListener;
    private OnTaskCompleteListener taskCompleteListener;
    /**
     * Account of the other party in a one-to-one chat. shouldShowName returns false for its
     * messages, and shouldShowAvatar returns false for other people's messages when it is empty or
     * equals the sender.
     */
    private String peerAccount;

    /**
     * layout_empty_view is the base default layout; onCreateDefViewHolder falls back to it through
     * super.onCreateDefViewHolder for type codes it does not map.
     */
    public IMMessageAdapter() {
        // An empty mutable list is passed so getData() can be used before setNewData; convert and
        // the bind methods call indexOf on it.
        super(R.layout.layout_empty_view, new ArrayList<>());
    }

    /**
     * Acts only when a send listener is registered. The adapter does not insert the new message
     * itself; the listener decides what to do with it. The new message is a user message from the
     * current user with the DEVICE_INFO_SEND type, so once added it renders through
     * bindDeviceInfoSend.
     */
    private void onDeviceInfoSend(IMBaseMessage message, View view) {
        if (messageSendListener != null) {
            IMBaseMessage sendMessage = ImMessageBuilder.buildUserMessage(mContext, BusinessType.BUSINESS_TYPE_IM, MessageType.MESSAGE_IM_DEVICE_INFO_SEND,
                    UserManagerProvider.getInstance().getCurrentUser(mContext).getId(), null);
            // The extend payload is copied unchanged, so bindDeviceInfoSend parses the same
            // DeviceInfoBean JSON that bindDeviceInfo showed. The context becomes the type code
            // wrapped in square brackets.
            sendMessage.setExtend(message.getExtend());
            sendMessage.setContext("[" + MessageType.MESSAGE_IM_DEVICE_INFO_SEND.getType() + "]");
            messageSendListener.onMessageSend(sendMessage);
        }
    }

    private void openFaq(FAQInfoBean bean, View view) {
        // The page URL is the API_H5_FAQ string resource with the bean's path appended directly,
        // with no separator added. The FAQ title becomes the page title.
        WebViewActivity.start(mContext, mContext.getString(R.string.API_H5_FAQ) + bean.getPath(), bean.getTitle());
    }

    private void submitComment(ImMessageSysFourtyEightDeviceOrServiceNotifyBinding binding, AddCommentBean addComentBean,
                               List commentList, int position, View v) {
        // Reached from the submit button of an uncommented row. Without a listener nothing happens
        // and the list is not serialized.
        if (commentSubmitListener != null) {
            // The rating bar's current progress is written into the rating bean at click time. The
            // JSON therefore reflects the stars shown when the user submits, even though the
            // rating-change listener only stamps the comment type.
            addComentBean.setEvaluate(binding.ratingBar.getProgress());
            // The whole list is serialized: it always holds the rating bean and, once a radio
            // button has been checked, the useful/useless bean, so the JSON array has one or two
            // entries.
            String data = new Gson().toJson(commentList);
            commentSubmitListener.onCommentSubmit(data, position);
        }
    }

    private void showCompleteTaskDialog(ImMessageTaskBinding binding, IMBaseMessage message, String taskID, int position, View v) {
        // The title embeds the task's displayed text after a line break. The positive button
        // carries the cancel label and the negative button carries the confirm label, so only the
        // confirm button reaches the callback below.
        DialogBuilder.create(mContext)
                .setTitle("Are you sure you want to mark the\ntask " + binding.tvTaskContent.getText().toString() + " as completed?")
                .setPositiveButton(R.string.cancel)
                .setNegativeButton(R.string.confirm)
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onNegativeClick(View view) {
                        // Without a listener, confirming just closes the dialog. The listener
                        // receives the row's message, its task id (an empty string when the
                        // payload had none) and the row index computed in convert.
                        if (taskCompleteListener != null) {
                            taskCompleteListener.onTaskComplete(message, taskID, position);
                        }
                    }
                }).show();
    }

    /**
     * Remark, user name and id come from this row. taskUser and remTime come from the adapter
     * fields, which the edit button sets from its own row before calling this.
     */
    private void editTask(ImMessageTaskBinding binding, String taskID, IMBaseMessage message, View v) {
        // The task user comes from the shared field, set by the edit button just before this call.
        // The remark and user name are read back from the row's TextViews, so they match what
        // bindTask displayed rather than the raw payload.
        CustomerTaskBean bean = new CustomerTaskBean();
        bean.setTaskUser(taskUser);
        bean.setRemark(binding.tvTaskContent.getText().toString());
        bean.setTaskUserName(binding.tvTaskUsername.getText().toString());
        bean.setRemTime(remTime);
        bean.setId(taskID);
        // The message's carrier id is passed together with the prefilled bean.
        AddOrEditTaskActivity.start(mContext, message.getCarrierId(), bean);
    }

    private void openTicket(TicketDetailBean bean, View view) {
        TicketDetailActivity.start(mContext, bean.getId());
    }

    private void submitTicketRate(ImMessageTicketRateItemBinding binding, View view) {
        // Without a listener nothing happens, not even the toast.
        if (ticketRateListener != null) {
            // Progress 0 means no star has been chosen, so a toast asks for a rating instead of
            // calling back.
            if (binding.ratingBar.getProgress() == 0) {
                ToastUtil.showShortText(mContext, "please evaluation the ticket");
            } else {
                // The ticket id comes from the ticketDetail variable that bindTicketRate set on
                // this same binding, and the score is the bar's progress boxed as an Integer.
                ticketRateListener.onTicketRate(binding.getTicketDetail().getId(), binding.ratingBar.getProgress());
            }
        }
    }

    private void openSupportTicket(TicketDetailBean bean, View view) {
        // Opens the same ticket detail screen as openTicket, reached from the support-suggest
        // row's action text.
        TicketDetailActivity.start(mContext, bean.getId());
    }

    private void cacheImage(@NonNull IMBaseMessage message) {
        // Image URLs come from resolveMessageFileUrl, while cacheVideo uses resolveMessageUrl.
        // Both are stored under the message's create time, which browseImages and browseVideos
        // later look up.
        imageMap.put(message.getCreateTime(), ImMessageBuilder.resolveMessageFileUrl(message));
    }

    private void cacheVideo(@NonNull IMBaseMessage message) {
        videoMap.put(message.getCreateTime(), ImMessageBuilder.resolveMessageUrl(message));
    }

    private void bindCustomerInfo(BaseViewHolder holder, IMBaseMessage message, int position) {
        // Shows the customer's masked email and phone as tappable text, followed by one text block
        // per registered device.
        ImMessageCustomerInfoItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setMessage(message);
        // Time-header rule shared by most bind methods: the first row always shows it. Any later
        // row looks up the item just before its own first index and shows the header only when
        // isTimeGapLarge reports more than ten minutes between the two.
        if (position > 0) {
            IMBaseMessage last = getItem(getData().indexOf(message) - 1);
            binding.setExpanded(new ObservableBoolean(isTimeGapLarge(message.getCreateTime(), last.getCreateTime())));
        } else {
            binding.setExpanded(new ObservableBoolean(true));
        }
        try {
            CustomerBaseInfo bean = JSON.parseObject(message.getExtend(), CustomerBaseInfo.class);
            binding.setCustomerInfo(bean);
            String email = bean.getEmail();
            String phone = bean.getPhone();
            // Each contact line is the label, a colon, the masked value and " \n", and it is
            // skipped when the raw value is empty. With both values empty the text is an empty
            // string and no span is added.
            String telText = (TextUtils.isEmpty(email) ? "" : mContext.getString(R.string.ticket_contact_info_email) + ":" + StringUtil.maskEmail(email) + " \n");
            telText += (TextUtils.isEmpty(phone) ? "" : mContext.getString(R.string.ticket_contact_info_phone) + ":" + StringUtil.maskPhone(phone) + " \n");
            SpannableString ss = new SpannableString(telText);
            if (!TextUtils.isEmpty(email)) {
                // The span covers the masked text, found by indexOf in the built string, but the
                // click handler uses the raw email. The user sees a masked address while the mail
                // app receives the real one.
                ss.setSpan(new PrimaryColorSpan() {
                    @Override
                    public void onClick(View widget) {
                        AppUtils.sendEmail(mContext, email);
                    }
                }, telText.indexOf(StringUtil.maskEmail(email)), telText.indexOf(StringUtil.maskEmail(email)) + StringUtil.maskEmail(email).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (!TextUtils.isEmpty(phone)) {
                // The phone line follows the same pattern: the masked number is highlighted and
                // tapping dials the unmasked number.
                ss.setSpan(new PrimaryColorSpan() {
                    @Override
                    public void onClick(View widget) {
                        AppUtils.dialPhone(mContext, phone);
                    }
                }, telText.indexOf(StringUtil.maskPhone(phone)), telText.indexOf(StringUtil.maskPhone(phone)) + StringUtil.maskPhone(phone).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.nameView.setText(ss);
            // LinkMovementMethod lets the clickable spans receive taps; without it their onClick
            // never runs.
            binding.nameView.setMovementMethod(LinkMovementMethod.getInstance());

            // A recycled holder still contains the previous customer's device views, so they are
            // cleared before this customer's devices are added.
            binding.containerLayout.removeAllViews();
            if (bean.getDeviceInfoList() != null && !bean.getDeviceInfoList().isEmpty()) {
                for (CustomerBaseDeviceInfo deviceInfo : bean.getDeviceInfoList()) {
                    View deviceView = mLayoutInflater.inflate(R.layout.im_message_customer_device, null, false);
                    // The product line falls back to the model when the product is empty. The
                    // source type is used as an index into both device_source string arrays, and
                    // an index outside an array throws. The catch below absorbs that, leaving the
                    // later devices and the contact listener unset for this bind.
                    String deviceInfoText = mContext.getString(R.string.device_product) + ":  "
                            + (TextUtils.isEmpty(deviceInfo.getProduct()) ? deviceInfo.getModel() : deviceInfo.getProduct())
                            + "\n"
                            + mContext.getString(R.string.device_model) + ":  " + deviceInfo.getModel()
                            + "\n"
                            + "S/N" + ":  " + deviceInfo.getSerialNumber()
                            + "\n"
                            + mContext.getString(R.string.device_source1) + ":  "
                            + mContext.getResources().getStringArray(R.array.device_source)[deviceInfo.getSourceType()];
                    // The seller-name and buy-date lines are appended only when non-empty, so a
                    // device with neither shows four lines.
                    if (!TextUtils.isEmpty(deviceInfo.getSourceName())) {
                        deviceInfoText += "\n" + mContext.getResources().getStringArray(R.array.device_source_second)[deviceInfo.getSourceType()] + ":  " + deviceInfo.getSourceName();
                    }
                    if (!TextUtils.isEmpty(deviceInfo.getBuyDate())) {
                        deviceInfoText += "\n" + mContext.getString(R.string.device_buy_date) + ":  " + deviceInfo.getBuyDate();
                    }
                    ((TextView) deviceView.findViewById(R.id.tv_device_info)).setText(deviceInfoText);
                    binding.containerLayout.addView(deviceView);
                }
            }

            // The contact view leads to the customer feedback screen, and openCustomerFeedback
            // does nothing without a device order id.
            binding.contactView.setOnClickListener((view) -> {
                openCustomerFeedback(bean, view);
            });
        } catch (Exception e) {
            // Any failure here, including a null or malformed payload, leaves the name text,
            // device list and contact listener as the previous binding of this holder left them.
            e.printStackTrace();
        }
        // Kept outside the try, so the message and expand flag still reach the views when parsing
        // fails.
        binding.executePendingBindings();
    }

    private void bindDeviceInfo(BaseViewHolder holder, IMBaseMessage message, int position) {
        // Shows a device card whose status icon color and connection label depend on the device
        // state.
        ImMessageDeviceInfoBinding binding = DataBindingUtil.getBinding(holder.itemView);
        try {
            DeviceInfoBean deviceInfo = JSON.parseObject(message.getExtend(), DeviceInfoBean.class);
            binding.setDeviceInfo(deviceInfo);
            binding.setMessage(message);
            if (position > 0) {
                IMBaseMessage last = getItem(getData().indexOf(message) - 1);
                binding.setExpanded(new ObservableBoolean(isTimeGapLarge(message.getCreateTime(), last.getCreateTime())));
            } else {
                binding.setExpanded(new ObservableBoolean(true));
            }
            // A null state becomes an empty string and takes the default branch, which sets only
            // the normal color and leaves the connection label as it was.
            switch (deviceInfo.getState() == null ? "" : deviceInfo.getState()) {
                case "NORMAL":
                    ((ImageView) holder.getView(R.id.iv_device_state)).setColorFilter(mContext.getResources().getColor(R.color.color_device_status_normal));
                    holder.setText(R.id.tv_connect_type, R.string.connect_type_wifi);
                    break;
                case "ALERT":
                    ((ImageView) holder.getView(R.id.iv_device_state)).setColorFilter(mContext.getResources().getColor(R.color.color_device_status_alarm));
                    holder.setText(R.id.tv_connect_type, R.string.connect_type_wifi);
                    break;
                case "OFFLINE":
                    // An offline device still gets the normal color and the BLE label when the
                    // phone currently holds a BLE connection to that serial number. Otherwise it
                    // gets the offline color and the no-connection label.
                    if (BleUtil.getInstance(mContext).isDeviceConnected(deviceInfo.getSerialNumber())) {
                        ((ImageView) holder.getView(R.id.iv_device_state)).setColorFilter(mContext.getResources().getColor(R.color.color_device_status_normal));
                        holder.setText(R.id.tv_connect_type, R.string.connect_type_ble);
                    } else {
                        ((ImageView) holder.getView(R.id.iv_device_state)).setColorFilter(mContext.getResources().getColor(R.color.color_device_status_offline));
                        holder.setText(R.id.tv_connect_type, R.string.connect_type_no_wifi_ble);
                    }
                    break;
                default:
                    ((ImageView) holder.getView(R.id.iv_device_state)).setColorFilter(mContext.getResources().getColor(R.color.color_device_status_normal));
                    break;
            }

            binding.infoLayout.setOnClickListener((view) -> {
                openDeviceDetail(deviceInfo, view);
            });
            // The price text sends this device as a new chat message through onDeviceInfoSend.
            binding.priceText.setOnClickListener((view) -> {
                onDeviceInfoSend(message, view);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.executePendingBindings();
    }

    private void bindDeviceInfoSend(BaseViewHolder holder, IMBaseMessage message, int position) {
        ImMessageDeviceInfoSendBinding binding = DataBindingUtil.getBinding(holder.itemView);
        try {
            DeviceInfoBean deviceInfo = JSON.parseObject(message.getExtend(), DeviceInfoBean.class);
            // The parsed device and the message are set first, so they still reach the views if a
            // later step throws.
            binding.setDeviceInfo(deviceInfo);
            binding.setMessage(message);
            UserBean user = UserManagerProvider.getInstance().getCurrentUser(mContext);
            // connected receives shouldShowAvatar's result and sending receives shouldShowName's,
            // both computed for the current user.
            binding.setConnected(new ObservableBoolean(shouldShowAvatar(user, message)));
            binding.setSending(new ObservableBoolean(shouldShowName(user, message)));
            binding.setUser(user);
            // The looked-up user info is the other party: the recipient when the current user sent
            // the message, otherwise the sender.
            binding.setUserInfo(UserSessionHelper.getUserInfo(mContext, TextUtils.equals(user.getId(), message.getFromAccount()) ? message.getToAccount() : message.getFromAccount()));
            if (position > 0) {
                IMBaseMessage last = getItem(getData().indexOf(message) - 1);
                // In this binding the time-header flag is stored in offlineState.
                binding.setOfflineState(new ObservableBoolean(isTimeGapLarge(message.getCreateTime(), last.getCreateTime())));
            } else {
                binding.setOfflineState(new ObservableBoolean(true));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.executePendingBindings();
    }

    private void bindImage(BaseViewHolder holder, IMBaseMessage message, int position) {
        // Measured once per adapter. For example, a 1080x2400 screen gives a 270x600 box.
        if (imageMaxWidth == 0) {
            imageMaxWidth = DisplayUtil.getInstance(mContext).getScreenWidth() / 4;
            imageMaxHeight = DisplayUtil.getInstance(mContext).getScreenHeight() / 4;
        }

        ImMessageImageItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setAdapter(this);
        binding.setMessage(message);
        if (position > 0) {
            IMBaseMessage last = getItem(getData().indexOf(message) - 1);
            binding.setLoading(new ObservableBoolean(isTimeGapLarge(message.getCreateTime(), last.getCreateTime())));
        } else {
            binding.setLoading(new ObservableBoolean(true));
        }
        UserBean user = UserManagerProvider.getInstance().getCurrentUser(mContext);
        binding.setShowName(new ObservableBoolean(shouldShowAvatar(user, message)));
        // In a discovery group the selected flag is always on; elsewhere it follows
        // shouldShowName.
        binding.setSelected(chatType == IMChatType.IM_CHAT_DISCOVERY_GROUP ? new ObservableBoolean(true) : new ObservableBoolean(shouldShowName(user, message)));
        binding.setUser(user);
        binding.setUserInfo(UserSessionHelper.getUserInfo(mContext, TextUtils.equals(user.getId(), message.getFromAccount()) ? message.getToAccount() : message.getFromAccount()));

        // The extend field holds "width,height" of the image
        int imgWidth = 0, imgHeight = 0;
        // The extend is split on commas. Anything other than exactly two parts, or parts that do
        // not parse as numbers, leaves both sizes at 0. Float parsing accepts values such as
        // "640.0,480.0" and truncates the fractions.
        if (!TextUtils.isEmpty(message.getExtend())) {
            String[] vals = message.getExtend().split(",");
            if (vals.length == 2) {
                try {
                    imgWidth = Float.valueOf(vals[0]).intValue();
                    imgHeight = Float.valueOf(vals[1]).intValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Layout params are written on every bind, including WRAP_CONTENT when the size is
        // unknown, so a recycled badge does not keep the previous image's dimensions.
        if (imgHeight == 0 || imgWidth == 0) {
            binding.badge.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.badge.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // Fits the image inside the max box while keeping its aspect ratio. With a 270x600 box
            // and a 1000x500 image, 0.45 is not greater than 2.0, so the width is 270 and the
            // height is 500 / (1000 / 270) = 135. A 300x900 image has ratio 0.33, below 0.45, so
            // the height is 600 and the width is 300 / (900 / 600) = 200.
            if (imageMaxWidth / (float) imageMaxHeight > imgWidth / (float) imgHeight) {
                binding.badge.getLayoutParams().height = imageMaxHeight;
                binding.badge.getLayoutParams().width = (int) (imgWidth / ((float) imgHeight / (float) imageMaxHeight));
            } else {
                binding.badge.getLayoutParams().height = (int) (imgHeight / ((float) imgWidth / (float) imageMaxWidth));
                binding.badge.getLayoutParams().width = imageMaxWidth;
            }
        }

        Logger.error("=====================", binding.badge.getPaddingLeft() + "," + binding.badge.getPaddingRight() + "," + binding.badge.getPaddingTop() + "," + binding.badge.getPaddingBottom());
        binding.setChatType(chatType);
        // addOnClickListener makes these child views report to the base adapter's item-child click
        // listener, so the host handles the avatar and resend taps.
        holder.addOnClickListener(R.id.iv_head);
        // sending mirrors message.isSuccess() and selectable mirrors message.isShowLoading().
        binding.setSending(new ObservableBoolean(message.isSuccess()));
        binding.setSelectable(new ObservableBoolean(message.isShowLoading()));
        binding.setDataModel(commonData);
        holder.addOnClickListener(R.id.tv_resend);
        binding.executePendingBindings();
    }

    private void bindLinkText(BaseViewHolder holder, IMBaseMessage message, int position) {
        // Renders system text whose extend is a JSON array of link descriptions that add spans to
        // the message context.
        ImMessageLinkTextBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setMessage(message);
        if (position > 0) {
            IMBaseMessage last = getItem(getData().indexOf(message) - 1);
            binding.setTimeVisible(new ObservableBoolean(isTimeGapLarge(message.getCreateTime(), last.getCreateTime())));
        } else {
            binding.setTimeVisible(new ObservableBoolean(true));
        }
        SpannableString ss = new SpannableString(message.getContext());
        try {
            List<IMLinkTextBean> list = JSON.parseArray(message.getExtend(), IMLinkTextBean.class);
            // Each entry's text is located by its first occurrence in the context, so repeated
            // text gets spans only on its first copy. An entry with a type gets a clickable span;
            // if its style is also "underline", no further style span is added. Any other
            // non-empty style adds a style span.
            for (IMLinkTextBean bean : list) {
                if (!TextUtils.isEmpty(bean.getType())) {
                    ss.setSpan(IMLinkTextBean.getClickableSpan(bean), message.getContext().indexOf(bean.getText()), message.getContext().indexOf(bean.getText()) + bean.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (TextUtils.equals(bean.getStyle(), "underline")) {
                        continue;
                    }
                }
                if (!TextUtils.isEmpty(bean.getStyle())) {
                    ss.setSpan(IMLinkTextBean.getStyleSpan(bean), message.getContext().indexOf(bean.getText()), message.getContext().indexOf(bean.getText()) + bean.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
            // If an entry's text is not found, indexOf returns -1 and setSpan throws. Spans added
            // before that stay, later entries are skipped, and the text is still set below.
            e.printStackTrace();
        }
        binding.content.setText(ss);
        // LinkMovementMethod is needed for the clickable spans built above to react to taps.
        binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        binding.executePendingBindings();
    }


    private void bindFaq(BaseViewHolder holder, IMBaseMessage message, int position) {
        // Builds one tappable row per FAQ JSON string, each opening its page through openFaq. Rows
        // are inflated against the root only for layout params and then added explicitly, and the
        // root is cleared first so a recycled holder does not stack rows. No time header is
        // computed and no pending bindings are flushed here.
        ImMessageFaqBinding binding = DataBindingUtil.getBinding(holder.itemView);
        List<String> faqList = message.getFaqExtend();
        binding.root.removeAllViews();
        for (int i = 0; i < faqList.size(); i++) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.im_message_faq_item, binding.root, false);
            FAQInfoBean faq = JSON.parseObject(faqList.get(i), FAQInfoBean.class);
            TextView tv = v.findViewById(R.id.tv);
            tv.setText(faq.getTitle());
            tv.setOnClickListener((view) -> {
                openFaq(faq, view);
            });
            binding.root.addView(v);
        }

    }

    private void bindForwardChat(BaseViewHolder holder, IMBaseMessage message, int position) {
        // Agent-side event line that names who invited, transferred, accepted, left or joined.
        ImMessageForwardChatBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setMessage(message);
        if (position > 0) {
            IMBaseMessage last = getItem(getData().indexOf(message) - 1);
            binding.setShowTime(new ObservableBoolean(isTimeGapLarge(message.getCreateTime(), last.getCreateTime())));
        } else {
            binding.setShowTime(new ObservableBoolean(true));
        }

        // Accept, leave and join use an empty name when the sender name is empty, while invite and
        // forward join both names directly. Codes outside these five leave tv_content as the
        // layout or the previous row set it.
        switch (MessageType.mapCode(message.getMsgType())) {
            case MESSAGE_IM_MSG_INVITE_EVENT:
                holder.setText(R.id.tv_content, message.getFromAccountName() + " has invited " + message.getToAccountName() + " into the chat");
                break;
            case MESSAGE_IM_MSG_FORWARD_EVENT:
                holder.setText(R.id.tv_content, message.getFromAccountName() + " transferred the chat to " + message.getToAccountName());
                break;
            case MESSAGE_IM_MSG_TICKET_TALK_EVENT:
                holder.setText(R.id.tv_content, (TextUtils.isEmpty(message.getFromAccountName()) ? "" : message.getFromAccountName()) + " has accepted the chat");
                break;
            case MESSAGE_IM_MSG_LEAVE_CHAT_EVENT:
                holder.setText(R.id.tv_content, (TextUtils.isEmpty(message.getFromAccountName()) ? "" : message.getFromAccountName()) + " has leave the chat");
                break;
            case MESSAGE_IM_MSG_JOIN_CHAT_EVENT:
                holder.setText(R.id.tv_content, (TextUtils.isEmpty(message.getFromAccountName()) ? "" : message.getFromAccountName()) + " has join the chat");
                break;
        }

    }

    private void bindComment(BaseViewHolder holder, IMBaseMessage message, int position) {
        // One layout serves three notify types and two comment types. A non-empty extend means a
        // comment already exists, so the row becomes read-only and shows the stored result;
        // otherwise the row collects a new rating and submits it.
        ImMessageSysFourtyEightDeviceOrServiceNotifyBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setMessage(message);
        if (position > 0) {
            IMBaseMessage last = getItem(getData().indexOf(message) - 1);
            binding.setShowTime(new ObservableBoolean(isTimeGapLarge(message.getCreateTime(), last.getCreateTime())));
        } else {
            binding.setShowTime(new ObservableBoolean(true));
        }

        boolean hasAddComment = !TextUtils.isEmpty(message.getExtend());
        binding.ratingBar.setIsIndicator(hasAddComment);
        // The list and both beans are created per bind and captured by the listeners, so choices
        // not yet submitted are lost whenever the row is rebound.
        List addComentList = new ArrayList();
        AddCommentBean ratingComment = new AddCommentBean();
        AddCommentBean usefulComment = new AddCommentBean();
        addComentList.clear();
        // A fresh model per bind keeps one row's stored rating or flags out of the next row that
        // reuses this holder.
        CommonDataModel commentModel = new CommonDataModel();
        binding.setDataModel(commentModel);
        if (hasAddComment) {
            binding.usefulButton.setClickable(false);
            binding.uselessButton.setClickable(false);
            binding.submitButton.setVisibility(View.GONE);
            // 加星
            if (message.getMsgType() == MessageType.MESSAGE_IM_MSG_STAR_COMMENT.getCode() || message.getMsgType() == MessageType.MESSAGE_IM_MSG_FOURTY_EIGHT_NOTIFY.getCode()) {
                binding.usefulGroup.setVisibility(View.GONE);
                binding.deviceTitle.setVisibility(View.GONE);
                binding.commentedLabel.setVisibility(View.VISIBLE);
                binding.serviceTitle.setVisibility(View.VISIBLE);
                binding.ratingBar.setVisibility(View.VISIBLE);
            }
            // Star comments and 48-hour service notices show only the service rating. Device
            // comments and 48-hour device notices show only the useful/useless group, and the
            // combined notice shows both sections.
            if (message.getMsgType() == MessageType.MESSAGE_IM_MSG_DEVICE_COMMENT.getCode() || message.getMsgType() == MessageType.MESSAGE_IM_MSG_FOURTY_EIGHT_NOTIFY_DEVICE.getCode()) {
                binding.usefulGroup.setVisibility(View.VISIBLE);
                binding.deviceTitle.setVisibility(View.VISIBLE);
                binding.commentedLabel.setVisibility(View.GONE);
                binding.serviceTitle.setVisibility(View.GONE);
                binding.ratingBar.setVisibility(View.GONE);
            }
            if (message.getMsgType() == MessageType.MESSAGE_IM_MSG_FOURTY_EIGHT_NOTIFY_DEVICE_OR_SERVICE.getCode()) {
                binding.usefulGroup.setVisibility(View.VISIBLE);
                binding.deviceTitle.setVisibility(View.VISIBLE);
                binding.commentedLabel.setVisibility(View.VISIBLE);
                binding.serviceTitle.setVisibility(View.VISIBLE);
                binding.ratingBar.setVisibility(View.VISIBLE);
            }
            String extend = message.getExtend();
            try {
                // The payload shape depends on the type: STAR_COMMENT and DEVICE_COMMENT hold one
                // comment object, and the notify types hold an array. commentType 0 is a star
                // rating copied to data8; any other type sets flag2 for evaluate 0 and flag1
                // otherwise. For example, an array with a type-0 evaluate-4 entry and a type-1
                // evaluate-0 entry sets data8 to 4 and flag2.
                if (message.getMsgType() == MessageType.MESSAGE_IM_MSG_STAR_COMMENT.getCode() || message.getMsgType() == MessageType.MESSAGE_IM_MSG_DEVICE_COMMENT.getCode()) {
                    AddCommentBean bean = new Gson().fromJson(extend, AddCommentBean.class);
                    if (bean.getCommentType() == 0) {
                        commentModel.setData8(bean.getEvaluate());
                    } else {
                        if (bean.getEvaluate() == 0) {
                            commentModel.setFlag2(true);
                        } else {
                            commentModel.setFlag1(true);
                        }
                    }
                } else {
                    List<AddCommentBean> list = JSON.parseArray(extend, AddCommentBean.class);
                    for (AddCommentBean bean : list) {
                        if (bean.getCommentType() == 0) {
                            commentModel.setData8(bean.getEvaluate());
                            continue;
                        }
                        if (bean.getEvaluate() == 0) {
                            commentModel.setFlag2(true);
                        } else {
                            commentModel.setFlag1(true);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Buttons become clickable and submit visible again, which matters when this holder
            // last showed a commented row. Only the three notify types adjust section visibility;
            // comment types reaching this branch keep whatever visibility the holder had.
            binding.usefulButton.setClickable(true);
            binding.uselessButton.setClickable(true);
            binding.submitButton.setVisibility(View.VISIBLE);
            if (message.getMsgType() == MessageType.MESSAGE_IM_MSG_FOURTY_EIGHT_NOTIFY_DEVICE.getCode()) {
                binding.serviceTitle.setVisibility(View.GONE);
                binding.ratingBar.setVisibility(View.GONE);
                binding.deviceTitle.setVisibility(View.VISIBLE);
                binding.usefulGroup.setVisibility(View.VISIBLE);
            } else if (message.getMsgType() == MessageType.MESSAGE_IM_MSG_FOURTY_EIGHT_NOTIFY.getCode()) {
                binding.serviceTitle.setVisibility(View.VISIBLE);
                binding.ratingBar.setVisibility(View.VISIBLE);
                binding.deviceTitle.setVisibility(View.GONE);
                binding.usefulGroup.setVisibility(View.GONE);
            } else if (message.getMsgType() == MessageType.MESSAGE_IM_MSG_FOURTY_EIGHT_NOTIFY_DEVICE_OR_SERVICE.getCode()) {
                binding.serviceTitle.setVisibility(View.VISIBLE);
                binding.ratingBar.setVisibility(View.VISIBLE);
                binding.deviceTitle.setVisibility(View.VISIBLE);
                binding.usefulGroup.setVisibility(View.VISIBLE);
            }
            // A rating change only stamps commentType 0 and mirrors the value into the model. The
            // evaluate value itself is read from the bar in submitComment.
            binding.ratingBar.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChanged(AndRatingBar ratingBar, float rating) {
                    ratingComment.setCommentType(0);
                    commentModel.setData8(rating);
                }
            });
            // The rating bean joins the list before any star is touched, so a submission always
            // carries it.
            ratingComment.setRoomId(message.getCarrierId());
            addComentList.add(ratingComment);
            binding.submitButton.setOnClickListener((view) -> {
                submitComment(binding, ratingComment, addComentList, position, view);
            });
        }
        // Attached in both branches. Removing the bean before adding it keeps usefulComment in the
        // list at most once however often the choice changes. tab_useful stores evaluate 0 and the
        // other option stores 1.
        binding.usefulGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                addComentList.remove(usefulComment);
                usefulComment.setCommentType(1);
                usefulComment.setRoomId(message.getCarrierId());
                if (checkedId == R.id.tab_useful) {
                    usefulComment.setEvaluate(0);
                } else {
                    usefulComment.setEvaluate(1);
                }
                addComentList.add(usefulComment);
            }
        });
        binding.executePendingBindings();
    }


    /**
     * Invite and forward reminders are shown only to the sender. For everyone else the row is
     * shrunk to 0x0, since onCreateDefViewHolder has already given it a real layout.
     */
    private void bindInviteRemind(BaseViewHolder holder, IMBaseMessage message, int position) {
        ImMessageTextInviteRemindItemBinding binding = DataBindingUtil.getBinding(holder.itemView);

        if (UserManagerProvider.getInstance().getCurrentUser(mContext).getId().equals(message.getFromAccount())) {
            // Layout params and visibility are restored explicitly, because this holder may
            // previously have been shrunk for another user's reminder.
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setLayoutParams(lp);
            holder.itemView.setVisibility(View.VISIBLE);

            String tips = String.format(mContext.getResources().getString(R.string.cancel_invite), message.getToAccountName());
            SpannableString ss = new SpannableString(tips);
            // The last 18 characters of the formatted string are colored and made clickable. A tap
            // forwards this message to the cancel-invite listener if one is set.
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#289AFD")), ss.length() - 18, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new PrimaryColorSpan() {
                @Override
                public void onClick(View widget) {

                    if (cancelInviteListener != null) {
                        cancelInviteListener.onCancelInvite(message);
                    }
                }
            }, ss.length() - 18, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.inviteText.setText(ss);
            // LinkMovementMethod is what routes taps on the invite text to the span's onClick.
            binding.inviteText.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // This branch only shrinks the row; the invite text keeps whatever it last displayed.
            lp.height = 0;
            lp.width = 0;
            holder.itemView.setLayoutParams(lp);
        }
        binding.executePendingBindings();
    }

    private void bindTwentyFourNotify(BaseViewHolder holder, IMBaseMessage message, int position) {
        // Notice row that binds only the message and the time-header flag.
        ImMessageSysTwentyFourServiceNotifyBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setMessage(message);
        if (position > 0) {
            IMBaseMessage last = getItem(getData().indexOf(message) - 1);
            binding.setTimeVisible(new ObservableBoolean(isTimeGapLarge(message.getCreateTime(), last.getCreateTime())));
        } else {
            binding.setTimeVisible(new ObservableBoolean(true));
        }

        binding.executePendingBindings();
    }

    private void bindTagsEvent(BaseViewHolder holder, IMBaseMessage message, int position) {
        // Tag-change line for agents; the time-header flag goes into selected.
        ImMessageTagsEventBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setMessage(message);
        if (position > 0) {
            IMBaseMessage last = getItem(getData().indexOf(message) - 1);
            binding.setSelected(new ObservableBoolean(isTimeGapLarge(message.getCreateTime(), last.getCreateTime())));
        } else {
            binding.setSelected(new ObservableBoolean(true));
        }

        // The binding is flushed before the content text is written, so the text set below goes
        // straight onto the view after the binding's own updates.
        binding.executePendingBindings();


        String extend = message.getExtend();
        // Missing keys or an unparsable payload leave both names as empty strings. The values are
        // cast to String, so a non-string value also ends in the catch.
        String tagName = "";
        String oldTagName = "";
        try {
            JSONObject extendJson = new JSONObject(extend);
            if (extendJson.has("tagName")) {
                tagName = (String) extendJson.get("tagName");
            }
            if (extendJson.has("oldTagName")) {
                oldTagName = (String) extendJson.get("oldTagName");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (message.getMsgType() == MessageType.MESSAGE_IM_MSG_CREATED_USER_TAG.getCode()) {
            binding.content.setText(message.getFromAccountName() + " added the Tag " + tagName);
        } else if (message.getMsgType() == MessageType.MESSAGE_IM_MSG_CHANGED_USER_TAG.getCode()) {
            binding.content.setText(message.getFromAccountName() + " changed " + oldTagName + " to " + tagName);
        } else {
            // Any code other than created or changed reaching here, which through convert means
            // DELETED_USER_TAG, produces the deleted sentence.
            binding.content.setText(message.getFromAccountName() + " deleted the Tag " + tagName);
        }
    }

    private void bindTask(BaseViewHolder holder, IMBaseMessage message, int position) {
        // Task event card whose icon, text and buttons depend on the payload's status and on the
        // message type.
        ImMessageTaskBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setMessage(message);
        if (position > 0) {
            IMBaseMessage last = getItem(getData().indexOf(message) - 1);
            binding.setTimeVisible(new ObservableBoolean(isTimeGapLarge(message.getCreateTime(), last.getCreateTime())));
        } else {
            binding.setTimeVisible(new ObservableBoolean(true));
        }

        UserBean user = UserManagerProvider.getInstance().getCurrentUser(mContext);
        binding.setIsSender(new ObservableBoolean(shouldShowAvatar(user, message)));
        binding.setContentVisible(new ObservableBoolean(true));
        binding.setSender(user);
        // This local BaseUserInfoBean shadows the String field of the same name, which is why the
        // field is written as this.taskUser below.
        BaseUserInfoBean taskUser = UserSessionHelper.getUserInfo(mContext, TextUtils.equals(user.getId(), message.getFromAccount()) ? message.getToAccount() : message.getFromAccount());
        binding.setUserInfo(taskUser);
        binding.executePendingBindings();

        String extend = message.getExtend();
        try {
            JSONObject extendJson = new JSONObject(extend);
            if (extendJson.has("remTime")) {
                // Writes the shared field as a side effect of binding, overwriting whatever an
                // earlier task row stored.
                remTime = (String) extendJson.get("remTime");
                binding.tvTaskRemindTime.setText(DateUtil.formatIsoDateTimeLocalized(remTime));
            }
            if (extendJson.has("remark")) {
                String remark = (String) extendJson.get("remark");
                binding.tvTaskContent.setText(remark);
            }
            if (extendJson.has("taskUserName")) {
                String userName = (String) extendJson.get("taskUserName");
                binding.tvTaskUsername.setText(userName);
            }
            if (extendJson.has("taskUser")) {
                this.taskUser = (String) extendJson.get("taskUser");
            }

            // The status must be a JSON integer; another value type throws ClassCastException, and
            // the catch then skips everything after it, including the click listeners. Status 1
            // always shows the create icon and both buttons. Status 0 shows both buttons with an
            // icon chosen by type, and statuses 2 and 3 hide the buttons, with 2 adding the
            // completed sentence and 3 the deleted one. Any other status changes nothing, so a
            // recycled view keeps the previous row's state.
            if (extendJson.has("status")) {
                Integer taskState = (Integer) extendJson.get("status");
                if (taskState != null) {
                    if (taskState == 1) {
                        binding.ivTaskState.setImageResource(R.drawable.icon_task_create);
                        binding.btnComplete.setVisibility(View.VISIBLE);
                        binding.btnEdit.setVisibility(View.VISIBLE);
                        if (message.getMsgType() == MessageType.MESSAGE_IM_MSG_CREATED_TASK.getCode()) {
                            // The actor is the current user's name when they sent the event,
                            // otherwise the looked-up other party's name.
                            binding.nameView.setText((TextUtils.equals(user.getId(), message.getFromAccount()) ? user.getName() : taskUser.getName()) + " created the task");
                        }
                        if (message.getMsgType() == MessageType.MESSAGE_IM_MSG_CHANGED_TASK.getCode()) {
                            binding.nameView.setText((TextUtils.equals(user.getId(), message.getFromAccount()) ? user.getName() : taskUser.getName()) + " changed the task");
                        }
                    } else if (taskState == 0) {
                        binding.btnComplete.setVisibility(View.VISIBLE);
                        binding.btnEdit.setVisibility(View.VISIBLE);
                        if (message.getMsgType() == MessageType.MESSAGE_IM_MSG_CREATED_TASK.getCode()) {
                            binding.nameView.setText((TextUtils.equals(user.getId(), message.getFromAccount()) ? user.getName() : taskUser.getName()) + " created the task");
                            binding.ivTaskState.setImageResource(R.drawable.icon_task_create);
                        }
                        if (message.getMsgType() == MessageType.MESSAGE_IM_MSG_CHANGED_TASK.getCode()) {
                            binding.nameView.setText((TextUtils.equals(user.getId(), message.getFromAccount()) ? user.getName() : taskUser.getName()) + " changed the task");
                            binding.ivTaskState.setImageResource(R.drawable.icon_task_create);
                        }
                        if (message.getMsgType() == MessageType.MESSAGE_IM_MSG_TASK_REMIND_TIME_ARRIVED.getCode()) {
                            binding.ivTaskState.setImageResource(R.drawable.icon_task_remind);
                            binding.nameView.setText((TextUtils.equals(user.getId(), message.getFromAccount()) ? user.getName() : taskUser.getName()) + ", the task is due");
                        }
                    } else if (taskState == 2) {
                        binding.btnComplete.setVisibility(View.GONE);
                        binding.btnEdit.setVisibility(View.GONE);
                        if (message.getMsgType() == MessageType.MESSAGE_IM_MSG_CREATED_TASK.getCode()) {
                            binding.nameView.setText((TextUtils.equals(user.getId(), message.getFromAccount()) ? user.getName() : taskUser.getName()) + " created the task");
                            binding.ivTaskState.setImageResource(R.drawable.icon_task_create);
                        }
                        if (message.getMsgType() == MessageType.MESSAGE_IM_MSG_CHANGED_TASK.getCode()) {
                            binding.nameView.setText((TextUtils.equals(user.getId(), message.getFromAccount()) ? user.getName() : taskUser.getName()) + " changed the task");
                            binding.ivTaskState.setImageResource(R.drawable.icon_task_create);
                        }
                        if (message.getMsgType() == MessageType.MESSAGE_IM_MSG_COMPLETED_TASK.getCode()) {
                            binding.ivTaskState.setImageResource(R.drawable.icon_task_complete);
                            binding.nameView.setText((TextUtils.equals(user.getId(), message.getFromAccount()) ? user.getName() : taskUser.getName()) + " completed the task");
                        }
                        if (message.getMsgType() == MessageType.MESSAGE_IM_MSG_TASK_REMIND_TIME_ARRIVED.getCode()) {
                            binding.ivTaskState.setImageResource(R.drawable.icon_task_remind);
                            binding.nameView.setText((TextUtils.equals(user.getId(), message.getFromAccount()) ? user.getName() : taskUser.getName()) + ", the task is due");
                        }
                    } else if (taskState == 3) {
                        binding.btnComplete.setVisibility(View.GONE);
                        binding.btnEdit.setVisibility(View.GONE);
                        if (message.getMsgType() == MessageType.MESSAGE_IM_MSG_CREATED_TASK.getCode()) {
                            binding.nameView.setText((TextUtils.equals(user.getId(), message.getFromAccount()) ? user.getName() : taskUser.getName()) + " created the task");
                            binding.ivTaskState.setImageResource(R.drawable.icon_task_create);
                        }
                        if (message.getMsgType() == MessageType.MESSAGE_IM_MSG_CHANGED_TASK.getCode()) {
                            binding.nameView.setText((TextUtils.equals(user.getId(), message.getFromAccount()) ? user.getName() : taskUser.getName()) + " changed the task");
                            binding.ivTaskState.setImageResource(R.drawable.icon_task_create);
                        }
                        if (message.getMsgType() == MessageType.MESSAGE_IM_MSG_DELETED_TASK.getCode()) {
                            binding.nameView.setText((TextUtils.equals(user.getId(), message.getFromAccount()) ? user.getName() : taskUser.getName()) + " deleted the task");
                            binding.ivTaskState.setImageResource(R.drawable.icon_task_del);
                        }
                        if (message.getMsgType() == MessageType.MESSAGE_IM_MSG_TASK_REMIND_TIME_ARRIVED.getCode()) {
                            binding.ivTaskState.setImageResource(R.drawable.icon_task_remind);
                            binding.nameView.setText((TextUtils.equals(user.getId(), message.getFromAccount()) ? user.getName() : taskUser.getName()) + ", the task is due");
                        }
                    }

                }
            }

            // Captured per row, so the click handlers use this row's id and values rather than the
            // shared fields that later binds overwrite. A missing id becomes an empty string, and
            // missing time or user become null.
            String taskID = extendJson.has("userTaskId") ? (String) extendJson.get("userTaskId") : "";
            String rowRemTime = extendJson.has("remTime") ? (String) extendJson.get("remTime") : null;
            String rowTaskUser = extendJson.has("taskUser") ? (String) extendJson.get("taskUser") : null;
            binding.btnComplete.setOnClickListener((view) -> {
                showCompleteTaskDialog(binding, message, taskID, position, view);
            });
            binding.btnEdit.setOnClickListener((view) -> {
                // Restoring both fields right before editTask makes the editor receive this row's
                // reminder time and task user.
                remTime = rowRemTime;
                this.taskUser = rowTaskUser;
                editTask(binding, taskID, message, view);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void bindFacebookTab(BaseViewHolder holder, IMBaseMessage message, int position) {
        // Notice row; the adapter itself is handed to the binding as a variable, and the
        // time-header flag goes into showFlag.
        ImMessageFacebookTabBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setMessage(message);
        if (position > 0) {
            IMBaseMessage last = getItem(getData().indexOf(message) - 1);
            binding.setShowFlag(new ObservableBoolean(isTimeGapLarge(message.getCreateTime(), last.getCreateTime())));
        } else {
            binding.setShowFlag(new ObservableBoolean(true));
        }
        binding.setAdapter(this);
        binding.executePendingBindings();
    }

    private void bindTextItem(BaseViewHolder holder, IMBaseMessage message, int position) {
        ImMessageTextItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setMessage(message);
        UserBean user = UserManagerProvider.getInstance().getCurrentUser(mContext);
        // isFailed receives shouldShowAvatar's result. isSending receives shouldShowName's, except
        // in discovery groups where it is always on.
        binding.setIsFailed(new ObservableBoolean(shouldShowAvatar(user, message)));
        binding.setIsSending(chatType == IMChatType.IM_CHAT_DISCOVERY_GROUP ? new ObservableBoolean(true) : new ObservableBoolean(shouldShowName(user, message)));
        binding.setUser(user);
        binding.setUserInfo(UserSessionHelper.getUserInfo(mContext, TextUtils.equals(user.getId(), message.getFromAccount()) ? message.getToAccount() : message.getFromAccount()));
        if (position > 0) {
            IMBaseMessage last = getItem(getData().indexOf(message) - 1);
            // In this binding the time-header flag is stored in isRecalled.
            binding.setIsRecalled(new ObservableBoolean(isTimeGapLarge(message.getCreateTime(), last.getCreateTime())));
        } else {
            binding.setIsRecalled(new ObservableBoolean(true));
        }
        binding.setChatType(chatType);
        // isMine mirrors isSuccess and isRead mirrors isShowLoading.
        binding.setIsMine(new ObservableBoolean(message.isSuccess()));
        binding.setIsRead(new ObservableBoolean(message.isShowLoading()));
        binding.setDataModel(commonData);
        holder.addOnClickListener(R.id.iv_head);
        holder.addOnClickListener(R.id.tv_resend);
        binding.executePendingBindings();

        // For chat mode 1 with a non-empty, parseable extend, the body text is replaced by
        // "Content:" followed by the message context.
        if (message.getChatMode() != null && message.getChatMode().intValue() == 1) {
            String extend = message.getExtend();
            String fromAccount = "";
            String toAccount = "";
            String subject = "";
            if (!TextUtils.isEmpty(extend)) {
                try {
                    JSONObject extendJson = new JSONObject(extend);
                    if (extendJson.has("fromAccount")) {
                        fromAccount = (String) extendJson.get("fromAccount");
                    }
                    if (extendJson.has("toAccount")) {
                        toAccount = (String) extendJson.get("toAccount");
                    }
                    if (extendJson.has("subject")) {
                        subject = (String) extendJson.get("subject");
                    }
                    binding.contentText.setText("Content:" + message.getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (message.getChatMode() != null && message.getChatMode().intValue() == 2) {

        }

        // Runs after executePendingBindings, so the emoji pass reads the text that the binding or
        // the mode-1 branch placed in the view.
        applyEmoji(binding.contentText);
    }

    private void bindSysText(BaseViewHolder holder, IMBaseMessage message, int position) {
        ImMessageSysTextBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setMessage(message);
        if (position > 0) {
            IMBaseMessage last = getItem(getData().indexOf(message) - 1);
            binding.setTimeVisible(new ObservableBoolean(isTimeGapLarge(message.getCreateTime(), last.getCreateTime())));
        } else {
            binding.setTimeVisible(new ObservableBoolean(true));
        }
        binding.executePendingBindings();
    }

    private void bindSysTextFinish(BaseViewHolder holder, IMBaseMessage message, int position) {
        // Ticket-finished notice; only the message and the time-header flag are bound.
        ImMessageSysTextBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setMessage(message);
        if (position > 0) {
            IMBaseMessage last = getItem(getData().indexOf(message) - 1);
            binding.setTimeVisible(new ObservableBoolean(isTimeGapLarge(message.getCreateTime(), last.getCreateTime())));
        } else {
            binding.setTimeVisible(new ObservableBoolean(true));
        }
        binding.executePendingBindings();
    }

    private void bindTicketInfo(BaseViewHolder holder, IMBaseMessage message, int position) {
        // Ticket summary card. The phone tip goes into addressText and the email tip into
        // dateText; each is a formatted string whose first occurrence of the raw value becomes
        // tappable.
        ImMessageTicketInfoItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setMessage(message);
        if (position > 0) {
            IMBaseMessage last = getItem(getData().indexOf(message) - 1);
            binding.setIsExpanded(new ObservableBoolean(isTimeGapLarge(message.getCreateTime(), last.getCreateTime())));
        } else {
            binding.setIsExpanded(new ObservableBoolean(true));
        }
        try {
            TicketDetailBean bean = JSON.parseObject(message.getExtend(), TicketDetailBean.class);
            binding.setTicket(bean);
            // The creator's info is looked up from the ticket's creator field, not from the
            // message sender.
            binding.setUserInfo(UserSessionHelper.getUserInfo(mContext, bean.getCreater()));
            if (!TextUtils.isEmpty(bean.getPhone())) {
                String phoneTips = String.format(mContext.getString(R.string.ticket_msg_phone), bean.getPhone());
                SpannableString ss = new SpannableString(phoneTips);
                ss.setSpan(new PrimaryColorSpan() {
                    @Override
                    public void onClick(View widget) {

                        AppUtils.dialPhone(mContext, bean.getPhone());
                    }
                }, phoneTips.indexOf(bean.getPhone()), phoneTips.indexOf(bean.getPhone()) + bean.getPhone().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.addressText.setText(ss);
                binding.addressText.setMovementMethod(LinkMovementMethod.getInstance());
            }
            if (!TextUtils.isEmpty(bean.getEmail())) {
                String emailTips = String.format(mContext.getString(R.string.ticket_msg_email), bean.getEmail());
                SpannableString ss = new SpannableString(emailTips);
                ss.setSpan(new PrimaryColorSpan() {
                    @Override
                    public void onClick(View widget) {

                        AppUtils.sendEmail(mContext, bean.getEmail());
                    }
                }, emailTips.indexOf(bean.getEmail()), emailTips.indexOf(bean.getEmail()) + bean.getEmail().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.dateText.setText(ss);
                binding.dateText.setMovementMethod(LinkMovementMethod.getInstance());
            }

            binding.contentText.setOnClickListener((view) -> {
                openTicket(bean, view);
            });
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the click listener is cleared, so a recycled row does not open the
            // previous ticket. Any spans already set during this bind stay.
            binding.contentText.setOnClickListener(null);
        }
        binding.executePendingBindings();
    }

    private void bindTicketRate(BaseViewHolder holder, IMBaseMessage message, int position) {
        // Rating row for an ended ticket. There is no try here, so the payload is parsed and read
        // directly.
        ImMessageTicketRateItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        TicketDetailBean bean = JSON.parseObject(message.getExtend(), TicketDetailBean.class);
        binding.setTicketDetail(bean);
        // A non-null score means the ticket was already rated: the bar becomes a read-only
        // indicator showing it. Otherwise the bar resets to 0 and the rating container is hidden
        // for support users and shown to everyone else.
        boolean isReaded = bean.getScore() != null;
        binding.ratingBar.setIsIndicator(isReaded);

        if (isReaded) {
            binding.ratingBar.setProgress(bean.getScore());
        } else {
            binding.ratingBar.setProgress(0);
            if (UserSessionHelper.isSupportUser(mContext)) {
                binding.containerLayout.setVisibility(View.GONE);
            } else {
                binding.containerLayout.setVisibility(View.VISIBLE);
            }
        }

        // The rating label acts as the submit control; submitTicketRate rejects a zero rating with
        // a toast.
        binding.ratingLabel.setOnClickListener((view) -> {
            submitTicketRate(binding, view);
        });
        binding.executePendingBindings();
    }

    private void bindTicketSupportSuggest(BaseViewHolder holder, IMBaseMessage message, int position) {
        // Support-suggestion variant of the ticket card. selected receives shouldShowAvatar's
        // result, expanded receives shouldShowName's, and resolved holds the time-header flag.
        ImMessageTicketInfoSupportSuggestItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setMessage(message);
        UserBean user = UserManagerProvider.getInstance().getCurrentUser(mContext);
        binding.setSelected(new ObservableBoolean(shouldShowAvatar(user, message)));
        binding.setExpanded(new ObservableBoolean(shouldShowName(user, message)));
        binding.setUser(user);
        binding.setSupportUserInfo(UserSessionHelper.getUserInfo(mContext, TextUtils.equals(user.getId(), message.getFromAccount()) ? message.getToAccount() : message.getFromAccount()));

        if (position > 0) {
            IMBaseMessage last = getItem(getData().indexOf(message) - 1);
            binding.setResolved(new ObservableBoolean(isTimeGapLarge(message.getCreateTime(), last.getCreateTime())));
        } else {
            binding.setResolved(new ObservableBoolean(true));
        }

        try {
            TicketDetailBean bean = JSON.parseObject(message.getExtend(), TicketDetailBean.class);
            binding.setTicketDetail(bean);
            binding.setUserInfo(UserSessionHelper.getUserInfo(mContext, bean.getCreater()));
            if (!TextUtils.isEmpty(bean.getPhone())) {
                String phoneTips = String.format(mContext.getString(R.string.ticket_msg_phone), bean.getPhone());
                SpannableString ss = new SpannableString(phoneTips);
                ss.setSpan(new PrimaryColorSpan() {
                    @Override
                    public void onClick(View widget) {

                        AppUtils.dialPhone(mContext, bean.getPhone());
                    }
                }, phoneTips.indexOf(bean.getPhone()), phoneTips.indexOf(bean.getPhone()) + bean.getPhone().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Here the phone tip goes into labelText and the email tip into nameText, again
                // spanning the first occurrence of the raw value.
                binding.labelText.setText(ss);
                binding.labelText.setMovementMethod(LinkMovementMethod.getInstance());
            }
            if (!TextUtils.isEmpty(bean.getEmail())) {
                String phoneTips = String.format(mContext.getString(R.string.ticket_msg_email), bean.getEmail());
                SpannableString ss = new SpannableString(phoneTips);
                ss.setSpan(new PrimaryColorSpan() {
                    @Override
                    public void onClick(View widget) {

                        AppUtils.sendEmail(mContext, bean.getEmail());
                    }
                }, phoneTips.indexOf(bean.getEmail()), phoneTips.indexOf(bean.getEmail()) + bean.getEmail().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.nameText.setText(ss);
                binding.nameText.setMovementMethod(LinkMovementMethod.getInstance());
            }

            binding.actionText.setOnClickListener((view) -> {
                openSupportTicket(bean, view);
            });
        } catch (Exception e) {
            e.printStackTrace();
            // As in bindTicketInfo, the listener is cleared on failure so the recycled row cannot
            // open a stale ticket.
            binding.actionText.setOnClickListener(null);
        }
        binding.executePendingBindings();
    }

    private void bindUnknown(BaseViewHolder holder, IMBaseMessage message, int position) {
        // Fallback row for MESSAGE_UNKNOWN, showing the message with the time-header flag.
        ImMessageUnknowBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setMessage(message);
        if (position > 0) {
            IMBaseMessage last = getItem(getData().indexOf(message) - 1);
            binding.setTimeVisible(new ObservableBoolean(isTimeGapLarge(message.getCreateTime(), last.getCreateTime())));
        } else {
            binding.setTimeVisible(new ObservableBoolean(true));
        }
        binding.executePendingBindings();
    }

    private void bindVideo(BaseViewHolder holder, IMBaseMessage message, int position) {
        ImMessageVideoItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setAdapter(this);
        binding.setMessage(message);
        UserBean user = UserManagerProvider.getInstance().getCurrentUser(mContext);
        // The thumbnail is loaded from resolveMessageUrl, the same URL that cacheVideo records for
        // the video browser.
        ImageLoader.loadImageToViewSize(mContext, ImMessageBuilder.resolveMessageUrl(message), binding.readIcon);
        // failed receives shouldShowAvatar's result and read receives shouldShowName's, with no
        // discovery-group override.
        binding.setFailed(new ObservableBoolean(shouldShowAvatar(user, message)));
        binding.setRead(new ObservableBoolean(shouldShowName(user, message)));
        binding.setUser(user);
        binding.setUserInfo(UserSessionHelper.getUserInfo(mContext, TextUtils.equals(user.getId(), message.getFromAccount()) ? message.getToAccount() : message.getFromAccount()));
        if (position > 0) {
            IMBaseMessage last = getItem(getData().indexOf(message) - 1);
            binding.setPlaying(new ObservableBoolean(isTimeGapLarge(message.getCreateTime(), last.getCreateTime())));
        } else {
            binding.setPlaying(new ObservableBoolean(true));
        }
        // selectMode mirrors isSuccess and sending mirrors isShowLoading.
        binding.setSelectMode(new ObservableBoolean(message.isSuccess()));
        binding.setSending(new ObservableBoolean(message.isShowLoading()));
        binding.executePendingBindings();
    }

    /**
     * Voice messages use the text item layout and binding; onCreateDefViewHolder inflates
     * im_message_text_item for this type too.
     */
    private void bindVoiceItem(BaseViewHolder holder, IMBaseMessage message, int position) {
        ImMessageTextItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setMessage(message);
        UserBean user = UserManagerProvider.getInstance().getCurrentUser(mContext);
        binding.setIsFailed(new ObservableBoolean(shouldShowAvatar(user, message)));
        // Unlike bindTextItem, the name flag is not forced for discovery groups, and no chat type,
        // data model, child click listeners or emoji pass are set.
        binding.setIsSending(new ObservableBoolean(shouldShowName(user, message)));
        binding.setUser(user);
        binding.setUserInfo(UserSessionHelper.getUserInfo(mContext, TextUtils.equals(user.getId(), message.getFromAccount()) ? message.getToAccount() : message.getFromAccount()));
        if (position > 0) {
            IMBaseMessage last = getItem(getData().indexOf(message) - 1);
            binding.setIsRecalled(new ObservableBoolean(isTimeGapLarge(message.getCreateTime(), last.getCreateTime())));
        } else {
            binding.setIsRecalled(new ObservableBoolean(true));
        }
        binding.executePendingBindings();
    }

    /**
     * Maps a message type code to its layout. The role checks here must match the ones in convert:
     * a gated type inflates layout_empty_view for other roles, and convert must then skip binding
     * it, because each bind method expects its own binding class. Unmapped codes go to
     * super.onCreateDefViewHolder and are not bound by convert.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;
        // Every case here must keep the same role check as the matching case in convert, or a bind
        // method would cast the empty layout's binding to its own class.
        switch (MessageType.mapCode(viewType)) {
            case MESSAGE_IM_TEXT:
                binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.im_message_text_item, parent, false);
                break;
            case MESSAGE_IM_IMAGE:
                binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.im_message_image_item, parent, false);
                break;
            case MESSAGE_IM_VIDEO:
                binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.im_message_video_item, parent, false);
                break;
            case MESSAGE_IM_VOICE:
                binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.im_message_text_item, parent, false);
                break;
            case MESSAGE_IM_TICKET:
            case MESSAGE_IM_SYS_MSG_TICKET_CREATE:
                binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.im_message_ticket_info_item, parent, false);
                break;
            case MESSAGE_IM_TICKET_SUPPORT_SUGGEST:
                binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.im_message_ticket_info_support_suggest_item, parent, false);
                break;
            case MESSAGE_IM_CUSTOMER_INFO:
                binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.im_message_customer_info_item, parent, false);
                break;
            case MESSAGE_IM_TICKET_END:
                binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.im_message_ticket_rate_item, parent, false);
                break;
            case MESSAGE_IM_DEVICE_INFO:
                binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.im_message_device_info, parent, false);
                break;
            case MESSAGE_IM_DEVICE_INFO_SEND:
                binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.im_message_device_info_send, parent, false);
                break;
            case MESSAGE_IM_SYS_MSG_TICKET_FINISH:
                binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.im_message_sys_text, parent, false);
                break;
            case MESSAGE_IM_SYS_MSG_LINK_TEXT:
                binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.im_message_link_text, parent, false);
                break;
            case MESSAGE_IM_SYS_MSG_NOTICE_2:
                binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.im_message_facebook_tab, parent, false);
                break;
            case MESSAGE_IM_SYS_MSG_FAQ:
                binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.im_message_faq, parent, false);
                break;
            case MESSAGE_IM_MSG_FOURTY_EIGHT_NOTIFY_DEVICE:
            case MESSAGE_IM_MSG_FOURTY_EIGHT_NOTIFY:
            case MESSAGE_IM_MSG_FOURTY_EIGHT_NOTIFY_DEVICE_OR_SERVICE:
                // Role gates: 48-hour and 24-hour notices need an individual user, star comments
                // need the free support tier, and device comments, chat events, tasks and tag
                // events need a support user.
                if (UserSessionHelper.isIndividualUser(mContext))
                    binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.im_message_sys_fourty_eight_device_or_service_notify, parent, false);
                else
                    binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.layout_empty_view, parent, false);
                break;
            case MESSAGE_IM_MSG_STAR_COMMENT:
                if (UserSessionHelper.isFreeSupportTier(mContext))
                    binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.im_message_sys_fourty_eight_device_or_service_notify, parent, false);
                else
                    binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.layout_empty_view, parent, false);
                break;
            case MESSAGE_IM_MSG_DEVICE_COMMENT:
                if (UserSessionHelper.isSupportUser(mContext))
                    binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.im_message_sys_fourty_eight_device_or_service_notify, parent, false);
                else
                    binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.layout_empty_view, parent, false);
                break;
            case MESSAGE_IM_MSG_TWENTY_FOUR_NOTIFY:
                if (UserSessionHelper.isIndividualUser(mContext))
                    binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.im_message_sys_twenty_four_service_notify, parent, false);
                else
                    binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.layout_empty_view, parent, false);
                break;
            case MESSAGE_IM_MSG_INVITE_EVENT:
            case MESSAGE_IM_MSG_FORWARD_EVENT:
            case MESSAGE_IM_MSG_TICKET_TALK_EVENT:
            case MESSAGE_IM_MSG_LEAVE_CHAT_EVENT:
            case MESSAGE_IM_MSG_JOIN_CHAT_EVENT:
                if (UserSessionHelper.isSupportUser(mContext))
                    binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.im_message_forward_chat, parent, false);
                else
                    binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.layout_empty_view, parent, false);

                break;
            case MESSAGE_IM_MSG_INVITE_REMIND:
            case MESSAGE_IM_MSG_FORWARD_REMIND:
                // Reminders are not gated at layout time; bindInviteRemind hides them row by row
                // instead.
                binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.im_message_text_invite_remind_item, parent, false);
                break;
            case MESSAGE_IM_MSG_CREATED_TASK:
            case MESSAGE_IM_MSG_CHANGED_TASK:
            case MESSAGE_IM_MSG_DELETED_TASK:
            case MESSAGE_IM_MSG_COMPLETED_TASK:
            case MESSAGE_IM_MSG_TASK_REMIND_TIME_ARRIVED:
                if (UserSessionHelper.isSupportUser(mContext))
                    binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.im_message_task, parent, false);
                else
                    binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.layout_empty_view, parent, false);
                break;
            case MESSAGE_IM_MSG_CREATED_USER_TAG:
            case MESSAGE_IM_MSG_CHANGED_USER_TAG:
            case MESSAGE_IM_MSG_DELETED_USER_TAG:
                if (UserSessionHelper.isSupportUser(mContext))
                    binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.im_message_tags_event, parent, false);
                else
                    binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.layout_empty_view, parent, false);
                break;
            case MESSAGE_UNKNOWN:
                binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.im_message_unknow, parent, false);
                break;
            default:
                // Codes not listed fall back to the base default layout, which convert never
                // binds.
                return super.onCreateDefViewHolder(parent, viewType);
        }
        // The holder wraps the binding's root, so DataBindingUtil.getBinding(holder.itemView) in
        // the bind methods returns this binding.
        return createBaseViewHolder(binding.getRoot());
    }

    private void applyEmoji(TextView view) {
        // Replaces the view's current text with its emoji-rendered form. A failure is printed and
        // the plain text stays.
        try {
            io.github.rockerhieu.emoji.EmojiUtil.handlerEmojiText(view, view.getText().toString(), mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean shouldShowName(UserBean user, IMBaseMessage message) {
        // In a group, a message from a third party returns true. A message from the current user
        // or from the peer returns false, and so does any message while IMService hides sender
        // names.
        if (IMService.isSenderNameHidden() || TextUtils.equals(user.getId(), message.getFromAccount()) || TextUtils.equals(peerAccount, message.getFromAccount())) {
            return false;
        }
        return true;
    }

    private boolean shouldShowAvatar(UserBean user, IMBaseMessage message) {
        // Own messages always return true. For other people's messages, any group chat type, an
        // unset peer account or a peer sender returns false, so only a third-party sender in a
        // one-to-one chat returns true.
        if (!TextUtils.equals(user.getId(), message.getFromAccount())) {
            if (chatType == IMChatType.IM_CHAT_GROUP_NEW || chatType == IMChatType.IM_CHAT_GROUP
                    || chatType == IMChatType.IM_CHAT_DISCOVERY_GROUP || TextUtils.isEmpty(peerAccount)
                    || TextUtils.equals(peerAccount, message.getFromAccount())) {
                return false;
            }
        }
        return true;
    }

    // Compares both timestamps in whole minutes, read from their yyyyMMddHHmm digits
    private boolean isTimeGapLarge(String currentCreateTime, String lastCreateTime) {
        // The time header is shown when the gap exceeds 10 minutes: 12:03 to 12:15 gives 12 and
        // shows the time, while 12:03 to 12:10 gives 7 and
        // hides it. A null time or one shorter than 12 digits after stripping throws, and the
        // header is then hidden.
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmm", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Stripping '-', ':', 'T' and 'Z' turns an ISO-style timestamp into a run of digits
            // whose first 12 characters are year to minute, and dividing milliseconds by 60000
            // gives whole minutes. Both times are parsed in UTC, so the difference does not depend
            // on the device's zone.
            long currentTime = format.parse(currentCreateTime.replaceAll("[-:TZ]", "").substring(0, 12)).getTime() / 60000L;
            long lastTime = format.parse(lastCreateTime.replaceAll("[-:TZ]", "").substring(0, 12)).getTime() / 60000L;
            // A gap of exactly 10 minutes, or a negative gap when the previous item is newer,
            // returns false.
            if (currentTime - lastTime > 10) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the message type code of the item at the given index. onCreateDefViewHolder and
     * convert both map codes through MessageType.mapCode, so each row's layout and bind method
     * agree.
     */
    @Override
    protected int getDefItemViewType(int position) {
        return getItem(position).getMsgType();
    }

    private void openCustomerFeedback(CustomerBaseInfo info, View view) {
        // Does nothing when the customer has no device order id.
        if (!TextUtils.isEmpty(info.getDeviceOrderId())) {
            CustomerFeedBackDetailActivity.start(mContext, info.getDeviceOrderId());
        }
    }

    private void openDeviceDetail(DeviceInfoBean info, View view) {
        DeviceDetailActivity.launch(mContext, info);
    }

    public void openFacebook(String url) {
        // Only the facebook.com page prefix is stripped and the remainder is passed on. A URL
        // without that exact prefix is passed unchanged.
        AppUtils.openFacebookPage(mContext, url.replace("https://www.facebook.com/", ""));
    }

    @Override
    public void addData(int position, @NonNull IMBaseMessage data) {
        // The base insert runs first; then only image and video messages are recorded for the
        // browsers.
        super.addData(position, data);
        if (data.getMsgType() == MessageType.MESSAGE_IM_IMAGE.getCode()) {
            cacheImage(data);
        } else if (data.getMsgType() == MessageType.MESSAGE_IM_VIDEO.getCode()) {
            cacheVideo(data);
        }
    }

    public void browseImages(@NonNull IMBaseMessage message) {
        imageUrls.clear();
        imageUrls.addAll(imageMap.values());
        imageKeys.clear();
        imageKeys.addAll(imageMap.keySet());
        // The tapped message is found by its create time among the sorted keys. Since the values
        // come from the same map, that index points at its URL. A create time missing from the map
        // gives -1, which is passed on as the start position.
        int position = imageKeys.indexOf(message.getCreateTime());
        BrowsePicListActivity.start(mContext, position, imageUrls);
    }

    @Override
    public void addData(@NonNull IMBaseMessage data) {
        // Same recording as the positional overload: base append first, then image or video
        // caching.
        super.addData(data);
        if (data.getMsgType() == MessageType.MESSAGE_IM_IMAGE.getCode()) {
            cacheImage(data);
        } else if (data.getMsgType() == MessageType.MESSAGE_IM_VIDEO.getCode()) {
            cacheVideo(data);
        }
    }

    public void browseVideos(@NonNull IMBaseMessage message) {
        videoUrls.clear();
        videoUrls.addAll(videoMap.values());
        videoKeys.clear();
        videoKeys.addAll(videoMap.keySet());
        // Same lookup as browseImages, using the video map so the index matches the video URL
        // list.
        int position = videoKeys.indexOf(message.getCreateTime());
        BrowseVideoListActivity.start(mContext, position, videoUrls);
    }

    public void setCommonData(CommonDataModel commonData) {
        // Rows bound after this call receive the new model; rows already shown keep the old one
        // until rebound.
        this.commonData = commonData;
    }

    public void setOnTaskCompleteListener(OnTaskCompleteListener taskCompleteListener) {
        // The listener is invoked only from the completion dialog's confirm button.
        this.taskCompleteListener = taskCompleteListener;
    }

    /**
     * position comes from indexOf, so it is the first index whose element equals item. The bind
     * methods use it only to decide whether a previous item exists. Gated types are bound only for
     * the role onCreateDefViewHolder gave their layout to.
     */
    @Override
    protected void convert(BaseViewHolder holder, IMBaseMessage item) {
        // indexOf relies on equals, so if two items are equal both are bound with the first one's
        // index.
        int position = getData().indexOf(item);
        switch (MessageType.mapCode(item.getMsgType())) {
            case MESSAGE_IM_TEXT:
                bindTextItem(holder, item, position);
                break;
            case MESSAGE_IM_IMAGE:
                bindImage(holder, item, position);
                break;
            case MESSAGE_IM_VIDEO:
                bindVideo(holder, item, position);
                break;
            case MESSAGE_IM_VOICE:
                bindVoiceItem(holder, item, position);
                break;
            case MESSAGE_IM_TICKET:
            case MESSAGE_IM_SYS_MSG_TICKET_CREATE:
                bindTicketInfo(holder, item, position);
                break;
            case MESSAGE_IM_TICKET_SUPPORT_SUGGEST:
                bindTicketSupportSuggest(holder, item, position);
                break;
            case MESSAGE_IM_CUSTOMER_INFO:
                bindCustomerInfo(holder, item, position);
                break;
            case MESSAGE_IM_TICKET_END:
                bindTicketRate(holder, item, position);
                break;
            case MESSAGE_IM_DEVICE_INFO:
                bindDeviceInfo(holder, item, position);
                break;
            case MESSAGE_IM_DEVICE_INFO_SEND:
                bindDeviceInfoSend(holder, item, position);
                break;
            case MESSAGE_IM_SYS_MSG_TICKET_FINISH:
                bindSysTextFinish(holder, item, position);
                break;
            case MESSAGE_IM_SYS_MSG_LINK_TEXT:
                bindLinkText(holder, item, position);
                break;
            case MESSAGE_IM_SYS_MSG_NOTICE_2:
                bindFacebookTab(holder, item, position);
                break;
            case MESSAGE_IM_SYS_MSG_FAQ:
                bindFaq(holder, item, position);
                break;
            case MESSAGE_IM_MSG_FOURTY_EIGHT_NOTIFY_DEVICE:
            case MESSAGE_IM_MSG_FOURTY_EIGHT_NOTIFY:
            case MESSAGE_IM_MSG_FOURTY_EIGHT_NOTIFY_DEVICE_OR_SERVICE:
                // When the role check fails nothing is bound, which matches the empty layout
                // onCreateDefViewHolder inflated for that role.
                if (UserSessionHelper.isIndividualUser(mContext))
                    bindComment(holder, item, position);
                break;
            case MESSAGE_IM_MSG_STAR_COMMENT:
                if (UserSessionHelper.isFreeSupportTier(mContext))
                    bindComment(holder, item, position);
                break;
            case MESSAGE_IM_MSG_DEVICE_COMMENT:
                if (UserSessionHelper.isSupportUser(mContext))
                    bindComment(holder, item, position);
                break;
            case MESSAGE_IM_MSG_TWENTY_FOUR_NOTIFY:
                if (UserSessionHelper.isIndividualUser(mContext))
                    bindTwentyFourNotify(holder, item, position);
                break;
            case MESSAGE_IM_MSG_INVITE_EVENT:
            case MESSAGE_IM_MSG_FORWARD_EVENT:
            case MESSAGE_IM_MSG_TICKET_TALK_EVENT:
            case MESSAGE_IM_MSG_LEAVE_CHAT_EVENT:
            case MESSAGE_IM_MSG_JOIN_CHAT_EVENT:
                if (UserSessionHelper.isSupportUser(mContext))
                    bindForwardChat(holder, item, position);
                break;
            case MESSAGE_IM_MSG_INVITE_REMIND:
            case MESSAGE_IM_MSG_FORWARD_REMIND:
                bindInviteRemind(holder, item, position);
                break;
            case MESSAGE_IM_MSG_CREATED_TASK:
            case MESSAGE_IM_MSG_CHANGED_TASK:
            case MESSAGE_IM_MSG_DELETED_TASK:
            case MESSAGE_IM_MSG_COMPLETED_TASK:
            case MESSAGE_IM_MSG_TASK_REMIND_TIME_ARRIVED:
                if (UserSessionHelper.isSupportUser(mContext))
                    bindTask(holder, item, position);
                break;
            case MESSAGE_IM_MSG_CREATED_USER_TAG:
            case MESSAGE_IM_MSG_CHANGED_USER_TAG:
            case MESSAGE_IM_MSG_DELETED_USER_TAG:
                if (UserSessionHelper.isSupportUser(mContext))
                    bindTagsEvent(holder, item, position);
                break;
            case MESSAGE_UNKNOWN:
                bindUnknown(holder, item, position);
                break;
        }
    }

    public void setChatType(IMChatType chatType) {
        // Read during binding, so rows already on screen change only when they are rebound.
        this.chatType = chatType;
    }

    public void setOnCommentSubmitListener(OnCommentSubmitListener commentSubmitListener) {
        // Receives the Gson-serialized comment list from submitComment.
        this.commentSubmitListener = commentSubmitListener;
    }

    public void setOnCancelInviteListener(OnCancelInviteListener cancelInviteListener) {
        // Receives taps on the trailing link of invite and forward reminders.
        this.cancelInviteListener = cancelInviteListener;
    }

    public void setOnMessageSendListener(OnMessageSendListener messageSendListener) {
        // Receives the device-info message built in onDeviceInfoSend.
        this.messageSendListener = messageSendListener;
    }

    public void setOnTicketRateListener(OnTicketRateListener ticketRateListener) {
        // Receives ticket ratings from submitTicketRate once a star is chosen.
        this.ticketRateListener = ticketRateListener;
    }

    public void setPeerAccount(String peerAccount) {
        // Read during binding by shouldShowName and shouldShowAvatar, so it affects rows bound
        // after the call.
        this.peerAccount = peerAccount;
    }

    @Override
    public void addData(int index, @NonNull Collection<? extends IMBaseMessage> newData) {
        // Each message in the collection is recorded after the base insert, in iteration order.
        super.addData(index, newData);
        for (IMBaseMessage message : newData) {
            if (message.getMsgType() == MessageType.MESSAGE_IM_IMAGE.getCode()) {
                cacheImage(message);
            } else if (message.getMsgType() == MessageType.MESSAGE_IM_VIDEO.getCode()) {
                cacheVideo(message);
            }
        }
    }

    @Override
    public void addData(@NonNull Collection<? extends IMBaseMessage> newData) {
        // Same as the indexed collection overload: base append, then image and video caching.
        super.addData(newData);
        for (IMBaseMessage message : newData) {
            if (message.getMsgType() == MessageType.MESSAGE_IM_IMAGE.getCode()) {
                cacheImage(message);
            } else if (message.getMsgType() == MessageType.MESSAGE_IM_VIDEO.getCode()) {
                cacheVideo(message);
            }
        }
    }

    @Override
    public void setNewData(@Nullable List<IMBaseMessage> data) {
        // A null list is still handed to the base class; after that nothing is recorded.
        super.setNewData(data);
        if (data == null) {
            return;
        }
        for (IMBaseMessage message : data) {
            if (message.getMsgType() == MessageType.MESSAGE_IM_IMAGE.getCode()) {
                cacheImage(message);
            } else if (message.getMsgType() == MessageType.MESSAGE_IM_VIDEO.getCode()) {
                cacheVideo(message);
            }
        }
    }

    public interface OnMessageSendListener {
        /**
         * Receives a DEVICE_INFO_SEND message whose extend is the tapped card's device JSON.
         */
        void onMessageSend(IMBaseMessage message);
    }

    public interface OnTicketRateListener {
        /**
         * Called with the ticket id and the rating bar's progress, never with progress 0.
         */
        void onTicketRate(String ticketId, Integer score);
    }

    public interface OnCancelInviteListener {
        /**
         * Called with the reminder message whose trailing link was tapped.
         */
        void onCancelInvite(IMBaseMessage message);
    }

    public interface OnCommentSubmitListener {
        /**
         * json is the Gson array of one or two AddCommentBean entries, and position is the row
         * index from convert.
         */
        void onCommentSubmit(String json, int position);
    }

    public interface OnTaskCompleteListener {
        /**
         * Called only after the confirm button of the completion dialog, with the row's message,
         * task id and index.
         */
        void onTaskComplete(IMBaseMessage message, String taskID, int position);
    }
}
