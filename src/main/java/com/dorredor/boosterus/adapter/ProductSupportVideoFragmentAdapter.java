/*
 * Pager adapter that makes one tab per string resource id in the given list. Each tab is backed by
 * a ProductRecomendVideoFragment that is created on first request and cached in an array sized to
 * the list. Each id serves both as the tab title and as the key that picks the fragment's mode.
 */
package com.dorredor.boosterus.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.toolbox.document.ProductRecomendVideoFragment;

import java.util.List;

public class ProductSupportVideoFragmentAdapter extends FragmentPagerAdapter {
    private Context context;
    private Fragment[] fragments;
    private List<Integer> titleResIds;
    public ProductSupportVideoFragmentAdapter(Context context, FragmentManager fm, List<Integer> tools) {
        super(fm);
        this.context=context;
        fragments=new Fragment[tools.size()];
        titleResIds=tools;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        String _IncommodityCat = context.getResources().getString(R.string.recommend_video);
        // A fragment is built only once per position and reused afterwards.
        if(fragments[position]==null){
            switch (titleResIds.get(position)){
                // "Latest video" maps to mode 0 and "recommend video" to mode 1; any other id
                // leaves the slot null, and null is returned.
                case R.string.the_latest_video:
                    fragments[position]=ProductRecomendVideoFragment.newInstance(0);
                    break;
                case R.string.recommend_video:
                    fragments[position]=ProductRecomendVideoFragment.newInstance(1);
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
