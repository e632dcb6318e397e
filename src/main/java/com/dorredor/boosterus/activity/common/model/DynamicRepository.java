/*
 * Publishes a post with attached files through its own HttpApiPrivate client rather than the
 * shared HttpApi.privateApi. Each instance reads the selected service config from the user session
 * and builds a client with long timeouts. On each publish the base URL is set from that config and
 * the private API headers are copied onto the client.
 */
package com.dorredor.boosterus.activity.common.model;

import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.bean.AddDynamicResultBean;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.HttpApiPrivate;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.session.UserSessionHelper;

import java.util.List;

import app.network.ApiConfig;
import app.network.HttpHelper;
import app.network.UploadItem;

public class DynamicRepository {
    /**
     * Read once per instance in the initializer below; a later change to the session service
     * config is not seen by an existing instance.
     */
    SelectServiceBean selectService;
    private ApiConfig<HttpApiPrivate> httpClient;

    {
        // The instance initializer runs on each construction, so each DynamicRepository gets its
        // own client and its own snapshot of the service config.
        selectService = UserSessionHelper.getServiceConfig(SysApplication.getInstance().getApplicationContext());
        httpClient = new ApiConfig.Builder().serviceClass(HttpApiPrivate.class)
                .readTimeout(90).writeTimeout(360).connectTimeout(360).readTimeout(360).build();
    }


    public void addDynamic(String atUserId, String deviceId, String deviceModel, String deviceName, int dynamicType, List<UploadItem> fileList, String fileType, String groupsId, String linkAddress, int overallEvaluation, String productId, String publishAddress, String publishContent, int sourceType, String themeId, int hideStatus, String serialNumber, Integer shelfArea, ApiObserver<HttpResponse<AddDynamicResultBean>> response) {
        // When no service config was found, the base URL is left as the client already has it.
        if (selectService != null) {
            String domain = selectService.getDomain();
            httpClient.setBaseUrl(domain);
        }
        // The post is sent as the signed-in user: the private API's headers (token, host) go along.
        httpClient.setHeaders(HttpApi.privateApi.getHeaders());
        // The service is built from this instance's client, so the new base URL and headers apply
        // to this request.
        HttpApiPrivate httpApi = HttpHelper.createService(httpClient);
        // The fileList items become file parts through HttpHelper.createImageParts. shelfArea is
        // boxed and may be null, while the int fields are always sent.
        HttpHelper.subscribeIoToMain(httpApi
                .addDynamic(atUserId, deviceId, deviceModel, deviceName, dynamicType, HttpHelper.createImageParts(fileList), fileType, groupsId, linkAddress, overallEvaluation, productId, publishAddress, publishContent, sourceType, themeId, hideStatus, serialNumber, shelfArea), response);
    }

}
