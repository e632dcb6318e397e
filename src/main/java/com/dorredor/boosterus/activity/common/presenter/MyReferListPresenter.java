/*
 * Loads the referral screen's data in three independent requests: the user's reward, the referral
 * totals and a page of referral details, each bound to the view on success. None of them shows a
 * loading dialog, and failures of the reward and totals loads are ignored.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.activity.RegisterUser.Referral.MyReferListActivity;
import com.dorredor.boosterus.activity.common.model.ReferralModel;
import com.dorredor.boosterus.bean.MyRewardBean;
import com.dorredor.boosterus.bean.ReferDataTotalBean;
import com.dorredor.boosterus.bean.ReferalDetailListBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

public class MyReferListPresenter extends BasePresenter<MyReferListActivity, ReferralModel>
{
    public void loadMyReward(final String userId)
    {
        // This observer is built with context, not the view as the other two are. userId is passed
        // through unchanged, and a failure leaves the reward area as it was.
        model.getMyReward(userId, new ApiObserver<HttpResponse<MyRewardBean>>(context) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<MyRewardBean> response) {
                view.bindReward(response.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    public void loadReferDataTotal()
    {
        // The totals come from getLinkOrderCount with no arguments; a failure leaves the totals
        // already on screen.
        model.getLinkOrderCount(new ApiObserver<HttpResponse<ReferDataTotalBean>>(view) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<ReferDataTotalBean> response) {
                view.bindTotals(response.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    public void loadReferralDetails(final String limit, final String page)
    {
        // page is passed through unchanged. This is the only load here whose failure message
        // reaches the view.
        model.getInviteDetailByUserId(limit, page, new ApiObserver<HttpResponse<ReferalDetailListBean>>(view) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<ReferalDetailListBean> response) {
                view.bindReferralList(response.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
                view.onReferralError(msg);
            }
        });
    }
}
