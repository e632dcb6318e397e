/*
 * Shows a reusable bottom-sheet wheel picker: the public show methods fill one shared item list,
 * either with numbers from start to end inclusive or with a copy of a given list, and showPicker
 * builds the dialog once, rebinds its buttons to the current listener, selects the item equal to
 * the initial value and shows it with a dimmed background. Confirm passes the selected string to
 * the listener and dismisses; cancel only dismisses.
 */
package com.dorredor.boosterus;

import android.text.TextUtils;
import android.view.View;

import com.aigestudio.wheelpicker.WheelPicker;
import com.brinolin.common.base.BasePresenter;
import com.brinolin.common.base.PermissionActivity;
import com.dorredor.boosterus.widget.BottomPopupWindow;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectPickerActivity<T extends BasePresenter, E> extends PermissionActivity<T, E> {


    private BottomPopupWindow pickerDialog;
    private WheelPicker wheelPicker;
    private List<String> items = new ArrayList<>();

    private void onCancelClicked(View v) {
        pickerDialog.dismiss();
    }

    /**
     * With no items, confirm just dismisses, so the listener is never called for an empty list.
     */
    private void onConfirmClicked(SelectPickerActivity.OnValueSelectedListener listener, View v) {
        if (!items.isEmpty()) {
            listener.onValueSelected(items.get(wheelPicker.getCurrentItemPosition()));
        }
        pickerDialog.dismiss();
    }

    private void showPicker(String init, boolean cycle, SelectPickerActivity.OnValueSelectedListener listener) {
        // The dialog and wheel are created on first use and reused; the click handlers are reset
        // on every call so confirm reaches the latest listener.
        if (pickerDialog == null) {
            pickerDialog = new BottomPopupWindow(this, R.layout.dialog_number_wheel_picker);
            wheelPicker = pickerDialog.getContentView().findViewById(R.id.number_picker);
        }

        pickerDialog.setChildClickListener(R.id.tv_cancel, this::onCancelClicked);
        pickerDialog.setChildClickListener(R.id.tv_confirm, v -> onConfirmClicked(listener, v));

        wheelPicker.setCyclic(cycle);
        wheelPicker.setData(items);
        if (!TextUtils.isEmpty(init)) {
            // Only the first item equal to init is selected.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).equals(init)) {
                    wheelPicker.setSelectedItemPosition(i);
                    break;
                }
            }
        }

        pickerDialog.showWithDim();
    }

    /**
     * Cycling is on by default in both the number and the list forms.
     */
    public void showNumberPicker(int start, int end, String init, SelectPickerActivity.OnValueSelectedListener listener) {
        showCyclicNumberPicker(start, end, init, true, listener);
    }
    public void showCyclicNumberPicker(int start, int end, String init, boolean cycle, SelectPickerActivity.OnValueSelectedListener listener) {
        items.clear();
        int i = start;
        // Inclusive range: start 1 and end 3 give "1", "2", "3"; a start above end leaves the list
        // empty.
        while (i <= end) {
            items.add(String.valueOf(i));
            i++;
        }
        showPicker(init, cycle, listener);
    }

    public void showListPicker(List<String> list, String init, SelectPickerActivity.OnValueSelectedListener listener) {
        showCyclicListPicker(list, init, true, listener);
    }

    public void showCyclicListPicker(List<String> list, String init, boolean cycle, SelectPickerActivity.OnValueSelectedListener listener) {
        items.clear();
        for (String item : list) {
            items.add(item);
        }
        showPicker(init, cycle, listener);
    }

    public interface OnValueSelectedListener {
        void onValueSelected(String item);
    }
}
