/*
 * Binds chat groups for the support chat list. Each row also gets user info, looked up through the
 * session helper by the group's oid and mapped chat type.
 */
package com.dorredor.boosterus.adapter;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravira.im.IMChatGroup;
import com.dravira.im.IMChatType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.databinding.ItemImSupportChatListBinding;
import com.dorredor.boosterus.session.UserSessionHelper;

import java.util.ArrayList;

public class SupportChatGroupAdapter extends BaseQuickAdapter<IMChatGroup, BaseViewHolder> {

    public SupportChatGroupAdapter() {
        // Rows are inflated from item_im_support_chat_list in onCreateDefViewHolder, because that
        // override replaces the default inflation of the layout given here.
        super(R.layout.item_im_chat_group, new ArrayList<>());
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ItemImSupportChatListBinding itemImSupportChatListBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_im_support_chat_list, parent, false);
        return createBaseViewHolder(itemImSupportChatListBinding.getRoot());
    }

    @Override
    protected void convert(BaseViewHolder helper, IMChatGroup item) {
        ItemImSupportChatListBinding binding = DataBindingUtil.getBinding(helper.itemView);
        binding.setChatGroup(item);
        // User info is looked up on every bind, using the group's oid and its type converted by
        // IMChatType.mapType.
        binding.setUserInfo(UserSessionHelper.loadUserInfo(mContext, item.getOid(), IMChatType.mapType(item.getType())));
        // Applies the bound values immediately, so a recycled row shows the new group before it is
        // drawn.
        binding.executePendingBindings();
    }
}
