/*
 * Pager adapter for ranking tabs, with one tab per title string id in the list. Each tab is backed
 * by a RankingFragment for the shared category; it is created on first request and cached in an
 * array sized to the list, so revisiting a tab reuses the same instance.
 */
package com.dorredor.boosterus.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.RankingFragment;

import java.util.List;

public class RankingFragmentAdapter extends FragmentPagerAdapter {
    private Context context;
    private Fragment[] fragments;
    private List<Integer> titleResIds;
    /**
     * Passed unchanged to every ranking fragment this adapter creates.
     */
    private String category;
    public RankingFragmentAdapter(Context context, FragmentManager fm, List<Integer> tools,String category) {
        super(fm);
        this.context=context;
        fragments=new Fragment[tools.size()];
        titleResIds=tools;
        this.category=category;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        if(fragments[position]==null){
            // Weekly maps to type 1, monthly to 2 and general to 3; any other id leaves the slot
            // null, and null is returned.
            switch (titleResIds.get(position)){
                case R.string.weekly_chart:
                    fragments[position]= RankingFragment.newInstance(category, 1);
                    break;
                case R.string.monthly_chart:
                    fragments[position]=RankingFragment.newInstance(category, 2);
                    break;
                case R.string.general_chart:
                    fragments[position]=RankingFragment.newInstance(category, 3);
                    break;
                default:
                    break;
            }
        }
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getResources().getString(titleResIds.get(position));
    }


}
