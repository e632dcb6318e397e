/*
 * Shows one group of speed-test records as a list. The group arrives as a serializable ArrayList
 * under EXTRA_HISTORY in the fragment arguments and is read when the view is created. initViews
 * gives it to the adapter, and tapping an item opens the detail screen for that record.
 */
package com.dorredor.boosterus.activity.toolbox.speedtest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinolin.common.base.BaseFragment;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.SpeedTestHistoryAdapter;
import com.dorredor.boosterus.bean.SpeedTestBean;
import com.dorredor.boosterus.databinding.FragmentListBinding;

import java.util.ArrayList;

public class SpeedTestHistoryFragment extends BaseFragment {

    public final static String EXTRA_HISTORY = "SPEEDTEST_HISTROY";
    private FragmentListBinding binding;
    private SpeedTestHistoryAdapter adapter;
    private ArrayList<SpeedTestBean> historyList;

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no arguments, historyList stays null and the adapter is given null.
        if (getArguments() != null) {
            historyList = (ArrayList<SpeedTestBean>) getArguments().getSerializable(EXTRA_HISTORY);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        adapter = new SpeedTestHistoryAdapter();
        adapter.setNewData(historyList);
        // The tapped record is looked up by its position in the adapter and passed on to
        // SpeedTestDetailActivity.start.
        adapter.setOnItemClickListener((a, view, position) -> SpeedTestDetailActivity.start(getContext(), adapter.getItem(position)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setupAdapter(adapter, false, false);

    }
}
