/*
 * Supplies the picture-selector library with one shared ImageEngine whose loads all go through
 * Glide. create builds the engine on its first call and returns that same instance afterwards. The
 * plain loaders hand the url straight to Glide. The preview loader also drives the library's
 * loading callback, and it picks between a normal ImageView and a subsampling view for very tall
 * images, based on the decoded bitmap's size.
 */
package com.dorredor.boosterus.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Gives PictureSelector the image loader it requires: every picture is loaded with Glide.
 */
public class ImageEngineFactory {

    /**
     * Cached engine; null until the first create call.
     */
    private static ImageEngine engine;

    public static ImageEngine create() {
        if (engine == null) {
            engine = new GlideImageEngine();
        }
        return engine;
    }

    private static class GlideImageEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        /**
         * Preview loader: the loading state is shown before the request and hidden on both success
         * and failure, so a failed load does not leave the indicator showing.
         */
        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            if (callback != null) {
                callback.onShowLoading();
            }
            Glide.with(context).asBitmap().load(url).into(new BitmapImageViewTarget(imageView) {
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    super.onResourceReady(resource, transition);
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                    // When a long-image view is given, exactly one of the two views stays visible.
                    // A bitmap that MediaUtils rates as long goes to the subsampling view through
                    // a cached-bitmap source; otherwise the ImageView, already filled by super,
                    // keeps it.
                    if (longImageView != null) {
                        boolean isLong = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                        longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
                        imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
                        if (isLong) {
                            longImageView.setImage(ImageSource.cachedBitmap(resource));
                        }
                    }
                }
            });
        }

        /**
         * Loaded as a bitmap, so an animated image shows as a single still frame in the folder
         * list, while loadGridImage lets Glide pick the drawable type.
         */
        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
