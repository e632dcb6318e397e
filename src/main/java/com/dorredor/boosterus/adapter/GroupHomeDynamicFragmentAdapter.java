/*
 * Serves the feed pages of a group's home page, one per title resource id in the given order. Each
 * page is made on its first getItem and kept in an array with one slot per title, so later calls
 * get the same fragment. Page titles are read from the same resource ids.
 */
package com.dorredor.boosterus.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.DynamicFragment;

import java.util.List;

/**
 * Feed pages of a group's home page, one per title: "for you" (mode 2) and the latest (mode 3),
 * both limited to the group. Fragments are created on first request and cached by position.
 */
public class GroupHomeDynamicFragmentAdapter extends FragmentPagerAdapter {

    private Context context;
    private Fragment[] fragments;
    private List<Integer> titleResIds;
    private String groupId;

    public GroupHomeDynamicFragmentAdapter(Context context, FragmentManager fm, List<Integer> titleResIds, String groupId) {
        super(fm);
        this.context = context;
        // One slot per title, so the page count always equals the number of titles.
        fragments = new Fragment[titleResIds.size()];
        this.titleResIds = titleResIds;
        this.groupId = groupId;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        // A page is made only once for each position.
        if (fragments[position] == null) {
            int resId = titleResIds.get(position);
            // Both feeds are limited to groupId; "for you" uses mode 2 and the latest-video title
            // uses mode 3.
            if (resId == R.string.foryou) {
                fragments[position] = DynamicFragment.newInstance(2, false, groupId, "", "");
            } else if (resId == R.string.the_latest_video) {
                fragments[position] = DynamicFragment.newInstance(3, false, groupId, "", "");
            }
        }
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title resource at the same position, so tab labels line up with the pages.
        return context.getResources().getString(titleResIds.get(position));
    }
}
