/*
 * Builds OkHttp multipart parts and request bodies for uploads and JSON or text posts, creates and
 * caches Retrofit service instances from an ApiConfig, and subscribes observables on the IO
 * scheduler with results delivered on the Android main thread. createService sets up an
 * OkHttpClient with the config's timeouts, the socket factory and trust manager from
 * SslFactoryProvider, and an interceptor that adds the config headers. It then hands that client
 * to Retrofit with an RxJava 2 call adapter and, for every interface but one name, a Gson
 * converter. The body helpers return null for a null file or an empty string.
 */
package app.network;

import android.text.TextUtils;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpHelper {
    private static Map<String, Object> serviceCache = new HashMap<>();

    public static MultipartBody.Part createFilePart(String name, File file) {
        // A null or empty name returns null. file must not be null, because exists() is called on
        // it directly.
        if (!TextUtils.isEmpty(name) && file.exists()) {
            MultipartBody.Part filePart = MultipartBody.Part.createFormData(
                    name, file.getName(), createFileBody(file));
            return filePart;
        }

        return null;
    }

    public static List<MultipartBody.Part> createFileParts(List<UploadItem> uploadItems) {
        List<MultipartBody.Part> parts = new LinkedList<MultipartBody.Part>();
        // Items whose file is null or missing are skipped without notice, so the result can be
        // shorter than the input, or empty.
        for (UploadItem item : uploadItems) {
            if (item.getFile() != null && item.getFile().exists()) {
                MultipartBody.Part fileBody = MultipartBody.Part.createFormData(
                        item.getName(), item.getFile().getName(), createFileBody(item.getFile()));
                parts.add(fileBody);
            }
        }
        return parts;
    }

    public static MultipartBody.Part createImagePart(String name, File file) {
        if (!TextUtils.isEmpty(name) && file.exists()) {
            MultipartBody.Part filePart = MultipartBody.Part.createFormData(
                    name, file.getName(), createImageBody(file));
            return filePart;
        }

        return null;
    }

    /**
     * 为每个存在的图片文件生成一个 part,字段名取自 UploadItem
     *
     * @param uploadItems 字段名与图片文件
     * @return 图片 part 列表
     */
    public static List<MultipartBody.Part> createImageParts(List<UploadItem> uploadItems) {
        List<MultipartBody.Part> parts = new LinkedList<MultipartBody.Part>();
        if (uploadItems.size() > 0) {
            for (UploadItem item : uploadItems) {
                // A non-empty list whose files are all missing yields an empty list, unlike an
                // empty input, which yields one empty part.
                if (item.getFile() != null && item.getFile().exists()) {
                    MultipartBody.Part imageBody = MultipartBody.Part.createFormData(
                            item.getName(), item.getFile().getName(), createImageBody(item.getFile()));
                    parts.add(imageBody);
                }
            }
        }else {
            //列表为空时添加一个空 part
            MultipartBody.Part imageBody = MultipartBody.Part.createFormData("", "");
            parts.add(imageBody);
        }
        return parts;
    }
    public static MultipartBody.Part createImagePartFromItem(UploadItem item) {
        MultipartBody.Part imageBody;
        // Always returns a part: when the file is null or missing, a form-data part with an empty
        // name and an empty value is returned instead.
        if (item.getFile() != null && item.getFile().exists()) {
            imageBody = MultipartBody.Part.createFormData(
                    item.getName(), item.getFile().getName(), createImageBody(item.getFile()));
        } else {
            imageBody = MultipartBody.Part.createFormData("", "");
        }
        return imageBody;
    }

    public static RequestBody createFileBody(File file) {
        if (file != null) {
            // The media type only labels the body; OkHttp reads the file's bytes when the request
            // is written.
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("multipart/form-data; charset=utf-8"),
                    file);
            return requestBody;
        }
        return null;
    }

    public static RequestBody createImageBody(File file) {
        if (file != null) {
            return RequestBody.create(
                    MediaType.parse("image/*"), file);
        }
        return null;
    }

    public static RequestBody createJsonBody(String json) {
        // A null or empty json string returns null rather than an empty body.
        if (!TextUtils.isEmpty(json))
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return null;
    }

    public static RequestBody createTextBody(String text) {
        if (!TextUtils.isEmpty(text))
            return RequestBody.create(MediaType.parse("text/plain"), text);
        return null;
    }

    public static <T> T createService(ApiConfig<T> config) {

        String url = config.getBaseUrl();

        Log.e("TAG", "baseUrl:" + url);
        Log.e("TAG", "SimpleName:" + config.getServiceClass().getSimpleName());

        // The cache is keyed by service class and URL. A config with the same both but other
        // headers or other timeouts still gets the first instance.
        String key = config.getServiceClass().getName() + "@" + url;
        if (serviceCache.containsKey(key)) {
            return (T) serviceCache.get(key);
        }

        // A new client is built only on a cache miss, so each distinct pair of service class and
        // URL gets its own OkHttpClient.
        OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder();
        okClientBuilder.connectTimeout(config.getConnectTimeout(), TimeUnit.SECONDS);
        okClientBuilder.readTimeout(config.getReadTimeout(), TimeUnit.SECONDS);
        okClientBuilder.writeTimeout(config.getWriteTimeout(), TimeUnit.SECONDS);
        SslFactoryProvider.SslFactoryPair sslFactoryPair = SslFactoryProvider.getSslSocketFactory(null, null, null);
        okClientBuilder.sslSocketFactory(sslFactoryPair.sslSocketFactory, sslFactoryPair.trustManager);
        okClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Runs for every call, reading config.getHeaders() at that moment. header()
                // replaces any header of the same name that the service method already set.
                Request newRequest = chain.request().newBuilder().build();
                Request.Builder reqBuilder = newRequest.newBuilder();
                for (String header : config.getHeaders().keySet()) {
                    String value = config.getHeaders().get(header);
                    reqBuilder.header(header, value);
                }
                Request request = reqBuilder.build();
                return chain.proceed(request);
            }
        });

        OkHttpClient okHttpClient = okClientBuilder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        //HttpApiProtocol 接口不添加此工厂
        String serviceName = config.getServiceClass().getSimpleName();
        // Matched by simple name only, so any interface called HttpApiProtocol, in any package,
        // gets no Gson converter.
        if (!TextUtils.equals(serviceName, "HttpApiProtocol")) {
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        }
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilder.baseUrl(url);
        retrofitBuilder.client(okHttpClient);
        Retrofit retrofit = retrofitBuilder.build();
        T service = retrofit.create(config.getServiceClass());

        // Stored only after the Retrofit build and create have succeeded, so a failure leaves
        // nothing in the cache.
        serviceCache.put(key, service);
        return service;
    }

    /**
     * 简化设置线程
     */
    public static <T> void subscribeIoToMain(Observable<T> observable, Observer<? super T> observer){
        // subscribeOn runs the upstream work on the IO pool; observeOn moves onNext, onError and
        // onComplete to the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
