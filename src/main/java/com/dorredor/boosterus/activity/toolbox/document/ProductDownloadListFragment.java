/*
 * Shows a list of products handed in through the fragment arguments under "PRODUCT_LIST" in a
 * vertical RecyclerView with ProductDownloadAdapter, without any network call. createContentView
 * reads the arguments and initViews passes the list to the adapter, so the list is in place before
 * the adapter is filled.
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
import com.dorredor.boosterus.adapter.ProductDownloadAdapter;
import com.dorredor.boosterus.bean.Product;
import com.dorredor.boosterus.databinding.FragmentListBinding;

import java.util.ArrayList;

public class ProductDownloadListFragment extends BaseFragment {

    private FragmentListBinding binding;
    private ProductDownloadAdapter adapter;

    private ArrayList<Product> products;

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Without arguments, products stays null, and that null is what initViews passes to
            // setNewData.
            products = (ArrayList<Product>) getArguments().getSerializable("PRODUCT_LIST");
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        adapter = new ProductDownloadAdapter();
        adapter.setNewData(products);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setupAdapter(adapter, false, false);
    }
}
