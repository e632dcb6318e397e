/*
 * Binds each notice to a row showing its title, its content rendered from HTML, and its creation
 * time formatted by DateUtil.
 */
package com.dorredor.boosterus.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.NotificationsBean;
import com.dorredor.boosterus.util.DateUtil;

import java.util.ArrayList;

/**
 * Notices and news: title, content and the local creation time.
 */
public class MyNewsAdapter extends BaseQuickAdapter<NotificationsBean.ListBean, BaseViewHolder> {

    public MyNewsAdapter() {
        super(R.layout.item_my_news, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationsBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The content holds HTML markup, so Html.fromHtml turns it into styled text before it is
        // shown.
        helper.setText(R.id.tv_content, Html.fromHtml(item.getContent()));
        // The creation time is formatted for display by DateUtil.formatIsoDateTime.
        helper.setText(R.id.tv_time, DateUtil.formatIsoDateTime(item.getCreatedOn()));
    }
}
