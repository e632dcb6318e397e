/*
 * Dialog click listener that, on any button, reports every stored permission as denied under the
 * stored request code. It does so only when the target implements
 * EasyPermissions.PermissionCallbacks; other targets get no call.
 */
package com.brinolin.common.base;

import android.content.DialogInterface;

import java.util.Arrays;
import java.util.List;

final class PermissionDeniedListener implements DialogInterface.OnClickListener {
    final Object target;
    final int requestCode;
    final String[] perms;

    PermissionDeniedListener(Object target, int requestCode, String[] perms) {
        this.target = target;
        this.requestCode = requestCode;
        this.perms = perms;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (target instanceof EasyPermissions.PermissionCallbacks) {
            List<String> deniedList = Arrays.asList(perms);
            ((EasyPermissions.PermissionCallbacks) target).onPermissionsDenied(requestCode, deniedList);
        }
    }
}
