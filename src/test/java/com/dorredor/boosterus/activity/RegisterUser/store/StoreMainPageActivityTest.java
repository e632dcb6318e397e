package com.dorredor.boosterus.activity.RegisterUser.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.databinding.ActivityStoreMainPageBinding;
import com.dorredor.boosterus.databinding.FragmentListBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Store home, opened from the Me page on the stand-in's own seed: the backend's categories fill the strip, its catalogue
 * the product grid (each product with its picture and price) and the cart badge shows the customer's cart count.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreMainPageActivityTest {
    private StoreBackendSession session;

    @Before
    public void setUp() throws Exception {
        session = new StoreBackendSession("home@example.com");
        session.call("PUT", "app/ordercart/addCart", "price=229&productId=P100");
        session.call("PUT", "app/ordercart/addCart", "price=399&productId=P200");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void showsTheCatalogueCategoriesAndCartCount() throws Exception {
        StoreMainPageActivity activity = session.openFromMe(me -> me.textCoins);
        ActivityStoreMainPageBinding binding = StoreBackendSession.bindingOf(activity);
        RecyclerView products = ((FragmentListBinding) DataBindingUtil.getBinding(activity.getSupportFragmentManager()
                .findFragmentById(R.id.container).getView())).recyclerView.getRecyclerView();
        assertTrue(StoreBackendSession.waitFor(() -> binding.categoryList.getAdapter().getItemCount() == 2
                && "2".contentEquals(binding.cartCountText.getText()) && products.getAdapter().getItemCount() == 4));

        View first = StoreBackendSession.row(products, 0);
        assertEquals("Signal booster 300", ((TextView) first.findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals("$229.0", ((TextView) first.findViewById(R.id.tv_price)).getText().toString());
        // the recommended row: each product with the commission its sale earns the referrer
        assertTrue(StoreBackendSession.waitFor(() -> binding.referProductsList.getAdapter().getItemCount() == 4));
        assertEquals("GET $22.9", ((TextView) StoreBackendSession.row(binding.referProductsList, 0).findViewById(R.id.tv_amount)).getText().toString());
        Screens.save(activity, "store-home");
    }
}
