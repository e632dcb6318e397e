/*
 * Supplies the pages of a topic's dynamic feed tabs. There is one page per title resource id, each
 * a DynamicFragment filtered by the topic id, created on first request and cached in an array
 * sized to the title list.
 */
package com.dorredor.boosterus.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.DynamicFragment;

import java.util.List;

public class TopicHomeDynamicFragmentAdapter extends FragmentPagerAdapter {

    private Context context;
    private Fragment[] fragments;
    private List<Integer> titleResIds;
    private String topicId;

    public TopicHomeDynamicFragmentAdapter(Context context, FragmentManager fm, List<Integer> titleResIds, String topicId) {
        super(fm);
        this.context = context;
        // The page count is fixed here by the number of titles passed in.
        fragments = new Fragment[titleResIds.size()];
        this.titleResIds = titleResIds;
        this.topicId = topicId;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        String[] discountTypeName = new String[]{
                context.getResources().getString(R.string.foryou)
        };
        // Title ids map to feed kinds: foryou gives 2 and the_latest_video gives 3. Any other id
        // leaves the slot empty, so null is returned.
        if (fragments[position] == null) {
            int resId = titleResIds.get(position);
            if (resId == R.string.foryou){
                fragments[position] = DynamicFragment.newInstance(2, false, "", topicId,"");
            }else if (resId == R.string.the_latest_video){
                fragments[position] = DynamicFragment.newInstance(3, false, "", topicId,"");
            }
        }
        return fragments[position];
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return context.getResources().getString(titleResIds.get(position));
    }
}
