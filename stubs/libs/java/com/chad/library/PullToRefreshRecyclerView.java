// Stand-in for the in-house list widget com.chad.library.PullToRefreshRecyclerView that shipped next to
// BaseRecyclerViewAdapterHelper 2.x: neither is served by the package registry, so this holds only the
// members the app calls. A SwipeRefreshLayout around a RecyclerView, wired to a BaseQuickAdapter's
// load-more row, with a "no data" hint shown while the adapter is empty.
package com.chad.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class PullToRefreshRecyclerView extends FrameLayout {

    /** Pull-down (refresh, page 1) and scroll-to-end (next page) requests. */
    public interface OnPullToRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    /** Told after each delivered page whether the rows are taller than the list. */
    public interface OnItemHeightBeyondListListener {
        void onItemHeightBeyondList(boolean beyond);
    }

    /** Row attach/detach events of the inner RecyclerView. */
    public interface OnChildAttachStateChangeListener extends RecyclerView.OnChildAttachStateChangeListener {
    }

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private final FrameLayout noDataLayout;
    private final LinearLayout noDataHint;
    private View customEmptyView;
    private final ImageView noDataIcon;
    private final TextView noDataText;

    private BaseQuickAdapter adapter;
    private OnPullToRefreshListener pullToRefreshListener;
    private OnItemHeightBeyondListListener itemHeightBeyondListListener;
    private boolean loadMoreEnabled;
    /** True while the page being loaded is a next page (appended); false for a refresh (replaces). */
    private boolean loadingMore;
    /** The hint shows only once a load has ended (delivered or failed), not before the first one. */
    private boolean loadEnded;

    public PullToRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        noDataLayout = new FrameLayout(context);
        LinearLayout hint = noDataHint = new LinearLayout(context);
        hint.setOrientation(LinearLayout.VERTICAL);
        hint.setGravity(Gravity.CENTER_HORIZONTAL);
        noDataIcon = new ImageView(context);
        noDataIcon.setVisibility(View.GONE);
        hint.addView(noDataIcon, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        noDataText = new TextView(context);
        noDataText.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        noDataText.setPadding(pad, pad / 3, pad, pad / 3);
        noDataText.setText("No data");
        hint.addView(noDataText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        noDataLayout.addView(hint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        noDataLayout.setVisibility(View.GONE);
        addView(noDataLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadingMore = false;
                if (pullToRefreshListener != null) {
                    pullToRefreshListener.onRefresh();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void addOnChildAttachStateChangeListener(RecyclerView.OnChildAttachStateChangeListener listener) {
        recyclerView.addOnChildAttachStateChangeListener(listener);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        recyclerView.addOnScrollListener(listener);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return recyclerView.canScrollVertically(direction);
    }

    /** Shows the adapter with pull-to-refresh on; loadMore adds the adapter's load-more row. */
    public void setupAdapter(BaseQuickAdapter adapter, boolean loadMore) {
        setupAdapter(adapter, loadMore, true);
    }

    public void setupAdapter(BaseQuickAdapter adapter, boolean loadMore, boolean pullRefresh) {
        this.adapter = adapter;
        this.loadMoreEnabled = loadMore;
        swipeRefreshLayout.setEnabled(pullRefresh);
        if (loadMore) {
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    if (swipeRefreshLayout.isRefreshing()) {
                        // a refresh is running: the next page would not follow it
                        PullToRefreshRecyclerView.this.adapter.loadMoreComplete();
                        return;
                    }
                    loadingMore = true;
                    if (pullToRefreshListener != null) {
                        pullToRefreshListener.onLoadMore();
                    }
                }
            }, recyclerView);
        }
        adapter.bindToRecyclerView(recyclerView);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateNoDataView();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                updateNoDataView();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                updateNoDataView();
            }
        });
    }

    public void setOnPullToRefreshListener(OnPullToRefreshListener listener) {
        this.pullToRefreshListener = listener;
    }

    public void setOnItemHeightBeyondListListenter(OnItemHeightBeyondListListener listener) {
        this.itemHeightBeyondListListener = listener;
    }

    /** Starts a refresh (page 1) with the spinner and asks the listener for the data. */
    public void autoRefresh() {
        autoRefresh(true);
    }

    public void autoRefresh(boolean showAnimation) {
        loadingMore = false;
        if (pullToRefreshListener == null) {
            // nobody to load the data: no spinner that would never stop
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        swipeRefreshLayout.setRefreshing(showAnimation);
        pullToRefreshListener.onRefresh();
    }

    /** Shows or hides the refresh spinner only; no data is requested. */
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /** Says whether the next delivered page is a next page (true, appended) or page 1 (false, replaces). */
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    /** True when the page being loaded is page 1 (a refresh), false while a next page is loading. */
    public boolean isRefresh() {
        return !loadingMore;
    }

    /**
     * Delivers a loaded page: page 1 replaces the rows, a next page is appended. A page shorter than
     * pageSize (or pageSize 0, no paging) ends loading more.
     */
    @SuppressWarnings("unchecked")
    public void setPageData(List<?> list, int pageSize) {
        swipeRefreshLayout.setRefreshing(false);
        if (adapter == null) {
            loadingMore = false;
            return;
        }
        List<Object> page = list == null ? new ArrayList<Object>() : new ArrayList<Object>(list);
        boolean firstPage = !loadingMore;
        if (firstPage) {
            adapter.setNewData(page);
        } else if (list != adapter.getData()) {
            adapter.addData(page);
        } else {
            adapter.notifyDataSetChanged();
        }
        loadingMore = false;
        loadEnded = true;
        if (loadMoreEnabled) {
            if (pageSize <= 0 || page.size() < pageSize) {
                adapter.loadMoreEnd(firstPage);
            } else {
                adapter.loadMoreComplete();
            }
        }
        updateNoDataView();
        notifyItemHeightBeyondList();
    }

    public void setPageData(List<?> list, Integer pageSize) {
        setPageData(list, pageSize == null ? 0 : pageSize.intValue());
    }

    /** The load failed: stops the spinner, and a next page shows the adapter's retry row. */
    public void loadFailed() {
        swipeRefreshLayout.setRefreshing(false);
        if (adapter != null && loadMoreEnabled) {
            if (loadingMore) {
                adapter.loadMoreFail();
            } else {
                adapter.loadMoreComplete();
            }
        }
        loadingMore = false;
        loadEnded = true;
        updateNoDataView();
    }

    /** True when the rows are taller than the list, so it can scroll. */
    public boolean isItemHeightBeyondList() {
        return recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1);
    }

    private void notifyItemHeightBeyondList() {
        if (itemHeightBeyondListListener == null) {
            return;
        }
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (itemHeightBeyondListListener != null) {
                    itemHeightBeyondListListener.onItemHeightBeyondList(isItemHeightBeyondList());
                }
            }
        });
    }

    /** Scrolls so that the row at position is at the top. */
    public void setSelection(int position) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        int headerCount = adapter == null ? 0 : adapter.getHeaderLayoutCount();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position + headerCount, 0);
        } else {
            recyclerView.scrollToPosition(position + headerCount);
        }
    }

    // ---------------------------------------------------------------- "no data" hint

    /** Shows a layout above the "no data" icon and text while the list is empty. */
    public void setEmptyView(int layoutResId) {
        if (customEmptyView != null) {
            noDataHint.removeView(customEmptyView);
        }
        customEmptyView = LayoutInflater.from(getContext()).inflate(layoutResId, noDataHint, false);
        // its own width: a full-width view in the hint's column would be cut to the width of the hint's text
        noDataHint.addView(customEmptyView, 0, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        updateNoDataView();
    }

    public void setNoDataIcon(int drawableRes) {
        noDataIcon.setImageResource(drawableRes);
        noDataIcon.setVisibility(View.VISIBLE);
    }

    public void setNoDataTextHint(int stringRes) {
        noDataText.setText(stringRes);
    }

    public void setNoDataTextHint(CharSequence text) {
        noDataText.setText(text);
    }

    public void setNoDataTextHintColor(int colorRes) {
        noDataText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setNoDataTextHintBg(int drawableRes) {
        noDataText.setBackgroundResource(drawableRes);
    }

    public void setNoDataTextHintClick(View.OnClickListener listener) {
        noDataText.setOnClickListener(listener);
    }

    private void updateNoDataView() {
        boolean empty = loadEnded && adapter != null && adapter.getData().isEmpty() && adapter.getHeaderLayoutCount() == 0
                && adapter.getFooterLayoutCount() == 0;
        noDataLayout.setVisibility(empty && adapter.getEmptyViewCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
