package com.dorredor.boosterus.activity.RegisterUser.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.databinding.ActivityConfirmOrderBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The order's quantity rule: it never drops below 1, and each "+" adds one unit price to the subtotal. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderQuantityTest {
    private StoreBackendSession session;

    @Before
    public void setUp() throws Exception {
        session = new StoreBackendSession("qty@example.com");
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void quantityFloorsAtOneAndPlusAddsAUnit() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra("submitType", 0).putExtra("productId", "P100");
        ConfirmOrderActivity activity = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        ActivityConfirmOrderBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(StoreBackendSession.waitFor(() -> binding.containerLayout.getChildCount() == 1));
        View row = binding.containerLayout.getChildAt(0);

        row.findViewById(R.id.iv_reduce).performClick();
        assertEquals("$229.00", binding.amountTotalText.getText().toString());
        row.findViewById(R.id.iv_add).performClick();
        assertEquals("$458.00", binding.amountTotalText.getText().toString());
    }
}
