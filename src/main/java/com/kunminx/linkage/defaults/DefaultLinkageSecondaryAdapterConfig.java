package com.kunminx.linkage.defaults;

import android.content.Context;
import android.widget.TextView;

import com.kunminx.linkage.R;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.bean.DefaultGroupedItem;
import com.kunminx.linkage.d_2;

public class DefaultLinkageSecondaryAdapterConfig implements d_2<DefaultGroupedItem.ItemInfo> {

    private static final int e = 3;
    private Context a;
    private c_2 b;
    private b_3 c;
    private a_2 d;

    /**
     * This must be set before d is called, because the footer text is loaded through this context.
     */
    @Override
    public void b(Context context) {
        a = context;
    }

    @Override
    public void a(LinkageSecondaryHeaderViewHolder holder,
                  BaseGroupedItem<DefaultGroupedItem.ItemInfo> item) {
        ((TextView) holder.getView(R.id.secondary_header)).setText(item.header);

        // The header listener runs after the default text is set, so it can replace it.
        if (c != null) {
            c.a(holder, item);
        }
    }

    @Override
    public int e() {
        return R.id.secondary_header;
    }

    @Override
    public int f() {
        return R.layout.default_adapter_linkage_secondary_header;
    }

    @Override
    public int g() {
        return R.layout.default_adapter_linkage_secondary_linear;
    }

    /**
     * Each item row needs a non-null info, since its title and content are read without a check.
     */
    @Override
    public void c(LinkageSecondaryViewHolder holder,
                  BaseGroupedItem<DefaultGroupedItem.ItemInfo> item) {
        ((TextView) holder.getView(R.id.iv_goods_name)).setText(item.info.getTitle());
        ((TextView) holder.getView(R.id.iv_goods_detail)).setText(item.info.getContent());

        if (b != null) {
            b.c(holder, item);
        }
    }

    /**
     * The footer always shows the same string resource, whatever the item is; this needs the
     * context from b to be set first.
     */
    @Override
    public void d(LinkageSecondaryFooterViewHolder holder,
                  BaseGroupedItem<DefaultGroupedItem.ItemInfo> item) {
        ((TextView) holder
                .getView(R.id.tv_secondary_footer))
                .setText(a.getString(R.string.the_end));

        if (d != null) {
            d.d(holder, item);
        }
    }

    @Override
    public int h() {
        return e;
    }

    @Override
    public int i() {
        return R.layout.default_adapter_linkage_secondary_grid;
    }

    @Override
    public int j() {
        return R.layout.default_adapter_linkage_secondary_footer;
    }

    /**
     * All three listeners are replaced at once, so passing null for any of them clears it. A null
     * listener's callback is then skipped.
     */
    public void k(c_2 itemListener,
                  b_3 headerListener,
                  a_2 footerListener) {
        this.b = itemListener;
        this.c = headerListener;
        this.d = footerListener;
    }

    /**
     * 二级列表尾布局绑定
     */
    public interface a_2 {

        void d(LinkageSecondaryFooterViewHolder holder,
               BaseGroupedItem<DefaultGroupedItem.ItemInfo> item);
    }

    /**
     * 二级列表头布局绑定
     */
    public interface b_3 {

        void a(LinkageSecondaryHeaderViewHolder holder,
               BaseGroupedItem<DefaultGroupedItem.ItemInfo> item);
    }

    /**
     * 二级列表项布局绑定
     */
    public interface c_2 {

        void c(LinkageSecondaryViewHolder holder,
               BaseGroupedItem<DefaultGroupedItem.ItemInfo> item);
    }

}
