/*
 * Holds one device's full detail record and exposes it to Android data binding. Layouts read the
 * getters marked @Bindable. The setter for each of those properties calls notifyPropertyChanged so
 * bound views refresh, while the other setters change their field silently. The model
 * configuration comes from setModelConfig or, when that field is null, from a JSON string cached
 * in preferences under the model name. updateCellsValue then copies matching entries from params
 * into that configuration's cells, so params and modelConfig must both be set first for it to have
 * any effect.
 */
package com.dorredor.boosterus.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.util.PrefsUtil;

import com.alibaba.fastjson.JSON;
import com.google.gson.internal.LinkedTreeMap;
import com.dorredor.boosterus.SysApplication;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class DeviceDetailBean extends BaseObservable implements Serializable {
    private List<String> alarmEmails;
    private String buyDate;
    private String coverId;
    private String donor;
    private boolean emailEditable;

    private String endTime;
    private String expiredOn;
    private String firmwareVersion;
    private String id;
    private Integer isForciblyUp;
    private Integer isPostNews;
    private String latitude;
    private String location;
    private String longitude;
    private String model;

    private String modelId;
    private String name;
    private String newFirmwareVersion;
    private String oem;
    private String product;
    private String region;
    private String regionId;
    private String serialNumber;
    private String sharedAccount;
    private String sourceName;
    private Integer sourceType;

    private String state;
    private String updatedOn;
    private String userManualsType;
    private String version;
    private DeviceNetBean netParam;
    /**
     * Keyed by cell oid; updateCellsValue writes each value into the cell that has that oid.
     */
    private LinkedTreeMap<String, String> params;
    private Topology topology;
    private DeviceModelConfigBean modelConfig;

    private TopoGraphDescriber topoGraphDescriber;

    public static class TopoGraphDescription implements Serializable {
        private int depth;
        private Map<String, String> map;
    }

    /**
     * Parses with fastjson the configuration JSON stored in preferences under the model string as
     * key. A missing or empty entry yields null, so callers must handle a null config. Parse
     * failures are not caught here and reach the caller.
     */
    public static DeviceModelConfigBean getCacheConfig(String model) {
        String configJson = PrefsUtil.getString(SysApplication.getInstance(), model);
        if (!TextUtils.isEmpty(configJson)) {
            return JSON.parseObject(configJson, DeviceModelConfigBean.class);

        }
        return null;
    }

    @Bindable(value = "alarmEmails")
    public List<String> getAlarmEmails() {
        return alarmEmails;


    }

    public String getBuyDate() {
        return buyDate;
    }

    public String getCoverId() {
        return coverId;
    }

    @Bindable(value = "donor")
    public String getDonor() {
        return donor;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExpiredOn() {
        return expiredOn;
    }

    @Bindable(value = "firmwareVersion")
    public String getFirmwareVersion() {
        return firmwareVersion;

    }

    @Bindable(value = "id")
    public String getId() {
        return id;


    }

    public Integer getIsForciblyUp() {
        return isForciblyUp;
    }

    public Integer getIsPostNews() {
        return isPostNews;
    }

    @Bindable(value = "latitude")
    public String getLatitude() {
        return latitude;


    }

    @Bindable(value = "location")
    public String getLocation() {
        return location;


    }

    @Bindable(value = "longitude")
    public String getLongitude() {
        return longitude;
    }

    @Bindable(value = "model")
    public String getModel() {
        return model;

    }

    /**
     * Falls back to the preference cache when no config has been set, and returns null if the
     * model is not cached either. The parsed fallback is not kept in modelConfig, so each such
     * call parses again and returns a new object. updateCellsValue reads the field directly, so it
     * does nothing for a config that came only from the cache.
     */
    public DeviceModelConfigBean getModelConfig() {
        if (modelConfig == null) {
            return getCacheConfig(model);

        }
        return modelConfig;
    }

    public String getModelId() {
        return modelId;
    }

    @Bindable(value = "name")
    public String getName() {
        return name;

    }

    @Bindable(value = "netParam")
    public DeviceNetBean getNetParam() {
        return netParam;
    }

    public String getNewFirmwareVersion() {
        return newFirmwareVersion;
    }

    @Bindable(value = "oem")
    public String getOem() {
        return oem;
    }

    /**
     * Returns the serial number exactly as stored, while getSerialNumber returns it upper-cased.
     */
    public String getOriginalSerialNumber() {
        return serialNumber;
    }

    public LinkedTreeMap<String, String> getParams() {
        return params;

    }

    @Bindable(value = "product")
    public String getProduct() {
        return product;

    }

    @Bindable(value = "region")
    public String getRegion() {
        return region;
    }

    public String getRegionId() {
        return regionId;

    }

    /**
     * Upper-cases on every read, so bindings show a stored "ab12" as "AB12" while the field keeps
     * its case. serialNumber must be set before this is read, since toUpperCase is called on it
     * directly.
     */
    @Bindable(value = "serialNumber")
    public String getSerialNumber() {
        return serialNumber.toUpperCase();
    }

    public String getSharedAccount() {
        return sharedAccount;
    }

    public String getSourceName() {
        return sourceName;


    }

    public Integer getSourceType() {
        return sourceType;
    }

    @Bindable(value = "state")
    public String getState() {
        return state;
    }

    public TopoGraphDescriber getTopoGraphDescriber() {
        return topoGraphDescriber;

    }

    @Bindable(value = "topology")
    public Topology getTopology() {
        return topology;

    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    @Bindable(value = "userManualsType")

    public String getUserManualsType() {
        return userManualsType;
    }

    public String getVersion() {
        return version;
    }

    public boolean isEmailEditable() {
        return emailEditable;
    }

    // notifyPropertyChanged takes the generated data binding ids of the bound properties
    public void setAlarmEmails(List<String> alarmEmails) {
        this.alarmEmails = alarmEmails;
        notifyPropertyChanged(14);
    }

    /**
     * Setters without notifyPropertyChanged, such as this one, change the field without refreshing
     * any bound view.
     */
    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public void setCoverId(String coverId) {
        this.coverId = coverId;
    }

    public void setDonor(String donor) {
        this.donor = donor;
        notifyPropertyChanged(64);
    }

    public void setEmailEditable(boolean emailEditable) {
        this.emailEditable = emailEditable;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExpiredOn(String expiredOn) {
        this.expiredOn = expiredOn;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
        notifyPropertyChanged(87);
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(99);
    }

    public void setIsForciblyUp(Integer isForciblyUp) {
        this.isForciblyUp = isForciblyUp;
    }

    public void setIsPostNews(Integer isPostNews) {
        this.isPostNews = isPostNews;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
        notifyPropertyChanged(138);
    }

    public void setLocation(String location) {
        this.location = location;
        notifyPropertyChanged(142);
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(144);
    }

    public void setModel(String model) {
        this.model = model;
        notifyPropertyChanged(152);
    }

    /**
     * Neither notifies bindings nor runs updateCellsValue, so cells of the new config hold no
     * params values until that method is called.
     */
    public void setModelConfig(DeviceModelConfigBean modelConfig) {
        this.modelConfig = modelConfig;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(153);
    }

    public void setNetParam(DeviceNetBean netParam) {
        this.netParam = netParam;
        notifyPropertyChanged(155);
    }

    public void setNewFirmwareVersion(String newFirmwareVersion) {
        this.newFirmwareVersion = newFirmwareVersion;
    }

    public void setOem(String oem) {
        this.oem = oem;
        notifyPropertyChanged(163);
    }

    /**
     * Replacing params leaves existing cell values unchanged until updateCellsValue runs again.
     */
    public void setParams(LinkedTreeMap<String, String> params) {
        this.params = params;
    }

    public void setProduct(String product) {
        this.product = product;
        notifyPropertyChanged(175);
    }

    public void setRegion(String region) {
        this.region = region;
        notifyPropertyChanged(182);

    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        notifyPropertyChanged(193);
    }

    public void setSharedAccount(String sharedAccount) {
        this.sharedAccount = sharedAccount;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public void setState(String state) {
        this.state = state;
        notifyPropertyChanged(198);
    }

    public void setTopoGraphDescriber(TopoGraphDescriber topoGraphDescriber) {
        this.topoGraphDescriber = topoGraphDescriber;
    }

    public void setTopology(Topology topology) {
        this.topology = topology;
        notifyPropertyChanged(215);
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public void setUserManualsType(String userManualsType) {
        this.userManualsType = userManualsType;
        notifyPropertyChanged(236);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Writes device readings into the configuration's display cells. For each cell whose oid is a
     * key of params, the cell's value becomes the mapped string; for example, params {"x": "-45"}
     * sets a cell with oid "x" to "-45". Cells whose oid is absent keep their previous value. The
     * modelConfig objects are changed in place, so any holder of that config sees the new values.
     */
    public void updateCellsValue() {
        // Needs both the readings and a config set through setModelConfig; the preference cache
        // used by getModelConfig is not consulted here.
        if (params == null || modelConfig == null) {
            return;
        }

        if (modelConfig.getDevices() == null) {
            return;
        }
        // Each device has three row sources: the rows of each band, the rows of each band's
        // sub-band info, and the device's extras rows.
        for (ConfigDeviceBean configDeviceBean : modelConfig.getDevices()) {
            if (configDeviceBean.getBands() != null) {

                for (DeviceModelConfigBean.BandsBean bandsBean : configDeviceBean.getBands()) {
                    if (bandsBean.getRows() != null) {

                        for (DeviceModelConfigBean.BandsBean.RowsBean rowsBean : bandsBean.getRows()) {
                            // A row without cells ends the scan of the remaining rows in this
                            // list, not just this row; the two loops below do the same.
                            if (rowsBean.getCells() == null) {
                                break;

                            }
                            for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean : rowsBean.getCells()) {
                                // containsKey is tested first, so an absent oid leaves the cell
                                // untouched, while a key present with a null value writes null.
                                if (params.containsKey(cellsBean.getOid())) {
                                    cellsBean.setValue(params.get(cellsBean.getOid()));
                                }
                            }
                        }
                    }
                    // Sub-band rows are filled the same way; both the sub-band info and its row
                    // list may be null.
                    if (bandsBean.getSubBandInfo() != null && bandsBean.getSubBandInfo().getRows() != null) {
                        for (DeviceModelConfigBean.BandsBean.RowsBean rowsBean : bandsBean.getSubBandInfo().getRows()) {
                            if (rowsBean.getCells() == null) {
                                break;
                            }
                            for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean : rowsBean.getCells()) {
                                if (params.containsKey(cellsBean.getOid())) {
                                    cellsBean.setValue(params.get(cellsBean.getOid()));
                                }
                            }
                        }
                    }
                }
            }
            // Extras are read even when the device has no bands.
            if (configDeviceBean.getExtras() != null) {
                for (DeviceModelConfigBean.BandsBean.RowsBean rowsBean : configDeviceBean.getExtras()) {

                    if (rowsBean.getCells() == null) {
                        break;
                    }

                    for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean : rowsBean.getCells()) {
                        if (params.containsKey(cellsBean.getOid())) {
                            cellsBean.setValue(params.get(cellsBean.getOid()));
                        }
                    }
                }
            }
        }
    }
}
