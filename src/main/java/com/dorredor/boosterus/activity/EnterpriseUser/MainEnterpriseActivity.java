/*
 * Hosts the enterprise user's main screen: four fragments (home, device, toolbox, me) sit in a
 * pager with swiping turned off, and a radio-group tab bar switches between them. initParams
 * inflates the binding and starts the update check, then initViews builds the pager. Every entry
 * path sends the wanted page to selectTab through the "pageIndex" extra: the launch intent,
 * openMainAtPage on a reused instance, and onNewIntent. RESULT_OK activity results, and permission
 * results other than the update's storage request, are passed on to each fragment in the list.
 */
package com.dorredor.boosterus.activity.EnterpriseUser;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.network.HttpHelper;
import app.util.Logger;

import com.google.firebase.iid.FirebaseInstanceId;
import com.brinolin.common.base.ActivityStack;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.base.PermissionActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.adapter.SimpleViewPagerAdapter;
import com.dorredor.boosterus.databinding.ActivityMainBinding;
import com.dorredor.boosterus.fragment.DeviceFragment;
import com.dorredor.boosterus.fragment.HomeFragment;
import com.dorredor.boosterus.fragment.MeFragment;
import com.dorredor.boosterus.fragment.ToolboxFragment;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;
import com.base.updateversion.UpdateController;
import com.dorredor.boosterus.permission.UpdateChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业主页
 */
public class MainEnterpriseActivity extends PermissionActivity {
    /**
     * These indexes are also ViewPager positions, so their order must match the order in which
     * initViews adds the fragments.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_DEVICE = 1;
    public static final int TAB_TOOLBOX = 2;
    public static final int TAB_ME = 3;

    private ActivityMainBinding binding;
    private long lastBackTime;
    /**
     * Holds the fragments in pager order. It is also the list that activity and permission results
     * are forwarded to.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private void recordOnlineUser() {
        try {
            HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).trends(),
                    new ApiObserver<HttpResponse<String>>(this) {
                @Override
                public void onStart() {
                }

                @Override
                public void onFailure(int errorCode, String message) {
                }

                @Override
                public void onSuccess(HttpResponse<String> model) {
                    Logger.debug("MainEnterpriseActivity", "记录一次用户在线(打开应用时调用)");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openMain(BaseActivity context) {
        openMainAtPage(context, TAB_HOME, false);
    }

    public static void openMainKeepingPage(BaseActivity context, boolean recreate) {
        openMainAtPage(context, TAB_HOME, recreate);
    }

    /**
     * Finishes every other activity on the stack, shows the main screen at pageIndex, then
     * finishes the caller. If an instance is already on the stack and recreate is false, that
     * instance is kept: it is removed, everything else is finished, it is pushed back and its tab
     * is selected directly. Otherwise the caller is taken off the stack before finishAll, starts a
     * new instance that reads pageIndex in initViews, and is finished explicitly at the end.
     */
    public static void openMainAtPage(BaseActivity context, int pageIndex, boolean recreate) {
        MainEnterpriseActivity activity =
                ActivityStack.getActivity(MainEnterpriseActivity.class);
        if (activity != null && !recreate) {
            ActivityStack.remove(activity);
            ActivityStack.finishAll();
            ActivityStack.push(activity);
            // Writing the index into the stored intent keeps getIntent() in step with the tab now
            // shown.
            activity.getIntent().putExtra("pageIndex", pageIndex);
            activity.selectTab(pageIndex);
        } else {
            ActivityStack.remove(context);
            ActivityStack.finishAll();
            Intent intent = new Intent(context, MainEnterpriseActivity.class);
            intent.putExtra("pageIndex", pageIndex);
            context.startActivity(intent);
        }

        context.finish();
    }

    @Override
    protected void initViews() {
        // A new set of fragments is made on each call. The list is cleared first, so repeated
        // calls never leave it with more than four entries.
        HomeFragment homeFragment = new HomeFragment();
        DeviceFragment deviceFragment = new DeviceFragment();
        ToolboxFragment toolboxFragment = new ToolboxFragment();
        MeFragment meFragment = new MeFragment();

        fragments.clear();
        fragments.add(homeFragment);
        fragments.add(deviceFragment);
        fragments.add(toolboxFragment);
        fragments.add(meFragment);
        SimpleViewPagerAdapter adapter =
                new SimpleViewPagerAdapter(getSupportFragmentManager(), fragments);
        binding.pgViewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all four fragments alive, so each tab keeps its
        // state when the user switches away and back.
        binding.pgViewPager.setOffscreenPageLimit(fragments.size());
        binding.pgViewPager.setNoScroll(true); // 禁止滚动

        // 选中页面
        selectTab(getIntent().getIntExtra("pageIndex", TAB_HOME));
        // Tab bar visibility follows UpdateChecker.showUpdateDialog as it stands at the moment the
        // views are built.
        binding.setTabBarVisible(UpdateChecker.showUpdateDialog);
    }

    @Override
    protected void initParams() {
        // Inflates the layout and creates the binding that initViews and selectTab rely on. Until
        // this runs, binding is null.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Any failure while reading the token is caught and printed, so it never stops the screen
        // from opening.
        try {
            FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
            String token = instanceId.getToken();
            Logger.warn("FCM", "FCM token: " + token);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 检测更新
        UpdateController updater = UpdateChecker.getUpdater();
        // The check starts on each creation. Its storage permission result comes back through
        // onRequestPermissionsResult below.
        updater.checkUpdate(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Checks the matching radio button and then moves the pager. For example, 2 checks tabThree
     * and shows the toolbox page. An index outside 0 to 3 leaves the tab group unchanged but is
     * still passed to setCurrentItem.
     */
    private void selectTab(int pageIndex) {
        switch (pageIndex) {
            case TAB_HOME:
                binding.pgTabNavigationBar.navigateGroup.check(binding.pgTabNavigationBar.tabOne.getId());
                break;
            case TAB_DEVICE:
                binding.pgTabNavigationBar.navigateGroup.check(binding.pgTabNavigationBar.tabTwo.getId());
                break;
            case TAB_TOOLBOX:
                binding.pgTabNavigationBar.navigateGroup.check(binding.pgTabNavigationBar.tabThree.getId());
                break;
            case TAB_ME:
                binding.pgTabNavigationBar.navigateGroup.check(binding.pgTabNavigationBar.tabFour.getId());
                break;
        }

        binding.pgViewPager.setCurrentItem(pageIndex);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reach the fragments; cancelled and any other result codes stop
        // here.
        switch (resultCode) {
            case Activity.RESULT_OK:
                for (Fragment fragment : fragments) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance gets its new page here. A missing extra falls back to the home tab.
        if (intent != null) {
            // 选中页面
            selectTab(intent.getIntExtra("pageIndex", TAB_HOME));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 检测更新所申请的权限
        if (requestCode == UpdateController.REQUEST_STORAGE_PERMISSION) {
            // This request code is handled entirely here and never reaches the fragments. One denial
            // is enough to report it. An empty grantResults (the request was cancelled) counts as denied.
            for (int grantResult : grantResults.length == 0 ? new int[]{PackageManager.PERMISSION_DENIED} : grantResults) {
                // The first entry that is not granted pauses the update and returns. resumeUpdate
                // runs only when every entry is granted.
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    UpdateChecker.getUpdater().onPause(this);
                    return;
                }
            }

            UpdateChecker.getUpdater().resumeUpdate(this);
            return;
        }

        // Every other request code is passed, in pager order, to each fragment that is not null.
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityStack.finishAll();
    }
}
