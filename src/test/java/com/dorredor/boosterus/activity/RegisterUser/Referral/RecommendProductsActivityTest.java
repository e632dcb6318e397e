/*
 * Robolectric tests of the recommend-products list that the referral page opens, run against a
 * StoreBackendSession where setup saves one five-star comment on P100. Each test reaches the list
 * through openFromReferral, which clicks the referral fragment's share item and waits for four
 * products. Two tests then replace the presenter's model with an anonymous ProductReferralModel,
 * so that a page request can be held back or answered with a failure code. They then check that
 * the SwipeRefreshLayout spinner stops.
 */
package com.dorredor.boosterus.activity.RegisterUser.Referral;

import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.bindingOf;
import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession;
import com.dorredor.boosterus.activity.common.model.ProductReferralModel;
import com.dorredor.boosterus.bean.RecommendProductsBean;
import com.dorredor.boosterus.databinding.ActivityRecommendProductsBinding;
import com.dorredor.boosterus.databinding.FragmentReferralBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Recommend products to earn, from the referral page: the catalogue is listed (its list reads whole stars). */
@RunWith(RobolectricTestRunner.class)
public class RecommendProductsActivityTest {
    private StoreBackendSession session;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own session, which tearDown closes again.
        session = new StoreBackendSession("referrer@example.com");
        // Signs up a second customer and, with that customer's token, saves a five-star comment on
        // P100; listsTheReferralProducts later reads this back as the first row's rating of 5.
        session.callAs(session.signUp("rita@example.com", "INDIVIDUAL").getString("token"), "POST", "app/comment/save",
                "content=Works+well&nickStatus=1&productIds=P100&star=5");
    }

    @After
    public void tearDown() {
        session.close();
    }

    /** Opens the list from the referral page's share item and waits until its four products show. */
    private static RecommendProductsActivity openFromReferral() throws Exception {
        // The fragment needs an activity to live in, so a bare FragmentActivity set up through
        // Robolectric is used; commitNow attaches the fragment at once, so its view and binding
        // exist for the click that follows.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReferralMainFragment referral = new ReferralMainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, referral).commitNow();
        ((FragmentReferralBinding) DataBindingUtil.getBinding(referral.getView())).shareItemText.performClick();
        // next picks up the activity the host started on the share click; its list then loads
        // asynchronously, hence the wait for four rows before returning.
        RecommendProductsActivity activity = next(host);
        ActivityRecommendProductsBinding binding = bindingOf(activity);
        BaseQuickAdapter<?, ?> products = (BaseQuickAdapter<?, ?>) binding.rvProducts.getRecyclerView().getAdapter();
        assertTrue(StoreBackendSession.waitFor(() -> products.getData().size() == 4));
        return activity;
    }

    @Test
    public void listsTheReferralProducts() throws Exception {
        RecommendProductsActivity activity = openFromReferral();
        ActivityRecommendProductsBinding binding = bindingOf(activity);
        BaseQuickAdapter<?, ?> products = (BaseQuickAdapter<?, ?>) binding.rvProducts.getRecyclerView().getAdapter();
        // The first row must be P100, the product the setup comment was saved on, and its
        // RatingBar must show exactly that comment's 5 stars (delta 0).
        assertEquals("P100", ((com.dorredor.boosterus.bean.RecommendProductsBean.ListBean) products.getData().get(0)).getProductId());
        assertEquals(5f, ((android.widget.RatingBar) StoreBackendSession.row(binding.rvProducts.getRecyclerView(), 0)
                .findViewById(com.dorredor.boosterus.R.id.ratingBar)).getRating(), 0f);
        Screens.save(activity, "recommend-products");
    }

    /** Sharing a product while the list reloads: the share's reply leaves the list loading its page, which then shows. */
    @Test
    public void aShareRepliedDuringAReloadLeavesTheListLoading() throws Exception {
        RecommendProductsActivity activity = openFromReferral();
        ActivityRecommendProductsBinding binding = bindingOf(activity);
        BaseQuickAdapter<?, ?> products = (BaseQuickAdapter<?, ?>) binding.rvProducts.getRecyclerView().getAdapter();

        // the page asked for comes when released; the share is answered at once
        List<Runnable> pages = new ArrayList<>();
        // The model is replaced only after the list has loaded, so only later requests go through
        // this stub; queryProductList stores the real call in pages instead of making it.
        activity.presenter.model = new ProductReferralModel() {
            @Override
            public void queryProductList(String limit, String page, ApiObserver<HttpResponse<RecommendProductsBean>> observer) {
                // super.queryProductList runs only when the test runs the stored Runnable, so the
                // reload stays pending while the share click is handled.
                pages.add(() -> super.queryProductList(limit, page, observer));
            }

            @Override
            public void shareContent(String productId, ApiObserver<HttpResponse<String>> observer) {
                // The share is answered synchronously with the success code and a URL built from
                // the test server's base, without a backend call.
                HttpResponse<String> reply = new HttpResponse<>();
                reply.setCode(HttpApi.SUCCESS_CODE);
                reply.setData(session.server.baseUrl() + "invite");
                observer.onNext(reply);
            }
        };
        // The RecyclerView's parent is the SwipeRefreshLayout, and its isRefreshing tells whether
        // the list is still loading.
        SwipeRefreshLayout spinner = (SwipeRefreshLayout) binding.rvProducts.getRecyclerView().getParent();
        binding.rvProducts.autoRefresh();
        // The share is clicked while the reload is held, so the assertion after it shows that the
        // share's reply did not end the refresh.
        StoreBackendSession.row(binding.rvProducts.getRecyclerView(), 0).findViewById(R.id.tv_share).performClick();
        assertTrue(spinner.isRefreshing());

        // Releasing the held request lets the real query finish; the spinner must then stop with
        // the same four products listed.
        pages.get(0).run();
        assertTrue(StoreBackendSession.waitFor(() -> !spinner.isRefreshing() && products.getData().size() == 4));
    }

    /** A page that fails to load ends the list's loading instead of leaving the spinner turning. */
    @Test
    public void aFailedReloadStopsTheSpinner() throws Exception {
        RecommendProductsActivity activity = openFromReferral();
        ActivityRecommendProductsBinding binding = bindingOf(activity);
        // Every later page request gets an immediate reply with code 500 and no data.
        activity.presenter.model = new ProductReferralModel() {
            @Override
            public void queryProductList(String limit, String page, ApiObserver<HttpResponse<RecommendProductsBean>> observer) {
                HttpResponse<RecommendProductsBean> reply = new HttpResponse<>();
                reply.setCode(500);
                observer.onNext(reply);
            }
        };
        SwipeRefreshLayout spinner = (SwipeRefreshLayout) binding.rvProducts.getRecyclerView().getParent();
        binding.rvProducts.autoRefresh();
        // Passes only if the failure reply ends the refresh.
        assertTrue(StoreBackendSession.waitFor(() -> !spinner.isRefreshing()));
    }
}
