/*
 * Gathers read-only device and mobile-network details into observable labels for data binding. The
 * constructor builds each label by joining a localized resource prefix with a value read from
 * SignalInfoHelper, then stores it through the matching setter. The values are a snapshot taken at
 * construction; nothing here reads them again later, so a later network change shows only if
 * another caller runs the setters. Each setter fires notifyPropertyChanged with its own integer
 * id.
 */
package com.dorredor.boosterus.bean;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.util.SignalInfoHelper;

public class MobileInfo extends BaseObservable {

    private String cellPhoneType;    //手机类型
    private String dataActivity;     //移动数据活动
    private String dataStatus;       //移动数据状态
    private String mobileInfoID;     //手机ID
    private String netWorkType;      //网络类型

    /**
     * Runs the setters before any binding callback can be registered on the new object, so these
     * notifyPropertyChanged calls only store values. If a helper getter returns null, string
     * concatenation inserts the literal text "null" after the prefix.
     */
    public MobileInfo(Context context) {
        setMobileInfoID(context.getString(R.string.mobile_info) + SignalInfoHelper.getInstance(context).getAndroidId());
        setNetWorkType(context.getString(R.string.net_type1) + SignalInfoHelper.getInstance(context).getNetworkTypeName());
        setCellPhoneType(context.getString(R.string.mobile_type) + SignalInfoHelper.getInstance(context).getPhoneTypeName());
        setDataStatus(context.getString(R.string.data_type) + SignalInfoHelper.getInstance(context).getDataStateName());
        setDataActivity(context.getString(R.string.data_activity) + SignalInfoHelper.getInstance(context).getDataActivityName());
    }

    @Bindable("cellPhoneType")
    public String getCellPhoneType() {
        return cellPhoneType;
    }

    @Bindable("dataActivity")
    public String getDataActivity() {
        return dataActivity;
    }

    @Bindable("dataStatus")
    public String getDataStatus() {
        return dataStatus;
    }

    @Bindable("mobileInfoID")
    public String getMobileInfoID() {
        return mobileInfoID;
    }

    @Bindable("netWorkType")
    public String getNetWorkType() {
        return netWorkType;
    }

    /**
     * The full label, including its prefix, is stored; callers passing a raw value lose the prefix
     * that the constructor adds.
     */
    public void setCellPhoneType(String cellPhoneType) {
        this.cellPhoneType = cellPhoneType;
        notifyPropertyChanged(22);
    }

    public void setDataActivity(String dataActivity) {
        this.dataActivity = dataActivity;
        notifyPropertyChanged(53);
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
        notifyPropertyChanged(55);
    }

    public void setMobileInfoID(String mobileInfoID) {
        this.mobileInfoID = mobileInfoID;
        notifyPropertyChanged(150);
    }

    public void setNetWorkType(String netWorkType) {
        this.netWorkType = netWorkType;
        notifyPropertyChanged(159);
    }
}
