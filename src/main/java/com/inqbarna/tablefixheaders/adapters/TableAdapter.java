package com.inqbarna.tablefixheaders.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter supplying cell views for a table, similar to {@link android.widget.Adapter}.
 */
public interface TableAdapter {
    /**
     * The constant a and the method a() share a name; Java keeps fields and methods apart, so
     * TableAdapter.a reads -1 and a() calls the implementation.
     */
    int a = -1;

    int a();

    /**
     * Get a {@link View} for the given cell, reusing the provided convert view if possible.
     */
    View b(int row, int column, View convertView, ViewGroup parent);

    int c(int row, int column);

    int d(int position);

    int e(int position);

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
