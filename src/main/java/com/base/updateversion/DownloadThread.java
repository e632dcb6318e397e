/*
 * Downloads one file over HttpURLConnection, on its own thread, into the download folder of
 * external storage and reports to a DownloadListener. run stores the final path under APK_PATH in
 * SharedPrefs before writing; UpdateController later reads it to install or delete the file.
 * Progress is an integer percent sent after each 1024-byte read. A normal end calls onComplete, an
 * unmounted storage state or any exception calls onError, and a cancel seen inside the loop calls
 * onCancel after the streams are closed.
 */
package com.base.updateversion;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadThread extends Thread {
    private String fileName;
    private String url;
    private boolean cancelled = false;
    private String apkPath;

    public String getApkPath() {
        return apkPath;
    }

    public interface DownloadListener {
        void onComplete();

        void onCancel();

        void onProgress(int progress);

        void onError();
    }

    public DownloadThread(String url, String fileName, DownloadListener listener) {
        this.url = url;
        this.fileName = fileName;
        this.listener = listener;
    }

    private DownloadListener listener;

    /**
     * Each resource is null-checked because run may fail before opening any of them; close errors
     * are printed rather than thrown, so the caller's listener call still runs.
     */
    private void closeQuietly(HttpURLConnection conn, FileOutputStream fos, InputStream is) {
        if (conn != null)
            conn.disconnect();
        if (fos != null) {
            try {
                fos.close();
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }
        }
        if (is != null) {
            try {
                is.close();
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * Only sets a flag; the loop checks it after each chunk is written, so the transfer stops at
     * the next chunk boundary.
     */
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        InputStream is = null;
        FileOutputStream fos = null;
        HttpURLConnection conn = null;
        try {
            // Running count of bytes read so far; it is the numerator of the percent.
            int total = 0;
            // 判断SD卡是否存在，并且是否具有读写权限
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                // 获得存储卡的路径
                String sdpath = Environment.getExternalStorageDirectory() + "/";
                // Target folder is "download" directly under the external storage root.
                String foldername = sdpath + "download";
                URL mUrl = new URL(url);
                conn = (HttpURLConnection) mUrl.openConnection();
                // getContentLength gives -1 when the length is unknown; the length > 0 check in
                // the loop then suppresses progress reports.
                conn.connect();
                // 获取文件大小
                int length = conn.getContentLength();
                // 创建输入流
                is = conn.getInputStream();

                File file = new File(foldername);
                // 判断文件目录是否存在
                if (!file.exists()) {
                    // Creates only the download folder itself, since its parent is the storage
                    // root.
                    file.mkdir();
                }

                apkPath = foldername + File.separator + fileName;
                // Stored before any byte is written, so the path is recorded even if the download
                // later fails.
                SharedPrefs.putString("APK_PATH", apkPath);

                file = new File(apkPath);
                if (file.exists()) {
                    // Deleting first makes the stream start from an empty file instead of an old
                    // copy.
                    file.delete();
                }
                fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int len;
                while ((len = is.read(buffer)) > 0) {
                    total += len;
                    // The float division avoids integer truncation: 512000 of 1024000 bytes gives
                    // 0.5 * 100 = 50, whereas int division would give 0.
                    int progress = (int) ((float)total / length * 100);
                    if (listener != null && length > 0)
                        listener.onProgress(progress);
                    fos.write(buffer, 0, len);
                    // Checked after the write, so the last chunk read is kept in the file.
                    if (cancelled)
                        break;
                }
                // len is 0 or -1 only when the loop ended by itself; after a break on cancel, len
                // is still positive, so onComplete is skipped.
                if (len <= 0 && listener != null) {
                    listener.onComplete();
                }

                closeQuietly(conn, fos, is);

                if (cancelled && listener != null)
                    listener.onCancel();
            } else if (listener != null) {
                listener.onError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            closeQuietly(conn, fos, is);
            if (listener != null)
                listener.onError();
        }
    }

}
