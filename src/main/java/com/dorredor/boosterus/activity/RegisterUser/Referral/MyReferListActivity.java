/*
 * Shows the user's referral rewards: a reward summary and totals bound into the layout, and a
 * paged pull-to-refresh list. Each referred user in the list appears as a four-step progress row.
 * initViews sets up the list, whose first page is requested through the refresh view, then asks
 * the presenter for the reward and the totals. The public bind and error methods take the results
 * for the screen, and none of them is called within this file. Paging state lives in pageNum:
 * refresh resets it, load more raises it, and a failed load lowers it again.
 */
package com.dorredor.boosterus.activity.RegisterUser.Referral;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.ReferralModel;
import com.dorredor.boosterus.activity.common.presenter.MyReferListPresenter;
import com.dorredor.boosterus.bean.MyRewardBean;
import com.dorredor.boosterus.bean.ReferDataTotalBean;
import com.dorredor.boosterus.bean.ReferalDetailListBean;
import com.dorredor.boosterus.databinding.ActivityMyReferListBinding;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MyReferListActivity extends BaseActivity<MyReferListPresenter, ReferralModel> {

    private ActivityMyReferListBinding binding;
    private String userId;
    private List<ReferalDetailListBean.ListBean> referralList;
    /**
     * The number of rows asked for per page. It is also passed to setPageData along with each
     * result.
     */
    private int pageSize = 10;
    /**
     * One-based index of the page being requested.
     */
    private int pageNum = 1;
    private ReferralDetailsAdapter adapter;

    private void setupRecyclerView() {
        adapter = new ReferralDetailsAdapter();
        binding.rvReferralDetails.setLayoutManager(new LinearLayoutManager(this));
        binding.rvReferralDetails.setupAdapter(adapter, true, false);

        binding.rvReferralDetails.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh always starts again from page 1.
                pageNum = 1;
                loadReferrals();
            }

            @Override
            public void onLoadMore() {
                // Requests the next page. pageNum is increased here, stepped back after a failed
                // load, or reset to 1.
                pageNum++;
                loadReferrals();
            }
        });
        // Asks the list to refresh as soon as the screen opens, so the first page is requested
        // without the user pulling.
        binding.rvReferralDetails.autoRefresh();
    }

    private void loadReferrals() {
        // Both values are sent as decimal strings, page size first. For example, the second page
        // sends "10" and "2".
        presenter.loadReferralDetails(Integer.toString(pageSize), Integer.toString(pageNum));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyReferListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // userId is used only for the reward request.
        userId = UserManagerProvider.getInstance().getCurrentUser(this).getId();
        setupRecyclerView();
        presenter.loadMyReward(userId);
        presenter.loadReferDataTotal();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_refer_list);
        // Starts empty. bindReferralList later replaces it with only the latest page's list.
        referralList = new ArrayList<>();
    }


    public void bindReward(MyRewardBean reward) {
        // A null reward leaves whatever was last bound in place.
        if (reward != null) {
            binding.setMyReward(reward);
        }
    }

    public void onReferralError(String errorInfo) {
        // If page 2 fails, pageNum drops back to 1, so the next load more asks for page 2 again. A
        // failed page 1 stays at 1.
        if (pageNum > 1) {
            pageNum--;
        }
        binding.rvReferralDetails.loadFailed();
    }

    public void bindReferralList(ReferalDetailListBean bean) {
        // A null result leaves the list untouched and does not report a failure to the list view.
        if (bean != null) {
            referralList = bean.getList();
            binding.rvReferralDetails.setPageData(referralList, pageSize);
        }
    }

    public void bindTotals(ReferDataTotalBean totals) {
        // Unlike bindReward there is no null check, so null totals are bound as given.
        binding.setReferDataTotal(totals);

    }

    public void onWithdrawalClick(View view) {
        AppUtils.openActivity(this, WithdrawalActivity.class);
    }

    /**
     * Draws each referral as four step circles joined by three lines, with a hint under each step.
     * The status decides how far the yellow circles, black lines and black hint text reach.
     */
    public class ReferralDetailsAdapter extends BaseQuickAdapter<ReferalDetailListBean.ListBean, BaseViewHolder> {

        public ReferralDetailsAdapter() {
            // Starts with an empty list; rows are supplied later.
            super(R.layout.item_referral_details, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, ReferalDetailListBean.ListBean item) {
            helper.setText(R.id.tv_email, item.getUserEmail());
            ImageView iv_round_state_yellow1 = helper.getView(R.id.iv_round_state_yellow1);
            ImageView iv_straight_line1 = helper.getView(R.id.iv_straight_line1);
            ImageView iv_round_state_yellow2 = helper.getView(R.id.iv_round_state_yellow2);
            ImageView iv_straight_line2 = helper.getView(R.id.iv_straight_line2);
            ImageView iv_round_state_yellow3 = helper.getView(R.id.iv_round_state_yellow3);
            ImageView iv_straight_line3 = helper.getView(R.id.iv_straight_line3);
            ImageView iv_round_state_yellow4 = helper.getView(R.id.iv_round_state_yellow4);
            TextView tv_state_hint1 = helper.getView(R.id.tv_state_hint1);
            TextView tv_state_hint2 = helper.getView(R.id.tv_state_hint2);
            TextView tv_state_hint3 = helper.getView(R.id.tv_state_hint3);
            TextView tv_state_hint4 = helper.getView(R.id.tv_state_hint4);
            // The last step's hint always shows the reward amount, whatever the status.
            tv_state_hint4.setText("Get $" + item.getRewardMoney());
            int status = item.getStatus();
            // Status 0: only step 1 is yellow, every line is grey, and the hint asks the user to
            // place an order. Status 3 draws the same marks with an expired message. Status 4
            // draws the status 1 marks with an order closed message.
            if (status == 0) {
                helper.setText(R.id.tv_hint, mContext.getString(R.string.next) + "," + mContext.getString(R.string.place_order));
                // Each handled status shows the coupon code in the first step's hint.
                helper.setText(R.id.tv_state_hint1, mContext.getString(R.string.claim_coupon_code) + ":" + item.getCouponEntity().getCode());
                iv_round_state_yellow1.setImageResource(R.drawable.round_state_yellow);
                iv_round_state_yellow2.setImageResource(R.drawable.round_state_grey);
                iv_round_state_yellow3.setImageResource(R.drawable.round_state_grey);
                iv_round_state_yellow4.setImageResource(R.drawable.round_state_grey);
                iv_straight_line1.setImageResource(R.drawable.straight_line_grey);
                iv_straight_line2.setImageResource(R.drawable.straight_line_grey);
                iv_straight_line3.setImageResource(R.drawable.straight_line_grey);

                tv_state_hint1.setTextColor(getResources().getColor(R.color.black));
                tv_state_hint2.setTextColor(getResources().getColor(R.color.silver));
                tv_state_hint3.setTextColor(getResources().getColor(R.color.silver));
                tv_state_hint4.setTextColor(getResources().getColor(R.color.silver));
            } else if (item.getStatus() == 1) {
                // Status 1: steps 1 and 2 are yellow and joined by a black first line, with the
                // wait_fourty_five_day prompt.
                helper.setText(R.id.tv_hint, mContext.getString(R.string.next) + "," + mContext.getString(R.string.wait_fourty_five_day));
                helper.setText(R.id.tv_state_hint1, mContext.getString(R.string.claim_coupon_code) + ":" + item.getCouponEntity().getCode());
                iv_round_state_yellow1.setImageResource(R.drawable.round_state_yellow);
                iv_round_state_yellow2.setImageResource(R.drawable.round_state_yellow);
                iv_round_state_yellow3.setImageResource(R.drawable.round_state_grey);
                iv_round_state_yellow4.setImageResource(R.drawable.round_state_grey);
                iv_straight_line1.setImageResource(R.drawable.straight_line_black);
                iv_straight_line2.setImageResource(R.drawable.straight_line_grey);
                iv_straight_line3.setImageResource(R.drawable.straight_line_grey);

                tv_state_hint1.setTextColor(getResources().getColor(R.color.black));
                tv_state_hint2.setTextColor(getResources().getColor(R.color.black));
                tv_state_hint3.setTextColor(getResources().getColor(R.color.silver));
                tv_state_hint4.setTextColor(getResources().getColor(R.color.silver));

            } else if (item.getStatus() == 2) {
                // Status 2: every circle is yellow and every line and hint is black. The reward
                // amount is added to the completion text.
                helper.setText(R.id.tv_hint, mContext.getString(R.string.invitation_complete) + "Get $" + item.getRewardMoney());
                helper.setText(R.id.tv_state_hint1, mContext.getString(R.string.claim_coupon_code) + ":" + item.getCouponEntity().getCode());
                iv_round_state_yellow1.setImageResource(R.drawable.round_state_yellow);
                iv_round_state_yellow2.setImageResource(R.drawable.round_state_yellow);
                iv_round_state_yellow3.setImageResource(R.drawable.round_state_yellow);
                iv_round_state_yellow4.setImageResource(R.drawable.round_state_yellow);
                iv_straight_line1.setImageResource(R.drawable.straight_line_black);
                iv_straight_line2.setImageResource(R.drawable.straight_line_black);
                iv_straight_line3.setImageResource(R.drawable.straight_line_black);

                tv_state_hint1.setTextColor(getResources().getColor(R.color.black));
                tv_state_hint2.setTextColor(getResources().getColor(R.color.black));
                tv_state_hint3.setTextColor(getResources().getColor(R.color.black));
                tv_state_hint4.setTextColor(getResources().getColor(R.color.black));
            } else if (item.getStatus() == 3) {
                // Expired coupon: the same marks as status 0.
                helper.setText(R.id.tv_hint, mContext.getString(R.string.referral_coupon_expired));
                helper.setText(R.id.tv_state_hint1, mContext.getString(R.string.claim_coupon_code) + ":" + item.getCouponEntity().getCode());
                iv_round_state_yellow1.setImageResource(R.drawable.round_state_yellow);
                iv_round_state_yellow2.setImageResource(R.drawable.round_state_grey);
                iv_round_state_yellow3.setImageResource(R.drawable.round_state_grey);
                iv_round_state_yellow4.setImageResource(R.drawable.round_state_grey);
                iv_straight_line1.setImageResource(R.drawable.straight_line_grey);
                iv_straight_line2.setImageResource(R.drawable.straight_line_grey);
                iv_straight_line3.setImageResource(R.drawable.straight_line_grey);

                tv_state_hint1.setTextColor(getResources().getColor(R.color.black));
                tv_state_hint2.setTextColor(getResources().getColor(R.color.silver));
                tv_state_hint3.setTextColor(getResources().getColor(R.color.silver));
                tv_state_hint4.setTextColor(getResources().getColor(R.color.silver));
            } else if (item.getStatus() == 4) {
                // Order closed: the same marks as status 1.
                helper.setText(R.id.tv_hint, mContext.getString(R.string.referral_failed_order_close));
                helper.setText(R.id.tv_state_hint1, mContext.getString(R.string.claim_coupon_code) + ":" + item.getCouponEntity().getCode());
                iv_round_state_yellow1.setImageResource(R.drawable.round_state_yellow);
                iv_round_state_yellow2.setImageResource(R.drawable.round_state_yellow);
                iv_round_state_yellow3.setImageResource(R.drawable.round_state_grey);
                iv_round_state_yellow4.setImageResource(R.drawable.round_state_grey);
                iv_straight_line1.setImageResource(R.drawable.straight_line_black);
                iv_straight_line2.setImageResource(R.drawable.straight_line_grey);
                iv_straight_line3.setImageResource(R.drawable.straight_line_grey);

                tv_state_hint1.setTextColor(getResources().getColor(R.color.black));
                tv_state_hint2.setTextColor(getResources().getColor(R.color.black));
                tv_state_hint3.setTextColor(getResources().getColor(R.color.silver));
                tv_state_hint4.setTextColor(getResources().getColor(R.color.silver));
            } else {
                // Any other status leaves the hint and step views as they were. The email and the
                // last hint have already been set by this point.
                return;
            }

        }
    }

}
