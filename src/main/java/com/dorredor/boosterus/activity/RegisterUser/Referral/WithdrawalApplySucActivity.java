/*
 * Shows the confirmation after a withdrawal request is submitted; its record button opens the
 * withdrawal record list and then asks ActivityStack to finish activities from WithdrawalActivity.
 */
package com.dorredor.boosterus.activity.RegisterUser.Referral;

import android.view.View;

import com.brinolin.common.base.ActivityStack;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.util.AppUtils;

public class WithdrawalApplySucActivity extends BaseActivity {
    @Override
    protected void initViews() {

    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_withdrawal_apply_suc);

    }

    public void onRecordClick(View view){
        AppUtils.openActivity(this,WithdrawalsRecordListctivity.class);
        ActivityStack.finishActivitiesFrom(WithdrawalActivity.class);
    }
}
