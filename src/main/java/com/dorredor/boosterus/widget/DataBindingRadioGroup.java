/*
 * Links data binding to the checked radio button. The setter adapter checks the child whose value
 * matches, and the listener adapter tells binding when the checked id changes. Binding then reads
 * the new value through getCheckedValue. Values are compared with
 * DataBindingRadioButton.valuesEqual.
 */
package com.dorredor.boosterus.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import android.widget.RadioGroup;

/**
 * RadioGroup whose selection is the value of its checked DataBindingRadioButton, for two-way
 * binding of "checkedValue".
 */
public class DataBindingRadioGroup extends RadioGroup {

    public DataBindingRadioGroup(Context context) {
        super(context);
    }

    public DataBindingRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Value of the checked DataBindingRadioButton, or null when none is checked. */
    @InverseBindingAdapter(attribute = "checkedValue")
    public Integer getCheckedValue() {
        int id = getCheckedRadioButtonId();
        if (id == View.NO_ID) {
            return null;
        }
        View checked = findViewById(id);
        // A checked child that is not a DataBindingRadioButton counts as no value.
        return checked instanceof DataBindingRadioButton ? ((DataBindingRadioButton) checked).getValue() : null;
    }

    /** Checks the child button holding value; null clears the group. */
    @BindingAdapter("checkedValue")
    public void setCheckedValue(@Nullable Integer value) {
        // Returning when the value is already shown stops a loop: check fires the change listener,
        // binding reads the value and may write it back here.
        if (DataBindingRadioButton.valuesEqual(getCheckedValue(), value)) {
            return;
        }
        if (value == null) {
            clearCheck();
            return;
        }
        // Only direct children are searched, and the first button with a matching value wins.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof DataBindingRadioButton
                    && DataBindingRadioButton.valuesEqual(((DataBindingRadioButton) child).getValue(), value)) {
                // check works by id, so a matching button without one is given a generated id
                // first.
                if (child.getId() == View.NO_ID) {
                    child.setId(View.generateViewId());
                }
                check(child.getId());
                return;
            }
        }
        // A value that no button holds clears the group.
        clearCheck();
    }

    @BindingAdapter("checkedValueAttrChanged")
    public static void setCheckedValueListener(DataBindingRadioGroup group, final InverseBindingListener listener) {
        if (listener == null) {
            group.setOnCheckedChangeListener(null);
        } else {
            // This replaces any OnCheckedChangeListener set elsewhere on the group.
            group.setOnCheckedChangeListener((g, checkedId) -> listener.onChange());
        }
    }
}
