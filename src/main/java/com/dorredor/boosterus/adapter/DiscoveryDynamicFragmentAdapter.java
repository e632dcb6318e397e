/*
 * Supplies the pages of a tabbed discovery view, one per title string resource passed in. Each
 * page is created on its first request and then cached in an array, so later getItem calls for the
 * same position return the same fragment. The title resource at a position chooses both the tab
 * label and the type number handed to the dynamic feed fragment.
 */
package com.dorredor.boosterus.adapter;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.DynamicFragment;

import java.util.List;

public class DiscoveryDynamicFragmentAdapter extends FragmentPagerAdapter {
    private Context context;
    private Fragment[] fragments;
    private List<Integer> titleResIds;

    public DiscoveryDynamicFragmentAdapter(Context context, FragmentManager fm, List<Integer> titleResIds) {
        super(fm);
        this.context = context;
        // The page count is fixed here from the list size. Later changes to the list do not resize
        // the cache.
        this.fragments = new Fragment[titleResIds.size()];
        this.titleResIds = titleResIds;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        Resources resources = context.getResources();
        String supportTitle = resources.getString(R.string.foryou);

        if (fragments[position] == null) {
            // focus maps to type 1, foryou to 2 and the_latest_video to 3. Any other resource id
            // leaves the slot null, so null is returned for that position.
            switch (titleResIds.get(position)) {
                case R.string.focus:
                    fragments[position] = DynamicFragment.newInstance(
                            1,
                            false,
                            "",
                            "",
                            ""
                    );
                    break;
                case R.string.foryou:
                    fragments[position] = DynamicFragment.newInstance(
                            2,
                            false,
                            "",
                            "",
                            ""
                    );
                    break;
                case R.string.the_latest_video:
                    fragments[position] = DynamicFragment.newInstance(
                            3,
                            false,
                            "",
                            "",
                            ""
                    );
                    break;
                default:
                    break;
            }
        }
        return fragments[position];
    }

    // Returns the page title
    @Override
    public CharSequence getPageTitle(int position) {
        return context.getResources().getString(titleResIds.get(position));
    }
}
