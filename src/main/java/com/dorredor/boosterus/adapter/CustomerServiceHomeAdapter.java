/*
 * Pager adapter whose pages are all CustomerServiceHomeListFragment instances, one per title
 * string id: all, inbox and my customer service. Each fragment receives its localized tab title,
 * which is also what getPageTitle returns for that position. Fragments are made on first request
 * and cached by position in an array sized to the title list at construction.
 */
package com.dorredor.boosterus.adapter;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.customersevice.CustomerServiceHomeListFragment;

import java.util.List;

/**
 * 客服服务下面的适配器
 */

public class CustomerServiceHomeAdapter extends FragmentPagerAdapter {

    private Context context;
    private Fragment[] fragments;
    /**
     * 导航菜单的title.
     */
    private List<Integer> titleIds;

    public CustomerServiceHomeAdapter(Context context, FragmentManager fm, List<Integer> titleIds) {
        super(fm);
        this.context = context;
        fragments = new Fragment[titleIds.size()];
        this.titleIds = titleIds;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        Resources res = context.getResources();
        String foryou_title = res.getString(R.string.foryou);
        // Only the first request for a position builds a fragment and later calls return the
        // cached one; an id outside the three cases returns null.
        if (null == fragments[position]) {
            switch (titleIds.get(position)) {
                case R.string.all_customer_service_tab:
                    // The title string is resolved when the fragment is created, so a cached
                    // fragment keeps the title it was built with.
                    fragments[position] = CustomerServiceHomeListFragment.newInstance(context.getResources().getString(R.string.all_customer_service_tab));
                    break;
                case R.string.inbox_customer_service_tab:
                    fragments[position] = CustomerServiceHomeListFragment.newInstance(context.getResources().getString(R.string.inbox_customer_service_tab));
                    break;
                case R.string.my_customer_service_tab:
                    fragments[position] = CustomerServiceHomeListFragment.newInstance(context.getResources().getString(R.string.my_customer_service_tab));
                    break;
            }
        }
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Resources res = context.getResources();
        return res.getString(titleIds.get(position));
    }
}
