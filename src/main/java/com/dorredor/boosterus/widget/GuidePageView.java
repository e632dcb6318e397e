/*
 * Builds a full-screen white cover in code: a large centred title and a blue text button pinned to
 * the bottom centre, whose click handler callers supply through setOnEnterListener.
 */
package com.dorredor.boosterus.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorredor.boosterus.R;

/**
 * First-start guide that covers the screen with a welcome text and an "enter" button; the
 * button is the only way on.
 */
public class GuidePageView extends FrameLayout {

    private final TextView enterButton;

    public GuidePageView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        // Being clickable, the cover consumes taps that land beside its children, so views
        // underneath it get none.
        setClickable(true);

        TextView title = new TextView(context);
        title.setText(R.string.toolbox_guide_title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        enterButton = new TextView(context);
        enterButton.setText(R.string.toolbox_guide_enter);
        enterButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        enterButton.setTextColor(Color.WHITE);
        enterButton.setBackgroundColor(0xFF1E88E5);
        // All spacing derives from 12dp: 36dp side padding and 12dp vertical padding on the
        // button, and a 60dp bottom margin. At density 2, pad is 24px, so the margin is 120px.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        enterButton.setPadding(pad * 3, pad, pad * 3, pad);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        lp.bottomMargin = pad * 5;
        addView(enterButton, lp);
    }

    /**
     * Until this is called, the button has no listener.
     */
    public void setOnEnterListener(View.OnClickListener listener) {
        enterButton.setOnClickListener(listener);
    }
}
