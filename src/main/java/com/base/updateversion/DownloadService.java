/*
 * Runs an APK download inside a bound Android service and shows its progress in a custom
 * notification. onCreate gets the NotificationManager and prepares a builder on the update
 * channel. startDownload names the target file after the app label, starts a DownloadThread and
 * then builds the RemoteViews notification. The thread's listener callbacks write the shared
 * progress field and call updateProgress, which reposts the same notification id. On completion
 * the notification is cancelled and UpdateController.installApk is called; clients reach the
 * instance through the DownloadBinder that onBind returns.
 */
package com.base.updateversion;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import java.util.Date;

public class DownloadService extends Service {
    private DownloadThread downloadThread;
    /**
     * Channel id used both when creating the channel and in the builder, so on Android 8+ the
     * builder's notifications go to the channel created here.
     */
    public static final String CHANNEL_ID = "app_update_message";
    private String TAG = "DownloadService";

    /**
     * Clearing the sound keeps each progress repost on this channel silent; creating a channel
     * whose id already exists does not add a second one, so this can run on every onCreate.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static void createNotificationChannel(Context context, String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setSound(null,null);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }
    }
    /**
     * Runs from onCreate after initNotificationManager; on API 26+ the channel must exist before
     * anything posted under CHANNEL_ID can show. buildNotification later adds the custom content
     * to this builder.
     */
    private void createNotificationBuilder() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createDefaultChannel(getApplicationContext());
        }
        notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(createPendingIntent(0))
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setOngoing(false)
                .setSmallIcon(AppResources.Drawable.ic_notification);
    }

    /**
     * 记录当前下载进度
     */
    int progress = 0;
    /**
     * One fixed id for every notify and for the cancel in onComplete, so each update replaces the
     * single notification instead of adding another.
     */
    int notificationId = 102;
    private void initNotificationManager() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Called once per download, right after the thread starts. If the app's package info can't be
     * read, the icon and name views keep their layout defaults and the notification is still
     * built. contentView is set again to the same RemoteViews object that updateProgress later
     * changes before each notify.
     */
    private void buildNotification() {
        remoteViews = new RemoteViews(getPackageName(), AppResources.Layout.notification_download);
        try {
            PackageManager packageManager = getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            remoteViews.setImageViewResource(AppResources.Id.iv_app_icon, applicationInfo.icon);
            remoteViews.setTextViewText(AppResources.Id.tv_app_name, getString(applicationInfo.labelRes) + ".apk");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        notificationBuilder.setContent(remoteViews).setContentIntent(createPendingIntent(0));
        notification = notificationBuilder.build();
        notification.contentView = remoteViews;
        updateProgress(true);
    }

    /**
     * Called from the download thread through the listener. It returns early until
     * buildNotification has created the views, so earlier progress is dropped. The bar's maximum
     * is 100 and progress is a percent: 42 fills 42% of the bar and shows "42%". With showPercent
     * false, the text becomes the interrupted message and the bar shows the current progress,
     * which onCancel and onError have already reset to 0.
     */
    private void updateProgress(boolean showPercent) {
        if (remoteViews == null)
            return;
        remoteViews.setProgressBar(AppResources.Id.pb_download, 100, progress, false);
        if (showPercent)
            remoteViews.setTextViewText(AppResources.Id.tv_progress, progress+"%");
        else
            remoteViews.setTextViewText(AppResources.Id.tv_progress, getString(AppResources.Strings.download_interrupted));
        // Failures are printed and swallowed so that a failed redraw does not end the download
        // thread.
        try {
            notificationManager.notify(notificationId, notification);
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    public void cancelAllNotifications() {
        notificationManager.cancelAll();
    }

    public void cancelNotification(int id) {
        notificationManager.cancel(id);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public void createDefaultChannel(Context context) {
        createNotificationChannel(context, CHANNEL_ID, context.getString(AppResources.Strings.update_channel_name), NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Ignored while an earlier thread is still alive, so repeated binds don't start parallel
     * downloads to the same file. The APK stored by the last download is deleted first. The name
     * is the app label plus ".apk"; if the package lookup fails, it is the current time in
     * milliseconds plus ".apk".
     */
    public void startDownload(String url) {
        if (downloadThread != null && downloadThread.isAlive())
            return;
        UpdateController.deleteDownloadedApk();
        String fileName = null;
        try {
            PackageManager packageManager = getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            fileName = getString(applicationInfo.labelRes) + ".apk";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            fileName = new Date().getTime() + ".apk";
        }
        // All four callbacks run on the download thread, not the main thread.
        downloadThread = new DownloadThread(url, fileName, new DownloadThread.DownloadListener() {
            @Override
            public void onProgress(int progress) {
                // Many 1024-byte chunks give the same integer percent, so only a change in the
                // value leads to a notify.
                if (DownloadService.this.progress == progress)
                    return;

                DownloadService.this.progress = progress;
                updateProgress(true);

            }

            @Override
            public void onComplete() {
                // Removes the progress notification before the installer starts; installApk reads
                // the path the thread stored under APK_PATH and unbinds this service.
                cancelNotification(notificationId);
                UpdateController.installApk(DownloadService.this);
                DownloadService.this.progress = 0;
                // Clearing the reference lets a later startDownload begin again without relying on
                // the isAlive check.
                downloadThread = null;
                onDestroy();
            }

            @Override
            public void onCancel() {
                DownloadService.this.progress = 0;
                downloadThread = null;
                updateProgress(false);
                onDestroy();
            }

            @Override
            public void onError() {
                DownloadService.this.progress = 0;
                downloadThread = null;
                updateProgress(false);
                onDestroy();
            }
        });
        // The thread starts before the notification exists, so any progress it reports before
        // buildNotification finishes is skipped by the remoteViews null check.
        downloadThread.start();
        buildNotification();
    }

    Notification notification;
    private RemoteViews remoteViews;
    NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;

    /**
     * Wraps an Intent with no target under request code 1; the caller's flag is OR-ed in.
     */
    public PendingIntent createPendingIntent(int flag){
        // FLAG_IMMUTABLE is required from Android 12 (API 31) on.
        PendingIntent contentIntent = PendingIntent.getActivity(this,
                1,
                new Intent(), flag | PendingIntent.FLAG_IMMUTABLE);
        return contentIntent;
    }

    /**
     * Lets a client bound in the same process get this instance and call startDownload on it
     * directly.
     */
    public class DownloadBinder extends Binder {
        public DownloadService getService() {
            return DownloadService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG,"DownloadService onBind()");
        // Each bind returns a new binder, and every one of them points at this same service.
        return new DownloadBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG,"DownloadService onCreate()");
        initNotificationManager();
        createNotificationBuilder();
    }

    @Override
    public void onDestroy() {
        Log.d(TAG,"DownloadService onDestroy()");
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG,"DownloadService onStartCommand()");
        return super.onStartCommand(intent, flags, startId);
    }
}
