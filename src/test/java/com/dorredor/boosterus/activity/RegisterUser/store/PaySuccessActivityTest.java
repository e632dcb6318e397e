/*
 * Starts PaySuccessActivity with a PaySuccessResultBean in the "data" extra, then checks what the
 * screen binds and where its button leads. No backend is used, so the order number and amount come
 * straight from the bean.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.PaySuccessResultBean;
import com.dorredor.boosterus.databinding.ActivityPaySuccessBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The paid order is shown, and the button leads on to the order list. */
@RunWith(RobolectricTestRunner.class)
public class PaySuccessActivityTest {

    @Test
    public void showsOrderNumberAndAmountThenOpensOrders() {
        PaySuccessResultBean bean = new PaySuccessResultBean();
        bean.setSaOrderId("");
        bean.setOrderSn("SN-42");
        bean.setPaymentMoney(25.5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaySuccessActivity.class);
        intent.putExtra("data", bean);
        PaySuccessActivity activity = Robolectric.buildActivity(PaySuccessActivity.class, intent).setup().get();

        ActivityPaySuccessBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // Bindings are applied on a later frame; flushing them here makes the text views hold the
        // bean's values before they are read.
        binding.executePendingBindings();
        assertEquals("SN-42", binding.orderIdText.getText().toString());
        // 25.5 is shown as it is, with no padding to two decimals.
        assertEquals("$25.5", binding.paymentAmountText.getText().toString());

        activity.findViewById(R.id.btn_view_orders).performClick();
        // Only the recorded intent is checked; the order list screen itself is never started.
        assertEquals(StoreOrderListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
