package com.dorredor.boosterus.activity.RegisterUser.store;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.databinding.ActivityShoppingCartBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cart, opened from the store home, lists the backend cart with its total, and "+" raises the quantity there and the total here. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartActivityTest {
    private StoreBackendSession session;

    @Before
    public void setUp() throws Exception {
        SysApplication.setCoupon(null);
        session = new StoreBackendSession("cart@example.com");
        session.call("PUT", "app/ordercart/addCart", "price=229&productId=P100");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void plusRaisesQuantityAndTotal() throws Exception {
        StoreMainPageActivity store = session.openFromMe(me -> me.textCoins);
        store.findViewById(R.id.iv_shopping_cart).performClick();
        ShoppingCartActivity activity = StoreBackendSession.next(store);
        ActivityShoppingCartBinding binding = StoreBackendSession.bindingOf(activity);
        assertTrue(StoreBackendSession.waitFor(() -> binding.totalPriceText.getText().toString().contains("229")));

        BaseQuickAdapter adapter = (BaseQuickAdapter) binding.recyclerView.getRecyclerView().getAdapter();
        View plus = new View(activity);
        plus.setId(R.id.iv_add);
        activity.onItemChildClick(adapter, plus, 0);
        assertTrue(StoreBackendSession.waitFor(() -> binding.totalPriceText.getText().toString().contains("458")));
    }
}
