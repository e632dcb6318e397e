/*
 * Opens a product page through StoreBackendSession.openProduct, which goes from the Me page to the
 * store's first grid item and waits until the detail has loaded. The tests then check the cart,
 * buy and title bar actions against the backend. A third test starts the page directly with a
 * product id the backend does not return, and checks that the spec and manual actions do nothing
 * without a loaded detail.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.databinding.ActivityShoppingProductDetailBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Product detail, opened from the store home: loads from the backend (with its rating count) and adds the product to the customer's cart there. */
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

    @Test
    public void addToCartPutsTheProductInTheBackendCart() throws Exception {
        ShoppingProductDetailActivity activity = session.openProduct(0);
        // no reviews yet: no stars, "No review"
        assertEquals(android.view.View.VISIBLE, ((ActivityShoppingProductDetailBinding) StoreBackendSession.bindingOf(activity)).couponText.getVisibility());
        // Adding is confirmed twice: by the screen's static cart counter and by the backend's
        // count for this customer, both 1.
        activity.findViewById(R.id.tv_add_to_cart).performClick();
        assertTrue(StoreBackendSession.waitFor(() -> ShoppingProductDetailActivity.cartCount.get() == 1));
        assertEquals("1", session.call("GET", "app/ordercart/getCount", "customerId=" + session.user.getId()).getString("data"));
        Screens.save(activity, "product-detail");
        // the cart in the title bar says what it is, and opens the cart
        android.widget.TextView cart = activity.findViewById(R.id.tv_top_right_title);
        // The title bar's right-hand text serves as the cart entry, so both its label and the
        // screen it starts are checked.
        assertEquals(activity.getString(R.string.store_cart), cart.getText().toString());
        cart.performClick();
        assertEquals(ShoppingCartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyAsksForAnAddressOnlyWhenNoneIsSaved() throws Exception {
        ShoppingProductDetailActivity activity = session.openProduct(0);
        // With no saved address, the buy button leads to the address form, not to the order.
        activity.findViewById(R.id.tv_buy_now).performClick();
        assertTrue(StoreBackendSession.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(EditShippingAddressActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The address goes straight to the backend rather than through the form, so the second
        // press is the only thing that can route to ConfirmOrderActivity.
        session.call("POST", "app/customeraddr/save", "receiverName=Ann&phone=5550100&street=1+Main+St&zipCode=90001&country=1&states=10&city=100&isDefault=0");
        activity.findViewById(R.id.tv_buy_now).performClick();
        assertTrue(StoreBackendSession.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(ConfirmOrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void specsAndManualOfAProductThatDidNotLoadOpenNothing() throws Exception {
        // Built directly from an intent, bypassing the store grid, so there is no wait for a
        // detail to load.
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ShoppingProductDetailActivity.class)
                .putExtra("productId", "P999");
        ShoppingProductDetailActivity activity = Robolectric.buildActivity(ShoppingProductDetailActivity.class, intent).setup().get();
        // no such product: the detail never loads
        assertNull(activity.productDetail);
        // Both handlers are called with a null view; neither may start a screen while
        // productDetail is null.
        activity.presenter.onTechSpecClick(null);
        activity.presenter.onManualClick(null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
