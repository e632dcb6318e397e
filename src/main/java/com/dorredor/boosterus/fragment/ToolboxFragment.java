/*
 * Shows the general toolbox as a two-column grid, with ToolBoxAdapter supplying the items from the
 * activity context.
 */
package com.dorredor.boosterus.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brinolin.common.base.BaseFragment;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.ToolBoxAdapter;
import com.dorredor.boosterus.databinding.FragmentToolboxBinding;

public class ToolboxFragment extends BaseFragment {

    private static String TAG = ToolboxFragment.class.getSimpleName();
    private Context context;
    public FragmentToolboxBinding binding;
    private ToolBoxAdapter adapter;

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; the returned root becomes the fragment's view and the activity
        // context is kept for initViews.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_toolbox, null, false);
        context = getActivity();
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        adapter = new ToolBoxAdapter(context);
        // Span count 2 lays items out in two columns, filled row by row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
