/*
 * Binds tickets into swipeable rows, giving pinned ones a tinted background and a pin or unpin
 * label. Each row's binding receives the creator's user info, a share state and the ticket itself.
 * Only support users can swipe a row open, and the pin label is reported as a child click for the
 * host to handle.
 */
package com.dorredor.boosterus.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.customersevice.sharedevice.ShareDeviceManager;
import com.dorredor.boosterus.bean.TicketDetailBean;
import com.dorredor.boosterus.databinding.ItemTicketListBinding;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.widget.swipe.SwipeLayout;

import java.util.ArrayList;

public class TicketListAdapter extends BaseQuickAdapter<TicketDetailBean, BaseViewHolder> {
    public TicketListAdapter() {
        // No layout id is given here; rows come from onCreateDefViewHolder instead.
        super(new ArrayList<>());
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ItemTicketListBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_ticket_list, parent, false);
        return createBaseViewHolder(binding.getRoot());
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketDetailBean item) {
        SwipeLayout swipeLayout = helper.getView(R.id.swipelayout);
        swipeLayout.setClickToClose(true);
        // isTop 0 shows the pin action and any other non-null value shows unpin. When isTop is
        // null, the label keeps whatever text the recycled view already had.
        if (item.getIsTop() != null) {
            helper.setText(R.id.tv_top, item.getIsTop() == 0 ? R.string.top : R.string.un_top);
        }
        ((ConstraintLayout) helper.getView(R.id.con_item)).setBackgroundColor(item.getIsTop() != null && item.getIsTop() == 1 ? Color.parseColor("#1A819798") : mContext.getResources().getColor(R.color.white));
        // Checked on every bind, so swiping follows the current user type.
        swipeLayout.setSwipeEnabled(UserSessionHelper.isSupportUser(mContext));
        helper.addOnClickListener(R.id.tv_top);
        final ItemTicketListBinding binding = DataBindingUtil.getBinding(helper.itemView);
        binding.setUserInfo(UserSessionHelper.getUserInfo(mContext, item.getCreater()));
        // The share state comes from ShareDeviceManager, keyed by ticket id.
        binding.setStateFlag(ShareDeviceManager.getInstance(mContext).getShareState(item.getId()));
        binding.setTicketInfo(item);
        binding.executePendingBindings();
    }
}
