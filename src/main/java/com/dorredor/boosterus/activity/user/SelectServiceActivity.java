/*
 * Lists selectable servers with a search box and a letter side bar, then stores the tapped server
 * as the service configuration and closes. A refresh clears the adapter and calls loadServers.
 * loadServers queries the public API with the search text, or with null when the text is blank.
 * When the intent type equals REGISTER it keeps only servers open for registration. filterAndSort
 * groups the servers by the first letter of their name's pinyin before they reach the recycler
 * view. The side bar jumps to the first row of a letter, and the app bar's scroll flags follow
 * whether the rows overflow the list.
 */
package com.dorredor.boosterus.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.promeg.pinyinhelper.Pinyin;
import app.network.HttpHelper;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.ServiceListAdapter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.databinding.ActivitySelectServiceBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.widget.sidebar.PinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectServiceActivity extends BaseActivity {
    private static String TAG = SelectServiceActivity.class.getSimpleName();

    /**
     * Intent type that marks entry from registration; start stores it with setType and initViews
     * reads it back with getType.
     */
    public static final String REGISTER = "register";

    private ActivitySelectServiceBinding mBinding;
    private Context mContext;
    private String mType;

    private ServiceListAdapter mAdapter;
    private CommonDataModel mSearchModel = new CommonDataModel();

    @Override
    protected void initViews() {
        addIgnoreView(mBinding.rlService);
        mBinding.setData(mSearchModel);
        mBinding.topTitleview.setRightTitle(getString(R.string.configure), this::onConfigureClick);
        initList();

        mType = getIntent().getType();

        mBinding.etSearch.setOnEditorActionListener(this::onEditorAction);

        mBinding.sidebar.setOnTouchingLetterChangedListener(this::scrollToLetter);
        // The load is requested only after the adapter, listeners and mType are in place.
        mBinding.rvService.autoRefresh();
    }

    private List<SelectServiceBean> filterAndSort(List<SelectServiceBean> servers) {
        // A null input yields an empty list, so a caller can always take its size.
        if (servers == null) return new ArrayList<>();
        for (SelectServiceBean bean : servers) {
            // Servers without a name get no item string or category here but are still sorted with
            // the rest.
            if (TextUtils.isEmpty(bean.getServerName())) continue;
            bean.setItemStr(bean.getServerName());
            // Only the first character is converted and its first letter upper-cased. A name
            // starting with t gives T, while one starting with 1 fails the A-Z test and is filed
            // under #.
            String pinyin = Pinyin.toPinyin(bean.getServerName().toCharArray()[0]);
            pinyin = pinyin.substring(0, 1).toUpperCase();
            if (!pinyin.matches("[A-Z]")) {
                pinyin = "#";
            }
            bean.setPinyinCategory(pinyin);
        }

        Collections.sort(servers, new PinyinComparator());
        return servers;
    }

    private void loadServers() {
        String serverName = mSearchModel.getData1().trim();
        // A blank search box sends null rather than an empty string as the server name filter.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.publicApi).selectServer(TextUtils.isEmpty(serverName) ? null : serverName),
                new ApiObserver<HttpResponse<List<SelectServiceBean>>>(this) {
            @Override
            public void onSuccess(HttpResponse<List<SelectServiceBean>> response) {
                List<SelectServiceBean> servers = response.getData();
                // A null data payload leaves the list alone, so the rows cleared by onRefresh stay
                // empty.
                if (servers != null) {
                    List<SelectServiceBean> list;
                    if (StringUtil.isEqual(mType, REGISTER)) {
                        // 是注册页面进来，只显示开放注册的地区
                        List<SelectServiceBean> registerServers = new ArrayList<>();
                        for (SelectServiceBean bean : servers) {
                            if (bean.isEnableRegister()) {
                                registerServers.add(bean);
                            }
                        }
                        list = filterAndSort(registerServers);
                    } else {
                        list = filterAndSort(servers);
                    }

                    // The whole filtered list is delivered in one call, with its own size given as
                    // the page size.
                    mBinding.rvService.setPageData(list, list.size());
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {
                mBinding.rvService.loadFailed();
            }
        });
    }


    private void initList() {
        mAdapter = new ServiceListAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        mBinding.rvService.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvService.setupAdapter(mAdapter, false);
        mBinding.rvService.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            // pull to refresh
            @Override
            public void onRefresh() {
                // Old rows are dropped before the request, so a new search never shows earlier
                // results while it runs.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                loadServers();
            }

            // load more
            @Override
            public void onLoadMore() {
            }
        });
        // Each time the list reports whether its items overflow, the app bar flags are worked out
        // again.
        mBinding.rvService.setOnItemHeightBeyondListListenter(isBeyond -> {
            updateAppBarScroll(isBeyond);
        });
    }

    // 跳转到配置服务界面
    private void onConfigureClick(View v) {
        Intent intent = new Intent(mContext, ConfigureServiceActivity.class);
        intent.setType(mType);
        startActivity(intent);
    }

    // 搜索
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard(mBinding.etSearch);
            mBinding.rvService.autoRefresh();
        }

        // Returning false leaves the key event unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    // 侧边栏滚动
    private void scrollToLetter(String letter) {
        // The adapter returns -1 when no row belongs to that letter, and the scroll is then
        // skipped.
        int pos = mAdapter.getPositionForSection(letter.charAt(0));
        if (pos != -1) {
            mBinding.rvService.setSelection(pos);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // The tapped row's bean is stored as the service configuration before the screen closes.
        UserSessionHelper.saveServiceConfig(mContext, mAdapter.getData().get(i));
        onBackPressed();
    }

    public static void start(Activity activity, String type) {
        Intent intent = new Intent(activity, SelectServiceActivity.class);
        intent.setType(type);
        activity.startActivity(intent);
    }


    /** 处理appBarLayout的布局逻辑，
     * scrollFlags区别
     * <p>
     * SCROLL
     * 所有想滚动出屏幕的view都需要设置这个flag，没有设置这个flag的view将被固定在屏幕顶部
     * <p>
     * enterAlways
     * 这个flag会让任意向下的滚动都会导致该view变为可见，启用快速“返回模式”
     * */
    private void updateAppBarScroll(boolean isAddItemBeyondList) {
        AppBarLayout.LayoutParams appBarLayoutParams = (AppBarLayout.LayoutParams)
                mBinding.appBarLayout.getChildAt(0).getLayoutParams();
        // With scroll, enter-always and snap set, the title scrolls away on upward scrolling,
        // returns on any downward scroll and snaps fully open or shut. Flags of 0, used for an
        // empty or non-overflowing list, pin it in place.
        if (!mAdapter.getData().isEmpty() && mBinding.rvService.isItemHeightBeyondList()) {
            appBarLayoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        } else {
            appBarLayoutParams.setScrollFlags(0);
        }
        // Setting the params back on the child is what makes the changed flags take effect.
        mBinding.appBarLayout.getChildAt(0).setLayoutParams(appBarLayoutParams);
    }

    @Override
    protected void initParams() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_service);
        mContext = this;
    }
}
