/*
 * Shows a paged, pull-to-refresh list of recommended videos and stops the shared Jzvd player when
 * its item leaves the screen or the fragment pauses. setupList attaches the adapter and listeners,
 * then starts the first load; refresh and load-more both send the current query fields to
 * presenter.loadRecommendVideos. Results come back through showVideos, and failures through
 * finishRefresh. setupList uses binding, which createContentView assigns, so it must run after it.
 */
package com.dorredor.boosterus.activity.toolbox.document;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.Jzvd;

import com.chad.library.PullToRefreshRecyclerView;
import com.brinolin.common.base.BaseFragment;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.ProductRecomendVideoPresenter;
import com.dorredor.boosterus.activity.common.model.FileListModel;
import com.dorredor.boosterus.adapter.ProductRecomendVideoAdapter;
import com.dorredor.boosterus.bean.ProductCategorySimplifyInfoBean;
import com.dorredor.boosterus.bean.ProductRecomendVideoBean;
import com.dorredor.boosterus.databinding.FramentProductRecomendVideoBinding;
import com.dorredor.boosterus.session.UserSessionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged video list whose query is brand, type, category, keyword, sort, filter type and currency.
 * Every field is read again on each request, so the setters below only store a value and then call
 * autoRefresh() on the list.
 */
public class ProductRecomendVideoFragment extends BaseFragment<ProductRecomendVideoPresenter, FileListModel> {

    private FramentProductRecomendVideoBinding binding;

    private String brandName;
    private String categoryId;
    private ProductCategorySimplifyInfoBean categoryInfo;
    private ProductRecomendVideoAdapter adapter;


    /**
     * Never reassigned in this class, so every request sends product type 1.
     */
    private int productType = 1;
    /**
     * One-based page counter: refresh resets it to 1 and load-more increments it before asking.
     * After a failed load-more, finishRefresh steps it back, so the same page is asked for again
     * (page 3 fails, pageNum goes back to 2, and the next load-more asks for 3).
     */
    private int pageNum = 1;
    private String keyword = "";
    /**
     * The same 15 is sent with each request and passed to setPageData, so the request and the list
     * use one page size.
     */
    private int pageSize = 15;
    /**
     * Overwritten in createContentView from the "sort" argument that newInstance stores.
     */
    private int sort = 0;
    private int filterType = 1;

    public static ProductRecomendVideoFragment newInstance(int param1) {
        ProductRecomendVideoFragment fragment = new ProductRecomendVideoFragment();
        Bundle args = new Bundle();
        args.putInt("sort", param1);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupList() {
        adapter = new ProductRecomendVideoAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setupAdapter(adapter, true);
        adapter.setLikeListener(presenter);
        // Read once here and captured by the listener, so a later currency change in the session
        // reaches requests only when setupList runs again.
        String currencyCode = UserSessionHelper.getCurrencyCode(getContext());
        binding.recyclerView.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                presenter.loadRecommendVideos(brandName, productType, categoryId, pageNum, keyword, pageSize, sort, filterType, currencyCode);
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                presenter.loadRecommendVideos(brandName, productType, categoryId, pageNum, keyword, pageSize, sort, filterType, currencyCode);
            }
        });

        binding.recyclerView.addOnChildAttachStateChangeListener(new PullToRefreshRecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Release the playing video when its item scrolls out of view
                Jzvd jzVideoPlayerStandard = view.findViewById(R.id.jz_video);
                // Items without a visible player are skipped, so scrolling past them never reaches
                // Jzvd.releaseAllVideos().
                if (jzVideoPlayerStandard != null && jzVideoPlayerStandard.getVisibility() == View.VISIBLE) {
                    // Releases only when the detached item's source contains the URL of the
                    // globally current player, so scrolling away from an idle item leaves another
                    // item's playback running.
                    if (jzVideoPlayerStandard != null && Jzvd.CURRENT_JZVD != null && jzVideoPlayerStandard.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                        Jzvd jzvd = Jzvd.CURRENT_JZVD;
                        if (jzvd != null && jzvd.state != 1) {
                            Jzvd.releaseAllVideos();
                        }
                    }
                }
            }
        });
        // Runs after both listeners are attached, so the first load goes through onRefresh with
        // pageNum 1.
        binding.recyclerView.autoRefresh();
    }

    public void finishRefresh() {
        // A failure on page 1 leaves pageNum at 1, so it never drops below the first page.
        if (pageNum > 1) pageNum--;
        binding.recyclerView.loadFailed();
    }

    public void showVideos(List<ProductRecomendVideoBean> videos) {
        binding.recyclerView.setPageData(videos, pageSize);
    }

    /**
     * adapter is created in setupList, so this and the setters below need initViews to have run
     * first.
     */
    public void updateThumbsUp(String thumbsUp) {
        adapter.updateThumbsUp(thumbsUp);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        binding.recyclerView.autoRefresh();
    }

    /**
     * brandName and categoryId stay null until this is first called. A null categoryInfo throws
     * here.
     */
    public void setCategory(ProductCategorySimplifyInfoBean categoryInfo) {
        this.categoryInfo = categoryInfo;
        this.brandName = categoryInfo.getBrandName();
        this.categoryId = categoryInfo.getCategoryId();
        binding.recyclerView.autoRefresh();
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
        binding.recyclerView.autoRefresh();
    }

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frament_product_recomend_video, container, false);
        // getInt returns 0 when the key is absent, which matches the field's default.
        if (getArguments() != null) sort = getArguments().getInt("sort");
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        setupList();
        ArrayList<ProductRecomendVideoBean> videos = new ArrayList<ProductRecomendVideoBean>();
        adapter.addData(videos);
    }

    @Override
    public void onPause() {
        super.onPause();
        // FULLSCREEN_ORIENTATION and NORMAL_ORIENTATION are static on Jzvd, so these values reach
        // every Jzvd instance, not only this fragment's.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // Paired with goOnPlayOnResume in onResume, so Jzvd can pause playback here and pick it up
        // again on return.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // While this fragment is resumed, fullscreen also stays portrait; onPause switches
        // fullscreen back to sensor landscape for the next screen.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.goOnPlayOnResume();
    }
}
