/*
 * Shows the new-version dialog and starts the apk download. A caller first tests hasNewVersion,
 * then calls show, which stores the Version and builds a dialog that cannot be cancelled. The two
 * buttons report back through UpdateDialogListener. The caller's onConfirm handler is expected to
 * call startDownload, which works only on the Version that show stored. shouldStopOnCancel
 * compares the installed version with the forced minimum; show uses it to label the negative
 * button as exit.
 */
package com.base.updateversion;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * The dialog that offers a new app version and starts its download.
 */
public class UpdateDialogs {

    /**
     * The dialog cannot be cancelled, so these two buttons are the only ways to close it; the
     * listener decides what each one leads to.
     */
    public interface UpdateDialogListener {
        void onConfirm();

        void cancel();
    }

    public static class UpdateDialog {
        private final Activity activity;
        private final UpdateDialogListener listener;
        private AlertDialog dialog;
        /**
         * Set by show and read by startDownload; until show has run it is null and startDownload
         * does nothing.
         */
        private Version version;

        public UpdateDialog(Activity activity, UpdateDialogListener listener) {
            this.activity = activity;
            this.listener = listener;
        }

        /**
         * An unknown package gives "" instead of an exception, and that value is what the version
         * comparison receives.
         */
        static String getCurrentVersion(Activity activity) {
            try {
                return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return "";
            }
        }

        /**
         * True when the offered version is newer than the installed one.
         */
        public static boolean hasNewVersion(Activity activity, Version version) {
            // A null version is never newer, so no dialog is offered.
            return version != null
                    && UpdateController.isNewerVersion(getCurrentVersion(activity), version.getVersion());
        }

        /**
         * A cancel stops the app when the installed version is older than the forced minimum.
         */
        public static boolean shouldStopOnCancel(Activity activity, Version version) {
            // A null or empty force version never forces an exit, whatever the installed version
            // is.
            return version != null && !TextUtils.isEmpty(version.getForceVersion())
                    && UpdateController.isNewerVersion(getCurrentVersion(activity), version.getForceVersion());
        }

        public void show(Version version) {
            // The version is stored before the finishing check, so startDownload still has a URL
            // even when no dialog is shown.
            this.version = version;
            if (activity.isFinishing()) {
                return;
            }
            boolean forced = shouldStopOnCancel(activity, version);
            // A null update text becomes "", so the message is never null.
            String message = version.getUpdateContent() == null ? "" : version.getUpdateContent();
            if (!TextUtils.isEmpty(version.getUploadOn())) {
                // Upload text, a blank line, then the update text; for example "X" and "Y" give
                // "X\n\nY".
                message = version.getUploadOn() + "\n\n" + message;
            }
            // The title format gets the offered version string; setCancelable(false) stops back
            // and outside taps from closing the dialog.
            dialog = new AlertDialog.Builder(activity)
                    .setTitle(activity.getString(AppResources.Strings.new_version_found, version.getVersion()))
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(AppResources.Strings.update_now, (d, which) -> listener.onConfirm())
                    .setNegativeButton(forced ? AppResources.Strings.update_exit : AppResources.Strings.update_later,
                            (d, which) -> listener.cancel())
                    .create();
            dialog.show();
        }

        /**
         * Downloads the offered apk in the download service; the service installs it when done.
         */
        public void startDownload() {
            // Without a stored version or URL nothing happens, and any open dialog stays up.
            if (version == null || TextUtils.isEmpty(version.getAppUrl())) {
                return;
            }
            // The dialog is dismissed only if it is showing, so this step is skipped when show
            // returned early.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            Toast.makeText(activity, AppResources.Strings.downloading_in_background, Toast.LENGTH_SHORT).show();
            // The toast comes first; the download itself runs in UpdateController and is not bound
            // to this dialog.
            UpdateController.startDownload(activity, version.getAppUrl());
        }
    }
}
