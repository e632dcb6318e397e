package com.dorredor.boosterus.http1;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;

/**
 * The user terms as raw HTML. HttpHelper builds this service without a converter factory.
 */
public interface HttpApiProtocol {

    @GET("user-term/cn")
    Observable<ResponseBody> userTermCN();

    @GET("user-term/en")
    Observable<ResponseBody> userTermEN();
}
