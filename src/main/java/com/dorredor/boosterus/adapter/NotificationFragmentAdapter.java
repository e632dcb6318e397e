/*
 * Serves the pages of the notification screen, one per title resource id in the given order. Each
 * page is made on its first getItem and cached by position, and tab titles come from the same ids.
 */
package com.dorredor.boosterus.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.InteractiveFragment;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.NoticeFragemnt;

import java.util.List;

/**
 * Pages of the notification screen, one per title: activity (interactions) and notice messages.
 */
public class NotificationFragmentAdapter extends FragmentPagerAdapter {

    private Context context;
    private Fragment[] fragments;
    private List<Integer> titleResIds;

    public NotificationFragmentAdapter(Context context, FragmentManager fm, List<Integer> titleResIds) {
        super(fm);
        this.context = context;
        this.titleResIds = titleResIds;
        // One slot per title; the array length is also the page count.
        fragments = new Fragment[titleResIds.size()];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        // A slot is filled only on its first request, so the pager gets the same fragment every
        // time.
        if (fragments[position] == null) {
            int resId = titleResIds.get(position);
            // The activity title gets the interactions page and the notice title gets the notice
            // list.
            if (resId == R.string.activity) {
                fragments[position] = InteractiveFragment.newInstance();
            } else if (resId == R.string.notice_message) {
                fragments[position] = NoticeFragemnt.newInstance();
            }
        }
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The tab label is the string of the title resource at that position.
        return context.getResources().getString(titleResIds.get(position));
    }
}
