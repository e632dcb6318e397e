/*
 * Cycles one-line messages with ViewFlipper, using one TextView per message and switching every
 * 3000 ms with fade-in and fade-out animations. startWithList rebuilds the views from a copy of
 * the given list. Each view's click reports its index and view to whichever listener is set at
 * click time.
 */
package com.dorredor.boosterus.widget.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewFlipper that shows a list of one-line messages in turn, sliding each one up.
 */
public class MarqueeView extends ViewFlipper {

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    private final List<CharSequence> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    /** Replaces the messages and starts flipping through them. */
    public void startWithList(List<? extends CharSequence> list) {
        // Stop and clear first, so a new list never flips mixed with the old views.
        stopFlipping();
        removeAllViews();
        messages.clear();
        if (list != null) {
            messages.addAll(list);
        }
        for (int i = 0; i < messages.size(); i++) {
            // Each view keeps its own index, so clicks report the position in the list given here.
            final int position = i;
            final TextView tv = new TextView(getContext());
            tv.setText(messages.get(i));
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, tv);
                }
            });
            addView(tv);
        }
        // With one message or none, nothing flips.
        if (messages.size() > 1) {
            startFlipping();
        }
    }

    /** Flips only while there is more than one message to turn to, as startWithList does. */
    @Override
    public void startFlipping() {
        if (getChildCount() > 1) {
            super.startFlipping();
        }
    }

    /**
     * Returns the stored list itself; changing it does not change the views already shown.
     */
    public List<CharSequence> getMessages() {
        return messages;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
