/*
 * Screen that runs a download test and then an upload test through the SpeedTester singleton,
 * binding the readings to observable fields shown by the layout. A start click resets the views
 * and starts the download. The download's finish callback schedules the upload after a delay. The
 * upload's finish callback completes the record begun during the download and saves it to the
 * database. A network change reported through onNetworkStateChanged aborts a running test, and
 * onDestroy stops both the tester and the pending upload start.
 */
package com.dorredor.boosterus.activity.toolbox.speedtest;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import app.database.DatabaseManager;
import app.util.ToastUtil;

import com.brinolin.common.base.PermissionActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.SpeedTestModel;
import com.dorredor.boosterus.activity.common.presenter.SpeedTestPresenter;
import com.dorredor.boosterus.bean.SpeedTestBean;
import com.dorredor.boosterus.databinding.ActivitySpeedTestBinding;
import com.dorredor.boosterus.util.DateUtil;

public class SpeedTestActivity extends PermissionActivity<SpeedTestPresenter, SpeedTestModel> {
    private ActivitySpeedTestBinding binding;
    /**
     * -1 marks a value not measured yet; resetViews puts all three back to -1 before each run.
     */
    private ObservableFloat downloadSpeed = new ObservableFloat(-1);
    private ObservableFloat uploadSpeed = new ObservableFloat(-1);
    private ObservableInt delay = new ObservableInt(-1);
    private ObservableBoolean testing = new ObservableBoolean(false);

    /**
     * Created when the download finishes and completed when the upload finishes, so the upload
     * callback relies on the download having finished first.
     */
    SpeedTestBean speedTestBean;
    /**
     * Kept so that resetViews and onDestroy can remove the delayed upload start before it runs.
     */
    private Runnable pendingUploadStart;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SpeedTestActivity.class));
    }

    @Override
    protected void initViews() {
        binding.setRunning(testing);
        binding.titleView.setRightTitle(getString(R.string.speed_test_history_title), this::onHistoryClick);
        binding.setPingTime(delay);
        binding.setDownloadSpeed(downloadSpeed);
        binding.setUploadSpeed(uploadSpeed);
        presenter.requestPermissions();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_speed_test);
    }

    private void onHistoryClick(View view) {
        SpeedTestHistoryActivity.start(this);
    }

    public void onNetworkStateChanged(SpeedTestModel.NetWorkStateInfo networkStateInfo) {
        // A report with the same network type as the one already shown is ignored. The first
        // report arrives with no state bound yet, so it only sets the icon and state, without
        // stopping anything or showing the toast.
        if (binding.getNetworkState() != null && TextUtils.equals(binding.getNetworkState().getNetWorkType(), networkStateInfo.getNetWorkType())) {
            return;
        }
        // On a real switch, both transfers are stopped and the readings cleared, so values
        // measured on the previous network are discarded.
        if (binding.getNetworkState() != null) {
            SpeedTester.getInstance().stopAll();
            resetViews();
            testing.set(false);
            ToastUtil.showShortResource(this, R.string.network_changed);
        }
        binding.networkIcon.setImageResource(networkStateInfo.getIconResId());
        binding.setNetworkState(networkStateInfo);
    }

    private void resetViews() {
        binding.speedTestView.removeCallbacks(pendingUploadStart);
        binding.speedTestView.setData(0);
        binding.pingTimeView.reset();
        binding.jitterTimeView.reset();
        delay.set(-1);
        downloadSpeed.set(-1);
        uploadSpeed.set(-1);
    }

    public void onClickStart(View v) {
        resetViews();
        testing.set(true);
        startDownloadTest();
    }

    public void startDownloadTest() {
        binding.speedTestView.useNormalColor();
        binding.downloadIcon.setSelected(true);  // select view(设置选中效果)
        binding.uploadIcon.setSelected(false);
        SpeedTester.getInstance().startDownload(new SpeedTester.SpeedTestListener() {
            @Override
            public void onPing(int latency) {
                delay.set(latency);
            }

            @Override
            public void onProgress(float speed) {
                // Tester callbacks arrive on its worker thread, so view updates are posted to the
                // UI thread.
                runOnUiThread(() -> {
                    binding.speedTestView.setData(speed);
                    binding.pingTimeView.addSample(speed);
                });
            }

            @Override
            public void onFinished(float speed, long downLoadCount) {
                speedTestBean = new SpeedTestBean();
                speedTestBean.setTrafficConsumption(downLoadCount);
                runOnUiThread(() -> {
                    binding.speedTestView.setValueAnimated(0, 50 * 30);
                    // downloadSpeed is set only here, right before the upload starts, so it holds
                    // the download peak when the upload result is saved.
                    pendingUploadStart = () -> {
                        downloadSpeed.set(speed);
                        startUploadTest();
                    };
                    // After the dial is animated back to 0, the upload starts 1700 ms later,
                    // unless a reset or onDestroy removes this runnable first.
                    binding.speedTestView.postDelayed(pendingUploadStart, 1700);

                });
            }
        });
    }

    public void startUploadTest() {
        binding.speedTestView.useWarningColor();
        binding.downloadIcon.setSelected(false);
        binding.uploadIcon.setSelected(true);
        SpeedTester.getInstance().startUpload(new SpeedTester.SpeedTestListener() {
            @Override
            public void onPing(int latency) {
                delay.set(latency);
            }

            @Override
            public void onProgress(float speed) {
                runOnUiThread(() -> {
                    binding.speedTestView.setData(speed);
                    binding.jitterTimeView.addSample(speed);
                });
            }


            @Override
            public void onFinished(float speed, long upLoadCount) {
                // The network counts as Wi-Fi when its icon is the Wi-Fi speed-test icon; the name
                // and the Wi-Fi flag come from the state bound when the upload finishes.
                speedTestBean.setWifi(binding.getNetworkState().getIconResId() == R.drawable.icon_speedtest_wifi);
                speedTestBean.setDelay(delay.get());
                speedTestBean.setDownloadSpeed(downloadSpeed.get());
                speedTestBean.setUploadSpeed(speed);
                speedTestBean.setNetName(binding.getNetworkState().getNetWorkType());
                speedTestBean.setTestTime(DateUtil.getCurrentUtcTimestamp());
                // Traffic is the download bytes plus the upload bytes, e.g. 12 MiB read plus 5 MiB
                // written gives 17 MiB.
                speedTestBean.setTrafficConsumption(speedTestBean.getTrafficConsumption() + upLoadCount);
                // The save runs on the tester's thread, before the UI update is posted.
                DatabaseManager.getDatabase(SpeedTestActivity.this).save(speedTestBean);
                runOnUiThread(() -> {
                    binding.speedTestView.setValueAnimated(0, 50 * 30);
                    binding.speedTestView.postDelayed(() -> {
                        showUploadResult(speed);
                    }, 1700);
                });
            }


            private void showUploadResult(float speed) {
                // Clearing testing here, after the same 1700 ms delay, ends the run in the UI.
                testing.set(false);
                uploadSpeed.set(speed);

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable first keeps a delayed upload from starting after the
        // screen is gone.
        binding.speedTestView.removeCallbacks(pendingUploadStart);
        SpeedTester.getInstance().stopAll();
        super.onDestroy();
    }
}
