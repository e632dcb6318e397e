/*
 * Shows one ProductsBean's products in a two-column grid and opens the detail screen for a tapped
 * product. start puts the bean into the intent. initParams inflates the layout and reads the bean
 * back, then initViews binds it, so initParams must run first.
 */
package com.dorredor.boosterus.activity.toolbox.document;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.ProductListAdapter;
import com.dorredor.boosterus.bean.Product;
import com.dorredor.boosterus.bean.ProductsBean;
import com.dorredor.boosterus.databinding.ActivityProductListBinding;

public class ProductsListActivity extends BaseActivity {

    private static final String EXTRA_PRODUCTS = "PRODUCTS";

    private ProductsBean products;
    private ActivityProductListBinding binding;
    private ProductListAdapter adapter;



    /**
     * Looks up the item through the field adapter, not the adapter parameter, so the item type is
     * Product.
     */
    private void onProductClick(BaseQuickAdapter adapter, View view, int position) {
        Product product = this.adapter.getItem(position);
        ProductDetailActivity.startWithProduct(this,product);
    }

    public static void start(Context context, ProductsBean products) {
        Intent intent = new Intent(context, ProductsListActivity.class);
        intent.putExtra(EXTRA_PRODUCTS, products);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // Binds products even when the extra was absent and products is null.
        binding.setProducts(products);

        adapter = new ProductListAdapter();

        // A missing bean or product list leaves the grid empty instead of throwing.
        if (products !=null && products.getProductInfoList() != null)
            adapter.addData(products.getProductInfoList());
        adapter.setOnItemClickListener((adapter, view, position) -> onProductClick(adapter, view, position));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_list);
        Intent intent = getIntent();

        // Null when the intent carries no such extra.
        products = (ProductsBean) intent.getSerializableExtra(EXTRA_PRODUCTS);
    }
}
