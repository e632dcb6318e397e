/*
 * Adapts View clicks to a handler that also receives a list position; the handler and position
 * fixed at construction are passed on with every onClick.
 */
package com.dorredor.boosterus.listener;

import android.view.View;

/**
 * item整体的点击事件
 */
public final class ItemClickListener implements View.OnClickListener {

    public interface ItemClickHandler {
        void onItemClick(int position, View v);
    }

    final ItemClickHandler handler;
    final int position;

    public ItemClickListener(ItemClickHandler itemClickHandler, int position) {
        this.handler = itemClickHandler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        handler.onItemClick(position, v);
    }

}
