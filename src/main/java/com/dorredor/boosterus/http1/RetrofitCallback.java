package com.dorredor.boosterus.http1;

/**
 * Receives upload progress from ProgressRequestBody. T is the type of the upload's result.
 */
public class RetrofitCallback<T> {

    /**
     * Called as the body is written: total bytes of the body and bytes written so far.
     */
    public void onLoading(long total, long progress) {
    }
}
