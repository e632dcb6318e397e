/*
 * Edits a JSON clone of the network parameters of DeviceDetailActivity.currentDevice, so changes
 * stay off the shared device until save. The ethernet address, mask and gateway are also copied
 * into a separate ipInfo bean for the layout, and the presenter is bound as the click handler.
 * Saving puts the edited object back on currentDevice and posts tag 769, which the device list
 * screens answer by reloading.
 */
package com.dorredor.boosterus.activity.EnterpriseUser;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import app.util.BeanUtils;
import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.DeviceNetModel;
import com.dorredor.boosterus.activity.common.presenter.DeviceNetworkPresenter;
import com.dorredor.boosterus.bean.DeviceNetBean;
import com.dorredor.boosterus.bean.NetWorkIpInfoBean;
import com.dorredor.boosterus.databinding.ActivityDeviceNetworkParameterBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 设备网络参数
 */
public class DeviceNetworkParameterActivity extends BaseActivity<DeviceNetworkPresenter, DeviceNetModel> {

    private static String TAG = DeviceNetworkParameterActivity.class.getSimpleName();

    private Context context;

    private ActivityDeviceNetworkParameterBinding binding;

    private DeviceNetBean netParam;
    private NetWorkIpInfoBean ipInfo = new NetWorkIpInfoBean();

    public String deviceId;

    @Override
    protected void initViews() {
        // Reads the static currentDevice, so DeviceDetailActivity must have set it before this
        // screen opens.
        deviceId = DeviceDetailActivity.currentDevice.getId();
        netParam = BeanUtils.cloneViaJson(DeviceDetailActivity.currentDevice.getNetParam());
        binding.setDeviceNet(netParam);
        binding.setHandler(presenter);

        // Copied before the etherAuto override below, so ipInfo keeps the address values the
        // device had.
        ipInfo.setEtherIp(netParam.getEtherIp());
        ipInfo.setEtherMask(netParam.getEtherMask());
        ipInfo.setEtherGateway(netParam.getEtherGateway());

        // mode不为2时以太网设为自动
        if (netParam.getMode() != 2) {
            netParam.setEtherAuto(true);
        }
        binding.setIpInfo(ipInfo);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_network_parameter);
        context = this;
    }

    public void onSaveClicked() {
        // Stores the edited instance itself, so any later edits on this screen also change
        // currentDevice without another save.
        DeviceDetailActivity.currentDevice.setNetParam(netParam);
        EventBus.getDefault().post(new EventMessage(769, ""));
        ToastUtil.showShortText(context, getString(R.string.change_successfully));
    }
}
