/*
 * Plain payment-failure screen, opened by PayMentResultJumpActivity.handleError, with a single
 * action that leaves for the order list.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class PaymentFailedActivity extends BaseActivity {

    public static void launch(Context context) {
        Intent intent = new Intent(context, PaymentFailedActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_payment_failed);
    }

    /**
     * Same sequence as PaySuccessActivity.onPaySucClick, so both outcomes end on the order list
     * with EventMessage 2051 posted.
     */
    public void payFailClick(View view) {
        AppUtils.openActivity(this,StoreOrderListActivity.class);
        EventBus.getDefault().post(new EventMessage(2051));
        finish();
    }
}
