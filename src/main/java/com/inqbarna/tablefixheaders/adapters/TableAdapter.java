package com.inqbarna.tablefixheaders.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter supplying cell views for a table, similar to {@link android.widget.Adapter}.
 */
public interface TableAdapter {
    int IGNORE_ITEM_VIEW_TYPE = -1;

    int getRowCount();

    /**
     * Get a {@link View} for the given cell, reusing the provided convert view if possible.
     */
    View getView(int row, int column, View convertView, ViewGroup parent);

    int getItemViewType(int row, int column);

    int getHeight(int position);

    int getWidth(int position);

    int getColumnCount();

    int getViewTypeCount();

    /**
     * Register a table observer
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregisters a table observer
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
