/*
 * Sets the layout in initParams, then in initViews puts a new CustomerSupportFragment into the
 * fl_contanier container.
 */
package com.dorredor.boosterus.activity.customersevice;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.fragment.CustomerSupportFragment;

public class CustomerSupportActivity extends BaseActivity {
    @Override
    protected void initViews() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        CustomerSupportFragment supportFragment = new CustomerSupportFragment();
        fragmentTransaction.replace(R.id.fl_contanier, supportFragment);
        // Unlike commit, this commit does not throw if the activity state is already saved, but
        // the change may then be lost when the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_customer_support);
    }
}
