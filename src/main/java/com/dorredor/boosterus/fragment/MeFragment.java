/*
 * Builds the user's profile screen: it binds the current user and the presenter into the layout,
 * shows a notification badge from a shared counter, and sends the notification row to the
 * notification screen or to login. User info is reloaded through the presenter whenever the
 * fragment becomes visible or resumes. createContentView sets up the badge and click handler
 * before initViews binds the user, and it stores the context used later by the click handler and
 * initViews.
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

import com.brinolin.common.base.BaseFragment;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.MePresenter;
import com.dorredor.boosterus.activity.common.model.UserSessionModel;
import com.dorredor.boosterus.activity.user.NotificationActivity;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.databinding.FragmentMeNewBinding;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.permission.UpdateChecker;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.BadgeCounter;

public class MeFragment extends BaseFragment<MePresenter, UserSessionModel> {

    private static String TAG = "MeFragment";
    private FragmentMeNewBinding binding;

    private Context context;

    public UserBean user;


    private void onNotificationClick(View view) {
        if (UserSessionHelper.isLoggedIn(context)) {
            AppUtils.openActivity(context, NotificationActivity.class);
        } else {
            AppUtils.openLoginScreen(context);
        }
    }

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me_new, null, false);
        // The badge starts from the shared BadgeCounter.systemCount at inflation; onVisible
        // refreshes it only for individual users.
        setBadgeCount(BadgeCounter.systemCount.get());

        binding.layoutAbout.setOnClickListener(v -> {
            onNotificationClick(v);
        });

        // Drawable alpha runs from 0 to 255, so both rows get mostly transparent backgrounds.
        binding.layoutLogout.getBackground().setAlpha(55);
        binding.layoutStats.getBackground().setAlpha(61);

        context = getActivity();

        return binding.getRoot();
    }

    @Override
    protected void initViews() {

        this.user = UserManagerProvider.getInstance().getCurrentUser(context);
        binding.setUser(user);

        binding.setViewModel(presenter);
        // The expanded state follows the static UpdateChecker.showUpdateDialog flag as it stands
        // when the view is set up.
        binding.setExpanded(UpdateChecker.showUpdateDialog);
    }

    @Override
    protected void onVisible() {
        // User info is requested both here and in onResume, so it can load twice when both fire.
        presenter.loadUserInfo();
        if (UserSessionHelper.isIndividualUser(getActivity())) {
            if (binding.textFavorites != null) {
                setBadgeCount(BadgeCounter.systemCount.get());
            }
        }
        super.onVisible();
    }

    @Override
    public void onResume() {
        presenter.loadUserInfo();
        super.onResume();
    }

    /**
     * Zero or negative hides the badge, and INVISIBLE keeps its layout space; above 99 it is
     * capped, so 150 shows "99+" while 7 shows "7".
     */
    public void setBadgeCount(int count) {
        if (count <= 0) {
            binding.textFavorites.setVisibility(View.INVISIBLE);
        } else {
            binding.textFavorites.setVisibility(View.VISIBLE);
            if (count > 99) {
                binding.textFavorites.setText(("99+"));
            } else {
                binding.textFavorites.setText("" + count);
            }
        }

    }

    /**
     * Adds the given amount to the user's integral count and shows the new total, so 40 plus 10
     * shows "50"; it relies on initViews having set user.
     */
    public void addIntegral(Integer integer) {
        user.setIntegralNum(user.getIntegralNum() + integer);
        binding.textDetail.setText(user.getIntegralNum().toString());
    }

}
