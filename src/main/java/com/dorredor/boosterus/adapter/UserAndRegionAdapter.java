/*
 * Shows a list with region summary rows at the front and user rows after them, each kind with its
 * own layout. addData keeps the region block together by inserting region items at the regionCount
 * boundary. bindRegion uses that same count to pick the top, middle or bottom background for each
 * region row. A row's type is worked out again from the item itself, and an item with neither an
 * email nor a creation time counts as a region.
 */
package com.dorredor.boosterus.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.UserManageBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.widget.CircleImageView;
import com.dorredor.boosterus.widget.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.Collection;

public class UserAndRegionAdapter extends BaseQuickAdapter<UserManageBean.ChildUserBean, BaseViewHolder> {
    public static final int TYPE_REGION = 16777489;
    public static final int TYPE_USER = 16777762;
    /**
     * Number of region rows at the start of mData; it marks where new regions are inserted and
     * which region row is last.
     */
    private int regionCount = 0;

    public UserAndRegionAdapter() {
        super(R.layout.layout_recyclerview_block_sort_item, new ArrayList<>());
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_REGION:
                return createBaseViewHolder(parent, R.layout.layout_recyclerview_block_sort_item);
            case TYPE_USER:
                return createBaseViewHolder(parent, R.layout.layout_recyclerview_usermanage_item);
            default:
                return super.onCreateDefViewHolder(parent, viewType);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, UserManageBean.ChildUserBean item) {
        // The type is worked out again from the item's first index in mData rather than read from
        // the holder.
        switch (getDefItemViewType(mData.indexOf(item))) {
            case TYPE_REGION:
                bindRegion(helper, item);
                break;
            case TYPE_USER:
                bindUser(helper, item);
                break;
        }
    }

    private void bindUser(BaseViewHolder helper, UserManageBean.ChildUserBean item) {
        helper.addOnClickListener(R.id.tv_delete);
        SwipeLayout swipeLayout = helper.getView(R.id.swipelayout);
        // A reused row may still be swiped open from its previous item, so it is closed before
        // rebinding.
        if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
            swipeLayout.close();
        }
        CircleImageView mImg = helper.getView(R.id.iv_user_head);
        // Only a null avatar falls back to the default file name; an empty string is appended to
        // the base as it is.
        if (item.getAvatar() != null) {
            ImageLoader.loadImageToViewSize(mContext, HttpApi.getFileDownloadUrl() + item.getAvatar(), mImg);
        } else {
            ImageLoader.loadImageToViewSize(mContext, HttpApi.getFileDownloadUrl() + "SysAvatar001", mImg);
        }
        helper.setText(R.id.tv_username, StringUtil.toHalfWidth(item.getName()));
        helper.setText(R.id.tv_mail, item.getEmail());
    }

    private void bindRegion(BaseViewHolder helper, UserManageBean.ChildUserBean item) {
        // A single region gets the fully rounded background; otherwise the first, last and other
        // rows get the top, bottom and middle backgrounds. Example with regionCount 3: indices 0,
        // 1 and 2 get top, middle and bottom.
        if (regionCount == 1) {
            helper.getView(R.id.item_region).setBackgroundResource(R.drawable.item_shadow_radius_bg);
        } else {
            int index = mData.indexOf(item);
            if (index == regionCount - 1) {
                helper.getView(R.id.item_region).setBackgroundResource(R.drawable.item_shadow_bottom_bg);
            } else if (index == 0) {
                helper.getView(R.id.item_region).setBackgroundResource(R.drawable.item_shadow_top_bg);
            } else {
                helper.getView(R.id.item_region).setBackgroundResource(R.drawable.item_shadow_middle_bg);
            }
        }
        helper.setText(R.id.tv_city, item.getName() + " (" + item.getCount() + ")");
    }

    public int getRegionCount() {
        return regionCount;
    }

    /**
     * Callers that change mData outside addData must keep this equal to the number of leading
     * region rows, because addData and bindRegion both rely on it.
     */
    public void setRegionCount(int regionCount) {
        this.regionCount = regionCount;
    }

    @Override
    public int getDefItemViewType(int position) {
        UserManageBean.ChildUserBean item = mData.get(position);
        // A region row needs both the email and the creation time empty; an item with either one
        // set is a user row.
        if (TextUtils.isEmpty(item.getEmail()) && TextUtils.isEmpty(item.getCreatedOn())) {
            return TYPE_REGION;
        } else {
            return TYPE_USER;
        }
    }

    /**
     * Existing data is kept. Each item without an email is inserted at index regionCount and
     * raises regionCount by one. Each item with one is appended. Example: starting empty, R1 then U1
     * gives [R1, U1] with regionCount 1. There is one full refresh at the end.
     */
    @Override
    public void addData(@NonNull Collection<? extends UserManageBean.ChildUserBean> newData) {
        for (UserManageBean.ChildUserBean item : newData) {
            if (TextUtils.isEmpty(item.getEmail())) {
                // Inserting at regionCount rather than at the end puts each new region after the
                // earlier regions and ahead of every user row.
                this.mData.add(regionCount, item);
                this.regionCount++;
            } else {
                mData.add(item);
            }
        }
        notifyDataSetChanged();
    }

}
