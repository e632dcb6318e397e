package com.dorredor.boosterus.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.HotTopicBean;

import java.util.ArrayList;

/**
 * Hot topics of the discovery page: a tinted background and the topic name.
 */
public class HotTopicAdapter extends BaseQuickAdapter<HotTopicBean.RecordsBean, BaseViewHolder> {

    private static final int[] TOPIC_BG_RES = {R.drawable.icon_topic_bg, R.drawable.icon_topic_bg1,
            R.drawable.icon_topic_bg2, R.drawable.icon_topic_bg3, R.drawable.icon_topic_bg4,
            R.drawable.icon_topic_bg5, R.drawable.icon_topic_bg6};

    public HotTopicAdapter() {
        super(R.layout.item_hot_topic, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, HotTopicBean.RecordsBean item) {
        // The background follows the row position, so a topic keeps its colour between binds.
        helper.getView(R.id.iv_bg).setBackgroundResource(TOPIC_BG_RES[helper.getAdapterPosition() % TOPIC_BG_RES.length]);
        helper.setText(R.id.tv_topic_name, item.getThemeName());
    }
}
