/*
 * Binds each chat user to a row with a display name and an avatar loaded from the file download
 * URL.
 */
package com.dorredor.boosterus.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.brinolin.common.imageloader.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.BaseUserInfoBean;
import com.dorredor.boosterus.http1.HttpApi;

import java.util.ArrayList;

/**
 * Chat users (support staff, group members): avatar and name, the account when there is no name.
 */
public class IMUserListAdapter extends BaseQuickAdapter<BaseUserInfoBean, BaseViewHolder> {

    public IMUserListAdapter() {
        super(R.layout.item_im_user, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseUserInfoBean item) {
        // When the name is empty, the account is shown instead.
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getName()) ? item.getAccount() : item.getName());
        ImageView avatar = helper.getView(R.id.iv_user_head);
        // Users without an avatar get the fixed id "SysAvatar001", which is appended to the
        // download URL like any other avatar id.
        String avatarId = TextUtils.isEmpty(item.getAvatar()) ? "SysAvatar001" : item.getAvatar();
        ImageLoader.loadImage(mContext, HttpApi.getFileDownloadUrl() + avatarId, avatar);
    }
}
