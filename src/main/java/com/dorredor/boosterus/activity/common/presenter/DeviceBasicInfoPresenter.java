/*
 * Drives the device basic-info screen. Each click handler does one of three things: opens a
 * sub-screen (alarm mail, donor, name or install place), shows a region picker, or starts a
 * request through DeviceSettingsModel whose observer toggles the view's loading state and applies
 * the result. Region selection reuses the view's cached addresses and fetches from the server only
 * when the view reports its list is empty. The ROM update path reads the static
 * DeviceDetailActivity.currentDevice, so that device and its net parameters must be set before
 * updateRom or configWifi runs. A device in Bluetooth mode is sent to Wi-Fi setup instead of
 * receiving the update instruction.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.content.Intent;
import android.view.View;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.util.ToastUtil;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.common.DeviceBasicInfoActivity;
import com.dorredor.boosterus.activity.common.DeviceDonorActivity;
import com.dorredor.boosterus.activity.common.DeviceInstallPlaceActivity;
import com.dorredor.boosterus.activity.common.DeviceNameActivity;
import com.dorredor.boosterus.activity.common.model.DeviceSettingsModel;
import com.dorredor.boosterus.activity.toolbox.AlarmConsumerMailActivity;
import com.dorredor.boosterus.activity.toolbox.AlarmMailActivity;
import com.dorredor.boosterus.activity.toolbox.NetworkConfigureActivity;
import com.dorredor.boosterus.bean.AddressManageBean;
import com.dorredor.boosterus.bean.DeviceNetModeType;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceBasicInfoPresenter extends BasePresenter<DeviceBasicInfoActivity, DeviceSettingsModel> {

    //打开报警邮件
    public void openAlarmMail(View view) {
        Intent intent = null;
        // Enterprise users get AlarmMailActivity and everyone else gets AlarmConsumerMailActivity.
        // Both intents carry TYPE_DEVICE_KEY as their type.
        if (UserSessionHelper.isEnterpriseUser(this.view)) {
            intent = new Intent(context, AlarmMailActivity.class);
        } else {
            intent = new Intent(context, AlarmConsumerMailActivity.class);
        }
        intent.setType(DeviceBasicInfoActivity.TYPE_DEVICE_KEY);
        this.view.startActivity(intent);
    }

    
    //打开autho donor
    public void openDonor(View view) {
        DeviceDonorActivity.start(context);
    }

    public void openDeviceName(View view) {
        Intent intent = null;
        intent = new Intent(context, DeviceNameActivity.class);
        this.view.startActivity(intent);

    }

  
    //刷新区域信息
    public void refreshRegions(View view) {
        // The view's addressListEmpty flag decides between a network fetch and reopening the
        // picker with the addresses list the view already holds.
        if (this.view.addressListEmpty) {
            loadRegions();
        } else {
            this.view.showAddressPicker(this.view.addresses);
        }
    }

    //安装地点
    public void openInstallPlace(View view) {

        Intent intent = null;

            intent = new Intent(context, DeviceInstallPlaceActivity.class);

        this.view.startActivity(intent);
    }

    //确定升级
    public void updateRom(View view) {
        // The positive button is labelled cancel and the negative one confirm, so the update
        // action lives in onNegativeClick and the positive handler does nothing.
        DialogBuilder.create(this.view)
                .setTitle(this.view.getResources().getString(R.string.rom_update_now))
                .setPositiveButton(R.string.cancel)
                .setNegativeButton(R.string.confirm)
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onPositiveClick(View view) {

                    }

                    @Override
                    public void onNegativeClick(View view) {

                        // The net mode code is mapped to a DeviceNetModeType and compared by its
                        // string resource. A Bluetooth device goes to configWifi, and any other
                        // mode has instruction "1" sent for the device id directly.
                        if (DeviceNetModeType.mapToCode(DeviceDetailActivity.currentDevice.getNetParam().getMode()).getResID() == R.string.bluetooth) {
                            configWifi();
                        } else {
                            sendInstruction(DeviceDetailActivity.currentDevice.getId(), "1");
                        }

                    }
                }).show();
    }

    //配置wifi
    public void configWifi() {
        DialogBuilder.create(view)
                .setTitle(view.getResources().getString(R.string.rom_update_config_wifi))
                .setPositiveButton(R.string.cancel)
                .setNegativeButton(R.string.confirm)
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onPositiveClick(View view) {

                    }

                    @Override
                    public void onNegativeClick(View view) {
                        // Opens network configuration for a result, passing the current device's
                        // serial number and this screen's class name along with the
                        // "config_network" tag.
                        NetworkConfigureActivity.launchForResult(DeviceBasicInfoPresenter.this.view,
                                "config_network",
                                DeviceDetailActivity.currentDevice.getSerialNumber(),
                                DeviceBasicInfoActivity.class.getName());
                    }
                }).show();
    }


    //保存设备信息
    public void saveDeviceInfo(String deviceId, String regionId, String name, String donor) {
        // The loading indicator is shown in onStart and dismissed on both failure and success.
        // Only success calls applyRegionChange, so a failed save never reaches it.
        model.updateDeviceInfo(deviceId, regionId, name, donor, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onFailure(int status, String errorMsg) {
                view.dismissLoading();
            }

            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> result) {
                view.dismissLoading();
                view.applyRegionChange();
            }
        });
    }

    //发送指令
    public void sendInstruction(String deviceId, String instruction) {
        // No loading indicator is shown and failure does nothing. On success a toast confirms the
        // send, then the main screen is opened and this screen finishes, in that order.
        model.updateDeviceRom(deviceId, instruction, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onFailure(int status, String errorMsg) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<String> result) {
                ToastUtil.showShortResource(view, R.string.sent_instructions);
                AppUtils.openMainScreen(view);
                view.finish();
            }
        });
    }

    //加载区域信息
    public void loadRegions() {
        model.getAddressList(new ApiObserver<HttpResponse<List<AddressManageBean>>>(view) {

            @Override
            public void onFailure(int status, String errorMsg) {
                view.dismissLoading();
            }

            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<List<AddressManageBean>> addressBeanHttpResponse) {
                view.dismissLoading();
                // A null or empty list still opens the picker, with a no-regions toast and a fresh
                // empty list, so a successful fetch always ends with showAddressPicker.
                if (addressBeanHttpResponse.getData() != null && !addressBeanHttpResponse.getData().isEmpty()) {
                    view.showAddressPicker(addressBeanHttpResponse.getData());
                } else {
                    ToastUtil.showShortText(context, context.getString(R.string.no_region_yet));
                    view.showAddressPicker(new ArrayList<>());
                }
            }
        });
    }

}
