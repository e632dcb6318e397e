/*
 * Screen that offers a choice between logging in and registering by mobile number, and each button
 * opens the matching screen on top of this one. The layout is inflated in initParams and its title
 * bar is set up in initViews, so initViews depends on binding already being set.
 */
package com.dorredor.boosterus.activity.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.user.LoginActivity;
import com.dorredor.boosterus.activity.user.RegisterMobileStep1Activity;
import com.dorredor.boosterus.databinding.ActivityBindPhoneBinding;

public class BindPhoneActivity extends BaseActivity {
    private ActivityBindPhoneBinding binding;

    /**
     * The screen reads no extras, so a plain intent is all it needs.
     */
    public static void start(Context context){
        Intent intent=new Intent(context,BindPhoneActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void initViews() {
        binding.topTitleView.setBackButton(this);
        binding.topTitleView.setTopTitle(R.string.bind_phone_number_title);
    }

    @Override
    protected void initParams() {
        binding= DataBindingUtil.setContentView(this,R.layout.activity_bind_phone);
    }

    /**
     * Takes a View so the layout can wire it as a click handler; this screen stays on the back
     * stack underneath.
     */
    public void onClickLogin(View v){
        Intent intent=new Intent(this,LoginActivity.class);
        startActivity(intent);
    }

    public void onClickRegister(View v){
        Intent i=new Intent(this,RegisterMobileStep1Activity.class);
        startActivity(i);
    }



}
