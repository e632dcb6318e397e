/*
 * Loads a device model's configuration from the private API and falls back to a locally cached
 * copy. A wrapper observer sits between the request and the caller's observer. On success it
 * stores the config as JSON under the model name and then forwards it. On failure it delivers the
 * cached config as a success if one exists, and forwards the failure only when there is nothing to
 * fall back on.
 */
package com.dorredor.boosterus.activity.common.model;

import com.alibaba.fastjson.JSON;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import app.network.HttpHelper;
import app.util.PrefsUtil;

public class DeviceConfigModel extends DeviceModelBase {
    /***
     * Load device configuration.
     */
    public static void loadDeviceConfig(final String model, final ApiObserver<HttpResponse<DeviceModelConfigBean>> observer) {
        // The cache is read once, before the request starts, so the fallback and the flag in
        // onStart both use this snapshot.
        final DeviceModelConfigBean cacheConfig = DeviceDetailBean.getCacheConfig(model);

        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getDeviceConfig(model, HttpApi.apiVersion),
                new ApiObserver<HttpResponse<DeviceModelConfigBean>>(observer.getContext()) {
                    @Override
                    public void onStart() {
                        observer.onStart();
                        // The flag is on only when no cached config exists, because a failure with
                        // a cache ends in onSuccess.
                        showToastEnabled = cacheConfig == null;
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (cacheConfig != null) {
                            // This synthetic response carries only the cached data, and any other
                            // fields are left unset.
                            HttpResponse<DeviceModelConfigBean> response = new HttpResponse<>();
                            response.setData(cacheConfig);
                            observer.onSuccess(response);
                        } else {
                            observer.onFailure(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(HttpResponse<DeviceModelConfigBean> config) {
                        // Persisting before forwarding means a later failed load for the same
                        // model finds this data in the cache.
                        PrefsUtil.putString(getContext(), model, JSON.toJSONString(config.getData()));
                        observer.onSuccess(config);
                    }
                });
    }
}
