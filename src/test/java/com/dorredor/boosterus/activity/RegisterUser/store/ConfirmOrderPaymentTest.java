/*
 * Tests how ConfirmOrderActivity reacts to the checkout result, with the private API pointed at
 * localhost port 1. The activity's presenter is replaced by one whose payOrder only records the
 * nonce. Without setNextCheckoutPaid the screen must start PaymentFailedActivity, finish and
 * charge nothing; with it, the nonce must be charged and no screen started.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorredor.boosterus.activity.common.presenter.ConfirmOrderPresenter;
import com.dorredor.boosterus.http1.HttpApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Paying an order: the billing stand-in answers unpaid unless the test marks the checkout paid. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderPaymentTest {

    /**
     * Null until payOrder runs; JUnit makes a new instance per test, so each test starts with
     * null.
     */
    private String chargedNonce;

    @Before
    public void setUp() {
        // Set before the activity is built, so any request it sends goes to localhost port 1.
        HttpApi.privateApi.setBaseUrl("http://localhost:1/");
    }

    private ConfirmOrderActivity openWithProduct() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class);
        // submitType 0 with a product id opens the screen for a single product.
        intent.putExtra("submitType", 0);
        intent.putExtra("productId", "p1");
        ConfirmOrderActivity activity = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        // Replaced after setup, so the checkout's payOrder call reaches this override and no
        // backend charge is sent.
        activity.presenter = new ConfirmOrderPresenter() {
            @Override
            public void payOrder(String deviceData, String nonce, String orderId) {
                chargedNonce = nonce;
            }
        };
        return activity;
    }

    @Test
    public void unpaidCheckoutOpensPaymentFailed() {
        ConfirmOrderActivity activity = openWithProduct();
        activity.startPayPalCheckout("client-token");
        // Runs the work the checkout posted to the main looper before the result is checked.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PaymentFailedActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Null shows payOrder was never called for the unpaid checkout.
        assertNull(chargedNonce);
    }

    @Test
    public void paidCheckoutChargesTheNonce() {
        ConfirmOrderActivity activity = openWithProduct();
        // Marks the next checkout paid, with this nonce handed to payOrder.
        PayPalBilling.setNextCheckoutPaid("nonce-paid");
        activity.startPayPalCheckout("client-token");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("nonce-paid", chargedNonce);
        // A paid checkout starts no other screen from here.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
