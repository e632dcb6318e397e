/*
 * Shows a paged, pull-to-refresh list of one product's reviews, with the review count, average
 * stars and grade above it, and lets the user toggle a like on a review. setupList starts an
 * automatic refresh. A refresh resets pageIndex to 1 and load-more increments it, and both then
 * call requestReviews; onLoadFailed rolls the increment back. A like tap records clickedPosition
 * and sends the opposite of the item's status to the presenter. handleJsClick later applies a
 * reported click value to that same position. The Jzvd video player is paused, resumed and
 * released along with the activity.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.Jzvd;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.ProductReviewModel;
import com.dorredor.boosterus.activity.common.presenter.ProductsReviewsPresenter;
import com.dorredor.boosterus.adapter.ProductsReviewsListAdapter;
import com.dorredor.boosterus.bean.ProductsReviewBean;
import com.dorredor.boosterus.databinding.ActivityProductsReviewsBinding;
import com.dorredor.boosterus.manager.UserManagerProvider;

import java.util.List;

import org.json.JSONObject;

public class ProductsReviewsActivity extends BaseActivity<ProductsReviewsPresenter, ProductReviewModel> {
    private ActivityProductsReviewsBinding binding;
    private ProductsReviewsListAdapter adapter;

    private String productId;
    private String userId;

    private Integer clickedStatus;
    /**
     * Kept between the tap and handleJsClick, which updates whichever row was tapped last.
     */
    private int clickedPosition;

    /**
     * Pages are 1-based and hold 10 reviews; both are sent to the presenter as strings.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    protected void initViews() {
        productId = getIntent().getStringExtra("productId");
        userId = UserManagerProvider.getInstance().getCurrentUser(this).getId();
        setupList();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_products_reviews);

    }

    private void setupList() {
        adapter = new ProductsReviewsListAdapter();

        binding.rvComment.setLayoutManager(new LinearLayoutManager(this));
        binding.rvComment.setupAdapter(adapter, true, true);
        binding.rvComment.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                requestReviews();
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                requestReviews();
            }
        });

        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            onReviewItemClick(baseQuickAdapter, view, position);
        });
        // Triggers onRefresh, which loads page 1 as the screen opens.
        binding.rvComment.autoRefresh();
    }

    /**
     * Time of the last accepted like tap, in milliseconds; starts at 0 so the first tap always
     * passes.
     */
    long lastClickTime = 0;


    private void onReviewItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        long currentTime = System.currentTimeMillis();
        // ignore clicks within 500 ms of the previous one
        if (currentTime - lastClickTime > 500) {
            lastClickTime = currentTime;
            clickedPosition = position;
            List<ProductsReviewBean.PageBean.ListBean> tempList = baseQuickAdapter.getData();
            clickedStatus = tempList.get(position).getStatus();

            // A null or 0 status sends "1" and any other status sends "0"; for example, a review
            // with status 1 is sent "0".
            if (clickedStatus == null || clickedStatus == 0) {
                presenter.submitReview(tempList.get(position).getCommentId(), "1", userId);
            } else {
                presenter.submitReview(tempList.get(position).getCommentId(), "0", userId);
            }


        }
    }

    public static void launch(Context context,String productId) {
        Intent intent = new Intent(context, ProductsReviewsActivity.class);
        intent.putExtra("productId",productId);
        context.startActivity(intent);
    }

    /**
     * Expects JSON with an integer "click" field; for example, {"click":1} calls
     * updateLikeState(clickedPosition, 1). Empty input is skipped, and bad JSON is printed and
     * ignored.
     */
    public void handleJsClick(String param) {
        if (!TextUtils.isEmpty(param)) {
            try {
                JSONObject jsonObject = new JSONObject(param);
                if (jsonObject.has("click")) {
                    int clickedStatus = jsonObject.getInt("click");
                    adapter.updateLikeState(clickedPosition, clickedStatus);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public void requestReviews() {
        presenter.loadReview(Integer.toString(pageSize), Integer.toString(pageIndex), productId);
    }

    public void onLoadFailed(String errorMessage) {
        // Undoes the load-more increment so the next load-more asks for the same page again; page
        // 1 stays at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        binding.rvComment.setRefreshing(false);
        binding.rvComment.loadFailed();
    }

    public void onReviewsLoaded(ProductsReviewBean data) {
        binding.rvComment.setRefreshing(false);
        // A null result only stops the refresh spinner.
        if (data != null) {
            binding.productReviewsAmount.setText(getString(R.string.product_review) + "(" + data.getCommentEntity().getCount() + ")");
            // An empty average star value hides the rating bar; otherwise the text is parsed as a
            // float.
            if (TextUtils.isEmpty(data.getCommentEntity().getAvgStar())) {
                binding.ratingBar.setVisibility(View.GONE);
            } else {
                binding.ratingBar.setVisibility(View.VISIBLE);
                float rating = Float.parseFloat(data.getCommentEntity().getAvgStar());
                binding.ratingBar.setRating(rating);
            }
            binding.tvRate.setText(TextUtils.isEmpty(data.getCommentEntity().getAvgGrade()) ? "" : data.getCommentEntity().getAvgGrade());
            List<ProductsReviewBean.PageBean.ListBean> list = data.getPage().getList();
            // Hands the page to the list along with pageSize.
            binding.rvComment.setPageData(list, pageSize);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, full-screen video uses sensor landscape; onResume sets it back to
        // portrait.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.goOnPlayOnResume();
    }
}
