/*
 * A bottom sheet for searching topics and picking one, or creating a topic from the searched
 * keyword. loadTopics requests page pageNum of pageSize records for the current keyword and hands
 * each page to the pull-to-refresh list. Load-more advances pageNum, a failed load steps it back,
 * and a new search or clear restarts at page 1. A header row offering to create the keyword as a
 * topic appears when a search finds nothing, or when the first result's name differs from the
 * keyword. Picking a row or creating a topic reports "#" plus the name and the id to the listener
 * and dismisses the sheet.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.HttpHelper;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.HotTopicBean;
import com.dorredor.boosterus.databinding.FragmentSelectTopicBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题选择弹窗
 */
public class TopicBottomSheetDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Built in onCreateView; the observers in loadTopics use it, so they rely on onCreateView
     * having run first.
     */
    private TopicAdapter topicAdapter;
    /**
     * One-based page number shared by the first load, load-more and the failure rollback.
     */
    private int pageNum = 1;
    /**
     * Sent to the server as the page size and passed to setPageData with every page.
     */
    private int pageSize = 15;

    private OnTopicSelectedListener listener;

    private FragmentSelectTopicBinding binding;

    private ImageView clearIcon;

    /**
     * Last committed search text, set only by the search key or the clear icon, not while typing.
     * It is null until then, so the first request sends null as the keyword.
     */
    private String keyword;

    private CommonDataModel dataModel = new CommonDataModel();

    /**
     * The listener is optional: without one, picking or creating a topic still dismisses the sheet
     * but reports nothing.
     */
    public static TopicBottomSheetDialogFragment newInstance() {

        Bundle args = new Bundle();

        TopicBottomSheetDialogFragment fragment = new TopicBottomSheetDialogFragment();
        return fragment;
    }

    private void loadTopics() {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).queryThemeInfo("", pageNum, pageSize, keyword),
                new ApiObserver<HttpResponse<HotTopicBean>>(getContext()){
                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        // Undoes the increment from onLoadMore so that the next load-more asks for
                        // the same page again, e.g. 2 to 3, fails, back to 2. Page 1 is never
                        // lowered.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        binding.topicList.loadFailed();
                    }

                    @Override
                    public void onStart() {}

                    @Override
                    public void onSuccess(HttpResponse<HotTopicBean> response) {
                        if (null != response.getData()) {
                            List<HotTopicBean.RecordsBean> beanList = response.getData().getRecords();
                            // First page, no records and a non-empty search box: the list shows
                            // only the create-topic header.
                            if (pageNum == 1 && beanList.size() == 0 && !TextUtils.isEmpty(binding.searchEditText.getText().toString())) {
                                binding.topicList.setRefreshing(false);
                                View headerView = createHeaderView();
                                // Hides the adapter's empty view so it doesn't show beside the
                                // create header.
                                if (topicAdapter.getEmptyView() != null) {
                                    topicAdapter.getEmptyView().setVisibility(View.GONE);
                                }
                                topicAdapter.setNewData(beanList);
                                topicAdapter.removeAllHeaderView();
                                // Lets the header show even though the data list is empty, with no
                                // footer.
                                topicAdapter.setHeaderFooterEmpty(true, false);
                                topicAdapter.addHeaderView(headerView);
                                topicAdapter.notifyDataSetChanged();
                            } else {
                                // Every other response clears the header and adds it back only if
                                // the page just received calls for it.
                                topicAdapter.removeAllHeaderView();
                                if (beanList.size() > 0) {
                                    View headerView = createHeaderView();
                                    String themeName = beanList.get(0).getThemeName();
                                    // Only the first record of this page is compared. For example,
                                    // keyword "cat" with first result "cats" adds the header,
                                    // while first result "cat" does not. An empty or null keyword
                                    // never adds it.
                                    if (!TextUtils.isEmpty(keyword) && !keyword.equals(themeName)) {
                                        topicAdapter.addHeaderView(headerView);
                                    }
                                }
                                binding.topicList.setPageData(beanList, pageSize);
                            }
                        }
                    }
                });
    }

    private void onCreateTopicClick(View v) {
        createKeywordTopic();
    }

    /**
     * Handles only the keyboard's search action. It commits the box text as keyword and reloads
     * from page 1, returning true so the action is consumed.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = binding.searchEditText.getText().toString();
            ((BaseActivity) getActivity()).hideKeyboard(binding.searchEditText);
            // Turns off any load-more in progress and shows the refresh spinner before the reload
            // starts.
            binding.topicList.setLoadingMore(false);
            binding.topicList.setRefreshing(true);
            refreshTopics();
            return true;
        }
        return false;
    }

    public void setListener(OnTopicSelectedListener listener) {
        this.listener = listener;
    }

    public void refreshTopics() {
        pageNum = 1;
        loadTopics();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<HotTopicBean.RecordsBean> beanList = adapter.getData();
        // The position indexes the adapter's data list directly; the name gets a "#" prefix before
        // it is passed on.
        String themeName = beanList.get(position).getThemeName();
        String id = beanList.get(position).getId();
        if (listener != null) {
            listener.onTopicSelected("#" + themeName, id);
        }
        dismiss();
    }

    @Override
    public void onClick(View view) {
        // Only the clear icon is handled; any other id does nothing.
        switch (view.getId()) {
            case R.id.community_topic_clear:
                binding.searchEditText.setText("");
                // Set to an empty string rather than null, so the reload queries with no filter.
                keyword = "";
                binding.topicList.setLoadingMore(false);
                binding.topicList.setRefreshing(true);
                refreshTopics();
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's size is set explicitly on the next line.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_topic, null, false);
        // Height is 7/11 of the screen, divided first: 2340 px / 11 = 212, then × 7 = 1484 px,
        // while an exact 7/11 would be 1489.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getActivity()) / 11 * 7));

        binding.searchContainer.setOnClickListener(this);
        clearIcon = binding.clearIcon;
        clearIcon.setOnClickListener(this);
        binding.searchEditText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        binding.searchEditText.requestFocus();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.topicList.setLayoutManager(layoutManager);
        topicAdapter = new TopicAdapter();
        topicAdapter.setOnItemClickListener(this);
        binding.topicList.setupAdapter(topicAdapter, true);

        // On each press, if the list is already at its top, the parent may intercept the drag, so
        // a downward pull moves the sheet. Otherwise the list keeps the gesture and scrolls.
        // Returning false leaves normal touch handling to the list.
        binding.topicList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEvent.ACTION_DOWN == event.getAction()) {
                    if (!binding.topicList.canScrollVertically(-1)) {
                        binding.topicList.requestDisallowInterceptTouchEvent(false);
                    } else {
                        binding.topicList.requestDisallowInterceptTouchEvent(true);
                    }
                }
                return false;
            }
        });

        binding.topicList.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Asks for the next page with the same keyword; a failure rolls pageNum back.
                pageNum++;
                loadTopics();
            }
        });
        binding.topicList.setLoadingMore(false);
        // The first load runs as soon as the view is built, before any search.
        refreshTopics();
        binding.setModel(dataModel);
        return binding.getRoot();
    }

    /**
     * Creates a topic named by the current keyword. On success the response data is taken as the
     * new topic's id, and the sheet reports "#" plus the keyword and closes. A failure or null
     * data leaves the sheet open with no message.
     */
    public void createKeywordTopic()  {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).addTopic(keyword),
        new ApiObserver<HttpResponse<String>>(getContext()) {
            @Override
            public void onFailure(int errorCode, String errorMessage) {}

            @Override
            public void onStart() {}

            @Override
            public void onSuccess(HttpResponse<String> response) {
                if (null != response.getData()) {
                    String topicId = response.getData();
                    if (listener != null) {
                        listener.onTopicSelected("#" + keyword, topicId);
                    }
                    TopicBottomSheetDialogFragment.this.dismiss();
                }
            }
        });
    }
    /**
     * Builds the create-topic row. Its number view, which shows the view count in list rows, here
     * holds the create label in a fixed tint and is the only clickable part. The name view shows
     * "#" plus the keyword.
     */
    public View createHeaderView() {
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head_recyclerview_topic, null, false);
        TextView tvTopicNumber = headView.findViewById(R.id.tv_number);
        TextView tvTopicName = headView.findViewById(R.id.tv_topic_name);
        tvTopicNumber.setText(R.string.create_topic);
        tvTopicNumber.setOnClickListener(v -> onCreateTopicClick(v));
        tvTopicName.setText("#" + keyword);
        tvTopicNumber.setTextColor(Color.parseColor("#82C4EE"));
        return headView;
    }

    public interface OnTopicSelectedListener {
        void onTopicSelected(String topicName, String id);
    }

    /**
     * Row adapter that starts empty and is filled through setNewData and the list's setPageData.
     */
    class TopicAdapter extends BaseQuickAdapter<HotTopicBean.RecordsBean, BaseViewHolder> {

        public TopicAdapter() {
            super(R.layout.layout_recyclerview_topic_liset_item, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, HotTopicBean.RecordsBean item) {
            helper.setText(R.id.tv_topic_name, item.getThemeName());
            // Shows the member count followed by the views string, e.g. 42 plus that text.
            helper.setText(R.id.tv_number, item.getMemberNum() + mContext.getResources().getString(R.string.views));
        }
    }
}
