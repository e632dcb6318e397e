/*
 * Hosts a three-tab pager for re-visits, tasks and tags, together with a privacy-policy dialog
 * tied to the first tab. On every page change, the right-hand actions of the title bar are
 * cleared. On the tags page, a filter action is installed that opens the filter screen with the
 * tags fragment's current selection. Returning to the first page shows the policy dialog unless
 * suppressPolicyDialog is set. The dialog's positive button and close icon clear that flag and
 * move to tab 1, while the negative button sets it, so the flag decides whether coming back to tab
 * 0 shows the dialog again.
 */
package com.dorredor.boosterus.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import app.dialog.DialogClickListener;

import com.brinolin.common.base.BaseFragment;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.customersevice.CustomerTagListFilterActivity;
import com.dorredor.boosterus.activity.customersevice.CustomerTagListFragment;
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.dorredor.boosterus.adapter.CustomerFeedbackAdapter;
import com.dorredor.boosterus.databinding.FragmentCustomerFeedbackBinding;
import com.dorredor.boosterus.widget.ConfirmDialogBuilder;
import com.dorredor.boosterus.widget.PrimaryColorSpan;

import java.util.ArrayList;
import java.util.List;

public class CustomerFeedBackFragment extends BaseFragment {
    private ConfirmDialogBuilder policyDialog;
    private FragmentCustomerFeedbackBinding binding;
    /**
     * Starts true, so selecting tab 0 shows no dialog until a positive click or the close icon has
     * cleared the flag.
     */
    private boolean suppressPolicyDialog = true;

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, and the detached root is returned to the caller.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_feedback, null, false);

        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        List<Integer> titles = new ArrayList<>();
        titles.add(R.string.re_visit);
        titles.add(R.string.tasks);
        titles.add(R.string.tags);
        CustomerFeedbackAdapter adapter = new CustomerFeedbackAdapter(getActivity(), getChildFragmentManager(), titles);
        binding.viewPager.setAdapter(adapter);
        // A limit of 3 covers every other page of this three-page pager, so none of them is
        // destroyed while switching.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setCurrentItem(0);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setTextsize(16);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Right-hand actions are cleared on every page change so the tags page's filter
                // action does not remain on the other pages.
                binding.topTitleView.hideRightImage();
                binding.topTitleView.findViewById(R.id.tv_top_right_title).setVisibility(View.GONE);

                if (position == 0) {
                    if (!suppressPolicyDialog) {
                        showPolicyDialog();
                    }
                } else if (position == 2) {
                    View.OnClickListener filter = view -> {
                        // Assumes the adapter item at position 2 is a CustomerTagListFragment; any
                        // other type would make this cast throw.
                        CustomerTagListFragment fragment = (CustomerTagListFragment) adapter.getItem(position);
                        CustomerTagListFilterActivity.startFilter(getContext(), fragment.selectedTags);
                    };
                    binding.topTitleView.setRightImage(R.drawable.icon_filter, filter);
                    binding.topTitleView.setRightTitle(getString(R.string.filter), filter);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Handles the close icon the same way as a positive click, and also dismisses the dialog
     * explicitly because the icon sits outside the builder's listener.
     */
    private void onCloseClicked(View view) {
        suppressPolicyDialog = false;
        binding.viewPager.setCurrentItem(1);
        policyDialog.dismiss();
    }

    public void openTermsAndPolicy(View view) {
        WebViewActivity.start(getContext(), getResources().getString(R.string.CUSTOMER_TERMS_OF_SERVICE),
                getResources().getString(R.string.privacy_policy));
    }

    public void showPolicyDialog() {
        // Does nothing unless the first tab is current.
        if (binding.viewPager.getCurrentItem() != 0) {
            return;
        }
        // A new dialog is built on each call, and the field keeps the latest one for
        // onCloseClicked.
        policyDialog = ConfirmDialogBuilder.create(getContext());
        policyDialog.setTitle(getResources().getString(R.string.privacy_policy))
                .setExplainText(getResources().getString(R.string.customer_feedback_service_policy))
                .setTitleTextSize(15)
                .setExplainTextSize(15)
                .setTitleGravity(Gravity.LEFT)
                .setExplainGravity(Gravity.LEFT)
                .setListener(new DialogClickListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        suppressPolicyDialog = false;
                        binding.viewPager.setCurrentItem(1);
                    }

                    @Override
                    public void onNegativeClick(View view) {
                        suppressPolicyDialog = true;
                    }
                }).show();
        // The close icon and the explanation view are looked up in the dialog after show().
        policyDialog.getDialog().findViewById(R.id.iv_close).setOnClickListener(v -> onCloseClicked(v));
        TextView infoV = (TextView) policyDialog.getDialog().findViewById(R.id.tv_title_explain);
        // lineText must occur inside explainText; if it does not, indexOf returns -1 and setSpan
        // throws for the negative start. For example, explainText "Read our privacy policy" with
        // lineText "privacy policy" gives the span 9 to 23.
        String lineText = getString(R.string.dorredor_privacy_policy);
        String explainText = getString(R.string.customer_feedback_service_policy);
        // Make the privacy policy phrase inside the explanation a colored, clickable link
        SpannableString string = new SpannableString(explainText);
        string.setSpan(new PrimaryColorSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openTermsAndPolicy(null);
            }
        }, explainText.indexOf(lineText), explainText.indexOf(lineText) +
                lineText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A second span fixes the link's colour over the same range.
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#4181FF")), explainText.indexOf(lineText),
                explainText.indexOf(lineText) + lineText.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        infoV.setText(string);
        // Without LinkMovementMethod the TextView would not pass taps to the span's onClick.
        infoV.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
