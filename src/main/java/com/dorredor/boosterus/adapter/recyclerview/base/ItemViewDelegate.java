package com.dorredor.boosterus.adapter.recyclerview.base;

/**
 * One kind of row in a MultiItemTypeAdapter: its layout, which items it takes, and how it binds.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
