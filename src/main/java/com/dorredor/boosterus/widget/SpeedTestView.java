/*
 * Speedometer gauge whose needle turns through 270 degrees, from -135 (lower left) to 135 (lower
 * right) measured from straight up. valueToAngle gives each of the stepCount scale segments an
 * equal angle, even though their value ranges differ. setValueAnimated sets the target and uses a
 * PointValueAnimator to move currentValue linearly from its start to that target. Each frame,
 * onDraw repaints the arcs, ticks, labels, needle and text from currentValue. cancelAnimation
 * freezes the needle in place and makes that position the target.
 */
package com.dorredor.boosterus.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Speedometer-style gauge with an animated needle.
 */
public class SpeedTestView extends View {

    /**
     * Sentinel for no reading: it maps to the -135 end of the dial and shows "--" as text.
     */
    public static int NO_VALUE = -111111111;
    float dialRadius;
    private int primaryColor = 0xFF0586FE;
    private int warningColor = 0xFF4D68F7;
    private int arcColor = primaryColor;
    private int width;
    private int height;
    private int centerX;
    private int centerY;
    private int radius;
    Paint paint;
    private float textSize = 14;
    /**
     * These placeholder bounds differ from initScale's, so the first setScale call resets
     * currentValue and targetValue to 0.
     */
    private float maxValue = -30;
    private float minValue = -110;
    private float[] scaleValues;
    private int stepCount = 8;
    private float angleStep = 0;
    private float currentValue = NO_VALUE;
    private float targetValue = NO_VALUE;
    float speed;
    /**
     * A value of 0 asks startAnimation to derive the duration from the angle.
     */
    long duration;
    private float valueDelta;
    private float angleDelta;
    PointValueAnimator animator;

    public SpeedTestView(Context context) {
        super(context);
        initScale();
    }

    public SpeedTestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScale();
    }

    public SpeedTestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScale();
    }

    private void drawValueText(Canvas canvas) {
        String text;
        // After construction both values are 0, so "0.00" is shown, not "--".
        if (currentValue != NO_VALUE && targetValue != NO_VALUE) {
            text = String.format("%.2f", currentValue);
        } else {
            text = "--";
        }
        Rect rect = new Rect();
        paint.setTextSize(textSize * 3);
        paint.getTextBounds(text, 0, text.length(), rect);
        float h = rect.height();
        float w = rect.width();
        paint.setColor(0xff000000);

        float x = centerX - w / 2f;
        // The value's baseline sits a quarter of the dial radius above the center.
        float y = centerY - dialRadius / 4f;
        canvas.drawText(text, x, y, paint);

        // Measured while the size is still three times textSize, so "Mbps" lands past the right
        // edge of a three-digit value and above its top.
        paint.getTextBounds("200", 0, 3, rect);
        float h2 = rect.height();
        float w2 = rect.width();
        paint.setTextSize(textSize);
        float rm = textSize / 5f;
        float x2 = centerX + w2 / 2f + rm;
        float y2 = y - h2 - rm;
        canvas.drawText("Mbps", x2, y2, paint);
    }

    private void drawNeedle(Canvas canvas) {
        Path path = new Path();
        // The shape is built pointing up, with its base a tenth of the radius below the center and
        // its tip at 60 percent of the dial radius, then rotated.
        float offset = radius / 10f;
        path.moveTo(centerX, centerY + offset);
        path.lineTo(centerX + dialRadius / 15f, centerY + offset / 2f);
        path.lineTo(centerX, centerY - dialRadius * 0.6f);
        path.lineTo(centerX - dialRadius / 15f, centerY + offset / 2f);
        path.close();
        Matrix m = new Matrix();
        // Positive degrees turn clockwise on screen, so 0 points up and 135 points to the lower
        // right.
        m.setRotate(getPointDegrees(), centerX, centerY);
        path.transform(m);
        paint.setColor(0xffe31e11);
        canvas.drawPath(path, paint);
    }

    private void drawArcs(Canvas canvas) {
        // With a radius of 100, inset is 20 and the track is 20 / 3 pixels wide.
        float arcWidth = (radius - radius * 4 / 5f) / 3;
        float inset = radius - radius * 4 / 5f;
        // Builds a square centered on the view whose stroke's inner edge falls on dialRadius: with
        // a radius of 100, the stroke middle is at 83.3 and its inner edge at 80.
        float left = (centerX == radius ? 0 : centerX - radius) + inset - arcWidth / 2f;
        float top = (centerY != radius ? centerY - radius : 0) + inset - arcWidth / 2f;
        float size = (radius - (inset - arcWidth / 2f)) * 2;
        RectF arcRect = new RectF(left, top, left + size, size + top);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(arcWidth);
        paint.setColor(0xff5a7690);
        // Android measures arc angles clockwise from 3 o'clock, so a start of 134 with a 272 sweep
        // covers the needle's range plus one degree at each end.
        canvas.drawArc(arcRect, 134, 272, false, paint);

        float pointDegrees = getPointDegrees();
        if (pointDegrees > -135) {
            paint.setColor(arcColor);
            // The sweep equals how far the needle has turned from its start; with the needle
            // pointing up it is 135 and ends at 269.
            canvas.drawArc(arcRect, 134, (pointDegrees - -135), false, paint);
            float innerWidth = 5 / 3f * arcWidth;
            paint.setStrokeWidth(innerWidth);
            float l = left + arcWidth / 2f + innerWidth / 2f;
            float t = top + arcWidth / 2f + innerWidth / 2f;
            float innerSize = (centerX - l) * 2;
            RectF innerRect = new RectF(l, t, l + innerSize, innerSize + t);

            // Keeps arcColor's RGB with alpha 0x0c for a faint, wider band just inside the
            // progress arc.
            paint.setColor((arcColor & 0x00ffffff) + (0x0c << 24));
            canvas.drawArc(innerRect, 134, (pointDegrees - -135), false, paint);
        }

        float outerWidth = arcWidth * (4 / 3f);
        paint.setStrokeWidth(outerWidth);
        float l = left - arcWidth / 2f - outerWidth / 2f;
        float t = top - arcWidth / 2f - outerWidth / 2f;
        float outerSize = (centerX - l) * 2;
        RectF outerRect = new RectF(l, t, l + outerSize, outerSize + t);
        paint.setColor(0xffbeccda);
        canvas.drawArc(outerRect, 134, 272, false, paint);
    }

    private void drawScale(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        // With 8 steps, each segment spans 33.75 degrees.
        float deltaDegrees = 270 / (float) stepCount;

        paint.setTextSize(textSize);
        float pointDegrees = getPointDegrees();
        for (int i = 0; i < stepCount + 1; i++) {
            // A tick takes the arc color once the needle has passed it. The minimum tick (i equal
            // to stepCount) lights as soon as the needle leaves -135, while the maximum (i 0)
            // would need more than the full 270.
            if (pointDegrees - -135 > (stepCount - i) * deltaDegrees) {
                paint.setColor(arcColor);
            } else {
                paint.setColor(0xff5a7690);
            }
            // Ticks use Android angles: i 0 lands at 45 (lower right, the largest label), and i
            // stepCount lands at 45 - 270, normalized to 135 (lower left, the smallest).
            float degrees = (45 - i * deltaDegrees + 360) % 360;
            float startX = (float) (centerX + dialRadius * Math.cos(degrees * Math.PI / 180f));
            float startY = (float) (centerY + dialRadius * Math.sin(degrees * Math.PI / 180f));
            int rm = centerY;
            int rn = centerX;
            paint.setStrokeWidth(6);
            canvas.drawLine(startX, startY, rn + (startX - rn) * 0.95f, rm + (startY - rm) * 0.95f, paint);
            paint.setColor(0xff5a7690);
            startY = centerY + (startY - centerY) * 0.925f;
            startX = centerX + (startX - centerX) * 0.925f;
            paint.setStrokeWidth(2);
            String label = String.format("%d", (int) scaleValues[stepCount - i]);
            Rect rect = new Rect();
            paint.getTextBounds(label, 0, label.length(), rect);
            float h = rect.height();
            float w = rect.width();

            // Shifts each label by quadrant so the text sits inside the ring. Near the top it
            // slides left as the angle grows and drops by its height. On the lower half it moves
            // left by up to its width. On the sides its downward offset fades across the quadrant.
            if (degrees >= 225 && degrees <= 315) {
                startX = startX - (degrees - 225) * w / 90f;
                startY = startY + h;
            } else if (degrees >= 45 && degrees <= 135) {
                startX = startX - (w - (degrees - 45) * w / 90f);
            } else {
                if (degrees >= 135 && degrees <= 225) {
                    h = h * (degrees - 135) / 90f;
                } else {
                    startX = startX - w;
                    h = h - (degrees - 315 + 360) % 360 * h / 90f;
                }
                startY = startY + h;
            }
            canvas.drawText(label, startX, startY, paint);
        }
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
            // Setting the target to the frozen value lets a later setValueAnimated compare against
            // where the needle really is; NO_VALUE stays unchanged.
            if (targetValue != NO_VALUE) {
                targetValue = currentValue;
            }
        }
    }

    private float valueToAngle(float value) {
        if (value == NO_VALUE) {
            return -135;
        }
        if (value >= maxValue) {
            return 135;
        } else if (value <= minValue) {
            return -135;
        }
        for (int i = 0; i < stepCount; i++) {
            if (value < scaleValues[i + 1]) {
                // Linear within the segment: for 15 on the default scale, the loop stops at i 3
                // (10 to 20) and gives 3 * 33.75 + 5 * 3.375 - 135 = -16.875.
                return i * angleStep + (value - scaleValues[i]) * (angleStep / (scaleValues[i + 1] - scaleValues[i])) + -135;
            }
        }
        return -135;
    }

    private void initScale() {
        setScale(200, 0, 8, new float[]{0, 1, 5, 10, 20, 50, 100, 150, 200});
    }

    private float getPointDegrees() {
        return valueToAngle(currentValue);
    }

    private void onAnimationUpdate(ValueAnimator animator) {
        // Interpolates the value, not the angle, so the needle's angular speed changes from one
        // uneven segment to the next.
        currentValue = this.animator.getValue() + valueDelta * (float) animator.getAnimatedValue();
        postInvalidate();
    }

    private void startAnimation() {
        cancelAnimation();

        animator = PointValueAnimator.create(0, 1);
        // A NO_VALUE start counts as minValue, matching how valueDelta was computed.
        animator.setValue(currentValue == NO_VALUE ? minValue : currentValue);
        long animationDuration = duration;
        if (animationDuration == 0) {
            // At 0.18 degrees per millisecond, a 90-degree move takes 500 ms and a full 270 takes
            // 1500 ms. The animation is clamped to 500 to 2000 ms, while the field keeps the
            // unclamped value.
            animationDuration = (long) (Math.abs(angleDelta) / speed);
            duration = animationDuration;
            if (animationDuration > 2000) {
                animationDuration = 2000;
            } else if (animationDuration < 500) {
                animationDuration = 500;
            }
        }
        animator.setDuration(animationDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> onAnimationUpdate(animation));
        animator.start();
    }

    /**
     * Returns the target, not the value shown mid-animation.
     */
    public float getValue() {
        return targetValue;
    }

    public void setScale(float maxValue, float minValue, int step, float[] values) {
        cancelAnimation();
        // Only a changed range or step count resets both values to 0; new labels alone keep the
        // needle where it is.
        if (this.maxValue != maxValue || this.minValue != minValue || stepCount != step) {
            currentValue = 0;
            targetValue = 0;
        }
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.scaleValues = values;
        this.speed = (270 / 3f) / 500;
        this.stepCount = step;
        angleStep = 270 / (float) step;
    }

    public void setValueAnimated(float value, long duration) {
        // Repeating the current target does nothing, even during an animation.
        if (targetValue == value) {
            return;
        }
        cancelAnimation();
        this.duration = duration;
        targetValue = value;
        // NO_VALUE on either side counts as minValue when computing the delta.
        valueDelta = (value == NO_VALUE ? minValue : value) - (currentValue == NO_VALUE ? minValue : currentValue);
        angleDelta = valueToAngle(value) - valueToAngle(currentValue);
        // A zero delta, such as NO_VALUE while the needle is at minValue, only updates targetValue
        // and leaves the needle in place.
        if (valueDelta != 0) {
            startAnimation();
        }
    }

    public void useNormalColor() {
        // Takes effect at the next redraw, since nothing is invalidated here.
        arcColor = primaryColor;
    }

    public void useWarningColor() {
        arcColor = warningColor;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator so it no longer posts redraws after the view is detached.
        cancelAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));

        // Geometry is cached from the first draw and again whenever the size changes.
        if (paint == null || width != getWidth() || height != getHeight()) {
            width = getWidth();
            height = getHeight();
            centerX = width / 2;
            centerY = height / 2;
            radius = Math.min(centerX, centerY);
            dialRadius = radius * 4 / 5f;
            textSize = radius / 13f;
            paint = new Paint();
        }

        // Order matters: drawArcs switches the paint to STROKE, and drawScale sets FILL again,
        // which the needle and text then rely on.
        drawArcs(canvas);
        drawScale(canvas);
        drawNeedle(canvas);
        drawValueText(canvas);
    }

    public void setData(float val) {
        setValueAnimated(val, 0);
    }

    /**
     * Animator that also carries the value the needle starts from.
     */
    static class PointValueAnimator extends ValueAnimator {
        /**
         * The value the animation started from; onAnimationUpdate adds valueDelta times the
         * animated fraction to it.
         */
        private float value;

        public static PointValueAnimator create(float... values) {
            PointValueAnimator animator = new PointValueAnimator();
            animator.setFloatValues(values);
            return animator;
        }

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }
    }
}
