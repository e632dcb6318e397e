/*
 * Drives an ImageView in MATRIX scale type through one Matrix. fitImage rebuilds it from the
 * fit-to-view scale times zoom and a focus point, pinches scale it around the fingers, and
 * single-finger moves translate it. Each change passes through keepInBounds before setImageMatrix.
 * Pinch and pan update only the matrix and zoom, so a later fitImage, after a new drawable or
 * size, rebuilds from zoom and the stored focus and drops any panning.
 */
package com.dorredor.boosterus.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that fits its picture to the view and lets the user zoom it with two fingers and
 * pan it with one. The zoom is relative to the fitted size and kept between minZoom and maxZoom.
 */
public class TouchImageView extends AppCompatImageView {

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final PointF last = new PointF();
    private float minZoom = 1f;
    private float maxZoom = 3f;
    /**
     * Current zoom as a multiple of the fitted scale; the matrix holds the fitted scale times this
     * value.
     */
    private float zoom = 1f;
    private float focusX = 0.5f;
    private float focusY = 0.5f;
    /**
     * Set once the gesture has moved or added a second finger, so its ACTION_UP is not reported as
     * a click.
     */
    private boolean dragged;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamp the new zoom first, then apply only the ratio to the matrix. With zoom 2.8
                // and a gesture factor of 1.2, 3.36 is clamped to 3, and the matrix is scaled by 3
                // / 2.8, about 1.07.
                float target = Math.max(minZoom, Math.min(maxZoom, zoom * detector.getScaleFactor()));
                float factor = target / zoom;
                zoom = target;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInBounds();
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public float getMinZoom() {
        return minZoom;
    }

    public void setMinZoom(float minZoom) {
        this.minZoom = minZoom;
        if (maxZoom < minZoom) {
            // Keeps maxZoom above minZoom: with maxZoom 3 and minZoom set to 4, maxZoom becomes
            // 12.
            maxZoom = minZoom * 3f;
        }
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    public float getCurrentZoom() {
        return zoom;
    }

    public void setZoom(float scale) {
        setZoom(scale, 0.5f, 0.5f);
    }

    /**
     * Zooms to scale times the fitted size, with the point (focusX, focusY), given as fractions
     * of the picture's width and height, in the middle of the view as far as the edges allow.
     */
    public void setZoom(float scale, float focusX, float focusY) {
        this.zoom = scale;
        this.focusX = focusX;
        this.focusY = focusY;
        fitImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    private void fitImage() {
        Drawable d = getDrawable();
        int vw = getWidth();
        int vh = getHeight();
        if (d == null || vw == 0 || vh == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        float dw = d.getIntrinsicWidth();
        float dh = d.getIntrinsicHeight();
        // Example: a 2000x1000 picture in a 1080x1920 view fits at min(0.54, 1.92) = 0.54, and
        // zoom 2 gives 1.08. The focus (0.5, 0.5) puts the left edge at 540 - 1080 = -540 and the
        // top at 960 - 540 = 420. keepInBounds then leaves x alone, since 2160 overflows on both
        // sides, and y is already centred.
        float fit = Math.min(vw / dw, vh / dh);
        float scale = fit * zoom;
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(vw / 2f - focusX * dw * scale, vh / 2f - focusY * dh * scale);
        keepInBounds();
        setImageMatrix(matrix);
    }

    /** Centres the picture where it is smaller than the view, else keeps its edges outside. */
    private void keepInBounds() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(r);
        float dx = 0;
        float dy = 0;
        // A dimension that fits is centred. One that overflows only has its gap closed: the edge
        // that has come inside the view is moved back to the view's edge.
        if (r.width() <= getWidth()) {
            dx = (getWidth() - r.width()) / 2f - r.left;
        } else if (r.left > 0) {
            dx = -r.left;
        } else if (r.right < getWidth()) {
            dx = getWidth() - r.right;
        }
        if (r.height() <= getHeight()) {
            dy = (getHeight() - r.height()) / 2f - r.top;
        } else if (r.top > 0) {
            dy = -r.top;
        } else if (r.bottom < getHeight()) {
            dy = getHeight() - r.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    float dx = event.getX() - last.x;
                    float dy = event.getY() - last.y;
                    // The threshold is checked against each move's own distance in pixels, not the
                    // total since ACTION_DOWN.
                    if (Math.abs(dx) + Math.abs(dy) > 8) {
                        dragged = true;
                    }
                    matrix.postTranslate(dx, dy);
                    keepInBounds();
                    setImageMatrix(matrix);
                    last.set(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragged && event.getPointerCount() == 1) {
                    performClick();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                dragged = true;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Re-anchor to a finger that stays down, so the next move does not jump by the
                // distance between the two fingers.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                last.set(event.getX(keep), event.getY(keep));
                break;
            default:
                break;
        }
        // While zoomed past minZoom, the parent may not steal the gesture, so scrolling containers
        // leave panning to this view.
        getParent().requestDisallowInterceptTouchEvent(zoom > minZoom);
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
