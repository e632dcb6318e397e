/*
 * Shows customer feedback orders in a pull-to-refresh list that loads page by page through the
 * presenter. The filter state (dates, keyword, status, vendor, area, handler) lives in activity
 * fields. The filter popup and the search box only change those fields and call autoRefresh, which
 * reaches loadFeedbacks through the refresh listener; the presenter then answers with
 * showFeedbacks or finishLoading. Rows can be pinned, contacted by phone or email (which also logs
 * a follow-up record), or forwarded: chosen rows go into selectedItems, a bottom sheet asks for a
 * receiver, and onReceiverSelected sends them as ForwardingBean JSON. An EventBus subscription,
 * registered in initParams and removed in onDestroy, reloads the list on a tagged event.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.DialogClickListener;
import app.network.HttpHelper;
import app.util.ToastUtil;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.DeviceOrderApi;
import com.dorredor.boosterus.activity.common.presenter.CustomerFeedBackPresenter;
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.dorredor.boosterus.bean.CustomerFeedBackBean;
import com.dorredor.boosterus.bean.CustomerServiceInfoBean;
import com.dorredor.boosterus.bean.ForwardingBean;
import com.dorredor.boosterus.databinding.ActivityCustomerFeedBackBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.DateUtil;
import com.dorredor.boosterus.util.ShareUtils;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.widget.BottomPopupWindow;
import com.dorredor.boosterus.widget.ConfirmDialogBuilder;
import com.dorredor.boosterus.widget.DropDownPopup;
import com.dorredor.boosterus.widget.FlowRadioGroup;
import com.dorredor.boosterus.widget.PrimaryColorSpan;
import com.dorredor.boosterus.widget.TabView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the adapter's row-click and child-click callbacks and the bottom sheet's receiver
 * callback, so it can register itself as the listener for all three.
 */
public class CustomerFeedBackActivity extends BaseActivity<CustomerFeedBackPresenter, DeviceOrderApi> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, CustomerBottomSheetDialogFragment.OnReceiverSelectedListener {
    private ActivityCustomerFeedBackBinding binding;
    /**
     * MODE_NORMAL hides the row checkboxes and the bottom bar, and MODE_MANAGE shows them;
     * toggleManageMode switches between the two.
     */
    private static final int MODE_NORMAL = 0;
    private static final int MODE_MANAGE = 1;
    /**
     * Null means no status filter (status_tab1), and 0 to 4 match the row status labels.
     * loadFeedbacks sends whatever this holds.
     */
    private Integer status;
    private FeedbackAdapter feedbackAdapter;
    /**
     * startDate and endDate hold the "yyyy-MM-dd" text chosen in the pickers, while startTime and
     * endTime hold the strings sent to the server after DateUtil.isoToUtcString.
     */
    private String startDate;
    private String endDate;
    private String startTime = "";
    private String endTime = "";
    /**
     * One-based page index. onRefresh resets it to 1, onLoadMore increments it before requesting,
     * and finishLoading steps it back on failure. For example, if loading page 3 fails it drops
     * back to 2, so the next load-more asks for page 3 again.
     */
    private Integer pageNum = 1;
    /**
     * Changed only by the IME search action. pageSize is sent with each request and is also handed
     * to setPageData with the returned rows.
     */
    String keyword = "";
    Integer pageSize = 15;
    /**
     * The defaults 0 and "1" match vendor_tab1 and area_tab1, and resetFilter restores exactly
     * these values.
     */
    Integer vendorId = 0;
    String areaCode = "1";
    private DatePickerDialog startDatePicker;
    /**
     * Set only by a successful, non-empty getcsList response. Until then it stays null and the
     * filter popup adds no handler buttons.
     */
    private List<CustomerServiceInfoBean>customerServices;
    /**
     * Set to 1 for an email contact and 0 for a phone contact, just before the follow-up record is
     * sent.
     */
    private Integer contactType;
    private String handlerId;
    /**
     * Passed to addFollowUpRecord as the image argument; nothing in this class assigns it after
     * this initializer.
     */
    private String commentImg = "";
    private int listMode = MODE_NORMAL;
    /**
     * Mirrors listMode == MODE_MANAGE. Checkbox clicks change a row's selection only while this is
     * true.
     */
    private boolean checkboxVisible = false;
    /**
     * Tracks the state of the select-all button itself. It is not recomputed from the rows, so
     * ticking every row by hand leaves it false.
     */
    private boolean allSelected = false;
    /**
     * The rows to forward. It is filled either from the ticked rows (onForwardClick) or from a
     * single row (tv_forward), and read by onReceiverSelected.
     */
    private List<CustomerFeedBackBean.ListBean> selectedItems;

    @Override
    protected void initViews() {
        selectedItems = new ArrayList<>();
        // Converts the empty start and end strings, with a midnight suffix, into request form, so
        // the first load sends the converted values. resetFilter later sets both back to plain
        // empty strings without converting them.
        startTime = DateUtil.isoToUtcString(startTime + " 00:00:00");
        endTime = DateUtil.isoToUtcString(endTime + " 00:00:00");
        // initRecyclerView installs the refresh listener that resets pageNum and calls
        // loadFeedbacks, so it has to run before autoRefresh starts the first load.
        initRecyclerView();
        binding.rvFeedback.autoRefresh();
        binding.etSearch.setFocusable(true);
        // The search runs only on the keyboard's search action; see onSearchAction.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        // Shown every time the screen opens. Its positive button and its close icon both finish
        // the activity.
        showPolicyDialog();
        // The request is asynchronous. If the filter popup is opened before it returns, the popup
        // has no handler options.
        loadCustomerServices();
    }

    @Override
    protected void initParams() {
        // Every other method reaches the views through binding, so the content view must be bound
        // here first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_feed_back);
        // Both actions are words (their icons are bare placeholders): Filter, then Forward at the end.
        binding.topTitleView.setRightTitle(getString(R.string.forward), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears any earlier selection and flips manage mode. Entering or leaving manage
                // mode does not reset the rows' isSelect flags.
                selectedItems.clear();
                toggleManageMode();   }
        });
        // tv_more_cs sits inside the title view's layout; it is made visible and relabelled so it
        // opens the filter popup.
        TextView filterWord = binding.topTitleView.findViewById(R.id.tv_more_cs);
        filterWord.setVisibility(View.VISIBLE);
        filterWord.setText(R.string.filter);
        filterWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterPopup();
            }
        });
        // Needed for onEvent to receive messages; it is balanced by unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onReceiverSelected(String receiver, String remark) {
        if (selectedItems.size()==0){
            return;
        }
        // forwardList is a reused field, so it is cleared first to keep rows from an earlier
        // forward out of this request.
        forwardList.clear();
        for (int i = 0; i < selectedItems.size(); i++) {
            ForwardingBean forwardingBean = new ForwardingBean();
            ForwardingBean.DeviceOrderBean deviceOrderBean = new ForwardingBean.DeviceOrderBean();
            deviceOrderBean.setDeviceOrderId(selectedItems.get(i).getDeviceOrderId());
            deviceOrderBean.setTaskUser(receiver);
            forwardingBean.setDeviceOrder(deviceOrderBean);
            forwardingBean.setFollowType(2);
            forwardingBean.setStatus(selectedItems.get(i).getStatus());
            forwardingBean.setCommentImg("");
            forwardingBean.setRemark(remark);
            forwardList.add(forwardingBean);
        }
        presenter.transferOrders(new Gson().toJson(forwardList));
    }

    /**
     * Reloads the list from page 1 through the refresh listener.
     */
    public void onOrdersTransferred(String result) {
        binding.rvFeedback.autoRefresh();
    }

    public void refreshList() {
        binding.rvFeedback.autoRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Position indexes the adapter's data directly, and the detail screen is opened with that
        // row's device order id.
        CustomerFeedBackDetailActivity.start(this, ((CustomerFeedBackBean.ListBean) baseQuickAdapter.getData().get(position)).getDeviceOrderId());
    }

    /**
     * Sends the current filter fields as they stand; a null status or handlerId is passed through
     * as null.
     */
    public void loadFeedbacks() {
        presenter.loadDeviceOrders(startTime, endTime, pageNum, keyword, pageSize, vendorId, status,areaCode,handlerId);
    }

    /**
     * Called when a load fails. Stepping pageNum back undoes the increment made by onLoadMore, so
     * the same page is requested again; on page 1 there is nothing to undo.
     */
    public void finishLoading() {
        if (pageNum > 1) {
            pageNum--;
        }
        binding.rvFeedback.loadFailed();
    }

    public void showFeedbacks(CustomerFeedBackBean customerFeedBackBean) {
        // Passes the page's rows together with pageSize to the refresh view.
        binding.rvFeedback.setPageData(customerFeedBackBean.getList(), pageSize);
    }

    /**
     * Binds one feedback row. It reads the activity's listMode and current user, so rows render
     * differently in manage mode and for the order's assignee.
     */
    class FeedbackAdapter extends BaseQuickAdapter<CustomerFeedBackBean.ListBean, BaseViewHolder> {

        public FeedbackAdapter() {
            super(R.layout.layout_recyclerview_customer_feedback_item, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, CustomerFeedBackBean.ListBean item) {
            // The checkbox is hidden in normal mode. In manage mode it is shown and its checked
            // state is copied from item.isSelect, so the model, not the view, holds the selection.
            RelativeLayout rlItem = (RelativeLayout) helper.getView(R.id.rl_item);
            CheckBox checkBox = (CheckBox) helper.getView(R.id.checkbox);
            if (listMode ==MODE_NORMAL){
                checkBox.setVisibility(View.GONE);
            }else {
                checkBox.setVisibility(View.VISIBLE);
                if (item.isSelect()){
                    checkBox.setChecked(true);
                }else {
                    checkBox.setChecked(false);
                }
            }

            // Phone and email icons show only when the order has no taskUser or the taskUser
            // equals the current user's id. INVISIBLE, rather than GONE, keeps the row layout the
            // same width.
            if (TextUtils.isEmpty(item.getTaskUser())||item.getTaskUser().equals(UserManagerProvider.getInstance().getCurrentUser(CustomerFeedBackActivity.this).getId())){
                helper.getView(R.id.iv_tel).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_email).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.iv_tel).setVisibility(View.INVISIBLE);
                helper.getView(R.id.iv_email).setVisibility(View.INVISIBLE);
            }
            // isTop 1 gives the grey pinned background; null or any other value gives the white
            // one.
            if (item.getIsTop()!=null&&item.getIsTop()==1){
                rlItem.setBackground(this.mContext.getDrawable(R.drawable.shape_top_grey_rv_item));
            }else {
                rlItem.setBackground(this.mContext.getDrawable(R.drawable.shape_white_rv_item));
            }
            // getUserInfo() and getDevice() are dereferenced here with no null check, so each row
            // is expected to carry both.
            helper.setText(R.id.tv_name, item.getUserInfo().getName());
            if (TextUtils.isEmpty(item.getDevice().getProduct())){
                helper.setText(R.id.tv_product_name, "");
            }else {
                helper.setText(R.id.tv_product_name, item.getDevice().getProduct());

            }
            // The phone and email are masked through StringUtil; an empty value leaves just the
            // label.
            if (TextUtils.isEmpty(item.getUserInfo().getPhone())){
                helper.setText(R.id.tv_phone, "Phone:");
            }else {
                helper.setText(R.id.tv_phone, "Phone:"+StringUtil.maskPhone(item.getUserInfo().getPhone()));
            }

            if (TextUtils.isEmpty(item.getUserInfo().getEmail())){
                helper.setText(R.id.tv_email, "E-mail:");
            }else {
                helper.setText(R.id.tv_email,  "E-mail:"+StringUtil.maskEmail(item.getUserInfo().getEmail()));
            }


            // Fallback for users without an email: the first alarm email from the device
            // parameters is shown, masked. For example, an empty user email with alarmEmails [a,
            // b] shows masked a.
            if (item.getDevice()!=null){
                List<?> emails= item.getDevice().getDeviceParam().getAlarmEmails();
                if (emails!=null&&emails.size()>0){
                    if (TextUtils.isEmpty(item.getUserInfo().getEmail())){
                        helper.setText(R.id.tv_email,  "E-mail:"+StringUtil.maskEmail((String) emails.get(0)));
                    }
                }
            }

            if (TextUtils.isEmpty(item.getDrSource())){
                helper.setText(R.id.tv_device_source, "");
            }else {
                helper.setText(R.id.tv_device_source, item.getDrSource());

            }

            // Registers the child views whose clicks reach onItemChildClick: pin, forward, email,
            // phone and checkbox.
            helper.addOnClickListener(R.id.tv_top).addOnClickListener(R.id.tv_forward);


            helper.addOnClickListener(R.id.iv_email).addOnClickListener(R.id.iv_tel);
            helper.addOnClickListener(R.id.checkbox).addOnClickListener(R.id.tv_forward);

            helper.addOnClickListener(R.id.tv_top);
            // isTop 0 offers "top", while null or 1 offers "un_top". A null isTop therefore gets
            // the white background but the un-pin label.
            if (item.getIsTop()!=null&&item.getIsTop()==0){
                helper.setText(R.id.tv_top, R.string.top);
            }else {
                helper.setText(R.id.tv_top, R.string.un_top);
            }
            // Statuses 0 and 1 with a handler name go through an HTML format string. Statuses 2 to
            // 4 join the name and label with "/". Without a name, only the status label is set. A
            // null status, or one outside 0..4, sets no text here.
            if (item.getStatus()!=null){
                switch (item.getStatus()){
                    case 0:

                        if (TextUtils.isEmpty(item.getTaskUserName())){
                            helper.setText(R.id.tv_feedback_name, CustomerFeedBackActivity.this.getResources().getString(R.string.unprocessed_ticket));

                        }else {
                            helper.setText(R.id.tv_feedback_name, Html.fromHtml(String.format(CustomerFeedBackActivity.this.getResources().getString(R.string.format_customerfeedback_statues_untreated),item.getTaskUserName(),CustomerFeedBackActivity.this.getResources().getString(R.string.unprocessed_ticket))));

                        }
                        break;
                    case 1:

                        if (TextUtils.isEmpty(item.getTaskUserName())){
                            helper.setText(R.id.tv_feedback_name, CustomerFeedBackActivity.this.getResources().getString(R.string.processeding_ticket));

                        }else {
                            helper.setText(R.id.tv_feedback_name, Html.fromHtml(String.format(CustomerFeedBackActivity.this.getResources().getString(R.string.format_customerfeedback_statues_inprocess),item.getTaskUserName(),CustomerFeedBackActivity.this.getResources().getString(R.string.processeding_ticket))));

                        }
                        break;
                    case 2:

                        if (TextUtils.isEmpty(item.getTaskUserName())){
                            helper.setText(R.id.tv_feedback_name, CustomerFeedBackActivity.this.getResources().getString(R.string.processed_ticket));
                        }else {
                            helper.setText(R.id.tv_feedback_name, item.getTaskUserName()+"/"+CustomerFeedBackActivity.this.getResources().getString(R.string.processed_ticket));
                        }
                        break;
                    case 3:

                        if (TextUtils.isEmpty(item.getTaskUserName())){
                            helper.setText(R.id.tv_feedback_name, CustomerFeedBackActivity.this.getResources().getString(R.string.reviewd));
                        }else {
                            helper.setText(R.id.tv_feedback_name, item.getTaskUserName()+"/"+CustomerFeedBackActivity.this.getResources().getString(R.string.reviewd));
                        }
                        break;
                    case 4:
                        if (TextUtils.isEmpty(item.getTaskUserName())){
                            helper.setText(R.id.tv_feedback_name, CustomerFeedBackActivity.this.getResources().getString(R.string.verified_review));
                        }else {
                            helper.setText(R.id.tv_feedback_name, item.getTaskUserName()+"/"+CustomerFeedBackActivity.this.getResources().getString(R.string.verified_review));
                        }
                        break;
                }
            }
            // Shows the last update time localized by DateUtil, or an empty string when it is
            // missing.
            helper.setText(R.id.tv_feedback_time, TextUtils.isEmpty(item.getLastUpdateTime()) ? "" : DateUtil.formatIsoDateTimeLocalized(item.getLastUpdateTime()));
        }
        /**
         * Writes the activity's listMode and rebinds every row, so the checkboxes appear or
         * disappear at once.
         */
        public void setListMode(int mode) {
            listMode = mode;
            notifyDataSetChanged();
        }

    }

    /**
     * The startTime and endTime parameters shadow the fields, hence the this. prefix on the field
     * writes. This restores the defaults and rechecks the first tabs. It does not touch startDate,
     * endDate or the shared calendar, and it does not reload; the list changes only when the
     * filter is applied.
     */
    private void resetFilter(FlowRadioGroup mFRGhandler, TextView startTime, TextView endTime, TabView status_tab1, TabView vendor, TabView areaTab, View v) {
        mFRGhandler.clearCheck();
        vendorId = 0;
        areaCode = "1";
        status = null;
        handlerId = null;
        this.startTime = "";
        this.endTime = "";
        startTime.setText("");
        endTime.setText("");
        status_tab1.setChecked(true);
        vendor.setChecked(true);
        areaTab.setChecked(true);
    }

    public void clearFilter(FlowRadioGroup mFRGhandler, TextView startTime, TextView endTime, TabView status_tab1, TabView vendor, TabView areaTab, View v) {
        resetFilter(mFRGhandler, startTime, endTime, status_tab1, vendor, areaTab, v);
    }

    /**
     * By this point the radio listeners and date pickers have already written the filter fields.
     * Refreshing reloads page 1 with them, and then the popup closes.
     */
    private void applyFilter(DropDownPopup popupWindow, View v) {
        binding.rvFeedback.autoRefresh();
        popupWindow.dismiss();
    }

    /**
     * Reuses the album/camera bottom sheet: the camera button is hidden, the album button becomes
     * the call action for this number, and cancel just dismisses.
     */
    public void showCallDialog(final String phoneNumber) {
        BottomPopupWindow popupWindow = new BottomPopupWindow(this, R.layout.dialog_album_camera);
        popupWindow.getContentView().findViewById(R.id.btn_camera).setVisibility(View.GONE);
        ((TextView) popupWindow.getContentView().findViewById(R.id.btn_album)).setText("Call"+"\t"+"\t"+phoneNumber);
        popupWindow.setChildClickListener(R.id.btn_album, view -> dialPhone(phoneNumber,popupWindow,view));
        //取消
        popupWindow.setChildClickListener(R.id.btn_cancel, view -> popupWindow.dismiss());
        popupWindow.showWithDim();
    }

    /**
     * Collects every loaded row whose isSelect is true and shows a toast if there are none.
     * Otherwise it opens the receiver sheet, which reports back through onReceiverSelected.
     */
    public void onForwardClick(View view) {
        if (feedbackAdapter!=null){
            List<CustomerFeedBackBean.ListBean> listBeans= feedbackAdapter.getData();
            selectedItems.clear();
            for (int i = 0; i < listBeans.size(); i++) {
                if (listBeans.get(i).isSelect()) {
                    selectedItems.add(listBeans.get(i));
                }
            }
            if (selectedItems.size()==0){
                ToastUtil.showShortText(this, "Please select at least one");
                return;
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            CustomerBottomSheetDialogFragment customerBottomSheetDialogFragment = CustomerBottomSheetDialogFragment.newInstance();
            customerBottomSheetDialogFragment.show(fragmentManager, "");
            customerBottomSheetDialogFragment.setReceiverListener(this);
        }
    }

    /**
     * Starts the dialer through AppUtils, then closes the sheet.
     */
    private void dialPhone(String phoneNumber, BottomPopupWindow popupWindow, View v) {
        AppUtils.dialPhone(this, phoneNumber);
        popupWindow.dismiss();
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Only IME_ACTION_SEARCH is consumed: the keyboard is hidden, the box text becomes keyword,
     * and page 1 is reloaded. Other actions return false, so default handling continues.
     */
    private boolean onSearchAction( TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH){
            hideKeyboard(binding.etSearch);
            keyword = binding.etSearch.getText().toString();
            binding.rvFeedback.autoRefresh();
            return true;
        }
        return false;
    }


    private void onStartDateClick(TextView startTime, View view) {
        pickStartDate(startTime);
    }

    private void onEndDateClick(TextView endTime, View view) {
        pickEndDate(endTime);
    }

    /**
     * Opens the terms-of-service page in WebViewActivity, titled with the privacy-policy string.
     */
    public void onClickAgreement(View v) {
        WebViewActivity.start(CustomerFeedBackActivity.this, getResources().getString(R.string.CUSTOMER_TERMS_OF_SERVICE),
                getResources().getString(R.string.privacy_policy));

    }

    /**
     * The negative button does nothing, so the user stays on the screen. The positive button and
     * the close icon both leave it.
     */
    private void showPolicyDialog() {
        ConfirmDialogBuilder dialogBuilder = ConfirmDialogBuilder.create(this);
        dialogBuilder.setTitle(getResources().getString(R.string.privacy_policy))
                .setExplainText(getResources().getString(R.string.customer_feedback_service_policy))
                .setTitleTextSize(15)
                .setExplainTextSize(15)
                .setTitleGravity(Gravity.LEFT)
                .setExplainGravity(Gravity.LEFT).setListener(new DialogClickListener() {
            @Override
            public void onPositiveClick(View dialog) {
                finish();
            }

            @Override
            public void onNegativeClick(View dialog) {
            }
        }).show();
        dialogBuilder.getDialog().findViewById(R.id.iv_close).setOnClickListener(view -> onCloseClick(view));

        TextView tv_title_explain = (TextView) dialogBuilder.getDialog().findViewById(R.id.tv_title_explain);
        String content1 = this.getString(R.string.dorredor_privacy_policy);
        String content2 = this.getString(R.string.customer_feedback_service_policy);
        // The span range comes from indexOf of the policy phrase inside the explanation text, so
        // that text must contain the phrase. Both spans cover the same characters.
        SpannableString spannableString = new SpannableString(content2);

        // Tapping the phrase opens the agreement page. The click reaches onClick only because
        // LinkMovementMethod is set on the TextView below.
        spannableString.setSpan(new PrimaryColorSpan() {
            @Override
            public void onClick(View widget) {
                onClickAgreement(null);
            }
        }, content2.indexOf(content1), content2.indexOf(content1) + content1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4181FF")), content2.indexOf(content1),
                content2.indexOf(content1) + content1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_title_explain.setText(spannableString);
        tv_title_explain.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * A new popup is built on each open. Its listeners write straight into the activity's filter
     * fields, and applyFilter then reloads with them.
     */
    private void showFilterPopup() {
        final DropDownPopup popupWindow = new DropDownPopup(this, R.layout.layout_popupwindow_filter_feedback);
        View contentView = popupWindow.getContainer();
        final FlowRadioGroup mFRGhandler = (FlowRadioGroup) contentView.findViewById(R.id.radio_group_handler);
        final FlowRadioGroup mFRGState = (FlowRadioGroup) contentView.findViewById(R.id.radio_group_status);
        final FlowRadioGroup mFRGVendor =  (FlowRadioGroup) contentView.findViewById(R.id.radio_group_vendor);
        final FlowRadioGroup mFRGArea =  (FlowRadioGroup) contentView.findViewById(R.id.radio_group_area);
        final TextView startTime = contentView.findViewById(R.id.tv_start_time);
        final TextView endTime = contentView.findViewById(R.id.tv_end_time);
        TextView resetBtn = contentView.findViewById(R.id.tv_reset);
        TextView closeBtn = contentView.findViewById(R.id.tv_filter);
        TabView status_tab1 = contentView.findViewById(R.id.status_tab1);
        TabView vendor = contentView.findViewById(R.id.vendor_tab1);
        TabView areaTab = contentView.findViewById(R.id.area_tab1);
        // The pickers receive these TextViews so they can display the chosen dates.
        startTime.setOnClickListener(v -> onStartDateClick(startTime, v));
        endTime.setOnClickListener(v -> onEndDateClick(endTime, v));
        // The reset button is handled by FeedbackOptionClickListener, which gets this activity and
        // the views that resetFilter resets.
        resetBtn.setOnClickListener(new FeedbackOptionClickListener(this, mFRGhandler, startTime, endTime, status_tab1, vendor, areaTab));
        closeBtn.setOnClickListener(v -> applyFilter(popupWindow, v));
        // A checked id outside the listed tabs leaves status as it was.
        mFRGState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int typeId = checkedId;
                switch (typeId) {
                    case R.id.status_tab1:
                        status = null;
                        break;
                    case R.id.status_tab2:
                        status = 0;
                        break;
                    case R.id.status_tab3:
                        status = 1;
                        break;
                    case R.id.status_tab4:
                        status = 2;
                        break;
                    case R.id.status_tab5:
                        status = 3;
                        break;
                    case R.id.status_tab6:
                        status = 4;
                        break;
                }
            }
        });

        // Tabs 1 to 3 map to vendorId 0, 1 and 2; any other id leaves vendorId unchanged.
        mFRGVendor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int typeId = checkedId;
                switch (typeId) {
                    case R.id.vendor_tab1:
                        vendorId = 0;
                        break;
                    case R.id.vendor_tab2:
                        vendorId = 1;
                        break;
                    case R.id.vendor_tab3:
                        vendorId = 2;
                        break;
                }
            }
        });

        // area_tab1 maps to "1" and area_tab2 to "0".
        mFRGArea.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int typeId = checkedId;
                switch (typeId) {
                    case R.id.area_tab1:
                        areaCode = "1";
                        break;
                    case R.id.area_tab2:
                        areaCode= "0";
                        break;
                }
            }
        });
        // Adds one handler button per customer service, in list order.
        if (customerServices!=null&&customerServices.size()>0){
            for (int i = 0; i <customerServices.size() ; i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_flow_radio_group, mFRGhandler, false);
                TabView radioButton = view.findViewById(R.id.handler_tab);
                // Button ids are offset from a base id so the checked index maps back to the list
                radioButton.setId(R.id.ll_item+i);
                radioButton.setText(customerServices.get(i).getName());
                // The same listener is installed on every pass, so the last installed one is what
                // runs. Example: checkedId = ll_item + 2 gives index 2, the third service's id.
                // clearCheck reports -1, which gives a negative index and returns.
                mFRGhandler.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        int index=checkedId-R.id.ll_item;
                        if (index<0){
                            return;
                        }
                        handlerId=customerServices.get(index).getId();
                    }
                });
                mFRGhandler.addView(view);
            }
        }
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The popup is anchored below the title bar.
        popupWindow.showDropDown(binding.topTitleView);
    }

    /**
     * Manage mode shows the bottom bar and enables checkbox clicks; the adapter then rebinds so
     * the checkboxes follow.
     */
    private void toggleManageMode() {
        if (listMode == MODE_NORMAL) {
            // 进入管理模式
            listMode = MODE_MANAGE;
        } else {
            // 退出管理模式
            listMode = MODE_NORMAL;
        }
        if (listMode == MODE_MANAGE){
            binding.conBottom.setVisibility(View.VISIBLE);
            checkboxVisible = true;
        }else {
            binding.conBottom.setVisibility(View.GONE);
            checkboxVisible = false;
        }
        feedbackAdapter.setListMode(listMode);

    }
    public void onSelectAllClick(View v) {
        toggleSelectAll();
    }
    /**
     * Sets isSelect on every loaded row to the new state, swaps the tvForward icon, text and color
     * to match, and rebinds the list. Loading more rows later does not mark them.
     */
    private void toggleSelectAll() {
        if (feedbackAdapter == null) return;
        if (!allSelected) {
            allSelected = true;
            List<CustomerFeedBackBean.ListBean> listBeans= feedbackAdapter.getData();
            for (int i =0; i < listBeans.size(); i++) {
                listBeans.get(i).setSelect(true);
            }
            binding.tvForward.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_unselect),null,null);
            binding.tvForward.setText(R.string.unselect_all);
            binding.tvForward.setTextColor(Color.parseColor("#16C7CE"));
        } else {
            List<CustomerFeedBackBean.ListBean> listBeans= feedbackAdapter.getData();
            for (int i =0; i < listBeans.size(); i++) {
                listBeans.get(i).setSelect(false);
            }
            allSelected = false;
            binding.tvForward.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_select),null,null);
            binding.tvForward.setText(R.string.select_all);
            binding.tvForward.setTextColor(getResources().getColor(R.color.black));
        }
        feedbackAdapter.notifyDataSetChanged();
    }
    /**
     * The picker opens on the shared calendar's date and cannot go past today. On set, it stores
     * startDate text and writes the chosen day into calendar, which pickEndDate then uses as the
     * minimum date. The startTime field is not converted here.
     */
    private void pickStartDate(TextView startTime) {
        Calendar currentDay = Calendar.getInstance();
        this.startDatePicker = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            // The Date constructor takes the year as an offset from 1900; monthOfYear is already
            // zero-based, like Calendar.MONTH.
            Date date = new Date(year - 1900, monthOfYear, dayOfMonth);
            this.startDate = DateUtil.formatWithPattern(date, "yyyy-MM-dd");
            this.calendar.set(Calendar.YEAR, year);
            this.calendar.set(Calendar.MONTH, monthOfYear);
            this.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            startTime.setText(this.startDate);
        }, this.calendar.get(Calendar.YEAR),
                this.calendar.get(Calendar.MONTH),
                this.calendar.get(Calendar.DAY_OF_MONTH));
        this.startDatePicker.setMessage(getResources().getString(R.string.start_date));
        this.startDatePicker.getDatePicker().setMaxDate(currentDay.getTimeInMillis());
        this.startDatePicker.show();
    }

    /**
     * Dismisses the start picker if it is still open. The minimum date is the shared calendar's
     * date, which is the chosen start day when one was picked. Only here are both startTime and
     * endTime converted, so picking a start date alone leaves startTime unchanged.
     */
    private void pickEndDate(TextView endTime) {
        if (this.startDatePicker != null) {
            this.startDatePicker.dismiss();
        }
        Calendar currentDay = Calendar.getInstance();
        DatePickerDialog endDatePicker = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            Date date = new Date(year - 1900, monthOfYear, dayOfMonth);
            this.calendar.set(Calendar.YEAR, year);
            this.calendar.set(Calendar.MONTH, monthOfYear);
            this.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            this.endDate = DateUtil.formatWithPattern(date, "yyyy-MM-dd");
            endTime.setText(this.endDate);
            this.endTime = DateUtil.isoToUtcString(this.endDate + " 00:00:00:00");
            this.startTime = DateUtil.isoToUtcString(this.startDate + " 00:00:00:00");
        }, this.calendar.get(Calendar.YEAR),
                this.calendar.get(Calendar.MONTH),
                this.calendar.get(Calendar.DAY_OF_MONTH));

        endDatePicker.setMessage(getResources().getString(R.string.end_date));
        endDatePicker.getDatePicker().setMaxDate(currentDay.getTimeInMillis());
        endDatePicker.getDatePicker().setMinDate(this.calendar.getTimeInMillis());
        endDatePicker.show();
    }
    /**
     * Shared by both pickers; it holds the last chosen day and serves as the starting date of the
     * next picker.
     */
    Calendar calendar = Calendar.getInstance(Locale.getDefault());
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CustomerFeedBackBean.ListBean listBean=(CustomerFeedBackBean.ListBean) baseQuickAdapter.getData().get(position);
        switch (view.getId()) {
            // Toggles this row's selection only in manage mode; otherwise the click is ignored.
            case R.id.checkbox:
                if (checkboxVisible){
                    if (!listBean.isSelect()) {
                        listBean.setSelect(true);
                    } else {
                        listBean.setSelect(false);
                    }
                    feedbackAdapter.notifyDataSetChanged();
                }
                return;
            case R.id.tv_forward:
                // Forwarding a single row replaces any earlier selection with just this row.
                selectedItems.clear();
                listBean.setSelect(true);
                selectedItems.add(listBean);
                FragmentManager fragmentManager = getSupportFragmentManager();
                CustomerBottomSheetDialogFragment customerBottomSheetDialogFragment = CustomerBottomSheetDialogFragment.newInstance();
                customerBottomSheetDialogFragment.show(fragmentManager, "");
                customerBottomSheetDialogFragment.setReceiverListener(this);
                return;
            case R.id.iv_email:
                // The body includes the current user's name and email, taken from
                // UserManagerProvider.
                String emailDetail="Dear Customer,\n" +
                        " \n" +
                        "First of all, We Northwind sincerely appreciate your purchase of our products. This is"+"\t"+ UserManagerProvider.getInstance().getCurrentUser(this).getName()+"\t"+"from Northwind/Contoso/Fabrikam After-sales Team. Here I’m following up your experience of the product and serve you if you meet any problems while installing or using the product. Surely, you can also reach us by any way of below:\n" +
                        " \n" +
                        "1)       Signal Supervisor App- Ticket/Chat;\n" +
                        "2)       Phone: 001 5550100100, Office: 001 5550100200,\n" +
                        "3)       Email:"+UserManagerProvider.getInstance().getCurrentUser(this).getEmail()+";\n" +
                        " \n" +
                        "In order to help you install the booster quickly, I attached the installation video link for your reference(It should be noted that this link is the installation video of 4K Smart Link, 10K Smart Link and 4K installation are the same, please refer to 4K installation)." +
                        "\n"+"(https://video.example/watch?v=install)\nBTW, in order to share with you Northwind more activities and other users’ experience, you’re warmly welcome to join Northwind official Facebook group.\n" +
                                "(https://social.example/groups/northwind)\n" +
                        " \n" +
                        "Thanks and expect any feedback from you!\n" +
                        "Northwind/Contoso/Fabrikam \n"+
                        "After-sales Team\n";
                // Sends to the user's own email, not the alarm-email fallback that the row may
                // display.
                ShareUtils.sendEmail(this,listBean.getUserInfo().getEmail(), "Thanks for purchase of our Booster items", emailDetail);
                contactType = 1;
                break;
            case R.id.iv_tel:
                // An empty phone returns before the dialog and before any follow-up is recorded.
                if (TextUtils.isEmpty(listBean.getUserInfo().getPhone())){
                    return;
                }
                showCallDialog(listBean.getUserInfo().getPhone());
                // The follow-up is recorded as soon as the call sheet is shown, not when a call is
                // actually placed.
                contactType = 0;
                break;
            case R.id.tv_top:
                // isTop 1 sends 0 (unpin); null or any other value sends 1. No reload happens
                // here.
                if (listBean.getIsTop()!=null&&listBean.getIsTop()==1){
                    presenter.setDeviceOrderTop(listBean.getDeviceOrderId(),0);
                }else {
                    presenter.setDeviceOrderTop(listBean.getDeviceOrderId(),1);
                }
                return;
            default:
                return;
        }
        // Logs the contact with the row's status, an empty remark and the current user's id.
        Integer rowStatus = listBean.getStatus();
        presenter.addFollowUpRecord(commentImg, listBean.getDeviceOrderId(), contactType, "", rowStatus, UserManagerProvider.getInstance().getCurrentUser(this).getId());
    }

    /**
     * Fetches the customer-service list on an IO thread and delivers it on the main thread.
     * Failures are ignored, and an empty or null response keeps the previous value.
     */
    private void loadCustomerServices() {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getcsList(), new ApiObserver<HttpResponse<List<CustomerServiceInfoBean>>>(this) {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onStart() {

            }
            @Override
            public void onSuccess(HttpResponse<List<CustomerServiceInfoBean>> listHttpResponse) {
                if (listHttpResponse != null && listHttpResponse.getData() != null && listHttpResponse.getData().size() > 0) {
                    customerServices = listHttpResponse.getData();
                }
            }
        });
    }

    /**
     * Wires the adapter, the click callbacks and the paging listener, which drives pageNum before
     * each call to loadFeedbacks.
     */
    private void initRecyclerView() {
        feedbackAdapter = new FeedbackAdapter();
        binding.rvFeedback.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFeedback.setupAdapter(feedbackAdapter, true);
        feedbackAdapter.setOnItemChildClickListener(this);
        feedbackAdapter.setOnItemClickListener(this);
        binding.rvFeedback.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                loadFeedbacks();

            }
            @Override
            public void onLoadMore() {
                pageNum = pageNum + 1;
                loadFeedbacks();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
    /**
     * Delivered on the main thread, as the view call inside requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        // 2305: the feedback list has to be reloaded
        if (event.getTag()== 2305) {
           binding.rvFeedback.autoRefresh();
        }
    }

    /**
     * A reused buffer for onReceiverSelected. Like the other field initializers, it is set when
     * the activity is constructed, even though it is declared last.
     */
    private List<ForwardingBean> forwardList = new ArrayList<>();

}
