/*
 * Draws a dashed line through the middle of a text view, horizontally or vertically, over the text
 * drawn by the superclass. Colour, thickness, dash, gap and direction are read from XML attributes
 * at construction and set on the Paint.
 */
package com.dorredor.boosterus.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorredor.boosterus.R;

public class DashLineView extends AppCompatTextView {

    private Paint paint;

    private Path path;

    private int lineColor = 0xFFC93C2F;
    /**
     * 0 draws a horizontal line, 1 a vertical one; any other attribute value is reset to 0.
     */
    private int orientation = 0;
    private float strokeWidth = 0;
    private float dashLength;
    private float gapLength;
    int centerX = -1;
    int centerY = -1;

    public DashLineView(Context context) {
        super(context);
        readAttributes(null);
    }

    public DashLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public DashLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * When an attribute is missing the defaults are black, thickness 4, dash 5 and gap 3, in
     * pixels; the Paint is built afterwards in either case.
     */
    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().
                    obtainStyledAttributes(attrs, R.styleable.DashLineView);
            // Without attrs, dash, gap and width stay 0.
            lineColor = typedArray.getColor(R.styleable.DashLineView_dashColor, Color.BLACK);
            strokeWidth = typedArray.getDimension(R.styleable.DashLineView_dashThickness, 4f);
            dashLength = typedArray.getDimension(R.styleable.DashLineView_dashLength, 5f);
            gapLength = typedArray.getDimension(R.styleable.DashLineView_dashGap, 3f);
            orientation = typedArray.getInt(R.styleable.DashLineView_dashVertical, 0);
            orientation = orientation > 1 || orientation < 0 ? 0 : orientation;
            typedArray.recycle();
        }
        initPaint();
    }

    private void initPaint() {
        // 初始化画笔和路径
        paint = new Paint();

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(lineColor);

        // The pattern alternates dashLength drawn and gapLength skipped, shifted by a phase of 1;
        // for example, 5 and 3 give 5 px dashes with 3 px gaps.
        PathEffect effects = new DashPathEffect(new float[]{dashLength, gapLength}, 1);
        paint.setPathEffect(effects);

        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // −1 in both means not yet set: the centre is taken from the size at the first draw and
        // kept from then on.
        if (centerX == -1 && centerY == -1) {
            centerX = getWidth() / 2;
            centerY = getHeight() / 2;
        }

        // The line spans the full width or the full height through the centre.
        switch (orientation) {
            case 0:
                //水平
                path.moveTo(0, centerY);
                path.lineTo(getWidth(), centerY);
                break;
            case 1:
                //垂直
                path.moveTo(centerX, 0);
                path.lineTo(centerX, getHeight());
                break;
        }
        canvas.drawPath(path, paint);
    }

}
