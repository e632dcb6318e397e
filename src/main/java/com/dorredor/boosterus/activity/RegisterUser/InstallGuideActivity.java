/*
 * Routes a user to the installation guide matching a device antenna type, always forwarding the
 * connect type. launchGuide sends the four common antenna types to the common guide and the
 * wireless-car type to its own guide. Any other type opens this screen, whose buttons let the user
 * choose an antenna type.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.Constants;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideCommon.InstallGuideCommon1Activity;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideWirelessCar.InstallGuideWirelessCar1Activity;
import com.dorredor.boosterus.databinding.ActivityInstallGuideBinding;

public class InstallGuideActivity extends BaseActivity {
    private ActivityInstallGuideBinding binding;
    private int connectType = 0;

    public static void launchGuide(
            Context context,
            Constants.DeviceAntennaType antennaType,
            int connectType) {
        // Switching on a null antennaType throws NullPointerException.
        switch (antennaType) {

            case INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI:
            case INSTALL_GUIDE_ANTENNA_TYPE_BUILTIN:
            case INSTALL_GUIDE_ANTENNA_TYPE_TRADITIONAL:
            case INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI_DOT:
                InstallGuideCommon1Activity.start(context, antennaType, connectType);
                break;
            case INSTALL_GUIDE_ANTENNA_TYPE_WIRELESS_CAR:
                InstallGuideWirelessCar1Activity.start(context, connectType);
                break;
            default:
                // Any other antenna type opens the picker, carrying only the connect type.
                Intent intent = new Intent(context, InstallGuideActivity.class);
                intent.putExtra("INSTALL_GUIDE_CONNECT_TYPE", connectType);
                context.startActivity(intent);
                break;
        }
    }

    private void launchCommonGuide(Constants.DeviceAntennaType antennaType) {
        InstallGuideCommon1Activity.start(this, antennaType, connectType);
    }


    @Override
    protected void initViews() {
        // A missing extra gives connect type 0.
        connectType = getIntent().getIntExtra("INSTALL_GUIDE_CONNECT_TYPE", 0);
    }

    @Override
    protected void initParams() {
        binding  = DataBindingUtil.setContentView(this, R.layout.activity_install_guide);
    }

    /**
     * The picker offers built-in, mini, traditional and wireless car; the mini-dot type is
     * reachable only through launchGuide.
     */
    public void onClickBuiltIn(View view) {
        launchCommonGuide(Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_BUILTIN);
    }

    public void onClickMinni(View view) {
        launchCommonGuide(Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI);
    }

    public void onClickTraditional(View view) {
        launchCommonGuide(Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_TRADITIONAL);
    }

    public void onClickWirelessCar(View view) {
        InstallGuideWirelessCar1Activity.start(this, connectType);
    }

}
