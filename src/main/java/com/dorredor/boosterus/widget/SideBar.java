/*
 * Vertical index bar showing "#" and A to Z. dispatchTouchEvent maps the touch height to a letter
 * and stores it in choose. It reports each new letter to the listener and shows it in an optional
 * TextView. onDraw stacks the letters in equal rows and highlights the chosen one, and lifting or
 * cancelling the touch clears the choice and hides the TextView.
 */
package com.dorredor.boosterus.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dorredor.boosterus.R;

public class SideBar extends View {
    // 触摸事件
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Kept for the dimension lookup in onDraw.
     */
    private Context context;
    // "#" 和 26 个字母
    public static String[] LETTERS = { "#", "A", "B", "C", "D", "E", "F", "G",
        "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
        "U", "V", "W", "X", "Y", "Z" };
    /**
     * -1 means no letter is chosen, so the first touch always counts as a change.
     */
    private int choose = -1;// 选中  
    private Paint paint = new Paint(); 

    private TextView mTextDialog;  
    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }
 
    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
 
    public SideBar(Context context) {
        super(context);
        this.context = context;
    }
 
    /**
     * 重写这个方法
     */
    @Override 
    public boolean dispatchTouchEvent(MotionEvent event) { 
        final int action = event.getAction(); 
        final float y = event.getY();// 点击y坐标  
        final int oldChoose = choose; 
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener; 
        // Example: with a height of 540, a y of 100 gives 100 / 540 * 27 = 5.0, which is index 5,
        // "E". A y slightly above the top, such as -10, gives -0.5, which truncates to 0 and still
        // picks "#". A y at or below the bottom edge gives 27 or more and is ignored below.
        final int c = (int) (y / getHeight() * LETTERS.length);// 点击y坐标所占总高度的比例*LETTERS数组的长度就等于点击的字母索引.  
        // Every action except ACTION_UP and ACTION_CANCEL selects, including DOWN and MOVE.
        switch (action) { 
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP: 
            setBackgroundDrawable(new ColorDrawable(0x00000000)); 
            choose = -1;
            invalidate(); 
            if (mTextDialog != null) { 
                mTextDialog.setVisibility(View.INVISIBLE); 
            } 
            break; 
 
        default:
            setBackgroundResource(R.color.transparent); 
            // The listener and dialog update only when the row changes, not on every move within
            // one row.
            if (oldChoose != c) { 
                if (c >= 0 && c < LETTERS.length) { 
                    if (listener != null) { 
                        listener.onTouchingLetter(LETTERS[c]); 
                    } 
                    if (mTextDialog != null) { 
                        mTextDialog.setText(LETTERS[c]); 						
                        mTextDialog.setVisibility(View.VISIBLE); 
                    } 
 
                    choose = c; 
                    invalidate(); 
                } 
            } 
 
            break; 
        } 
        // Consumes every event, so the bar keeps receiving the rest of the gesture.
        return true; 
    } 
    
    /**
     * 重写这个方法
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();// 获取对应高度
        int width = getWidth(); // 获取对应宽度
        // Integer division, so any leftover pixels stay blank below the last letter.
        int singleHeight = height / LETTERS.length;// 获取每一个字母的高度
 
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(Color.parseColor("#C93C2F"));
            paint.setAntiAlias(true);
            paint.setTextSize(16);
            // 选中的状态
            if (i == choose) {
                paint.setColor(Color.DKGRAY);
                paint.setFakeBoldText(true);
            }
           
            int fontSize = context.getResources().getDimensionPixelSize(
                    R.dimen.Text_size_28);
            paint.setTextSize(fontSize);
            // The width is measured at the dimension size that is used for drawing.
            float xPos = width / 2 - paint.measureText(LETTERS[i]) / 2;
            // The baseline sits at the bottom of row i, so each letter is drawn inside its own
            // row.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], xPos, yPos, paint);
            // Clears color, bold and size so the highlight does not carry over to the next letter.
            paint.reset();// 重置画笔

        }
 
    }

    /** 
     * 向外公开的方法 
     *  
     * @param onTouchingLetterChangedListener 
     */  
    public void setOnTouchingLetterChangedListener(  
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {  
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;  
    }

    /**
     * This view is shown with the chosen letter while touching and made invisible on release.
     */
    public void setTextView(TextView mTextDialog) {  
        this.mTextDialog = mTextDialog; 
    } 
  
  
    /** 
     * 接口 
     */  
    public interface OnTouchingLetterChangedListener {  
        void onTouchingLetter(String s);  
    } 
}
