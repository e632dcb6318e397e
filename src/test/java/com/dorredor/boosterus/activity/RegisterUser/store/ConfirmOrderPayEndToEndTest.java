/*
 * Tests the whole purchase: setUp saves an address and puts two products priced 229 and 399 in the
 * cart. The test opens the store, the cart and the confirm screen, raises the first line to two
 * units, accepts the terms and pays. PayPalBilling and the server both get the same nonce before
 * Pay, so the checkout counts as paid. The order, its status, receiver, amount and the emptied
 * cart are then read back.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.fastjson.JSONObject;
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
 * Buying the cart's two products (one raised to two units on the confirm screen): Pay waits for the terms to be accepted; the
 * order is saved on the backend with the customer's address, PayPal pays, createSale charges the total the screen showed,
 * PaySuccess shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderPayEndToEndTest {
    private StoreBackendSession session;

    @Before
    public void setUp() throws Exception {
        // Clears any coupon held on SysApplication so the totals below carry no discount.
        SysApplication.setCoupon(null);
        session = new StoreBackendSession("buyer@example.com");
        session.call("POST", "app/customeraddr/save", "receiverName=Ann+Buyer&phone=5555550100&receiverEmail=buyer@example.com"
                + "&street=1+Main+St&zipCode=90001&country=1&states=10&city=100&isDefault=0");
        // Two lines, 229 + 399 = 628, the total the cart must show.
        session.call("PUT", "app/ordercart/addCart", "price=229&productId=P100");
        session.call("PUT", "app/ordercart/addCart", "price=399&productId=P200");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void paidCheckoutChargesTheTotalShown() throws Exception {
        // The store is opened from the Me screen through the view the lambda picks.
        StoreMainPageActivity store = session.openFromMe(me -> me.textCoins);
        store.findViewById(R.id.iv_shopping_cart).performClick();
        ShoppingCartActivity cart = StoreBackendSession.next(store);
        ActivityShoppingCartBinding cartBinding = StoreBackendSession.bindingOf(cart);
        assertTrue(StoreBackendSession.waitFor(() -> cartBinding.totalPriceText.getText().toString().contains("628")));
        cartBinding.btn.performClick();
        assertTrue(StoreBackendSession.waitFor(() -> shadowOf(cart).peekNextStartedActivity() != null));
        ConfirmOrderActivity activity = StoreBackendSession.next(cart);
        ActivityConfirmOrderBinding binding = StoreBackendSession.bindingOf(activity);
        // The confirm screen loads the saved address, whose text begins with the receiver's name.
        assertTrue(StoreBackendSession.waitFor(() -> binding.defaultAddressText.getText().toString().startsWith("Ann Buyer")));
        // Raising the first line to two units: 2 × 229 + 399 = 857, which also shows the first row
        // is the 229 product.
        binding.containerLayout.getChildAt(0).findViewById(R.id.iv_add).performClick();
        assertEquals("$857.00", binding.totalText.getText().toString());
        Screens.save(activity, "confirm-order");
        // Pay stays disabled until the agreement box is checked.
        assertFalse(binding.confirmButton.isEnabled());

        binding.agreementCheckBox.setChecked(true);
        assertTrue(StoreBackendSession.waitFor(binding.confirmButton::isEnabled));
        // Same nonce on both sides: billing hands it out as paid, and the server accepts it when
        // charged.
        PayPalBilling.setNextCheckoutPaid("nonce-e2e");
        session.server.acceptPayment("nonce-e2e");
        binding.confirmButton.performClick();

        assertTrue(StoreBackendSession.waitFor(activity::isFinishing));
        PaySuccessActivity paid = StoreBackendSession.next(activity);
        JSONObject order = session.call("GET", "app/order/list", "limit=10&page=1")
                .getJSONObject("data").getJSONArray("list").getJSONObject(0);
        // Status 2 is what a paid order shows here.
        assertEquals(2, order.getIntValue("orderStatus"));
        assertEquals("Ann Buyer", order.getString("receiverName"));
        // The amount charged equals the $857.00 shown on the confirm screen.
        assertEquals(857.0, order.getDoubleValue("paymentMoney"), 0.001);
        // The cart's count is "0" once the order is paid.
        assertEquals("0", session.call("GET", "app/ordercart/getCount", "customerId=" + session.user.getId()).getString("data"));
        Screens.save(paid, "pay-success");
    }
}
