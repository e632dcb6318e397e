/*
 * Ties RemoteCommandPresenter to RemoteSubBandActivity and DeviceConfigModel and adds no behavior
 * of its own.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.dorredor.boosterus.activity.RegisterUser.remote.RemoteSubBandActivity;
import com.dorredor.boosterus.activity.common.model.DeviceConfigModel;

public class RemoteSubBandPresenter extends RemoteCommandPresenter<RemoteSubBandActivity, DeviceConfigModel> {
}
