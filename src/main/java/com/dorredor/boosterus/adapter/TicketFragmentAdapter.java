/*
 * Provides ticket list tabs, each a TicketListFragment given a status code. Support users get
 * three tabs and everyone else gets two. tabTypes maps each tab position to its status code, and
 * that same code picks the tab title.
 */
package com.dorredor.boosterus.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.Ticket.TicketListFragment;
import com.dorredor.boosterus.session.UserSessionHelper;

public class TicketFragmentAdapter extends FragmentPagerAdapter {
    private Context context;
    private Fragment[] fragments;
    private int[] tabTypes;

    public TicketFragmentAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        if (UserSessionHelper.isSupportUser(context)) {
            fragments = new Fragment[3];
            // Support users' order is codes 0, 2, 1, which puts the in-progress tab in the middle.
            // Other users get only codes 0 and 1.
            tabTypes = new int[]{0, 2, 1};
        } else {
            fragments = new Fragment[2];
            tabTypes = new int[]{0, 1};
        }

    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int i) {
        // Each position's fragment is created once and cached. Its status code is passed under
        // TicketListFragment.STATUS_ARG_KEY.
        if (fragments[i] == null) {
            Bundle b = new Bundle();
            b.putInt(TicketListFragment.STATUS_ARG_KEY, tabTypes[i]);
            fragments[i] = Fragment.instantiate(context, TicketListFragment.class.getName(), b);
        }
        return fragments[i];
    }

    @Override
    public
    @Nullable
    CharSequence getPageTitle(int position) {
        // Code 0 gets the unprocessed title, 2 the processing title and 1 the processed title. Any
        // other code falls back to the processing title.
        switch (tabTypes[position]) {
            case 0:
                return context.getString(R.string.unprocessed_ticket);
            case 2:
                return context.getString(R.string.processeding_ticket);
            case 1:
                return context.getString(R.string.processed_ticket);
        }
        return context.getString(R.string.processeding_ticket);
    }
}
