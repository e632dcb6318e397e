/*
 * Sets the FAQ screen's layout in initParams and leaves initViews with no view setup.
 */
package com.dorredor.boosterus.activity.RegisterUser.Tools;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;

public class SupportFAQActivity extends BaseActivity {
    @Override
    protected void initViews() {
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_support_faq);
    }
}
