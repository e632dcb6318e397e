/*
 * Hosts a data-bound layout in a fragment whose root view is sized to full width and seven
 * elevenths of the screen height. newInstance puts two strings into the argument bundle, and
 * onCreate reads them back into mParam1 and mParam2. initViews does nothing.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseFragment;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.databinding.FragmentCustomerServiceStaffListBottomSheetDialogBinding;
import com.dorredor.boosterus.util.ScreenUtil;

public class CustomerServiceStaffListBottomSheetDialogFragment extends BaseFragment {

    /**
     * Bundle keys shared by newInstance, which writes the values, and onCreate, which reads them.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private FragmentCustomerServiceStaffListBottomSheetDialogBinding binding;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public CustomerServiceStaffListBottomSheetDialogFragment() {
    }

    @SuppressWarnings("unused")
    public static CustomerServiceStaffListBottomSheetDialogFragment newInstance(String param1, String param2) {
        CustomerServiceStaffListBottomSheetDialogFragment fragment = new CustomerServiceStaffListBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_service_staff_list_bottom_sheet_dialog, container, false);
        View rootView = binding.getRoot();
        // Integer division runs first, so a screen height of 1920 gives 1920 / 11 = 174, then 174
        // * 7 = 1218 pixels.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getActivity()) / 11 * 7));
        return rootView;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
}
