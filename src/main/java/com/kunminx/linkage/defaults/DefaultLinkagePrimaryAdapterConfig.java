package com.kunminx.linkage.defaults;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.kunminx.linkage.R;
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;

public class DefaultLinkagePrimaryAdapterConfig implements com.kunminx.linkage.b_2 {

    /**
     * Passed to setMarqueeRepeatLimit: -1 repeats the marquee without end, while 0 gives no
     * repeats for collapsed items.
     */
    private static final int d = -1;
    private static final int e = 0;

    private Context a;
    private a_3 b;
    private b_2 c;

    @Override
    public void b(Context context) {
        a = context;
    }

    @Override
    public int c() {
        return R.id.tv_group;
    }

    @Override
    public int d() {
        return 0;
    }

    @Override
    public int e() {
        return R.layout.default_adapter_linkage_primary;
    }

    @Override
    public int f() {
        return R.id.layout_group;
    }

    @Override
    public void g(LinkagePrimaryViewHolder holder, boolean isExpand, String data) {
        TextView textView = (TextView) holder.getGroupTitle();
        textView.setText(data);
        textView.setBackgroundColor(a.getResources().getColor(isExpand ?
                R.color.core_linkage_accent : R.color.core_linkage_white));
        textView.setTextColor(ContextCompat.getColor(a,  isExpand ?
                R.color.core_linkage_white : R.color.core_linkage_gray));

        textView.setEllipsize(isExpand? TextUtils.TruncateAt.MARQUEE :  TextUtils.TruncateAt.END);
        // A marquee only scrolls while its TextView has focus, so focus is granted only to the
        // expanded item and taken away when it collapses.
        textView.setFocusable(isExpand);
        textView.setFocusableInTouchMode(isExpand);
        textView.setMarqueeRepeatLimit(isExpand? d : e);

        // The bind listener runs after the default styling, so it can override text, colors or
        // marquee settings.
        if (b != null) {
            b.a(holder, data);
        }
    }

    @Override
    public void a(LinkagePrimaryViewHolder holder, View view, String data) {
        if (c != null) {
            c.a(holder, view, data);
        }
    }

    public void h(a_3 bindListener, b_2 clickListener) {
        this.b = bindListener;
        this.c = clickListener;
    }

    /**
     * 一级分类标题绑定监听
     */
    public interface a_3 {

        void a(LinkagePrimaryViewHolder holder, String data);
    }

    /**
     * 一级分类标题点击
     */
    public interface b_2 {

        void a(LinkagePrimaryViewHolder holder, View view, String data);
    }
}
