/*
 * Plots speed samples as a line over a faint fill, above a horizontal axis through the middle.
 * addSample appends a sample and raises the running maximum, which scales every point so the
 * largest reaches the top edge. reset clears the list back to a single zero. onDraw places samples
 * right-aligned at a fixed spacing while they fit in twice sampleCount slots, and stretches them
 * across the full width once there are more.
 */
package com.dorredor.boosterus.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the speed samples over time as a line with a filled area below it.
 */
public class SpeedTestTimeView extends View {
    private int width;
    private int height;
    private int centerX;
    private int centerY;
    private Paint paint;
    /**
     * Doubled in onDraw to give the number of fixed-spacing slots shown before the plot starts
     * compressing.
     */
    private int sampleCount = 30;
    private int lineColor = 0xff000000;
    private int strokeColor = 0xff000000;
    /**
     * reset seeds a 0, so the first point sits on the bottom edge and the fill's closing line runs
     * along the bottom.
     */
    private List<Float> samples = new ArrayList<>();
    private float maxValue = 0;
    private float xStep;

    public SpeedTestTimeView(Context context) {
        super(context);
        reset();
    }

    public SpeedTestTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        reset();
    }

    public SpeedTestTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        reset();
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpeedTestTimeView);
        lineColor = a.getColor(R.styleable.SpeedTestTimeView_stvLineColor, lineColor);
        strokeColor = a.getColor(R.styleable.SpeedTestTimeView_stvStrokeColor, strokeColor);
        // Absent values keep the field defaults.
        sampleCount = a.getInt(R.styleable.SpeedTestTimeView_stvTimeSamples, sampleCount);
        a.recycle();
    }

    public void addSample(float value) {
        samples.add(value);
        maxValue = Math.max(maxValue, value);
        // postInvalidate may be called from a thread other than the UI thread.
        postInvalidate();
    }

    /**
     * Requests no redraw; the cleared plot appears at the next draw.
     */
    public void reset() {
        samples.clear();
        samples.add(0f);
        maxValue = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));

        int sc = sampleCount * 2;

        // The size is cached at the first draw and again whenever it changes.
        if (paint == null || width != getWidth() || height != getHeight()) {
            width = getWidth();
            height = getHeight();
            centerX = width / 2;
            centerY = height / 2;
            paint = new Paint();
            // Spacing between slots: with a width of 590 and the default 30 samples, sc is 60 and
            // the step is 590 / 59 = 10.
            xStep = width / (float) (sc - 1);
        }

        paint.setStrokeWidth(4);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(lineColor);
        canvas.drawLine(0, centerY, width, centerY, paint);

        Path path = new Path();
        Path fillPath = new Path();

        // Scales values so maxValue reaches the top: with a height of 200 and maxValue 50, the
        // value 25 is drawn at 200 - 25 * 4 = 100. With no positive maximum, every point lies on
        // the bottom edge.
        float yStep = maxValue > 0 ? height / maxValue : 0;
            if (samples.size() > sc) {
                // Once the samples outnumber the slots, the spacing shrinks so the first sample is
                // at x 0 and the last at the right edge.
                float l = width / (float) (samples.size() - 1);
                for (int i = 0; i < samples.size(); i++) {
                    if (i == 0) {
                        path.moveTo(0, height - samples.get(i) * yStep);
                        fillPath.moveTo(0, height - samples.get(i) * yStep);
                    } else {
                        path.lineTo(l * i, height - samples.get(i) * yStep);
                        fillPath.lineTo(l * i, height - samples.get(i) * yStep);
                        if (i == samples.size() - 1) {
                            // Drops to the bottom under the last point; close then joins back to
                            // the first point.
                            fillPath.lineTo(l * i, height);
                            fillPath.close();
                        }
                    }
                }
            } else {
                for (int i = 0; i < samples.size(); i++) {
                    if (i == 0) {
                        // Counts back from the right edge: the newest sample is at x = width and
                        // each older one is xStep further left.
                        path.moveTo(width - (samples.size() - 1 - i) * xStep, height - samples.get(i) * yStep);
                        fillPath.moveTo(width - (samples.size() - 1 - i) * xStep, height - samples.get(i) * yStep);
                    } else {
                        path.lineTo(width - (samples.size() - 1 - i) * xStep, height - samples.get(i) * yStep);
                        fillPath.lineTo(width - (samples.size() - 1 - i) * xStep, height - samples.get(i) * yStep);
                        if (i == samples.size() - 1) {
                            fillPath.lineTo(width, height);
                            fillPath.close();
                        }
                    }
                }
            }
        
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // Keeps the stroke color's RGB and replaces its alpha with 0x0c for a faint fill.
        paint.setColor((strokeColor & 0x00ffffff) + (0x0c << 24));
        canvas.drawPath(fillPath, paint);
    }
}
