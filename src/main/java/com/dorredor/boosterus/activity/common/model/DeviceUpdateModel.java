/*
 * Sends a single device update request on privateApi, carrying location and name fields.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

public class DeviceUpdateModel {

    /**
     * The sixth updateDevice argument is always null, so only the other six values vary, and donor
     * goes last.
     */
    public void updateDevice(String deviceId, String latitude, String longitude, String location, String name, String donor, ApiObserver<HttpResponse<String>> observer) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).updateDevice(deviceId, latitude, longitude, location, name, null, donor),
                observer);
    }
}
