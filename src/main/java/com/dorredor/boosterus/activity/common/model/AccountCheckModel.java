/*
 * Sends two device pre-check requests to the private API, each keyed only by the serial number.
 * Each reply goes unchanged to the caller's observer through HttpHelper.subscribeIoToMain.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;

/**
 * Device / account pre-checks.
 */
public class AccountCheckModel extends DeviceModelBase {

    /**
     * Check device registration status.
     */
    public void checkRegister(String serialNumber, ApiObserver<HttpResponse<String>> observer) {
        // The serial number is the only input, and the caller's observer receives the reply
        // unchanged.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).checkRegister(serialNumber), observer);
    }

    /***
     * Device authorization inlet.
     */
    public void verifyDevicePassword(String serialNumber, ApiObserver<HttpResponse<String>> observer){
        // The request sent is devicePasswd, with the serial number as its only argument, so no
        // password comes from the caller.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).devicePasswd(serialNumber), observer);
    }

}
