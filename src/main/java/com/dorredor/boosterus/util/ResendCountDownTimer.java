package com.dorredor.boosterus.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a "send code" text: while running the text shows the seconds left and cannot be
 * clicked; at the end the original text comes back and it can be clicked again.
 */
public class ResendCountDownTimer extends CountDownTimer {

    private final TextView textView;
    private final CharSequence originalText;

    public ResendCountDownTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.originalText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setEnabled(false);
        textView.setText((millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
        textView.setText(originalText);
        textView.setClickable(true);
        textView.setEnabled(true);
    }
}
