/*
 * Enables a button only while every listed text view holds non-empty text, using one TextWatcher
 * shared by all of them. The button's state is first set when any field changes, not at binding
 * time.
 */
package com.dorredor.boosterus.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

public class TextFieldButtonBinder {

    public static void bindEnableState(final List<TextView> textViews, final Button button) {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // All views are rechecked on each change, so an edit in any field can enable or
                // disable the button; an empty list leaves it enabled.
                boolean enable = true;
                for (TextView editText : textViews) {
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        enable = false;
                        break;
                    }
                }
                button.setEnabled(enable);
            }
        };

        for (TextView editText : textViews) {
            editText.addTextChangedListener(textWatcher);
        }
    }


}
