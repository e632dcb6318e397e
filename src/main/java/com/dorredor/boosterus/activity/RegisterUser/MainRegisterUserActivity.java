/*
 * Hosts the signed-in user's tabbed main screen: a non-swipeable ViewPager of fragments driven by
 * a bottom tab group, plus a repeating timer that watches the home fragment's device list and
 * reconnects offline Bluetooth devices. Static launch methods reuse or recreate the single
 * instance, and page constants are translated by showPage into a tab button and a pager index.
 * onResume starts the refresh loop and, once per calendar day, downloads the device model configs
 * into preferences, while onPause cancels the loop. Support-staff sessions get different tab
 * indices and skip the Bluetooth refresh entirely.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.network.HttpHelper;
import app.timer.TimerManager;
import app.util.Logger;
import app.util.PrefsUtil;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.base.updateversion.UpdateController;
import com.clj.fastble.data.BleDevice;
import com.google.firebase.iid.FirebaseInstanceId;
import com.brinolin.common.base.ActivityStack;
import com.brinolin.common.base.BaseActivity;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.DiscoveryFragment;
import com.dorredor.boosterus.activity.RegisterUser.Ticket.CustomerTicketActivity;
import com.dorredor.boosterus.activity.common.BluetoothBaseActivity;
import com.dorredor.boosterus.activity.customersevice.CustomerServiceChatActivity;
import com.dorredor.boosterus.activity.customersevice.SupportChatActivity;
import com.dorredor.boosterus.adapter.DeviceAndRegionAdapter;
import com.dorredor.boosterus.adapter.MainRegisterUserFragmentAdapter;
import com.dorredor.boosterus.bean.AllDeviceModelConfigBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.databinding.ActivityRegisterUserMainBinding;
import com.dorredor.boosterus.fragment.CustomerFeedBackFragment;
import com.dorredor.boosterus.fragment.CustomerSupportFragment;
import com.dorredor.boosterus.fragment.RegisterUserHomeFragment;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.permission.UpdateChecker;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.BadgeCounter;
import com.dorredor.boosterus.util.DateUtil;

import java.util.List;
import java.util.TimerTask;

public class MainRegisterUserActivity extends BluetoothBaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Intent extra keys read by showPage and initViews; launchAtPageWithFlag writes them either
     * into a new intent or into the running instance's intent.
     */
    private static final String EXTRA_PAGE_INDEX = "PAGE_INDEX";
    private static final String EXTRA_IM_MESSAGE = "IM_MESSAGE";

    /**
     * Logical page ids, not pager positions: showPage maps them, so PAGE_ORDER (4) and PAGE_MINE
     * (5) land on pager indices 4 and 1, and PAGE_IM (10) has no page of its own.
     */
    public static final int PAGE_HOME = 0;
    public static final int PAGE_DISCOVERY = 1;
    public static final int PAGE_CHAT_SUPPORT = 2;
    public static final int PAGE_FEEDBACK = 3;
    public static final int PAGE_MINE = 5;
    public static final int PAGE_ORDER = 4;
    public static final int PAGE_IM = 10;
    private ActivityRegisterUserMainBinding binding;
    private MainRegisterUserFragmentAdapter pagerAdapter;


    /**
     * At most one pending task, because scheduleRefresh cancels the stored one before creating the
     * next.
     */
    private TimerTask refreshTask;
    DialogBuilder bluetoothDialog;
    /**
     * Delay in milliseconds between refresh passes while devices are all online or Bluetooth
     * cannot be used.
     */
    long refreshIntervalMs = 10000;

    private static boolean isLaunching;
    /**
     * Static, so it outlives the activity; once true, a refresh pass whose Bluetooth is
     * unavailable or uninitialised only reschedules instead of prompting again.
     */
    public static boolean isBluetoothRequested;

    /**
     * 是否已经显示过内容政策提醒窗口
     */
    public static boolean hasShownFeedbackHint;
    private long lastTimestamp;

    /**
     * Fetches every device model config; onResume calls this only when no fetch has succeeded yet
     * on the current day.
     */
    private void loadDeviceModelConfigs() {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getAllModels(), new ApiObserver<HttpResponse<List<AllDeviceModelConfigBean>>>(this) {
            @Override
            public void onStart() {
                // Clears the observer's showToastEnabled flag before the request runs.
                showToastEnabled = false;
            }

            @Override
            public void onSuccess(HttpResponse<List<AllDeviceModelConfigBean>> response) {
                // The fetch time is saved before the config itself, so it reflects the server
                // response rather than the completion of the write below.
                PrefsUtil.putString(MainRegisterUserActivity.this, "GetAllConfigsTime", System.currentTimeMillis() + "");
                List<AllDeviceModelConfigBean> DeviceModelConfigBeans = response.getData();
                // JSON encoding and the preference write run on a new thread, so the callback
                // returns without waiting for them.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String configStr = JSON.toJSONString(DeviceModelConfigBeans);
                        PrefsUtil.putString(MainRegisterUserActivity.this, "DeviceModelConfigBean", configStr);
                    }
                }).start();
            }

            // Failures write nothing, leaving the old timestamp in place, so the next onResume
            // requests again.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Builds one refresh pass and stores it in refreshTask so cancelRefreshTask can stop it; every
     * pass that wants to continue must call scheduleRefresh itself.
     */
    private TimerTask createRefreshTask() {
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                // Returning here schedules nothing, so the loop stops until onResume starts it
                // again.
                if (!isResumed()) return;
                if (UserSessionHelper.isSupportUser(MainRegisterUserActivity.this)) {
                    return;
                }
                // The home fragment is read without a null check, so this relies on the adapter
                // having created it; offscreen limit in initViews keeps every page alive.
                RegisterUserHomeFragment fragment = pagerAdapter.findFragment(RegisterUserHomeFragment.class);
                DeviceAndRegionAdapter adapter = fragment.adapter;
                // Because && binds tighter than ||, this reads (requested and Bluetooth not ready)
                // or no adapter or empty list or all devices online; e.g. two devices, one
                // offline, Bluetooth ready, goes to the else branch.
                if (isBluetoothRequested && (!BleUtil.isBleAvailable() || !BleUtil.isBleInitialized())
                        || adapter == null || adapter.getData() == null || adapter.getData().size() == 0 || adapter.allDevicesOnline(MainRegisterUserActivity.this)) {
                    // Quiet path: check again after refreshIntervalMs, refreshing offline rows
                    // only when Bluetooth works and the list has entries.
                    scheduleRefresh(refreshIntervalMs);
                    if (BleUtil.isBleAvailable() && BleUtil.isBleInitialized() && adapter != null && adapter.getData() != null && !adapter.getData().isEmpty()) {
                        fragment.refreshOfflineDevices();
                    }
                } else {
                    // Some device is offline and Bluetooth may be used: no reschedule here; the
                    // loop restarts from onScanFinished or the dialog's positive click.
                    fragment.refreshOfflineDevices();
                    runOnUiThread(() -> handleBluetoothState());
                }
            }

            // Runs on the UI thread; asks the user via the dialog when Bluetooth is uninitialised,
            // otherwise starts the inherited Bluetooth flow.
            private void handleBluetoothState() {
                if (!BleUtil.isBleInitialized()) {
                    showBluetoothDialog();
                } else {
                    startBluetoothFlow();
                }
            }
        };
        return refreshTask;
    }

    /**
     * Turns a page constant into a tab button and pager index, then applies both; any value not
     * listed keeps the home tab at index 0.
     */
    private void showPage(int page) {
        int pageIndex = 0;
        int btnId = binding.tabNavigationBar.tabHome.getId();
        switch (page) {
            case PAGE_HOME:
                btnId = binding.tabNavigationBar.tabHome.getId();
                break;

            case PAGE_DISCOVERY:
                btnId = binding.tabNavigationBar.tabProfile.getId();
                // Discovery and chat support both select pager index 2, differing only in the
                // checked tab.
                pageIndex = 2;
                break;

            case PAGE_CHAT_SUPPORT:
                btnId = binding.tabNavigationBar.tabMessages.getId();
                pageIndex = 2;
                break;

            case PAGE_FEEDBACK:
                // Support staff have feedback at index 3, customers at index 2; the onPageSelected
                // hint check in initViews relies on the index 3.
                if (UserSessionHelper.isSupportUser(this)) {
                    btnId = binding.tabNavigationBar.tabService.getId();
                    pageIndex = 3;
                } else {
                    btnId = binding.tabNavigationBar.tabService.getId();
                    pageIndex = 2;
                }
                break;

            case PAGE_ORDER:

                if (UserSessionHelper.isSupportUser(this)) {
                    btnId = binding.tabNavigationBar.tabTwo.getId();
                } else {
                    btnId = binding.tabNavigationBar.tabTwo.getId();
                }
                pageIndex = 4;
                break;

            case PAGE_MINE:
                if (UserSessionHelper.isSupportUser(this)) {
                    btnId = binding.tabNavigationBar.tabOne.getId();
                } else {
                    btnId = binding.tabNavigationBar.tabOne.getId();
                }
                pageIndex = 1;
                break;

            case PAGE_IM:
                // The message comes from the current intent, so callers must store it there before
                // calling this, as onNewIntent and launchAtPageWithFlag do.
                IMBaseMessage message = (IMBaseMessage) getIntent().getSerializableExtra(EXTRA_IM_MESSAGE);
                if (UserSessionHelper.isLoggedIn(this) && message != null) {
                    IMChatType chatType = IMChatType.mapType(message.getConvrType());

                    if (UserSessionHelper.isSupportUser(this)) {
                        if (chatType == IMChatType.IM_CHAT_TICKET) {
                            btnId = binding.tabNavigationBar.tabMessages.getId();
                            pageIndex = 2;
                        } else {
                            // For group conversations the other party is the recipient account;
                            // for others it is the sender.
                            String account = message.getConvrType().intValue() == IMChatType.IM_CHAT_GROUP.getType()
                                    ? message.getToAccount() : message.getFromAccount();

                            btnId = binding.tabNavigationBar.tabHome.getId();
                            if (UserSessionHelper.isLoggedIn(this)) {
                                // Only messages addressed to this exact account open the support
                                // chat; other non-ticket messages leave the home tab at index 0.
                                if (message.getToAccount().equals("CHATGRUOPCS")) {
                                    SupportChatActivity.startSimple(this, account, chatType);
                                }
                            } else {
                                AppUtils.openLoginScreen(this);
                            }
                        }
                    } else {
                        // Customers always land on pager index 2; ticket messages open the ticket
                        // list and others open the group chat screen.
                        if (chatType == IMChatType.IM_CHAT_TICKET) {
                            btnId = binding.tabNavigationBar.tabProfile.getId();
                            if (UserSessionHelper.isLoggedIn(this)) {
                                CustomerTicketActivity.start(this);
                            } else {
                                AppUtils.openLoginScreen(this);
                            }
                        } else {
                            btnId = binding.tabNavigationBar.tabProfile.getId();
                            if (UserSessionHelper.isLoggedIn(this)) {
                                CustomerServiceChatActivity.startForType(this, IMChatType.IM_CHAT_GROUP_NEW);

                            } else {
                                AppUtils.openLoginScreen(this);
                            }
                        }
                        pageIndex = 2;
                    }
                } else {
                    // Reached when not logged in or no message was attached; the login screen
                    // opens and the home tab at index 0 is still selected below.
                    AppUtils.openLoginScreen(this);
                }
                break;
        }

        binding.tabNavigationBar.navigateGroup.check(btnId);
        binding.viewpager.setCurrentItem(pageIndex);
        // Registers this activity as a page listener on every call, so repeated calls register it
        // again.
        binding.viewpager.addOnPageChangeListener(this);
    }

    /**
     * Returns early while a dialog is already showing, so repeated refresh passes do not stack
     * dialogs.
     */
    private void showBluetoothDialog() {
        if (bluetoothDialog != null && bluetoothDialog.isShowing()) return;
        bluetoothDialog = DialogBuilder.create(this)
                .setTitle(getString(R.string.link_bluetooth_hint))
                .setPositiveButton(R.string.cancel)
                .setNegativeButton(R.string.confirm)
                .setClickListener(new DialogClickListener() {
                    // The positive button carries the cancel label: it marks Bluetooth as
                    // requested, which keeps later passes from prompting, and resumes the timed
                    // loop.
                    @Override
                    public void onPositiveClick(View view) {
                        isBluetoothRequested = true;
                        scheduleRefresh(refreshIntervalMs);
                    }

                    // The negative button carries the confirm label: it clears the flag and starts
                    // the Bluetooth flow.
                    @Override
                    public void onNegativeClick(View view) {
                        isBluetoothRequested = false;
                        startBluetoothFlow();
                    }
                });
        bluetoothDialog.show();
    }

    public static void launch(BaseActivity activity) {
        launchAtPage(activity, PAGE_HOME, null);
    }

    public static void launchAtPage(BaseActivity activity, int page, IMBaseMessage IMBaseMessage) {
        launchAtPageWithFlag(activity, page, IMBaseMessage, false);
    }

    /**
     * With a running instance and clearAllMatch false, that instance is moved to the top, every
     * other activity finished, its intent updated and the page shown in place; otherwise the stack
     * is cleared and a fresh instance started. The caller finishes in both cases.
     */
    public static void launchAtPageWithFlag(BaseActivity activity, int page,
                                            IMBaseMessage IMBaseMessage, boolean clearAllMatch) {
        MainRegisterUserActivity previousInstance = ActivityStack.getActivity(MainRegisterUserActivity.class);

        if (previousInstance != null && !clearAllMatch) {
            // 调整实例顺序为栈顶
            ActivityStack.remove(previousInstance);
            ActivityStack.finishAll();
            ActivityStack.push(previousInstance);
            previousInstance.getIntent().putExtra(EXTRA_PAGE_INDEX, page);
            // A null message leaves any earlier message extra in the reused intent.
            if (IMBaseMessage != null) {
                previousInstance.getIntent().putExtra(EXTRA_IM_MESSAGE, IMBaseMessage);
            }
            previousInstance.showPage(page);
        } else {
            // The caller is taken off the stack so finishAll skips it; it is finished below after
            // starting the new instance.
            ActivityStack.remove(activity);
            ActivityStack.finishAll();

            Intent intent = new Intent(activity, MainRegisterUserActivity.class);
            intent.putExtra(EXTRA_PAGE_INDEX, page);
            if (IMBaseMessage != null) {
                intent.putExtra(EXTRA_IM_MESSAGE, IMBaseMessage);
            }
            activity.startActivity(intent);
        }

        activity.finish();
    }

    public static void launchFirstPage(BaseActivity activity, boolean clearAllMatch) {
        launchAtPageWithFlag(activity, PAGE_HOME, null, clearAllMatch);
    }

    /**
     * Cancels and forgets the pending pass; safe to call with none pending.
     */
    private void cancelRefreshTask() {
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
    }

    /**
     * Uses binding, which initParams creates, so initParams must have run before this.
     */
    @Override
    protected void initViews() {
        super.initViews();
        pagerAdapter = new MainRegisterUserFragmentAdapter(this, getSupportFragmentManager());
        binding.viewpager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every fragment created, which the findFragment and
        // getFragments lookups in this class rely on.
        binding.viewpager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.viewpager.setNoScroll(true);
        // the last tab is the support page for customers, the tickets (work orders) for support staff
        if (UserSessionHelper.isSupportUser(this)) binding.tabNavigationBar.tabTwo.setText(R.string.tab_ticket);

        showPage(getIntent().getIntExtra(EXTRA_PAGE_INDEX, PAGE_HOME));

        // These binding variables take the static values as they are at this moment; nothing in
        // this class updates them later.
        binding.setScrollEnabled(UpdateChecker.showUpdateDialog);
        binding.setCurrentPage(BadgeCounter.deviceCount);
        binding.setTabIndex(BadgeCounter.appCount);
        binding.setPageCount(BadgeCounter.systemCount);

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows the content policy dialog on the first visit to the support staff feedback
                // page; the static flag limits it to once per process.
                if (UserSessionHelper.isSupportUser(MainRegisterUserActivity.this) && position == PAGE_FEEDBACK) {
                    for (Fragment f : getSupportFragmentManager().getFragments()) {
                        if (f instanceof CustomerFeedBackFragment) {
                            CustomerFeedBackFragment feedBackFragment = (CustomerFeedBackFragment) f;
                            if (!hasShownFeedbackHint) {
                                feedBackFragment.showPolicyDialog();
                                hasShownFeedbackHint = true;
                            }
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initParams() {
        super.initParams();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_user_main);

        //打印FCM Token
        try {
            // Token lookup errors are only printed so they cannot stop screen setup.
            Logger.warn("FCM", "FCM token: " + FirebaseInstanceId.getInstance().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }

        //版本更新
        UpdateController updater = UpdateChecker.getUpdater();
        updater.checkUpdate(this);
    }

    @Override
    protected void onConnectFailed(BleDevice bleDevice) {

    }

    @Override
    protected void onConnected(BleDevice bleDevice) {
        // A completed connection redraws the home list so connection state is shown.
        DeviceAndRegionAdapter adapter = pagerAdapter.findFragment(RegisterUserHomeFragment.class).adapter;
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBleNotSupported() {
        // Marks Bluetooth as requested so refresh passes stop prompting on a device without BLE.
        isBluetoothRequested = true;
    }

    @Override
    protected void onBluetoothEnableDeclined() {
        // Same as above after the user refuses to enable Bluetooth.
        isBluetoothRequested = true;
    }

    @Override
    protected void onScanFinished() {
        // Each finished scan restarts the timed loop that the offline branch of the refresh task
        // left stopped.
        scheduleRefresh(refreshIntervalMs);
    }

    @Override
    protected void onScanStateChanged(boolean scanStarted) {
    }

    @Override
    protected void onDeviceFound(BleDevice bleDevice) {
        // Only devices the home list reports as offline are connected.
        DeviceAndRegionAdapter adapter = pagerAdapter.findFragment(RegisterUserHomeFragment.class).adapter;
        if (adapter != null && adapter.isBleDeviceOffline(this, bleDevice)) {
            connectDevice(bleDevice, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results reach the fragments; cancelled ones are dropped here.
        switch (resultCode) {
            case RESULT_CANCELED:
                break;

            case RESULT_OK:
                pagerAdapter.forwardActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        //Back pressed on Video playing and 横屏 status
        if (Jzvd.backPress()) return;
        // Leaving the main screen shuts down Bluetooth, clears the request flag and finishes every
        // activity.
        BleUtil.getInstance(this).destroy();
        super.onBackPressed();
        isBluetoothRequested = false;
        ActivityStack.finishAll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // showPage reads the IM message from getIntent(), so the new intent is stored first.
        setIntent(intent);
        // The page extra defaults to home when absent.
        if (intent != null) showPage(intent.getIntExtra(EXTRA_PAGE_INDEX, PAGE_HOME));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Any page change stops playing videos and restarts refresh in each Discovery fragment,
     * whichever page was selected.
     */
    @Override
    public void onPageSelected(int position) {
        Jzvd.releaseAllVideos();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int j = 0; j < fragments.size(); j++) {
            Fragment fragment = fragments.get(j);
            if (fragment instanceof DiscoveryFragment) {
                DiscoveryFragment f = (DiscoveryFragment) fragment;
                f.startRefresh();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the loop; a pass already running also returns early since isResumed is false.
        cancelRefreshTask();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // This request belongs to the update checker. Any result other than PERMISSION_GRANTED
        // counts as a denial, and so does an empty result array (the request was cancelled).
        if (requestCode == UpdateController.REQUEST_STORAGE_PERMISSION) {
            for (int grantResult : grantResults.length == 0 ? new int[]{PackageManager.PERMISSION_DENIED} : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    UpdateChecker.getUpdater().onPause(this);
                    return;
                }
            }
            // Reached only when every result is PERMISSION_GRANTED.
            UpdateChecker.getUpdater().resumeUpdate(this);
        } else {
            // Other request codes belong to the pages, so they go to the pager adapter.
            if (pagerAdapter != null) pagerAdapter.forwardPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((SysApplication) getApplication()).buildDashBoardDatas(null, null, null);
        ((SysApplication) getApplication()).setInstallGuideResult(null, null);
        ((SysApplication) getApplication()).setThirdLoginInfo("", "", "", "");
        // Runs the first pass almost at once (10 ms), replacing any pass still pending.
        scheduleRefresh(10);
        String time = PrefsUtil.getStringWithDefault(this, "GetAllConfigsTime", "");
        // An empty stamp or a stamp from an earlier day triggers the fetch; e.g. a stamp from
        // yesterday evening fails isSameDay and loads again.
        if (TextUtils.isEmpty(time) || !DateUtil.isSameDay(Long.parseLong(time), System.currentTimeMillis())) {
            loadDeviceModelConfigs();
        }
    }

    /**
     * Cancel first so only the newly created pass stays pending.
     */
    public void scheduleRefresh(long ms) {
        cancelRefreshTask();
        TimerManager.getInstance().schedule(createRefreshTask(), ms);
    }

    /**
     * Only support-staff sessions forward; the message goes to every CustomerSupportFragment the
     * fragment manager holds.
     */
    public void forwardMessageToSupport(IMBaseMessage message, String faceUrl, boolean lookAdmin, boolean forWardMsg) {
        if (UserSessionHelper.isSupportUser(this)) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof CustomerSupportFragment) {
                    ((CustomerSupportFragment) fragment).onNewMessage(message, faceUrl, lookAdmin, forWardMsg);
                }
            }
        }
    }

}
