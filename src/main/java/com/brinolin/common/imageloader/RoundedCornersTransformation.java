/*
 * Redraws each decoded bitmap with rounded corners as a Glide bitmap transformation. The radius is
 * converted from dp to pixels once, when the object is built. transform hands the work to
 * applyRoundCorners. That method paints the source through a shader inside a rounded rectangle of
 * the same size onto an ARGB_8888 bitmap, taken from Glide's pool when one is available. Pixels
 * outside the rounded corners are not painted, so the alpha channel leaves them transparent.
 */
package com.brinolin.common.imageloader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 圆角效果
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * 圆角半径
     */
    private float cornerRadius;

    /**
     * 圆角
     *
     * @param radius 半径
     */
    public RoundedCornersTransformation(int radius) {
        super();
        // The dp value is multiplied by the system display density, so a radius of 8 on a density
        // of 2.0 gives 16 pixels.
        cornerRadius = radius * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * 圆角 4dp
     */
    public RoundedCornersTransformation(Context context) {
        this(4);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return applyRoundCorners(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    /**
     * 圆角位图
     */
    private Bitmap applyRoundCorners(BitmapPool pool, Bitmap bitmap) {
        // A null input returns null without touching the pool.
        if (null == bitmap) return null;
        // Reusing a pooled bitmap of the same size and config avoids a new allocation; when the
        // pool has none, a new bitmap is created.
        Bitmap res = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (res == null) {
            res = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(res);
        Paint paint = new Paint();
        // CLAMP repeats edge pixels, but the rectangle matches the bitmap size exactly, so the
        // source is drawn one to one.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        // Corner pixels outside the rounded rectangle are left unpainted.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        return res;
    }
}
