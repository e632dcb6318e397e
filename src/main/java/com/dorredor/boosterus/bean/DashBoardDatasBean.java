/*
 * Groups per-device data. The outer object identifies one device by model, serial number and id,
 * holds a ProtocolBean from DeviceModelConfigBean, and keeps a list of DashBordData items. Each
 * item pairs a title with a CellsBean from DeviceModelConfigBean, plus a device model and a power
 * value. Accessors only store and return references, and both classes are Serializable.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

public class DashBoardDatasBean implements Serializable {
        private String deviceModel;

        public String getDeviceSerialNumber() {
                return deviceSerialNumber;
        }

        public void setDeviceSerialNumber(String deviceSerialNumber) {
                this.deviceSerialNumber = deviceSerialNumber;
        }

        /**
         * Fields sit between their accessors. Each one is null until its setter runs.
         */
        private String deviceSerialNumber;

        public DeviceModelConfigBean.ProtocolBean getProtocolBean() {
                return protocolBean;
        }

        public void setProtocolBean(DeviceModelConfigBean.ProtocolBean protocolBean) {
                this.protocolBean = protocolBean;
        }

        /**
         * For Java serialization of this bean to succeed, the assigned ProtocolBean must itself be
         * serializable.
         */
        private DeviceModelConfigBean.ProtocolBean protocolBean;

        public String getDeviceId() {
                return deviceId;
        }

        public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
        }

        private String deviceId;

        public List<DashBordData> getDashBordDatas() {
                return dashBordDatas;
        }

        public void setDashBordDatas(List<DashBordData> dashBordDatas) {
                this.dashBordDatas = dashBordDatas;
        }

        /**
         * The list reference is kept exactly as given, with no copy.
         */
        private List<DashBordData> dashBordDatas;

        public String getDeviceModel() {
                return deviceModel;
        }

        public void setDeviceModel(String deviceModel) {
                this.deviceModel = deviceModel;
        }

        public static class DashBordData implements Serializable {

            /**
             * Starts as an empty string rather than null, so getTitle returns non-null unless
             * setTitle is given null.
             */
            private String title = "";

                public String getTitle() {
                        return title;
                }

                public void setTitle(String title) {
                        this.title = title;
                }

                private DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean;
                /**
                 * This item has its own deviceModel, independent of the outer bean's field of the
                 * same name.
                 */
                private String deviceModel;
                /**
                 * Primitive int, so it reads 0 when never set, and no range check is applied.
                 */
                private int devicePower;

                public DeviceModelConfigBean.BandsBean.RowsBean.CellsBean getCellsBean() {
                        return cellsBean;
                }

                public void setCellsBean(DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean) {
                        this.cellsBean = cellsBean;
                }

                public String getDeviceModel() {
                        return deviceModel;
                }

                public void setDeviceModel(String deviceModel) {
                        this.deviceModel = deviceModel;
                }

                public int getDevicePower() {
                        return devicePower;
                }

                public void setDevicePower(int devicePower) {
                        this.devicePower = devicePower;
                }
        }


}
