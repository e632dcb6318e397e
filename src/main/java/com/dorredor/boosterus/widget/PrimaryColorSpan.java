/*
 * A clickable text span for subclasses that supply onClick. It keeps ClickableSpan's default link
 * drawing but replaces the text color with the app's colorPrimary, read through the application
 * instance.
 */
package com.dorredor.boosterus.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;

public abstract class PrimaryColorSpan extends ClickableSpan {

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(SysApplication.getInstance().getResources().getColor(R.color.colorPrimary));
    }

}
