/*
 * Exercises the row actions of the order list against a fresh session backend. The backend holds
 * one order of two products, saved in setUp. Some tests change that order on the backend before
 * opening the list, so the row is built from the new state: paid() pays it through createSale, and
 * deliverOrder then marks it delivered. Each action is tapped on row 0 and checked by the next
 * started activity, by a toast, or by reading the order list back from the backend. The orders
 * field is set only by openOrders, so openOrders must run before any code reads that field.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.bindingOf;
import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.alibaba.fastjson.JSONObject;
import com.dorredor.boosterus.databinding.ActivityPostReviewProductBinding;
import com.dorredor.boosterus.databinding.ActivityStoreOrderListBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My orders, from the store menu: an unpaid order is paid later, or cancelled and then deleted;
 * a paid one has no tracking yet and can be returned; a delivered one links its shipment and is reviewed, all on the
 * backend; "Buy again" opens the order's product.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreOrderListActivityTest {
    private StoreBackendSession session;

    @Before
    public void setUp() throws Exception {
        session = new StoreBackendSession("myorders@example.com");
        // Only the receiver name and the product JSON are sent, and that is enough for the backend
        // to create the single order every test starts from.
        session.call("POST", "app/order/save", "receiverName=Ann&jsonStr=" + java.net.URLEncoder.encode(
                "[{\"productId\":\"P100\",\"productCnt\":\"1\"},{\"productId\":\"P200\",\"productCnt\":\"1\"}]", "UTF-8"));
    }

    @After
    public void tearDown() {
        session.close();
    }

    /**
     * Counts the orders on the backend's first page of up to ten, so a delete can be checked on
     * the server as well as on screen.
     */
    private int orders() throws Exception {
        return session.call("GET", "app/order/list", "limit=10&page=1").getJSONObject("data").getJSONArray("list").size();
    }

    private StoreOrderListActivity orders;

    /**
     * Opens My orders through the session and returns the list's inner RecyclerView, so rows can
     * be tapped by position.
     */
    private RecyclerView openOrders() throws Exception {
        orders = session.openOrders();
        return ((ActivityStoreOrderListBinding) bindingOf(orders)).orderList.getRecyclerView();
    }

    @Test
    public void unpaidOrderIsPaidLater() throws Exception {
        RecyclerView list = openOrders();
        // The billing helper and the server are given the same nonce: the helper answers the
        // checkout with it as paid, and the server accepts it, so the pay tap can finish the sale
        // on the backend.
        PayPalBilling.setNextCheckoutPaid("nonce-later");
        session.server.acceptPayment("nonce-later");
        row(list, 0).findViewById(R.id.tv_pay_order).performClick();
        // The list finishes itself after a successful payment, and the activity it started must be
        // the success screen.
        assertTrue(StoreBackendSession.waitFor(orders::isFinishing));
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
        // After the sale, the backend reports the order with status 2.
        assertEquals(2, session.call("GET", "app/order/list", "limit=10&page=1").getJSONObject("data").getJSONArray("list")
                .getJSONObject(0).getIntValue("orderStatus"));
    }

    /** Pays the customer's order on the backend; answers its id. */
    private String paid() throws Exception {
        // Takes the id of the first order, the only one, from the backend's list.
        String orderId = session.call("GET", "app/order/list", "limit=10&page=1").getJSONObject("data").getJSONArray("list")
                .getJSONObject(0).getString("orderId");
        // The nonce is registered with the server first and then sent to createSale together with
        // the order id.
        session.server.acceptPayment("nonce-paid");
        session.call("PUT", "app/order/createSale", "nonceFromTheClient=nonce-paid&orderId=" + orderId);
        return orderId;
    }

    @Test
    public void paidOrderHasNoTrackingYetAndCanBeReturned() throws Exception {
        paid();
        RecyclerView list = openOrders();

        // A paid order that has not been delivered has no logistics data, so the shipping tap
        // shows a toast and opens no page.
        row(list, 0).findViewById(R.id.tv_shipping_info).performClick();
        assertTrue(StoreBackendSession.waitFor(() -> orders.getString(R.string.no_logistics_info).equals(ShadowToast.getTextOfLatestToast())));
        row(list, 0).findViewById(R.id.tv_return_product).performClick();
        // The return tap starts the returns screen at once, so the test does not wait.
        assertEquals(ReturnsActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deliveredOrderLinksItsShipment() throws Exception {
        // paid() returns the order id, which deliverOrder marks as delivered, so the row carries
        // shipment data when the list opens.
        session.server.deliverOrder(paid());
        RecyclerView list = openOrders();
        Screens.save(orders, "order-list");
        row(list, 0).findViewById(R.id.tv_shipping_info).performClick();
        // The tap does not start the web screen at once, so the test waits until some activity has
        // been started.
        assertTrue(StoreBackendSession.waitFor(() -> shadowOf(orders).peekNextStartedActivity() != null));
        android.content.Intent web = shadowOf(orders).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        String sn = session.call("GET", "app/order/list", "limit=10&page=1").getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("orderSn");
        // The expected URL is the server's base URL, then logistics/, then the order's serial
        // number as read back from the backend.
        assertEquals(session.server.baseUrl() + "logistics/" + sn, web.getStringExtra("url"));
    }

    @Test
    public void buyAgainOpensTheOrdersProduct() throws Exception {
        RecyclerView list = openOrders();
        // Buy again leads to the product screen for P100, which is the first product in the saved
        // JSON.
        row(list, 0).findViewById(R.id.tv_again_buy).performClick();
        ShoppingProductDetailActivity product = StoreBackendSession.next(orders);
        assertTrue(StoreBackendSession.waitFor(() -> product.productDetail != null));
        assertEquals("P100", product.productDetail.getProductId());
        Screens.save(product, "buy-again");
    }

    @Test
    @Config(qualifiers = "h1280dp") // the review form sizes itself to the window, here as tall as its picture
    public void deliveredOrderIsReviewedOnce() throws Exception {
        session.server.deliverOrder(paid());
        RecyclerView list = openOrders();
        row(list, 0).findViewById(R.id.tv_rate_review).performClick();
        PostReviewProductActivity review = StoreBackendSession.next(orders);
        ActivityPostReviewProductBinding form = bindingOf(review);
        // Sending with an empty comment is refused with a toast, before anything is posted.
        form.topTitleView.findViewById(R.id.tv_top_right_title).performClick();
        assertEquals(review.getString(R.string.please_enter_review), ShadowToast.getTextOfLatestToast());
        form.editComment.setText("Two bars more upstairs");
        assertTrue(form.ratingBar.getHeight() >= form.ratingBar.getProgressDrawable().getIntrinsicHeight()); // whole stars
        float x = form.ratingBar.getWidth() * 0.75f, y = form.ratingBar.getHeight() / 2f; // a tap on the fourth star
        // A down followed by an up at the same point makes one tap; the saved star count of 4
        // below confirms where it landed.
        form.ratingBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        form.ratingBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        Screens.save(review, "post-review");
        form.topTitleView.findViewById(R.id.tv_top_right_title).performClick();
        // A successful post starts the order list again, and the test waits for that before it
        // checks the backend.
        assertTrue(StoreBackendSession.waitFor(() -> shadowOf(review).peekNextStartedActivity() != null));
        assertEquals(StoreOrderListActivity.class.getName(), shadowOf(review).getNextStartedActivity().getComponent().getClassName());
        JSONObject order = session.call("GET", "app/order/list", "limit=10&page=1").getJSONObject("data").getJSONArray("list").getJSONObject(0);
        // After the review, the order carries commentStatus 1.
        assertEquals(1, order.getIntValue("commentStatus"));
        // The saved review is looked up by P100, the order's first product.
        JSONObject saved = session.call("GET", "app/comment/queryCommentByProductId", "limit=10&page=1&productId=P100")
                .getJSONObject("data").getJSONObject("page").getJSONArray("list").getJSONObject(0);
        assertEquals("Two bars more upstairs", saved.getString("content"));
        assertEquals(4, saved.getIntValue("star"));
    }

    @Test
    public void unpaidOrderIsCancelledThenDeleted() throws Exception {
        RecyclerView list = openOrders();

        row(list, 0).findViewById(R.id.tv_cancel_order).performClick();
        // The cancel is confirmed with the dialog's negative button. Once it goes through, the row
        // offers delete, which the wait below checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick();
        assertTrue(StoreBackendSession.waitFor(() -> row(list, 0).findViewById(R.id.tv_delete_order).isShown()));
        // A cancelled order reports status 3 on the backend.
        assertEquals(3, session.call("GET", "app/order/list", "limit=10&page=1").getJSONObject("data").getJSONArray("list")
                .getJSONObject(0).getIntValue("orderStatus"));

        row(list, 0).findViewById(R.id.tv_delete_order).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick();
        // The delete must clear the row on screen and the order on the backend.
        assertTrue(StoreBackendSession.waitFor(() -> list.getAdapter().getItemCount() == 0));
        assertEquals(0, orders());
    }
}
