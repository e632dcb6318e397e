/*
 * Pager adapter for the customer browsing-record and follow-up-record tabs. It is driven by a list
 * of title string ids, and each id picks a page's title and its fragment. Fragments are created
 * lazily and cached per position in an array sized to the title list at construction.
 */
package com.dorredor.boosterus.adapter;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.customersevice.CustomerBrowseFragment;
import com.dorredor.boosterus.activity.customersevice.CustomerFollowUpFragment;

import java.util.List;

public class CustomerFollowAndBrowseFragmentAdapter extends FragmentPagerAdapter {

    private Context context;
    private Fragment[] fragments;
    /**
     * 导航菜单的title.
     */
    private List<Integer> titleIds;

    public CustomerFollowAndBrowseFragmentAdapter(Context context, FragmentManager fm, List<Integer> titleIds) {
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
        // Example: ids [follow_up_record, browsing_records] put a CustomerFollowUpFragment at
        // position 0; an id outside these two cases leaves the slot null and returns null.
        if (null == fragments[position]) {
            switch (titleIds.get(position)) {
                case R.string.browsing_records:
                    fragments[position] = CustomerBrowseFragment.newInstance();
                    break;
                case R.string.follow_up_record:
                    fragments[position] = CustomerFollowUpFragment.newInstance();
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
