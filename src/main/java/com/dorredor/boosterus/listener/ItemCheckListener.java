/*
 * Adapts CompoundButton's checked-change callback to a handler that also receives a list position.
 * The handler and position fixed at construction are passed on with every onCheckedChanged call.
 */
package com.dorredor.boosterus.listener;

import android.widget.CompoundButton;

/**
 * checkBox 点击事件，传递位置
 */
public final class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {

    public interface CheckedChangeHandler {
        void onChecked(int position, CompoundButton buttonView, boolean isChecked);
    }

    final CheckedChangeHandler handler;
    final int position;

    public ItemCheckListener(CheckedChangeHandler itemClickHandler, int position) {
        this.handler = itemClickHandler;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        handler.onChecked(position, buttonView, isChecked);
    }

}
