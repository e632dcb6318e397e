/*
 * Shows the last wireless car install guide screen as a fixed layout and reads the connect type
 * passed through start, defaulting to 1. On Next it opens InstallGuideFinishActivity, which is
 * started without the connect type, so the value read here goes no further. Back just closes this
 * screen.
 */
package com.dorredor.boosterus.activity.RegisterUser.InstallGuideWirelessCar;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideFinishActivity;

public class InstallGuideWirelessCar6Activity extends BaseActivity
{
	int connectType = 1;
	public static void start(Context context,int connectType){
		Intent intent = new Intent(context, InstallGuideWirelessCar6Activity.class);
		intent.putExtra("INSTALL_GUIDE_CONNECT_TYPE",connectType);
		context.startActivity(intent);
	}

	@Override
	protected void initViews(){
		Intent intent = getIntent();
		connectType = intent.getIntExtra("INSTALL_GUIDE_CONNECT_TYPE",1);
	}

	@Override
	protected void initParams(){
		setContentView(R.layout.activity_install_guide_wireless_car6);
	}

	public void onClickBack(View v) {
		finish();
	}

	public void onClickNext(View v) {
		InstallGuideFinishActivity.start(this);
	}
}
