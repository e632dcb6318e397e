/*
 * One step of the shared install guide. It reads the antenna type and connect type passed in by
 * start and gives the antenna type to the data-bound layout. Next forwards both values unchanged
 * to InstallGuideCommon6Activity, and Back finishes this screen.
 */
package com.dorredor.boosterus.activity.RegisterUser.InstallGuideCommon;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.Constants;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.databinding.ActivityInstallGuideCommon5Binding;

public class InstallGuideCommon5Activity extends BaseActivity {

    private ActivityInstallGuideCommon5Binding binding;

    private Constants.DeviceAntennaType antennaType;
    private int connectType;

    public InstallGuideCommon5Activity() {
        connectType = 0;
    }

    /**
     * Both values travel as intent extras under fixed string keys that initViews reads back, so
     * the keys written here and read there must match exactly.
     */
    public static void start(Context context, Constants.DeviceAntennaType antennaType, int connectType) {
        Intent intent = new Intent(context, InstallGuideCommon5Activity.class);
        intent.putExtra("INSTALL_GUIDE_ANTENNA_TYPE", antennaType);
        intent.putExtra("INSTALL_GUIDE_CONNECT_TYPE", connectType);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // A missing connect-type extra yields 0, the same value the constructor sets.
        connectType = getIntent().getIntExtra("INSTALL_GUIDE_CONNECT_TYPE", 0);
        antennaType = (Constants.DeviceAntennaType) getIntent().getSerializableExtra("INSTALL_GUIDE_ANTENNA_TYPE");
        // binding is created in initParams, so initParams has to run before this method or this
        // call has no binding to use.
        binding.setAntennaType(antennaType);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_install_guide_common5);
    }

    public void onClickBack(View view) {
        finish();
    }

    public void onClickNext(View view) {
        InstallGuideCommon6Activity.start(this, antennaType, connectType);
    }
}
