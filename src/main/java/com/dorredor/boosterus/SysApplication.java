/*
 * Application subclass that sets up process-wide services at start-up and publishes its instance
 * and context through static fields. onCreate stores those statics first, then registers the IM
 * listener, initialises the Facebook and Twitter SDKs, the API host and the language, and finally
 * registers a callback that counts resumed activities. Incoming IM messages go through
 * handleIMMessage, which posts a notification that opens SplashActivity with the message fields as
 * extras. Device data is cached here as well: buildDashBoardDatas flattens the first device's
 * bands into dashboard entries, and setInstallGuideResult wraps a config with its device id.
 */
package com.dorredor.boosterus;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;

import app.util.LanguageHelper;
import app.util.Logger;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dravira.im.IMService;
import com.dravira.im.MessageType;
import com.dorredor.boosterus.activity.common.SplashActivity;
import com.dorredor.boosterus.activity.customersevice.sharedevice.ShareDeviceManager;
import com.dorredor.boosterus.bean.DashBoardDatasBean;
import com.dorredor.boosterus.bean.DefaultCouponBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.InstallGuideResultDatasBean;
import com.dorredor.boosterus.bean.ThirdLoginInfoBean;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.NotificationHelper;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SysApplication extends Application {

    /**
     * Both stay null until onCreate assigns them, so getInstance and getContext return null if
     * called before the application is created.
     */
    public static SysApplication instance;
    public static Context applicationContext;
    /**
     * Null until buildDashBoardDatas receives a non-null config, and set back to null when it
     * receives null.
     */
    private DashBoardDatasBean dashBoardDatas; //设备仪表盘数据
    private InstallGuideResultDatasBean installGuideResult; //设备解析结果
    private ThirdLoginInfoBean thirdLoginInfo; //第三方登录信息
    public static DefaultCouponBean coupon;

    public static boolean isDebugMode = false;
    /**
     * Replaced in onCreate by the IS_WIFI_TEST boolean resource, so this false only holds before
     * that.
     */
    public static boolean isWifiTest = false;
    public static boolean isTestServer = false;
    public static String deviceId = "";
    public static String deviceSerialNumber = "";
    /** Set on event 1794; DiscoveryFragment.onResume then opens its latest page once and clears it. */
    public static boolean switchToLatestTab = false;

    public static String getVersionName(Context context) {
        PackageInfo packageInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;
    }

    public static Context getContext() {
        return applicationContext;
    }

    public static DefaultCouponBean getCoupon() {
        return coupon;
    }

    public static SysApplication getInstance() {
        return instance;
    }

    /**
     * Goes up in onActivityResumed and down in onActivityPaused, so it counts resumed activities;
     * when activity A opens B, A pauses before B resumes, so the count moves 1, 0, 1.
     */
    private int activityCount = 0;
    public Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            activityCount++;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            activityCount--;
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    private void initFacebook() {
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
    }

    private void initTwitter() {
        // Key and secret come from string resources; debug logging and debug mode are switched on
        // whatever the build type.
        TwitterConfig config = new TwitterConfig.Builder(this)
                .logger(new DefaultLogger(Log.DEBUG))//enable debug-level logging
                .twitterAuthConfig(new TwitterAuthConfig(getString(R.string.twitter_consumer_key), getString(R.string.twitter_consumer_secret)))//pass the created app Consumer KEY and Secret also called API Key and Secret
                .debug(true)//enable debug mode
                .build();

        //finally initialize twitter with created configs
        Twitter.initialize(config);
    }

    /**
     * Registered with IMService in onCreate; each callback is forwarded to handleIMMessage, whose
     * return value is the id of the notification it posted.
     */
    private IMService.MessageListener imMessageListener = (context, isForeground, baseMessage) -> handleIMMessage(context, isForeground, baseMessage);

    public static void setCoupon(DefaultCouponBean somecoupon) {
        coupon = somecoupon;
    }

    /**
     * 收到消息
     */
    private int handleIMMessage(Context context, boolean isForeground, IMBaseMessage baseMessage) {
        //消息提示
        String fromName = "";
        // A message type that shows its content uses the message text; any other shows only its
        // type name in brackets, e.g. type name X gives "[X]".
        String msgText = "";
        // The millisecond clock is cast to int, keeping only its low 32 bits, so the id may be
        // negative and two messages in the same millisecond share one id.
        int id = (int) System.currentTimeMillis();
        MessageType msgType = MessageType.mapCode(baseMessage.getMsgType());
        if (msgType.isShowContext()) {
            msgText = baseMessage.getContext();
        } else {
            msgText = "[" + msgType.getType() + "]";
        }
        // In the foreground the chosen language is applied to the context first, and one-to-one,
        // one-to-many and ticket chats are titled with the customer_title string instead of a
        // user's name.
        if (isForeground) {
            Bundle extras = new Bundle();
            extras.putString("msgType", baseMessage.getMsgType() + "");
            extras.putString("toAccount", baseMessage.getToAccount());
            extras.putString("fromAccount", baseMessage.getFromAccount());
            extras.putString("convrType", baseMessage.getConvrType() + "");
            // When the stored language differs from the context's locale, both the default locale
            // and the context's resources are switched, so the getString below returns text in the
            // chosen language.
            String currLang = LanguageHelper.getLanguage(this);
            String usingLang = context.getResources().getConfiguration().locale.getLanguage();
            if (!usingLang.equals(currLang)) {
                Locale locale = new Locale(currLang);
                Locale.setDefault(locale);
                Configuration configuration = new Configuration();
                configuration.locale = locale;
                context.getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
            }
            switch (IMChatType.mapType(baseMessage.getConvrType())) {
                case IM_CHAT_1_TO_1:
                case IM_CHAT_1_TO_MORE:
                case IM_CHAT_TICKET:
                    fromName = context.getString(R.string.customer_title);
                    break;
                case IM_CHAT_GROUP:
                    // Group chats: the title is the group's name looked up by toAccount, and the
                    // text gains the sender's name, e.g. sender name N and text hi give "N:hi".
                    fromName = UserSessionHelper.getUserInfo(applicationContext, baseMessage.getToAccount()).getName();
                    msgText = UserSessionHelper.getUserInfo(applicationContext, baseMessage.getFromAccount()).getName() + ":" + msgText;
                    break;
            }
            NotificationHelper.showNotificationWithExtras(context, SplashActivity.class, fromName, msgText, extras, id, "app_message");
            return id;
        }
        // In the background no locale change is made, and one-to-one style chats are titled with
        // the sender's name looked up by fromAccount.
        switch (IMChatType.mapType(baseMessage.getConvrType())) {
            case IM_CHAT_1_TO_1:
            case IM_CHAT_1_TO_MORE:
            case IM_CHAT_TICKET:
                fromName = UserSessionHelper.getUserInfo(applicationContext, baseMessage.getFromAccount()).getName();
                break;
            case IM_CHAT_GROUP:
                fromName = UserSessionHelper.getUserInfo(applicationContext, baseMessage.getToAccount()).getName();
                msgText = UserSessionHelper.getUserInfo(applicationContext, baseMessage.getFromAccount()).getName() + ":" + msgText;
                break;
        }
        // Same four extras as the foreground branch; numeric codes are turned into strings by
        // appending an empty string, so every extra is read back as a String.
        Bundle extras = new Bundle();
        extras.putString("msgType", baseMessage.getMsgType() + "");
        extras.putString("toAccount", baseMessage.getToAccount());
        extras.putString("fromAccount", baseMessage.getFromAccount());
        extras.putString("convrType", baseMessage.getConvrType() + "");
        NotificationHelper.showNotificationWithExtras(context, SplashActivity.class, fromName, msgText, extras, id, "app_message");
        return id;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        //multiDex分包方法 必须最先初始化
        MultiDex.install(this);
    }

    public DashBoardDatasBean getDashBoardDatas() {
        return dashBoardDatas;
    }

    public InstallGuideResultDatasBean getInstallGuideResult() {
        return installGuideResult;
    }

    public ThirdLoginInfoBean getThirdLoginInfo() {
        return thirdLoginInfo;
    }


    /**
     * The deviceId and deviceSerialNumber parameters shadow the static fields of the same names,
     * so the arguments are stored. Per band, the first row headed "Output Power" supplies one
     * cell: from two cells the one whose local is DL-LINK, else the second; from any other count,
     * the first.
     */
    public void buildDashBoardDatas(String deviceId, String deviceSerialNumber, DeviceModelConfigBean deviceMsgBean) {
        if (deviceMsgBean == null) {
            this.dashBoardDatas = null;
            return;
        }

        dashBoardDatas = new DashBoardDatasBean();
        List<DashBoardDatasBean.DashBordData> dashBordDataList = new ArrayList<>();
        // Only the first device in the config is read, and each of its bands yields one entry.
        for (int i = 0; i < deviceMsgBean.getDevices().get(0).getBands().size(); i++) {
            DeviceModelConfigBean.BandsBean bandsBean = deviceMsgBean.getDevices().get(0).getBands().get(i);
            DashBoardDatasBean.DashBordData dashBordData = new DashBoardDatasBean.DashBordData();
            dashBordData.setTitle(bandsBean.getTitle());
            dashBordData.setDeviceModel(deviceMsgBean.getModel());
            dashBordData.setDevicePower(deviceMsgBean.getPower());
            for (DeviceModelConfigBean.BandsBean.RowsBean row :
                    bandsBean.getRows()) {
                if (TextUtils.equals("Output Power", row.getHeader())) {
                    DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean = null;
                    if (row.getCells() != null) {
                        if (row.getCells().size() == 2) {
                            // prefer the downlink cell when two cells are present
                            for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell :
                                    row.getCells()) {
                                // The match is exact and case-sensitive, so a local value of
                                // "dl-link" is not chosen.
                                if (!TextUtils.isEmpty(cell.getLocal()) && TextUtils.equals(cell.getLocal(), "DL-LINK")) {
                                    cellsBean = cell;
                                    dashBordData.setCellsBean(cellsBean);
                                    break;
                                }
                            }
                            // When the DL-LINK cell was already set in the loop, break leaves the
                            // row loop at once, skipping the setter and break below, which would
                            // only repeat the same result.
                            if (dashBordData.getCellsBean() == null) {
                                cellsBean = row.getCells().get(1);
                            } else {
                                break;
                            }
                        } else {
                            cellsBean = row.getCells().get(0);
                        }
                        dashBordData.setCellsBean(cellsBean);
                    }
                    break;
                }
            }
            // Every band is added, even one with no Output Power row, in which case its cells bean
            // is never set.
            dashBordDataList.add(dashBordData);
        }
        dashBoardDatas.setProtocolBean(deviceMsgBean.getProtocol());
        dashBoardDatas.setDeviceModel(deviceMsgBean.getModel());
        dashBoardDatas.setDashBordDatas(dashBordDataList);
        dashBoardDatas.setDeviceId(deviceId);
        dashBoardDatas.setDeviceSerialNumber(deviceSerialNumber);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.enabled = false;
        // The statics are assigned before any other setup, so code reached later in this method
        // through getContext or getInstance finds them set.
        applicationContext = getApplicationContext();
        instance = this;
        isWifiTest = getResources().getBoolean(R.bool.IS_WIFI_TEST);
        NotificationHelper.createChannels(this);
        //IM消息
        IMService.setMessageListener(imMessageListener);
        //初始化facebook
        initFacebook();
        //初始化twitter
        initTwitter();
        //初始化接口地址
        HttpApi.configurePublicHost();
        //初始化语言
        LanguageHelper.initLanguage(this);
        // DEBUG_MODE comes from the user's area check, not from BuildConfig.DEBUG.
        Constants.DEBUG_MODE = UserSessionHelper.isUnsupportedArea(this);
        if (UserSessionHelper.isSupportUser(this)) {
            ShareDeviceManager.getInstance(this);
        }
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    /**
     * A null config clears the stored result; otherwise a new bean replaces any earlier one,
     * holding the config and device id.
     */
    public void setInstallGuideResult(String deviceId, DeviceModelConfigBean deviceMsgBean) {
        if (deviceMsgBean == null) {
            this.installGuideResult = null;
            return;
        }
        installGuideResult = new InstallGuideResultDatasBean();
        installGuideResult.setConfigBean(deviceMsgBean);
        installGuideResult.setDeviceId(deviceId);
    }

    public void setThirdLoginInfo(String id, String name, String photo, String thirdKind) {
        // The bean is made once and then reused: later calls overwrite all four fields in place,
        // so a caller holding the object from getThirdLoginInfo sees the new values. This class
        // never sets it back to null.
        if (thirdLoginInfo == null) {
            thirdLoginInfo = new ThirdLoginInfoBean();
        }

        thirdLoginInfo.setId(id);
        thirdLoginInfo.setName(name);
        thirdLoginInfo.setPhoto(photo);
        thirdLoginInfo.setThirdKind(thirdKind);
    }
}
