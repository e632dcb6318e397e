/*
 * Opens a store listing for one of several fixed app package names, one per button handler.
 * openStoreListing first tries the store app's market link. If that fails, it shows a toast and
 * opens the web listing for the same package instead.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;

public class ThirdPartyAppsActivity extends BaseActivity {
    @Override
    protected void initViews() {

    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_third_party_apps);
    }

    public void openStoreListing(String appPackageName) {
        try {
            Uri uri = Uri.parse("market://details?id=" + appPackageName);

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Restricting the intent to com.android.vending makes startActivity throw when that
            // app is missing, which sends control to the fallback below.
            intent.setPackage("com.android.vending");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            // Play Store app not available, fall back to the web listing
            ToastUtil.showLongResource(this, R.string.market_err);
            // The web listing uses the same package id, plus fixed language and country query
            // parameters.
            String url = "https://play.google.com/store/apps/details?id=" + appPackageName
                    + "&hl=en_US&gl=US";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            e.printStackTrace();
        }
    }

    /**
     * Each button handler differs only in the package name it passes to openStoreListing.
     */
    public void onCellMapperClick(View view) {
        String appPackageName = "cellmapper.net.cellmapper";
        openStoreListing(appPackageName);
    }

    public void onLTEClick(View view) {
        String appPackageName = "net.simplyadvanced.ltediscovery";
        openStoreListing(appPackageName);
    }

    public void onNSIPClick(View view) {
        String appPackageName = "de.android.telnet2";
        openStoreListing(appPackageName);
    }

    public void onNetWorkCellClick(View view) {
        String appPackageName = "com.wilysis.cellinfolite";
        openStoreListing(appPackageName);
    }

    public void onOpenSignalClick(View view) {
        String appPackageName = "com.staircase3.opensignal";
        openStoreListing(appPackageName);
    }

    public void onSPTClick(View view) {
        String appPackageName = "org.zwanoo.android.speedtest";
        openStoreListing(appPackageName);
    }
}
