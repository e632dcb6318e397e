/*
 * Adapts the platform rating listener so callers get this view and the new rating. The fromUser
 * flag is dropped, so changes made in code and by touch look the same.
 */
package com.dorredor.boosterus.widget.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * RatingBar whose change listener receives the AndRatingBar itself.
 */
public class AndRatingBar extends AppCompatRatingBar {

    public interface OnRatingChangeListener {
        void onRatingChanged(AndRatingBar ratingBar, float rating);
    }

    public AndRatingBar(Context context) {
        super(context);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AndRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        // Null clears the underlying listener.
        if (listener == null) {
            setOnRatingBarChangeListener(null);
        } else {
            // Each call replaces the previous listener.
            setOnRatingBarChangeListener((bar, rating, fromUser) -> listener.onRatingChanged(this, rating));
        }
    }
}
