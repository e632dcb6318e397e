/*
 * Narrows MultiItemTypeAdapter to a single layout: the constructor registers one delegate that
 * accepts every item and forwards binding to the subclass's convert.
 */
package com.dorredor.boosterus.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;

import com.dorredor.boosterus.adapter.recyclerview.base.ItemViewDelegate;
import com.dorredor.boosterus.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected Context layoutContext;
    protected int layoutResId;
    /**
     * Holds the same list as the base class's data; setItems assigns both so they stay one list.
     */
    protected List<T> itemList;
    protected LayoutInflater layoutInflater;

    public CommonAdapter(Context context, List<T> items, final int layoutResId) {
        super(context, items);
        this.layoutContext = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.layoutResId = layoutResId;
        this.itemList = items;
        // isForViewType returns true for every item, so each item is shown with layoutResId.
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutResId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    /**
     * Subclasses fill the holder's views for item t; position is the holder's adapter position
     * passed down by MultiItemTypeAdapter.convertItem.
     */
    protected abstract void convert(ViewHolder holder, T t, int position);

    /**
     * Replaces the shown items: getItemCount and onBindViewHolder read the base class's data, so
     * it takes the new list too, and the list is redrawn.
     */
    public void setItems(List<T> items) {
        this.itemList = items;
        this.data = items;
        notifyDataSetChanged();
    }
}
