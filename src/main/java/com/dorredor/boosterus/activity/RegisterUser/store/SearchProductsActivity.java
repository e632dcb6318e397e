/*
 * Hosts a MallProductsListFragment below a search field and passes each keyboard search action's
 * text to one registered SearchListener. The fragment is placed in initViews; the editor listener
 * is installed in initParams. Until setSearchListener is called, a search action only hides the
 * keyboard. A later setSearchListener call replaces the earlier listener.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.DisplayUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.databinding.ActivitySearchProductsBinding;

public class SearchProductsActivity extends BaseActivity {

    private ActivitySearchProductsBinding binding;
    private SearchListener searchListener;

    @Override
    protected void initViews() {
        showProductsFragment();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_products);

        // Pads the search bar by the status bar height plus 10dp on top and 10dp below. At density
        // 3.0 with a 72px status bar, that is 102px top and 30px bottom.
        int intHeight = 10;
        intHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, intHeight,
                SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);
        binding.conSearch.setPadding(0, DisplayUtil.getStatusBarHeight(this) + intHeight, 0, intHeight);

        binding.etSearch.setFocusable(true);
        binding.etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
           return handleEditorAction(textView, actionId, keyEvent);
        });
    }

    private boolean handleEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the search action is consumed (true); other actions return false so the editor
        // handles them as usual.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard(binding.etSearch);
            String searchTxt = binding.etSearch.getText().toString();
            if (searchListener != null) searchListener.onSearch(searchTxt);

            return true;
        }
        return false;
    }

    private void showProductsFragment() {
        MallProductsListFragment fragment = new MallProductsListFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container, fragment);
        // Commits even if the activity state has already been saved, where commit() would throw.
        ft.commitAllowingStateLoss();
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    /**
     * Receives the raw text of the search field, which may be empty.
     */
    public interface SearchListener {
        void onSearch(String txt);
    }



}
