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

/**
 * Posts go through an ApiConfig client built here instead of HttpApi.privateApi.
 */
public class DynamicRepository {
    SelectServiceBean selectService;
    private ApiConfig<HttpApiPrivate> httpClient;

    {
        // The service config is read once per instance. A config the session helper returns later
        // is not seen by this object.
        selectService = UserSessionHelper.getServiceConfig(SysApplication.getInstance().getApplicationContext());
        httpClient = new ApiConfig.Builder().serviceClass(HttpApiPrivate.class)
                .readTimeout(90).writeTimeout(360).connectTimeout(360).readTimeout(360).build();
    }


    /**
     * fileList is turned into multipart parts by createImageParts. The other arguments are
     * forwarded in declaration order.
     */
    public void addDynamic2(String content, String deviceMac, String images, String publishedStatus, int sceneCode, List<UploadItem> fileList, String tags, String topic, String userId, int forwarded, String forwardType, String forwardContentId, String atUserName, int orientation, String videoCover, int recommended, String videoUrl, Integer shareSetting, ApiObserver<HttpResponse<AddDynamicResultBean>> response) {
        // Without a service config, the client keeps its existing base URL. With one, the domain
        // is set on the shared client before every post, even when it is null.
        if (selectService != null) {
            String domain = selectService.getDomain();
            httpClient.setBaseUrl(domain);
        }
        // The post is sent as the signed-in user: the private API's headers (token, host) go along.
        httpClient.setHeaders(HttpApi.privateApi.getHeaders());
        HttpApiPrivate httpApi = HttpHelper.createService(httpClient);
        HttpHelper.subscribeIoToMain(httpApi
                .addDynamic(content, deviceMac, images, publishedStatus, sceneCode, HttpHelper.createImageParts(fileList), tags, topic, userId, forwarded, forwardType, forwardContentId, atUserName, orientation, videoCover, recommended, videoUrl, shareSetting), response);
    }

}
