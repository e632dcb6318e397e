/*
 * Sends a device's network settings to the server. applyEtherInfo copies the ethernet address
 * fields into the bean and then submits it, and the view's onSaveClicked runs only after the
 * server accepts.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceNetworkParameterActivity;
import com.dorredor.boosterus.activity.common.model.DeviceNetModel;
import com.dorredor.boosterus.bean.DeviceNetBean;
import com.dorredor.boosterus.bean.NetWorkIpInfoBean;
import com.dorredor.boosterus.http1.HttpCallback;
import com.dorredor.boosterus.http1.bean.HttpResponse;

public class DeviceNetworkPresenter extends BasePresenter<DeviceNetworkParameterActivity, DeviceNetModel> {

    /**
     * Only the fields of the chosen mode are sent and the rest are null. Mode 0 sends the wifi AP
     * and password, and mode 1 sends the cell AP, name and password. Mode 2 sends the auto flag,
     * plus the IP, mask and gateway only when auto is off. For example, mode 2 with etherAuto true
     * sends only the flag.
     */
    private void submitNetworkConfig(String deviceId, DeviceNetBean data) {
        model.updateDeviceNetwork(deviceId, data.getMode(), data.getMode()==0 ? data.getWifiAp() : null, data.getMode()==0 ? data.getWifiPass() : null, data.getMode()==1 ? data.getCellAp() : null, data.getMode()==1 ? data.getCellName(): null, data.getMode()==1 ? data.getCellPass() : null, data.getMode() ==2 ? data.isEtherAuto() : null, data.getMode()==2 && !data.isEtherAuto() ? data.getEtherIp() : null, data.getMode()==2 && !data.isEtherAuto() ? data.getEtherMask() : null, data.getMode()==2 && !data.isEtherAuto() ? data.getEtherGateway() : null, new HttpCallback<HttpResponse<String>>(view) {

            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> data) {
                view.dismissLoading();
                view.onSaveClicked();
            }

            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
            }
        });
    }

    /**
     * 保存以太网的 Ip地址，子网掩码，网关
     * */
    public void applyEtherInfo(DeviceNetBean deviceNetData, NetWorkIpInfoBean item) {
        // The caller's bean is changed in place before the request, so it keeps the new values
        // even if the save fails.
        deviceNetData.setEtherGateway(item.getEtherGateway());
        deviceNetData.setEtherIp(item.getEtherIp());
        deviceNetData.setEtherMask(item.getEtherMask());
        // The device id comes from the view, not from the arguments.
        submitNetworkConfig(view.deviceId,deviceNetData);
    }

}
