/*
 * Pairs a list of cell entries with one protocol entry, both nested types of
 * DeviceModelConfigBean, in a single Serializable object with plain accessors and no logic.
 */
package com.dorredor.boosterus.bean;

import java.io.Serializable;
import java.util.List;

public class RemoteCMD implements Serializable {
    /**
     * Stored by reference: a caller that changes the list after setCellsBeans also changes what
     * getCellsBeans returns.
     */
    private List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cellsBeans;
    private DeviceModelConfigBean.ProtocolBean protocolBean;

    public List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> getCellsBeans() {
        return cellsBeans;
    }

    public DeviceModelConfigBean.ProtocolBean getProtocolBean() {
        return protocolBean;
    }

    public void setCellsBeans(List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cellsBeans) {
        this.cellsBeans = cellsBeans;
    }

    public void setProtocolBean(DeviceModelConfigBean.ProtocolBean protocolBean) {
        this.protocolBean = protocolBean;
    }
}
