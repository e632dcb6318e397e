/*
 * Holds one device's configuration layout: its type string, chart axes, band rows, extra rows,
 * operator rows, CRF band parameters, port labels and the device expected next in the chain.
 * Instances are Serializable, so the whole tree can be passed as one object. resetOid is the only
 * logic. When the type matches the ARU, DRU or SEU enum names, it rewrites in place the oid of
 * every cell in extras, in each band's rows and in each band's sub-band rows so that the oid
 * carries a concrete device address. For any other type it leaves the object unchanged. For
 * matching types, extras and bands must be set before resetOid is called.
 */
package com.dorredor.boosterus.bean;

import android.text.TextUtils;

import com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean.CRFBandsBean;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.DeviceAddressFormatter;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.util.topology.TopoDevice;

import java.io.Serializable;
import java.util.List;

/**
 * Every field is a plain property whose value comes from outside. Only resetOid mutates nested
 * data, and it changes the cell objects that the lists already hold.
 */
public class ConfigDeviceBean implements Serializable {

    /**
     * 设备类型
     */
    private String type;

    private List<AxesBean> axes;

    public List<CRFBandsBean> getcRfparams() {
        return cRfparams;
    }

    public void setcRfparams(List<CRFBandsBean> cRfparams) {
        this.cRfparams = cRfparams;
    }

    /**
     * CRF band parameters kept apart from bands. resetOid does not touch their oids, and toString
     * leaves them out.
     */
    private List<CRFBandsBean> cRfparams;

    private List<BandsBean> bands;
    /**
     * row 之后的配置项
     */
    private List<BandsBean.RowsBean> extras;

    /**
     * Names the downstream device by type and count. Nothing in this class reads it.
     */
    private NextDevice nextDevice;

    private List<String> portLabels;

    /**
     * operator
     */
    private List<BandsBean.RowsBean> operator;

    public List<BandsBean.RowsBean> getOperator() {
        return operator;
    }

    public void setOperator(List<BandsBean.RowsBean> operator) {
        this.operator = operator;
    }

    private String inPortLabel;

    public String getInPortLabel() {
        return inPortLabel;
    }

    public void setInPortLabel(String inPortLabel) {
        this.inPortLabel = inPortLabel;
    }

    public List<AxesBean> getAxes() {
        return axes;
    }

    public List<BandsBean> getBands() {
        return bands;
    }

    public List<BandsBean.RowsBean> getExtras() {
        return extras;
    }

    public NextDevice getNextDevice() {
        return nextDevice;
    }

    public List<String> getPortLabels() {
        return portLabels;
    }

    public String getType() {
        return type;
    }

    public void setAxes(List<AxesBean> axes) {
        this.axes = axes;
    }

    public void setBands(List<BandsBean> bands) {
        this.bands = bands;
    }

    public void setExtras(List<BandsBean.RowsBean> extras) {
        this.extras = extras;
    }

    public void setNextDevice(NextDevice nextDevice) {
        this.nextDevice = nextDevice;
    }

    public void setPortLabels(List<String> portLabels) {
        this.portLabels = portLabels;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Pairs a device type string with a device count. Both default to null and 0 until set.
     */
    public static class NextDevice implements Serializable {

        private int deviceNum;
        private String type;

        public int getDeviceNum() {
            return deviceNum;
        }

        public String getType() {
            return type;
        }

        public void setDeviceNum(int deviceNum) {
            this.deviceNum = deviceNum;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "NextDevice{" +
                    "deviceNum=" + deviceNum +
                    ", type='" + type + '\'' +
                    '}';
        }
    }


    /**
     * One chart axis, described by a start and stop value, a precision, a unit and a syntax
     * string. The floats default to 0 when unset, so an unset axis has start equal to stop.
     */
    public static class AxesBean implements Serializable {

        private String axis;
        private float precision;
        private float startValue;
        private float stopValue;
        private String syntax;
        private String unit;

        public String getAxis() {
            return axis;
        }

        public float getPrecision() {
            return precision;
        }

        public float getStartValue() {
            return startValue;
        }

        public float getStopValue() {
            return stopValue;
        }

        public String getSyntax() {
            return syntax;
        }

        public String getUnit() {
            return unit;
        }

        public void setAxis(String axis) {
            this.axis = axis;
        }

        public void setPrecision(float precision) {
            this.precision = precision;
        }

        public void setStartValue(float startValue) {
            this.startValue = startValue;
        }

        public void setStopValue(float stopValue) {
            this.stopValue = stopValue;
        }

        public void setSyntax(String syntax) {
            this.syntax = syntax;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        @Override
        public String toString() {
            return "AxesBean{" +
                    "axis='" + axis + '\'' +
                    ", precision=" + precision +
                    ", startValue=" + startValue +
                    ", stopValue=" + stopValue +
                    ", syntax='" + syntax + '\'' +
                    ", unit='" + unit + '\'' +
                    '}';
        }
    }

    /**
     * 对 ARU、DRU、SEU 设备，替换 extras、bands 及子频段各 oid 中的 deviceAddress
     *
     * @param deviceAddress deviceAddress
     */
    public void resetOid(int deviceAddress) {
        // Exact name comparison through StringUtil.isEqual. A type such as "aru" or any other name
        // skips all rewriting, and the method returns without changes.
        if (StringUtil.isEqual(getType(), TopoDevice.DeviceType.ARU.name()) ||
                StringUtil.isEqual(getType(), TopoDevice.DeviceType.DRU.name()) ||
                StringUtil.isEqual(getType(), TopoDevice.DeviceType.SEU.name())) {
            // Each extras row must have a non-null cell list. Cells whose oid is null are skipped,
            // but an empty oid string is still passed to padDeviceAddress.
            for (DeviceModelConfigBean.BandsBean.RowsBean datum : extras) {
                for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : datum.getCells()) {
                    if (cell.getOid() != null) {
                        //替换 具体的deviceAddress
                        String newOid = ByteUtil.padDeviceAddress(getType(), cell.getOid(), deviceAddress);
                        cell.setOid(newOid);
                    }
                }
            }
            // getBands() and each band's getRows() are iterated without null checks. Main band
            // rows go through the same padDeviceAddress path as extras.
            for (DeviceModelConfigBean.BandsBean band : getBands()) {
                for (DeviceModelConfigBean.BandsBean.RowsBean row : band.getRows()) {
                    for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : row.getCells()) {
                        if (cell.getOid() != null) {
                            //替换 具体的deviceAddress
                            String newOid = ByteUtil.padDeviceAddress(getType(), cell.getOid(), deviceAddress);
                            cell.setOid(newOid);
                        }
                    }
                }
                // Sub-band info is optional per band. Its cells use
                // DeviceAddressFormatter.formatDeviceAddress instead of padDeviceAddress.
                // TextUtils.isEmpty skips both null and empty oids, so empty strings are never
                // formatted here.
                if (band.getSubBandInfo() != null) {
                    for (DeviceModelConfigBean.BandsBean.RowsBean row : band.getSubBandInfo().getRows()) {
                        for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : row.getCells()) {
                            String oid = cell.getOid();
                            if (!TextUtils.isEmpty(oid)) {
                                cell.setOid(DeviceAddressFormatter.formatDeviceAddress(getType(), oid, deviceAddress));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        // Lists axes, bands, extras, nextDevice, portLabels and type. cRfparams, operator and
        // inPortLabel do not appear in the output.
        return "ConfigDeviceBean{" +
                "axes=" + axes +
                ", bands=" + bands +
                ", extras=" + extras +
                ", nextDevice=" + nextDevice +
                ", portLabels=" + portLabels +
                ", type='" + type + '\'' +
                '}';
    }
}
