package com.dorredor.boosterus.adapter;

import android.widget.ImageView;

import com.brinolin.common.imageloader.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.HotGroupBean;
import com.dorredor.boosterus.http1.HttpApi;

import java.util.ArrayList;

/**
 * Hot groups of the discovery page: avatar, name, member count and a join button (child click).
 */
public class HotGroupAdapter extends BaseQuickAdapter<HotGroupBean, BaseViewHolder> {

    /** Joined flag of the group last joined or left, until the next bind shows it. */
    private Integer lastJoinFlag;

    public HotGroupAdapter() {
        super(R.layout.item_hot_group, new ArrayList<>());
    }

    /** Records the new joined flag (0 joined, 1 not, as the group screens read it) of the group whose button was tapped. */
    public void updateJoinButton(Integer myGroupFlag) {
        this.lastJoinFlag = myGroupFlag;
    }

    public Integer getLastJoinFlag() {
        return lastJoinFlag;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotGroupBean item) {
        helper.setText(R.id.tv_group_name, item.getGroupName());
        helper.setText(R.id.tv_member_num, String.valueOf(item.getMenberNum()));
        boolean joined = item.getMyGroup() != null && item.getMyGroup() == 0;
        helper.setText(R.id.tv_join, joined ? R.string.joined : R.string.join_group);
        helper.addOnClickListener(R.id.tv_join);
        ImageView avatar = helper.getView(R.id.iv_group_avatar);
        ImageLoader.loadImage(mContext, HttpApi.getFileDownloadUrl() + item.getGroupAvatar(), avatar);
    }
}
