/*
 * Restricts an EditText to one IPv4 octet with two filters run in order: a length cap of three
 * characters, then a check on the text the edit would produce.
 */
package com.dorredor.boosterus.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText for one part of an IPv4 address: digits only, at most three, value 0-255.
 */
public class IpEditText extends AppCompatEditText {

    public IpEditText(Context context) {
        this(context, null);
    }

    public IpEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public IpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(3), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rebuild the whole text as it would read after this edit: the kept prefix, the
                // inserted text and the kept suffix.
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length());
                // Clearing the field is allowed.
                if (result.isEmpty()) {
                    return null;
                }
                // Returning an empty string cancels the edit. With "25" typed, adding "6" gives
                // 256 and is dropped, while adding "5" gives 255 and is kept.
                if (!result.matches("\\d+") || Integer.parseInt(result) > 255) {
                    return "";
                }
                return null;
            }
        }});
    }
}
