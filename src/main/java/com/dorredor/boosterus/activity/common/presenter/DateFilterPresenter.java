/*
 * Shared base for presenters whose screens filter by a date range: subclasses supply the filter,
 * reset and date-selected handlers, and call showDatePicker to open a date dialog with upper and
 * lower limits. The dialog's set listener runs onDatePicked, which formats the chosen day as
 * yyyy.MM.dd and passes it with the caller's type to onDateSelected. Dates therefore enter and
 * leave this class in the same text format.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;

import java.util.Calendar;

public abstract class DateFilterPresenter<T, E> extends BasePresenter<T, E> {
    /**
     * Holds the most recently opened dialog; each showDatePicker call replaces it.
     */
    private DatePickerDialog datePickerDialog;

    public abstract void onFilterClick(View view);

    public abstract void onDateSelected(String date, int type);

    public abstract void onResetClick(View view);

    /**
     * DatePicker months are zero-based, hence month + 1; picking month index 2 and day 5 gives
     * text ending in ".03.05".
     */
    private void onDatePicked(int type, DatePicker view, int year, int month, int day) {
        String dateString = year + "." + twoDigits(month + 1) + "." + twoDigits(day);
        onDateSelected(dateString, type);
    }

    /**
     * Pads values below 10 with one leading zero, e.g. 7 becomes "07", so the fixed substring
     * offsets used in showDatePicker line up.
     */
    private String twoDigits(int i) {
        if (i < 10) {
            return "0" + i;
        } else {
            return String.valueOf(i);
        }
    }

    // defaultDate (yyyy.MM.dd) is the picker's initial date; for type 1 selectedDate caps the
    // latest date, for type 2 it sets the earliest date (otherwise one year back)
    public void showDatePicker(final int type, final String selectedDate, String defaultDate) {
        Calendar calendar = Calendar.getInstance();
        int year;
        int month;
        int dayOfMonth;

        if (TextUtils.isEmpty(defaultDate)) {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            // The fixed offsets assume exactly yyyy.MM.dd; a shorter string throws
            // StringIndexOutOfBoundsException and non-digit parts throw NumberFormatException.
            year = Integer.valueOf(defaultDate.substring(0, 4));
            month = Integer.valueOf(defaultDate.substring(5, 7)) - 1;
            dayOfMonth = Integer.valueOf(defaultDate.substring(8, 10));
        }

        DatePickerDialog.OnDateSetListener dateSetListener = (datePicker, year1, month1, dayOfMonth1) -> onDatePicked(type, datePicker, year1, month1, dayOfMonth1);

        datePickerDialog = new DatePickerDialog(context, dateSetListener,
                year,
                month,
                dayOfMonth);

        // The dialog is its own click listener, so the relabelled positive button still commits
        // the date and fires dateSetListener.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.confirm), datePickerDialog);
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel), datePickerDialog);

        if (type == 1 && !TextUtils.isEmpty(selectedDate)) {
            // Calendar.set with year, month and day keeps the current time of day, so this limit
            // lands at that time on the chosen day rather than at midnight.
            calendar.set(Integer.valueOf(selectedDate.substring(0, 4)), Integer.valueOf(selectedDate.substring(5, 7)) - 1, Integer.valueOf(selectedDate.substring(8, 10)));
        }
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());

        Calendar calMin = Calendar.getInstance();
        if (type == 2 && !TextUtils.isEmpty(selectedDate)) {
            calMin.set(Integer.valueOf(selectedDate.substring(0, 4)), Integer.valueOf(selectedDate.substring(5, 7)) - 1, Integer.valueOf(selectedDate.substring(8, 10)));
        } else {
            calMin.set(Calendar.YEAR, calMin.get(Calendar.YEAR) - 1);
        }
        datePickerDialog.getDatePicker().setMinDate(calMin.getTimeInMillis());

        datePickerDialog.show();
    }
}
