package com.dorredor.boosterus.activity.RegisterUser.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Product detail: loads from the backend and adds the product to the customer's cart there. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingProductDetailActivityTest {
    private StoreBackendSession session;

    @Before
    public void setUp() throws Exception {
        session = new StoreBackendSession("detail@example.com");
    }

    @After
    public void tearDown() {
        session.close();
    }

    private ShoppingProductDetailActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingProductDetailActivity.class)
                .putExtra("productId", "P100").putExtra("categoryId", "C1");
        ShoppingProductDetailActivity activity = Robolectric.buildActivity(ShoppingProductDetailActivity.class, intent).setup().get();
        assertTrue(StoreBackendSession.waitFor(() -> activity.productDetail != null));
        return activity;
    }

    @Test
    public void addToCartPutsTheProductInTheBackendCart() throws Exception {
        ShoppingProductDetailActivity activity = open();
        activity.onClickAddToCart(activity.binding.getRoot());
        assertTrue(StoreBackendSession.waitFor(() -> ShoppingProductDetailActivity.cartCount.get() == 1));
        assertEquals("1", session.call("GET", "app/ordercart/getCount", "customerId=" + session.user.getId()).getString("data"));
    }
}
