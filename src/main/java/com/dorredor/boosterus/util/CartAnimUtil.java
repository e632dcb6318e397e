package com.dorredor.boosterus.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The "added to cart" animation: a small image flies from where the user tapped to the cart icon
 * and is removed when it arrives.
 */
public class CartAnimUtil {

    private static final long DURATION = 600;

    /**
     * @param flyImage      the image that flies; it is added to the window's content view
     * @param cartImage     the cart icon the image flies to
     * @param startLocation window coordinates {x, y} where the flight starts
     */
    public static void playFlyToCart(Activity activity, ImageView flyImage, ImageView cartImage, int[] startLocation) {
        if (activity == null || flyImage == null || cartImage == null || startLocation == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        int[] contentLocation = new int[2];
        content.getLocationInWindow(contentLocation);
        int[] endLocation = new int[2];
        cartImage.getLocationInWindow(endLocation);

        int size = cartImage.getWidth() > 0 ? cartImage.getWidth() : 40;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        if (flyImage.getParent() != null) {
            ((ViewGroup) flyImage.getParent()).removeView(flyImage);
        }
        content.addView(flyImage, params);

        float startX = startLocation[0] - contentLocation[0];
        float startY = startLocation[1] - contentLocation[1];
        float endX = endLocation[0] - contentLocation[0];
        float endY = endLocation[1] - contentLocation[1];

        ObjectAnimator moveX = ObjectAnimator.ofFloat(flyImage, View.TRANSLATION_X, startX, endX);
        moveX.setInterpolator(new LinearInterpolator());
        ObjectAnimator moveY = ObjectAnimator.ofFloat(flyImage, View.TRANSLATION_Y, startY, endY);
        moveY.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(flyImage, View.SCALE_X, 1f, 0.5f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(flyImage, View.SCALE_Y, 1f, 0.5f);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(moveX, moveY, scaleX, scaleY);
        set.setDuration(DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                content.removeView(flyImage);
            }
        });
        set.start();
    }
}
