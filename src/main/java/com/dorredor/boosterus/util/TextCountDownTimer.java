package com.dorredor.boosterus.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts down in a TextView: the unit text followed by the time left as days, hours, minutes and
 * seconds, e.g. "Authorization time left 2d 03:04:05". At zero (or for a time already past) it
 * shows 0d 00:00:00.
 */
public class TextCountDownTimer extends CountDownTimer {

    private final TextView textView;
    private final String unit;

    public TextCountDownTimer(TextView textView, String unit, long millisInFuture, long countDownInterval) {
        super(Math.max(0, millisInFuture), countDownInterval);
        this.textView = textView;
        this.unit = unit == null ? "" : unit;
        show(Math.max(0, millisInFuture));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        show(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        show(0);
    }

    private void show(long millis) {
        textView.setText(format(unit, millis));
    }

    static String format(String unit, long millis) {
        long seconds = millis / 1000;
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        String time = String.format(Locale.US, "%dd %02d:%02d:%02d", days, hours, minutes, seconds % 60);
        return unit.isEmpty() ? time : unit + " " + time;
    }
}
