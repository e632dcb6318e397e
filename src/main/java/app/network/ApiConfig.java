/*
 * Holds the settings HttpHelper.createService uses to build a Retrofit service: the service
 * interface, a base URL that always ends in "/", default headers, and connect, read and write
 * timeouts in seconds (defaults 15, 20 and 20). The constructor is private, so instances come only
 * from the nested Builder, which writes the fields directly. build returns that same object rather
 * than a copy.
 */
package app.network;

import java.util.HashMap;
import java.util.Map;

public class ApiConfig<T> {
    private Class<T> serviceClass;
    private String baseUrl = "";
    private Map<String,String> headers = new HashMap<>();
    /**
     * Timeouts are in seconds, because HttpHelper passes them with TimeUnit.SECONDS.
     */
    private int connectTimeout = 15, readTimeout = 20, writeTimeout = 20, port = 443;

    private ApiConfig() {
    }

    public Class<T> getServiceClass() {
        return serviceClass;
    }

    public void setServiceClass(Class<T> serviceClass) {
        this.serviceClass = serviceClass;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        // Stores the caller's map itself. The createService interceptor reads this map again on
        // every request, so later edits to it change the headers that are sent.
        this.headers = headers;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public static class Builder {
        ApiConfig config;

        public Builder() {
            config = new ApiConfig();
        }

        public ApiConfig build() {
            // Returns the instance being built, so later calls on this builder still change a
            // config that was already returned.
            return config;
        }

        public Builder serviceClass(Class serviceClass) {
            config.serviceClass = serviceClass;
            return this;
        }

        public Builder baseUrl(String url) {
            url = url.endsWith("/") ? url : url + "/";
            config.setBaseUrl(url);
            return this;
        }

        public Builder header(String name, String value) {
            // Writes into the live header map; a repeated name overwrites the earlier value.
            config.getHeaders().put(name, value);
            return this;
        }

        public Builder connectTimeout(int connectTimeout) {
            config.connectTimeout = connectTimeout;
            return this;
        }

        public Builder readTimeout(int readTimeout) {
            config.readTimeout = readTimeout;
            return this;
        }

        public Builder writeTimeout(int writeTimeout) {
            config.writeTimeout = writeTimeout;
            return this;
        }


    }
}
