/*
 * Draws a round signal-strength gauge in dBm on a 270° dial: a black disc, coloured band segments
 * with curved labels, numbered ticks, a rotating pointer and a boxed readout. setConfig fixes the
 * value range, the step size and the degrees-per-unit scale, which every draw helper and the
 * pointer angle then use. setData, usually reached through the "dataValue" binding adapter, starts
 * a linear animation from the value on screen to the new target. Each animation frame updates
 * currentValue and posts a redraw, and onDraw rebuilds its geometry whenever the view size
 * changes.
 */
package com.dorredor.boosterus.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.databinding.BindingAdapter;

public class DashBoardView extends View {
    // Sentinel meaning "no signal value available"
    public static int NO_VALUE = -111111111;

    private int width, height;
    private int centerX, centerY;
    private int radius;

    private float textSize = 14F;

    /**
     * Value the pointer and readout show right now; it moves toward targetValue while the
     * animation runs.
     */
    private float currentValue;

    /**
     * Last value passed to setData, or NO_VALUE; getValue returns this, not the animated value.
     */
    private float targetValue;

    private float maxValue = -30, minValue = -110;
    private int segmentCount = 8;
    private float step = 10;

    Paint paint;
    ImCodes animator;
    /**
     * delta is the signed distance of the running animation. scale is degrees per value unit over
     * the range padded by half a step at each end.
     */
    private float delta, scale;
    /**
     * Value units per millisecond, set so that a move across the whole range takes 1500 ms.
     */
    float speed;

    private int[] colors;
    private float[] boundaries;
    private String[] labels;

    public DashBoardView(Context context) {
        super(context);
        currentValue = targetValue = NO_VALUE;
        initDefaults();
    }

    public DashBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentValue = targetValue = NO_VALUE;
        initDefaults();
    }

    public DashBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        currentValue = targetValue = NO_VALUE;
        initDefaults();
    }

    float arcRadius;

    /**
     * The shader is cleared because the paint object is shared by every draw helper.
     */
    private void drawCenter(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(0);
        paint.setShader(null);
        canvas.drawCircle(centerX, centerY, arcRadius, paint);
    }

    private void drawValueText(Canvas canvas) {
        // The readout shows dashes while either value is NO_VALUE, so a pointer still parking
        // after a NO_VALUE target reads "--".
        String value = currentValue != NO_VALUE && targetValue != NO_VALUE
                ? String.format("%d dBm", (int) currentValue)
                : "-- dBm";

        Rect rect = new Rect();
        paint.setTextSize(textSize * 1.25F);
        paint.getTextBounds(value, 0, value.length(), rect);

        float textHeight = rect.height();
        float textWidth = rect.width();
        paint.setColor(0xff00952f);
        // The box is the text width plus one text height of padding, and two text heights tall;
        // the baseline sits 1.5 heights down, which roughly centres the text.
        canvas.drawRect(new RectF(
                centerX - textWidth / 2F - textHeight / 2F,
                centerY + arcRadius / 2,
                centerX + textWidth / 2F + textHeight / 2F,
                centerY + arcRadius / 2 + 2 * textHeight), paint);
        paint.setColor(0xffffffff);
        canvas.drawText(value,
                centerX - textWidth / 2F,
                centerY + arcRadius / 2 + 3 * textHeight / 2,
                paint);
    }

    /**
     * The needle is built pointing straight up and is then rotated about the centre, so a rotation
     * of 0 means the top of the dial.
     */
    private void drawPointer(Canvas canvas) {
        Path path = new Path();
        path.moveTo(centerX, centerY + radius / 20 + radius / 5F);
        path.lineTo(centerX + arcRadius / 15F, centerY + radius / 5F / 2);
        path.lineTo(centerX, centerY - arcRadius * 5 / 6F);
        path.lineTo(centerX - arcRadius / 15F, centerY + radius / 5F / 2);
        path.close();
        Matrix m = new Matrix();
        m.setRotate(getPointDegrees(), centerX, centerY);
        path.transform(m);
        paint.setColor(0xff42a5f5);
        canvas.drawPath(path, paint);
    }

    private void drawArcs(Canvas canvas) {
        // strokeWidth is radius/20 and the arc centreline sits at 0.825 × radius; left and top
        // move the square onto centerX and centerY when the view is not square.
        float strokeWidth = (radius - (radius * 4) / 5F) / 4F;
        float inner = radius - (radius * 4) / 5F;
        float left = inner - strokeWidth / 2F + (centerX == radius ? 0 : centerX - radius);
        float top = inner - strokeWidth / 2F + (centerY == radius ? 0 : centerY - radius);
        float size = 2 * (radius - (inner - strokeWidth / 2F));
        RectF bounds = new RectF(left, top, left + size, top + size);
        // Draws boundaries.length + 1 segments, so colors and labels need at least that many
        // entries. With the defaults (scale 6, step 5), segments start at 135°, 225° and 315° and
        // each sweeps 90°, 270° in total.
        for (int i = 0; i < boundaries.length + 1; ++i) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(colors[i]);
            float start = 0, sweep;
            if (i == 0) {
                start = 135F;
            } else if (i == boundaries.length) {
                start = 135F + scale * (boundaries[i - 1] - minValue + step / 2);
            } else {
                start = 135F + scale * (boundaries[i - 1] - minValue + step / 2);
            }

            if (i == 0) {
                sweep = scale * (boundaries[i] - minValue + step / 2);
            } else if (i == boundaries.length) {
                sweep = scale * (maxValue - boundaries[i - 1] + step / 2);
            } else {
                sweep = scale * (boundaries[i] - boundaries[i - 1]);
            }

            canvas.drawArc(bounds, start, sweep, false, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(textSize);
            String label = labels[i];
            float angelTextLength = paint.measureText(label);
            // Arc length for sweep degrees is π × diameter × sweep / 360.
            float arcLength = (float) (Math.PI * (bounds.right - bounds.left) / 360 * sweep);
            // Angle covered by the label text, centered within the segment
            float textSweep = angelTextLength / arcLength * sweep;
            Path path = new Path();
            path.arcTo(bounds, start + (sweep - textSweep) / 2, textSweep, false);
            canvas.drawTextOnPath(label, path, 0,
                    -strokeWidth,
                    paint);
        }
    }

    private void drawTicks(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // segmentCount + 1 ticks, each at the centre of a step-wide slice of the 270° dial. With
        // the defaults, degree is 30 and tick 0, labelled maxValue, sits at 30°.
        float degree = 270F / (segmentCount + 1);
        paint.setTextSize(textSize);
        for (int i = 0; i < segmentCount + 1; i++) {
            // Canvas angles run clockwise from 3 o'clock with y pointing down. Tick 8 with the
            // defaults lands at 150°, lower left, labelled −20.
            float angle = (45 - degree / 2 - i * degree + 360) % 360;
            float x = (float) (centerX + arcRadius * Math.cos(angle * Math.PI / 180));
            float y = (float) (centerY + arcRadius * Math.sin(angle * Math.PI / 180));
            paint.setStrokeWidth(1);
            canvas.drawLine(x, y, centerX + (x - centerX) * 0.9F,
                    centerY + (y - centerY) * 0.9F, paint);

            x = centerX + (x - centerX) * 0.85F;
            y = centerY + (y - centerY) * 0.85F;
            paint.setStrokeWidth(2);
            String value = String.format("%d", (int) (maxValue - i * step));

            Rect rect = new Rect();
            paint.getTextBounds(value, 0, value.length(), rect);
            float textHeight = rect.height();
            float textWidth = rect.width();

            // 225–315 is the top of the dial and 45–135 the bottom. The offsets slide each label
            // inward by an amount that changes with the angle, so that the text stays inside the
            // tick ring.
            if (angle >= 225 && angle <= 315) {
                x -= textWidth * (angle - 225) / 90F;
                y += textHeight;
            } else if (angle >= 45 && angle <= 135) {
                x -= textWidth - textWidth * (angle - 45) / 90F;
                y -= textHeight;
            } else if (angle >= 135 && angle <= 225) {
                y += textHeight * (angle - 135) / 90F;
            } else {
                x -= textWidth;
                y += textHeight - textHeight * ((angle - 315 + 360) % 360) / 90F;
            }
            canvas.drawText(value, x, y, paint);
        }
    }

    /**
     * The target is pinned to the value on screen, so setData with the previous target is not
     * skipped as a duplicate. A NO_VALUE target is kept so that the readout still shows dashes.
     */
    private void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
            if (targetValue != NO_VALUE) {
                targetValue = currentValue;
            }
        }
    }

    private void initDefaults() {
        setConfig(20,
                -20,
                8,
                new float[]{-7.5F, 7.5F},
                new int[]{0xFFFD9408, 0xFF00CC65, 0xFF00952F},
                new String[]{"信号差", "信号正常", "非常好"});
    }

    /**
     * With the defaults, minValue −20 gives −135 + 2.5 × 6 = −120° and maxValue 20 gives 120°.
     * NO_VALUE and values above the padded range park the needle at 135°, and values below it
     * clamp to −135°.
     */
    private float getPointDegrees() {
        if (currentValue == NO_VALUE) {
            return 135F;
        } else if (currentValue > maxValue + step / 2) {
            return 135F;
        } else if (currentValue < minValue - step / 2) {
            return -135F;
        }
        return -135F + (currentValue - (minValue - step / 2)) * scale;
    }

    /**
     * The animated value goes from 0 to 1, so currentValue moves linearly from the offset to
     * offset + delta.
     */
    private void onAnimationUpdate(ValueAnimator animation) {
        currentValue = animator.getOffset() + delta * (Float) animation.getAnimatedValue();
        postInvalidate();
    }

    @BindingAdapter("dataValue")
    public static void setDataValue(DashBoardView dashBoardView, int value) {
        dashBoardView.setData(value);
    }

    /**
     * Starting from NO_VALUE, the animation begins at the parked position maxValue + step/2. With
     * the default range of 40, a delta of 20 takes 750 ms, and no move takes longer than 2000 ms.
     */
    private void startAnimator() {
        animator = ImCodes.create(0, 1);
        animator.setOffset(currentValue == NO_VALUE ? maxValue + step / 2 : currentValue);
        long duration = (long) (Math.abs(delta) / speed);
        animator.setDuration(duration > 2000 ? 2000 : duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> onAnimationUpdate(animation));
        animator.start();
    }

    public float getValue() {
        return targetValue;
    }

    /**
     * A change of range or segment count makes old values meaningless, so both are reset to
     * NO_VALUE. The arrays are stored as given, not copied. Example: 20, −20 and 8 segments give
     * step 5, speed 40/1500 and scale 270/45 = 6.
     */
    public void setConfig(float maxValue, float minValue, int segmentCount, float[] boundaries, int[] colors, String[] labels) {
        cancelAnimator();

        if (this.maxValue != maxValue || this.minValue != minValue ||
                this.segmentCount != segmentCount) {
            currentValue = targetValue = NO_VALUE;
        }

        this.maxValue = maxValue;
        this.minValue = minValue;
        speed = (maxValue - minValue) / 1500;
        this.segmentCount = segmentCount;
        step = (maxValue - minValue) / segmentCount;
        this.colors = colors;
        this.boundaries = boundaries;
        this.labels = labels;
        scale = 270F / (maxValue - minValue + step);
    }


    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator so it no longer posts redraws after the view leaves the window.
        cancelAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // Geometry and paint are set up on the first draw and again whenever the size changes. The
        // draw helpers rely on paint and must run after this block.
        if (paint == null || width != getWidth() || height != getHeight()) {
            width = getWidth();
            height = getHeight();
            centerX = width / 2;
            centerY = height / 2;
            radius = Math.min(centerX, centerY);
            // The dial disc and the tick ring use 0.8 × radius, and text is radius/10 tall.
            arcRadius = radius * 4 / 5F;
            textSize = radius / 10F;
            paint = new Paint();
        }
        drawCenter(canvas);
        drawArcs(canvas);
        drawTicks(canvas);
        drawPointer(canvas);
        drawValueText(canvas);
    }

    public void setData(int value) {
        // A repeated target is ignored and the running animation continues.
        if (targetValue == value) {
            return;
        }
        cancelAnimator();
        targetValue = value;
        float target = value;
        // NO_VALUE is animated to the parked position just past maxValue, where getPointDegrees
        // places the needle at 135°.
        if (value == NO_VALUE) {
            target = maxValue + step / 2;
        }

        delta = target - (currentValue == NO_VALUE ? maxValue + step / 2 : currentValue);

        if (delta != 0) {
            startAnimator();
        }
    }

    // Animator that carries the starting value the animated fraction is added to
    static class ImCodes extends ValueAnimator {
        private float offset;

        public static ImCodes create(float... values) {
            final ImCodes animator = new ImCodes();
            animator.setFloatValues(values);
            return animator;
        }

        public float getOffset() {
            return offset;
        }

        public void setOffset(float value) {
            offset = value;
        }
    }
}
