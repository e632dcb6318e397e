/*
 * Static helpers for device parameters. Reads send the wanted parameter names as one string joined
 * by StringUtil.joinList. Writes send the name-value map as a JSON request body. Both pass slaveId
 * through. loadDevice starts a BLE connection in the same way as DeviceModelBase.
 */
package com.dorredor.boosterus.activity.common.model;

import android.content.Context;

import com.google.gson.Gson;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;
import java.util.Map;

import app.network.HttpHelper;
import com.dorredor.boosterus.util.StringUtil;

/**
 * 设备参数设置
 */
public class DeviceParamsHelper  {
    /**
     * 获取设备参数
     *
     */
    public static void getDeviceParams(String deviceId, List<String> names,String slaveId, ApiObserver<HttpResponse<Map<String, String>>> observer){
        // The reply is a map from parameter name to value, for the names requested.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).deviceParams(deviceId,StringUtil.joinList(names),slaveId), observer);
    }

    public static void updateDeviceParams(String deviceId, Map<String, String> paramMap,String slaveId, ApiObserver<HttpResponse<String >> observer){
        // Each call serializes the map with a fresh Gson, and createJsonBody wraps the resulting
        // string as the request body.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).updateDeviceParams(deviceId, HttpHelper.createJsonBody(new Gson().toJson(paramMap)),slaveId), observer);
    }

    /**
     * 连接到设备
     *
     * @param address 设备的地址
     * @param protocol 传输协议内容
     */
    public static void loadDevice(Context context, String address, int timeout, ProtocolFrame protocol, BleUtil.LinkCallback callback) {
        protocol.setAddress(timeout);
        BleUtil bleUtil = BleUtil.getInstance(context);
        bleUtil.connectDevice(address, protocol, callback);
    }

}
