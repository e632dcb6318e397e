/*
 * Checks PermissionActivity.checkAndRequestPermissions. When the permission is already held, the
 * callback runs at once. Otherwise a request goes out under request code 0x1111 and the callback
 * waits for onRequestPermissionsResult. A grant runs it once, while a denial drops it and shows a
 * dialog. The run counts live in a one-element array because a lambda may only capture effectively
 * final locals.
 */
package com.brinolin.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionActivityTest {

    public static class Screen extends PermissionActivity {
        @Override
        protected void initParams() {
        }

        @Override
        protected void initViews() {
        }
    }

    @After
    public void tearDown() {
        ActivityStack.finishAll();
    }

    @Test
    public void heldPermissionRunsTheCallbackAtOnce() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        // Granting CAMERA on the application's shadow before the check makes the permission count
        // as held.
        shadowOf((Application) screen.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        int[] runs = {0};
        screen.checkAndRequestPermissions(() -> runs[0]++, android.R.string.ok, Manifest.permission.CAMERA);
        assertEquals(1, runs[0]);
    }

    @Test
    public void requestedPermissionRunsTheCallbackOnlyWhenGranted() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        int[] runs = {0};
        screen.checkAndRequestPermissions(() -> runs[0]++, android.R.string.ok, Manifest.permission.CAMERA);
        assertEquals(0, runs[0]);
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(0x1111, request.requestCode);
        // The code and permissions recorded by the shadow are fed back with a result, as the
        // system would deliver them.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, runs[0]);

        // a denial drops the callback and offers the settings dialog
        screen.checkAndRequestPermissions(() -> runs[0]++, android.R.string.ok, Manifest.permission.CAMERA);
        request = shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Still 1: the callback from the second request never ran after the denial.
        assertEquals(1, runs[0]);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }
}
