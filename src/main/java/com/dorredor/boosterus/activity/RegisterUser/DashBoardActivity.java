/*
 * Shows install-guide dashboard cells in a two-column grid with a footer hint, using cell data
 * shared through the application object. The presenter refreshes values for the connect type at
 * start. Each resume while guideShown is false schedules another refresh one second later. Values
 * arrive by two paths: updateCellValues matches map keys to cell oids, and onBleDataReceived
 * matches decoded segment ids to oids read as hex. initParams reads the intent extras and creates
 * the binding, which initViews relies on.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.Logger;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.Constants;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideCommon.InstallGuideCommon5Activity;
import com.dorredor.boosterus.activity.common.presenter.DashBoardPresenter;
import com.dorredor.boosterus.activity.common.model.DeviceParamsHelper;
import com.dorredor.boosterus.adapter.DashBoardsAdapter;
import com.dorredor.boosterus.bean.DashBoardDatasBean;
import com.dorredor.boosterus.databinding.ActivityDashBoardBinding;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;
import com.dorredor.boosterus.util.AppUtils;

import java.util.List;
import java.util.Map;

public class DashBoardActivity extends BaseActivity<DashBoardPresenter, DeviceParamsHelper> {
    /**
     * This class only ever writes false here; while it stays false, every onResume schedules a
     * delayed refresh.
     */
    public boolean guideShown = false;
    public DashBoardDatasBean dashBoardData;
    private ActivityDashBoardBinding binding;
    private DashBoardsAdapter adapter;
    private int connectType = 0;
    /**
     * Replaced in initParams only when the intent carries an antenna type.
     */
    private Constants.DeviceAntennaType antennaType = Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_TRADITIONAL;  //默认为traditional
    /**
     * Bound as the hint visibility and picks the footer text; a missing extra leaves it true.
     */
    private ObservableBoolean isGuide = new ObservableBoolean(true);

    private static final String IS_GUIDE_KEY = "IS_GUIDE";

    private void recheckAfterDelay() {
        refreshState(false);
    }

    private void onRemindClick(View view) {
        showWifiOrBluetoothTips();
    }

    public void showWifiOrBluetoothTips() {
        AppUtils.showTwoLineHintDialog(this, R.string.install_guide_wifi_or_bluetooth1_tips, true,
                R.string.install_guide_wifi_or_bluetooth1_tips1);
    }

    /**
     * Sets no IS_GUIDE extra, so the screen opens in guide mode.
     */
    public static void startWithAntennaType(Context context, int type, Constants.DeviceAntennaType antennaType) {

        Intent intent = new Intent(context, DashBoardActivity.class);
        intent.putExtra("INSTALL_GUIDE_CONNECT_TYPE", type);
        intent.putExtra("INSTALL_GUIDE_ANTENNA_TYPE", antennaType);
        context.startActivity(intent);
    }

    /**
     * Sets no antenna type, so the traditional default stays; the boolean is stored under
     * IS_GUIDE.
     */
    public static void startWithGuide(Context context, int type, boolean isBuiltin) {

        Intent intent = new Intent(context, DashBoardActivity.class);
        intent.putExtra("INSTALL_GUIDE_CONNECT_TYPE", type);
        intent.putExtra(IS_GUIDE_KEY, isBuiltin);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        binding.setAntennaType(antennaType);
        binding.setHintVisible(isGuide);
        binding.setWirelessMode(new ObservableBoolean(false));
        binding.topTitleView.setRightImage(R.drawable.icon_remind, this::onRemindClick);
        binding.topTitleView.setRightTitle(getString(R.string.dev2_tips), this::onRemindClick);
        adapter = new DashBoardsAdapter();
        // Cells come from the shared application data; when it is null the grid holds only the
        // footer.
        dashBoardData = ((SysApplication) getApplication()).getDashBoardDatas();
        if (dashBoardData != null) {
            adapter.addData(dashBoardData.getDashBordDatas());
        }

        binding.dashboardList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.dashboardList.setAdapter(adapter);

        TextView hint = (TextView) LayoutInflater.from(this)
                .inflate(R.layout.layout_dashvoard_text_hint, binding.dashboardList, false);
        // Guide mode and non-guide mode show different footer texts.
        hint.setText(isGuide.get() ? R.string.dashboard_hint : R.string.dashboard_hint1);
        adapter.setFooterView(hint);

        presenter.refreshDashboard(connectType);
    }

    @Override
    protected void initParams() {
        // The binding must exist before initViews uses it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dash_board);
        connectType = getIntent().getIntExtra("INSTALL_GUIDE_CONNECT_TYPE", 0);
        Constants.DeviceAntennaType extraAntennaType = (Constants.DeviceAntennaType)getIntent().getSerializableExtra("INSTALL_GUIDE_ANTENNA_TYPE");
        if (extraAntennaType != null) {
            antennaType = extraAntennaType;
        }
        isGuide.set(getIntent().getBooleanExtra(IS_GUIDE_KEY, true));
    }

    public void enableWirelessMode() {
        // Already in wireless mode, so the observable is left unchanged.
        if (binding.getWirelessMode().get()) {
            return;
        }

        binding.getWirelessMode().set(true);
    }

    public void refreshState(boolean refresh) {
        // Example: onResume calls refreshState(true). One second later recheckAfterDelay calls
        // refreshState(false), which refreshes only if the activity is still resumed and otherwise
        // resets guideShown so the next resume schedules again.
        if (refresh) {
            binding.topTitleView.postDelayed(this::recheckAfterDelay, 1000);
            return;
        }

        if (isResumed()) {
            presenter.refreshDashboard(connectType);
        } else {
            guideShown = false;
        }
    }

    public void updateCellValues(Map<String, String> displayValues) {
        if (displayValues != null) {
            // For each cell, the first map entry whose key equals its oid supplies the value; the
            // break skips the remaining entries.
            for (DashBoardDatasBean.DashBordData data : adapter.getData()) {
                for (Map.Entry<String, String> entry : displayValues.entrySet()) {
                    if (TextUtils.equals(data.getCellsBean().getOid(), entry.getKey())) {
                        data.getCellsBean().setValue(entry.getValue());
                        break;
                    }
                }
            }

            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Empty or null segment lists return without redrawing.
     */
    public void onBleDataReceived(ProtocolFrame frame) {
        List<ProtocolFrame.FrameSegment> segments = frame.getSegments();
        if (segments == null || segments.isEmpty()) {
            return;
        }
        if (segments.size() > 0) {
            for (ProtocolFrame.FrameSegment segment:segments) {
                for (DashBoardDatasBean.DashBordData data:adapter.getData()) {
                    // Each segment's value bytes are decoded as an id and compared with the cell
                    // oid read as hex. For example, oid "1A2" becomes Integer.decode("0x1A2") =
                    // 418. An oid that is not valid hex throws NumberFormatException.
                    int id = ByteUtil.bytesToIntLittleEndian(segment.getValue());
                    if (data.getCellsBean().getOid() != null && id == Integer.decode("0x" + data.getCellsBean().getOid())) {
                        // The cell shows the payload as a hex string; the decoded integer below is
                        // only logged.
                        data.getCellsBean().setValue(ByteUtil.bytesToHex(segment.getPayload()));
                        int band = ByteUtil.bytesToIntLittleEndian(segment.getPayload());
                        Logger.warn("bleDataBack","name:"+data.getTitle()+"  id:"+data.getCellsBean().getOid()+"   value:"+band);
                    }
                }
            }

        }
        adapter.notifyDataSetChanged();
    }

    public void onClickNext(View v){
        // Passes the antenna and connect types on to the next guide step.
        InstallGuideCommon5Activity.start(this, antennaType, connectType);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Queues the delayed refresh on each resume until guideShown becomes true.
        if (!guideShown) {
            refreshState(true);
        }

    }
}
