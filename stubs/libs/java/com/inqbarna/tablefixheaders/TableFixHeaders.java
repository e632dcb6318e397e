// Stand-in for TableFixHeaders (com.inqbarna.tablefixheaders.TableFixHeaders), not served by the package
// registry: only what the app uses. It lays out a table from the app's table adapter (the in-tree
// com.inqbarna.tablefixheaders.adapters.TableAdapter: getRowCount(), getColumnCount(), getView(row, column,
// convertView, parent) cell view, getHeight(row), getWidth(column); row -1 is the header row, column -1 the
// header column).
// The header row and column stay in place while the body is dragged in both directions.
package com.inqbarna.tablefixheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.inqbarna.tablefixheaders.adapters.TableAdapter;

public class TableFixHeaders extends ViewGroup {

    private TableAdapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            needRebuild = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            needRebuild = true;
            requestLayout();
        }
    };
    private boolean needRebuild = true;
    /** cells[row + 1][column + 1]; index 0 holds the header row / header column. */
    private View[][] cells = new View[0][0];
    private int[] widths = new int[0];
    private int[] heights = new int[0];
    private int scrollX;
    private int scrollY;
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    private final int touchSlop;

    public TableFixHeaders(Context context) {
        this(context, null);
    }

    public TableFixHeaders(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(TableAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        scrollX = 0;
        scrollY = 0;
        needRebuild = true;
        requestLayout();
    }

    public TableAdapter getAdapter() {
        return adapter;
    }

    /**
     * Creates and measures a view for every cell of the adapter at once, unlike the library, which
     * adds only the cells in view and reuses those scrolled out of it.
     */
    private void rebuild() {
        removeAllViews();
        needRebuild = false;
        if (adapter == null) {
            cells = new View[0][0];
            widths = new int[0];
            heights = new int[0];
            return;
        }
        int rows = adapter.getRowCount();
        int columns = adapter.getColumnCount();
        widths = new int[columns + 1];
        heights = new int[rows + 1];
        for (int column = -1; column < columns; column++) {
            widths[column + 1] = adapter.getWidth(column);
        }
        for (int row = -1; row < rows; row++) {
            heights[row + 1] = adapter.getHeight(row);
        }
        cells = new View[rows + 1][columns + 1];
        // body first, then the header row and column, the corner last: later children draw on top
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                addCell(row, column);
            }
        }
        for (int column = 0; column < columns; column++) {
            addCell(-1, column);
        }
        for (int row = 0; row < rows; row++) {
            addCell(row, -1);
        }
        addCell(-1, -1);
    }

    private void addCell(int row, int column) {
        // The convertView is always null here, so an adapter never gets a view to reuse, unlike
        // the library, which passes a recycled view of the same item type.
        View view = adapter.getView(row, column, null, this);
        if (view == null) {
            return;
        }
        cells[row + 1][column + 1] = view;
        addViewInLayout(view, -1, generateDefaultLayoutParams(), true);
        view.measure(MeasureSpec.makeMeasureSpec(widths[column + 1], MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(heights[row + 1], MeasureSpec.EXACTLY));
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    private static int sum(int[] values) {
        int total = 0;
        for (int value : values) {
            total += value;
        }
        return total;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (needRebuild) {
            rebuild();
        }
        int width = resolveSize(sum(widths), widthMeasureSpec);
        int height = resolveSize(sum(heights), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (needRebuild) {
            rebuild();
        }
        clampScroll();
        placeCells();
    }

    private void placeCells() {
        for (int row = 0; row < cells.length; row++) {
            int top = row == 0 ? 0 : offset(heights, row) - scrollY;
            for (int column = 0; column < cells[row].length; column++) {
                View view = cells[row][column];
                if (view == null) {
                    continue;
                }
                int left = column == 0 ? 0 : offset(widths, column) - scrollX;
                view.layout(left, top, left + widths[column], top + heights[row]);
            }
        }
    }

    /** Start of cell index (0 is the header) along one axis, before scrolling. */
    private static int offset(int[] sizes, int index) {
        int total = 0;
        for (int i = 0; i < index; i++) {
            total += sizes[i];
        }
        return total;
    }

    private void clampScroll() {
        int maxX = Math.max(0, sum(widths) - getWidth());
        int maxY = Math.max(0, sum(heights) - getHeight());
        scrollX = Math.max(0, Math.min(scrollX, maxX));
        scrollY = Math.max(0, Math.min(scrollY, maxY));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollX += Math.round(lastX - event.getX());
                scrollY += Math.round(lastY - event.getY());
                lastX = event.getX();
                lastY = event.getY();
                clampScroll();
                placeCells();
                invalidate();
                return true;
            // Lifting the finger just ends the drag: there is no fling here, unlike the library,
            // which keeps the table scrolling with the release velocity.
            default:
                return super.onTouchEvent(event);
        }
    }
}
