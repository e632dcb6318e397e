// Stand-in for the loading-indicator view com.chad.library.progressindicator.AVLoadingIndicatorView that
// shipped with the app's list library: not served by the package registry. The app only places it in
// message layouts and toggles its visibility, so this draws a turning arc while it is shown.
package com.chad.library.progressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    private static final long TURN_MILLIS = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private long startTime;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attributes go only to View, so this stub reads no indicator style or colour from
        // layout XML and always starts as a gray turning arc; the library reads both from the
        // view's attributes.
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        if (bounds.width() <= 0 || bounds.height() <= 0) {
            return;
        }
        long elapsed = (System.currentTimeMillis() - startTime) % TURN_MILLIS;
        float start = 360f * elapsed / TURN_MILLIS;
        canvas.drawArc(bounds, start, 270f, false, paint);
        if (getVisibility() == VISIBLE && isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
