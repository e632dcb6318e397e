/*
 * Shows the system notification screen by inflating its layout, with nothing bound or loaded.
 */
package com.dorredor.boosterus.activity.user;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;

public class SystemNotificationActivity extends BaseActivity {
    @Override
    protected void initViews() {

    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_system_notification);
    }
}
