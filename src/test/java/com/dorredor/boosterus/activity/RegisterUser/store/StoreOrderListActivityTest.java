package com.dorredor.boosterus.activity.RegisterUser.store;

import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.bindingOf;
import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.next;
import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.databinding.ActivityStoreOrderListBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My orders, from the store menu: an unpaid order is paid later, or cancelled and then deleted, on the backend. */
@RunWith(RobolectricTestRunner.class)
public class StoreOrderListActivityTest {
    private StoreBackendSession session;

    @Before
    public void setUp() throws Exception {
        session = new StoreBackendSession("myorders@example.com");
        session.call("POST", "app/order/save", "receiverName=Ann&jsonStr=" + java.net.URLEncoder.encode(
                "[{\"productId\":\"P100\",\"productCnt\":\"1\"}]", "UTF-8"));
    }

    @After
    public void tearDown() {
        session.close();
    }

    private int orders() throws Exception {
        return session.call("GET", "app/order/list", "limit=10&page=1").getJSONObject("data").getJSONArray("list").size();
    }

    private StoreOrderListActivity orders;

    /** The order list, opened from the store menu, with its rows loaded. */
    private RecyclerView openOrders() throws Exception {
        StoreMainPageActivity store = session.openFromMe(me -> me.textCoins);
        store.onMenuClick(null);
        StoreBackendSession.popupView(R.id.tv_order).performClick();
        orders = next(store);
        RecyclerView list = ((ActivityStoreOrderListBinding) bindingOf(orders)).orderList.getRecyclerView();
        assertTrue(StoreBackendSession.waitFor(() -> list.getAdapter().getItemCount() == 1));
        return list;
    }

    @Test
    public void unpaidOrderIsPaidLater() throws Exception {
        RecyclerView list = openOrders();
        PayPalBilling.setNextCheckoutPaid("nonce-later");
        session.server.acceptPayment("nonce-later");
        row(list, 0).findViewById(R.id.tv_pay_order).performClick();
        assertTrue(StoreBackendSession.waitFor(orders::isFinishing));
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, session.call("GET", "app/order/list", "limit=10&page=1").getJSONObject("data").getJSONArray("list")
                .getJSONObject(0).getIntValue("orderStatus"));
    }

    @Test
    public void paidOrderHasNoTrackingYetAndCanBeReturned() throws Exception {
        String orderId = session.call("GET", "app/order/list", "limit=10&page=1").getJSONObject("data").getJSONArray("list")
                .getJSONObject(0).getString("orderId");
        session.server.acceptPayment("nonce-paid");
        session.call("PUT", "app/order/createSale", "nonceFromTheClient=nonce-paid&orderId=" + orderId);
        RecyclerView list = openOrders();

        row(list, 0).findViewById(R.id.tv_shipping_info).performClick();
        assertTrue(StoreBackendSession.waitFor(() -> orders.getString(R.string.no_logistics_info).equals(ShadowToast.getTextOfLatestToast())));
        row(list, 0).findViewById(R.id.tv_return_product).performClick();
        assertEquals(ReturnsActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unpaidOrderIsCancelledThenDeleted() throws Exception {
        RecyclerView list = openOrders();

        row(list, 0).findViewById(R.id.tv_cancel_order).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick();
        assertTrue(StoreBackendSession.waitFor(() -> row(list, 0).findViewById(R.id.tv_delete_order).isShown()));
        assertEquals(3, session.call("GET", "app/order/list", "limit=10&page=1").getJSONObject("data").getJSONArray("list")
                .getJSONObject(0).getIntValue("orderStatus"));

        row(list, 0).findViewById(R.id.tv_delete_order).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick();
        assertTrue(StoreBackendSession.waitFor(() -> list.getAdapter().getItemCount() == 0));
        assertEquals(0, orders());
    }
}
