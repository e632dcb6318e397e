/*
 * Shows the fifth wireless car install guide screen as a fixed layout. It reads the connect type
 * passed through start, defaulting to 1 when absent, and hands it on unchanged to the sixth screen
 * on Next. Back just closes this screen and returns to the one before it.
 */
package com.dorredor.boosterus.activity.RegisterUser.InstallGuideWirelessCar;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;

public class InstallGuideWirelessCar5Activity extends BaseActivity
{
	int connectType = 1;
	public static void start(Context context,int connectType){
		Intent intent = new Intent(context, InstallGuideWirelessCar5Activity.class);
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
		setContentView(R.layout.activity_install_guide_wireless_car5);
	}

	public void onClickBack(View v) {
		finish();
	}

	public void onClickNext(View v) {
		InstallGuideWirelessCar6Activity.start(this,connectType);
	}
}
