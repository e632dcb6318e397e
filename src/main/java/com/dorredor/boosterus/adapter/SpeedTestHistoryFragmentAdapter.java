/*
 * Builds one history page per map key, using the key as the tab title and passing that key's
 * results to a SpeedTestHistoryFragment. Titles are collected in the map's iteration order. Pages
 * are created lazily on first request and cached in an array sized to the map.
 */
package com.dorredor.boosterus.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorredor.boosterus.activity.toolbox.speedtest.SpeedTestHistoryFragment;
import com.dorredor.boosterus.bean.SpeedTestBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SpeedTestHistoryFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Tab order follows the key set's iteration order, so a map with no fixed order gives an
     * unspecified tab order.
     */
    List<String> titles = new ArrayList<>();
    private Context context;
    private Map<String, ArrayList<SpeedTestBean>> historyMap;
    private Fragment[] fragments;

    public SpeedTestHistoryFragmentAdapter(Context context, FragmentManager fm, Map<String
            , ArrayList<SpeedTestBean>> historyByTitle) {
        super(fm);
        this.context = context;
        fragments = new Fragment[historyByTitle.size()];
        historyMap = historyByTitle;
        Iterator<String> iterator = historyByTitle.keySet().iterator();
        while (iterator.hasNext())
            titles.add(iterator.next());


    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page is built once and later calls return the cached fragment. The list travels in
        // the bundle under the "SPEEDTEST_HISTROY" key, so the fragment has to read that exact
        // spelling.
        if (fragments[position] == null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("SPEEDTEST_HISTROY", historyMap.get(titles.get(position)));
            fragments[position] = Fragment.instantiate(context, SpeedTestHistoryFragment.class
                    .getName(), bundle);
        }
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
