/*
 * Final step of the shared install guide. It reads the antenna and connect types passed by start
 * and gives the antenna type to the data-bound layout. Next opens InstallGuideFinishActivity,
 * which is started without either value.
 */
package com.dorredor.boosterus.activity.RegisterUser.InstallGuideCommon;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.Constants;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideFinishActivity;
import com.dorredor.boosterus.databinding.ActivityInstallGuideCommon7Binding;

public class InstallGuideCommon7Activity extends BaseActivity {

    private ActivityInstallGuideCommon7Binding binding;

    private Constants.DeviceAntennaType antennaType;
    private int connectType;

    public InstallGuideCommon7Activity() {
        connectType = 0;
    }

    /**
     * Uses the same extra keys as the earlier guide steps, so a caller can pass the values through
     * unchanged.
     */
    public static void start(Context context, Constants.DeviceAntennaType antennaType, int connectType) {
        Intent intent = new Intent(context, InstallGuideCommon7Activity.class);
        intent.putExtra("INSTALL_GUIDE_ANTENNA_TYPE", antennaType);
        intent.putExtra("INSTALL_GUIDE_CONNECT_TYPE", connectType);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // A missing connect-type extra yields 0, matching the constructor.
        connectType = getIntent().getIntExtra("INSTALL_GUIDE_CONNECT_TYPE", 0);
        antennaType = (Constants.DeviceAntennaType) getIntent().getSerializableExtra("INSTALL_GUIDE_ANTENNA_TYPE");
        // Depends on initParams having already created binding.
        binding.setAntennaType(antennaType);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_install_guide_common7);
    }

    public void onClickBack(View view) {
        finish();
    }

    public void onClickNext(View view) {
        InstallGuideFinishActivity.start(this);
    }

}
