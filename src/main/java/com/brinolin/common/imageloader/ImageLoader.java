/*
 * Static helpers that start Glide loads into views or targets. Each load takes its options from
 * buildRequestOptions, which sets a screen-based size cap and a shared placeholder and error
 * image. The helper then layers its own changes on top, such as cache bypass, a fixed size, EXIF
 * rotation or rounded corners. Because later option calls win, a per-call override replaces the
 * template's size. The class also clears the disk and memory caches with the threading Glide
 * needs, and cancels a target's request.
 */
package com.brinolin.common.imageloader;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.base.common.BuildConfig;
import app.util.DisplayUtil;
import app.util.ImageFileUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;

/**
 * 图片加载器，在此封装加载配置，以及提供快速调用接口
 */
public class ImageLoader {

    /**
     * 图片加载回调
     */
    public interface ImageLoadCallback {

        void onSuccess(String path);

        void onFailure();

    }

    /**
     * 在activity中加载图片
     *
     * @param context 上下文实例
     * @param url     图片URL
     * @param into    图片载体
     */
    public static void loadImage(Context context, String url, final ImageView into) {
        // Glide.with ties the request to the lifecycle of whatever the context is; an application
        // context does not bind it to any screen.
        Glide.with(context).load(url).apply(buildRequestOptions(context)).into(into);
    }

    /**
     * 在activity中加载图片
     *
     * @param context 上下文实例
     * @param file    图片文件
     * @param into    图片载体
     */
    public static void loadFileIntoView(Context context, File file, final ImageView into) {
        // Both caches are skipped, so every call decodes the file again and changes on disk show
        // up.
        Glide.with(context).load(file).apply(buildRequestOptions(context).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(into);

    }

    /**
     * 在fragment中加载图片
     *
     * @param fragment Fragment实例
     * @param url      图片URL
     * @param into     图片载体
     */
    public static void loadImageFromFragment(Fragment fragment, String url, final ImageView into) {
        // The request follows the fragment's lifecycle, while the size cap still comes from its
        // context.
        Glide.with(fragment).load(url).apply(buildRequestOptions(fragment.getContext())).into(into);
    }

    /**
     * 加载
     *
     * @param activity
     * @param url
     * @param into
     */
    public static void loadImageFromActivity(Activity activity, String url, final ImageView into) {
        Glide.with(activity).load(url).apply(buildRequestOptions(activity)).into(into);

    }

    /**
     * 加载图片，内部会根据图片载体大小指定加载尺寸
     *
     * @param context 上下文
     * @param url     图片URL
     * @param into    图片载体
     */
    public static void loadSizedImage(Context context, String url, final ImageView into) {
        int w, h;
        // Only the width is checked; a WRAP_CONTENT width makes both sides fall back to the screen
        // fraction.
        if (into.getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // 如果宽被指定为WRAP_CONTENT，则设置默认大小为屏幕宽高的1/4
            w = DisplayUtil.getInstance(context).getScreenWidth() / 4;
            // For example, a 1080 by 1920 screen gives 270 by 480.
            h = DisplayUtil.getInstance(context).getScreenHeight() / 4;
        } else {
            // 否则把载体的宽高作为图片宽高
            w = into.getLayoutParams().width;
            h = into.getLayoutParams().height;
        }
        // The EXIF angle is read from the URL before the load starts. override(w, h) comes after
        // the template's override, so it replaces the two-times-screen size.
        Glide.with(context).load(url).apply(buildRequestOptions(context).transform(new RotateTransformation(ImageFileUtil.readExifRotation(url))).override(w, h)).into(into);
    }

    /**
     * 加载圆角图片
     *
     * @param activity 启动的Activity实例
     * @param url      图片URL
     * @param into     图片载体
     * @param radius   图片圆角
     */
    public static void loadRoundedImageFromActivity(Activity activity, String url, final ImageView into, int radius) {
        // The radius is in dp; the transformation converts it to pixels.
        Glide.with(activity).load(url).apply(buildRequestOptions(activity).transform(new RoundedCornersTransformation(radius))).into(into);
    }

    /**
     * 加载圆角位图
     *
     * @param context 上下文
     * @param url     图片URL
     * @param into    图片载体
     * @param radius  图片圆角
     */
    public static void loadRoundedImage(Context context, String url, final ImageView into, int radius) {
        Glide.with(context).load(url).apply(buildRequestOptions(context).transform(new RoundedCornersTransformation(radius))).into(into);
    }

    /**
     * 加载图片并指定大小
     *
     * @param context 上下文
     * @param url     图片URL
     * @param target  图片载体
     */
    public static void loadImageToViewSize(Context context, String url, ImageView target) {
        // The view's current size is read at call time. centerCrop is set on the builder after the
        // options are merged, so it crops to that size.
        Glide.with(context).asDrawable().load(url).apply(buildRequestOptions(context).override(target.getWidth(), target.getHeight())).centerCrop().into(target);
    }

    /**
     * 加载图片
     *
     * @param activity 图片启动的Acitivity实例
     * @param url      图片URL
     * @param target   图片载体
     */
    public static void loadBitmapIntoTarget(Activity activity, String url, SimpleTarget<android.graphics.Bitmap> target) {
        // asBitmap makes the target receive a Bitmap rather than a Drawable.
        Glide.with(activity).asBitmap().load(url).apply(buildRequestOptions(activity)).into(target);
    }

    /**
     * 清除图片缓存
     */
    public static void clearDiskCache(final Context context) {
        try {
            // Glide's clearDiskCache must run off the main thread, so a main-thread caller gets a
            // new thread and returns at once.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }

        } catch (Exception e) {
            // Failures are only printed, and the caller is not told.
            e.printStackTrace();
        }
    }

    /**
     * 清除内存缓存
     */
    public static void clearMemory(final Context context) {
        try {
            // Glide's clearMemory must run on the main thread; called from any other thread, this
            // method does nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止Glide的请求
     *
     * @param activity 传进来的Activity实例
     */
    public static void clearRequest(Activity activity, SimpleTarget<?> target) {
        // Cancels any load into the target and frees what it held.
        Glide.with(activity).clear(target);
    }

    /**
     * 获取一个模板
     *
     * @param context 上下文
     */
    public static RequestOptions buildRequestOptions(Context context) {
        // The size cap is twice the screen, so a 1080 by 1920 screen allows up to 2160 by 3840.
        // The same drawable serves as placeholder and error image.
        return new RequestOptions()
                .override(DisplayUtil.getInstance(context).getScreenWidth() * 2, DisplayUtil.getInstance(context).getScreenHeight() * 2)
                .placeholder(BuildConfig.drawable.image_placeholder)
                .error(BuildConfig.drawable.image_placeholder);
    }
}
