/*
 * Clips drawing to a rounded-rectangle path that is rebuilt whenever the size or radius changes.
 * draw applies the clip around the whole normal drawing and skips it when no positive radius is
 * set.
 */
package com.dorredor.boosterus.widget.RCImage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView with rounded corners. The radius is given in dp.
 */
public class RCImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private float radiusPx;

    public RCImageView(Context context) {
        super(context);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadius(int radiusDp) {
        // The radius is converted once to pixels: 8dp at density 2 is 16px. If this is called
        // before layout, the path is built on a 0x0 rect and rebuilt by onSizeChanged.
        radiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, getResources().getDisplayMetrics());
        updatePath(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath(w, h);
    }

    private void updatePath(int w, int h) {
        clipPath.reset();
        clipPath.addRoundRect(new RectF(0, 0, w, h), radiusPx, radiusPx, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        if (radiusPx <= 0) {
            super.draw(canvas);
            return;
        }
        // Saving and then restoring to that count keeps the clip from affecting anything drawn
        // after this view.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
