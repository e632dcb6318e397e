/*
 * Shows the LCD install guide through data binding and hands the antenna type received at launch
 * to the layout binding. On Next it forwards both the antenna type and the connect type to the
 * common fifth guide screen, and Back closes this screen.
 */
package com.dorredor.boosterus.activity.RegisterUser.LCDInstallGuide;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.Constants;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideCommon.InstallGuideCommon5Activity;
import com.dorredor.boosterus.databinding.ActivityInstallGuideLcdBinding;

public class LCDInstallGuideActivity extends BaseActivity {
    private ActivityInstallGuideLcdBinding binding;
    private Constants.DeviceAntennaType antennaType;
    /**
     * Defaults to 0 here, unlike the wireless car screens, which default to 1.
     */
    private int connectType = 0;
    public static void start(Context context, Constants.DeviceAntennaType antennaType,int type) {
        Intent intent = new Intent(context, LCDInstallGuideActivity.class);
        intent.putExtra("INSTALL_GUIDE_ANTENNA_TYPE", antennaType);
        intent.putExtra("INSTALL_GUIDE_CONNECT_TYPE",type);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        connectType = getIntent().getIntExtra("INSTALL_GUIDE_CONNECT_TYPE",0);
        // The antenna type travels as a Serializable extra, so it is read back with
        // getSerializableExtra and cast. A missing extra yields null, which is then bound as it
        // is.
        antennaType = (Constants.DeviceAntennaType) getIntent().getSerializableExtra("INSTALL_GUIDE_ANTENNA_TYPE");
        // binding is created in initParams, so that method must have run before this line.
        binding.setAntennaType(antennaType);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_install_guide_lcd);
    }


    public void onClickBack(View v) {
        finish();
    }

    public void onClickNext(View v) {
        InstallGuideCommon5Activity.start(this, antennaType,connectType);
    }
}
