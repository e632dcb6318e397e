/*
 * Connects the referral main fragment to ReferralRepository, issuing one request per method with
 * an ApiObserver built from the presenter's context field rather than from the fragment. No
 * request shows a loading indicator. On success only the data part of the response reaches the
 * fragment, through parseDiscount, parseLink, showReward or showNotifications, while
 * refreshReferral and activateReferral pass nothing back. Failures are dropped except in
 * loadReferralNotifications, which passes the message to onRequestFinished.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.RegisterUser.Referral.ReferralMainFragment;
import com.dorredor.boosterus.activity.common.model.ReferralRepository;
import com.dorredor.boosterus.bean.MyRewardBean;
import com.dorredor.boosterus.bean.ReferralNotificationBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.List;

public class ReferralPresenter extends BasePresenter<ReferralMainFragment, ReferralRepository> {


    /**
     * Sends getDiscount with no arguments; the returned string goes to parseDiscount.
     */
    public void loadReferralCode(){
        model.getDiscount(new ApiObserver<HttpResponse<String>>(context) {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

            }

            @Override
            public void onSuccess(HttpResponse<String> result) {
                view.parseDiscount(result.getData());
            }
        });
    }
    public void bindReferralCode(String productId){
        // Sends the given product id and hands the result string to parseLink.
        model.getLink(productId,new ApiObserver<HttpResponse<String>>(context) {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

            }

            @Override
            public void onSuccess(HttpResponse<String> result) {
                view.parseLink(result.getData());
            }
        });
    }

    /**
     * Fetches the reward summary for userId; the MyRewardBean data goes to showReward, and a
     * failure leaves the fragment as it was.
     */
    public void loadMyReward(String userId){
        model.getMyReward(userId, new ApiObserver<HttpResponse<MyRewardBean>>(context) {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

            }

            @Override
            public void onSuccess(HttpResponse<MyRewardBean> result) {
                view.showReward(result.getData());
            }
        });
    }



    /**
     * onRequestFinished is called only on the failure path; on success the list goes to
     * showNotifications alone.
     */
    public void loadReferralNotifications(){
        model.getReferrals(new ApiObserver<HttpResponse<List<ReferralNotificationBean>>>(context) {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                view.onRequestFinished(errorMessage);
            }

            @Override
            public void onSuccess(HttpResponse<List<ReferralNotificationBean>> result) {
                view.showNotifications(result.getData());
            }
        });
    }

    /**
     * Calls inviteNow; the fragment hears nothing back on either outcome.
     */
    public void refreshReferral() {
        model.inviteNow(new ApiObserver<HttpResponse<String>>(context) {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

            }

            @Override
            public void onSuccess(HttpResponse<String> result) {
            }
        });
    }

    /**
     * Calls getActRule; the returned string is not passed on to the fragment.
     */
    public void activateReferral(){
        model.getActRule(new ApiObserver<HttpResponse<String>>(context) {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

            }

            @Override
            public void onSuccess(HttpResponse<String> result) {
            }
        });
    }
}
