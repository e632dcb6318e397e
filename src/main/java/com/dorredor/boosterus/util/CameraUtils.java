package com.dorredor.boosterus.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.view.Surface;

import java.util.List;

/**
 * Helpers for the android.hardware.Camera preview: size choice, display orientation and turning
 * a taken picture upright.
 */
@SuppressWarnings("deprecation")
public class CameraUtils {

    private static final CameraUtils INSTANCE = new CameraUtils();

    private CameraUtils() {
    }

    public static CameraUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The size whose width (the long side, sizes are landscape) is closest to targetWidth; on a
     * tie the first one listed. Null for an empty or missing list.
     */
    public Camera.Size chooseClosestSize(List<Camera.Size> sizes, int targetWidth) {
        Camera.Size best = null;
        if (sizes == null) {
            return null;
        }
        for (Camera.Size size : sizes) {
            if (best == null || Math.abs(size.width - targetWidth) < Math.abs(best.width - targetWidth)) {
                best = size;
            }
        }
        return best;
    }

    /** Degrees the display is turned from its natural orientation. */
    private int displayRotationDegrees(Activity activity) {
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /** Turns the preview so it shows upright on the activity's current display rotation. */
    public void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = displayRotationDegrees(activity);
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360; // compensate the mirror
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }

    /**
     * The picture turned by the camera's sensor orientation (portrait use) and, for a front
     * camera, mirrored, so it looks like the preview.
     */
    public Bitmap getOrientedBitmap(int cameraId, Bitmap bitmap) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        Matrix matrix = new Matrix();
        matrix.postRotate(info.orientation);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            matrix.postScale(-1, 1);
        }
        if (matrix.isIdentity()) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
