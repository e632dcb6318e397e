package com.dorredor.boosterus.activity.RegisterUser.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dorredor.boosterus.bean.ShoppingAddressBean;
import com.dorredor.boosterus.databinding.ActivityConfirmOrderBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Buying one product: the order is saved on the backend, PayPal pays, createSale charges, PaySuccess shows. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderPayEndToEndTest {
    private StoreBackendSession session;

    @Before
    public void setUp() throws Exception {
        session = new StoreBackendSession("buyer@example.com");
    }

    @After
    public void tearDown() {
        session.close();
    }

    private static ShoppingAddressBean.ListBean address() {
        ShoppingAddressBean.ListBean a = new ShoppingAddressBean.ListBean();
        a.setReceiverName("Ann Buyer");
        a.setPhone("5555550100");
        a.setReceiverEmail("buyer@example.com");
        a.setStreet("1 Main St");
        a.setAddress("");
        a.setZipCode("90001");
        a.setCountry(1);
        a.setStates(10);
        a.setCity(100);
        ShoppingAddressBean.ListBean.CitiesEntityBean city = new ShoppingAddressBean.ListBean.CitiesEntityBean();
        city.setName("Los Angeles");
        ShoppingAddressBean.ListBean.StatesEntityBean state = new ShoppingAddressBean.ListBean.StatesEntityBean();
        state.setName("California");
        ShoppingAddressBean.ListBean.CountriesEntityBean country = new ShoppingAddressBean.ListBean.CountriesEntityBean();
        country.setName("United States");
        a.setCitiesEntity(city);
        a.setStatesEntity(state);
        a.setCountriesEntity(country);
        return a;
    }

    @Test
    public void paidCheckoutEndsOnPaySuccessAndThePaidOrder() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra("submitType", 0).putExtra("productId", "P100");
        ConfirmOrderActivity activity = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        StoreBackendSession.waitFor(() -> false);
        activity.onActivityResult(10010, 10011, new Intent().putExtra("data", address()));

        PayPalBilling.setNextCheckoutPaid("nonce-e2e");
        session.server.acceptPayment("nonce-e2e");
        ((ActivityConfirmOrderBinding) StoreBackendSession.bindingOf(activity)).confirmButton.performClick();

        assertTrue(StoreBackendSession.waitFor(activity::isFinishing));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        JSONObject order = session.call("GET", "app/order/list", "limit=10&page=1")
                .getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals(2, order.getIntValue("orderStatus"));
        assertEquals("Ann Buyer", order.getString("receiverName"));
    }
}
