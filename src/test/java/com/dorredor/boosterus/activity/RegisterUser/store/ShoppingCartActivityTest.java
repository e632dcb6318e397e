package com.dorredor.boosterus.activity.RegisterUser.store;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.databinding.ActivityShoppingCartBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cart lists the backend cart with its total, and "+" raises the quantity there and the total here. */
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
        ShoppingCartActivity activity = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        ActivityShoppingCartBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(StoreBackendSession.waitFor(() -> binding.totalPriceText.getText().toString().contains("229")));

        BaseQuickAdapter adapter = (BaseQuickAdapter) binding.recyclerView.getRecyclerView().getAdapter();
        View plus = new View(activity);
        plus.setId(R.id.iv_add);
        activity.onItemChildClick(adapter, plus, 0);
        assertTrue(StoreBackendSession.waitFor(() -> binding.totalPriceText.getText().toString().contains("458")));
    }
}
