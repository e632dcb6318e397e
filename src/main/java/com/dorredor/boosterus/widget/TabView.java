/*
 * Draws a notification badge over a radio-button tab. A positive count shows a filled circle with
 * the number, capped at "99+". A count of zero with the hint flag set shows a smaller dot, and
 * zero without the flag draws nothing extra. Both values can be bound from data binding layouts.
 * Each setter requests a redraw with postInvalidate, which may be called from any thread.
 */
package com.dorredor.boosterus.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.BindingAdapter;

import com.dorredor.boosterus.R;

public class TabView extends AppCompatRadioButton {

    private int count = 0;

    /**
     * Default until the first badge draw replaces it with a width-based value.
     */
    float pointRadius = 20;
    /**
     * Zero means the badge geometry is not yet computed. onDraw fills this field and the next two
     * once.
     */
    float viewWidth = 0;
    float circleX = 0;
    float circleY =0;
    private boolean showHint = false;

    public TabView(Context context) {
        super(context);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @BindingAdapter("hintPointCount")
    public static void bindHintPointCount(TabView view, int count) {
        view.setCount(count);
    }

    @BindingAdapter("isShowHintPoint")
    public static void bindShowHintPoint(TabView view, Boolean showPoint) {
        view.setShowHintPoint(showPoint);
    }

    public void setShowHintPoint(boolean showHintPoint) {
        this.showHint = showHintPoint;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (count == 0 && !showHint) {
            return;
        }

        canvas.setDrawFilter( new PaintFlagsDrawFilter(0,Paint.ANTI_ALIAS_FLAG| Paint.FILTER_BITMAP_FLAG));
        // Geometry is computed once, from the width at the first draw that shows a badge. Example:
        // width 120 gives radius 10, centre x 90 and centre y 15. If the width is still 0, the
        // computation is retried on the next draw.
        if (viewWidth == 0) {
            viewWidth = getWidth();
            pointRadius = viewWidth/12;
            circleX = viewWidth - pointRadius * 3;
            circleY = pointRadius * 3/2;
        }

        if (count > 0) {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(getResources().getColor(R.color.orange_red));

            canvas.drawCircle(circleX, circleY, pointRadius, paint);
            paint.setColor(Color.WHITE);
            paint.setFakeBoldText(true);
            // The text size equals the radius. Counts over 99 become "99+", so at most three
            // characters are drawn.
            paint.setTextSize(pointRadius);

            String drawStr = (count > 99) ? "99+" : "" + count;

            // get text bounds
            Rect bounds = new Rect();
            paint.getTextBounds(drawStr, 0, drawStr.length(), bounds);
            float textHeight = bounds.height();
            float textWidth = paint.measureText(drawStr);

            // Centres the text horizontally using its measured advance. Vertically, the baseline
            // goes half the glyph bounds' height below the circle centre.
            canvas.drawText(drawStr, circleX - textWidth / 2, circleY+textHeight/2, paint);

        } else if (count == 0) {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(getResources().getColor(R.color.orange_red));
            // The dot has half the badge radius and sits one radius left of the badge centre.
            canvas.drawCircle(circleX - pointRadius, circleY, pointRadius/2, paint);
        }
    }

    public void setCount(int count) {
        this.count = count;
        postInvalidate();
    }
}
