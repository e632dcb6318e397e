/*
 * Measures download and upload throughput against the app's HTTP API, using one worker thread per
 * direction and a single shared instance. Download speed is computed inside the download thread
 * from the bytes it reads. Upload speed comes from a timer task that samples the app's
 * transmitted-byte counter every 100 ms while the upload thread writes a 5 MiB multipart body.
 * Both threads report through SpeedTestListener: onProgress for each sample, then onFinished with
 * the peak speed and byte count unless the thread was cancelled. Cancelling sets a flag and closes
 * the thread's stream and connection on another thread, which ends the blocked read or write.
 */
package com.dorredor.boosterus.activity.toolbox.speedtest;

import android.net.TrafficStats;

import androidx.annotation.NonNull;

import app.timer.TimerManager;
import app.util.Logger;

import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.http1.HttpApi;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.TimerTask;

public class SpeedTester {

    private static SpeedTester instance;

    private TimerTask monitorTask;
    private WorkerThread downloadThread;
    private WorkerThread uploadThread;
    /**
     * Counter value at the previous sample; each monitor tick measures the bytes sent since then.
     */
    private long lastTxBytes = 0;
    /**
     * Highest upload sample since the monitor last started; UploadThread reads it when it
     * finishes.
     */
    float peakSpeed = 0;

    private SpeedTester() {

    }
    public static SpeedTester getInstance() {
        if (instance == null) {
            instance = new SpeedTester();
        }
        return instance;
    }

    final void startMonitor(SpeedTestListener listener) {
        // Any earlier task is cancelled so only one timer samples at a time. A fresh baseline is
        // then taken, so the first tick does not count bytes sent before this call.
        stopMonitor();
        lastTxBytes = getTxBytes();
        peakSpeed = 0;
        monitorTask = new TimerTask() {
            @Override
            public void run() {
                // 每100ms统计一次发送字节数，换算为 Mbps
                long curTxBytes = getTxBytes();
                // Bytes over one 100 ms tick are converted to MiB, multiplied by 8 for megabits
                // and by 10 for per second: 131072 bytes in a tick gives 0.125 × 8 × 10 = 10.
                final float curSpeed = ((curTxBytes - lastTxBytes) / (float) (1024 * 1024)) * 8 * 10;
                peakSpeed = Math.max(peakSpeed, curSpeed);
                listener.onProgress(curSpeed);
                lastTxBytes = curTxBytes;
            }
        };
        TimerManager.getInstance().scheduleRepeating(monitorTask, 100L, 100L);
    }

    final void stopMonitor() {
        if (monitorTask == null) {
            return;
        }
        monitorTask.cancel();
        monitorTask = null;
    }

    private long getTxBytes() {
        // An unsupported counter is read as 0, so every sample then yields a speed of 0.
        return TrafficStats.getUidTxBytes(SysApplication.getContext().getApplicationInfo().uid) == TrafficStats.UNSUPPORTED ? 0 : TrafficStats.getUidTxBytes(SysApplication.getContext().getApplicationInfo().uid);
    }

    public void startDownload(@androidx.annotation.NonNull SpeedTestListener listener) {
        // A running download is cancelled first, so at most one download thread is tracked.
        stopDownload();
        downloadThread = new DownloadThread(listener);
        downloadThread.start();
    }

    public void startUpload(@NonNull SpeedTestListener listener) {
        stopUpload();
        // peakSpeed is reset again in startMonitor once the request headers are written.
        peakSpeed = 0;
        uploadThread = new UploadThread(listener);
        uploadThread.start();
    }

    public void stopDownload() {
        if (downloadThread != null) {
            downloadThread.cancel();
        }
        downloadThread = null;
    }

    public void stopUpload() {
        if (uploadThread != null) {
            uploadThread.cancel();
        }
        uploadThread = null;
        // The monitor is started by the upload thread, so it is stopped here and not in
        // stopDownload.
        stopMonitor();
    }

    public void stopAll() {
        stopUpload();
        stopDownload();
    }

    public interface SpeedTestListener {
        /**
         * Called by the download thread with the milliseconds from connect until the input stream
         * is available.
         */
        void onPing(int speed);

        void onProgress(float speed);

        /**
         * The second argument is the number of bytes that thread transferred, counted even when it
         * stopped on an error.
         */
        void onFinished(float speed, long downLoadCount);
    }

    abstract class WorkerThread extends Thread {
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        /**
         * Once this is set, run skips onFinished, so a stopped test reports nothing more.
         */
        boolean cancelled = false;

        private void closeResources() {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Closing runs on a new thread, and the closed stream makes the worker's read or write
         * fail so it leaves its loop. run also calls this on its normal path to release the
         * connection.
         */
        public void cancel() {
            cancelled = true;
            new Thread(this::closeResources).start();
        }
    }

    class UploadThread extends WorkerThread {
        final SpeedTestListener listener;

        UploadThread(SpeedTestListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            long advCount = 0;
            try {
                // The boundary includes the current time in ms, so it differs between runs; the
                // same string goes into the header and into the body's closing line.
                String BOUNDARY = String.format("=========%s", System.currentTimeMillis());
                URL url = new URL(HttpApi.privateApi.getBaseUrl() + "public/app/speedtest/upload");
                connection = (HttpURLConnection) url.openConnection();

                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setUseCaches(false);
                connection.setRequestProperty("connection", "Keep-Alive");
                connection.setRequestProperty("Charsert", "UTF-8");
                connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
                outputStream = new DataOutputStream(connection.getOutputStream());
                String start = ("--" + BOUNDARY + "\r\n");
                start.getBytes();
                outputStream.write(("--" + BOUNDARY + "\r\n" +
                        "Content-Disposition: form-data;name=\"file\";filename=\"fileTest\"\r\n" +
                        "Content-Type:application/octet-stream\r\n\r\n").getBytes());
                // Sampling starts only after the part header is written, so connection setup falls
                // outside the measured period.
                startMonitor(listener);
                int testSize = 5 * 1024 * 1024;
                byte[] buffer = new byte[1024];
                // The loop writes 1 KiB at a time until 5 MiB are out, which takes 5120 writes. If
                // a write fails, advCount holds the bytes written so far.
                while (advCount != testSize) {
                    outputStream.write(buffer);
                    advCount += buffer.length;
                }

                outputStream.write(("\r\n").getBytes());
                byte[] end = ("\r\n--" + BOUNDARY + "--\r\n").getBytes();
                outputStream.write(end);
                outputStream.flush();
                outputStream.close();
                // The response code is only logged; onFinished below is reached whether or not the
                // request succeeded.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    System.out.println("上传成功");
                }
            } catch (Exception e) {
                System.out.println("发送POST请求出现异常！" + e);
                e.printStackTrace();
            }
            // stopMonitor runs before onFinished, so no further onProgress sample follows the
            // finish.
            if (!cancelled) {
                stopMonitor();
                listener.onFinished(peakSpeed, advCount);
            }
            cancel();
            Logger.error("=======================>", "upLoadCount:" + advCount / (float) (1024 * 1024) + "M");
        }
    }


    class DownloadThread extends WorkerThread {
        final SpeedTestListener listener;

        DownloadThread(SpeedTestListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            long totalSize = 0;
            float maxSpeed = 0;
            URL url;
            try {
                url = new URL(HttpApi.privateApi.getBaseUrl() + "public/app/speedtest/download");
                connection = (HttpURLConnection) url.openConnection();
                // The ping figure covers the connect plus the wait for the response stream, in ms.
                long connectStart = System.currentTimeMillis();
                connection.connect();
                inputStream = connection.getInputStream();
                listener.onPing((int) (System.currentTimeMillis() - connectStart));
                long intervalSum = 0;
                int readLimitSize = 1024 * 10;
                long lastDownloadSize = 0;
                byte[] buf = new byte[readLimitSize];
                int i = 0;
                long startTime = System.currentTimeMillis();
                while (true) {
                    try {
                        i = inputStream.read(buf);
                        // read returns -1 at end of stream, and that value must not reach the
                        // total; the loop ends on -1 after this sample check.
                        if (i != -1) totalSize += i;
                        long curTime = System.currentTimeMillis();
                        intervalSum = curTime - startTime;
                        // A speed is computed only after more than 100 ms since the last sample,
                        // e.g. 262144 bytes over 200 ms gives 0.25 MiB × 8 × 1000 / 200 = 10 Mbps.
                        if (intervalSum > 100) {

                            startTime = System.currentTimeMillis();

                            float curSpeed = (((totalSize - lastDownloadSize) / (float) (1024 * 1024)) * 8) * 1000 / (intervalSum);
                            maxSpeed = Math.max(maxSpeed, curSpeed);
                            listener.onProgress(curSpeed);
                            lastDownloadSize = totalSize;
                        }

                    } catch (Exception e) {
                        // A failed read, including one caused by cancel closing the stream, ends
                        // the loop and keeps the bytes counted so far.
                        e.printStackTrace();
                        break;
                    }
                    if (i == -1) {
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // maxSpeed is local to this thread, unlike the upload's shared peakSpeed.
            if (!cancelled)
                listener.onFinished(maxSpeed, totalSize);
            cancel();
            Logger.error("=======================>", "downLoadCount:" + totalSize / (float) (1024 * 1024) + "M");
        }


    }


}
