/*
 * A radio button that holds a nullable Integer, set through the data-binding attribute "value".
 * Binding checks the button when that value equals what its DataBindingRadioGroup parent reports,
 * and tapping a checked button clears the group.
 */
package com.dorredor.boosterus.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.BindingAdapter;

public class DataBindingRadioButton extends AppCompatRadioButton {
    private Integer value;

    public DataBindingRadioButton(Context context) {
        super(context);
    }

    public DataBindingRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DataBindingRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Null-aware equality: two nulls match, a single null does not, and otherwise the int values
     * are compared.
     */
    public static boolean valuesEqual(@Nullable Integer oldValue, @Nullable Integer value) {
        if (oldValue == null && value != null ||
                oldValue != null && value == null) {
            return false;
        } else if (oldValue == null && value == null) {
            return true;
        }
        return oldValue.intValue() == value.intValue();
    }

    /**
     * Stores the value, then syncs the checked state only when the parent is a
     * DataBindingRadioGroup; under any other parent the state is left as it is.
     */
    @BindingAdapter(value = "value")
    public static void bindValue(DataBindingRadioButton btn, @Nullable Integer value) {
        btn.setValue(value);
        ViewParent parent = btn.getParent();
        if (parent instanceof DataBindingRadioGroup){
            boolean checked = valuesEqual(((DataBindingRadioGroup) parent).getCheckedValue(), value);
            btn.setChecked(checked);
        }
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    /**
     * Tapping a checked button clears the whole RadioGroup's selection; tapping an unchecked one
     * just checks it.
     */
    @Override
    public void toggle() {
        if (isChecked()) {
            if (getParent() instanceof RadioGroup) {
                ((RadioGroup) getParent()).clearCheck();
            }
        } else {
            setChecked(true);
        }
    }
}
