/*
 * Registers two high-importance notification channels on API 26 and up, checks whether a channel
 * has been switched off, and sends the user to that channel's system settings page. It also posts
 * notifications that open a given activity when tapped. On those versions createChannels needs to
 * run before anything is posted to these ids. showNotification is a thin wrapper over
 * showNotificationWithExtras, which builds the intent, the PendingIntent and the notification,
 * then hands them to NotificationManager under the caller's id.
 */
package com.dorredor.boosterus.util;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.dorredor.boosterus.R;

/**
 * 描述: 显示通知
 */

public class NotificationHelper {
    /**
     * Channel ids passed as channelId to the methods below; createChannels registers both.
     */
    public static final String DEVICE_EVENT_CHANNEL = "device_event";
    public static final String APP_MESSAGE_CHANNEL = "app_message";

    /**
     * 创建消息通道
     * 此API在26及以上版本可用
     */
    public static void createChannels(Context context) {
        // Below API 26 there are no channels, so the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String deviceEventChannelName = context.getString(R.string.device_event_reminder);
            createChannel(
                    context, DEVICE_EVENT_CHANNEL, deviceEventChannelName, NotificationManager.IMPORTANCE_HIGH);
            String appMessageChannelName = context.getString(R.string.app_message_reminder);
            createChannel(
                    context, APP_MESSAGE_CHANNEL, appMessageChannelName, NotificationManager.IMPORTANCE_HIGH);
        }
    }

    /**
     * 创建消息通道
     * 此API在26及以上版本可用
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static void createChannel(Context context,
            String channelId, String channelName, int importance) {
        // Registering an id that already exists does not reset the importance the user picked; the
        // platform only updates the name and description.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * 查询某一编号的通道是否已被禁用
     * 此API在26及以上版本可用
     */
    public static boolean isChannelBlocked(Context context, String channelId) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Below API 26 there is no per-channel blocking, so false is returned.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
            // A channel counts as blocked only when its importance is IMPORTANCE_NONE, which is
            // what switching it off in settings sets.
            return channel.getImportance() == NotificationManager.IMPORTANCE_NONE;
        }

        return false;
    }

    /**
     * 如果消息通道已被禁用, 跳转到对应设置界面让用户手动开启
     * 此API在26及以上版本可用
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static void openChannelSettings(Context context, String channelId) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
            // Nothing happens unless the channel is switched off; the settings page is chosen by
            // package name and channel id.
            if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, channel.getId());
                context.startActivity(intent);
                Toast.makeText(context, "请手动将通知打开", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 显示通知
     *
     * @param nfTitle 标题
     * @param nfText 内容
     */
    public static void showNotification(
            Context context, Class<?> clazz,
            String nfTitle, String nfText,
            int nfId, String channelId) {
        // Same as the extras variant, with no extras added to the launch intent.
        showNotificationWithExtras(context, clazz, nfTitle, nfText, null, nfId, channelId);
    }

    /**
     * 显示通知
     *
     * @param nfTitle 标题
     * @param nfText 内容
     * @param nfId 通知ID
     */
    public static void showNotificationWithExtras(
            Context context, Class<?> clazz, String nfTitle,
            String nfText, Bundle extras,
            int nfId, String channelId) {
        // 跳转
        Intent intent = new Intent(context, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // NEW_TASK lets a non-activity context such as a service start the activity; CLEAR_TOP
        // reuses an existing instance by closing the activities above it in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code nfId gives each notification id its own PendingIntent, so
        // FLAG_UPDATE_CURRENT only replaces the extras of a notification posted again with the
        // same id. FLAG_IMMUTABLE is required from Android 12 (API 31) on.
        PendingIntent pi =
                PendingIntent.getActivity(context, nfId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, channelId);
        // An empty title falls back to have_new_notification for the ticker and click_to_see_more
        // for the title, and empty text falls back to the title. For example, title "" with text
        // "Door open" gives both default strings plus "Door open", while title "Alert" with text
        // "" shows "Alert" as both title and text.
        notification.setTicker(TextUtils.isEmpty(nfTitle)
                ? context.getString(R.string.have_new_notification) : nfTitle);
        notification.setContentText(TextUtils.isEmpty(nfText) ? nfTitle : nfText);
        notification.setContentTitle(TextUtils.isEmpty(nfTitle)
                ? context.getString(R.string.click_to_see_more) : nfTitle);

        // 设置默认的通知效果，包括用默认的通知、提示音、振动的形式来提示用户
        notification.setDefaults(Notification.DEFAULT_ALL);

        int versionCode = Build.VERSION.SDK_INT;
        /* 设置通知发起时的图标 */
        notification.setSmallIcon(R.mipmap.ic_launcher);
        notification.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ic_launcher));
        notification.setColor(context.getResources().getColor(R.color.colorPrimary));

        notification.setContentIntent(pi);
        // FLAG_AUTO_CANCEL is set on the built Notification rather than on the builder, so a tap
        // dismisses it.
        final Notification notificationInstance = notification.build();
        // 通知被点击后自动消失
        notificationInstance.flags |= Notification.FLAG_AUTO_CANCEL;

        /*
         * 获取系统的通知服务
         */
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Posting again with the same nfId replaces the shown notification instead of adding
            // another.
            notificationManager.notify(nfId, notificationInstance);
        }
    }
 }
