/*
 * Serves a caller-built list of fragments to a ViewPager by index, with optional tab titles from a
 * parallel list.
 */
package com.dorredor.boosterus.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class SimpleViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    /**
     * Null when the two-argument constructor is used. When set, it needs an entry for each
     * fragment index.
     */
    private List<String> titles;

    public SimpleViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public SimpleViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getItemPosition(Object object) {
        // Defers to the base class, which reports every page as unchanged. Replacing list contents
        // therefore does not rebuild pages already created.
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles, the base class's title is returned.
        if (titles != null)
            return titles.get(position);
        return super.getPageTitle(position);
    }
}
