/*
 * Lets the user create a new task or edit an existing one, with a remark, a receiver and a
 * reminder time. initParams reads the extras set by start. A CustomerTaskBean selects edit mode
 * and pre-fills the form; without one, create mode uses the current user as receiver and a time
 * ten minutes ahead. Picking a date in onDateSelctClick opens the time picker, which writes
 * taskTime, and CustomerBottomSheetDialogFragment reports the receiver through onReceiverSelected.
 * onSubmitClick checks the values and calls editTask or createTask, and a successful response
 * closes the screen.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.network.HttpHelper;
import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.CustomerTaskBean;
import com.dorredor.boosterus.databinding.ActivityAddOrEditTaskBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.util.DateUtil;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 新建或编辑任务
 */
public class AddOrEditTaskActivity extends BaseActivity
        implements CustomerBottomSheetDialogFragment.OnReceiverSelectedListener {
    private ActivityAddOrEditTaskBinding binding;
    private DatePickerDialog datePickerDialog;
    private String selectedDate;
    //创建或更新任务时间
    private String taskTime;
    /**
     * Id of the receiver sent to the server; it starts as the edited task's user or the current
     * user and is replaced by onReceiverSelected.
     */
    private String taskUserId;
    private String roomId;
    //操作人名称
    private String currentUserName;
    /**
     * Bound to the layout; data1 holds the remark that onSubmitClick validates, and data2 and
     * data3 receive the receiver name and time when they are picked.
     */
    private CommonDataModel dataModel = new CommonDataModel();
    //接收人
    private String receiverName;
    /**
     * Holds the date last picked in the date dialog, while its hour and minute stay those of when
     * the instance was built; both pickers open at its values.
     */
    Calendar calendar = Calendar.getInstance(Locale.getDefault());
    /**
     * Non-null only in edit mode; onSubmitClick uses it to choose between editTask and createTask.
     */
    private CustomerTaskBean taskBean;
    private String taskId;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_or_edit_task);
        binding.setDataModel(dataModel);
        roomId = getIntent().getStringExtra("roomId");
        taskBean = (CustomerTaskBean) getIntent().getSerializableExtra("customerTaskBean");
        currentUserName = UserManagerProvider.getInstance().getCurrentUser(this).getName();
        if (taskBean != null) {
            binding.nameEdit.setText(taskBean.getRemark());
            // Seeds data1 with the existing remark, since onSubmitClick validates data1 rather
            // than the edit text.
            dataModel.setData1(taskBean.getRemark());
            binding.remindTimeView.setText(DateUtil.formatIsoDateTimeLocalized(taskBean.getRemTime()));
            binding.nameView.setText(taskBean.getTaskUserName());
            taskUserId = taskBean.getTaskUser();
            receiverName = taskBean.getTaskUserName();
            Date remTime = DateUtil.parseIsoDate(taskBean.getRemTime());
            // The stored remind time is parsed, reformatted to "yyyy-MM-dd HH:mm:ss" and converted
            // by DateUtil.isoToUtcString; an unparsable time leaves taskTime empty, which blocks
            // submission until a new time is picked.
            taskTime = remTime == null ? "" : DateUtil.isoToUtcString(DateUtil.formatWith(remTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())));
            taskId = taskBean.getId();
        } else {
            String contact = UserManagerProvider.getInstance().getCurrentUser(this).getName();
            taskUserId = UserManagerProvider.getInstance().getCurrentUser(this).getId();
            receiverName = contact;
            // This local Calendar shadows the field, so the default time does not move the date
            // the pickers open at.
            Calendar calendar = Calendar.getInstance();
            int minute = calendar.get(Calendar.MINUTE);
            // Calendar is lenient by default, so an overflowing minute rolls into the next hour:
            // at 14:55, 55 + 10 = 65 becomes 15:05.
            calendar.set(Calendar.MINUTE, minute + 10);
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            String currentTime = sdf1.format(calendar.getTime());
            // The formatted "yyyy-MM-dd HH:mm" text gets ":00:00" appended before conversion, the
            // same suffix the time picker uses.
            taskTime = DateUtil.isoToUtcString(currentTime + ":00:00");
            binding.remindTimeView.setText(currentTime);
            binding.nameView.setText(contact);
        }
        // The title bar's right "done" button is what triggers onSubmitClick.
        binding.titleView.setRightTitle(getResources().getString(R.string.done),
                this::onSubmitClick
        );
    }

    /**
     * 提交创建/更新任务
     *
     * @param view 点击事件
     */
    private void onSubmitClick(View view) {
        // All three values must be non-empty; the remark is checked through dataModel, but the
        // text actually sent is read from nameEdit below.
        if (TextUtils.isEmpty(dataModel.getData1()) || TextUtils.isEmpty(receiverName) || TextUtils.isEmpty(taskTime)) {
            ToastUtil.showShortText(this, "Task information cannot be empty");

        } else {
            if (taskBean != null) {
                // receiverName travels in editTask's fourth argument, the one named switchStatus
                // there.
                editTask(taskTime, binding.nameEdit.getText().toString(), taskUserId, receiverName, taskId, currentUserName);
            } else {
                createTask(taskTime, binding.nameEdit.getText().toString(), taskUserId);
            }
        }

    }

    /**
     * Called only from the date dialog's callback, so selectedDate is already set when onTimeSet
     * builds the time string.
     */
    private void showTimePicker() {
        // 创建 TimePickerDialog 对象
        TimePickerDialog timePickerDialog = new TimePickerDialog(
                this,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Hour and minute are not zero-padded: hour 9, minute 5 give
                        // "<selectedDate> 9:5:00:00", which DateUtil.isoToUtcString then converts.
                        String dateTime = selectedDate + " " + hourOfDay + ":" + minute + ":00:00";
                        taskTime = DateUtil.isoToUtcString(dateTime);
                        dataModel.setData3(taskTime);
                        // The label uses a tab between date and time and the same unpadded
                        // numbers, so 9:05 shows as 9:5.
                        binding.remindTimeView.setText(selectedDate + "\t" + hourOfDay + ":" + minute);
                    }
                },
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true
        );

        // 显示时间选择器对话框
        timePickerDialog.show();
    }

    //跳转方法
    public static void start(Context context, String roomId, CustomerTaskBean customerTaskBean) {
        // The extra keys "roomId" and "customerTaskBean" must match the ones initParams reads;
        // passing a null bean opens the screen in create mode.
        Intent intent = new Intent(context, AddOrEditTaskActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("customerTaskBean", customerTaskBean);
        context.startActivity(intent);
    }

    /**
     * 创建用户任务
     */
    public void createTask(String illTime, String illInfo, String inviteUserId) {
        // roomId and currentUserName come from the fields filled in initParams; roomId is null if
        // the launching intent did not carry it.
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).createUserTask(
                        illTime, illInfo, inviteUserId, receiverName, roomId, currentUserName
                ), new ApiObserver<HttpResponse<String>>(this) {

                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(final HttpResponse<String> response) {
                        // On success the loading view is dismissed, the activity finishes and
                        // EventMessage 2054 is posted on the default EventBus; on failure only the
                        // loading view is dismissed, so the form stays open for another try.
                        dismissLoading();
                        finish();
                        EventBus.getDefault().post(new EventMessage(2054));
                    }

                    @Override
                    public void onFailure(int status, String message) {
                        dismissLoading();
                    }
                });
    }

    /**
     * 编辑用户任务
     */
    public void editTask(String illTime, String illInfo, String inviteUserId, String switchStatus, String id, String currentUserName) {
        // Same flow as createTask, but it sends the task id from the launch bean and the receiver
        // name in place of roomId.
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).editUserTask(
                        illTime, illInfo, inviteUserId, switchStatus, id, currentUserName
                ), new ApiObserver<HttpResponse<String>>(this) {

                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(final HttpResponse<String> response) {
                        dismissLoading();
                        finish();
                        EventBus.getDefault().post(new EventMessage(2054));
                    }

                    @Override
                    public void onFailure(int status, String message) {
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onReceiverSelected(final String receiverId, final String receiverName) {
        // Called by the bottom sheet when a row is tapped; replaces both the id and the name that
        // onSubmitClick sends.
        taskUserId = receiverId;
        this.receiverName = receiverName;
        binding.nameView.setText(receiverName);
        dataModel.setData2(receiverName);
    }


    public void onDateSelctClick(View view) {
        // cc captures the current moment for the minimum date, while the dialog opens at the field
        // calendar's last picked date.
        Calendar cc = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The deprecated Date constructor takes the year minus 1900 and a zero-based
                // month, matching the zero-based month the DatePicker reports.
                Date date = new Date(year - 1900, month, dayOfMonth);
                selectedDate = DateUtil.formatWithPattern(date, "yyyy-MM-dd");
                // Storing the picked date in the field makes the next opening of either dialog
                // start from it.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                showTimePicker();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setMessage(getResources().getString(R.string.start_date));
        // 设置最小日期
        datePickerDialog.getDatePicker().setMinDate(cc.getTimeInMillis());
        // 显示日期选择器对话框
        datePickerDialog.show();
    }

    public void onSelectReceiver(View v) {
        // The listener is set after show; show only schedules the fragment transaction, and the
        // listener is read only when a row is clicked.
        FragmentManager fm = getSupportFragmentManager();
        CustomerBottomSheetDialogFragment bottomSheetDialogFragment = CustomerBottomSheetDialogFragment.newInstance();
        bottomSheetDialogFragment.show(fm, "");
        bottomSheetDialogFragment.setReceiverListener(this);
    }
}
