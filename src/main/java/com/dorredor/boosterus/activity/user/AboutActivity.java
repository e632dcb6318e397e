package com.dorredor.boosterus.activity.user;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.databinding.ActivityAboutBinding;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.permission.UpdateChecker;
import com.dorredor.boosterus.util.AppUtils;

import java.util.Calendar;

public class AboutActivity extends BaseActivity {
  private ActivityAboutBinding binding;
  private CommonDataModel dataModel = new CommonDataModel();

  /**
   * Uses binding, so initParams must already have run. The year comes from Calendar at the moment
   * the screen is built.
   */
  @Override protected void initViews() {
    binding.titleView.setBackButton(this);
    binding.titleView.setTopTitle(R.string.about);

    dataModel.setData1(getString(R.string.version_number) + SysApplication.getVersionName(this));
    // Enterprise users get the about_content_top_en template and everyone else gets
    // about_content_top. In both cases the current year fills the format argument.
    dataModel.setData2(
        UserSessionHelper.isEnterpriseUser(this) ? String.format(getString(R.string.about_content_top_en),
            Calendar.getInstance().get(Calendar.YEAR))
            : String.format(getString(R.string.about_content_top),
                Calendar.getInstance().get(Calendar.YEAR)));

    binding.setModel(dataModel);
    binding.setActivity(this);
    // The two flags are copied once, when the views are built, so later changes in UpdateChecker
    // do not show until the screen is built again.
    binding.setIconVisible(UpdateChecker.showUpdateDialog);
    binding.setBannerVisible(UpdateChecker.hasNewVersion);
  }

  @Override protected void initParams() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
  }

  public void onAppraiseClick(View view) {
    try {
      // The market scheme needs an app that handles it. If none is installed, startActivity
      // throws, and the catch shows the market_err toast.
      Uri uri = Uri.parse("market://details?id=" + getPackageName());
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
    } catch (Exception e) {
      ToastUtil.showLongResource(this, R.string.market_err);
      e.printStackTrace();
    }
  }

  public void onCheckVersionClick(View view) {
    showLoading();
    // Sets a global flag that nothing in this file sets back. The loading indicator shown here is
    // not dismissed in this file.
    SysApplication.isDebugMode = true;
    UpdateChecker.getUpdater().checkUpdateWithToast(this, true);
  }

  public void onContactUsClick(View view) {
    AppUtils.openActivity(this, ContactUsActivity.class);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only request code 16 is handled. One denied permission stops the updater. Resume is reached
    // only if every result is granted, and an empty grantResults array also reaches resume.
    if (requestCode == 16){
      for (int result : grantResults) {
        if (result != PackageManager.PERMISSION_GRANTED) {
          UpdateChecker.getUpdater().stop();
          return;
        }
      }
      UpdateChecker.getUpdater().resumeUpdate(this);
    }
  }

  public void onUserProtocolClick(View view) {
    AppUtils.openActivity(this, UserProtocolActivity.class);
  }

  public void onVisionNewsClick(View view) {
    AppUtils.openActivity(this, VisionNewsActivity.class);
  }

}
