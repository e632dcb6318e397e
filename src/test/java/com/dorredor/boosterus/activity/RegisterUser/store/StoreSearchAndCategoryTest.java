/*
 * Checks two ways of narrowing the store catalogue, both starting from the store home that setUp
 * opens from the Me page on a fresh session. The search screen first lists all four products, and
 * after an IME search action it lists only the one match. The second entry of the category strip
 * opens the series screen, which lists the same single product. Both tests read the product id
 * from the adapter's data, and the casts fail if a list holds a different bean type.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.bindingOf;
import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.next;
import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.bean.MallHotProductsBean;
import com.dorredor.boosterus.bean.MallProductsBean;
import com.dorredor.boosterus.databinding.ActivitySearchProductsBinding;
import com.dorredor.boosterus.databinding.ActivitySeriesAllProductsBinding;
import com.dorredor.boosterus.databinding.ActivityStoreMainPageBinding;
import com.dorredor.boosterus.databinding.FragmentListBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Store search and categories: a keyword and a category each narrow the catalogue to the outdoor antenna. */
@RunWith(RobolectricTestRunner.class)
public class StoreSearchAndCategoryTest {
    private StoreBackendSession session;
    /**
     * The store home, which each test uses to start the next screen.
     */
    private StoreMainPageActivity store;

    @Before
    public void setUp() throws Exception {
        session = new StoreBackendSession("browse@example.com");
        store = session.openFromMe(me -> me.textCoins);
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void keywordFindsTheMatchingProduct() throws Exception {
        store.findViewById(R.id.iv_search).performClick();
        SearchProductsActivity search = next(store);
        ActivitySearchProductsBinding binding = bindingOf(search);
        // The product list sits in a fragment inside R.id.container and is reached through that
        // fragment's data binding.
        RecyclerView list = ((FragmentListBinding) DataBindingUtil.getBinding(search.getSupportFragmentManager()
                .findFragmentById(R.id.container).getView())).recyclerView.getRecyclerView();
        // Waiting for the unfiltered four first means the later count of one comes from the
        // keyword, not from a load still in progress.
        assertTrue(StoreBackendSession.waitFor(() -> list.getAdapter().getItemCount() == 4));

        binding.etSearch.setText("antenna");
        // Setting the text does not search by itself; the search editor action starts it.
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(StoreBackendSession.waitFor(() -> list.getAdapter().getItemCount() == 1));
        // Search rows are bound from MallHotProductsBean.ListBean, while the series list below
        // uses MallProductsBean.ProductEntityListBean.
        assertEquals("P300", ((MallHotProductsBean.ListBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getProductId());
        Screens.save(search, "search-products");
    }

    @Test
    public void categoryListsItsProducts() throws Exception {
        RecyclerView categories = ((ActivityStoreMainPageBinding) bindingOf(store)).categoryList;
        // Both categories must be loaded before row 1, the second entry, can be clicked.
        assertTrue(StoreBackendSession.waitFor(() -> categories.getAdapter().getItemCount() == 2));
        row(categories, 1).performClick();
        SeriesAllProductsActivity series = next(store);
        RecyclerView list = ((ActivitySeriesAllProductsBinding) bindingOf(series)).rvProducts.getRecyclerView();
        assertTrue(StoreBackendSession.waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("P300", ((MallProductsBean.ProductEntityListBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getProductId());
        Screens.save(series, "series-products");
    }
}
