/*
 * Pager adapter for customer service tabs (tasks, revisits, tags), built from a list of title
 * string resource ids. Each id sets both a page's title and which fragment the page holds.
 * Fragments are created on first request and cached by position.
 */
package com.dorredor.boosterus.adapter;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.customersevice.CustomerFeedBackListFragment;
import com.dorredor.boosterus.activity.customersevice.CustomerTagListFragment;
import com.dorredor.boosterus.activity.customersevice.CustomerTaskListFragment;

import java.util.List;

public class CustomerFeedbackAdapter extends FragmentPagerAdapter {

    private Context context;
    /**
     * Sized from titleIds at construction, so getCount does not follow later changes to that list.
     */
    private Fragment[] fragments;
    /**
     * 导航菜单的title.
     */
    private List<Integer> titleIds;

    public CustomerFeedbackAdapter(Context context, FragmentManager fm, List<Integer> titleIds) {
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
        // The cache makes repeated calls return the same instance. A title id not matched below
        // leaves the slot null, and null is returned. Example: ids [tasks, tags] make position 1 a
        // CustomerTagListFragment.
        if (null == fragments[position]) {
            switch (titleIds.get(position)) {
                case R.string.tasks:
                    fragments[position] = CustomerTaskListFragment.newInstance();
                    break;
                case R.string.re_visit:
                    fragments[position] = CustomerFeedBackListFragment.newInstance();
                    break;
                case R.string.tags:
                    fragments[position] = CustomerTagListFragment.newInstance();
                    break;
            }
        }
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Resources res = context.getResources();
        // Turns the resource id stored for this position into its localized string.
        return res.getString(titleIds.get(position));
    }
}
