/*
 * Drives a device event list with a filter drawer. onFilterClick turns the checked status flag
 * into a keyword and refreshes the list, and loadDeviceEvents widens the chosen dates to whole
 * days, queries the search model and hands the results to the view. The handlers read and write
 * the view's filterData, keyword and binding fields directly, so the view must have built its
 * binding before any of them run.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.dorredor.boosterus.activity.common.DeviceEventActivity;
import com.dorredor.boosterus.activity.common.model.DeviceEventSearchModel;
import com.dorredor.boosterus.bean.DeviceEventBean;
import com.dorredor.boosterus.bean.ListBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.DateUtil;

import java.util.ArrayList;

public class DeviceEventPresenter extends DateFilterPresenter<DeviceEventActivity, DeviceEventSearchModel> {

    /**
     * The chosen date goes straight back to the view with its type; nothing is queried until the
     * filter is applied.
     */
    @Override
    public void onDateSelected(String date, int type) {
        this.view.setFilterValue(date,type);
    }

    @Override
    public void onFilterClick(View view){
        // Flags are tested in order and the first set one wins, so with flag1 and flag3 both set
        // the keyword is NORMAL; with none set it is empty.
        if (this.view.filterData.isFlag1()){
            this.view.keyword = "NORMAL";
        }else if (this.view.filterData.isFlag2()){
            this.view.keyword = "ALERT";
        }else if (this.view.filterData.isFlag3()){
            this.view.keyword = "ONLINE";
        }else if (this.view.filterData.isFlag4()){
            this.view.keyword = "OFFLINE";
        }else{
            this.view.keyword = "";
        }
        this.view.binding.drawerLayout.closeDrawer(GravityCompat.END);
        this.view.binding.eventList.autoRefresh();
    }

    @Override
    public void onResetClick(View view){
        this.view.filterData.setData2("");
        this.view.filterData.setData3("");
        this.view.filterData.setFlag1(false);
        this.view.filterData.setFlag2(false);
        this.view.filterData.setFlag3(false);
        this.view.filterData.setFlag4(false);
        this.view.binding.navigationBinding.typeGroup.clearCheck();
        this.view.binding.navigationBinding.dateGroup.clearCheck();
    }

    public void loadDeviceEvents(String deviceId, String keyword, String startTime, String endTime, int pageIndex, int pageSize){
        String startTimeByUTC = "";
        String endTimeByUTC = "";
        // TextUtils.isEmpty is also true for null, so a missing bound is sent as "". Dots become
        // dashes and a start day gets 00:00:00 while an end day gets 23:59:59, so both whole days
        // are covered before DateUtil.isoToUtcString converts them.
        if (!TextUtils.isEmpty(startTime)) {
            startTimeByUTC = DateUtil.isoToUtcString(startTime.replaceAll("\\.", "-") + " 00:00:00");
        }
        if (!TextUtils.isEmpty(endTime)) {
            endTimeByUTC = DateUtil.isoToUtcString(endTime.replaceAll("\\.", "-") + " 23:59:59");
        }
        ((DeviceEventSearchModel)model).searchDeviceEvents(deviceId, keyword, startTimeByUTC, endTimeByUTC, pageIndex, pageSize, new ApiObserver<HttpResponse<ListBean<DeviceEventBean>>>(view) {

            @Override
            public void onSuccess(HttpResponse<ListBean<DeviceEventBean>> response) {
                // A null body or list becomes an empty list, so showEvents is always called.
                if (response.getData() != null && response.getData().getList() != null) {
                    view.showEvents(response.getData().getList());
                }else{
                    view.showEvents(new ArrayList<DeviceEventBean>());
                }

            }

            @Override
            public void onFailure(int code, String message) {
                view.stopRefreshing();
            }

            @Override
            public void onStart() {
            }
        });

    }

}
