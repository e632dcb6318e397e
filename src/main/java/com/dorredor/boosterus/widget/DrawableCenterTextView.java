/*
 * Centres a left drawable and its text as one block by shifting the whole canvas right before the
 * normal drawing.
 */
package com.dorredor.boosterus.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that draws its left drawable and its text together in the horizontal centre.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            float textWidth = getPaint().measureText(getText().toString());
            // For a 300 px wide view with no padding, text of 100 px, a 24 px drawable and 8 px
            // drawable padding, the body is 132 px, free is 168 px and the shift is 84 px.
            float bodyWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            float free = getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth;
            // When the body does not fit, nothing is shifted.
            if (free > 0) {
                canvas.translate(free / 2f, 0);
            }
        }
        super.onDraw(canvas);
    }
}
