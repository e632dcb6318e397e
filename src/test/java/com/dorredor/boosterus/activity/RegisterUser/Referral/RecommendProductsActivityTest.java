package com.dorredor.boosterus.activity.RegisterUser.Referral;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession;
import com.dorredor.boosterus.databinding.ActivityRecommendProductsBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Recommend products to earn: the backend's referral products are listed. */
@RunWith(RobolectricTestRunner.class)
public class RecommendProductsActivityTest {
    private StoreBackendSession session;

    @Before
    public void setUp() throws Exception {
        session = new StoreBackendSession("referrer@example.com");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void listsTheReferralProducts() throws Exception {
        RecommendProductsActivity activity = Robolectric.buildActivity(RecommendProductsActivity.class).setup().get();
        ActivityRecommendProductsBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(StoreBackendSession.waitFor(() -> binding.rvProducts.getRecyclerView().getAdapter().getItemCount() >= 3));
    }
}
