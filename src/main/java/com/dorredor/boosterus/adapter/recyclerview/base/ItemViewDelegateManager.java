/*
 * Maps integer view types to ItemViewDelegate objects so a multi-type RecyclerView adapter can ask
 * which delegate owns an item, which layout to inflate for a view type, and which delegate binds a
 * holder. Delegates are registered first through either addDelegate overload. getItemViewType and
 * convert then apply the same isForViewType test to pick a delegate for each item.
 */
package com.dorredor.boosterus.adapter.recyclerview.base;

import androidx.collection.SparseArrayCompat;

/**
 * Keeps the delegates of a MultiItemTypeAdapter by view type and picks the one for an item.
 */
public class ItemViewDelegateManager<T> {

    private final SparseArrayCompat<ItemViewDelegate<T>> delegates = new SparseArrayCompat<>();

    public int getItemViewDelegateCount() {
        return delegates.size();
    }

    /** Registers the delegate under the next free view type. */
    public ItemViewDelegateManager<T> addDelegate(ItemViewDelegate<T> delegate) {
        // The search starts at the current count and steps up past taken keys. For example, with
        // types 0 and 5 registered the size is 2 and key 2 is free, so the new delegate gets 2. A
        // null delegate is skipped and nothing is stored, but the manager is still returned.
        int viewType = delegates.size();
        if (delegate != null) {
            while (delegates.get(viewType) != null) {
                viewType++;
            }
            delegates.put(viewType, delegate);
        }
        return this;
    }

    public ItemViewDelegateManager<T> addDelegate(int viewType, ItemViewDelegate<T> delegate) {
        // An existing key throws instead of being replaced, so one view type never maps to two
        // delegates.
        if (delegates.get(viewType) != null) {
            throw new IllegalArgumentException("An ItemViewDelegate is already registered for the viewType = "
                    + viewType + ". Already registered ItemViewDelegate is " + delegates.get(viewType));
        }
        delegates.put(viewType, delegate);
        return this;
    }

    public int getItemViewType(T item, int position) {
        // SparseArrayCompat keeps keys in ascending order, so walking the indices from the top
        // tries the largest view type first. When several delegates accept an item, the one with
        // the highest key wins.
        for (int i = delegates.size() - 1; i >= 0; i--) {
            if (delegates.valueAt(i).isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    public void convert(ViewHolder holder, T item, int position) {
        // This must use the same order and test as getItemViewType, so the delegate that binds is
        // the one whose layout was inflated for this holder.
        for (int i = delegates.size() - 1; i >= 0; i--) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                delegate.convert(holder, item, position);
                return;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegateManager added that matches position=" + position + " in data source");
    }

    public ItemViewDelegate<T> getItemViewDelegate(int viewType) {
        return delegates.get(viewType);
    }

    /**
     * getItemViewDelegate returns null for an unregistered key, so an unknown viewType ends in a
     * NullPointerException here.
     */
    public int getItemViewLayoutId(int viewType) {
        return getItemViewDelegate(viewType).getItemViewLayoutId();
    }
}
