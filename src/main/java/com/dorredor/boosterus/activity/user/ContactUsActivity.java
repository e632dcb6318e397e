/*
 * Shows the contact page, with its content enabled through a binding flag set from whether the
 * user's session is in the Europe area.
 */
package com.dorredor.boosterus.activity.user;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.databinding.ActivityContactUsBinding;
import com.dorredor.boosterus.session.UserSessionHelper;

public class ContactUsActivity extends BaseActivity {

    @Override
    protected void initViews() {
        // binding must already have been set by initParams.
        binding.setEnabled(new ObservableBoolean(UserSessionHelper.isEuropeArea(this)));
    }

    ActivityContactUsBinding binding;

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
    }

}
