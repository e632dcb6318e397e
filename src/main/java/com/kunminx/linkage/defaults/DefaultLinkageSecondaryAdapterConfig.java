/*
 * Supplies the default layouts, view ids, grid span count and bind steps for the headers, items
 * and footers of the secondary list. Each bind method first writes its own text into the holder
 * (the group header, the item's title and content, or a fixed end string). It then hands the same
 * holder and item to an optional listener, so a caller can add to or replace what was set. The
 * only state is a context and three listeners, all set from outside.
 */
package com.kunminx.linkage.defaults;

import android.content.Context;
import android.widget.TextView;

import com.kunminx.linkage.ILinkageSecondaryAdapterConfig;
import com.kunminx.linkage.R;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.bean.DefaultGroupedItem;

/**
 * Typed on DefaultGroupedItem.ItemInfo, so item.info in the bind methods offers getTitle and
 * getContent.
 */
public class DefaultLinkageSecondaryAdapterConfig implements ILinkageSecondaryAdapterConfig<DefaultGroupedItem.ItemInfo> {

    /**
     * Returned by getSpanCountOfGridMode as the grid's span count.
     */
    private static final int SPAN_COUNT = 3;
    private Context context;
    /**
     * Each listener stays null until setItemBindListeners runs. The bind methods test for null, so
     * with no listeners only the default text is set.
     */
    private OnSecondaryItemBindListener itemBindListener;
    private OnSecondaryHeaderBindListener headerBindListener;
    private OnSecondaryFooterBindListener footerBindListener;

    /**
     * This must be set before onBindFooterViewHolder is called, because the footer text is loaded
     * through this context.
     */
    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Sets the header TextView to item.header before the listener runs, so a listener that writes
     * the same view overrides it.
     */
    @Override
    public void onBindHeaderViewHolder(LinkageSecondaryHeaderViewHolder holder,
                                       BaseGroupedItem<DefaultGroupedItem.ItemInfo> item) {
        ((TextView) holder.getView(R.id.secondary_header)).setText(item.header);

        if (headerBindListener != null) {
            headerBindListener.onBindHeaderViewHolder(holder, item);
        }
    }

    /**
     * Returns the same id that onBindHeaderViewHolder writes to.
     */
    @Override
    public int getHeaderTextViewId() {
        return R.id.secondary_header;
    }

    @Override
    public int getHeaderLayoutId() {
        // The header bind casts secondary_header to TextView, so this layout needs a TextView with
        // that id.
        return R.layout.default_adapter_linkage_secondary_header;
    }

    @Override
    public int getLinearLayoutId() {
        // onBindViewHolder casts iv_goods_name and iv_goods_detail to TextView, so any item layout
        // it binds needs TextViews with those ids.
        return R.layout.default_adapter_linkage_secondary_linear;
    }

    /**
     * Writes the title and content from item.info, then calls the item listener, so item.info must
     * not be null.
     */
    @Override
    public void onBindViewHolder(LinkageSecondaryViewHolder holder,
                                 BaseGroupedItem<DefaultGroupedItem.ItemInfo> item) {
        ((TextView) holder.getView(R.id.iv_goods_name)).setText(item.info.getTitle());
        ((TextView) holder.getView(R.id.iv_goods_detail)).setText(item.info.getContent());

        if (itemBindListener != null) {
            itemBindListener.onBindViewHolder(holder, item);
        }
    }

    /**
     * The footer always shows the same string resource, whatever the item is; this needs the
     * context from setContext to be set first.
     */
    @Override
    public void onBindFooterViewHolder(LinkageSecondaryFooterViewHolder holder,
                                       BaseGroupedItem<DefaultGroupedItem.ItemInfo> item) {
        ((TextView) holder
                .getView(R.id.tv_secondary_footer))
                .setText(context.getString(R.string.the_end));

        // Runs after the fixed text is set, so a listener can replace the end text for a
        // particular group.
        if (footerBindListener != null) {
            footerBindListener.onBindFooterViewHolder(holder, item);
        }
    }

    @Override
    public int getSpanCountOfGridMode() {
        return SPAN_COUNT;
    }

    @Override
    public int getGridLayoutId() {
        return R.layout.default_adapter_linkage_secondary_grid;
    }

    @Override
    public int getFooterLayoutId() {
        // onBindFooterViewHolder casts tv_secondary_footer to TextView, so this layout needs one
        // with that id.
        return R.layout.default_adapter_linkage_secondary_footer;
    }

    /**
     * Replaces all three listeners in one call. Pass null to turn off any step, and pass the
     * current listeners again to keep them, since there is no setter for a single listener.
     */
    public void setItemBindListeners(OnSecondaryItemBindListener itemListener,
                                     OnSecondaryHeaderBindListener headerListener,
                                     OnSecondaryFooterBindListener footerListener) {
        this.itemBindListener = itemListener;
        this.headerBindListener = headerListener;
        this.footerBindListener = footerListener;
    }

    /**
     * 二级列表尾布局绑定
     */
    public interface OnSecondaryFooterBindListener {

        /**
         * Called after the default footer text is set, with the same holder and item.
         */
        void onBindFooterViewHolder(LinkageSecondaryFooterViewHolder holder,
                                    BaseGroupedItem<DefaultGroupedItem.ItemInfo> item);
    }

    /**
     * 二级列表头布局绑定
     */
    public interface OnSecondaryHeaderBindListener {

        /**
         * Called after item.header is written to the header view.
         */
        void onBindHeaderViewHolder(LinkageSecondaryHeaderViewHolder holder,
                                    BaseGroupedItem<DefaultGroupedItem.ItemInfo> item);
    }

    /**
     * 二级列表项布局绑定
     */
    public interface OnSecondaryItemBindListener {

        /**
         * Called after the title and content are written.
         */
        void onBindViewHolder(LinkageSecondaryViewHolder holder,
                              BaseGroupedItem<DefaultGroupedItem.ItemInfo> item);
    }

}
