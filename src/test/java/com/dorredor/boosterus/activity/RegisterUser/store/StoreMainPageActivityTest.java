package com.dorredor.boosterus.activity.RegisterUser.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorredor.boosterus.databinding.ActivityStoreMainPageBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Store home, opened from the Me page: the backend's categories fill the strip and the cart badge shows the customer's cart count. */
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
        StoreMainPageActivity activity = session.openFromMe(me -> me.textCoins);
        ActivityStoreMainPageBinding binding = StoreBackendSession.bindingOf(activity);
        assertTrue(StoreBackendSession.waitFor(() -> binding.categoryList.getAdapter().getItemCount() == 2
                && "1".contentEquals(binding.cartCountText.getText())));
        assertEquals(2, binding.categoryList.getAdapter().getItemCount());
    }
}
