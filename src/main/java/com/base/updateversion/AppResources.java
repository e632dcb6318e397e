/*
 * Copies each app.R id the update module needs into nested holder classes, so the module's code
 * names AppResources.Drawable, Layout, Id and Strings instead.
 */
package com.base.updateversion;

import app.R;

/**
 * Resource ids used by the update module (notification icon, download notification layout and
 * its views, texts).
 */
public final class AppResources {

    /**
     * Small icon for the download notification.
     */
    public static final class Drawable {
        public static final int ic_notification = R.drawable.ic_notification;
    }

    public static final class Layout {
        public static final int notification_download = R.layout.notification_download;
    }

    /**
     * Views looked up inside the notification_download layout.
     */
    public static final class Id {
        public static final int iv_app_icon = R.id.iv_app_icon;
        public static final int tv_app_name = R.id.tv_app_name;
        public static final int pb_download = R.id.pb_download;
        public static final int tv_progress = R.id.tv_progress;
    }

    /**
     * new_version_found is a format string: UpdateDialog.show passes version.getVersion() as its
     * argument for the dialog title.
     */
    public static final class Strings {
        public static final int download_interrupted = R.string.download_interrupted;
        public static final int update_channel_name = R.string.update_channel_name;
        public static final int already_latest_version = R.string.already_latest_version;
        public static final int check_update_failed = R.string.check_update_failed;
        public static final int new_version_found = R.string.new_version_found;
        public static final int update_now = R.string.update_now;
        public static final int update_later = R.string.update_later;
        public static final int update_exit = R.string.update_exit;
        public static final int downloading_in_background = R.string.downloading_in_background;
    }
}
