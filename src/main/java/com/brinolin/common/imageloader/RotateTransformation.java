/*
 * Rotates each decoded bitmap by a fixed angle, given in degrees, as a Glide bitmap
 * transformation. ImageLoader builds it with the EXIF angle it reads.
 */
package com.brinolin.common.imageloader;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 图片旋转效果
 */
public class RotateTransformation extends BitmapTransformation {

    /**
     * The angle is in degrees, with positive values turning clockwise on screen.
     */
    private float degrees = 0f;

    /**
     * 旋转
     *
     * @param degrees 旋转角度
     */
    public RotateTransformation(float degrees) {
        super();
        this.degrees = degrees;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The output is sized to the rotated bounds, so 90 degrees turns a 400 by 300 bitmap into
        // 300 by 400; outWidth and outHeight are not read, and the last argument turns on
        // filtering for smoother edges.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
