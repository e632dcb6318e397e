/*
 * Checks the order detail screen against a fresh session backend. setUp saves one order of two
 * products through the same form the confirm screen posts, and keeps the order's id. The test
 * opens My orders and taps the first row to reach the detail. It checks the products, the address
 * and the discount, then confirms a cancel in the dialog and polls the backend until the order
 * reports status 3.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.databinding.ActivityStoreOrderDetailBinding;
import com.dorredor.boosterus.databinding.ActivityStoreOrderListBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Order detail, opened from My orders: the backend's order of two products is shown with its full address (an address with
 * no second line) and no coupon taken off, and a confirmed cancel cancels it there.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreOrderDetailActivityTest {
    private StoreBackendSession session;
    /**
     * Read from the save response's data.orderInfo, so the test can ask the backend for this
     * order's status directly.
     */
    private String orderId;

    @Before
    public void setUp() throws Exception {
        session = new StoreBackendSession("orders@example.com");
        // The form the confirm screen sends for an address saved with no second line.
        orderId = session.call("POST", "app/order/save", "address=&city=100&country=1&states=10&street=9+Elm+Rd&zipCode=90001"
                + "&phone=5550100&receiverEmail=cara@example.com&receiverName=Cara+Stone&paymentMethod=1&sourceType=1&submitType=1&couponUserId="
                + "&jsonStr=" + java.net.URLEncoder.encode("[{\"productId\":\"P100\",\"productCnt\":\"1\"},{\"productId\":\"P200\",\"productCnt\":\"1\"}]", "UTF-8"))
                .getJSONObject("data").getJSONObject("orderInfo").getString("orderId");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void confirmedCancelCancelsTheOrder() throws Exception {
        StoreOrderListActivity orders = session.openOrders();
        StoreBackendSession.row(((ActivityStoreOrderListBinding) StoreBackendSession.bindingOf(orders)).orderList.getRecyclerView(), 0)
                .findViewById(R.id.con_order_detail).performClick();
        StoreOrderDetailActivity activity = StoreBackendSession.next(orders);
        ActivityStoreOrderDetailBinding binding = StoreBackendSession.bindingOf(activity);
        // The detail is filled in later, so the test waits for the bound order before it reads the
        // layout.
        assertTrue(StoreBackendSession.waitFor(() -> binding.getOrderDetail() != null));
        // The container holds one child view for each ordered product, so the two products saved
        // in setUp give two.
        assertEquals(2, binding.llContainer.getChildCount());
        // The expected text has a line that starts with a comma before the street, because the
        // form's address field was empty.
        assertEquals("Cara Stone\n,9 Elm Rd\nLos Angeles,California,United States", binding.addressText.getText().toString());
        assertEquals(0.0, binding.getOrderDetail().getDistrictMoney(), 0.0);
        Screens.save(activity, "order-detail");

        binding.firstButton.performClick();
        // The dialog's negative button is the one that carries the cancel through, as the status
        // check below shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick();
        int status = 0;
        // Makes up to 100 passes, each letting waitFor run once, sleeping 30 ms and reading the
        // status again. This gives the cancel about three seconds to reach the backend before the
        // assertion fails.
        for (int i = 0; i < 100 && status != 3; i++) {
            StoreBackendSession.waitFor(() -> true);
            Thread.sleep(30);
            status = session.call("GET", "app/order/info/" + orderId, "x=1").getJSONObject("data").getIntValue("orderStatus");
        }
        assertEquals(3, status);
    }
}
