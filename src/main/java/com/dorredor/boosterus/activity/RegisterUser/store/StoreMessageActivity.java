/*
 * Shows a fixed message screen: initParams sets its layout and initViews does nothing else.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;

public class StoreMessageActivity extends BaseActivity {
    @Override
    protected void initViews() {

    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_store_message);
    }
}
