/*
 * Static tips screen that only inflates its layout and reads no extras.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;

public class FindSNTipsActivity extends BaseActivity {

    @Override
    protected void initViews() {

    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_find_s_n_tips);
    }

}
