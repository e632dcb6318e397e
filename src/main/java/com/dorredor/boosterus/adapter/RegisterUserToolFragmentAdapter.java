/*
 * Pager adapter for the toolbox, with one tab per ToolEnum in the supplied list, in list order.
 * getItem creates the fragment that matches each tool on first request and caches it by position.
 * getPageTitle reads each tab's title from the tool's resource id. The tab count is fixed at
 * construction from the list size.
 */
package com.dorredor.boosterus.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorredor.boosterus.Enum.ToolEnum;
import com.dorredor.boosterus.activity.toolbox.CarrierRegistrationFragment;
import com.dorredor.boosterus.activity.toolbox.LocationOptimizationFragment;
import com.dorredor.boosterus.activity.toolbox.NetworkNewsFragment;
import com.dorredor.boosterus.activity.toolbox.document.ProductFrequentlyQuestionsFragment;
import com.dorredor.boosterus.activity.toolbox.document.ProductListFragment;
import com.dorredor.boosterus.activity.toolbox.document.ProductSupportVideoFragment;

import java.util.List;

public class RegisterUserToolFragmentAdapter extends FragmentPagerAdapter {
    private Context context;
    private Fragment[] fragments;
    private List<ToolEnum> tools;
    public RegisterUserToolFragmentAdapter(Context context, FragmentManager fm, List<ToolEnum> tools) {
        super(fm);
        this.context=context;
        // The array length sets getCount, so items added to the list afterwards do not add tabs.
        fragments=new Fragment[tools.size()];
        this.tools=tools;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Each position's fragment is built once and reused on later calls.
        if(fragments[position]==null){
            // A tool with no matching case leaves its slot null, and getItem then returns null.
            switch (tools.get(position)){
                case SIGNAL_MEASUREMENT:
                    fragments[position]=new NetworkNewsFragment();
                    break;
                case ANTENNA_OPTIMIZATION:
                    fragments[position]=new LocationOptimizationFragment();
                    break;
                case SUPPORT_DOCUMENT:
                    fragments[position]=new ProductListFragment();
                    break;
                case CARRIER_REGISTRATION:
                    fragments[position]=new CarrierRegistrationFragment();
                    break;
                case SUPPORT_VIDEO:
                    fragments[position]=new ProductSupportVideoFragment();
                    break;
                case FREQUENTLY_ASKED_QUESTION:
                    fragments[position]= new ProductFrequentlyQuestionsFragment();
                    break;

            }
        }
        return fragments[position];
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title comes from the string resource id that the tool itself carries.
        return context.getString(tools.get(position).getResID());
    }
}
