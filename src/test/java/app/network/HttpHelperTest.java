/*
 * Checks two parts of the networking layer under Robolectric. HttpHelper must cache one service
 * per configuration while building distinct services for different interfaces on the same host.
 * ProgressRequestBody must pass every byte through while it reports progress.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dorredor.boosterus.http1.HttpApiPrivate;
import com.dorredor.boosterus.http1.HttpApiPublic;
import com.dorredor.boosterus.http1.ProgressRequestBody;
import com.dorredor.boosterus.http1.RetrofitCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpHelperTest {

    @Test
    public void publicAndPrivateApiOnOneHostEachGetTheirOwnService() {
        // The two base URLs differ only by a trailing slash, so the test also shows that both
        // forms are accepted.
        ApiConfig<HttpApiPrivate> privateConfig = new ApiConfig.Builder().serviceClass(HttpApiPrivate.class).baseUrl("http://127.0.0.1:8089").build();
        ApiConfig<HttpApiPublic> publicConfig = new ApiConfig.Builder().serviceClass(HttpApiPublic.class).baseUrl("http://127.0.0.1:8089/").build();

        HttpApiPrivate privateService = HttpHelper.createService(privateConfig);
        Object publicService = HttpHelper.createService(publicConfig);

        assertTrue(publicService instanceof HttpApiPublic);
        // A second call with the same config must return the identical instance, not merely an
        // equal one.
        assertSame(privateService, HttpHelper.createService(privateConfig));
    }

    @Test
    public void progressBodyReportsEveryByteItWrites() throws IOException {
        // The body is 102,400 bytes, and after writeTo both the reported total and the last
        // progress must equal that length.
        byte[] data = new byte[100 * 1024];
        // last[0] holds the total and last[1] the progress from the latest onLoading call, and the
        // arrays let the anonymous callback write them.
        long[] last = new long[2];
        ProgressRequestBody<String> body = new ProgressRequestBody<>(RequestBody.create(MediaType.parse("image/*"), data),
                new RetrofitCallback<String>() {
                    @Override
                    public void onLoading(long total, long progress) {
                        last[0] = total;
                        last[1] = progress;
                    }
                });
        Buffer sink = new Buffer();

        body.writeTo(sink);

        assertEquals(data.length, sink.size());
        assertEquals(data.length, last[0]);
        assertEquals(data.length, last[1]);
    }
}
