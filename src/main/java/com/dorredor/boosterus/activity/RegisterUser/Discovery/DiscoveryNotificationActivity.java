/*
 * Shows the discovery notification screen: initParams only sets the
 * activity_discovery_notification layout, and initViews sets up nothing.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;

public class DiscoveryNotificationActivity extends BaseActivity {


    @Override
    protected void initViews() {

    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_discovery_notification);
    }
}
