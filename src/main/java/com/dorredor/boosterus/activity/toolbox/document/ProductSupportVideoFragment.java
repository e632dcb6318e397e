/*
 * Hosts two video tabs in a ViewPager of child fragments and passes the search keyword, the
 * category filter and the filter-type radio choice to every child ProductRecomendVideoFragment.
 * Categories load once from the server into a list whose first entry is a blank "all" entry. The
 * filter popup builds one row per entry, and the chosen entry goes to each child's setCategory.
 * Changing pages releases all Jzvd players.
 */
package com.dorredor.boosterus.activity.toolbox.document;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.network.HttpHelper;

import cn.jzvd.Jzvd;

import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.base.BaseFragment;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.ProductSupportVideoFragmentAdapter;
import com.dorredor.boosterus.bean.ProductCategoryInfoBean;
import com.dorredor.boosterus.bean.ProductCategorySimplifyInfoBean;
import com.dorredor.boosterus.databinding.FragmentProductSupportVideoBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.widget.DropDownPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the pager's page listener in initViews; only onPageSelected does any work.
 */
public class ProductSupportVideoFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    private FragmentProductSupportVideoBinding binding;

    private Context context;

    /**
     * Index 0 is the "all" entry, and popup row positions match these indices. The list stays
     * empty until loadCategories succeeds, so a popup opened before then has no rows.
     */
    private List<ProductCategorySimplifyInfoBean> categories;

    private void showFilterPopup() {
        DropDownPopup popup = new DropDownPopup(getActivity(), R.layout.layout_popupwindow_product_support_video_filter);
        LinearLayout linearLayout = popup.getContentView().findViewById(R.id.ll_container);
        for (int i = 0; i < categories.size(); i++) {
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_popupwindow_product_support_video_filter_item, null);
            // Copied into a final local so the click lambda keeps this row's index rather than the
            // loop variable.
            final int position = i;
            itemView.findViewById(R.id.ll_item).setOnClickListener(v -> onFilterItemSelected(position, popup, v));
            TextView textView = itemView.findViewById(R.id.tv_name);
            // The "all" entry shows a fixed label instead of its blank brand and category joined
            // by "-".
            if (i == 0) {
                textView.setText(R.string.feedback_filt_all);
            } else {
                textView.setText(categories.get(i).getBrandName() + "-" + categories.get(i).getCategoryName());
            }
            linearLayout.addView(itemView);
        }
        // Anchored to the tab layout found in this fragment's root view.
        popup.showDropDown(binding.getRoot().findViewById(R.id.video_tabLayout));
    }

    /**
     * Holds the filter type sent to the children, 1 to 4 as mapped in the radio listener. It
     * starts at 0, but nothing reads it before a radio button is checked.
     */
    private int tabType;
    /**
     * Failures and empty data are ignored, which leaves categories as they were.
     */
    private void loadCategories() {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getCategoryInfo(),
                new ApiObserver<HttpResponse<List<ProductCategoryInfoBean>>>(getContext()) {
                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<List<ProductCategoryInfoBean>> listHttpResponse) {
                        if (listHttpResponse.getData() != null) {
                            List<ProductCategoryInfoBean> data = listHttpResponse.getData();
                            // Clearing before re-adding keeps repeated loads from duplicating
                            // entries.
                            categories.clear();
                            // The "all" entry's blank fields reach the children through
                            // setCategory like any other entry's.
                            ProductCategorySimplifyInfoBean categorySimplifyInfoBeanAll = new ProductCategorySimplifyInfoBean("", "", "");
                            categories.add(categorySimplifyInfoBeanAll);
                            for (int i = 0; i < data.size(); i++) {
                                ProductCategorySimplifyInfoBean infoBean = new ProductCategorySimplifyInfoBean();
                                infoBean.setBrandName(data.get(i).getBrandName());
                                // Each item must carry a category entity; a null one throws here
                                // and stops the remaining items from being added.
                                infoBean.setCategoryName(data.get(i).getCategoryEntity().getCategoryName());
                                infoBean.setCategoryId(data.get(i).getCategoryEntity().getCategoryId());
                                categories.add(infoBean);
                            }
                        }
                    }
                });
    }

    /**
     * Handles only the search action and returns true to consume it; any other action returns
     * false so the editor handles it as usual.
     */
    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ((BaseActivity) context).hideKeyboard(binding.searchInput);
            // Every child ProductRecomendVideoFragment currently added gets the keyword, including
            // the tab that is not visible.
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof ProductRecomendVideoFragment) {
                    ((ProductRecomendVideoFragment) fragment).setKeyword(binding.searchInput.getText().toString());
                }

            }
            return true;
        }
        return false;
    }

    private void onFilterClick(View v) {
        showFilterPopup();
    }

    /**
     * Every child gets the same category and refreshes; the label on emptyText changes to show the
     * choice.
     */
    private void onFilterItemSelected(int position, DropDownPopup popup, View view) {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof ProductRecomendVideoFragment) {
                ((ProductRecomendVideoFragment) fragment).setCategory(categories.get(position));
                TextView emptyText = binding.emptyText;
                if (position == 0) {
                    emptyText.setText(R.string.feedback_filt_all);
                } else {
                    emptyText.setText(categories.get(position).getBrandName() + "-" + categories.get(position).getCategoryName());
                }
                popup.dismiss();
            }
        }
    }

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_support_video, container, false);
        // Kept for inflating popup rows and for the BaseActivity cast in onSearchAction, so the
        // host activity must be a BaseActivity.
        context = getActivity();
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        categories = new ArrayList<>();
        binding.setFragment(this);
        List<Integer> tabList = new ArrayList<>();
        tabList.add(R.string.recommend_video);
        tabList.add(R.string.the_latest_video);
        // A limit equal to the tab count keeps both pages attached, so the loops over child
        // fragments reach the hidden tab too.
        binding.viewPager.setOffscreenPageLimit(tabList.size());
        // Uses the child fragment manager, which is why the loops find the tab fragments through
        // getChildFragmentManager().
        binding.viewPager.setAdapter(new ProductSupportVideoFragmentAdapter(context, getChildFragmentManager(), tabList));
        binding.slidingTabs.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(this);
        binding.searchInput.setOnEditorActionListener((view, actionId, event) -> onSearchAction(view, actionId, event));
        // Runs once per initViews, so the filter list reflects the server only as of that load.
        loadCategories();
        binding.emptyText.setOnClickListener(v -> onFilterClick(v));
        binding.tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // tab1 and tab5 both give type 1, tab2 gives 2, tab4 gives 3 and tab3 gives 4. Any
                // other id keeps the previous tabType, which is still sent to the children.
                switch (checkedId){
                    case R.id.tab1:
                    case R.id.tab5:
                        tabType = 1;
                        break;
                    case R.id.tab2:
                        tabType = 2;
                        break;
                    case R.id.tab4:
                        tabType = 3;
                        break;
                    case R.id.tab3:
                        tabType = 4;
                        break;
                }
                List<Fragment> fragments = getChildFragmentManager().getFragments();
                for (Fragment fragment : fragments) {
                    if (fragment instanceof ProductRecomendVideoFragment) {
                        ((ProductRecomendVideoFragment) fragment).setFilterType(tabType);
                    }
                }
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Switching pages calls the same Jzvd.releaseAllVideos() used when a player scrolls out of view.
     */
    @Override
    public void onPageSelected(int position) {
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
