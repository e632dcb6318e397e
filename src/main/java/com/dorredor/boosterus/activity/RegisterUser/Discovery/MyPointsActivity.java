/*
 * Shows the points balance, a paged history of point records and a horizontal list of redeemable
 * gifts. The binding is assigned in initParams, so initViews relies on running after it. initViews
 * asks the presenter for the balance and the gift list, then sets up both lists, which also
 * requests the first history page. Results come back through showPointsTotal, showPointsDetail and
 * showRedeemList, or through the two error callbacks, and each of these stops the outer swipe
 * spinner. pageIndex and pageSize are shared by the history list's pull listeners, loadData and
 * onPointsError.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.PointsModel;
import com.dorredor.boosterus.activity.common.presenter.MyPointsPresenter;
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.dorredor.boosterus.bean.PointDetailBean;
import com.dorredor.boosterus.bean.PointRedeemBean;
import com.dorredor.boosterus.databinding.ActivityMyIntegralBinding;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 积分
 */
public class MyPointsActivity extends BaseActivity<MyPointsPresenter, PointsModel> implements BaseQuickAdapter.OnItemChildClickListener {
    private ActivityMyIntegralBinding binding;
    private PointsDetailAdapter detailAdapter;
    private RedeemAdapter redeemAdapter;
    /**
     * Page numbers start at 1. Every full reload resets this to 1, and each load-more adds one
     * before its request. A failed load-more takes it back one, so it holds the page last loaded.
     */
    private int pageIndex = 1;
    /**
     * Rows per history request, sent with every loadPointDetails call and also handed to
     * setPageData with each result.
     */
    private int pageSize = 15;

    @Override
    protected void initViews() {
        binding.swiperefreshlayout.setColorSchemeResources(R.color.refresh_color, R.color.refresh_color, R.color.refresh_color, R.color.refresh_color);
        presenter.loadPointsSummary();
        // pointsType is 0 when the session currency code is "EUR" and 1 for any other code. It
        // must be set before the call below, and each outer swipe refresh reuses it to fetch the
        // same kind of gift list.
        pointsType = UserSessionHelper.getCurrencyCode(this).equals("EUR") ? 0 : 1;
        presenter.loadRedeemList(pointsType);
        // setupLists ends with loadData, so the first history page is requested only after both
        // adapters exist.
        setupLists();
    }

    private void setupLists() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerviewJifen.setLayoutManager(manager);
        // A second manager is needed because a LayoutManager can be attached to only one
        // RecyclerView; this one lays the gifts out horizontally.
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerviewRedeem.setLayoutManager(manager);
        detailAdapter = new PointsDetailAdapter();
        binding.recyclerviewJifen.setupAdapter(detailAdapter, true);
        // The empty view is inflated against the gift list's parent with attach set to false, so
        // it gets that parent's layout params but is shown only by the adapter when the gift list
        // has no items.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) binding.recyclerviewRedeem.getParent(), false);
        redeemAdapter = new RedeemAdapter();
        redeemAdapter.setEmptyView(emptyView);
        binding.recyclerviewRedeem.setAdapter(redeemAdapter);
        redeemAdapter.setOnItemChildClickListener(this);
        // These are the history list's own pull gestures, separate from the outer
        // SwipeRefreshLayout; a refresh here reloads only the history, starting again from page 1.
        binding.recyclerviewJifen.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                presenter.loadPointDetails(pageIndex, pageSize);
            }

            @Override
            public void onLoadMore() {
                // The index advances before the request, so a load-more always asks for the page
                // after the last one loaded.
                pageIndex++;
                presenter.loadPointDetails(pageIndex, pageSize);
            }
        });
        loadData();
        // The outer swipe refresh is switched on and off with the app bar offset, so a downward
        // pull is taken as a refresh only while the bar is fully expanded.
        binding.appbar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (layout, offset) -> {
            onAppBarOffsetChanged(layout, offset);
        });
        // An outer swipe reloads all three sources: balance, gift list, and history page 1 through
        // loadData.
        binding.swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadPointsSummary();
                presenter.loadRedeemList(pointsType);
                loadData();
            }
        });
    }

    /**
     * AppBarLayout reports an offset of 0 when fully expanded and negative values as it collapses.
     * Any collapse disables the swipe refresh, unless a refresh is already running; then it stays
     * enabled and keeps spinning until a result arrives.
     */
    private void onAppBarOffsetChanged(AppBarLayout layout, int offset) {
        if (offset >= 0) {
            binding.swiperefreshlayout.setEnabled(true);
            return;
        }
        if (binding.swiperefreshlayout.isRefreshing()) {
            binding.swiperefreshlayout.setRefreshing(true);
        } else {
            binding.swiperefreshlayout.setEnabled(false);
        }
    }

    private void openRules(View view) {
        startActivity(new Intent(this, PointsRulesActivity.class));
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_integral);
        binding.topTitleview.setRightImage(R.drawable.icon_remind, view -> {
            openRules(view);
        });
        // The icon and the title text both open the same rules screen.
        binding.topTitleview.setRightTitle(getString(R.string.withdrawal_rule), this::openRules);
    }

    /**
     * The balance is shown as the Integer's string, e.g. 250 shows "250". A null response or null
     * data leaves the earlier text in place.
     */
    public void showPointsTotal(HttpResponse<Integer> response) {
        binding.swiperefreshlayout.setRefreshing(false);
        if (response != null && response.getData() != null) {
            binding.tvAvailablePoints.setText(response.getData().toString());
        }
    }

    /**
     * Example: if a load-more for page 3 fails, pageIndex drops back to 2 and the next load-more
     * asks for page 3 again. A failed first page stays at 1.
     */
    public void onPointsError(String msg) {
        binding.swiperefreshlayout.setRefreshing(false);
        if (pageIndex > 1) {
            pageIndex--;
        }
        binding.recyclerviewJifen.loadFailed();
    }

    public void showPointsDetail(HttpResponse<PointDetailBean> response) {
        binding.swiperefreshlayout.setRefreshing(false);
        if (response != null && response.getData() != null) {
            List<PointDetailBean.RecordsBean> list = response.getData().getRecords();
            binding.recyclerviewJifen.setPageData(list, pageSize);
        }
    }

    public void showRedeemList(HttpResponse<List<PointRedeemBean>> response) {
        binding.swiperefreshlayout.setRefreshing(false);
        if (response != null) {
            List<PointRedeemBean> list = response.getData();
            // Only the response is null-checked, so its data is handed to setNewData as it is, and
            // the whole gift list is replaced.
            redeemAdapter.setNewData(list);
        }
    }

    public void onRedeemError(String msg) {
        binding.swiperefreshlayout.setRefreshing(false);

    }

    /**
     * Clears the history list's loading-more state before restarting at page 1, so the reload is
     * not treated as a load-more. It is called at setup and on every outer swipe refresh.
     */
    public void loadData() {
        binding.recyclerviewJifen.setLoadingMore(false);
        pageIndex = 1;
        presenter.loadPointDetails(pageIndex, pageSize);
    }

    int pointsType;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only tv_sign is registered as a child click, in RedeemAdapter.convert; the gift at the
        // tapped position is passed to the redeem screen.
        if (view.getId() == R.id.tv_sign) {
            PointRedeemBean giftsEntity = (PointRedeemBean) adapter.getData().get(position);
            RedeemPointsActivity.start(this, giftsEntity);
        }
    }

    /**
     * Builds one history row per record, showing a label chosen by remark code, the sign and
     * amount, and the formatted creation time.
     */
    class PointsDetailAdapter extends BaseQuickAdapter<PointDetailBean.RecordsBean, BaseViewHolder> {

        public PointsDetailAdapter() {
            super(R.layout.layout_recyclerview_points_detail_item, new ArrayList());
        }

        @Override
        protected void convert(BaseViewHolder holder, PointDetailBean.RecordsBean item) {
            String createTime = DateUtil.formatIsoDateTime(item.getCreateTime());
            // Remark codes 1–12 each map to a label. Any other code clears tv_name.
            switch (item.getRemarks()) {
                case 1:// 1 兑换礼品
                    holder.setText(R.id.tv_name, getResources().getString(R.string.redeem_points));
                    break;
                case 2://2 扫码新增设备
                    holder.setText(R.id.tv_name, getResources().getString(R.string.add_device));
                    break;
                case 3://3 绑定第三方平台
                    holder.setText(R.id.tv_name, getResources().getString(R.string.bind_third_part));
                    break;
                case 4://4 签到规则
                    holder.setText(R.id.tv_name, getResources().getString(R.string.check_in));
                    break;
                case 5://5 分享动态
                    holder.setText(R.id.tv_name, getResources().getString(R.string.share_dynamic));
                    break;
                case 6://6 发布帖子
                    holder.setText(R.id.tv_name, getResources().getString(R.string.publish_a_post));
                    break;
                case 7://7 帖子置顶
                    holder.setText(R.id.tv_name, getResources().getString(R.string.dynamic_top));
                    break;
                case 8://8 邀请购买
                    holder.setText(R.id.tv_name, getResources().getString(R.string.invite_buy));
                    break;
                case 9://9 认证邮箱
                    holder.setText(R.id.tv_name, getResources().getString(R.string.verify_email));
                    break;
                case 10://10 奖励
                    holder.setText(R.id.tv_name, getResources().getString(R.string.reward));
                    break;
                case 11://11 扣除
                    holder.setText(R.id.tv_name, getResources().getString(R.string.deduction));
                    break;
                case 12:
                    holder.setText(R.id.tv_name, getResources().getString(R.string.complete_profile));
                    break;
                default:
                    holder.setText(R.id.tv_name, "");
                    break;
            }
            // The empty string forces string concatenation, e.g. a sign of "+" and a number of 10
            // shows "+10".
            holder.setText(R.id.tv_sign, item.getIntegralWith() + "" + item.getIntegralNum());
            holder.setText(R.id.tv_time, createTime);
        }
    }

    /**
     * Builds one gift card per item, showing its name, point value, image, and either a redeem
     * button or a shortfall hint.
     */
    class RedeemAdapter extends BaseQuickAdapter<PointRedeemBean, BaseViewHolder> {

        public RedeemAdapter() {
            super(R.layout.layout_recyclerview_gift_remeed_points_item, new ArrayList());
        }

        @Override
        protected void convert(BaseViewHolder holder, PointRedeemBean item) {
            holder.setText(R.id.tv_name, item.getGiftName()).setText(R.id.tv_points, item.getPointValue() + getResources().getString(R.string.points));
            // Routes taps on tv_sign to the activity's onItemChildClick.
            holder.addOnClickListener(R.id.tv_sign);
            int status = item.getStatus();
            View view;
            // Status 0 shows the redeem button. Any other status hides it and shows need_extra,
            // then the item's integral value, then the points label.
            if (status == 0) {
                view = holder.getView(R.id.tv_sign);
                view.setVisibility(View.VISIBLE);
                view = holder.getView(R.id.tv_hint);
                view.setVisibility(View.GONE);
            } else {
                view = holder.getView(R.id.tv_sign);
                view.setVisibility(View.GONE);
                view = holder.getView(R.id.tv_hint);
                view.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_hint, getResources().getString(R.string.need_extra) + item.getIntegral() + getResources().getString(R.string.points));
            }
            // The image URL is the temp-file base URL with the gift's image path appended.
            String giftImg = HttpApi.getTmpFileUrl() + item.getGiftImg();
            ImageView imageView = holder.getView(R.id.iv_gift);
            ImageLoader.loadImage(MyPointsActivity.this, giftImg, imageView);
            // A click listener is set only when the gift has a non-empty stock link; otherwise it is cleared.
            if (!TextUtils.isEmpty(item.getStockLink())) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onStockLinkClick(item, v);
                    }
                });
            } else {
                // Clearing the listener matters because rows are recycled, and a reused view could
                // otherwise keep an earlier gift's stock-link listener.
                imageView.setOnClickListener(null);
            }
        }

        private void onStockLinkClick(PointRedeemBean item, View v) {
            WebViewActivity.start(mContext, item.getStockLink(), "");
        }
    }
}
