/*
 * Shows live mobile signal data. Each onResume asks for permissions, and on grant
 * startSignalListening binds phone info, registers a signal-strength listener, binds the current
 * LTE cell and GSM info, and starts pollRunnable. The listener turns dBm into a displayed level
 * and a colored background. pollRunnable samples LTE info every 3 s into lteInfoList, which the
 * bound CommonDataModel exposes, stopping at nine samples. onInvisible stops polling and
 * listening, and onRefreshClick clears the samples and restarts.
 */
package com.dorredor.boosterus.activity.toolbox;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.util.BeanUtils;
import app.util.Logger;

import com.brinolin.common.base.BaseFragment;
import com.brinolin.common.base.PermissionActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.LTEInfo;
import com.dorredor.boosterus.bean.MobileInfo;
import com.dorredor.boosterus.databinding.FragmentNetworkNewsBinding;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.SignalInfoHelper;

import java.util.ArrayList;
import java.util.List;

public class NetworkNewsFragment extends BaseFragment {

    private static String TAG = NetworkNewsActivity.class.getSimpleName();
    private FragmentNetworkNewsBinding binding;
    private Context context;
    private TelephonyManager telephonyManager;
    private Handler handler = new Handler();
    private ArrayList<LTEInfo> lteInfoList = new ArrayList<>();
    private CommonDataModel<List<LTEInfo>> lteInfoModel = new CommonDataModel<>();
    private Animation rotateAnimation = null;
    private SignalStrengthListener signalListener;

    /**
     * Opens the host activity, NetworkNewsActivity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NetworkNewsActivity.class);
        context.startActivity(intent);
    }

    private void bindLteInfo(LTEInfo lteInfo) {
        // A null becomes an empty LTEInfo so the layout always has an object to bind.
        if (lteInfo == null) lteInfo = new LTEInfo();
        binding.setLteInfo(lteInfo);
    }

    /**
     * 开始信号监听
     */
    private void startSignalListening() {
        binding.setMobileInfo(new MobileInfo(getContext()));

        // 初始化TelephonyManager和信号监听器（只需执行一次）
        if (telephonyManager == null) {
            telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
            signalListener = new SignalStrengthListener();
        }
        // 注册信号强度监听
        telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

        // 初始化当前LTE信息
        refreshCurrentSignal();
        // Also fills GSM info once per start; after that only the listener and polling update the
        // screen.
        bindSignalInfo();
        // The first sample comes after 500 ms, and later ones every 3 s.
        handler.postDelayed(pollRunnable, 500);
    }

    /**
     * 信号强度监听器（封装信号监听逻辑）
     */
    private class SignalStrengthListener extends PhoneStateListener {
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            Logger.error("signal", "onSignalStrengthsChanged: " + signalStrength.toString());
            try {
                Integer signalStrengthDbm = SignalInfoHelper.getInstance(getContext()).getSignalStrengthDbm(signalStrength);
                if (signalStrengthDbm != null) {
                    // Positive readings show as level 0, but the background still uses the raw
                    // value; e.g. 5 dBm shows 0 with the purple background.
                    int signalLevel = signalStrengthDbm > 0 ? 0 : signalStrengthDbm;
                    binding.setSignalLevel(signalLevel);
                    // 更新信号颜色背景
                    updateSignalBackground(signalStrengthDbm);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Anything that is not an LTEInfo, null included, binds an empty LTEInfo.
     */
    private void refreshCurrentSignal() {
        Object cellInfo = SignalInfoHelper.getInstance(getContext()).getLteCellInfo();
        LTEInfo lteInfo = null;
        if (cellInfo != null && cellInfo instanceof LTEInfo) {
            lteInfo = (LTEInfo) cellInfo;
        }
        bindLteInfo(lteInfo);
    }

    /**
     * Bands: (-70,0) green, [-80,-70] blue, [-100,-80) yellow, [-110,-100) dark red, and anything
     * else purple, including 0, positives and values below -110. Example: -105 gives dark red.
     */
    private void updateSignalBackground(int dbm) {
        TextView textView;
        Drawable drawable;
        if (dbm > -70&&dbm<0) {
            // 大于-70 → 绿色（信号最强）
            textView = binding.signalValue;
            drawable = context.getResources().getDrawable(R.drawable.text_green);
        } else if (dbm <= -70 && dbm >= -80) {
            textView = binding.signalValue;
            drawable = context.getResources().getDrawable(R.drawable.text_blue);
        } else if (dbm < -80 && dbm >= -100) {
            textView = binding.signalValue;
            drawable = context.getResources().getDrawable(R.drawable.text_yellow);
        } else if (dbm < -100 && dbm >= -110) {
            textView = binding.signalValue;
            drawable = context.getResources().getDrawable(R.drawable.text_dark_red);
        }else{
            textView = binding.signalValue;
            drawable = context.getResources().getDrawable(R.drawable.text_purple);
        }
        textView.setBackground(drawable);
    }

    /**
     * Stops at nine samples, and a null reading ends the chain until polling is restarted. At size
     * 8 it adds the ninth and reschedules, and the next run returns at once. It stores a copy from
     * cloneViaJson, not the returned object.
     */
    Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            if (lteInfoList.size() >= 9) return;
            Object cellInfo = SignalInfoHelper.getInstance(getContext()).getLteCellInfo();
            LTEInfo lteInfo = null;
            if (cellInfo != null && cellInfo instanceof LTEInfo) {
                lteInfo = (LTEInfo) cellInfo;
            }
            if (lteInfo == null) return;
            bindLteInfo(lteInfo);
            lteInfoList.add(BeanUtils.cloneViaJson(lteInfo));
            // Setting the same list again publishes the change to the bound model.
            lteInfoModel.setObject(lteInfoList);
            if (lteInfoList.size() > 9) return;
            handler.postDelayed(this, 3000);
        }
    };

    private void showSignalReminder() {
        AppUtils.showHintDialog(context, R.string.signal_remmind);
    }

    public void onReminderClick() {
        showSignalReminder();
    }

    @Nullable
    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_network_news, container, false);
        // Set here so updateSignalBackground and the dialogs have a context once the view exists.
        context = getContext();
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // The model wraps lteInfoList itself, so polling and clearing that list change what the
        // binding shows.
        bindLteInfo(null);
        lteInfoModel.setObject(lteInfoList);
        binding.setSignalModel(lteInfoModel);
        binding.setFragment(this);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // 停止信号定时刷新
        handler.removeCallbacks(pollRunnable);
        // 停止信号监听
        if (telephonyManager != null && signalListener != null) {
            // LISTEN_NONE unregisters the listener; the manager and listener are kept for reuse on
            // the next start.
            telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((PermissionActivity) getActivity()).checkAndRequestPermissions(() -> {
            startSignalListening();
        }, R.string.ask_again, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void bindSignalInfo(){
        binding.setGsmInfo(SignalInfoHelper.getInstance(getContext()).getGsmInfo());
    }

    public void openImprovedSignal() {
        ImprovedSignalActivity.start(context);
    }

    public void onRefreshClick(View view) {
        // Removing pending callbacks first keeps a second poll chain from starting alongside the
        // old one.
        handler.removeCallbacks(pollRunnable);
        lteInfoList.clear();
        lteInfoModel.setObject(lteInfoList);
        handler.post(pollRunnable);
        view.clearAnimation();
        // The rotation is loaded once with a linear interpolator and reused on later taps.
        if (rotateAnimation == null) {
            rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotation1);
            LinearInterpolator lin = new LinearInterpolator();
            rotateAnimation.setInterpolator(lin);
        }
        view.startAnimation(rotateAnimation);
    }
}
