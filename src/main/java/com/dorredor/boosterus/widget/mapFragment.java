/*
 * A RelativeLayout subclass with no behavior of its own; each constructor passes its arguments to
 * the matching RelativeLayout constructor, so the view can be created in code or inflated from
 * XML.
 */
package com.dorredor.boosterus.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class mapFragment extends RelativeLayout {

    public mapFragment(Context context) {
        super(context);
    }

    public mapFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public mapFragment(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    private void init() {
    }

}
