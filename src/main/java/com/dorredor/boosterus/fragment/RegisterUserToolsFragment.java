/*
 * Builds a tabbed pager of six register-user tool pages and stops any playing video when the
 * selected page changes. initViews fixes the tool order, hands it to the adapter and ties the tab
 * strip to the pager, and the fragment itself listens for page changes.
 */
package com.dorredor.boosterus.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

import com.brinolin.common.base.BaseFragment;
import com.dorredor.boosterus.Enum.ToolEnum;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.RegisterUserToolFragmentAdapter;
import com.dorredor.boosterus.databinding.FragmentToolboxRegisterUserBinding;

import java.util.ArrayList;
import java.util.List;

public class RegisterUserToolsFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    private static String TAG = "ToolboxFragment";
    private Context context;
    public FragmentToolboxRegisterUserBinding binding;

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_toolbox_register_user, null, false);
        context = getActivity();
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // The order added here is the tab and page order.
        List<ToolEnum> tools = new ArrayList<>();
        tools.add(ToolEnum.SUPPORT_DOCUMENT);
        tools.add(ToolEnum.CARRIER_REGISTRATION);
        tools.add(ToolEnum.SIGNAL_MEASUREMENT);
        tools.add(ToolEnum.ANTENNA_OPTIMIZATION);
        tools.add(ToolEnum.SUPPORT_VIDEO);
        tools.add(ToolEnum.FREQUENTLY_ASKED_QUESTION);
        // Offscreen limit equals the tool count, six, so every page stays alive once created
        // instead of being rebuilt after it is swiped away.
        binding.viewPager.setOffscreenPageLimit(tools.size());
        binding.viewPager.setAdapter(new RegisterUserToolFragmentAdapter(context, getChildFragmentManager(), tools));
        // The tab strip reads its pages from the pager, so the adapter is set first.
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Releases every video player on each page switch, so a video started on one tab does not
        // keep playing behind another.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
