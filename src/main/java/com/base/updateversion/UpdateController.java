/*
 * Coordinates the update flow: checkUpdateWithToast asks the subclass's requestVersion for a
 * Version and shows an update dialog when UpdateDialogs reports a newer one; once storage
 * permissions are granted it calls updateDialog.startDownload. Static helpers bind DownloadService
 * through one shared ServiceConnection and start its download, install the APK whose path is
 * stored under APK_PATH, delete that file and compare dotted version strings. installApk unbinds
 * the service, and deleteDownloadedApk clears the stored path.
 */
package com.base.updateversion;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

public abstract class UpdateController implements UpdateContract{
    private final static String TAG = "UpdateVersionControl";
    /**
     * Holds the last Version received; it is reset to null at the start of each check.
     */
    private Version version = null;
    /**
     * Request code passed with the storage permission request in showUpdateDialog.
     */
    public static final int REQUEST_STORAGE_PERMISSION = 0x10;

    /**
     * Null until showUpdateDialog runs; resumeUpdate dereferences it.
     */
    UpdateDialogs.UpdateDialog updateDialog;

    /**
     * Binds through the application context so the binding outlives any activity;
     * unbindDownloadService uses the same context, as unbinding requires. BIND_AUTO_CREATE creates
     * the service if it is not running.
     */
    private static void bindDownloadService(Context context) {
        Intent intent = new Intent(context, DownloadService.class);
        context.getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);// 绑定Service
    }

    /**
     * An empty stored path means there is nothing to delete. The stored path is cleared even when
     * the file was already gone, but it stays if an exception is thrown.
     */
    public static void deleteDownloadedApk() {
        String downloadPath = SharedPrefs.getString("APK_PATH", "");
        Log.d("CompleteReceiver", "delete downloadPath:" + downloadPath);
        if (!TextUtils.isEmpty(downloadPath)) {
            try {
                File file = new File(downloadPath);
                if (file.exists()) {
                    file.delete();
                    Log.d("CompleteReceiver", "delete downloadPath:" + downloadPath + " success");
                }
                SharedPrefs.putString("APK_PATH", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only one connection is kept; each startDownload call replaces it.
     */
    static ServiceConnection serviceConnection;

    /**
     * The download begins in onServiceConnected, which runs asynchronously on the main thread
     * after the bind. A repeat call while a download is running is ignored by
     * DownloadService.startDownload.
     */
    public static void startDownload(Context context, final String url) {
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder iBinder) {
                DownloadService downloadService = ((DownloadService.DownloadBinder) iBinder).getService();
                downloadService.startDownload(url);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        bindDownloadService(context);
    }

    /**
     * Takes the text after the last dot in lower case: "Update.APK" gives "apk". A name with no
     * dot gives lastIndexOf -1, so the whole name is used. Returns null when MimeTypeMap knows no
     * type for the extension.
     */
    public static String getMimeType(File file) {
        String mimeType = "";
        String name = file.getName();
        String extension = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return mimeType;
    }

    /**
     * Returns silently when no path is stored or the file is missing.
     */
    public static void installApk(final Context context) {
        final String downloadPath = SharedPrefs.getString("APK_PATH", "");
        if (TextUtils.isEmpty(downloadPath))
            return;
        File file = new File(downloadPath);
        if (!file.exists())
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because the context may be the service rather than an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri apkuri;
        // From Android 7, file URIs can't be shared with other apps, so a content URI from the
        // FileProvider with authority "<package>.FileProvider" is used together with temporary
        // read permission; that authority must match the provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            apkuri =
                    FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".FileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkuri, context.getContentResolver().getType(apkuri));
        }else {
            intent.setDataAndType(Uri.fromFile(file), getMimeType(file));
        }
        try {
            context.startActivity(intent);
        } catch (Exception x) {
            x.printStackTrace();
        }
        // Unbinds even when starting the installer failed.
        unbindDownloadService(context);
    }

    /**
     * Drops a leading "V", "app_v" or "Updating_" from the first part, then compares the parts as
     * integers from the left. Example: old "V1.2.9" and new "V1.3" compare 1=1, then 2<3, so the
     * result is true. If all shared parts are equal, the longer version wins: "1.2" and "1.2.1"
     * gives true. An empty input or a non-numeric part gives false.
     */
    public static boolean isNewerVersion(String oldVersion, String newVersion) {
        if (TextUtils.isEmpty(newVersion) || TextUtils.isEmpty(oldVersion))
            return false;
        String[] newVersions = newVersion.split("\\.");
        String[] oldVersions = oldVersion.split("\\.");
        // strip a known prefix from the first part
        if (newVersion.startsWith("V")) {
            newVersions[0] = newVersions[0].replace("V", "");
        } else if (newVersion.startsWith("app_v")) {
            newVersions[0] = newVersions[0].replace("app_v", "");
        } else if (newVersion.startsWith("Updating_")) {
            newVersions[0] = newVersions[0].replace("Updating_", "");
        }
        if (oldVersion.startsWith("V")) {
            oldVersions[0] = oldVersions[0].replace("V", "");
        } else if (oldVersion.startsWith("app_v")) {
            oldVersions[0] = oldVersions[0].replace("app_v", "");
        } else if (oldVersion.startsWith("Updating_")) {
            oldVersions[0] = oldVersions[0].replace("Updating_", "");
        }
        Log.d(TAG, "newVersion:" + newVersion);
        Log.d(TAG, "oldversion:" + oldVersion);
        if (newVersions.length > 0) {
            try {
                boolean newer = false;
                int count = Math.min(newVersions.length, oldVersions.length);
                for (int i = 0; i < count; i++) {
                    Log.d(TAG, "i:" + i + ";oldVersions:" + oldVersions[i] + "newVersions:" + newVersions[i]);
                    if (Integer.parseInt(oldVersions[i]) < Integer.parseInt(newVersions[i])) {
                        newer = true;
                        break;
                    }
                    if (Integer.parseInt(oldVersions[i]) > Integer.parseInt(newVersions[i]))
                        return false;
                }
                // equal common parts: the longer version is the newer one
                if (!newer && oldVersions.length < newVersions.length)
                    return true;
                return newer;
            } catch (Exception e) {
                // a part is not a number: treated as not newer
            }
        }
        return false;
    }

    private static void startDownloadService(Context context) {
        context.startService(new Intent(context, DownloadService.class));
    }

    /**
     * The null check makes a second call a no-op; clearing the field avoids unbinding the same
     * connection twice, which throws IllegalArgumentException.
     */
    private static void unbindDownloadService(Context context) {
        if (serviceConnection != null) {
            context.getApplicationContext().unbindService(serviceConnection);
            serviceConnection = null;
        }
    }

    public void checkUpdate(Activity activity){
        checkUpdateWithToast(activity, false);
    }

    /**
     * Initialises SharedPrefs before the request so that later helpers can read APK_PATH.
     * showToast controls both the already-latest and the failure toasts; checkUpdate passes false.
     * The listener returns hasNewVersion's result to whoever calls it.
     */
    public void checkUpdateWithToast(final Activity activity, final boolean showToast) {
        version = null;
        SharedPrefs.init(activity.getApplicationContext());
        requestVersion(activity, new VersionCheckListener() {
            @Override
            public boolean onVersionReceived(Version entity) {
                version = entity;
                boolean newVersion = UpdateDialogs.UpdateDialog.hasNewVersion(activity, entity);
                if (newVersion) {
                    showUpdateDialog(activity, entity);
                } else {
                    if (showToast)
                        Toast.makeText(activity, AppResources.Strings.already_latest_version, Toast.LENGTH_SHORT).show();
                }
                return newVersion;
            }

            @Override
            public void onCheckFailed() {
                if (showToast)
                    Toast.makeText(activity, AppResources.Strings.check_update_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Calls the dialog's startDownload directly without checking permissions again; updateDialog
     * is only set after showUpdateDialog has run.
     */
    public void resumeUpdate(Activity activity) {
        updateDialog.startDownload();
    }

    /**
     * onConfirm starts the download at once only if both storage permissions are already granted;
     * otherwise it requests them with REQUEST_STORAGE_PERMISSION and does nothing more here. On
     * cancel, stop runs when shouldStopOnCancel returns true.
     */
    private void showUpdateDialog(final Activity activity, final Version version) {
        if (version == null)
            return;
        updateDialog = new UpdateDialogs.UpdateDialog(activity, new UpdateDialogs.UpdateDialogListener() {
            @Override
            public void onConfirm() {
                String[] permissionList = new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                if (PermissionUtils.requestPermissions(activity, REQUEST_STORAGE_PERMISSION, permissionList))
                    updateDialog.startDownload();
            }

            @Override
            public void cancel() {
                boolean stop = UpdateDialogs.UpdateDialog.shouldStopOnCancel(activity, version);
                if (stop)
                    UpdateController.this.stop();
            }
        });
        updateDialog.show(version);
    }

    /**
     * Empty here; a subclass may override it.
     */
    public void onPause(Activity activity) {
    }
}
