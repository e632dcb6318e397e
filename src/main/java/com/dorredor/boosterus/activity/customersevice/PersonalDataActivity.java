/*
 * Shows the user's ticket, chat and feedback figures for a chosen period. The period is either a
 * preset (dateType 1, 2 or 3 with empty start and end times) or a custom range chosen through two
 * date dialogs, which sets dateType to null. Every change of period calls refreshData. refreshData
 * turns on the swipe indicator and runs the refresh listener, which asks the presenter for all
 * three data sets with the same arguments. The presenter is expected to return results through
 * showTicketData, showChatData and showFeedbackData.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.PersonnalDataModel;
import com.dorredor.boosterus.activity.common.presenter.PersonalDataPresenter;
import com.dorredor.boosterus.bean.PersonnalDataChatBean;
import com.dorredor.boosterus.bean.PersonnalDataFeedbackBean;
import com.dorredor.boosterus.bean.PersonnalDataTicketBean;
import com.dorredor.boosterus.databinding.ActivityPersonalDataBinding;
import com.dorredor.boosterus.util.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 个人数据
 */
public class PersonalDataActivity extends BaseActivity<PersonalDataPresenter, PersonnalDataModel> {

    private ActivityPersonalDataBinding binding;
    /**
     * startDate and endDate hold picked days as yyyy-MM-dd. startTime and endTime are the
     * converted values sent to the presenter, and are empty for a preset.
     */
    private String startDate, endDate, startTime = "", endTime = "";
    private DatePickerDialog datePicker;
    /**
     * Starts at 2, the value onWeekClick also sets; null means a custom range is in use.
     */
    private Integer dateType = 2;

    /**
     * Shared by both pickers: it holds the last picked day, which is the start dialog's initial
     * date and the end dialog's initial and minimum date.
     */
    Calendar calendar = Calendar.getInstance(Locale.getDefault());
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    @Override
    protected void initViews() {
        // The swipe gesture and refreshData both end up here, so all three requests always use the
        // same period.
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadTicket(startTime, endTime, dateType);
                presenter.loadChat(startTime, endTime, dateType);
                presenter.loadFeedback(startTime, endTime, dateType);
            }
        };

        binding.swipeRefresh.setOnRefreshListener(refreshListener);
        // Needs binding from initParams; this also starts the first load with the default week
        // period.
        refreshData();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_data);
        binding.swipeRefresh.setColorSchemeResources(R.color.refresh_color, R.color.refresh_color, R.color.refresh_color, R.color.refresh_color);
    }

    public void showChatData(PersonnalDataChatBean data) {

        // A null result leaves whatever the chat binding already showed.
        if (data != null) {
            binding.setChatData(data);
        }
    }

    public void refreshData() {

        // The listener is called directly rather than through a swipe, so the indicator is
        // switched on here by hand.
        binding.swipeRefresh.setRefreshing(true);
        // Guards against a call made before initViews has created the listener.
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public void showFeedbackData(PersonnalDataFeedbackBean data) {

        if (data != null) {
            binding.setFeedbackData(data);
        }
    }

    public void stopRefresh() {
        binding.swipeRefresh.setRefreshing(false);

    }

    public void showTicketData(PersonnalDataTicketBean data) {

        // Only the ticket result turns the indicator off; the chat and feedback results leave it
        // as it is.
        binding.swipeRefresh.setRefreshing(false);
        if (data != null) {
            binding.setTicketData(data);
        }
    }

    /**
     * 日期选择器
     */
    public void onDateSelctClick(View v) {

        // Set to now, so no future start day can be picked.
        Calendar max = Calendar.getInstance();
        datePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // This deprecated Date constructor takes the year minus 1900 and a zero-based
                // month; the month matches the picker's zero-based value as-is.
                Date date = new Date(year - 1900, month, dayOfMonth);

                // 开始时间
                startDate = DateUtil.formatWithPattern(date, "yyyy-MM-dd");
                // Stored so the end dialog opens on the start day and cannot go before it.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                showEndDatePicker();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePicker.setMessage(getResources().getString(R.string.start_date));
        datePicker.getDatePicker().setMaxDate(max.getTimeInMillis());
        datePicker.show();
    }

    /**
     * 结束时间
     */
    private void showEndDatePicker() {
        // Closes the start dialog before the end dialog opens.
        datePicker.dismiss();

        Calendar max = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener dataFinishedListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Date date = new Date(year - 1900, month, dayOfMonth);
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                endDate = DateUtil.formatWithPattern(date, "yyyy-MM-dd");

                binding.chatTimeText.setText(startDate + "~" + endDate);

                // Both ends are taken at 00:00:00. Picking the same day for start and end gives
                // equal startTime and endTime.
                startTime = DateUtil.isoToUtcString(startDate + " 00:00:00");
                endTime = DateUtil.isoToUtcString(endDate + " 00:00:00");

                // Null marks the custom range. All three preset labels then go back to their
                // unselected style, because none of them applies.
                dateType = null;

                binding.positionText.setTextColor(Color.parseColor("#656667"));
                binding.submitText.setTextColor(Color.parseColor("#656667"));
                binding.updateText.setTextColor(Color.parseColor("#656667"));

                binding.updateText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.submitText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.positionText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                refreshData();
            }
        };
        final DatePickerDialog dialog = new DatePickerDialog(this,
                dataFinishedListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        dialog.setMessage(getResources().getString(R.string.end_date));
        // The minimum is the calendar value just set from the start pick.
        dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(max.getTimeInMillis());
        dialog.show();

    }
    /**
     * 按月
     */
    public void onMonthClick(View v) {
        // Clearing the times makes the presenter use the preset; submitText is the label
        // highlighted for this choice.
        dateType = 3;
        startTime = "";
        endTime = "";

        binding.positionText.setTextColor(Color.parseColor("#656667"));
        binding.positionText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        binding.submitText.setTextColor(Color.parseColor("#090A0E"));
        binding.submitText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        binding.updateText.setTextColor(Color.parseColor("#656667"));
        binding.updateText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        refreshData();
    }

    /**
     * 按天
     */
    public void onTodayClick(View v) {
        // positionText is the label highlighted for this choice; the other two go back to the
        // unselected style.
        dateType = 1;
        startTime = "";
        endTime = "";

        binding.positionText.setTextColor(Color.parseColor("#090A0E"));
        binding.positionText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        binding.submitText.setTextColor(Color.parseColor("#656667"));
        binding.submitText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        binding.updateText.setTextColor(Color.parseColor("#656667"));
        binding.updateText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        refreshData();
    }


    /**
     * 按周
     */
    public void onWeekClick(View v) {
        // Restores the default preset; updateText is the label highlighted for it.
        dateType = 2;
        startTime = "";
        endTime = "";

        binding.positionText.setTextColor(Color.parseColor("#656667"));
        binding.positionText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        binding.submitText.setTextColor(Color.parseColor("#656667"));
        binding.submitText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        binding.updateText.setTextColor(Color.parseColor("#090A0E"));
        binding.updateText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        refreshData();
    }
}
