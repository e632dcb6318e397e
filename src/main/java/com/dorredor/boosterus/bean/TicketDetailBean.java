/*
 * Extends TicketInfoBean with a device id, a device info record and a picture string. It also
 * turns the device record into multi-line text.
 */
package com.dorredor.boosterus.bean;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorredor.boosterus.R;

import java.io.Serializable;

public class TicketDetailBean extends TicketInfoBean implements Serializable {
    private String deviceId;
    /**
     * fastjson skips this field and pic when serializing, so JSON built from this bean carries
     * deviceId but not the device record or the picture.
     */
    @JSONField (serialize = false)
    private CustomerBaseDeviceInfo imDeviceBasicInfo;
    @JSONField (serialize = false)
    private String pic;

    public String getDeviceId() {
        return deviceId;
    }

    @Bindable("imDeviceBasicInfo")
    public CustomerBaseDeviceInfo getImDeviceBasicInfo() {
        return imDeviceBasicInfo;
    }
    @Bindable("pic")
    public String getPic() {
        return pic;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setImDeviceBasicInfo(CustomerBaseDeviceInfo imDeviceBasicInfo) {
        this.imDeviceBasicInfo = imDeviceBasicInfo;
        notifyPropertyChanged(102);
    }

    public void setPic(String pic) {
        this.pic = pic;
        notifyPropertyChanged(170);
    }

    /**
     * Returns "" when no device record is set; otherwise builds "label:  value" lines joined by
     * newlines. The model, serial number and source lines always appear; product, source name and
     * buy date appear only when non-empty. So with product and buy date empty and a source name
     * set, the text has four lines.
     */
    public String deviceInfoString(Context context){
        if(imDeviceBasicInfo == null){
            return "";
        }
        String deviceInfoString= context.getString(R.string.device_model)+":  "+imDeviceBasicInfo.getModel();
        String product= "";
        if(!TextUtils.isEmpty(imDeviceBasicInfo.getProduct())){
            product = "\n"+context.getString(R.string.device_product)+":  "+imDeviceBasicInfo.getProduct();
        }
        String serialNumber= "\n"+context.getString(R.string.device_number)+":  "+imDeviceBasicInfo.getSerialNumber();
        // Both this source label and the source-name label below index a string array by
        // getSourceType(), so a value outside either array's range throws
        // ArrayIndexOutOfBoundsException.
        String sourceType= "\n"+context.getString(R.string.device_info_source)+":  "+context.getResources().getStringArray(R.array.device_source)[imDeviceBasicInfo.getSourceType()];
        String sourceTypeI = "";
        if (!TextUtils.isEmpty(imDeviceBasicInfo.getSourceName())) {
            sourceTypeI = "\n"+context.getResources().getStringArray(R.array.device_source_second)[imDeviceBasicInfo.getSourceType()]+":  "+imDeviceBasicInfo.getSourceName();
        }
        String buyDate= "";
        if (!TextUtils.isEmpty(imDeviceBasicInfo.getBuyDate())) {
            buyDate = "\n"+context.getString(R.string.device_buy_date)+":  "+imDeviceBasicInfo.getBuyDate();
        }
        return deviceInfoString + product + serialNumber + sourceType + sourceTypeI + buyDate;
    }
}
