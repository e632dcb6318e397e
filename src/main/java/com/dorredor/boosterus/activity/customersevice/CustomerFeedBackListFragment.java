/*
 * Shows a paged list of customer feedback tickets and lets staff filter, search, pin, call, email
 * and forward them. Filter and paging state is kept in fields. The filter popup's radio listeners
 * and the date pickers write those fields, and loadList passes them all to the presenter each time
 * the list reloads. Results come back through showList, finishLoadMore, onOrdersTransferred and
 * onOrderTopChanged, and the last two reload from page one. Forwarding fills selectedItems, either
 * from checked rows or from a single row, and then waits for the bottom sheet to call
 * onReceiverSelected. The EventBus subscription is registered in initViews and removed in
 * onDestroyView.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;
import app.dialog.DialogClickListener;
import app.util.ToastUtil;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.brinolin.common.base.BaseFragment;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.common.presenter.CustomerFeedBackListPresenter;
import com.dorredor.boosterus.activity.common.model.DeviceOrderModel;
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.dorredor.boosterus.bean.CustomerFeedBackBean;
import com.dorredor.boosterus.bean.CustomerServiceInfoBean;
import com.dorredor.boosterus.bean.ForwardingBean;
import com.dorredor.boosterus.databinding.FragmentCustomerFeedbackListBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.ShareUtils;
import com.dorredor.boosterus.util.KeyboardUtils;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.util.DateUtil;
import com.dorredor.boosterus.widget.FlowRadioGroup;
import com.dorredor.boosterus.widget.TabView;
import com.dorredor.boosterus.widget.BottomPopupWindow;
import com.dorredor.boosterus.widget.PrimaryColorSpan;
import com.dorredor.boosterus.widget.ConfirmDialogBuilder;
import com.dorredor.boosterus.widget.DropDownPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click target for the adapter's rows and row children, for the header and bottom-bar
 * buttons, and for the forwarding bottom sheet's receiver callback.
 */
public class CustomerFeedBackListFragment
        extends BaseFragment<CustomerFeedBackListPresenter, DeviceOrderModel>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, CustomerBottomSheetDialogFragment.OnReceiverSelectedListener, View.OnClickListener {


    /**
     * Delivered on the main thread because the handler touches views. Only messages tagged 2305
     * cause a reload, and every other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage msg) {
        if (msg.getTag() == 2305) {
            binding.rvFeedback.autoRefresh();
        }
    }

    /**
     * Holds the filter popup's reset targets so that one listener can pass them to the fragment.
     * The class is static, so the fragment has to be given to it explicitly in the constructor.
     */
    static class TabClickListener implements View.OnClickListener {
        private final FlowRadioGroup flowRadioGroup;
        private final TextView startTime;
        private final TextView endTime;
        private final TabView statusTab1;
        private final TabView vendorTab1;
        private final TabView areaTab1;
        private final CustomerFeedBackListFragment fragment;

        TabClickListener(@NonNull CustomerFeedBackListFragment fragment,
                         @NonNull FlowRadioGroup flowRadioGroup,
                         @NonNull TextView startTimeView,
                         @NonNull TextView endTimeView,
                         @NonNull TabView statusTab1,
                         @NonNull TabView vendorTab1,
                         @NonNull TabView areaTab1) {
            this.fragment = fragment;
            this.flowRadioGroup = flowRadioGroup;
            this.startTime = startTimeView;
            this.endTime = endTimeView;
            this.statusTab1 = statusTab1;
            this.vendorTab1 = vendorTab1;
            this.areaTab1 = areaTab1;
        }

        @Override
        public void onClick(View v) {
            // The clicked view is passed along but resetFilter does not read it.
            fragment.resetFilterFromListener(
                    flowRadioGroup,
                    startTime,
                    endTime,
                    statusTab1,
                    vendorTab1,
                    areaTab1,
                    v);
        }
    }

    /**
     * Assigned in createContentView. Every other method reaches views through it, so none of them
     * may run before that point.
     */
    FragmentCustomerFeedbackListBinding binding;
    FeedbackAdapter adapter;
    private ConfirmDialogBuilder privacyDialog;
    /**
     * Rebuilt from selectedItems on each onReceiverSelected call and sent to the presenter as
     * JSON.
     */
    private List<ForwardingBean> forwardList = new ArrayList<>();
    /**
     * Created in initViews. It is filled either with the checked rows (bottom Forward button) or
     * with the one row whose Forward was tapped, and onReceiverSelected reads it.
     */
    private List<CustomerFeedBackBean.ListBean> selectedItems;
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_FOOTER = 1;

    public static CustomerFeedBackListFragment newInstance() {
        CustomerFeedBackListFragment fragment = new CustomerFeedBackListFragment();
        return fragment;
    }

    /**
     * 提交工单
     */
    private String commentImg = "";

    /*
    跟进的方式
     */
    private Integer followType;

    /**
     * Date-range strings that loadList sends. Only the end date picker fills them, and resetFilter
     * empties them again.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Picked dates as "yyyy-MM-dd" text. They are shown in the popup and used to build the range
     * strings.
     */
    private String startDate;
    private String endDate;
    /**
     * Kept in a field so that opening the end picker can dismiss a start picker that is still
     * showing.
     */
    private DatePickerDialog startDatePicker;
    /**
     * Set to 1 on refresh. On load-more it is recomputed from the number of rows already loaded.
     */
    private Integer pageNo = 1;
    /**
     * Taken from the search box only when the keyboard's search action fires.
     */
    String searchText = "";
    Integer pageSize = 15;
    /**
     * 0, 1 or 2, written by the vendor tabs. 0 is the default and is restored by resetFilter.
     */
    Integer vendorIndex = 0;
    /**
     * "1" for area tab 1 and "0" for area tab 2. "1" is the default and is restored by
     * resetFilter.
     */
    String areaType = "1";
    /**
     * Shared by both date pickers. It holds the last date picked in either one, and both dialogs
     * open on it. The end picker also uses it as its earliest selectable date, so after a start
     * date is picked the end date cannot be earlier.
     */
    Calendar calendar = Calendar.getInstance(Locale.getDefault());
    /**
     * Staff list for the handler tabs. A response is stored only when it is non-empty, so an empty
     * or failed response keeps the previous list.
     */
    private List<CustomerServiceInfoBean> csList;
    /**
     * Id of the chosen handler, or null when none is chosen. It is sent to the presenter
     * unchanged.
     */
    private String handlerId;
    /**
     * Null means no status filter (status tab 1). Values 0 to 4 match the status codes the adapter
     * labels. A call or email follow-up also overwrites it with that row's status.
     */
    private Integer statusFilter;
    private Integer sourceFilter;
    private String keyword;


    /**
     * Opens on calendar's date and allows dates from calendar's time up to now. Choosing a date
     * stores endDate, moves calendar to it and rebuilds both range strings from startDate and
     * endDate. As a result, a start date reaches the query only once an end date has been picked.
     */
    private void showEndDatePicker(final TextView endTime) {
        if (startDatePicker != null) {
            startDatePicker.dismiss();
        }
        // today is the latest selectable date
        Calendar ca = Calendar.getInstance();

        DatePickerDialog endDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The deprecated Date constructor counts years from 1900 and takes a month from 0
                // to 11, which matches the values DatePicker hands back.
                Date date = new Date(year - 1900, monthOfYear, dayOfMonth);
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DATE, dayOfMonth);
                endDate = DateUtil.formatWithPattern(date, "yyyy-MM-dd");
                endTime.setText(endDate);

                // Both range strings are built here with the same midnight suffix. The outer
                // fields are named explicitly because the TextView parameter shadows endTime.
                CustomerFeedBackListFragment.this.endTime = DateUtil.isoToUtcString(endDate + " 00:00:00:00");
                CustomerFeedBackListFragment.this.startTime = DateUtil.isoToUtcString(startDate + " 00:00:00:00");
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        String end_date = getResources().getString(R.string.end_date);
        endDatePicker.setMessage(end_date);

        // The latest selectable date is today. The earliest is whatever calendar holds, normally
        // the start date just picked.
        endDatePicker.getDatePicker().setMaxDate(ca.getTimeInMillis());
        endDatePicker.getDatePicker().setMinDate(calendar.getTimeInMillis());
        endDatePicker.show();
    }

    /**
     * Fetches the customer-service staff on an IO thread and delivers the result on the main
     * thread. Failure and start callbacks do nothing. showFilterPopup builds handler tabs from
     * csList, so those tabs appear only if this request has finished before the popup is opened.
     */
    private void loadServiceList() {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).getcsList(),
                new ApiObserver<HttpResponse<List<CustomerServiceInfoBean>>>(getContext()) {
                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<List<CustomerServiceInfoBean>> apiResponse) {
                        // Guards against a null response, null data and an empty list before
                        // replacing csList.
                        if (apiResponse != null && apiResponse.getData() != null && apiResponse.getData().size() > 0) {
                            csList = apiResponse.getData();
                        }
                    }
                });
    }

    /**
     * Creates the adapter, registers this fragment for row and row-child clicks, and wires
     * pull-to-refresh and load-more to loadList. It must run before anything that calls
     * autoRefresh.
     */
    private void initRecycler() {
        adapter = new FeedbackAdapter();
        binding.rvFeedback.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvFeedback.setupAdapter(adapter, true);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        binding.rvFeedback.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadList();
            }

            // Integer division turns the number of loaded rows into the next page number. For
            // example, 30 rows with pageSize 15 gives 30/15+1 = 3. A short last page of 20 rows
            // gives 20/15+1 = 2, so page 2 is requested again.
            @Override
            public void onLoadMore() {
                // Load-more asks for the page after the last one loaded.
                pageNo = adapter.getData().size() / pageSize + 1;
                loadList();
            }
        });
    }

    /**
     * Mirrors editMode. Row checkbox clicks change selection only while this is true.
     */
    private boolean showCheckbox = false;
    /**
     * Tracks the state of the select-all button so that each tap flips between selecting and
     * clearing.
     */
    private boolean allSelected = false;


    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent and not attached, and its root is returned as
        // the fragment's view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_feedback_list, null, false);
        binding.ivFilter.setOnClickListener(this);
        binding.ivForward.setOnClickListener(this);
        // The text labels next to the icons forward their taps with performClick, so they follow
        // the same onClick branch as the icons.
        binding.getRoot().findViewById(R.id.tv_filter_word).setOnClickListener(v -> binding.ivFilter.performClick());
        binding.getRoot().findViewById(R.id.tv_forward_word).setOnClickListener(v -> binding.ivForward.performClick());
        binding.tvForward.setOnClickListener(this);
        binding.tvSelectAll.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // Paired with the unregister in onDestroyView, so onEvent receives messages only while the
        // view exists.
        EventBus.getDefault().register(this);
        selectedItems = new ArrayList<>();
        // The initial range strings are passed through DateUtil.isoToUtcString once, before the
        // first load.
        startTime = DateUtil.isoToUtcString(startTime + " 00:00:00");
        endTime = DateUtil.isoToUtcString(endTime + " 00:00:00");
        // The adapter and refresh listener have to be installed before autoRefresh starts loading.
        initRecycler();
        binding.rvFeedback.autoRefresh();
        binding.etSearch.setFocusable(true);
        // Only the search action is handled: it hides the keyboard, stores the query, reloads, and
        // returns true to consume the event. Any other action returns false so the default
        // handling runs.
        binding.etSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(binding.etSearch);
                searchText = binding.etSearch.getText().toString();
                binding.rvFeedback.autoRefresh();
                return true;
            }
            return false;
        });

        loadServiceList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen for the tapped row's device order id.
        CustomerFeedBackBean.ListBean bean = (CustomerFeedBackBean.ListBean) adapter.getData().get(position);
        CustomerFeedBackDetailActivity.start(getContext(), bean.getDeviceOrderId());
    }

    @Override
    public void onClick(View v) {
        // Dispatches header and bottom-bar clicks by view id. Ids not listed are ignored.
        switch (v.getId()) {
            case R.id.iv_forward:
                // Entering or leaving check mode empties selectedItems. The rows' own isSelect
                // flags are left as they are.
                selectedItems.clear();
                toggleCheckMode();
                break;
            case R.id.iv_filter:
                showFilterPopup();
                break;
            case R.id.tv_select_all:
                toggleSelectAll();
                break;
            case R.id.tv_forward:
                // The selection is rebuilt from the isSelect flags of loaded rows, so only rows on
                // loaded pages can be forwarded.
                if (adapter != null) {
                    List<CustomerFeedBackBean.ListBean> beans = (List<CustomerFeedBackBean.ListBean>) adapter.getData();
                    selectedItems.clear();
                    for (int i = 0; i < beans.size(); i++) {
                        if (beans.get(i).isSelect) {
                            selectedItems.add(beans.get(i));
                        }
                    }
                    // With nothing checked, a toast is shown and no bottom sheet opens.
                    if (selectedItems.size() == 0) {
                        ToastUtil.showShortText(getActivity(), "Please select at least one");
                        return;
                    }

                    CustomerBottomSheetDialogFragment addPhotoBottomDialogFragment =
                            CustomerBottomSheetDialogFragment.newInstance();
                    addPhotoBottomDialogFragment.show(getChildFragmentManager(),
                            "");
                    // This fragment becomes the receiver listener, so the chosen receiver arrives
                    // in onReceiverSelected.
                    addPhotoBottomDialogFragment.setReceiverListener(this);
                }
                break;
        }
    }

    /**
     * Flips allSelected, sets or clears isSelect on every loaded row, and swaps the button's icon,
     * text and color to match. notifyDataSetChanged then rebinds rows so their checkboxes show the
     * new flags. Rows loaded later start with their own flags.
     */
    private void toggleSelectAll() {
        if (adapter == null) return;

        if (!allSelected) {
            allSelected = true;
            List<CustomerFeedBackBean.ListBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelect(true);
            }
            binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_unselect), null, null);
            binding.tvSelectAll.setText(R.string.unselect_all);
            binding.tvSelectAll.setTextColor(Color.parseColor("#16C7CE"));
        } else {
            List<CustomerFeedBackBean.ListBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelect(false);
            }
            allSelected = false;
            binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_select), null, null);
            binding.tvSelectAll.setText(R.string.select_all);
            binding.tvSelectAll.setTextColor(getResources().getColor(R.color.black));
        }
        adapter.notifyDataSetChanged();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens on calendar's date and allows any date up to today. Choosing a date stores only
     * startDate and calendar. The range strings are rebuilt later, when an end date is chosen.
     */
    private void showStartDatePicker(TextView startTime) {
        // today is the latest selectable date
        Calendar ca = Calendar.getInstance();
        startDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Date date = new Date(year - 1900, monthOfYear, dayOfMonth);
                startDate = DateUtil.formatWithPattern(date, "yyyy-MM-dd");
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DATE, dayOfMonth);
                startTime.setText(startDate);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        String start_date = getResources().getString(R.string.start_date);
        startDatePicker.setMessage(start_date);
        startDatePicker.getDatePicker().setMaxDate(ca.getTimeInMillis());
        startDatePicker.show();
    }

    /**
     * Builds a fresh filter popup on each call. The radio listeners write to the fragment's filter
     * fields as soon as a tab changes, so the Filter button only has to reload the list and close
     * the popup. Reset restores the defaults through TabClickListener.
     */
    private void showFilterPopup() {
        DropDownPopup popupWindow = new DropDownPopup(getActivity(),
                R.layout.layout_popupwindow_filter_feedback);
        View contentView = popupWindow.getContainer();
        FlowRadioGroup handlerRadioGroup = contentView.findViewById(R.id.radio_group_handler);
        FlowRadioGroup statusRadioGroup = contentView.findViewById(R.id.radio_group_status);
        RadioGroup vendorRadioGroup = contentView.findViewById(R.id.radio_group_vendor);
        RadioGroup areaRadioGroup = contentView.findViewById(R.id.radio_group_area);
        TextView startTime = contentView.findViewById(R.id.tv_start_time);
        TextView endTime = contentView.findViewById(R.id.tv_end_time);
        TextView resetTv = contentView.findViewById(R.id.tv_reset);
        TextView filterTv = contentView.findViewById(R.id.tv_filter);

        TabView statusTab1 = contentView.findViewById(R.id.status_tab1);
        TabView vendorTab1 = contentView.findViewById(R.id.vendor_tab1);
        TabView areaTab1 = contentView.findViewById(R.id.area_tab1);

        startTime.setOnClickListener(v -> onStartDateClick(startTime, v));
        endTime.setOnClickListener(v -> onEndDateClick(endTime, v));
        resetTv.setOnClickListener(new TabClickListener(this, handlerRadioGroup, startTime, endTime, statusTab1, vendorTab1, areaTab1));

        filterTv.setOnClickListener(v -> applyFilter(popupWindow, v));

        // Tab 1 clears the status filter, and tabs 2 to 6 map to status codes 0 to 4. Any other id
        // leaves the current value unchanged.
        statusRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.status_tab1:
                        statusFilter = null;
                        break;
                    case R.id.status_tab2:
                        statusFilter = 0;
                        break;
                    case R.id.status_tab3:
                        statusFilter = 1;
                        break;
                    case R.id.status_tab4:
                        statusFilter = 2;
                        break;
                    case R.id.status_tab5:
                        statusFilter = 3;
                        break;
                    case R.id.status_tab6:
                        statusFilter = 4;
                        break;
                    default:
                        break;
                }
            }
        });

        // Vendor tabs 1 to 3 map to vendorIndex 0 to 2.
        vendorRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.vendor_tab1:
                        vendorIndex = 0;
                        break;
                    case R.id.vendor_tab2:
                        vendorIndex = 1;
                        break;
                    case R.id.vendor_tab3:
                        vendorIndex = 2;
                        break;
                    default:
                        break;
                }
            }
        });


        // Area tab 1 maps to "1" and tab 2 maps to "0", in line with resetFilter's default.
        areaRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.area_tab1:
                        areaType = "1";
                        break;
                    case R.id.area_tab2:
                        areaType = "0";
                        break;
                    default:
                        break;
                }
            }
        });

        // Handler tabs are added only when the staff list has loaded and is non-empty. Each tab id
        // is a fixed base plus its index in csList, so the checked-change listener can subtract
        // the same base to find the staff entry.
        if (csList != null && csList.size() > 0) {

            for (int i = 0; i < csList.size(); i++) {
                View add = LayoutInflater.from(getActivity()).inflate(R.layout.item_flow_radio_group, handlerRadioGroup, false);
                TabView tabView = add.findViewById(R.id.handler_tab);
                tabView.setId(0x7f090235 + i);
                tabView.setText(csList.get(i).getName());
                handlerRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // For example, the third tab has id base+2, which gives index 2, so
                        // handlerId becomes csList.get(2).getId(). clearCheck reports -1, which
                        // gives a negative index and is ignored.
                        Integer selectedIndex = checkedId - 0x7f090235;
                        if (selectedIndex < 0) return;
                        handlerId = csList.get(selectedIndex).getId();
                    }
                });

                handlerRadioGroup.addView(add);
            }

        }

        // 设置点击外部可取消
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchored below the search bar.
        popupWindow.showDropDown(binding.conSearch);
    }

    /**
     * Flips editMode between 0 and 1, shows or hides the bottom bar and sets showCheckbox to
     * match. The adapter then rebinds all rows, which shows or hides their checkboxes.
     */
    private void toggleCheckMode() {
        editMode = editMode == 0 ? 1 : 0;
        if (editMode == 1) {
            binding.conBottom.setVisibility(View.VISIBLE);
            showCheckbox = true;

        } else {
            binding.conBottom.setVisibility(View.GONE);
            showCheckbox = false;
        }
        adapter.setEditMode(editMode);
    }

    /**
     * Reloads from page one so the transferred orders show their new state.
     */
    public void onOrdersTransferred(String result) {
        binding.rvFeedback.autoRefresh();
    }

    /**
     * Reloads from page one so the pin change and the row order are refreshed.
     */
    public void onOrderTopChanged() {
        binding.rvFeedback.autoRefresh();

    }

    /**
     * Sends every current filter field together with the page number and page size, so any field
     * changed since the last load takes effect here.
     */
    public void loadList() {
        presenter.loadDeviceOrders(startTime, endTime, pageNo, searchText, pageSize, vendorIndex, statusFilter, areaType, handlerId);
    }

    /**
     * Reports the failed load to the list view.
     */
    public void finishLoadMore() {
        binding.rvFeedback.loadFailed();
    }

    /**
     * Hands the page's rows and the page size to the list view.
     */
    public void showList(CustomerFeedBackBean customerFeedBackBean) {
        binding.rvFeedback.setPageData(customerFeedBackBean.getList(), pageSize);
    }


    /**
     * Entry point used by TabClickListener; it passes straight through to resetFilter.
     */
    public void resetFilterFromListener(FlowRadioGroup flowRadioGroup,
                                        TextView startTime,
                                        TextView endTime,
                                        TabView statusTab1,
                                        TabView vendorTab1,
                                        TabView areaTab1,
                                        View v) {
        resetFilter(flowRadioGroup, startTime, endTime, statusTab1, vendorTab1, areaTab1, v);
    }

    /**
     * Restores every filter field to its initial value and clears both date labels. It then checks
     * the first status, vendor and area tabs, and their listeners write the same defaults again.
     * startDate, endDate and calendar keep their last values, so the pickers reopen on the last
     * picked date. The list is not reloaded until Filter is tapped.
     */
    private void resetFilter(FlowRadioGroup handlerRadioGroup,
                             TextView startTime,
                             TextView endTime,
                             TabView statusTab1,
                             TabView vendorTab1,
                             TabView areaTab1, View v) {
        // Clearing the handler group fires its listener with -1, which that listener ignores.
        // handlerId is cleared directly below.
        handlerRadioGroup.clearCheck();
        vendorIndex = 0;
        areaType = "1";

        statusFilter = null;
        handlerId = null;
        this.startTime = "";
        this.endTime = "";
        startTime.setText("");
        endTime.setText("");
        statusTab1.setChecked(true);
        vendorTab1.setChecked(true);
        areaTab1.setChecked(true);
    }

    private void onStartDateClick(TextView startTime, View v) {
        showStartDatePicker(startTime);
    }

    private void onEndDateClick(TextView endTime, View v) {
        showEndDatePicker(endTime);
    }

    /**
     * The filter fields are already set by the popup's listeners, so this only reloads from page
     * one and closes the popup.
     */
    private void applyFilter(DropDownPopup popupWindow, View v) {

        binding.rvFeedback.autoRefresh();
        popupWindow.dismiss();
    }


    /**
     * The view is not read, which lets the privacy span call this with null.
     */
    public void openTermsPage(View view) {
        WebViewActivity.start(getContext(), getResources().getString(R.string.CUSTOMER_TERMS_OF_SERVICE),
                getResources().getString(R.string.privacy_policy));
    }

    /**
     * Reuses the album/camera bottom popup: the camera button is hidden and the album button
     * becomes the "Call" line for the number.
     */
    public void showCallDialog(String number) {
        BottomPopupWindow popupWindow = new BottomPopupWindow(getActivity(), R.layout.dialog_album_camera);
        TextView take_photo = ((TextView) popupWindow.getContentView().findViewById(R.id.btn_camera));
        take_photo.setVisibility(View.GONE);
        TextView select_photo = ((TextView) popupWindow.getContentView().findViewById(R.id.btn_album));
        select_photo.setText("Call\t\t" + number);
        popupWindow.setChildClickListener(R.id.btn_album, (View v) -> {
            dialPhoneAndDismiss(number, popupWindow, v);
        });
        popupWindow.setChildClickListener(R.id.btn_cancel, (View v) -> {
            popupWindow.dismiss();
        });
        popupWindow.showWithDim();
    }

    /**
     * Starts dialing and then closes the popup.
     */
    private void dialPhoneAndDismiss(String number, BottomPopupWindow popupWindow, View v) {

        AppUtils.dialPhone(getContext(), number);
        popupWindow.dismiss();
    }

    /**
     * 0 is normal mode and 1 is check mode. It is changed only through toggleCheckMode and the
     * adapter's setEditMode, and convert reads it to show the checkboxes.
     */
    private int editMode = 0;


    /**
     * Returns without doing anything when nothing is selected. Otherwise it builds one
     * ForwardingBean per selected row, with that row's order id and status, the chosen follower as
     * task user, the note as remark, an empty image and follow type 2. The whole list goes to
     * transferOrders as a single JSON string.
     */
    @Override
    public void onReceiverSelected(String follower, String note) {
        if (selectedItems.size() == 0) {
            return;
        }
        // Cleared first so that beans from an earlier forward are not sent again.
        forwardList.clear();
        for (int i = 0; i < selectedItems.size(); i++) {
            ForwardingBean bean1 = new ForwardingBean();
            ForwardingBean.DeviceOrderBean temp = new ForwardingBean.DeviceOrderBean();
            temp.setDeviceOrderId(selectedItems.get(i).getDeviceOrderId());
            temp.setTaskUser(follower);
            bean1.setDeviceOrder(temp);
            bean1.setFollowType(2);
            bean1.setStatus(selectedItems.get(i).getStatus());
            bean1.setCommentImg("");
            bean1.setRemark(note);
            forwardList.add(bean1);
        }

        presenter.transferOrders(new Gson().toJson(forwardList));
    }

    /*
     * 设置服务隐私政策
     * */
    public void showPrivacyDialog() {
        privacyDialog = ConfirmDialogBuilder.create(getContext());
        String title = getResources().getString(R.string.privacy_policy);
        String explain = getResources().getString(R.string.customer_feedback_service_policy);
        privacyDialog.setTitle(title).setExplainText(explain).setTitleTextSize(15).
                setExplainTextSize(15)
                .setTitleGravity(Gravity.LEFT)
                .setExplainGravity(Gravity.LEFT)
                .setListener(new DialogClickListener() {
                    @Override
                    public void onPositiveClick(View view) {

                    }

                    @Override
                    public void onNegativeClick(View view) {

                    }
                }).show();

        privacyDialog.getDialog().findViewById(R.id.iv_close).setOnClickListener((View v) -> {
        });

        TextView tv_title_explain = (TextView) privacyDialog.getDialog().findViewById(R.id.tv_title_explain);
        String ps = getString(R.string.dorredor_privacy_policy);
        String s = getString(R.string.customer_feedback_service_policy);
        // The policy string must contain the phrase. Otherwise indexOf returns -1 and setSpan
        // throws on the invalid range.
        SpannableString spannableString = new SpannableString(s);
        spannableString.setSpan(new PrimaryColorSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openTermsPage(null);
            }
        }, s.indexOf(ps), s.indexOf(ps) + ps.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4181FF")), s.indexOf(ps), s.indexOf(ps) + ps.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_title_explain.setText(spannableString);
        // LinkMovementMethod is what lets the TextView pass taps on to the span's onClick.
        tv_title_explain.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // Handles clicks on the child views of a list item
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Pin, forward and checkbox taps return early. Call and email taps break out of the switch
        // so that a follow-up record is added after them.
        CustomerFeedBackBean.ListBean bean = (CustomerFeedBackBean.ListBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_top:
                // A pinned row (isTop 1) is unpinned. A null or any other value is pinned.
                if (bean.getIsTop() != null && bean.getIsTop() == 1) {
                    presenter.setDeviceOrderTop(bean.getDeviceOrderId(), 0);
                } else {
                    presenter.setDeviceOrderTop(bean.getDeviceOrderId(), 1);
                }
                return;
            case R.id.iv_tel:
                // A row without a phone number opens no dialog and adds no follow-up record.
                if (TextUtils.isEmpty(bean.getUserInfo().getPhone())) {
                    return;
                }

                showCallDialog(bean.getUserInfo().getPhone());
                followType = 0;
                break;
            case R.id.iv_email:
                String subject = "Thanks for purchase of our Booster items";
                // The email body puts in the current user's name and email address, which are read
                // from UserManagerProvider when the tap happens.
                String text = "Dear Customer,\n" +
                        " \n" +
                        "First of all, We Acme sincerely appreciate your purchase of our products. This is\t" + UserManagerProvider.getInstance().getCurrentUser(getContext()).getName() + "\tfrom Acme/Brightline/Veltra After-sales Team. Here I’m following up your experience of the product and serve you if you meet any problems while installing or using the product. Surely, you can also reach us by any way of below:\n" +
                        " \n" +
                        "1)       Signal Supervisor App- Ticket/Chat;\n" +
                        "2)       Phone: 001 5550100001, Office: 001 5550100002,\n" +
                        "3)       Email:" + UserManagerProvider.getInstance().getCurrentUser(getContext()).getEmail() + ";\n" +
                        " \n" +
                        "In order to help you install the booster quickly, I attached the installation video link for your reference(It should be noted that this link is the installation video of 4K Smart Link, 10K Smart Link and 4K installation are the same, please refer to 4K installation).\n" +
                        "(https://www.youtube.com/watch?v=XXXXXXXXXXX)\n" +
                        "BTW, in order to share with you Acme more activities and other users’ experience, you’re warmly welcome to join Acme official Facebook group.\n" +
                        "(https://www.facebook.com/groups/acme)\n" +
                        " \n" +
                        "Thanks and expect any feedback from you!\n" +
                        "Acme/Brightline/Veltra \n" +
                        "After-sales Team\n";
                ShareUtils.sendEmail(getActivity(), bean.getUserInfo().getEmail(), subject, text);
                followType = 1;
                break;

            case R.id.tv_forward:
                // The selection is replaced by this one row, which is also flagged, before the
                // receiver bottom sheet opens.
                selectedItems.clear();
                bean.setSelect(true);
                selectedItems.add(bean);
                CustomerBottomSheetDialogFragment addPhotoBottomDialogFragment =
                        CustomerBottomSheetDialogFragment.newInstance();
                addPhotoBottomDialogFragment.show(getChildFragmentManager(),
                        "");
                addPhotoBottomDialogFragment.setReceiverListener(this);
                return;
            case R.id.checkbox:

                // The checkbox flips the row's flag only in check mode. Outside it the tap is
                // ignored.
                if (showCheckbox) {
                    if (!bean.isSelect) {
                        bean.setSelect(true);
                    } else {
                        bean.setSelect(false);
                    }
                    CustomerFeedBackListFragment.this.adapter.notifyDataSetChanged();
                }
                return;
            default:
                return;
        }
        // The row's status is stored in statusFilter and sent with the follow-up. Because
        // statusFilter is also the list filter, later loads use this status too.
        statusFilter = bean.getStatus();
        presenter.addFollowUpRecord(commentImg, bean.getDeviceOrderId(), followType, "", statusFilter, UserManagerProvider.getInstance().getCurrentUser(getContext()).getId());
    }

    /**
     * An inner class, so it can read editMode and the fragment's resources while binding rows.
     */
    class FeedbackAdapter extends
            BaseQuickAdapter<CustomerFeedBackBean.ListBean, BaseViewHolder> {

        public FeedbackAdapter() {
            super(R.layout.layout_recyclerview_customer_feedback_item, new ArrayList<CustomerFeedBackBean.ListBean>());
        }

        @Override
        protected void convert(BaseViewHolder holder, CustomerFeedBackBean.ListBean item) {
            RelativeLayout rl_item = holder.getView(R.id.rl_item);
            CheckBox showCheckbox = holder.getView(R.id.checkbox);

            // Checkboxes are shown only in check mode, and their state is set from the row's flag
            // on every bind so that recycled views stay correct.
            if (editMode == 0) {
                showCheckbox.setVisibility(View.GONE);
            } else {
                showCheckbox.setVisibility(View.VISIBLE);
                if (item.isSelect()) {
                    showCheckbox.setChecked(true);
                } else {
                    showCheckbox.setChecked(false);
                }
            }
            // Call and email icons are shown when the ticket has no task user or belongs to the
            // current user. Otherwise they are made INVISIBLE, which keeps their layout space.
            if (TextUtils.isEmpty(item.getTaskUser()) || item.getTaskUser().equals(UserManagerProvider.getInstance().getCurrentUser(SysApplication.getContext()).getId())) {
                holder.getView(R.id.iv_tel).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_email).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.iv_tel).setVisibility(View.INVISIBLE);
                holder.getView(R.id.iv_email).setVisibility(View.INVISIBLE);
            }

            // Pinned rows (isTop 1) get the grey background and all others get the white one.
            if (item.getIsTop() != null && item.getIsTop() == 1) {
                rl_item.setBackground(mContext.getDrawable(R.drawable.shape_top_grey_rv_item));
            } else {
                rl_item.setBackground(mContext.getDrawable(R.drawable.shape_white_rv_item));
            }
            holder.setText(R.id.tv_name, item.getUserInfo().getName());
            holder.setText(R.id.tv_product_name, item.getDevice() == null || TextUtils.isEmpty(item.getDevice().getProduct()) ? "" : item.getDevice().getProduct());
            // Phone and email are masked before display. An empty value leaves only the label.
            String phone = !TextUtils.isEmpty(item.getUserInfo().getPhone()) ? "Phone:" + StringUtil.maskPhone(item.getUserInfo().getPhone()) : "Phone:";
            holder.setText(R.id.tv_phone, phone);
            String email = TextUtils.isEmpty(item.getUserInfo().getEmail()) ? "E-mail:" : "E-mail:" + StringUtil.maskEmail(item.getUserInfo().getEmail());
            holder.setText(R.id.tv_email, email);
            if (item.getDevice() != null) {
                List<String> alarmEmails = item.getDevice().getDeviceParam().getAlarmEmails();
                // When the customer has no email, the first alarm email of the device is masked
                // and shown instead.
                if (alarmEmails != null && alarmEmails.size() > 0) {
                    if (TextUtils.isEmpty(item.getUserInfo().getEmail())){
                        holder.setText(R.id.tv_email, "E-mail:" + StringUtil.maskEmail(alarmEmails.get(0)));
                    }

                }
            }
            holder.setText(R.id.tv_device_source, TextUtils.isEmpty(item.getDrSource()) ? "" : item.getDrSource());
            holder.addOnClickListener(R.id.tv_top).addOnClickListener(R.id.tv_forward);
            holder.addOnClickListener(R.id.iv_email).addOnClickListener(R.id.iv_tel);
            holder.addOnClickListener(R.id.checkbox).addOnClickListener(R.id.tv_forward);
            holder.addOnClickListener(R.id.tv_top);
            // The label reads "top" only when isTop is exactly 0. A null or any other value shows
            // "un_top".
            holder.setText(R.id.tv_top, item.getIsTop() != null && item.getIsTop() == 0 ? R.string.top : R.string.un_top);

            // Status 0 and 1 build an HTML-formatted label with the task user's name. Statuses 2
            // to 4 show "name/label", or only the label when there is no task user name. A null
            // status or one outside 0 to 4 does not set this text.
            Integer status = item.getStatus();
            if (status != null) {
                switch (status) {
                    case 0:
                        CharSequence charSequence;
                        if (!TextUtils.isEmpty(item.getTaskUserName())) {
                            String string = String.format(getResources().getString(R.string.format_customerfeedback_statues_untreated), item.getTaskUserName(), CustomerFeedBackListFragment.this.getResources().getString(R.string.unprocessed_ticket));
                            charSequence = Html.fromHtml(string);
                        } else {
                            charSequence = CustomerFeedBackListFragment.this.getResources().getString(R.string.unprocessed_ticket);
                        }
                        holder.setText(R.id.tv_feedback_name, charSequence);
                        break;
                    case 1:
                        CharSequence string;
                        if (!TextUtils.isEmpty(item.getTaskUserName())) {
                            string = String.format(getResources().getString(R.string.format_customerfeedback_statues_inprocess), item.getTaskUserName(), CustomerFeedBackListFragment.this.getResources().getString(R.string.processeding_ticket));
                            string = Html.fromHtml((String) string);
                        } else {
                            string = CustomerFeedBackListFragment.this.getResources().getString(R.string.processeding_ticket);
                        }
                        holder.setText(R.id.tv_feedback_name, string);
                        break;
                    case 2:
                        CharSequence feedbackName = !TextUtils.isEmpty(item.getTaskUserName()) ?
                                item.getTaskUserName() + "/" + CustomerFeedBackListFragment.this.getResources().getString(R.string.processed_ticket) :
                                CustomerFeedBackListFragment.this.getResources().getString(R.string.processed_ticket);
                        holder.setText(R.id.tv_feedback_name, feedbackName);
                        break;
                    case 3:
                        CharSequence feedbackName1 = !TextUtils.isEmpty(item.getTaskUserName()) ?
                                item.getTaskUserName() + "/" + CustomerFeedBackListFragment.this.getResources().getString(R.string.reviewd) :
                                CustomerFeedBackListFragment.this.getResources().getString(R.string.reviewd);
                        holder.setText(R.id.tv_feedback_name, feedbackName1);
                        break;
                    case 4:
                        CharSequence feedbackName2 = !TextUtils.isEmpty(item.getTaskUserName()) ?
                                item.getTaskUserName() + "/" + CustomerFeedBackListFragment.this.getResources().getString(R.string.verified_review) :
                                CustomerFeedBackListFragment.this.getResources().getString(R.string.verified_review);
                        holder.setText(R.id.tv_feedback_name, feedbackName2);
                        break;
                }
            }

            // An empty update time shows an empty string. Otherwise DateUtil formats it in a
            // localized form.
            String dateText = !TextUtils.isEmpty(item.getLastUpdateTime()) ? DateUtil.formatIsoDateTimeLocalized(item.getLastUpdateTime()) : "";
            holder.setText(R.id.tv_feedback_time, dateText);
        }

        /**
         * Writes the fragment's editMode and rebinds every row so the checkboxes appear or
         * disappear at once.
         */
        public void setEditMode(int editMode) {
            CustomerFeedBackListFragment.this.editMode = editMode;
            notifyDataSetChanged();
        }


    }

}
