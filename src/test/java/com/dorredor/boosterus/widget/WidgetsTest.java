/*
 * Exercises custom widgets under Robolectric: IpEditText's input limits, CodeEditText's completion
 * callback at its length filter's maximum, PinyinComparator's order, Flowlayout's line wrapping
 * and TopologyView's reaction to a two-finger tap. Each test builds its widget on the application
 * context and drives it the way the framework would, through text changes, measure and layout, or
 * raw MotionEvents. It then asserts on what the widget shows or on what its listener collected.
 */
package com.dorredor.boosterus.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dorredor.boosterus.bean.Topology;
import com.dorredor.boosterus.widget.codeeditText.CodeEditText;
import com.dorredor.boosterus.widget.sidebar.PinyinComparator;
import com.dorredor.boosterus.widget.sidebar.SortModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetsTest {

    /**
     * Every widget here is built on the application context, so no activity is needed.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void ipPartAcceptsOnlyNumbersUpTo255() {
        IpEditText ip = new IpEditText(context);
        ip.setText("25");
        // Appending 5 gives 255, the top of the accepted range, so the text is kept.
        ip.append("5");
        assertEquals("255", ip.getText().toString());
        ip.setText("25");
        // 256 is above 255, so the append is dropped and 25 remains.
        ip.append("6");
        assertEquals("25", ip.getText().toString());
        // A non-digit leaves the field empty, not trimmed back to its digits.
        ip.setText("1a");
        assertEquals("", ip.getText().toString());
    }

    @Test
    public void codeInputReportsCompletionAtItsMaxLength() {
        CodeEditText code = new CodeEditText(context);
        // A length filter of 3 sets the length at which completion should fire.
        code.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        List<String> completed = new ArrayList<>();
        code.setOnTextChangedListener(new CodeEditText.OnTextChangedListener() {
            @Override
            public void onCodeChanged(CharSequence text) {
            }

            @Override
            public void onInputCompleted(CharSequence c) {
                completed.add(c.toString());
            }
        });
        // The assertion below allows exactly one completion: setting 12 must not report it, and
        // the append that reaches three characters must.
        code.setText("12");
        code.append("3");
        assertEquals(Collections.singletonList("123"), completed);
    }

    @Test
    public void lettersSortAlphabeticallyWithHashLast() {
        List<SortModel> list = new ArrayList<>();
        for (String c : Arrays.asList("#", "M", "B")) {
            SortModel m = new SortModel();
            m.setPinyinCategory(c);
            list.add(m);
        }
        // The input order is #, M, B; after sorting, the letters come first in alphabetical order
        // and # comes last.
        Collections.sort(list, new PinyinComparator());
        assertEquals("B", list.get(0).getPinyinCategory());
        assertEquals("M", list.get(1).getPinyinCategory());
        assertEquals("#", list.get(2).getPinyinCategory());
    }

    @Test
    public void flowLayoutWrapsChildrenThatDoNotFit() {
        Flowlayout flow = new Flowlayout(context);
        for (int i = 0; i < 3; i++) {
            TextView tv = new TextView(context);
            tv.setWidth(40);
            tv.setHeight(20);
            flow.addView(tv);
        }
        // The width is exactly 100 and the height is unspecified, so the layout picks its own
        // height from the rows it needs.
        flow.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Child positions exist only after layout, so it runs at the measured height before they
        // are read.
        flow.layout(0, 0, 100, flow.getMeasuredHeight());
        // Two 40px children fit in 100px; the third starts a second line.
        assertEquals(0, flow.getChildAt(2).getLeft());
        // 40 + 40 = 80 fits in 100, but a third child would need 120, so its top must be at or
        // below the first child's bottom.
        assertTrue(flow.getChildAt(2).getTop() >= flow.getChildAt(0).getBottom());
        // The second child starts at x = 40, right after the 40px first child, with no horizontal
        // spacing.
        assertEquals(40, flow.getChildAt(1).getLeft());
    }

    @Test
    public void topologyTwoFingerTapReportsOneClick() {
        Topology unit = new Topology();
        unit.setType("MEU");
        unit.setState("NORMAL");
        TopologyView view = new TopologyView(context);
        view.setTopology(unit);
        // The view is laid out and drawn once before the taps, as it would be on screen.
        view.layout(0, 0, 720, 1000);
        view.draw(new Canvas(Bitmap.createBitmap(720, 1000, Bitmap.Config.ARGB_8888)));
        List<Topology> clicked = new ArrayList<>();
        // Only the tapped Topology is collected; the port and online arguments are ignored.
        view.setOnClickDeviceListener((t, port, online) -> clicked.add(t));

        // Two fingers on the unit in the middle of the view, lifted without moving.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // Pointer ids 0 and 1 share the same coordinates, so neither finger counts as moving.
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = at[1].x = 360;
        at[0].y = at[1].y = 500;
        // This puts pointer index 1 into the action bits, so the POINTER_DOWN and POINTER_UP
        // events below refer to the second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        // The sequence is first finger down, second down, second up, first up, all at the view's
        // centre, 360 by 500.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN | second, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_UP | second, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        // Exactly one click, carrying the unit, is expected; two fingers must not report two
        // clicks.
        assertEquals(Collections.singletonList(unit), clicked);
    }
}
