/*
 * Shows the signal measurement layout and does no other setup of its own.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import com.brinolin.common.base.PermissionActivity;
import com.dorredor.boosterus.R;

public class SignalMeasurementActivity extends PermissionActivity {
    @Override
    protected void initViews() {
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_signal_measurement);
    }
}
