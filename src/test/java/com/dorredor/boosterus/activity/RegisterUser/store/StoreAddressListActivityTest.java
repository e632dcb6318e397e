/*
 * Follows a customer from the store menu to the address list, adds a second address marked default
 * through the real form, and checks the default mark on screen, on the backend and on the order
 * confirmation. setUp saves a first address already flagged default, so the test shows the flag
 * moving from the old address to the new one rather than just being set. text() reads a row's text
 * view as a string, and row() lays the list out at a fixed size so view holders exist for the
 * positions asked.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.bindingOf;
import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.next;
import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.databinding.ActivityConfirmOrderBinding;
import com.dorredor.boosterus.databinding.ActivityEditShippingAddressBinding;
import com.dorredor.boosterus.databinding.ActivityStoreAddressListBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Shipping addresses, from the store menu: a saved address is listed with its city, state and country; an address added
 * there as the default one is marked so in the list and on the backend, and is the one the order confirmation fills in.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreAddressListActivityTest {
    private StoreBackendSession session;

    @Before
    public void setUp() throws Exception {
        session = new StoreBackendSession("addresses@example.com");
        // This first address is itself the default (isDefault=1), so a later default must take the
        // flag from it.
        session.call("POST", "app/customeraddr/save", "address=Apt+2&receiverName=Ann&phone=5550100&street=1+Main+St&zipCode=90001"
                + "&country=1&states=10&city=100&isDefault=1");
    }

    @After
    public void tearDown() {
        session.close();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    @Config(qualifiers = "h1280dp") // the form sizes itself to the window, here as tall as its picture
    public void theAddressAddedAsDefaultIsTheDefaultOne() throws Exception {
        StoreMainPageActivity store = session.openFromMe(me -> me.textCoins);
        // The menu opens as a popup window, so popupView finds its address entry among the window
        // roots rather than in the activity.
        store.onMenuClick(null);
        StoreBackendSession.popupView(R.id.tv_address).performClick();
        StoreAddressListActivity addresses = next(store);
        RecyclerView list = ((ActivityStoreAddressListBinding) bindingOf(addresses)).addressList.getRecyclerView();
        assertTrue(StoreBackendSession.waitFor(() -> list.getAdapter().getItemCount() == 1));
        String text = text(row(list, 0), R.id.tv_address);
        // The row ends with city, state and country names joined by commas, rather than the
        // numeric ids that were saved.
        assertTrue(text, text.endsWith("Los Angeles,California,United States"));

        // the add button says what it does
        TextView addWord = addresses.findViewById(R.id.tv_top_right_title);
        assertEquals(addresses.getString(R.string.store_add), addWord.getText().toString());
        addWord.performClick();
        EditShippingAddressActivity add = next(addresses);
        ActivityEditShippingAddressBinding form = bindingOf(add);
        // The form is filled only once the country spinner has entries, which it gets from the
        // screen's own loading.
        assertTrue(StoreBackendSession.waitFor(() -> form.spinnerCountry.getAdapter() != null && form.spinnerCountry.getAdapter().getCount() > 0));
        form.receiverNameInput.setText("Bea Default");
        form.phoneInput.setText("5550199");
        form.receiverEmailInput.setText("bea@example.com");
        form.streetInput.setText("9 Elm Rd");
        form.zipCodeInput.setText("90002");
        // Checking the box marks the new address as the default.
        form.checkbox.setChecked(true);
        Screens.save(add, "address-form");
        form.btReceiveGifts.performClick();
        // The form finishes itself after a save; waiting for that keeps the list checks from
        // running before the save is done.
        assertTrue(StoreBackendSession.waitFor(add::isFinishing));

        assertTrue(StoreBackendSession.waitFor(() -> list.getAdapter().getItemCount() == 2));
        for (int i = 0; i < 2; i++) {
            View shown = row(list, i);
            // For each row, the default label is visible exactly when the name starts with Bea, so
            // the old address lost its mark. The name text doubles as the failure message.
            assertEquals(text(shown, R.id.tv_name), text(shown, R.id.tv_name).startsWith("Bea"), shown.findViewById(R.id.tv_default).getVisibility() == View.VISIBLE);
        }
        JSONArray saved = session.call("GET", "app/customeraddr/list", "limit=10&page=1").getJSONObject("data").getJSONArray("list");
        // The backend keeps exactly one default among the two records, listed first.
        assertEquals("1", saved.getJSONObject(0).getString("isDefault"));
        assertEquals("0", saved.getJSONObject(1).getString("isDefault"));
        Screens.save(addresses, "addresses");

        // A fresh store visit and buy-now lead to the order confirmation, which must fill in the
        // new default rather than the older address.
        ShoppingProductDetailActivity detail = session.openProduct(0);
        detail.findViewById(R.id.tv_buy_now).performClick();
        assertTrue(StoreBackendSession.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null));
        ConfirmOrderActivity confirm = next(detail);
        ActivityConfirmOrderBinding order = bindingOf(confirm);
        assertTrue(StoreBackendSession.waitFor(() -> order.defaultAddressText.getText().toString().startsWith("Bea Default")));
    }
}
