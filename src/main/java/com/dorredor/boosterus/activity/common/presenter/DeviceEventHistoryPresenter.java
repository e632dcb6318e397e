/*
 * Drives the device event history screen: the drawer's filter and reset buttons read and clear the
 * view's dateRange state, and loadDeviceEvents turns the chosen yyyy.MM.dd range into UTC
 * timestamps. It then requests one page of events and hands the resulting list back to the view.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.dorredor.boosterus.activity.common.DeviceEventHistoryActivity;
import com.dorredor.boosterus.activity.common.model.DeviceEventListModel;
import com.dorredor.boosterus.bean.DeviceEventBean;
import com.dorredor.boosterus.bean.ListBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.DateUtil;

import java.util.ArrayList;

public class DeviceEventHistoryPresenter extends DateFilterPresenter<DeviceEventHistoryActivity, DeviceEventListModel> {
    @Override
    public void onDateSelected(String date, int type) {
        view.setDateValue(date, type);
    }

    @Override
    public void onFilterClick(View view) {
        // Flags are checked in order 1 to 4 and the first one set wins; with none set the filter
        // becomes an empty string.
        if (this.view.dateRange.isFlag1())
            this.view.filter = "NORMAL";
        else if (this.view.dateRange.isFlag2())
            this.view.filter = "ALERT";
        else  if (this.view.dateRange.isFlag3())
            this.view.filter = "ONLINE";
        else  if (this.view.dateRange.isFlag4())
            this.view.filter = "OFFLINE";
        else
            this.view.filter = "";

        this.view.binding.drawerLayout.closeDrawer(Gravity.END);
        this.view.binding.recyclerView.autoRefresh();
    }

    @Override
    public void onResetClick(View view) {
        // Reset clears the range text, flags and radio groups but leaves view.filter unchanged and
        // does not reload; the next filter click recomputes the filter.
        this.view.dateRange.setData2("");
        this.view.dateRange.setData3("");
        this.view.dateRange.setFlag1(false);
        this.view.dateRange.setFlag2(false);
        this.view.dateRange.setFlag3(false);
        this.view.dateRange.setFlag4(false);
        this.view.binding.eventNavigation.typeGroup.clearCheck();
        this.view.binding.eventNavigation.dateGroup.clearCheck();
    }


    public void loadDeviceEvents(String deviceId, String filter, String beginDate, String endDate, int page, int pageSize) {
        String beginTime = "";
        // Empty dates are sent as empty strings rather than converted.
        if (!TextUtils.isEmpty(beginDate)) {
            // Begin dates are widened to the first second of their day and end dates to the last,
            // so yyyy.MM.dd becomes yyyy-MM-dd 00:00:00 or yyyy-MM-dd 23:59:59 before conversion
            // to UTC.
            beginDate = beginDate.replaceAll("\\.", "-") + " 00:00:00";
            beginTime = DateUtil.isoToUtcString(beginDate);
        }

        String endTime = "";
        if (!TextUtils.isEmpty(endDate)) {
            endDate = endDate.replaceAll("\\.", "-") + " 23:59:59";
            endTime = DateUtil.isoToUtcString(endDate);
        }

        model.getDeviceEvents(deviceId, filter, beginTime, endTime, page, pageSize, new ApiObserver<HttpResponse<ListBean<DeviceEventBean>>>(view) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<ListBean<DeviceEventBean>> response) {
                // A missing body or list is replaced by an empty list, so showEvents always
                // receives a non-null list.
                if (response.getData() != null && response.getData().getList() != null) {
                    view.showEvents(response.getData().getList());
                } else {
                    view.showEvents(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(int code, String errorStr) {
                // On failure only the refresh indicator is stopped; showEvents is not called, so
                // the items already shown are not replaced.
                view.stopRefresh();
            }
        });
    }
}
