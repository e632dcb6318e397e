/*
 * Shows the fourth install guide step as a text-only screen whose body depends on the antenna
 * type, with no carousel or timer. Next opens the dashboard when the application already holds
 * dashboard data, and otherwise goes on to step 5, passing the same antenna and connect type.
 */
package com.dorredor.boosterus.activity.RegisterUser.InstallGuideCommon;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.Constants.DeviceAntennaType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.RegisterUser.DashBoardActivity;
import com.dorredor.boosterus.databinding.ActivityInstallGuideCommon4Binding;

@SuppressWarnings("ALL")
public class InstallGuideCommon4Activity extends BaseActivity{
    private ActivityInstallGuideCommon4Binding binding;

    private DeviceAntennaType antennaType;
    private int connectType = 0;


    public static void start(Context ctx, DeviceAntennaType antennaType, int connectType){
        Intent intent = new Intent(ctx, InstallGuideCommon4Activity.class);
        intent.putExtra("INSTALL_GUIDE_ANTENNA_TYPE", antennaType);
        intent.putExtra("INSTALL_GUIDE_CONNECT_TYPE", connectType);
        ctx.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // Reads the extras written by start; connectType falls back to 0 when it is absent.
        connectType = getIntent().getIntExtra("INSTALL_GUIDE_CONNECT_TYPE",0);
        antennaType = (DeviceAntennaType) getIntent().getSerializableExtra("INSTALL_GUIDE_ANTENNA_TYPE");
        if(antennaType == DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI){
            binding.topTitleView.setTopTitle(R.string.install_guide_title);
        }
        binding.setAntennaType( antennaType);
        // Traditional and built-in antennas share one body text, and the two mini types share
        // another.
        switch ( antennaType ){
            case INSTALL_GUIDE_ANTENNA_TYPE_TRADITIONAL:
            case INSTALL_GUIDE_ANTENNA_TYPE_BUILTIN:
                binding.contentText.setText( R.string.install_guide_antenna4_info_content_traditional );
                break;
            case INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI:
            case INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI_DOT:
                binding.contentText.setText( R.string.install_guide_antenna4_info_content_mini );
                break;
        }
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(InstallGuideCommon4Activity.this, R.layout.activity_install_guide_common4);
    }

    public void onClickBack(View view) {
        finish();
    }

    public void onClickNext(View view) {
        // Dashboard data held by the application decides the route; startWithAntennaType takes
        // connectType before antennaType, the reverse order of the start methods.
        if(((SysApplication)getApplication()).getDashBoardDatas()!=null){
            DashBoardActivity.startWithAntennaType(this, this.connectType, this.antennaType);
        } else {
            InstallGuideCommon5Activity.start(this, this.antennaType, this.connectType);
        }
    }
}
