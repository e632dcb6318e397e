/*
 * Shows a bottom sheet listing the users the logged-in user follows, fetched page by page from the
 * private API with an optional search keyword. Each page is given a first-letter category from the
 * pinyin of the user name and sorted before the list widget receives it. A side bar of letters
 * scrolls the list to the first record in that category. Tapping a row passes the user name and
 * passive user id to the registered listener and dismisses the sheet. The fields pageIndex and
 * keyword are shared by search, clear, load-more and the request itself, so every reload reads
 * them at call time.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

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
import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.MyFocusBean;
import com.dorredor.boosterus.databinding.FragmentSelectAiteBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.util.ScreenUtil;
import com.dorredor.boosterus.widget.sidebar.PinyinComparator;
import com.dorredor.boosterus.widget.sidebar.SortModel;
import app.network.HttpHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FocusBottomSheetDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    private FragmentSelectAiteBinding binding;
    private CommonDataModel dataModel = new CommonDataModel();
    private String keyword;
    private FocusAdapter focusAdapter;
    private OnUserSelectedListener userSelectedListener;

    public interface OnUserSelectedListener {
        void onUserSelected(String userName, String passiveUserId);
    }

    /**
     * Starts at 1. resetAndLoad puts it back to 1, onLoadMore raises it before requesting, and
     * onFailure lowers it again when above 1, so the next load-more asks for the same page.
     * pageSize goes both into the request and into setPageData.
     */
    private int pageIndex = 1;
    private int pageSize = 15;

    /**
     * Returns an empty list for null input. Otherwise it works on the given list and returns that
     * same list. Records with an empty user name keep their current category.
     */
    private List<MyFocusBean.RecordsBean> sortRecords(List<MyFocusBean.RecordsBean> records) {
        if (records == null) {
            return new ArrayList<>();
        }
        for (MyFocusBean.RecordsBean bean : records) {
            if (!TextUtils.isEmpty(bean.getUserName())) {
                bean.setItemStr(bean.getUserName());
                // Takes only the first character of the name, converts it to pinyin and keeps its
                // first letter in upper case. For example, "Zoe" gives "Z", while a name starting
                // with "1" gives "1", which fails the A-Z test and becomes "#".
                String pinyin = Pinyin.toPinyin(bean.getUserName().toCharArray()[0]);
                pinyin = pinyin.substring(0, 1).toUpperCase();
                if (pinyin.matches("[A-Z]")) {
                    bean.setPinyinCategory(pinyin);
                } else {
                    bean.setPinyinCategory("#");
                }
            }
        }
        // The order within and between categories is whatever PinyinComparator defines.
        Collections.sort(records, new PinyinComparator());
        return records;
    }

    private void loadFocusList() {
        String loginUserId = UserManagerProvider.getInstance().getCurrentUser(getActivity()).getId();
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryMyAttention(loginUserId, pageIndex, pageSize, keyword),
                new ApiObserver<HttpResponse<MyFocusBean>>(getActivity()) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<MyFocusBean> result) {
                if (result != null) {
                    // The page is sorted on its own, so the order holds only within each page that
                    // setPageData receives.
                    List<MyFocusBean.RecordsBean> sortedRecords = sortRecords(result.getData().getRecords());
                    binding.recyclerView.setPageData(sortedRecords, pageSize);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Page 1 is never lowered, so a failed first load retries page 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                binding.recyclerView.loadFailed();
            }
        });
    }

    public static FocusBottomSheetDialogFragment newInstance() {
        Bundle args = new Bundle();
        FocusBottomSheetDialogFragment fragment = new FocusBottomSheetDialogFragment();
        return fragment;
    }

    /**
     * Only the IME search action is handled. It stores the field text as the keyword, hides the
     * keyboard and shows the refresh indicator with load-more off, then reloads from page 1. It
     * returns true so the editor treats the action as consumed.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = binding.editText.getText().toString();
            ((BaseActivity) getActivity()).hideKeyboard(binding.editText);
            binding.recyclerView.setLoadingMore(false);
            binding.recyclerView.setRefreshing(true);
            resetAndLoad();
            return true;
        }
        return false;
    }

    private void scrollToLetter(String letter) {
        // The adapter is searched by the first character of the letter. It returns -1 when no
        // record has that category, and in that case the list does not move.
        int position = focusAdapter.getPositionByLetter(letter.charAt(0));
        if (position != -1) {
            binding.recyclerView.setSelection(position);
        }
    }

    private void clearSearch(View v) {
        binding.editText.setText("");
        // An empty string, not null, is stored, so later requests send an empty keyword.
        keyword = "";
        binding.recyclerView.setLoadingMore(false);
        binding.recyclerView.setRefreshing(true);
        resetAndLoad();
    }

    public void resetAndLoad() {
        pageIndex = 1;
        loadFocusList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<MyFocusBean.RecordsBean> data = adapter.getData();
        String userName = data.get(position).getUserName();
        String passiveUserId = data.get(position).getPassiveUserId();
        if (userSelectedListener != null) {
            userSelectedListener.onUserSelected(userName, passiveUserId);
        }
        dismiss();
    }

    @Override
    public void onClick(View view) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_aite, null, false);
        // The height is 7/11 of the screen, using integer division first. For example, 2200 px
        // gives 2200 / 11 = 200, then 200 * 7 = 1400 px.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(getActivity()) / 11 * 7));
        binding.clearIcon.setOnClickListener(this);
        binding.editText.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        binding.editText.requestFocus();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        focusAdapter = new FocusAdapter();
        focusAdapter.setOnItemClickListener(this);
        binding.recyclerView.setupAdapter(focusAdapter, true);
        // On ACTION_DOWN the list checks whether it can still scroll up. At the top it lets the
        // parent intercept touches, so dragging down moves the bottom sheet. Otherwise it blocks
        // interception so the list scrolls. It returns false, so the list still handles the event.
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!binding.recyclerView.canScrollVertically(-1)) {
                        binding.recyclerView.requestDisallowInterceptTouchEvent(false);
                    } else {
                        binding.recyclerView.requestDisallowInterceptTouchEvent(true);
                    }
                }
                return false;
            }
        });

        binding.recyclerView.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // The page number goes up before the request, which reads it. On failure onFailure
                // rolls it back.
                pageIndex++;
                loadFocusList();
            }
        });

        binding.sideBar.setOnTouchingLetterChangedListener(s -> scrollToLetter(s));
        binding.recyclerView.setLoadingMore(false);
        // First load is page 1 with keyword still null, as nothing has set it yet.
        resetAndLoad();
        binding.setModel(dataModel);
        binding.clearIcon.setOnClickListener(v -> clearSearch(v));
        return binding.getRoot();
    }

    /**
     * Binds follow records into rows and looks up row positions by category letter for the side
     * bar.
     */
    private class FocusAdapter extends BaseQuickAdapter<MyFocusBean.RecordsBean, BaseViewHolder> {
        public FocusAdapter() {
            super(R.layout.layout_recyclerview_myfocus_item, new ArrayList());
        }

        @Override
        protected void convert(BaseViewHolder holder, MyFocusBean.RecordsBean bean) {
            holder.addOnClickListener(R.id.tv_focus);
            // The click target for tv_focus is registered but the view is hidden in this list.
            holder.getView(R.id.tv_focus).setVisibility(View.GONE);

            ImageView ivSex = holder.getView(R.id.iv_sex);
            ImageView imageView = holder.getView(R.id.iv_head);

            holder.setText(R.id.tv_name, bean.getUserName());
            // An empty avatar falls back to a fixed file name under the same download URL.
            if (TextUtils.isEmpty(bean.getAvatar())) {
                ImageLoader.loadImageToViewSize(mContext, HttpApi.getFileDownloadUrl() + "SysAvatar001", imageView);
            } else {
                ImageLoader.loadImageToViewSize(mContext, HttpApi.getFileDownloadUrl() + bean.getAvatar(), imageView);
            }

            // A sex of 0 shows the female icon and any other non-null value shows the male icon.
            // When it is null the icon is left unchanged.
            if (bean.getSex() != null) {
                boolean isFemale = bean.getSex() == 0;
                ivSex.setImageResource(isFemale ? R.drawable.icon_female : R.drawable.icon_male);
            }
        }

        /**
         * Scans the records in order and returns the first index whose upper-cased category starts
         * with the given character code. For example, 'B' (66) matches the first record in
         * category "B". Returns -1 if nothing matches.
         */
        public int getPositionByLetter(int ascii) {
            for (int i = 0; i < mData.size(); i++) {
                String letter = mData.get(i).getPinyinCategory();
                char first = letter.toUpperCase().charAt(0);
                if (first == ascii) {
                    return i;
                }
            }
            return -1;
        }
    }

    public void setOnUserSelectedListener(OnUserSelectedListener listener) {
        this.userSelectedListener = listener;
    }
}
