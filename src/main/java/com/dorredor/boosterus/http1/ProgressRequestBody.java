/*
 * Decorates a RequestBody so that writing it also reports progress. Content type and length come
 * from the wrapped body. writeTo routes the wrapped body's bytes through a counting sink, which
 * calls back after each chunk reaches the real sink.
 */
package com.dorredor.boosterus.http1;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps a request body and reports to the callback how many of its bytes have been written.
 */
public class ProgressRequestBody<T> extends RequestBody {
    private final RequestBody requestBody;
    private final RetrofitCallback<T> callback;

    public ProgressRequestBody(RequestBody requestBody, RetrofitCallback<T> callback) {
        this.requestBody = requestBody;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once per writeTo. A RequestBody that does not know its length returns -1, and that
        // value is passed on as total.
        final long total = contentLength();
        Sink counting = new ForwardingSink(sink) {
            // Created fresh on each writeTo, so a repeated write counts again from zero.
            long written = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // Cumulative count: for a 20000-byte body written in chunks of 8192, 8192 and 3616
                // bytes, the callback receives 8192, 16384 and then 20000.
                written += byteCount;
                if (callback != null) {
                    callback.onLoading(total, written);
                }
            }
        };
        BufferedSink bufferedSink = Okio.buffer(counting);
        requestBody.writeTo(bufferedSink);
        // Pushes bytes still held in the Okio buffer into the counting sink; without it the last
        // chunk would neither be sent nor reported.
        bufferedSink.flush();
    }
}
