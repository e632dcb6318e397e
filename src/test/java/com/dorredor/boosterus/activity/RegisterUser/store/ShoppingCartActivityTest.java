/*
 * Builds a backend cart of two products, then opens the cart screen the way a customer would: Me
 * page, store, cart icon. It checks totals and checkout routing. setUp waits until the total shows
 * 628, the sum of 229 and 399, so both tests start from a fully loaded cart. The checkout test
 * saves an address straight on the backend between two presses of the same button, to see the
 * routing change.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.databinding.ActivityConfirmOrderBinding;
import com.dorredor.boosterus.databinding.ActivityShoppingCartBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cart, opened from the store home, lists the backend cart (two products) with its total; "+" raises the quantity there
 * and the total here; "Check out" asks for an address while the customer has none, then confirms the order of both.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartActivityTest {
    private StoreBackendSession session;
    private ShoppingCartActivity activity;
    private ActivityShoppingCartBinding binding;

    @Before
    public void setUp() throws Exception {
        // The coupon is static application state; clearing it keeps a coupon left by another test
        // out of the totals here.
        SysApplication.setCoupon(null);
        session = new StoreBackendSession("cart@example.com");
        session.call("PUT", "app/ordercart/addCart", "price=229&productId=P100");
        session.call("PUT", "app/ordercart/addCart", "price=399&productId=P200");
        StoreMainPageActivity store = session.openFromMe(me -> me.textCoins);
        store.findViewById(R.id.iv_shopping_cart).performClick();
        // next() starts the activity the store recorded as started, using that same intent.
        activity = StoreBackendSession.next(store);
        binding = StoreBackendSession.bindingOf(activity);
        assertTrue(StoreBackendSession.waitFor(() -> binding.totalPriceText.getText().toString().contains("628")));
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void plusRaisesQuantityAndTotal() throws Exception {
        BaseQuickAdapter adapter = (BaseQuickAdapter) binding.recyclerView.getRecyclerView().getAdapter();
        // A bare view carrying only the iv_add id is enough for the click handler, which is called
        // directly with position 0 instead of tapping a laid-out row.
        View plus = new View(activity);
        plus.setId(R.id.iv_add);
        activity.onItemChildClick(adapter, plus, 0);
        // 857 = 628 + 229, so position 0 must be the 229 product.
        assertTrue(StoreBackendSession.waitFor(() -> binding.totalPriceText.getText().toString().contains("857")));
        Screens.save(activity, "shopping-cart");
    }

    @Test
    public void checkoutAsksForAnAddressOnlyWhenNoneIsSaved() throws Exception {
        binding.btn.performClick();
        // peekNextStartedActivity leaves the intent queued, and getNextStartedActivity on the next
        // line consumes it, so the second wait only succeeds on a new start.
        assertTrue(StoreBackendSession.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(EditShippingAddressActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Saving the address on the backend between the two presses is the only change, so the
        // different second route follows from it.
        session.call("POST", "app/customeraddr/save", "receiverName=Ann&phone=5550100&street=1+Main+St&zipCode=90001&country=1&states=10&city=100&isDefault=0");
        binding.btn.performClick();
        assertTrue(StoreBackendSession.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        ConfirmOrderActivity confirm = StoreBackendSession.next(activity);
        ActivityConfirmOrderBinding order = StoreBackendSession.bindingOf(confirm);
        // Both cart products reach the order as separate rows.
        assertEquals(2, order.containerLayout.getChildCount());
        assertTrue(StoreBackendSession.waitFor(() -> order.defaultAddressText.getText().toString().startsWith("Ann")));
        Screens.save(confirm, "confirm-order-from-cart");
    }
}
