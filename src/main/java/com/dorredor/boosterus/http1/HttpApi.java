/*
 * Holds three shared service configurations and the global headers they send, and builds download
 * URLs from their current base URLs. configurePublicHost sets the public and protocol hosts from
 * string resources and then calls configurePrivateHost. That method points the private API and the
 * IM socket at the stored server selection and installs the host and token headers.
 * clearAuthHeaders undoes the header part. All fields are static, so every caller shares this
 * state and the URL getters reflect the host configured most recently.
 */
package com.dorredor.boosterus.http1;

import android.text.TextUtils;

import app.network.ApiConfig;

import com.dravira.im.IMService;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.StringUtil;

public class HttpApi {
    public static String platform = "ANDROID";
    public static String apiVersion = "1.1";
    public static final String AUTHORIZATION_HEADER = "Authorization";
    public static final String SERVER_HOST_HEADER = "X-Server-Host";

    /**
     * Compared with HttpResponse.getCode in ApiObserver.onNext; any other code there is treated as
     * an error.
     */
    public static final int SUCCESS_CODE = 200;
    public static final int UNAUTHORIZED_CODE = 401;

    /**
     * Only protocolApi gets a base URL at construction; publicApi and privateApi get theirs in
     * configurePublicHost and configurePrivateHost, so the URL getters below depend on those calls
     * having run.
     */
    public static final ApiConfig<HttpApiProtocol> protocolApi = new ApiConfig.Builder()
            .serviceClass(HttpApiProtocol.class)
            .baseUrl("https://www.app-service.example/api/")
            .build();

    public static final ApiConfig<HttpApiPublic> publicApi = new ApiConfig.Builder()
            .serviceClass(HttpApiPublic.class)
            .build();
    public static final ApiConfig<HttpApiPrivate> privateApi = new ApiConfig.Builder()
            .serviceClass(HttpApiPrivate.class)
            .build();

    public static void putPrivateHeader(String key, String value) {
        privateApi.getHeaders().put(key, value);
    }
    public static void putPublicHeader(String key, String value) {
        publicApi.getHeaders().put(key, value);
    }

    /**
     * h5的url
     */
    public static String getProblemUrl() {
        return "http://h5.app-service.example/#/problem";
    }

    /**
     * 成效上传文件下载地址
     */
    public static String getFileDownloadUrl() {
        // Reads the base URL at call time, so the result follows later host changes; callers
        // append the rest of the path.
        return privateApi.getBaseUrl() + "files/download/";
    }

    /**
     * 下载im上传的文件
     */
    public static String getImFileDownloadUrl() {
        return privateApi.getBaseUrl() + "im/files/download/";
    }

    /**
     * 下载im上传的文件缩略图
     */
    public static String getImThumbnailUrl() {
        return privateApi.getBaseUrl() + "im/files/thumbnail/";
    }

    /**
     * 成效H5地址
     */
    public static String getDetailUrl() {
        return "http://www.app-service.example/#/detail/";
    }

    /**
     * 公共上传文件下载地址
     */
    public static String getPublicFileDownloadUrl() {
        return publicApi.getBaseUrl() + "files/download/";
    }

    /**
     * 创建获取 url接口
     */
    public static String getTmpFileUrl() {
        return privateApi.getBaseUrl() + "app/oss/file/tmpUrl/";
    }

    public static void configurePrivateHost() {
        SelectServiceBean selectServiceBean = UserSessionHelper.getServiceConfig(SysApplication.getInstance().getApplicationContext());
        // With no stored service selection nothing is changed, so the existing base URL, socket
        // settings and headers stay as they were.
        if (selectServiceBean != null) {
            String domain = selectServiceBean.getDomain();
            privateApi.setBaseUrl(domain);
            IMService.setSocketUrl(privateApi.getBaseUrl().replace("http", "ws"));
            IMService.setSocketPort(selectServiceBean.getDomainPort() + "");
            // The host header is the md5 of domain and port joined with no separator; for example,
            // domain api.example with port 8443 hashes the string api.example8443.
            HttpApi.putPrivateHeader(HttpApi.SERVER_HOST_HEADER, StringUtil.md5(domain + selectServiceBean.getDomainPort()));
            String token = UserManagerProvider.getInstance().getToken(SysApplication.applicationContext);
            // An empty token leaves any earlier Authorization headers in place; only
            // clearAuthHeaders removes them.
            if (!TextUtils.isEmpty(token)) {
                HttpApi.putPrivateHeader(HttpApi.AUTHORIZATION_HEADER, token);
                HttpApi.putPublicHeader(HttpApi.AUTHORIZATION_HEADER, token);
            }
        }
    }

    public static void configurePublicHost() {
            publicApi.setBaseUrl(SysApplication.getContext().getString(R.string.API_HOST_PUBLIC));
            protocolApi.setBaseUrl(SysApplication.getContext().getString(R.string.API_HOST_PROTOCOL));
            // Each call to configurePublicHost therefore also reconfigures the private host, the
            // socket and the headers.
            configurePrivateHost();
    }

    public static void clearAuthHeaders() {
        // Removes the token from both APIs and the host header from the private one; base URLs and
        // socket settings are left unchanged.
        HttpApi.privateApi.getHeaders().remove(HttpApi.AUTHORIZATION_HEADER);
        HttpApi.privateApi.getHeaders().remove(HttpApi.SERVER_HOST_HEADER);
        HttpApi.publicApi.getHeaders().remove(HttpApi.AUTHORIZATION_HEADER);
    }
}
