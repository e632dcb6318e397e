/*
 * Adds a TextWatcher that, after every edit, passes the current text to a single listener. It also
 * signals completion whenever the length equals getCodeLength, which reads the field's
 * LengthFilter (set by maxLength) or falls back to 6.
 */
package com.dorredor.boosterus.widget.codeeditText;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText for a fixed-length code. Reports every change and, once the text reaches the
 * field's maxLength (6 without one), the completed code.
 */
public class CodeEditText extends AppCompatEditText {

    public interface OnTextChangedListener {
        void onCodeChanged(CharSequence text);

        void onInputCompleted(CharSequence code);
    }

    private static final int DEFAULT_LENGTH = 6;
    private OnTextChangedListener onTextChangedListener;

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without a listener, edits are not reported, and none are replayed once one is
                // set.
                if (onTextChangedListener == null) {
                    return;
                }
                onTextChangedListener.onCodeChanged(s);
                // This fires on every edit that leaves the text at full length, not only the
                // first; replacing one of six characters, for example, reports completion again.
                if (s.length() == getCodeLength()) {
                    onTextChangedListener.onInputCompleted(s);
                }
            }
        });
    }

    public int getCodeLength() {
        // Takes the first LengthFilter found; after setFilters without one, the length goes back
        // to the default.
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return DEFAULT_LENGTH;
    }

    /**
     * Replaces any earlier listener; null stops the callbacks.
     */
    public void setOnTextChangedListener(OnTextChangedListener onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }
}
