/*
 * Shows a static layout with no data loading or click handling.
 */
package com.dorredor.boosterus.activity.customersevice;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;

public class RegisterUserHomeActivity extends BaseActivity {


    @Override
    protected void initViews() {

    }

    @Override
    protected void initParams() {

        setContentView(R.layout.activity_register_user_home);
    }
}
