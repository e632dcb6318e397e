/*
 * Activity base that runs a callback once a set of runtime permissions is held.
 * checkAndRequestPermissions runs the callback at once when everything is already granted;
 * otherwise it stores the callback under a fresh request code and asks the system. The answer
 * comes back through onRequestPermissionsResult into EasyPermissions, which calls this class's
 * PermissionCallbacks methods. A full grant runs and removes the stored callback, while any denial
 * removes it and may offer the settings page.
 */
package com.brinolin.common.base;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class PermissionActivity<T extends BasePresenter, E> extends BaseActivity<T, E>
    implements EasyPermissions.PermissionCallbacks{


    /**
     * Keys are the decimal text of a short request code. The callbacks cast the int request code
     * back to short so they rebuild the same key.
     */
    private Map<String, PermissionRequestCallback> pendingCallbacks = new HashMap<>();
    private short requestCodeCounter = 0x1111;
    public interface PermissionRequestCallback {
        void onGranted();
    }


    private short nextRequestCode(){
        // Post-increment: the first request gets the starting value and each later one the
        // previous value plus one.
        return requestCodeCounter++;
    }

    @Override
    protected abstract void initParams();

    public void checkAndRequestPermissions(PermissionRequestCallback callback, int rationale, String... perms) {
        if(EasyPermissions.hasPermissions(this, perms)){
            if(callback != null){
                // Runs synchronously, before this method returns, when nothing needs asking.
                callback.onGranted();
            }
        }else {
            short requestCode = nextRequestCode();
            // A null callback is stored too and later skipped.
            pendingCallbacks.put(requestCode+"", callback);
            EasyPermissions.requestPermissions(this, this.getString(rationale), requestCode, perms);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        EasyPermissions.showMissingPermissionDialog(this, this.getString(R.string.permission_denied_tip),
                R.string.go_to_settings, R.string.cancel, null, perms);
        // Removed on any denial, even when some permissions were granted, so the entry does not
        // linger.
        pendingCallbacks.remove((short)requestCode + "");
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //use this lib to handle, for Fragment/Activity
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onRequestSettled(int requestCode) {
        String code = (short)requestCode + "";
        if(pendingCallbacks != null && pendingCallbacks.containsKey(code)){
            PermissionRequestCallback callback = pendingCallbacks.remove(code);
            if(callback != null){
                callback.onGranted();
            }
        }
    }
}
