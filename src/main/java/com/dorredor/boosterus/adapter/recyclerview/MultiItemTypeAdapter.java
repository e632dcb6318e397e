/*
 * Provides a RecyclerView adapter whose item layouts and binding come from ItemViewDelegate
 * objects kept in an ItemViewDelegateManager. getItemViewType asks the manager which view type
 * fits an item. onCreateViewHolder inflates that type's delegate layout, runs the
 * onViewHolderCreated hook and attaches click listeners. onBindViewHolder hands the item at the
 * position to the manager to convert. data is the one list read by getItemCount, getItemViewType
 * and binding, so subclasses that swap lists must update it.
 */
package com.dorredor.boosterus.adapter.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.adapter.recyclerview.base.ItemViewDelegate;
import com.dorredor.boosterus.adapter.recyclerview.base.ItemViewDelegateManager;
import com.dorredor.boosterus.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context context;
    protected List<T> data;
    protected ItemViewDelegateManager delegateManager;
    /**
     * Read at click time, so the listener can be set or changed after holders exist.
     */
    protected OnItemClickListener itemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
        this.delegateManager = new ItemViewDelegateManager<>();
    }

    /**
     * Both overloads return this so delegate registrations can be chained.
     */
    public MultiItemTypeAdapter addItemViewDelegate(int viewType, ItemViewDelegate<T> itemViewDelegate) {
        delegateManager.addDelegate(viewType, itemViewDelegate);
        return this;
    }

    public MultiItemTypeAdapter addItemViewDelegate(ItemViewDelegate<T> itemViewDelegate) {
        delegateManager.addDelegate(itemViewDelegate);
        return this;
    }

    public void convertItem(ViewHolder viewHolder, T item) {
        // Passes the holder's adapter position rather than the position onBindViewHolder received.
        delegateManager.convert(viewHolder, item, viewHolder.getAdapterPosition());
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convertItem(holder, data.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewDelegate itemViewDelegate = delegateManager.getItemViewDelegate(viewType);
        int layoutId = itemViewDelegate.getItemViewLayoutId();
        ViewHolder holder = ViewHolder.createViewHolder(context, parent, layoutId);

        // The hook runs after inflation and before listeners are bound; the base version does
        // nothing.
        onViewHolderCreated(holder, holder.getConvertView());
        bindItemListeners(parent, holder, viewType);
        return holder;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With no delegates the RecyclerView default view type is returned.
        if (!hasDelegates()) return super.getItemViewType(position);
        int result = delegateManager.getItemViewType(data.get(position), position);
        return result;
    }

    public void onViewHolderCreated(ViewHolder holder, View itemView) {

    }

    /**
     * Subclasses can return false for view types that should get no click or long-click listener.
     */
    protected boolean isClickEnabled(int viewType) {
        return true;
    }

    protected void bindItemListeners(ViewGroup parent, final ViewHolder holder, int viewType) {
        if (!isClickEnabled(viewType)) {
            return;
        }
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read when clicked, not captured at creation, so it follows
                    // later inserts and removals; it can be RecyclerView.NO_POSITION while an
                    // update is pending.
                    int position = holder.getAdapterPosition();
                    itemClickListener.onItemClick(v, holder, position);
                }
            }
        });
        holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemClickListener != null) {
                    int position = holder.getAdapterPosition();
                    return itemClickListener.onItemLongClick(v, holder, position);
                }
                // Returning false leaves the long press unconsumed when no listener is set.
                return false;
            }
        });
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    protected boolean hasDelegates() {
        return delegateManager.getItemViewDelegateCount() > 0;
    }

}
