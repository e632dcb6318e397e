/*
 * Runs the download phase of SpeedTester against a StandInServer on a free port and checks what it
 * reports. The listener records the ping, the highest progress sample and the final speed and byte
 * count, then releases a latch. The test waits on that latch before its asserts.
 * HttpApi.privateApi is pointed at the server for the test and restored afterwards.
 */
package com.dorredor.boosterus.activity.toolbox.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dorredor.boosterus.http1.HttpApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.StandInServer;

/** The download phase of the speed test reads the stand-in's test file and reports its peak rate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeedTesterTest {

    private StandInServer server;
    private String oldBaseUrl;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(freePort());
        oldBaseUrl = HttpApi.privateApi.getBaseUrl();
        HttpApi.privateApi.setBaseUrl(server.baseUrl());
    }

    /**
     * Port 0 makes the system pick a free port; the socket is closed before the server binds to
     * it.
     */
    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @After
    public void tearDown() {
        HttpApi.privateApi.setBaseUrl(oldBaseUrl);
        server.stop();
    }

    @Test
    public void downloadCountsEveryByteAndReportsThePeakSample() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // One-element arrays let the anonymous listener write results that the test thread reads
        // once the latch is released.
        float[] peak = new float[1];
        float[] maxProgress = new float[1];
        long[] bytes = new long[1];
        // Ping starts at -1, so the later check that it is at least 0 shows that onPing was
        // called.
        int[] ping = {-1};
        SpeedTester.getInstance().startDownload(new SpeedTester.SpeedTestListener() {
            @Override
            public void onPing(int latency) {
                ping[0] = latency;
            }

            @Override
            public void onProgress(float speed) {
                maxProgress[0] = Math.max(maxProgress[0], speed);
            }

            @Override
            public void onFinished(float speed, long count) {
                peak[0] = speed;
                bytes[0] = count;
                done.countDown();
            }
        });

        // Results are read only after onFinished releases the latch; if that takes more than 30 s
        // the test fails.
        assertTrue(done.await(30, TimeUnit.SECONDS));
        // 4 * 1024 * 1024 is 4,194,304 bytes, the size of the server's test file.
        assertEquals(4 * 1024 * 1024, bytes[0]);
        assertTrue(ping[0] >= 0);
        // The result is the highest of the ~100 ms samples.
        assertEquals(maxProgress[0], peak[0], 0f);
    }
}
