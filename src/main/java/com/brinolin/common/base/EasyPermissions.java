/*
 * Wraps Android runtime permissions for an Activity, a support Fragment, or a framework Fragment
 * on API 23 and above. A request goes out through executePermissionsRequest. The host later passes
 * the system's answer to onRequestPermissionsResult, which splits it into granted and denied lists
 * and calls back through PermissionCallbacks when the caller implements that interface.
 * showMissingPermissionDialog covers permissions the system no longer asks about by offering the
 * app's settings page.
 */
package com.brinolin.common.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class EasyPermissions {

    /**
     * For one result the calls come in this order: onPermissionsGranted, then onPermissionsDenied,
     * then onRequestSettled only when nothing was denied.
     */
    public  static interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {
        void onPermissionsDenied(int requestCode, List<String> perms);
        void onPermissionsGranted(int requestCode, List<String> perms);
        void onRequestSettled(int requestCode);
    }
    /**
     * The check uses the running device's API level. Any other type, or a framework Fragment below
     * API 23, throws IllegalArgumentException before a request starts.
     */
    private static void checkCallerType(Object target){
        boolean isActivity = target instanceof Activity;
        boolean isSupportFragment = target instanceof Fragment;
        boolean isAppFragment = target instanceof android.app.Fragment;
        boolean isMinApi23 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

        if ( !isSupportFragment && !isActivity && !(isAppFragment && isMinApi23)) {
            if ( isAppFragment ) {
                throw new IllegalArgumentException("Target SDK needs to be greater than 23 if caller is android.app.Fragment");
            } else {
                throw new IllegalArgumentException("Caller must be an Activity or a Fragment.");
            }
        }
    }
    /**
     * Walks the permissions in order and acts on the first one for which shouldShowRationale is
     * false, so at most one dialog appears. Returns true when a dialog was shown or no activity
     * was found. Returns false when every permission would still show a rationale or the list is
     * empty.
     */
    public static boolean showMissingPermissionDialog(Object target, String rationale, @StringRes int positiveButton, @StringRes int negativeButton, @Nullable DialogInterface.OnClickListener negativeListener, List<String> permissions) {
        // 有权限被永久拒绝时，引导用户去设置页
        for (String permission : permissions) {
            if ( !shouldShowRationale(target, permission) ) {
                final Activity activity = getActivity(target);
                if ( activity == null ) {
                    // The Fragment cases give a null activity when the fragment is not attached;
                    // this still counts as handled.
                    return true;
                }
                new AlertDialog.Builder(activity).setMessage(rationale).setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package URI points the settings screen at this app, and the return
                        // is reported under SETTINGS_REQUEST_CODE.
                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                        intent.setData(uri);
                        startSettingsForResult(target, intent);
                    }
                }).setNegativeButton(negativeButton, negativeListener).create().show();
                return true;
            }
        }
        return false;
    }
    public static boolean showMissingPermissionDialog(Object target, String rationale, @StringRes int positiveButton, @StringRes int negativeButton, List<String> permissions) {
        return showMissingPermissionDialog(target, rationale, positiveButton, negativeButton, null, permissions);
    }
    @TargetApi(Build.VERSION_CODES.M)
    static void executePermissionsRequest(final Object target, String[] perms, int requestCode) {
        checkCallerType(target);
        if ( target instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) target, perms, requestCode);
        } else if ( target instanceof Fragment) {
            ((Fragment) target).requestPermissions(perms, requestCode);
        } else if ( target instanceof android.app.Fragment) {
            ((android.app.Fragment) target).requestPermissions(perms, requestCode);
        }
    }
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static Activity getActivity(Object target) {
        if (target instanceof Activity) {
            return ((Activity) target);
        } else if (target instanceof Fragment) {
            return ((Fragment) target).getActivity();
        } else if (target instanceof android.app.Fragment) {
            return ((android.app.Fragment) target).getActivity();
        } else {
            return null;
        }
    }

    public static boolean hasPermissions(Context context, String... perms) {
        // Below API 23 the answer is always true. From API 23 on, every listed permission must be
        // granted, and an empty list also gives true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        for (String perm : perms) {
            boolean hasPerm = ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED;
            if (!hasPerm) {
                return false;
            }
        }
        return true;
    }
    public static void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                  int[] grantResults, Object object){
        // Pairs permissions and grantResults by index, so both arrays must be the same length.
        // Example: [CAMERA, RECORD_AUDIO] with [GRANTED, DENIED] calls onPermissionsGranted with
        // [CAMERA], then onPermissionsDenied with [RECORD_AUDIO], and no onRequestSettled. Empty
        // arrays produce no callback.
        checkCallerType(object);
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            String perm = permissions[i];
            if ( grantResults[i] == PackageManager.PERMISSION_GRANTED ) {
                granted.add(perm);
            } else {
                denied.add(perm);
            }
        }
        if ( !granted.isEmpty() && object instanceof PermissionCallbacks ) {
            ((PermissionCallbacks) object).onPermissionsGranted(requestCode, granted);
        }
        if ( !denied.isEmpty() && object instanceof PermissionCallbacks ) {
            ((PermissionCallbacks) object).onPermissionsDenied(requestCode, denied);
        }
        if ( !granted.isEmpty() &&
                denied.isEmpty() && object instanceof PermissionCallbacks ) {
            ((PermissionCallbacks) object).onRequestSettled(requestCode);

        }

    }


    public static void requestPermissions(Object target, String rationale, @StringRes int positiveButton, @StringRes int negativeButton, int requestCode, String... perms) {
        // Throws for unsupported caller types before any request is made. The answer arrives later
        // through the host's onRequestPermissionsResult.
        checkCallerType(target);
        executePermissionsRequest(target, perms, requestCode);
    }

    /**
     * Request code for the settings screen, so the host's onActivityResult can tell that return
     * apart from other results.
     */
    public static final int SETTINGS_REQUEST_CODE = 16061;

    public static void requestPermissions(Object target, String rationale, int requestCode, String... perms) {
        // Fills in the platform OK and Cancel string resources for the two buttons.
        requestPermissions(target, rationale, android.R.string.ok, android.R.string.cancel, requestCode, perms);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static boolean shouldShowRationale(Object target, String perm) {
        if ( target instanceof Activity) {
            return ActivityCompat.shouldShowRequestPermissionRationale((Activity) target, perm);
        } else if ( target instanceof Fragment) {
            return ((Fragment) target).shouldShowRequestPermissionRationale(perm);
        } else if ( target instanceof android.app.Fragment) {
            return ((android.app.Fragment) target).shouldShowRequestPermissionRationale(perm);
        } else {
            // With this false, showMissingPermissionDialog then looks for an activity, finds none
            // for such a target and returns true.
            return false;
        }
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static void startSettingsForResult(Object target, Intent intent) {
        // Targets of any other type are ignored and nothing starts.
        if (target instanceof Activity) {
            ((Activity) target).startActivityForResult(intent, SETTINGS_REQUEST_CODE);
        } else if (target instanceof Fragment) {
            ((Fragment) target).startActivityForResult(intent, SETTINGS_REQUEST_CODE);
        } else if (target instanceof android.app.Fragment) {
            ((android.app.Fragment) target).startActivityForResult(intent, SETTINGS_REQUEST_CODE);
        }
    }
}
