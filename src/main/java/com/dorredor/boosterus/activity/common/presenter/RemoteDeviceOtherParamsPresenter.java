/*
 * Ties the remote other-parameters activity to RemoteCommandPresenter with a plain
 * DeviceConfigModel, adding nothing else.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.dorredor.boosterus.activity.RegisterUser.remote.RemoteDeviceOtherParamsActivity;
import com.dorredor.boosterus.activity.common.model.DeviceConfigModel;

public class RemoteDeviceOtherParamsPresenter extends RemoteCommandPresenter<RemoteDeviceOtherParamsActivity, DeviceConfigModel> {
}
