/*
 * Supplies one pager page per product category. Each page is created lazily as a fragment that
 * receives that category's product info list under the key "PRODUCT_LIST". The type chosen at
 * construction decides the fragment kind for every page: 0 gives the download list, and any other
 * value gives the videos list. The tab title is the category name.
 */
package com.dorredor.boosterus.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorredor.boosterus.activity.toolbox.document.ProductDownloadListFragment;
import com.dorredor.boosterus.activity.toolbox.document.ProductVideosListFragment;
import com.dorredor.boosterus.bean.ProductsBean;

import java.util.List;

public class ProductFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Cache of created pages, one slot per product. Its length is fixed from products.size() at
     * construction, so the page count does not follow later changes to the list.
     */
    private Fragment[] fragments;
    private Context context;
    private List<ProductsBean> products;
    private int type;

    //type 0:download
    public ProductFragmentAdapter(Context context, FragmentManager fm, List<ProductsBean> products,int type) {
        super(fm);
        this.context = context;
        this.fragments = new Fragment[products.size()];
        this.products = products;
        this.type = type;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Each position's fragment is built once and then returned from the cache on later calls.
        if (fragments[position] == null) {
            Bundle args = new Bundle();
            // The list is stored as a Serializable, so the receiving fragment must read it back
            // under the same key.
            args.putSerializable("PRODUCT_LIST", products.get(position).getProductInfoList());
            // Type is fixed for the whole adapter, so all pages are the same kind.
            if (type==0){
                fragments[position] = Fragment.instantiate(this.context, ProductDownloadListFragment.class.getName(), args);
            }else {
                fragments[position] = Fragment.instantiate(this.context, ProductVideosListFragment.class.getName(), args);
            }
        }
        return fragments[position];
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Reads the name from the shared products list at each call, so it uses the list's current
        // contents.
        return products.get(position).getName();
    }
}
