/*
 * Verifies that ShoppingCartPresenter forwards each cart action to the matching CartApi method
 * with the argument it was given. setUp gives the presenter the application context and a stub
 * model that only records one line of text per call in a shared list. The tests then compare that
 * ordered list instead of sending requests, and no callback is ever invoked.
 */
package com.dorredor.boosterus.activity.common.presenter;

import static org.junit.Assert.assertEquals;

import com.dorredor.boosterus.activity.common.model.CartApi;
import com.dorredor.boosterus.bean.ShoppingCartBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cart rows' buttons reach the cart endpoints meant for them. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartPresenterTest {

    /**
     * Holds the recorded calls in arrival order. JUnit creates a new test instance for each test
     * method, so every test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();
    private ShoppingCartPresenter presenter;

    @Before
    public void setUp() {
        presenter = new ShoppingCartPresenter();
        presenter.context = RuntimeEnvironment.getApplication();
        presenter.model = new CartApi() {
            @Override
            public void increaseCartNum(String cartId, ApiObserver<HttpResponse<String>> callback) {
                calls.add("addNumToCart " + cartId);
            }

            @Override
            public void decreaseCartNum(String cartId, ApiObserver<HttpResponse<String>> callback) {
                calls.add("removeNumFromCart " + cartId);
            }

            @Override
            public void deleteCartItem(String productId, ApiObserver<HttpResponse<String>> callback) {
                calls.add("deleteCart " + productId);
            }

            @Override
            public void settleCart(List<String> productIds, ApiObserver<HttpResponse<String>> callback) {
                // List.toString gives the bracketed form, so settling p3 and p4 records
                // "squareCart [p3, p4]".
                calls.add("squareCart " + productIds);
            }

            @Override
            public void loadCartList(String limit, String page, ApiObserver<HttpResponse<ShoppingCartBean>> callback) {
                calls.add("list " + limit + "/" + page);
            }
        };
    }

    @Test
    public void plusAndMinusChangeTheQuantity() {
        presenter.increaseCartItemCount("c7");
        presenter.decreaseCartItemCount("c7");
        // The expected list also fixes the order: the increase must be sent before the decrease,
        // and both carry the same cart id.
        assertEquals(Arrays.asList("addNumToCart c7", "removeNumFromCart c7"), calls);
    }

    @Test
    public void removeAndCheckoutUseTheProductIds() {
        presenter.removeCartItem("p3");
        presenter.settleCart(Arrays.asList("p3", "p4"));
        // The limit and page strings pass through unchanged and are recorded as "list 100/1".
        presenter.loadCart("100", "1");
        assertEquals(Arrays.asList("deleteCart p3", "squareCart [p3, p4]", "list 100/1"), calls);
    }
}
