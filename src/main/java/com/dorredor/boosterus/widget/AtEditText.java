/*
 * Reports a typed "@" through a TextWatcher attached in the constructor. The watcher checks each
 * text change for a single inserted "@" and calls the listener set through setOnAtInputListener.
 */
package com.dorredor.boosterus.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that tells a listener when the user types an "@", to pick someone to mention.
 */
public class AtEditText extends AppCompatEditText {

    public interface OnAtInputListener {
        void onAtInput();
    }

    private OnAtInputListener onAtInputListener;

    public AtEditText(Context context) {
        this(context, null);
    }

    /**
     * Passing editTextStyle as the default style keeps the usual EditText look when the view is
     * inflated from XML.
     */
    public AtEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AtEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count == 1 means one character was inserted at start, so s.charAt(start) is that
                // character. Pasting "@name" inserts more than one character and does not fire,
                // and with no listener set the input is ignored.
                if (onAtInputListener != null && count == 1 && s.charAt(start) == '@') {
                    onAtInputListener.onAtInput();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnAtInputListener(OnAtInputListener onAtInputListener) {
        this.onAtInputListener = onAtInputListener;
    }
}
