package com.dorredor.boosterus.activity.RegisterUser.store;

import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.bindingOf;
import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.next;
import static com.dorredor.boosterus.activity.RegisterUser.store.StoreBackendSession.row;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.databinding.ActivityStoreAddressListBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Shipping addresses, from the store menu: a saved address is listed with its city, state and country. */
@RunWith(RobolectricTestRunner.class)
public class StoreAddressListActivityTest {
    private StoreBackendSession session;

    @Before
    public void setUp() throws Exception {
        session = new StoreBackendSession("addresses@example.com");
        session.call("POST", "app/customeraddr/save", "address=Apt+2&receiverName=Ann&phone=5550100&street=1+Main+St&zipCode=90001"
                + "&country=1&states=10&city=100&isDefault=1");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void savedAddressIsListedWithItsPlaces() throws Exception {
        StoreMainPageActivity store = session.openFromMe(me -> me.textCoins);
        store.onMenuClick(null);
        StoreBackendSession.popupView(R.id.tv_address).performClick();
        StoreAddressListActivity addresses = next(store);
        RecyclerView list = ((ActivityStoreAddressListBinding) bindingOf(addresses)).addressList.getRecyclerView();
        assertTrue(StoreBackendSession.waitFor(() -> list.getAdapter().getItemCount() == 1));
        String text = ((TextView) row(list, 0).findViewById(R.id.tv_address)).getText().toString();
        assertTrue(text, text.endsWith("Los Angeles,California,United States"));
    }
}
