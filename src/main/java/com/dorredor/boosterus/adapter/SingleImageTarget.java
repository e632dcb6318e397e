package com.dorredor.boosterus.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target for a lone picture in a post: keeps the box width and sets the height from the
 * picture's aspect ratio, then shows it.
 */
class SingleImageTarget extends CustomTarget<Drawable> {

    private final ImageView imageView;
    private final LinearLayout.LayoutParams layoutParams;

    SingleImageTarget(ImageView imageView, LinearLayout.LayoutParams layoutParams) {
        this.imageView = imageView;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        layoutParams.height = (int) (layoutParams.width * ((double) resource.getIntrinsicHeight() / (double) resource.getIntrinsicWidth()));
        imageView.setLayoutParams(layoutParams);
        imageView.setImageDrawable(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        imageView.setLayoutParams(layoutParams);
        imageView.setImageDrawable(placeholder);
    }
}
