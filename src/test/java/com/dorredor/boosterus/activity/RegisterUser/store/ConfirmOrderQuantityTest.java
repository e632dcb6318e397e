/*
 * Drives ConfirmOrderActivity directly with intents in two ways: buying one product by id
 * (submitType 0), and checking out a cart list passed as an extra (submitType 1). Each test
 * reaches the activity's data binding through the root view of its content frame, taps the row's
 * minus and plus icons, and compares the amount text the screen binds. A backend session is
 * started before each test because the screen loads from it. The coupon kept in SysApplication is
 * cleared afterwards so it cannot carry into another test.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.bean.DefaultCouponBean;
import com.dorredor.boosterus.bean.ShoppingCartBean;
import com.dorredor.boosterus.databinding.ActivityConfirmOrderBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The order's quantity rule: it never drops below 1, and each "+" adds one unit price to the subtotal. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderQuantityTest {
    private StoreBackendSession session;

    @Before
    public void setUp() throws Exception {
        // Starts a local backend and signs in a new customer, pointing the app's HTTP client at
        // it; the first test needs it to load product P100.
        session = new StoreBackendSession("qty@example.com");
    }

    @After
    public void tearDown() {
        // The coupon is static application state set by the second test; without this reset a
        // later screen would open with its 10% discount.
        SysApplication.setCoupon(null);
        session.close();
    }

    @Test
    public void quantityFloorsAtOneAndPlusAddsAUnit() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra("submitType", 0).putExtra("productId", "P100");
        ConfirmOrderActivity activity = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        ActivityConfirmOrderBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // The product row is added only once the backend answers, so the test polls until exactly
        // one row is in the container before touching it.
        assertTrue(StoreBackendSession.waitFor(() -> binding.containerLayout.getChildCount() == 1));
        View row = binding.containerLayout.getChildAt(0);

        // At quantity 1 the minus icon changes nothing, so the total stays at one unit, $229.00;
        // one plus then gives 2 × 229 = $458.00.
        row.findViewById(R.id.iv_reduce).performClick();
        assertEquals("$229.00", binding.amountTotalText.getText().toString());
        row.findViewById(R.id.iv_add).performClick();
        assertEquals("$458.00", binding.amountTotalText.getText().toString());
    }

    @Test
    public void removedCouponStaysOffWhenTheCountChanges() throws Exception {
        // A 0.1 discount on a single 100.00 item gives the $90.00 total checked below.
        DefaultCouponBean coupon = new DefaultCouponBean();
        coupon.setCouponCode("SAVE10");
        coupon.setCouponUserId("CU1");
        coupon.setDiscount(0.1);
        SysApplication.setCoupon(coupon);
        ShoppingCartBean.ListBean.ProductEntityBean product = new ShoppingCartBean.ListBean.ProductEntityBean();
        product.setProductId("P100");
        product.setProductName("Standard booster");
        product.setNomalPrice(100.0);
        product.setParUnion(0);
        product.setProductFileEntity(new ShoppingCartBean.ListBean.ProductEntityBean.ProductFileEntityBean());
        ShoppingCartBean.ListBean item = new ShoppingCartBean.ListBean();
        item.setCartId("C1");
        item.setProductId("P100");
        item.setProductAmount(1);
        item.setProductEntity(product);
        ArrayList<ShoppingCartBean.ListBean> cart = new ArrayList<>();
        cart.add(item);
        // Here the order is given as a cart list under "data" with submitType 1, instead of a
        // product id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra("submitType", 1).putExtra("data", cart);
        ConfirmOrderActivity activity = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        ActivityConfirmOrderBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("$90.00", binding.totalText.getText().toString());

        // removeCoupon opens a dialog that the test answers with its negative button. Raising the
        // count to 2 must then give 2 × 100 = $200.00 with an empty discount line, so a count
        // change does not bring the coupon back.
        activity.removeCoupon(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick();
        binding.containerLayout.getChildAt(0).findViewById(R.id.iv_add).performClick();
        assertEquals("$200.00", binding.totalText.getText().toString());
        assertEquals("", binding.reduceMoneyText.getText().toString());
    }
}
