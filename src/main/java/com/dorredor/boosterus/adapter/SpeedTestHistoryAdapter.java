/*
 * Shows speed test results through data binding and flags the rows that start a new day, so the
 * layout can show a date header there. Rows are inflated as bindings in onCreateDefViewHolder, and
 * convert fetches the binding back from the row view.
 */
package com.dorredor.boosterus.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.SpeedTestBean;
import com.dorredor.boosterus.databinding.ItemSpeedtestLayoutBinding;
import com.dorredor.boosterus.util.DateUtil;

import java.util.ArrayList;

public class SpeedTestHistoryAdapter extends BaseQuickAdapter<SpeedTestBean, BaseViewHolder> {

    public SpeedTestHistoryAdapter() {
        super(R.layout.item_speedtest_layout, new ArrayList<SpeedTestBean>());
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view, which is what
        // lets convert retrieve it with getBinding.
        ItemSpeedtestLayoutBinding itemSpeedtestLayoutBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_speedtest_layout, parent, false);
        return createBaseViewHolder(itemSpeedtestLayoutBinding.getRoot());
    }

    @Override
    protected void convert(BaseViewHolder helper, SpeedTestBean item) {
        ItemSpeedtestLayoutBinding binding = DataBindingUtil.getBinding(helper.itemView);
        // Position 0 short-circuits the check, so getItem(position - 1) is never called with -1.
        // For example, results dated A, A, B get the flags true, false, true.
        int position = getData().indexOf(item);
        // Show the date header only for the first entry of each day
        binding.setVisibleFlag(new ObservableBoolean(position == 0 || !TextUtils.equals(DateUtil.formatIsoDate(item.getTestTime()),
                DateUtil.formatIsoDate(getItem(position - 1).getTestTime()))));
        binding.setSpeedTest(item);

    }

}
