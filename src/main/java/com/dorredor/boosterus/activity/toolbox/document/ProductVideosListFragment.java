/*
 * Shows a fixed list of products passed in through the "PRODUCT_LIST" argument, with no paging or
 * refresh. createContentView reads the argument, and initViews hands the list to the adapter.
 */
package com.dorredor.boosterus.activity.toolbox.document;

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
import com.dorredor.boosterus.adapter.ProductVideosAdapter;
import com.dorredor.boosterus.bean.Product;
import com.dorredor.boosterus.databinding.FragmentListBinding;

import java.util.ArrayList;

public class ProductVideosListFragment extends BaseFragment {
    private FragmentListBinding binding;
    private ArrayList<Product> products;
    private ProductVideosAdapter adapter;


    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The cast is unchecked. products stays null when there are no arguments or the key is
            // absent, and that null goes to setNewData.
            products = (ArrayList<Product>) getArguments().getSerializable("PRODUCT_LIST");
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        adapter = new ProductVideosAdapter();
        adapter.setNewData(products);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setupAdapter(adapter,false,false);
    }
}
