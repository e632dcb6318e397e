/*
 * Dialog click listener that, whichever button is pressed, starts the runtime permission request
 * for its stored target, permissions and request code through
 * EasyPermissions.executePermissionsRequest.
 */
package com.brinolin.common.base;

import android.content.DialogInterface;

final class PermissionRequestListener implements DialogInterface.OnClickListener {
    final Object target;
    final String[] perms;
    final int requestCode;

    PermissionRequestListener(Object target, String[] perms, int requestCode) {
        this.target = target;
        this.perms = perms;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Request permission
        EasyPermissions.executePermissionsRequest(target, perms, requestCode);
    }
}
