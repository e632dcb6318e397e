package com.dorredor.boosterus.activity.RegisterUser.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorredor.boosterus.databinding.ActivityStoreMainPageBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Store home: the backend's categories fill the strip and the cart badge shows the customer's cart count. */
@RunWith(RobolectricTestRunner.class)
public class StoreMainPageActivityTest {
    private StoreBackendSession session;

    @Before
    public void setUp() throws Exception {
        session = new StoreBackendSession("home@example.com");
        session.call("PUT", "app/ordercart/addCart", "price=229&productId=P100");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void showsCategoriesAndCartCount() throws Exception {
        StoreMainPageActivity activity = Robolectric.buildActivity(StoreMainPageActivity.class).setup().get();
        ActivityStoreMainPageBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(StoreBackendSession.waitFor(() -> binding.categoryList.getAdapter().getItemCount() == 2
                && "1".contentEquals(binding.cartCountText.getText())));
        assertEquals(2, binding.categoryList.getAdapter().getItemCount());
    }
}
