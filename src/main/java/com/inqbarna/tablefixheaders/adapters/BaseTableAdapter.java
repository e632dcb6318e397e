package com.inqbarna.tablefixheaders.adapters;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Basic implementation of {@link TableAdapter} that keeps track of the registered data set observers.
 */
public abstract class BaseTableAdapter implements TableAdapter {
    /**
     * Registering the same observer twice, or unregistering one that was never registered, makes
     * DataSetObservable throw IllegalStateException.
     */
    private final DataSetObservable dataSetObservable = new DataSetObservable();

    /**
     * Notifies the attached observers that the underlying data has been changed and any
     * View reflecting the data set should refresh itself.
     */
    public void notifyDataSetChanged() {
        dataSetObservable.notifyChanged();
    }

    /**
     * Notifies the attached observers that the underlying data is no longer valid or available.
     */
    public void notifyDataSetInvalidated() {
        dataSetObservable.notifyInvalidated();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }
}
