/*
 * Backs the profile fragment. Most click handlers check the login session and either open a screen
 * or send the user to login, and loadUserInfo refreshes the cached current user from the server
 * and saves it. Check-in runs onSignInClick, then signIn, then showCheckInResult, which marks the
 * cached user as signed in, shows a popup and adds the points to the view. The popup is the only
 * state kept; it is built on first use and reused afterwards.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.brinolin.common.base.BasePresenter;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.GiftCenterActivity;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.MyCollectionActivity;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.MyFansActivity;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.MyFocusActivity;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.MyPointsActivity;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.MyReleaseActivity;
import com.dorredor.boosterus.activity.RegisterUser.store.StoreMainPageActivity;
import com.dorredor.boosterus.activity.common.model.UserSessionModel;
import com.dorredor.boosterus.activity.customersevice.CustomerFeedBackActivity;
import com.dorredor.boosterus.activity.customersevice.PersonalDataActivity;
import com.dorredor.boosterus.activity.user.AboutActivity;
import com.dorredor.boosterus.activity.user.ContactUsActivity;
import com.dorredor.boosterus.activity.user.FeedbackSubmitActivity;
import com.dorredor.boosterus.activity.user.SetUpActivity;
import com.dorredor.boosterus.activity.user.UserInfoActivity;
import com.dorredor.boosterus.activity.user.UserManageActivity;
import com.dorredor.boosterus.bean.UserInfoBean;
import com.dorredor.boosterus.fragment.MeFragment;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.widget.CenterPopupWindow;

public class MePresenter extends BasePresenter<MeFragment, UserSessionModel> {

    /**
     * Created lazily by showCheckInResult and kept for reuse; null until the first successful
     * check-in.
     */
    private CenterPopupWindow checkInDialog;

    /**
     * Data binding adapter for the imageUrl attribute: the literal "support_head" selects a
     * bundled drawable, and any other value, null included, goes to ImageLoader sized to the view.
     */
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, String url) {
        if (TextUtils.equals("support_head", url)) {
            imageView.setImageResource(R.drawable.icon_support_head);
        }else{
            ImageLoader.loadImageToViewSize(imageView.getContext(), url, imageView);
        }
    }

    /**
     * Only reached from the close button listener set in showCheckInResult, so checkInDialog
     * already exists when it runs.
     */
    private void dismissDialog(View view){
        checkInDialog.dismiss();
    }

    /**
     * Opens without a login check, as do openSetUp, openStoreMainPage, openAbout, openContactUs
     * and openCustomerFeedBack.
     */
    public void openPersonalData(View view) {
        AppUtils.openActivity(context, PersonalDataActivity.class);
    }

    public void openSetUp(View view) {
        Intent intent = new Intent(context, SetUpActivity.class);
        this.view.startActivity(intent);
    }

    public void openStoreMainPage(View view) {
        Intent intent = new Intent(context, StoreMainPageActivity.class);
        this.view.startActivity(intent);
    }

    public void openUserManage(View view) {
        if (UserSessionHelper.isLoggedIn(context)) {
            Intent intent = new Intent(context, UserManageActivity.class);
            this.view.startActivity(intent);
        } else {
            AppUtils.openLoginScreen(context);
        }
    }


    public void openUserInfo(View view) {
        if (UserSessionHelper.isLoggedIn(context)) {
            Intent intent = new Intent(context, UserInfoActivity.class);
            this.view.startActivity(intent);
        } else {
            AppUtils.openLoginScreen(context);
        }
    }


    /**
     * points must be non-null because toString is called on it; signIn checks this before calling.
     * The cached user's sign-in flag is set to 1 first. The dialog then shows the amount with a
     * plus sign, so 5 appears as "+5", and the same amount is added to the view's total.
     */
    public void showCheckInResult(Integer points){
        UserManagerProvider.getInstance().getCurrentUser(context).setIsSignIn(1);
        // The close listener is registered only when the popup is built, so repeated check-ins do
        // not add more listeners.
        if(checkInDialog == null){
            checkInDialog = new CenterPopupWindow(view.getActivity(), R.layout.dialog_check_in);
            checkInDialog.setChildClickListener(R.id.iv_close, v -> this.dismissDialog(v));
        }
        TextView tvPoints = checkInDialog.getRootView().findViewById(R.id.tv_points_num);
        tvPoints.setText("+"+points.toString());
        checkInDialog.showCentered();
        view.addIntegral(points);
    }

    public void onSignInClick(View view){
        // The parameter named view hides the presenter's view field, so this.view is needed to
        // reach the fragment.
        if (UserSessionHelper.isLoggedIn(this.view.getActivity())) {
            this.signIn(UserManagerProvider.getInstance().getCurrentUser(context).getId());
        } else {
            AppUtils.openLoginScreen(this.view.getActivity());
        }
    }


    public void loadUserInfo(){
        // Returns at once for guests, so no request is made without a session.
        if(!UserSessionHelper.isLoggedIn(context)) return;
        try {
            ((UserSessionModel)model).getUserInfo(new ApiObserver<HttpResponse<UserInfoBean>>(view.getActivity()) {
                @Override
                public void onStart() {
                    // Calls disableToast when the request starts; no other observer in these
                    // presenters does this.
                    this.disableToast();
                }

                @Override
                public void onSuccess(HttpResponse<UserInfoBean> response) {
                    UserInfoBean userInfoBean = response.getData();
                    if(userInfoBean == null) return;
                    // The fetched data is merged into the fragment's user before
                    // persistCurrentUser runs, so the saved copy holds the new values; a null body
                    // leaves both untouched.
                    view.user.synInfo(userInfoBean);
                    UserManagerProvider.getInstance().persistCurrentUser(context);
                }

                @Override
                public void onFailure(int code, String message) {

                }
            });
        }catch (Exception e){
            // An exception thrown by the call is only printed, and the screen keeps whatever user
            // data it had.
            e.printStackTrace();
        }
    }

    public void openGiftCenter(View view) {
        if (UserSessionHelper.isLoggedIn(this.view.getActivity())) {
            Intent intent = new Intent(context, GiftCenterActivity.class);
            this.view.startActivity(intent);
        } else {
            AppUtils.openLoginScreen(this.view.getActivity());
        }
    }

    public void openMyCollection(View view) {
        if(!UserSessionHelper.isLoggedIn(context)){
            AppUtils.openLoginScreen(context);
            return;
        }
        Intent intent = new Intent(context, MyCollectionActivity.class);
        this.view.startActivity(intent);
    }

    public void openMyFans(View view) {
        if(!UserSessionHelper.isLoggedIn(context)){
            AppUtils.openLoginScreen(context);
            return;
        }
        // The signed-in user's id is passed on so the next screen opens for the current user;
        // openMyFocus does the same.
        String userId = UserManagerProvider.getInstance().getCurrentUser(context).getId();
        MyFansActivity.start(this.view.getActivity(), userId);
    }

    public void openMyFocus(View view) {
        if(!UserSessionHelper.isLoggedIn(context)){
            AppUtils.openLoginScreen(context);
            return;
        }
        String userId = UserManagerProvider.getInstance().getCurrentUser(context).getId();
        MyFocusActivity.start(this.view.getActivity(), userId);
    }

    public void openMyPoints(View view) {
        if (UserSessionHelper.isLoggedIn(this.view.getActivity())) {
            Intent intent = new Intent(context, MyPointsActivity.class);
            this.view.startActivity(intent);
        } else {
            AppUtils.openLoginScreen(this.view.getActivity());
        }
    }

    public void openMyRelease(View view) {
        if(!UserSessionHelper.isLoggedIn(context)){
            AppUtils.openLoginScreen(context);
            return;
        }
        Intent intent = new Intent(context, MyReleaseActivity.class);
        this.view.startActivity(intent);
    }

    public void signIn(String userId){
        // Login is checked again here because signIn is public and can be called without going
        // through onSignInClick.
        if(!UserSessionHelper.isLoggedIn(context)){
            AppUtils.openLoginScreen(context);
        }else {
            ((UserSessionModel) this.model).signIn(userId, new ApiObserver<HttpResponse<Integer>>(context) {
                @Override
                public void onSuccess(HttpResponse<Integer> response) {
                    // Only a non-null response with non-null data reaches showCheckInResult;
                    // failures and empty replies change nothing here.
                    if (response != null && response.getData() != null) {
                        showCheckInResult(response.getData());
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                }

                @Override
                public void onStart() {
                }
            });
        }
    }

    public void openAbout(View view) {
        Intent intent = new Intent(context, AboutActivity.class);
        this.view.startActivity(intent);
    }

    public void openContactUs(View view) {
        AppUtils.openActivity(context, ContactUsActivity.class);
    }

    public void openCustomerFeedBack(View view) {
        AppUtils.openActivity(context, CustomerFeedBackActivity.class);
    }

    public void openFeedbackSubmit(View view) {
        if(UserSessionHelper.isLoggedIn(context)){
            Intent intent = new Intent(context, FeedbackSubmitActivity.class);
            this.view.startActivity(intent);
        } else {
            AppUtils.openLoginScreen(context);
        }
    }
}
