/*
 * Shows the launch screen with staggered background animations, then moves on to the first-run
 * guide or the main screen. initParams turns IM push extras into imMessage. On a cold start it
 * builds the animated splash; otherwise it marks the activity to finish and, for a logged-in user
 * opened from a message, goes straight to main. For a logged-in user, initViews waits directly.
 * For anyone else it first fetches the server list and refreshes the stored service config whose
 * domain matches. Both paths end in startWithDelay, which either shows the guide once or waits out
 * what remains of 3000 ms before finishSplash. goToMain forwards the message only to
 * non-enterprise users.
 */
package com.dorredor.boosterus.activity.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.network.HttpHelper;
import app.util.Logger;
import app.util.PrefsUtil;

import com.brinolin.common.base.ActivityStack;
import com.brinolin.common.base.BaseActivity;
import com.dravira.im.IMBaseMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.widget.GuidePageView;

import java.util.List;

public class SplashActivity extends BaseActivity {

    /**
     * The total splash time is counted from the start of initViews; the time spent on the server
     * request is subtracted from it.
     */
    private static final long SPLASH_DELAY_MS = 3000;
    /**
     * Defaults to true when absent, so the first launch shows the guide; startWithDelay then
     * stores false.
     */
    static final String FIRST_LAUNCH_KEY = "IS_FIRST";
    private boolean fromMessage = false;
    /**
     * Filled together with fromMessage in initParams, and only when the launch extras carry a
     * non-empty "msgType".
     */
    private IMBaseMessage imMessage = null;

    /**
     * Stops the four layer animations; iv_bg is not among them.
     */
    private void clearBgAnimations() {
        findViewById(R.id.iv_bg1).clearAnimation();
        findViewById(R.id.iv_bg2).clearAnimation();
        findViewById(R.id.iv_bg3).clearAnimation();
        findViewById(R.id.iv_bg4).clearAnimation();
    }

    /**
     * Only a launch that came from a message, for a user who is not an enterprise user, gets
     * openMainScreenWithMessage with 10 and imMessage. Every other case opens the plain main
     * screen, and the fade transition follows in both cases.
     */
    private void goToMain() {
        if(fromMessage && !UserSessionHelper.isEnterpriseUser(this)){
            AppUtils.openMainScreenWithMessage(this,10,imMessage);
        }else {
            AppUtils.openMainScreen(this);
        }

        overridePendingTransition(
                R.anim.anim_alpha_activity_enter,
                R.anim.anim_alpha_activity_exit);
    }

    /**
     * On first launch the flag is cleared before the guide is shown, so the next launch skips it.
     * In that case the delay is ignored and main opens only from the guide's enter click.
     */
    private void startWithDelay(long delay) {
        if (PrefsUtil.getBooleanWithDefault(this, FIRST_LAUNCH_KEY, true)) {
            clearBgAnimations();
            PrefsUtil.putBoolean(this, FIRST_LAUNCH_KEY, false);
            showGuidePage();
        } else {
            // A negative delay is clamped to 0. For example, a request that took 3500 ms gives
            // 3000 − 3500 = −500, so finishSplash runs at once.
            new Handler(Looper.getMainLooper()).postDelayed(() -> finishSplash(), delay < 0 ? 0 : delay);
        }
    }

    private void showGuidePage() {
        GuidePageView guidePageView = new GuidePageView(this);
        guidePageView.setOnEnterListener(v -> onGuideClick(v));
        ((ConstraintLayout) findViewById(R.id.bg)).addView(guidePageView,
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The delayed callback can fire after the activity is gone, and this check stops navigation in
     * that case.
     */
    private void finishSplash() {
        if (isDestroyed()) {
            return;
        }
        clearBgAnimations();
        goToMain();
    }

    /**
     * No animations need clearing here, because startWithDelay cleared them before the guide was
     * added.
     */
    private void onGuideClick(View v) {
        goToMain();
    }

    /**
     * Together with the next two methods, this is started by postDelayed in initParams. All three
     * load anim_splash_bg1, so the layers run the same animation at different times.
     */
    private void startBg2Animation() {
        findViewById(R.id.iv_bg2)
                .startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_splash_bg1));
    }

    private void startBg3Animation() {
        findViewById(R.id.iv_bg3)
                .startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_splash_bg1));
    }

    private void startBg4Animation() {
        findViewById(R.id.iv_bg4)
                .startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_splash_bg1));
    }

    @Override
    protected void initViews() {
        // Only ever sets the flag to true; a value that is already true is left alone.
        if (!PrefsUtil.getBooleanWithDefault(this, "sp_is_launch", false)) {
            PrefsUtil.putBoolean(this, "sp_is_launch", true);
        }
        // Captured before the request so that network time shortens the remaining wait.
        final long startTime = System.currentTimeMillis();
        // Logged-in users skip the server lookup and always wait the full 3000 ms.
        if (UserSessionHelper.isLoggedIn(this)) {
            startWithDelay(SPLASH_DELAY_MS);
        } else {
            HttpHelper.subscribeIoToMain(
                    HttpHelper.createService(HttpApi.publicApi).selectServer(""),
                    new ApiObserver<HttpResponse<List<SelectServiceBean>>>(this) {
                        @Override
                        public void onStart() {
                            // Sets the observer's showToastEnabled flag to false before the
                            // request runs.
                            showToastEnabled = false;
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            // A failed lookup does not block startup; the stored service config is
                            // left unchanged.
                            startWithDelay(SPLASH_DELAY_MS - (System.currentTimeMillis() - startTime));
                        }

                        @Override
                        public void onSuccess(HttpResponse<List<SelectServiceBean>> result) {
                            // Only a returned entry whose domain equals the stored config's domain
                            // replaces it, and the first match wins because of the break. An empty
                            // list, a null list or no match keeps the stored config.
                            SelectServiceBean old = UserSessionHelper.getServiceConfig(SplashActivity.this);
                            if(result.getData() != null && !result.getData().isEmpty()) {
                                for(SelectServiceBean serviceBean : result.getData()) {
                                    if(TextUtils.equals(serviceBean.getDomain(), old.getDomain())) {
                                        UserSessionHelper.saveServiceConfig(SplashActivity.this, serviceBean);
                                        break;
                                    }
                                }
                            }
                            startWithDelay(SPLASH_DELAY_MS - (System.currentTimeMillis() - startTime));
                        }
                    });
        }
    }

    /**
     * Reads the IM message fields carried in the launch extras, when present.
     */
    @Override
    protected void initParams() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null && !TextUtils.isEmpty(bundle.getString("msgType"))){
            imMessage = new IMBaseMessage();
            imMessage.setFromAccount(bundle.getString("fromAccount"));
            String msgType = bundle.getString("msgType");
            // The message type is set only when the string passes StringUtil.isLongNumber;
            // otherwise imMessage keeps its default.
            if( StringUtil.isLongNumber(msgType)){
                imMessage.setMsgType(Integer.valueOf(msgType));
            }
            // The same local is reused to read and check "convrType".
            msgType = bundle.getString("convrType");
            if( StringUtil.isLongNumber(msgType)){
                imMessage.setConvrType(Integer.valueOf(msgType));
            }
            imMessage.setToAccount(bundle.getString("toAccount"));
            imMessage.setToAccount(bundle.getString("toAccount"));
            imMessage.setCarrierId(bundle.getString("carrierId"));
            Logger.error("msgType------------------->",imMessage.getMsgType()+"");
            Logger.error("fromAccount------------------->",imMessage.getFromAccount());
            Logger.error("toAccount------------------->",imMessage.getToAccount());
            Logger.error("carrierId------------------->",imMessage.getCarrierId());
            fromMessage = true;
        }

        // An empty ActivityStack is treated as a cold start: the cache is cleared, the layout is
        // inflated and the animations are started. iv_bg and iv_bg1 start at once.
        if (ActivityStack.isEmpty()) {
            UserSessionHelper.userInfoCache.clear();
            SysApplication.isDebugMode = true;
            setContentView(R.layout.activity_splash);
            findViewById(R.id.iv_bg).startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_splash_bg));
            findViewById(R.id.iv_bg1).startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_splash_bg1));
            // The later layers start 750 ms apart, at 750, 1500 and 2250 ms.
            findViewById(R.id.iv_bg2).postDelayed(() -> startBg2Animation(), 750);
            findViewById(R.id.iv_bg3).postDelayed(() -> startBg3Animation(), 1500);
            findViewById(R.id.iv_bg4).postDelayed(() -> startBg4Animation(), 2250);
        } else {
            // When other activities already exist, no layout is set here. A logged-in user
            // arriving from a message goes straight to main.
            shouldFinish = true;
            if(fromMessage && UserSessionHelper.isLoggedIn(this)){
                goToMain();
            }

        }
    }

}
