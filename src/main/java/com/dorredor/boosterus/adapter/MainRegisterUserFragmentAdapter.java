package com.dorredor.boosterus.adapter;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorredor.boosterus.activity.RegisterUser.Discovery.DiscoveryFragment;
import com.dorredor.boosterus.activity.RegisterUser.Referral.ReferralMainFragment;
import com.dorredor.boosterus.activity.RegisterUser.Ticket.TicketFragment;
import com.dorredor.boosterus.fragment.CustomerFeedBackFragment;
import com.dorredor.boosterus.fragment.CustomerServiceHomeFragment;
import com.dorredor.boosterus.fragment.CustomerSupportFragment;
import com.dorredor.boosterus.fragment.MeFragment;
import com.dorredor.boosterus.fragment.RegisterUserHomeFragment;
import com.dorredor.boosterus.fragment.RegisterUserToolsFragment;
import com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment;
import com.dorredor.boosterus.session.UserSessionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the register-user main screen, at the positions the tab bar and showPage select:
 * 0 home (the customer-service home for support users, devices for the others), 1 me;
 * 2, 3 and 4 (PAGE_ORDER) are chat support, feedback and the tickets (work orders) for support users,
 * and discovery (the community), referral and support (tools, chat, tickets) for the others. The tools
 * page follows without a tab: the support page offers its entries too.
 * All pages are created up front so findFragment always finds them.
 */
public class MainRegisterUserFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public MainRegisterUserFragmentAdapter(Context context, FragmentManager fm) {
        super(fm);
        fragments.add(UserSessionHelper.isSupportUser(context) ? new CustomerServiceHomeFragment() : new RegisterUserHomeFragment());
        fragments.add(new MeFragment());
        if (UserSessionHelper.isSupportUser(context)) {
            fragments.add(new CustomerSupportFragment());
            fragments.add(new CustomerFeedBackFragment());
        } else {
            fragments.add(new DiscoveryFragment());
            fragments.add(new ReferralMainFragment());
        }
        fragments.add(UserSessionHelper.isSupportUser(context) ? new TicketFragment() : new RegisterUserToolsOrSupportFragment());
        if (!UserSessionHelper.isSupportUser(context)) fragments.add(new RegisterUserToolsFragment());
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /** The page of the given class, or null when this user kind has no such page. */
    public <T> T findFragment(Class<T> clazz) {
        for (Fragment fragment : fragments) {
            if (clazz.isInstance(fragment)) {
                return clazz.cast(fragment);
            }
        }
        return null;
    }

    /** Hands an activity result to every page that is attached. */
    public void forwardActivityResult(int requestCode, int resultCode, Intent data) {
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /** Hands a permission result to every page that is attached. */
    public void forwardPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
