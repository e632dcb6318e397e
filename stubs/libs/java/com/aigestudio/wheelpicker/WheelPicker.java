// Stand-in for WheelPicker (com.aigestudio.wheelpicker.WheelPicker), not served by the package registry:
// only what the app uses. A View that shows a list of items as a wheel: the selected item sits in the
// middle, a drag turns the wheel and it settles on the nearest item; with cyclic on, the ends join.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    /** Told when the wheel settles on an item. */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = new ArrayList<>();
    private boolean cyclic;
    private int visibleItemCount = 7;
    private int itemTextColor = Color.GRAY;
    private int selectedItemTextColor = Color.BLACK;
    private int selectedItemPosition;
    private int currentItemPosition;
    /** Pixels the wheel is turned from the selected item (positive: towards later items). */
    private float scrollOffset;
    private float lastTouchY;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    /**
     * The attribute set goes only to View, so this stub reads no wheel attributes from a layout,
     * unlike the library, which reads its own styled attributes such as item text size and
     * colours.
     */
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics()));
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList<>() : data;
        if (selectedItemPosition >= this.data.size()) {
            selectedItemPosition = Math.max(0, this.data.size() - 1);
        }
        currentItemPosition = selectedItemPosition;
        scrollOffset = 0;
        invalidate();
    }

    public List getData() {
        return data;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setSelectedItemPosition(int position) {
        position = Math.max(0, Math.min(position, data.size() - 1));
        selectedItemPosition = Math.max(0, position);
        currentItemPosition = selectedItemPosition;
        scrollOffset = 0;
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    /** The item now in the middle of the wheel. */
    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setVisibleItemCount(int count) {
        this.visibleItemCount = Math.max(1, count);
        invalidate();
    }

    public void setItemTextColor(int color) {
        this.itemTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        this.selectedItemTextColor = color;
        invalidate();
    }

    public void setItemTextSize(int size) {
        paint.setTextSize(size);
        invalidate();
    }

    private float itemHeight() {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        return height > 0 ? (float) height / visibleItemCount : paint.getTextSize() * 2;
    }

    /** Item index for a step count from the selected item, or -1 when off the list (not cyclic). */
    private int indexAt(int steps) {
        int size = data.size();
        if (size == 0) {
            return -1;
        }
        int index = selectedItemPosition + steps;
        if (cyclic) {
            return ((index % size) + size) % size;
        }
        return index >= 0 && index < size ? index : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedHeight = (int) (paint.getTextSize() * 2 * visibleItemCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        int shift = Math.round(scrollOffset / itemHeight);
        float rest = scrollOffset - shift * itemHeight;
        int half = visibleItemCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = indexAt(shift + i);
            if (index < 0) {
                continue;
            }
            float y = centerY + i * itemHeight - rest;
            paint.setColor(i == 0 ? selectedItemTextColor : itemTextColor);
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(data.get(index)), centerX, baseline, paint);
        }
        // This stub always draws both divider lines, while the library draws its indicator only
        // when it has been turned on.
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2, getWidth() - getPaddingRight(),
                centerY - itemHeight / 2, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2, getWidth() - getPaddingRight(),
                centerY + itemHeight / 2, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += lastTouchY - event.getY();
                lastTouchY = event.getY();
                clampOffset();
                updateCurrentItem();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void clampOffset() {
        if (cyclic) {
            return;
        }
        float itemHeight = itemHeight();
        float min = -selectedItemPosition * itemHeight;
        float max = (data.size() - 1 - selectedItemPosition) * itemHeight;
        scrollOffset = Math.max(min, Math.min(max, scrollOffset));
    }

    private void updateCurrentItem() {
        int index = indexAt(Math.round(scrollOffset / itemHeight()));
        if (index >= 0) {
            currentItemPosition = index;
        }
    }

    /** Snaps to the nearest item and reports it. */
    private void settle() {
        updateCurrentItem();
        selectedItemPosition = currentItemPosition;
        scrollOffset = 0;
        invalidate();
        if (onItemSelectedListener != null && !data.isEmpty()) {
            onItemSelectedListener.onItemSelected(this, data.get(selectedItemPosition), selectedItemPosition);
        }
    }
}
