/*
 * Shows a carrier registration page whose data-bound layout receives this fragment and can call
 * openLink, which opens a URL through AppUtils.
 */
package com.dorredor.boosterus.activity.toolbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseFragment;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.databinding.FragmentCarrierRegistrationBinding;
import com.dorredor.boosterus.util.AppUtils;

public class CarrierRegistrationFragment extends BaseFragment {

    private FragmentCarrierRegistrationBinding binding;

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the root is returned for BaseFragment to use
        // as the content view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_carrier_registration, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // Gives the layout this fragment so its bindings can call openLink.
        binding.setFragment(this);
    }

    public void openLink(String url) {
        AppUtils.openUrl(getContext(), url);
    }
}
