/*
 * Shows a payment result passed as the serializable "data" extra. On confirm, it opens the store
 * order list, posts EventMessage 2051 and closes. The binding created in initParams is filled in
 * initViews, so that call order is required.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.PaySuccessResultBean;
import com.dorredor.boosterus.databinding.ActivityPaySuccessBinding;
import com.dorredor.boosterus.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessActivity extends BaseActivity {

    private ActivityPaySuccessBinding binding;

    public static void launch(Context context, PaySuccessResultBean resultBean) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("data", resultBean);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        PaySuccessResultBean resultBean = (PaySuccessResultBean) getIntent().getSerializableExtra("data");
        // With no extra, the layout is left without a bound result.
        if (resultBean != null) {
            binding.setPaySuccessResult(resultBean);
        }

    }

    @Override
    protected void initParams() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_success);
    }


    /**
     * The order list is opened and the event posted before this screen finishes.
     */
    public void onPaySucClick(View view) {
        AppUtils.openActivity(this, StoreOrderListActivity.class);
        EventBus.getDefault().post(new EventMessage(2051));

        finish();
    }


}
