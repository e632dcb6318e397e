/*
 * Shows three customer-service tabs (inbox, mine, all) in a pager, and the title bar's icon and
 * title both open the support screen. Selecting a page tells its list fragment to refresh. List
 * fragments report their counts through updateTabBadge, which finds the tab holding the reporting
 * fragment, applies that tab's badge rule and places the badge right after the tab's title text.
 */
package com.dorredor.boosterus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brinolin.common.base.BaseFragment;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.customersevice.CustomerServiceHomeListFragment;
import com.dorredor.boosterus.activity.customersevice.CustomerSupportActivity;
import com.dorredor.boosterus.adapter.CustomerServiceHomeAdapter;
import com.dorredor.boosterus.databinding.FragmentCustomerServiceHomeBinding;
import com.dorredor.boosterus.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerServiceHomeFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    private FragmentCustomerServiceHomeBinding binding;
    private CustomerServiceHomeAdapter adapter;

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_service_home, null, false);
        // The page listener is registered here, and the adapter is set later in initViews.
        binding.viewPager.addOnPageChangeListener(this);
        binding.topTitleView.setRightImage(R.drawable.icon_team, v -> openCustomerSupport(v));
        binding.topTitleView.setRightTitle(getString(R.string.inbox_customer_service_tab), v -> openCustomerSupport(v));
        return binding.getRoot();
    }

    private void openCustomerSupport(View view) {
        AppUtils.openActivity(getActivity(), CustomerSupportActivity.class);
    }

    @Override
    protected void initViews() {
        List<Integer> tabList = new ArrayList<>();
        tabList.add(R.string.inbox_customer_service_tab);
        tabList.add(R.string.my_customer_service_tab);
        tabList.add(R.string.all_customer_service_tab);

        adapter = new CustomerServiceHomeAdapter(getActivity(), getChildFragmentManager(), tabList);
        binding.viewPager.setAdapter(adapter);
        // 3 keeps every other page of the three tabs alive while swiping.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setCurrentItem(0);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setTextsize(16);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only pages that are CustomerServiceHomeListFragment instances are refreshed, and other
        // page types are ignored.
        Fragment fragment = adapter.getItem(position);
        if (fragment instanceof CustomerServiceHomeListFragment) {
            ((CustomerServiceHomeListFragment) fragment).refresh();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Each tab has its own rule. Tab 2 always hides its badge. Tab 0 shows pending in red, or
     * hides the badge at 0. Any other tab shows unread in red, else pending in grey, else hides
     * it. For example, tab 1 with unread 0 and pending 2 shows a grey 2.
     */
    public void updateTabBadge(CustomerServiceHomeListFragment fragment, int unreadCount, int pendingCount) {
        for (int k = 0; k < adapter.getCount(); k++) {
            // The match compares identity, so getItem must return the same instance that called; a
            // fragment that is not found changes nothing.
            if (fragment == adapter.getItem(k)) {
                if (k == 2) {
                    binding.tabLayout.hideMsg(k);
                } else if (k == 0) {
                    if (pendingCount != 0) {
                        binding.tabLayout.getMsgView(k).setBackgroundColor(android.graphics.Color.parseColor("#FD481F"));
                        binding.tabLayout.showMsg(k, pendingCount);
                    } else {
                        binding.tabLayout.hideMsg(k);
                    }
                } else {
                    // unread messages take precedence over pending ones
                    if (unreadCount != 0) {
                        binding.tabLayout.getMsgView(k).setBackgroundColor(android.graphics.Color.parseColor("#FD481F"));
                        binding.tabLayout.showMsg(k, unreadCount);
                    } else if (pendingCount != 0) {
                        binding.tabLayout.getMsgView(k).setBackgroundColor(android.graphics.Color.parseColor("#A1ACBE"));
                        binding.tabLayout.showMsg(k, pendingCount);
                    } else {
                        binding.tabLayout.hideMsg(k);
                    }

                }
                // The tab's word sits in its middle: the badge goes just after the word, not the word's width from the tab's start.
                RelativeLayout.LayoutParams beside = (RelativeLayout.LayoutParams) binding.tabLayout.getMsgView(k).getLayoutParams();
                beside.addRule(RelativeLayout.END_OF, com.flyco.tablayout.R.id.tv_tab_title);
                beside.setMarginStart(0);
                // Setting the params again applies the new rule and margin to the badge.
                binding.tabLayout.getMsgView(k).setLayoutParams(beside);
                // Stops at the first matching tab.
                break;
            }
        }
    }

}
