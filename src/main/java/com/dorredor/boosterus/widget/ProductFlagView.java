/*
 * Draws a corner flag: a triangle filled with the primary color over the upper-left half of the
 * view, with the text in white along a diagonal inside it. Sizes are cached on the first draw that
 * sees a non-zero size. The text size then steps down from a quarter of the width until the text
 * fits the diagonal with padding to spare. setText stores the text and schedules a redraw.
 */
package com.dorredor.boosterus.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;

public class ProductFlagView extends View{
    private int centerX;
    private int centerY;
    private Paint paint;
    private int viewWidth;
    private int viewHeight;
    private float maxTextWidth;
    private float textPadding;
    private String text;

    public ProductFlagView(Context context) {
        super(context);
    }

    public ProductFlagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductFlagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);

        PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);//设置抗锯齿和位图过滤

        canvas.setDrawFilter(drawFilter);

        // With no text, nothing is drawn, not even the triangle.
        if(TextUtils.isEmpty(text))return;
        if(viewWidth==0||viewHeight==0){
            viewWidth = getWidth();
            viewHeight = getHeight();
            centerX = viewWidth/2;
            centerY = viewHeight/2;
            // Length of the diagonal from (0, 1.5*centerY) to (1.5*centerX, 0), less a tenth of
            // centerX. For a 100x100 view, sqrt(75*75+75*75) is about 106.07, and minus 5 gives
            // about 101.07.
            maxTextWidth = (float)Math.sqrt(centerX*3f/2f*(centerX*3f/2f)+centerY*3f/2f*(centerY*3f/2f))-centerX/10;
            textPadding = centerX/4;
            paint = new Paint();
        }

        Path path = new Path();
        path.moveTo(0,0);
        path.lineTo(0,viewHeight);
        path.lineTo(viewWidth,0);
        path.close();

        paint.setColor(getContext().getResources().getColor(R.color.colorPrimary));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path,paint);


        int textSize = centerX/2;

        Rect rect = new Rect();
        while (true){
            // Text cannot be shrunk any further
            if(textSize<=0)return;
            paint.setTextSize(textSize);
            paint.getTextBounds(text,0,text.length(),rect);
            float textHeight = rect.height();
            float textWidth = rect.width();

            // In the 100x100 case, the text fits once it is narrower than about 89.07 (101.07 less
            // a padding of 12), trying sizes 25, 20, 15 and so on.
            if(maxTextWidth-textWidth>textPadding){
                Path textPath = new Path();
                textPath.moveTo(0,(float)centerY*3f/2f);
                textPath.lineTo((float)centerX*3f/2f,0);
                paint.setColor(Color.WHITE);
                // The horizontal offset centers the text along the diagonal; the vertical offset
                // shifts it by half its height off the path.
                canvas.drawTextOnPath(text,textPath,(maxTextWidth-textWidth)/2,textHeight/2,paint);
                return;
            }
            // When centerX is under 10, the int cast still lowers the size by one each pass, so 4
            // - 0.5 truncates to 3.
            textSize=(int)(textSize-centerX/10f);
        }
    }

    public void setText(String text){
        this.text=text;
        postInvalidate();
    }
}
