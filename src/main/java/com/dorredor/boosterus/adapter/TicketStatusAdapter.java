/*
 * Binds ticket status steps. Each row receives its reverse rank and the total count, so the layout
 * can tell where that step sits in the list.
 */
package com.dorredor.boosterus.adapter;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.TicketStatusBean;
import com.dorredor.boosterus.databinding.LayoutRecyclerviewTicketStatusItemBinding;

import java.util.ArrayList;

public class TicketStatusAdapter extends BaseQuickAdapter<TicketStatusBean, BaseViewHolder> {
    public TicketStatusAdapter() {
        super(R.layout.layout_recyclerview_ticket_status_item, new ArrayList<TicketStatusBean>());
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        LayoutRecyclerviewTicketStatusItemBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.layout_recyclerview_ticket_status_item, parent, false);
        return createBaseViewHolder(binding.getRoot());
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketStatusBean item) {
        LayoutRecyclerviewTicketStatusItemBinding binding = DataBindingUtil.getBinding(helper.itemView);
        binding.setTicketStatus(item);
        // The current value counts down from the list size. With three items, the first row gets
        // 3, the second 2 and the last 1, while the compare value is 3 on every row, so the two
        // are equal only on the first row.
        binding.setCurrentStatus(new ObservableInt(getData().size() - getData().indexOf(item)));
        binding.setCompareStatus(new ObservableInt(getData().size()));
        binding.executePendingBindings();
    }
}
