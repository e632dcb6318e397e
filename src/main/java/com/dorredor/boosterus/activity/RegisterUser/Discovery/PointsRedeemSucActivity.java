/*
 * A confirmation screen with no setup beyond its layout. onclickFish, a view click handler, opens
 * MyGiftActivity and finishes this activity, so Back does not return to it.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.view.View;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;

/**
 * desc   : 积分兑换成功页
 */
public class PointsRedeemSucActivity extends BaseActivity {

    @Override
    protected void initViews() {
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_points_redeem_suc);
    }

    public void onclickFish(View view) {
        MyGiftActivity.start(this);
        finish();
    }
}
