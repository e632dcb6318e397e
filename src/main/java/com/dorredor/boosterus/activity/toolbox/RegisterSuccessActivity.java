/*
 * Screen shown after a device is registered. The intent tells whether the device has a network
 * (default true) and its install type. Keep registering and back both open LinkDeviceActivity and
 * finish this screen. My device and finish open the main screen, and the guide opens
 * InstallGuideActivity with an antenna type derived from the dashboard's device model.
 */
package com.dorredor.boosterus.activity.toolbox;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.Constants;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideActivity;
import com.dorredor.boosterus.databinding.ActivityRegisterSuccessBinding;
import com.dorredor.boosterus.util.AppUtils;

/*
设备注册成功页面
 */
public class RegisterSuccessActivity extends BaseActivity {

    private static String TAG = RegisterSuccessActivity.class.getSimpleName();
    private ActivityRegisterSuccessBinding binding;

    private boolean haveNet;
    private String installType;
    private static final String EXTRA_IS_HAVENET = "IS_HAVENET";
    private static final String EXTRA_INSTALL_TYPE = "INSTALLTYPE";

    /**
     * With no extras, haveNet defaults to true and installType stays null.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterSuccessActivity.class);
        context.startActivity(intent);
    }

    public static void startWithInstallInfo(Context context, boolean iaHaveNet,String installType) {
        Intent intent = new Intent(context, RegisterSuccessActivity.class);
        intent.putExtra(EXTRA_IS_HAVENET, iaHaveNet);
        intent.putExtra(EXTRA_INSTALL_TYPE, installType);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        haveNet = getIntent().getBooleanExtra(EXTRA_IS_HAVENET,true);
        installType= getIntent().getStringExtra(EXTRA_INSTALL_TYPE);
        binding.setActivity(this);
        binding.topTitleView.setBackButton(this);
        binding.topTitleView.setTopTitle(R.string.register_device);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_success);
    }
    @Override
    public void onBackPressed() {
        // Back skips super and acts like the keep-registering button.
        onKeepRegisterClick(null);
    }
    public void onKeepRegisterClick(View view) {
        LinkDeviceActivity.launch(this);
        finish();
    }

    public void onClickMyDevice(View view) {
        AppUtils.openMainScreen(this);
    }

    public void onFinishClick(View view) {
        AppUtils.openMainScreen(this);
    }

    /*
      打开安装引导
     */
    public void onClickGuide(View view) {
        // Stays unknown when there is no dashboard data or its model is empty.
        Constants.DeviceAntennaType antennaType=Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_UNKNOWN;
        if(SysApplication.getInstance().getDashBoardDatas()!=null&&!TextUtils.isEmpty(SysApplication.getInstance().getDashBoardDatas().getDeviceModel())) {
            antennaType=AppUtils.getAntennaTypeForModel(SysApplication.getInstance().getDashBoardDatas().getDeviceModel(), installType);
        }
        // haveNet true passes 0, false passes 1.
        InstallGuideActivity.launchGuide(this, antennaType, haveNet?0:1);
    }

}
