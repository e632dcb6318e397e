/*
 * Shows one booster device's detail screen: bindDevice takes a DeviceDetailBean (one source is
 * loadDeviceFromLocal, which assembles it from the launch extra, cached model config and stored
 * net rows), binds it to the layout and then reads the device's configuration cells. An offline
 * device is read over an existing Bluetooth link or looked for by a scan whose found, connected
 * and failed callbacks rewrite its state and net mode; an online device is read through the
 * presenter. Replies land in StatusQueryCallback (network) or BandQueryCallback (Bluetooth), which
 * pass each cell to handleConfigValue to record the operator, the subband set and the sweep state,
 * then refreshBandDisplay rebuilds the static bandList shown by the grid adapter. onRefresh writes
 * a sweep request, and RefreshRunnable re-queries through mHandler every ten seconds until a
 * callback sees the sweep state settle or the count budget runs out.
 */
package com.dorredor.boosterus.activity.EnterpriseUser;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.GridLayoutManager;

import app.database.DatabaseManager;
import app.dialog.DialogBuilder;
import app.util.Logger;
import app.util.PrefsUtil;
import app.util.ToastUtil;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.base.updateversion.UpdateController;
import com.clj.fastble.data.BleDevice;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.BluetoothBaseActivity;
import com.dorredor.boosterus.activity.common.DeviceEventHistoryActivity;
import com.dorredor.boosterus.activity.common.model.DeviceDetailModel;
import com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter;
import com.dorredor.boosterus.activity.toolbox.NetworkConfigureActivity;
import com.dorredor.boosterus.adapter.DeviceBandsDashBordsAdapter;
import com.dorredor.boosterus.bean.AllDeviceModelConfigBean;
import com.dorredor.boosterus.bean.ConfigDeviceBean;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.DeviceNetBean;
import com.dorredor.boosterus.bean.DeviceNetModeType;
import com.dorredor.boosterus.bean.RegisterDeviceParameterBean;
import com.dorredor.boosterus.bean.Topology;
import com.dorredor.boosterus.ble.para.SyntaxType;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;
import com.dorredor.boosterus.databinding.ActivityDeviceDetailBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.DateUtil;
import com.dorredor.boosterus.util.TextCountDownTimer;
import com.dorredor.boosterus.util.ValueConverter;
import com.dorredor.boosterus.widget.PrimaryColorSpan;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Enterprise User Device Details
 * Device details
 */
public class DeviceDetailActivity extends BluetoothBaseActivity<DeviceDetailPresenter, DeviceDetailModel> {

    /**
     * Device currently bound; static, so it outlives the instance. bindDevice sets it, initParams
     * and onDestroy reset it to null, and the 769 event rebinds whatever it holds.
     */
    public static DeviceDetailBean currentDevice;
    private static String TAG = "DeviceDetailActivity";
    /**
     * Bands listed by bandAdapter, which is built over this list; it is only refilled in place
     * with clear and add, never reassigned, and each refill is followed by notifyDataSetChanged.
     */
    public static List<DeviceModelConfigBean.BandsBean> bandList = new ArrayList<>();
    /**
     * Names of the subbands whose bit is set in the last 0061 value; handleConfigValue fills it,
     * refreshBandDisplay keeps only bands with these titles, and onDestroy and request 513 clear
     * it.
     */
    public static HashSet<String> optionsSet = new HashSet<String>();
    public DeviceBandsDashBordsAdapter bandAdapter;
    public ActivityDeviceDetailBinding binding;
    public DeviceInfoBean deviceInfo;
    /**
     * Cells sent by reloadProtocol and RefreshRunnable. bindDevice appends the first cell of each
     * operator row; onRefresh on DS/CW models replaces the contents with the sweep cell alone, so
     * later polls read only the sweep state.
     */
    List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cellList = new ArrayList<>();
    /**
     * Named options of the operator cell, used by handleConfigValue to turn the 0060 hex value
     * into a display name.
     */
    List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem> valitemList = new ArrayList<>();
    /**
     * Options of the subband cell; the option at index q corresponds to bit q of the 0061 value
     * counted from the least significant end.
     */
    List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem> subbandList = new ArrayList<>();
    private Context context;
    private TextView no_data_hint;
    private String serialNumber;
    private Handler mHandler;
    private boolean isScrollBottom;

    /**
     * Last raw hex value of the operator cell 0060; refreshBandDisplay matches it against each
     * cRfparams entry and onRefresh writes it back with the sweep request.
     */
    private String operatorString;
    /**
     * Cells taken in bindDevice from the operator rows titled "Subband Selection", "Operator
     * Selection" and "Sweep Configuration"; they stay null when the model config has no such rows.
     */
    private DeviceModelConfigBean.BandsBean.RowsBean.CellsBean subBandsCells;
    private DeviceModelConfigBean.BandsBean.RowsBean.CellsBean operateCells;
    private DeviceModelConfigBean.BandsBean.RowsBean.CellsBean sweepCell;

    /**
     * Callback for cell queries over the network
     */
    private StatusQueryCallback statusQueryCallback;

    /**
     * Callback for cell queries over bluetooth
     */
    private BandQueryCallback bandBluetoothCallback;

    /**
     * request count
     */
    private int count = 18;
    /**
     * Delay between polls, 10 000 ms. With the starting budget of 18 in count this allows at most
     * 18 delayed re-queries, roughly three minutes, before scheduleRefresh reports failure.
     */
    private long time = 10 * 1000;
    /**
     * Becomes true once onDeviceFound matches the current device and starts a connect; from then
     * on onScanFinished does nothing and the connect callbacks decide the state.
     */
    boolean isReconnect = false;
    private RefreshRunnable refreshRunnable;
    /**
     * Number of sweep state polls
     */
    private int mQueryCount;
    /**
     * Counts how often the single-band frequency dialog has been built; refreshBandDisplay only
     * builds it while this is 1 to 3, so it appears at most three times per screen.
     */
    private int bandCount = 1;
    /**
     * Set by onRefresh. Before any refresh, the network callback stops polling on the first
     * non-zero sweep state; after one, it keeps polling until the third such reply.
     */
    private boolean mFresh;

    /**
     * Starts the screen with the device passed as the "DEVICE_INFO" extra, which initViews reads
     * back; the other entry, "extra_serial_number", is not set here.
     */
    public static void launch(Context context, @NonNull DeviceInfoBean bean) {
        Intent intent = new Intent(context, DeviceDetailActivity.class);
        intent.putExtra("DEVICE_INFO", bean);
        context.startActivity(intent);
    }

    /**
     * load cells
     */
    private void loadCells(List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cellList, ApiObserver observer, BleUtil.LinkCallback bluetoothCallback) {
        // Target of the adapter's data listener: the adapter decides which cells to read and which
        // callbacks receive them, and the activity forwards the request to the presenter.
        presenter.sendDeviceConfig(cellList, observer, bluetoothCallback);
    }

    /**
     * Shows the more-info section and hides the image view; the same toggle the upward swipe at
     * the bottom of the scroll view performs in initViews.
     */
    private void hideScrollNotice() {
        binding.moreInfoLayout.getRoot().setVisibility(View.VISIBLE);
        binding.imageView.setVisibility(View.GONE);
    }

    /**
     * Polls the configuration cells again after a delay.
     */
    class RefreshRunnable implements Runnable {
        @Override
        public void run() {
            // Each run spends one poll of the budget; scheduleRefresh checks the remaining count
            // before posting the next run.
            count--;

            // Re-sends the current cellList with the shared callbacks, so the reply reaches
            // StatusQueryCallback or BandQueryCallback, and those decide whether to schedule
            // another run.
            presenter.sendDeviceConfig(cellList, statusQueryCallback, bandBluetoothCallback);
        }
    }

    /**
     * Shows the message as a hint dialog through AppUtils, not as a toast.
     */
    private void showToastRes(@StringRes int message) {
        AppUtils.showHintDialog(this, message);
    }

    /**
     * Reads status cells over Bluetooth and writes the answers straight into the views: always the
     * firmware cell 0011, and on five-series models also the WiFi name, WiFi state, signal cells
     * and online-client count. currentDevice and its model config must be set, since the protocol
     * comes from getModelConfig().
     */
    public void bleQueryAllet() {
        showLoading();
        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean1 = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();

        // Cell 0011 is read with STRING20 syntax; the reply handler stores its non-empty text as
        // the firmware version.
        cellsBean1.setOid("0011");

        cellsBean1.setSyntax(SyntaxType.STRING20.getSyntax());
        List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> myCellList = new ArrayList<>();
        myCellList.add(cellsBean1);
        // Five-series models get the WiFi and signal cells added after the firmware cell in the
        // same request.
        if (AppUtils.isFiveSeriesModel(currentDevice.getModel())) {
            DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsWiFi = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
            cellsWiFi.setOid("0197");
            cellsWiFi.setSyntax(SyntaxType.STRING40.getSyntax());
            myCellList.add(cellsWiFi);
            //WiFi status
            DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsWiFiState = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
            cellsWiFiState.setOid("0196");
            cellsWiFiState.setSyntax(SyntaxType.UINT2.getSyntax());
            myCellList.add(cellsWiFiState);
            //Signal strength level
            DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsNetworkType = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
            cellsNetworkType.setOid("0191");
            cellsNetworkType.setSyntax(SyntaxType.UINT1.getSyntax());
            myCellList.add(cellsNetworkType);
            //signal level
            DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsNetworkSignal = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
            cellsNetworkSignal.setOid("0190");
            cellsNetworkSignal.setSyntax(SyntaxType.UINT1.getSyntax());
            myCellList.add(cellsNetworkSignal);
            DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsDhcpClientInfo = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
            cellsDhcpClientInfo.setOid("019D");
            cellsDhcpClientInfo.setSyntax(SyntaxType.STRING107.getSyntax());
            DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsOnLine = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
            cellsOnLine.setOid("019E");
            cellsOnLine.setSyntax(SyntaxType.UINT1.getSyntax());
            myCellList.add(cellsOnLine);
        }

        // Filtered send on the model's protocol; both reply paths dismiss the loading indicator
        // first, so a frame without segments still ends the wait.
        presenter.sendBleConfigFiltered(currentDevice.getModelConfig().getProtocol(), myCellList, new BleUtil.LinkCallback(this) {
            @Override
            public void onError(String errorMsg) {
                dismissLoading();
            }

            @Override
            public void onData(ProtocolFrame frame) {
                dismissLoading();

                List<ProtocolFrame.FrameSegment> segments = frame.getSegments();
                if (segments == null || segments.isEmpty()) {
                    return;
                }
                if (segments != null && segments.size() > 0) {
                    for (ProtocolFrame.FrameSegment segment : segments) {
                        // A segment's value holds the cell id as little-endian bytes, so bytes 11
                        // 00 give 0x0011; the payload holds the cell's bytes, also turned into
                        // ASCII text for string cells.
                        int id = ByteUtil.bytesToIntLittleEndian(segment.getValue());
                        String hexString = ByteUtil.bytesToHex(segment.getPayload());
                        // String.trim removes every character at or below U+0020 at both ends,
                        // including NUL, so padding in fixed-width string cells is dropped.
                        String valueAsciiString = ByteUtil.hexToString(hexString).trim();

                        // The firmware version is replaced only by a non-empty answer, so an empty
                        // or padded-out reply keeps the value from the server.
                        if (id == 0x0011 && !TextUtils.isEmpty(valueAsciiString)) {
                            currentDevice.setFirmwareVersion(valueAsciiString);
                        }
                        Logger.warn("bleDataBack", "  id:" + Integer.toHexString(id) + "   valueAsciiString:" + valueAsciiString);
                        if (ByteUtil.bytesToIntLittleEndian(segment.getValue()) == 0x0197) {
                            binding.wifiBasicNewsLayout.tvWifiName.setText(valueAsciiString);
                        }
                        //Wireless Network Connection Status
                        if (ByteUtil.bytesToIntLittleEndian(segment.getValue()) == 0x0196) {
                            String reserHexString = ByteUtil.bytesToHex(segment.getPayload());
                            Logger.warn("bleDataBack", "  reverseHexString:" + reserHexString);
                            // Only a two-byte payload (four hex chars) is evaluated, and only its
                            // first byte decides: "0100" gives substring "01", parsed as 1, shown
                            // as on; "0000" gives 0, shown as off.
                            if (reserHexString.length() == 4) {
                                //The first byte holds the connection state.
                                int result = Integer.valueOf(reserHexString.substring(0, 2));
                                if (result == 1) {
                                    binding.wifiBasicNewsLayout.tvStatus.setText(R.string.wifi_state_on);
                                } else {
                                    binding.wifiBasicNewsLayout.tvStatus.setText(R.string.wifi_state_off);
                                }
                            }

                        }
                        //Signal quality
                        if (ByteUtil.bytesToIntLittleEndian(segment.getValue()) == 0x0190) {
                            // Signal level 0x0190 is decoded little-endian and mapped to an icon
                            // by updateSignalIcon.
                            int decode = ByteUtil.bytesToIntLittleEndian(segment.getPayload());
                            Logger.warn("bleDataBack", "  decode:" + decode);
                            updateSignalIcon(decode);
                        }

                        //Signal intensity
                        if (ByteUtil.bytesToIntLittleEndian(segment.getValue()) == 0x0191) {
                            int result = ByteUtil.bytesToIntLittleEndian(segment.getPayload());

                            Logger.warn("bleDataBack", "  result:" + result);

                        }

                        //WiFi device online number
                        if (ByteUtil.bytesToIntLittleEndian(segment.getValue()) == 0x019E) {
                            int onLineCount = ByteUtil.bytesToIntLittleEndian(segment.getPayload());
                            // Online-client count from 0x019E, shown directly before the localized
                            // suffix.
                            binding.wifiBasicNewsLayout.tvConnectNum.setText(onLineCount + getResources().getString(R.string.device_on_line));
                        }

                    }
                }

            }

        });
    }

    /**
     * Maps a signal level to one of five icons: 1–6 poor, 7–12 acceptable, 13–18 generally, 19–24
     * good, 25–31 super, so 20 gives the good icon. 0, negatives and values above 31 set the
     * no-signal text instead and leave whatever icon was drawn before.
     */
    public void updateSignalIcon(int count) {
        if (count >= 1 && count <= 6) {
            binding.wifiBasicNewsLayout.tvSimNetState.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_signal_poor), null, null, null);
        } else if (count > 6 && count <= 12) {
            binding.wifiBasicNewsLayout.tvSimNetState.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_signal_acceptable), null, null, null);
        } else if (count > 12 && count <= 18) {
            binding.wifiBasicNewsLayout.tvSimNetState.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_signal_generally), null, null, null);
        } else if (count > 18 && count <= 24) {
            binding.wifiBasicNewsLayout.tvSimNetState.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_signal_good), null, null, null);
        } else if (count > 24 && count <= 31) {
            binding.wifiBasicNewsLayout.tvSimNetState.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_signal_super), null, null, null);
        } else {
            binding.wifiBasicNewsLayout.tvSimNetState.setText(R.string.sim_card_no_signal);
        }

    }

    /**
     * Builds the detail bean without the server: identity and state come from the launch extra
     * deviceInfo, which must be non-null; the model config comes from the cached JSON list in
     * preferences; the net params come from stored RegisterDeviceParameterBean rows. It then binds
     * with isLoadDevices true so the cells take their stored values.
     */
    public void loadDeviceFromLocal() {
        DeviceDetailBean detailBean = new DeviceDetailBean();
        detailBean.setSerialNumber(deviceInfo.getSerialNumber());
        detailBean.setLatitude(deviceInfo.getLatitude());
        detailBean.setLongitude(deviceInfo.getLongitude());
        detailBean.setLocation(deviceInfo.getLocation());
        detailBean.setModel(deviceInfo.getModel());
        detailBean.setModelId(deviceInfo.getModelId());
        detailBean.setRegionId(deviceInfo.getRegionId());
        detailBean.setName(deviceInfo.getName());
        detailBean.setSourceType(deviceInfo.getSourceType());
        detailBean.setState(deviceInfo.getState());
        // Default net params carry only the serial number; a matching stored row below replaces
        // them.
        DeviceNetBean deviceNetBean = new DeviceNetBean();
        deviceNetBean.setSerialNumber(deviceInfo.getSerialNumber());
        detailBean.setNetParam(deviceNetBean);
        DeviceModelConfigBean deviceModelConfigBean = null;
        List<AllDeviceModelConfigBean> deviceModelConfigBeanList = JSON.parseArray(PrefsUtil.getStringWithDefault(DeviceDetailActivity.this, "DeviceModelConfigBean", ""), AllDeviceModelConfigBean.class);
        if (deviceModelConfigBeanList.size() > 0) {
            // The loop does not break, so when several cached configs share the model the last one
            // wins.
            for (int i = 0; i < deviceModelConfigBeanList.size(); i++) {
                if (deviceModelConfigBeanList.get(i).getJson().getModel().equals(deviceInfo.getModel())) {
                    deviceModelConfigBean = deviceModelConfigBeanList.get(i).getJson();
                }
            }
        }
        // Null when no cached config matched the model; bindDevice then skips the band list and
        // the operator rows.
        detailBean.setModelConfig(deviceModelConfigBean);
        // get device net params
        List<RegisterDeviceParameterBean> allNet = DatabaseManager.getDatabase(this)
                .query(RegisterDeviceParameterBean.class);
        // Every matching row replaces the net params again, so the last stored row for this serial
        // number wins.
        for (RegisterDeviceParameterBean current : allNet) {
            if (current.getSerialNumber().equals(deviceInfo.getSerialNumber())) {
                DeviceNetBean currentNet = new DeviceNetBean();
                currentNet.setModel(current.getModel());
                currentNet.setMode(current.getMode());
                currentNet.setBluetooth(current.isBluetooth());
                currentNet.setCellName(current.getCellName());
                detailBean.setNetParam(currentNet);
            }
        }
        bindDevice(detailBean, true);
    }

    /**
     * A null or non-positive count hides the red point; only a positive count is shown as a
     * number.
     */
    public void updateBadge(final Integer unreadCount) {
        if (unreadCount != null && unreadCount > 0) {
            binding.topTitleView.setTopRightPointCount(unreadCount);
        } else {
            binding.topTitleView.hideRedPoint();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.topTitleView.setRightImage(R.drawable.navibar_btn_message, this::openEventHistory);
        findViewById(R.id.tv_rf_tips_word).setOnClickListener(v -> presenter.openDeviceTips());
        deviceInfo = (DeviceInfoBean) getIntent().getSerializableExtra("DEVICE_INFO");
        serialNumber = getIntent().getStringExtra("extra_serial_number");
        // deviceInfo may be null here; an empty model string is passed then, and the compact-mode
        // flag is set again from the real model in bindDevice.
        bandAdapter = new DeviceBandsDashBordsAdapter(bandList, AppUtils.isC27OrC30Model(deviceInfo == null ? "" : deviceInfo.getModel()));
        // Inflated against the list's parent with attachToRoot false, so it takes that parent's
        // layout params without being added to it; the adapter shows it when there are no bands.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) binding.bandsDashboardLayout.radioFrequencyList.getParent(), false);
        ImageView no_data_icon = emptyView.findViewById(R.id.no_data_icon);
        no_data_hint = emptyView.findViewById(R.id.no_data_hint);
        no_data_icon.setImageResource(R.drawable.empty_rf_icon);
        no_data_hint.setText(R.string.empty_no_data);
        bandAdapter.setEmptyView(emptyView);
        bandAdapter.setDataListener((cells, observer, bluetoothCallback) -> loadCells(cells, observer, bluetoothCallback));
        // Tapping the empty hint only acts while it shows the "please select an operator" text;
        // see onEmptyHintClick.
        no_data_hint.setOnClickListener(this::onEmptyHintClick);
        // Two-column grid of band cards.
        binding.bandsDashboardLayout.radioFrequencyList.setLayoutManager(new GridLayoutManager(context, 2));
        binding.bandsDashboardLayout.radioFrequencyList.setAdapter(bandAdapter);
        binding.bandsDashboardLayout.radioFrequencyList.setHasFixedSize(true);
        // Nested scrolling is off so the list moves with the enclosing NestedScrollView instead of
        // scrolling on its own.
        binding.bandsDashboardLayout.radioFrequencyList.setNestedScrollingEnabled(false);
        binding.topologyLayout.topologyView.setOnClickDeviceListener((node, position, isChild) -> onTopologyClick(node, position, isChild));
        // Detail and count loads need the launch extra; a launch by serial number alone goes
        // through loadDevice instead.
        if (deviceInfo != null) {
            presenter.fetchDeviceDetail(deviceInfo.getId());
            presenter.loadDeviceCount(deviceInfo.getId());
        }
        if (serialNumber != null) {
            presenter.loadDevice(serialNumber);
        }
        binding.setDataModel(presenter);
        // reloadProtocol and RefreshRunnable use these objects, so a query sent before this point
        // would carry null callbacks.
        statusQueryCallback = new StatusQueryCallback(this);
        bandBluetoothCallback = new BandQueryCallback(this);
        refreshRunnable = new RefreshRunnable();

        // Keeps isScrollBottom current for the gesture handler below.
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
            }

        });


        // The rest applies to individual users only; it reads deviceInfo.getModel(), so for them
        // the "DEVICE_INFO" extra must be present.
        if (!UserSessionHelper.isIndividualUser(this)) {
            return;
        }
        presenter.loadProductRelated(deviceInfo.getModel());
        GestureDetector gd = new GestureDetector(DeviceDetailActivity.this, new GestureDetector.OnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            // GestureDetector reports distanceY as previous minus current position, so a positive
            // value means the finger moved up. A step of at least 50 px while already at the
            // bottom reveals the more-info section; false is returned so the scroll view still
            // scrolls.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                Logger.error(TAG, "onScroll distanceY = " + distanceY);
                if (distanceY > 0) {
                    //slide up
                    Logger.error(TAG, "向上滑");
                    Logger.error(TAG, "isScrollBottom=" + isScrollBottom);
                    if (!UserSessionHelper.isIndividualUser(context)) {
                        return false;
                    }

                    if (distanceY >= 50 && isScrollBottom) {
                        Logger.error(TAG, "isScrollBottom显示");
                        binding.moreInfoLayout.getRoot().setVisibility(View.VISIBLE);
                        binding.imageView.setVisibility(View.GONE);
                    }
                }
                // Downward swipes are only logged.
                if (distanceY < 0) {
                    Logger.error(TAG, "isScrollBottom=" + isScrollBottom);

                    if (isScrollBottom) {
                        Logger.error(TAG, "isScrollBottom1=" + isScrollBottom);
                    }

                    //slide down
                    Logger.error(TAG, "向下滑");
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {


            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Every boolean callback of the listener returns false, which leaves the touch to
                // the scroll view.
                return gd.onTouchEvent(motionEvent);
            }
        });

        binding.imageView.setOnClickListener(v -> hideScrollNotice());
    }

    /**
     * The view is at the bottom only when scrollY equals child height minus viewport height
     * exactly: a 2400 px child in a 1600 px viewport is at the bottom at scrollY 800, and 799
     * counts as not at the bottom.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
            isScrollBottom = true;
            Logger.debug(TAG, "BOTTOM SCROLL");
        } else {
            isScrollBottom = false;
            Logger.debug(TAG, "SCROLL");
        }
    }

    /**
     * The clicked node, position and child flag are dropped; the presenter receives null.
     */
    private void onTopologyClick(Topology topology, int position, boolean isChild) {
        presenter.onTopologyClick(null);
    }

    /**
     * Compares the hint's current text with the operator prompt, so taps on the plain "no data"
     * text do nothing.
     */
    private void onEmptyHintClick(View view) {
        if (TextUtils.equals(no_data_hint.getText().toString(), getResources().getString(R.string.please_select_an_operator))) {
            presenter.onbDeviceControl(view);
        }
    }

    /**
     * Does nothing until bindDevice has set currentDevice, since the history screen needs its id.
     */
    private void openEventHistory(View view) {
        if (currentDevice != null) {
            Intent intent = new Intent(context, DeviceEventHistoryActivity.class);
            intent.putExtra("DEVICE_ID", currentDevice.getId());
            startActivity(intent);
        }
    }

    @Override
    protected void initParams() {
        super.initParams();
        mHandler = new Handler();
        currentDevice = null;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_detail);
        context = this;
    }

    /**
     * Shows the corresponding configuration content according to the value.
     *
     * @param id         cell oid
     * @param showString hex value of the cell
     */
    public void handleConfigValue(String id, String showString) {
        if (TextUtils.isEmpty(showString)) {
            return;
        }
        // operator selection display

        if (id.equals("0060")) {
            operatorString = showString;

            for (int q = 0; q < valitemList.size(); q++) {
                if (operateCells.convertShowString2HexValue(valitemList.get(q).getValue()).equals(showString)) {
                    binding.boosterSettingLayout.tvRegion.setText(valitemList.get(q).getName());
                }
            }
            if (showString.equals("00000000")) {
                binding.boosterSettingLayout.tvRegion.setText(R.string.please_select_an_operator);
            }
        }
        //Subband selection display
        if (id.equals("0061")) {
            // For 0061 the set is rebuilt from scratch. The hex value becomes a binary string and
            // a '1' at index i marks bit length-1-i; the subband at index q is kept when bit q is
            // set. If hexToBinaryString returns "00000101", bits 0 and 2 are set, so subbands 0
            // and 2 are kept.
            optionsSet.clear();
            Integer integer = Integer.valueOf(Integer.parseInt(showString, 16));
            if (integer != null) {
                for (int q = 0; q < subbandList.size(); q++) {
                    Logger.debug(TAG, "value=" + showString);
                    String binaryString2hexString = ByteUtil.hexToBinaryString(showString);
                    Logger.debug(TAG, "binaryString2hexString=" + binaryString2hexString);

                    for (int i = 0; i < binaryString2hexString.length(); i++) {
                        if (binaryString2hexString.charAt(i) == '1') {
                            Logger.debug(TAG, "binaryString2hexString=" + (binaryString2hexString.length() - i));
                            if (q == binaryString2hexString.length() - i - 1) {
                                optionsSet.add(subbandList.get(q).getName());
                            }
                        }
                    }

                }
            }

        }

        // Sweep state: 0x02 scanning, 0x01 manual configuration, otherwise idle
        if (id.equals("0062")) {
            if (showString.equals("02")) {
                binding.boosterSettingLayout.tvName.setText(R.string.auto_scaning);
                binding.boosterSettingLayout.ivStatus.setVisibility(View.VISIBLE);
            } else if (showString.equals("01")) {
                binding.boosterSettingLayout.ivStatus.setVisibility(View.GONE);
                binding.boosterSettingLayout.tvName.setText(R.string.manual_configuration);
            } else {
                binding.boosterSettingLayout.ivStatus.setVisibility(View.GONE);
                binding.boosterSettingLayout.tvEdit.setText("");
                binding.boosterSettingLayout.tvName.setText("");
            }
        }
    }

    /**
     * Bind device store device information
     *
     * @param device        device to show
     * @param isLoadDevices whether the cell values are updated from the device
     */
    public void bindDevice(DeviceDetailBean device, boolean isLoadDevices) {
        if (device == null) {
            return;
        }
        currentDevice = device;
        if (device.getState().equals("OFFLINE")) {
            // The offline path checks the link for the launch extra's serial number, so deviceInfo
            // must be non-null here.
            if (BleUtil.getInstance(context).isDeviceConnected(deviceInfo.getSerialNumber())) {
                bleQueryAllet();
            } else {
                // an offline device is looked for in Bluetooth range (onDeviceFound links it)
                startBluetoothFlow();
            }
        } else {
            queryStatusCells();
            queryStatusCells();
        }

        /**
         * Forced firmware upgrade
         * */
        if (!currentDevice.getState().equals("OFFLINE")) {
            // Only online devices are checked; when the new firmware version is newer and
            // IsForciblyUp is exactly 1, the presenter is told to update the device info with "0".
            if (UpdateController.isNewerVersion(currentDevice.getFirmwareVersion(), currentDevice.getNewFirmwareVersion())
                    && currentDevice.getIsForciblyUp() != null && currentDevice.getIsForciblyUp() == 1) {
                presenter.updateDeviceInfo(currentDevice.getId(), "0");
            }
        }
        // true from loadDeviceFromLocal; the 769 event rebinds with false and keeps the current
        // cell values.
        if (isLoadDevices) {
            currentDevice.updateCellsValue();
        }
        binding.setDeviceDetail(currentDevice);

        // Counts down from now to the expiry date in one-second ticks; an unparsable date gives a
        // count of 0.
        if (!TextUtils.isEmpty(device.getExpiredOn())) {
            Date expiredOn = DateUtil.parseIsoDate(device.getExpiredOn());
            long timeCount = expiredOn == null ? 0 : expiredOn.getTime() - System.currentTimeMillis();
            String unit = context.getString(R.string.authorization_remaining_time);
            new TextCountDownTimer(binding.detailText, unit, timeCount, 1000L).start();
        }
        // A topology takes precedence over the band grid; only a device without one lists its
        // first config device's bands.
        if (currentDevice.getTopology() != null) {
            binding.topologyLayout.topologyView.setCollapsed(true);
            binding.topologyLayout.topologyView.setOnLine(!TextUtils.equals("OFFLINE", currentDevice.getState()));
            binding.topologyLayout.topologyView.applyTopology(currentDevice.getTopology(), 0);
        } else if (device.getModelConfig() != null) {
            bandList.clear();
            DeviceModelConfigBean deviceModelConfigBean = device.getModelConfig();
            bandAdapter.setMaxPower(deviceModelConfigBean.getPower());
            // getDevices() must hold at least one entry; only the first device's bands are shown.
            if (deviceModelConfigBean.getDevices().get(0).getBands().size() > 0) {
                bandList.addAll(deviceModelConfigBean.getDevices().get(0).getBands());
            }

            bandAdapter.setCompactMode(AppUtils.isC27OrC30Model(device.getModel()));

            bandAdapter.notifyDataSetChanged();
        }
        // For states other than ALERT and NORMAL and for users who are not enterprise users, the
        // connection hint follows the Bluetooth link: an existing link is handled as a fresh
        // connection, otherwise the device is marked as having no net mode.
        if (!TextUtils.equals("ALERT", device.getState()) && !"NORMAL".equals(device.getState())
                && !UserSessionHelper.isEnterpriseUser(this)) {
            if (BleUtil.getInstance(context).isDeviceConnected(device.getSerialNumber())) {
                onConnected(BleUtil.getInstance(this).getDevice(currentDevice.getSerialNumber()));
            } else {
                updateNetState(currentDevice.getState(), DeviceNetModeType.DEVICE_NET_MODE_TYPE_NONE);
            }
        }
        if (AppUtils.isDsCwModel(currentDevice.getModel())) {
            binding.bandsDashboardLayout.rescanLayout.setVisibility(View.VISIBLE);
        }
        // Each operator row adds its first cell to the query list, and the three rows matched by
        // header are remembered for decoding and for onRefresh.
        DeviceModelConfigBean deviceModelConfigBean = device.getModelConfig();
        if (deviceModelConfigBean != null) {
            ConfigDeviceBean configDeviceBean = deviceModelConfigBean.getDevices().get(0);
            if (configDeviceBean.getOperator() != null) {
                List<DeviceModelConfigBean.BandsBean.RowsBean> list = configDeviceBean.getOperator();
                if (list.size() > 0) {

                    ObservableArrayList<DeviceModelConfigBean.BandsBean.RowsBean> data = new ObservableArrayList<>();

                    for (DeviceModelConfigBean.BandsBean.RowsBean temp : list) {
                        data.add(temp);

                        cellList.add(temp.getCells().get(0));
                        if (temp.getHeader().equals("Operator Selection")) {
                            valitemList = temp.getCells().get(0).getValitem();
                            operateCells = temp.getCells().get(0);
                        }
                        if (temp.getHeader().equals("Subband Selection")) {
                            subbandList = temp.getCells().get(0).getValitem();
                            subBandsCells = temp.getCells().get(0);
                        }
                        if (temp.getHeader().equals("Sweep Configuration")) {
                            sweepCell = temp.getCells().get(0);
                        }
                    }
                    binding.setList(data);
                    // Offline devices stop here; their cells are read over Bluetooth by the path
                    // started at the top.
                    if (currentDevice.getState().equals("OFFLINE")) {
                        return;
                    }
                    // Online devices query every collected cell now, with loading shown until a
                    // callback finishes.
                    reloadProtocol();
                }
            }
        }
    }

    @Override
    protected void onConnectFailed(BleDevice bleDevice) {
        dismissLoading();
        if (BleUtil.getInstance(this).isDeviceConnected(currentDevice.getSerialNumber())) {
            updateNetState("NORMAL", DeviceNetModeType.DEVICE_NET_MODE_TYPE_BLUETOOTH);
        } else {
            updateNetState("OFFLINE", DeviceNetModeType.DEVICE_NET_MODE_TYPE_NONE);
            showBluetoothFailDialog();
        }
    }

    /**
     * Writes the state and net mode into currentDevice. When the device has an expiry date it
     * stops there, so neither the Bluetooth hint nor the failure message appears.
     */
    private void updateNetState(String deviceState, DeviceNetModeType mode) {
        currentDevice.setState(deviceState);
        currentDevice.getNetParam().setMode(mode.getCode());
        if (!TextUtils.isEmpty(currentDevice.getExpiredOn())) {
            return;
        }
        switch (mode) {
            case DEVICE_NET_MODE_TYPE_BLUETOOTH:
                String fullText = getString(R.string.configure_wifi_hint);
                String bluetoothText = getString(R.string.ble_connect_ble_hint);
                // make span
                SpannableString spannableString = new SpannableString(bluetoothText);
                PrimaryColorSpan primaryColorSpan = new PrimaryColorSpan() {
                    @Override
                    public void onClick(View widget) {
                        // start config network page
                        NetworkConfigureActivity.launch(DeviceDetailActivity.this, "config_network", currentDevice.getSerialNumber());
                    }
                };
                // The span range comes from indexOf, so the ble_connect_ble_hint text must contain
                // the configure_wifi_hint text; the clickable part opens the network configuration
                // screen for this device.
                spannableString.setSpan(primaryColorSpan, bluetoothText.indexOf(fullText), bluetoothText.indexOf(fullText) + fullText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.summaryText.setText(spannableString);
                // LinkMovementMethod is what lets a tap on the span reach its onClick.
                binding.summaryText.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            // No net mode shows the connection-failure hint and ends the loading state.
            case DEVICE_NET_MODE_TYPE_NONE:
                showToastRes(R.string.ble_connect_fial_hint);
                dismissLoading();
                break;
        }
    }

    @Override
    protected void onBleNotSupported() {
    }

    @Override
    protected void onConnected(BleDevice bleDevice) {
        if (bleDevice != null && currentDevice != null) {
            String deviceSerialNumber = BleUtil.deviceKey(bleDevice);
            if (TextUtils.equals(currentDevice.getSerialNumber(), deviceSerialNumber) && TextUtils.equals(currentDevice.getState(), "OFFLINE")) {
                updateNetState("NORMAL", DeviceNetModeType.DEVICE_NET_MODE_TYPE_BLUETOOTH);
                bleQueryAllet();
            }
        }
    }

    @Override
    protected void onScanFinished() {
        if (!isReconnect) {
            if (BleUtil.getInstance(this).isDeviceConnected(currentDevice.getSerialNumber())) {
                updateNetState("NORMAL", DeviceNetModeType.DEVICE_NET_MODE_TYPE_BLUETOOTH);
            } else {
                dismissLoading();
                updateNetState(currentDevice.getState(), DeviceNetModeType.DEVICE_NET_MODE_TYPE_NONE);
                showBluetoothFailDialog();
            }
        }
    }

    @Override
    protected void onScanStateChanged(boolean isStart) {
        showLoading();
    }

    private void showBluetoothFailDialog() {
        DialogBuilder.create(DeviceDetailActivity.this)
                .setTitle(getString(R.string.link_bluetooth_fail_hint))
                .setSingleButton(true)
                .setNegativeButton(R.string.confirm)
                .show();
    }

    @Override
    protected void onBluetoothEnableDeclined() {
        updateNetState(currentDevice.getState(), DeviceNetModeType.DEVICE_NET_MODE_TYPE_NONE);
    }

    @Override
    protected void onDeviceFound(BleDevice bleDevice) {
        if (TextUtils.equals(BleUtil.deviceKey(bleDevice), currentDevice.getSerialNumber())) {
            isReconnect = true;
            connect(bleDevice);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 512) {
            if (resultCode == RESULT_OK) {
                bandAdapter.notifyDataSetChanged();
            }
        }
        if (requestCode == 513) {
            if (resultCode == RESULT_OK) {
                optionsSet.clear();
                reloadProtocol();
            }
        }
    }


    @Override
    protected void onDestroy() {
        currentDevice = null;
        optionsSet.clear();
        mHandler.removeCallbacks(refreshRunnable);
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onEvent(EventMessage message) {
        super.onEvent(message);
        switch (message.getTag()) {
            // bluetooth connection failed
            case 1025: {
                if (message.getParams() != null && currentDevice != null) {
                    String key = BleUtil.deviceKey(((BleDevice) message.getParams()));
                    if (TextUtils.equals(currentDevice.getSerialNumber(), key)
                            && currentDevice.getNetParam().getMode() == DeviceNetModeType.DEVICE_NET_MODE_TYPE_BLUETOOTH.getCode()) {
                        onConnectFailed((BleDevice) message.getParams());
                    }
                }
            }
            break;
            // bluetooth connected
            case 1024: {
                if (message.getParams() != null && currentDevice != null) {
                    String key = BleUtil.deviceKey(((BleDevice) message.getParams()));
                    if (TextUtils.equals(currentDevice.getSerialNumber(), key)
                            && currentDevice.getNetParam().getMode() == DeviceNetModeType.DEVICE_NET_MODE_TYPE_NONE.getCode()) {
                        onConnected((BleDevice) message.getParams());
                    }
                }
            }

            break;
            case 769: {
                bindDevice(currentDevice, false);
            }
            break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        bandAdapter.stopPolling();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bandAdapter.startPolling();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.goOnPlayOnResume();
    }

    /**
     * Triggers a band sweep and then polls the sweep state.
     *
     * @param view clicked view
     */
    public void onRefresh(View view) {
        List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> mList = new ArrayList<>();

        mQueryCount = 0;
        mFresh = true;
        count = 18;
        mHandler.removeCallbacks(refreshRunnable);
        int resId;
        if (AppUtils.isDsCwModel(currentDevice.getModel())) {
            if (sweepCell == null) {
                sweepCell = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
            }
            sweepCell.setOid("0062");
            sweepCell.setSyntax("UINT1");
            sweepCell.setValue(ValueConverter.encodeValue("02", sweepCell.getSyntax()));
            cellList.clear();
            mList.clear();
            cellList.add(sweepCell);
            mList.add(sweepCell);
            resId = R.string.fresh_band_one_minute;
        } else {
            //Stop polling and block inquiries while scanning
            bandAdapter.stopPolling();
            sweepCell.setValue(ValueConverter.encodeValue("02", sweepCell.getSyntax()));
            // Set the query value
            operateCells.setValue(operatorString);
            mList.add(sweepCell);
            mList.add(operateCells);
            resId = R.string.fresh_band;
        }
        // The loading text differs by model; DS/CW models use the one-minute message.
        showLoadingDialog(getString(resId), true, null);
        presenter.writeDeviceConfig(mList, new ApiObserver<HttpResponse<String>>(context) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<String> data) {
                // The first poll is delayed by the same ten seconds as every later one.
                scheduleRefresh(time);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                dismissLoading();
                ToastUtil.showShortText(context, "failed");
            }
        }, new BleUtil.LinkCallback(context) {
            @Override
            public void onError(String errorMsg) {
                dismissLoading();
                ToastUtil.showShortText(context, "failed");
            }

            @Override
            public void onData(ProtocolFrame linkResponse) {
                scheduleRefresh(time);
            }
        });
    }

    /**
     * Posts the refresh runnable while polls remain, otherwise reports failure.
     *
     * @param longTime delay in milliseconds
     */
    public void scheduleRefresh(long longTime) {
        Logger.debug(TAG, "count=" + count);
        if (count > 0) {
            mHandler.postDelayed(refreshRunnable, longTime);
        } else {
            dismissLoading();
            ToastUtil.showShortText(context, "failed");
        }
    }

    /**
     * Handles cell values returned over bluetooth.
     */
    class BandQueryCallback extends BleUtil.LinkCallback {
        public BandQueryCallback(Context context) {
            super(context);
        }

        @Override
        public void onData(ProtocolFrame linkResponse) {
            List<ProtocolFrame.FrameSegment> segments = linkResponse.getSegments();
            if (segments == null || segments.isEmpty()) {
                return;
            }

            if (AppUtils.isDsCwModel(currentDevice.getModel())) {
                for (ProtocolFrame.FrameSegment segment : segments) {
                    for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cells : cellList) {
                        // The oid is parsed as hex, so "0062" gives Integer.decode("0x0062") = 98,
                        // compared with the little-endian id of the segment.
                        int id = ByteUtil.bytesToIntLittleEndian(segment.getValue());
                        if (cells.getOid() != null && id == Integer.decode("0x" + cells.getOid()).intValue()) {
                            if (cells.getOid().equals("0062")) {
                                if (ByteUtil.bytesToHex(segment.getPayload()).equals("02")) {
                                    dismissLoading();
                                    mHandler.removeCallbacks(refreshRunnable);
                                } else {
                                    scheduleRefresh(time);
                                }
                            }
                        }
                    }
                }
            } else {
                // A frame with a single segment changes nothing on screen and leaves the loading
                // indicator as it was.
                if (segments.size() > 1) {
                    binding.bandsDashboardLayout.bandsContentLayout.setVisibility(View.VISIBLE);
                    for (ProtocolFrame.FrameSegment segment : segments) {
                        for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cells : cellList) {
                            int id = ByteUtil.bytesToIntLittleEndian(segment.getValue());
                            if (cells.getOid() != null && id == Integer.decode("0x" + cells.getOid()).intValue()) {
                                cells.setValue(ByteUtil.bytesToHex(segment.getPayload()));
                                String valueAsciiString = ByteUtil.bytesToHex(segment.getPayload());

                                Logger.warn("bleDataBack", "  id:" + cells.getOid() + "   value:" + valueAsciiString);
                                handleConfigValue(cells.getOid(), valueAsciiString);
                                if (cells.getOid().equals("0062")) {
                                    if (valueAsciiString.equals("00")) {
                                        showLoadingDialog(getString(R.string.fresh_band), true, null);
                                        scheduleRefresh(time);
                                    } else {
                                        dismissLoading();
                                        mHandler.removeCallbacks(refreshRunnable);
                                    }
                                }
                            }
                        }
                    }
                    refreshBandDisplay();
                }
            }
        }

        @Override
        public void onError(String errorMsg) {
            dismissLoading();
            if (AppUtils.isDsCwModel(currentDevice.getModel())) {
                dismissLoading();
                ToastUtil.showShortText(context, "failed");
            } else {
                binding.bandsDashboardLayout.bandsHeaderLayout.setVisibility(View.GONE);
                binding.bandsDashboardLayout.bandsFooterLayout.setVisibility(View.GONE);
                no_data_hint.setText(R.string.empty_no_data);
                binding.bandsDashboardLayout.bandsContentLayout.setVisibility(View.GONE);
                binding.boosterSettingLayout.getRoot().setVisibility(View.GONE);
                ToastUtil.showShortText(context, errorMsg);
            }
        }
    }

    /**
     * Five-series models only: reads the WiFi name, WiFi state, signal and online-count cells
     * through the network. Values return as strings keyed by oid, each cell is matched against
     * every map entry, and each match updates its view directly; loading ends after the whole map
     * has been handled.
     */
    private void queryStatusCells() {
        if (AppUtils.isFiveSeriesModel(currentDevice.getModel())) {
            List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> detailCells = new ArrayList<>();
            //WiFi Name
            DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsWiFi = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
            cellsWiFi.setOid("0197");
            detailCells.add(cellsWiFi);
            //WiFi status
            DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsWiFiState = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
            cellsWiFiState.setOid("0196");
            detailCells.add(cellsWiFiState);
            /**
             * Signal Strength
             */
            DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsNetworkType = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
            cellsNetworkType.setOid("0191");
            detailCells.add(cellsNetworkType);
            /**
             * Signal Quality
             */
            DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsNetworkSignal = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
            cellsNetworkSignal.setOid("0190");
            cellsNetworkSignal.setSyntax(SyntaxType.UINT1.getSyntax());
            detailCells.add(cellsNetworkSignal);
            /**
             *Number of devices online
             */
            DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsDhcpClientInfo = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
            cellsDhcpClientInfo.setOid("019E");
            cellsDhcpClientInfo.setSyntax(SyntaxType.UINT1.getSyntax());
            detailCells.add(cellsDhcpClientInfo);
            //Query the WiFi information of the device
            presenter.sendOidValues(detailCells, new ApiObserver<HttpResponse<Map<String, String>>>(DeviceDetailActivity.this) {
                @Override
                public void onStart() {
                    showLoading();
                }

                @Override
                public void onSuccess(HttpResponse<Map<String, String>> data) {
                    Map<String, String> map = data.getData();
                    if (map != null) {
                        for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cells : detailCells) {
                            Iterator iter = map.entrySet().iterator();
                            while (iter.hasNext()) {
                                Map.Entry entry = (Map.Entry) iter.next();
                                Object key = entry.getKey();
                                Object val = entry.getValue();
                                if (TextUtils.equals(cells.getOid(), (String) key)) {
                                    cells.setValue((String) val);
                                    String value = (String) val;
                                    String hexString = ByteUtil.hexToString(value).trim();
                                    if (cells.getOid().equals("0197")) {
                                        // The WiFi name is shown as the value the server returned
                                        // for 0197.
                                        binding.wifiBasicNewsLayout.tvWifiName.setText(value);
                                    } else if (cells.getOid().equals("0196")) {
                                        //Wireless Network Connection Status
                                        if (value.length() == 4) {
                                            // As on Bluetooth, only a four-character value is
                                            // evaluated and its first two characters decide:
                                            // "0100" shows on, "0000" shows off.
                                            int result = Integer.valueOf(value.substring(0, 2));
                                            if (result == 1) {
                                                binding.wifiBasicNewsLayout.tvStatus.setText(R.string.wifi_state_on);
                                            } else {
                                                binding.wifiBasicNewsLayout.tvStatus.setText(R.string.wifi_state_off);
                                            }
                                        }
                                    } else if (cells.getOid().equals("0190")) {
                                        //signal level
                                        int decode = ByteUtil.bytesToIntLittleEndian(ByteUtil.hexToBytes(value));
                                        Logger.warn("bleDataBack", "  decode:" + decode);
                                        updateSignalIcon(decode);
                                    } else if (cells.getOid().equals("0191")) {
                                        //signal intensity
                                        int result = Integer.parseInt(value);

                                        Logger.warn("bleDataBack", "  result:" + result);
                                    } else if (cells.getOid().equals("019E")) {
                                        //WiFi device online number
                                        int onLineCount = Integer.valueOf(value);
                                        Logger.warn("bleDataBack", "  result:" + onLineCount);
                                        binding.wifiBasicNewsLayout.tvConnectNum.setText(onLineCount + "\t" + getResources().getString(R.string.device_on_line));
                                    }
                                }

                            }
                        }
                    }
                    dismissLoading();
                }

                @Override
                public void onFailure(int errorCode, String message) {
                    dismissLoading();
                }
            });
        }

    }

    /**
     * Reload the operator and the band configuration array, according to the operator and subband settings for the selection of the data display
     */
    private void refreshBandDisplay() {
        List<DeviceModelConfigBean.CRFBandsBean> cRfparams = currentDevice.getModelConfig().getDevices().get(0).getcRfparams();
        bandList.clear();
        for (DeviceModelConfigBean.CRFBandsBean temp : cRfparams) {
            if (operateCells.convertShowString2HexValue(temp.getValue()).equals(operatorString)) {
                List<DeviceModelConfigBean.BandsBean> bandList1 = temp.getBands();
                for (int m = 0; m < bandList1.size(); m++) {
                    for (String subbandName : optionsSet) {
                        if (bandList1.get(m).getTitle().equals(subbandName)) {
                            Logger.debug(TAG, bandList1.get(m).getTitle());
                            bandList.add(bandList1.get(m));
                        }

                    }
                }
            }
        }
        // Titles are joined with "、" and the trailing one removed, so bands A and B give "A、B";
        // with no bands the string stays empty and the next check clears the text.
        String bandName = "";
        for (DeviceModelConfigBean.BandsBean bands : bandList) {
            bandName += bands.getTitle() + "、";
            Logger.debug(TAG, "bandName=" + bandName);
        }
        if (bandName.endsWith("、")) {
            String newStr = bandName.substring(0, bandName.length() - 1);
            binding.boosterSettingLayout.tvEdit.setText(newStr);
        }

        if (TextUtils.isEmpty(bandName)) {
            binding.boosterSettingLayout.tvEdit.setText("");
        }
        // The adapter's data decides whether the header, content and footer sections are shown.
        if (bandAdapter.getData().size() == 0) {
            binding.bandsDashboardLayout.bandsContentLayout.setVisibility(View.GONE);
            binding.bandsDashboardLayout.bandsHeaderLayout.setVisibility(View.GONE);
            binding.bandsDashboardLayout.bandsFooterLayout.setVisibility(View.GONE);
        } else {
            binding.bandsDashboardLayout.bandsContentLayout.setVisibility(View.VISIBLE);
            binding.bandsDashboardLayout.bandsHeaderLayout.setVisibility(View.VISIBLE);
            binding.bandsDashboardLayout.bandsFooterLayout.setVisibility(View.VISIBLE);
        }
        // An empty region or the operator prompt hides the status icon, which suppresses both
        // dialogs below.
        String textString = binding.boosterSettingLayout.tvRegion.getText().toString();
        if (TextUtils.isEmpty(textString) || textString.equals(getResources().getString(R.string.please_select_an_operator))) {
            binding.boosterSettingLayout.ivStatus.setVisibility(View.GONE);
        }

        //A single scanned band shows its frequencies in a dialog
        if (bandList.size() == 1) {
            // The status icon is visible only after handleConfigValue saw sweep state "02" and an
            // operator is set.
            if (binding.boosterSettingLayout.ivStatus.getVisibility() == View.VISIBLE) {
                String frequency = "";
                String uplinkFrequency = "";
                String downLinkFrequency = "";
                List<DeviceModelConfigBean.BandsBean.RowsBean> rowsBeanList = new ArrayList<>();
                // The band is found by the summary text, which for one band is its title; its
                // first "Frequency" row must exist, as rowsBeanList.get(0) is read.
                if (bandCount <= 3) {
                    String bandNmae = binding.boosterSettingLayout.tvEdit.getText().toString();
                    for (DeviceModelConfigBean.CRFBandsBean temp : cRfparams) {
                        if (operateCells.convertShowString2HexValue(temp.getValue()).equals(operatorString)) {
                            List<DeviceModelConfigBean.BandsBean> bandList1 = temp.getBands();
                            for (int m = 0; m < bandList1.size(); m++) {
                                if (bandList1.get(m).getTitle().equals(bandNmae)) {
                                    List<DeviceModelConfigBean.BandsBean.RowsBean> rows = bandList1.get(m).getRows();
                                    for (DeviceModelConfigBean.BandsBean.RowsBean row : rows) {
                                        if (row.getHeader().equals("Frequency")) {
                                            rowsBeanList.add(row);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cells = rowsBeanList.get(0).getCells();
                    for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean : cells) {
                        if (cellsBean.getName().equals("Uplink")) {
                            // NumberFormat groups digits by locale and the commas are removed, so
                            // min 1850, max 1910 and unit MHz give "UL1850-1910MHz".
                            uplinkFrequency = "UL" + String.format("%1$s-%2$s%3$s", NumberFormat.getInstance().format(cellsBean.getMin()).replace(",", ""), NumberFormat.getInstance().format(cellsBean.getMax()).replace(",", ""), cellsBean.getUnit());
                        } else if (cellsBean.getName().equals("Downlink")) {
                            downLinkFrequency = "DL" + String.format("%1$s-%2$s%3$s", NumberFormat.getInstance().format(cellsBean.getMin()).replace(",", ""), NumberFormat.getInstance().format(cellsBean.getMax()).replace(",", ""), cellsBean.getUnit());
                        }

                    }
                    frequency = bandNmae + ":" + uplinkFrequency + "\t" + downLinkFrequency;
                    // The dialog is skipped while a loading dialog is up, but bandCount still
                    // advances.
                    if (!isLoadingShowing()) {
                        presenter.showScanErrorWithArg(R.string.a_signal_band_title, R.string.a_signal_band_content, bandNmae, frequency);
                    }

                    bandCount++;
                }
            }

        } else if (bandList.size() == 0 && binding.boosterSettingLayout.ivStatus.getVisibility() == View.VISIBLE) {
            if (!isLoadingShowing()) {
                presenter.showScanErrorDialog(R.string.no_signal_scanned, R.string.no_signal_check_the_outdoor_antenna);
            }

        }

        // Stopping before starting restarts the adapter's polling rather than adding a second one.
        bandAdapter.notifyDataSetChanged();
        bandAdapter.stopPolling();
        bandAdapter.startPolling();

    }

    /**
     * Trigger the link and get all the configuration information.
     */
    public void reloadProtocol() {
        showLoading();
        bandAdapter.stopPolling();
        presenter.sendDeviceConfig(cellList, statusQueryCallback, bandBluetoothCallback);
    }

    /**
     * Handles cell values returned over the network.
     */
    class StatusQueryCallback extends ApiObserver<HttpResponse<Map<String, String>>> {
        public StatusQueryCallback(@NonNull Context context) {
            super(context);
        }


        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(HttpResponse<Map<String, String>> data) {
            if (data.getData() != null) {
                binding.bandsDashboardLayout.bandsContentLayout.setVisibility(View.VISIBLE);
                if (AppUtils.isDsCwModel(currentDevice.getModel())) {
                    Iterator iter = data.getData().entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        Object key = entry.getKey();
                        Object val = entry.getValue();
                        String id = (String) key;
                        String showString = (String) val;


                        System.out.println("键 key ：" + entry.getKey() + " 值value ：" + entry.getValue());
                        if (id.equals("0062")) {
                            if (showString.equals("02")) {
                                if (mQueryCount > 1) {
                                    dismissLoading();
                                    mHandler.removeCallbacks(refreshRunnable);
                                } else {
                                    scheduleRefresh(time);
                                    mQueryCount++;
                                }
                            } else {
                                scheduleRefresh(time);
                            }
                        }
                    }
                } else {
                    Iterator iter = data.getData().entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        Object key = entry.getKey();
                        Object val = entry.getValue();
                        String id = (String) key;
                        String showString = (String) val;
                        System.out.println("键 key ：" + entry.getKey() + " 值value ：" + entry.getValue());
                        if (id.equals("0062")) {
                            if (!showString.equals("00")) {
                                mQueryCount++;
                                if (!mFresh || mQueryCount > 2) {
                                    dismissLoading();
                                    mHandler.removeCallbacks(refreshRunnable);
                                } else {
                                    scheduleRefresh(time);
                                }
                            } else {
                                showLoadingDialog(getString(R.string.fresh_band), true, null);
                                scheduleRefresh(time);

                            }
                        }
                        handleConfigValue(id, showString);

                    }
                    refreshBandDisplay();
                }
            }
        }


        @Override
        public void onFailure(int errorCode, String message) {
            // DS/CW models end loading with a toast. Other models hide the band and setting
            // sections; error code 4004 or 0 ends loading and hides header and footer, any other
            // code spends an extra poll of the budget and retries.
            if (AppUtils.isDsCwModel(currentDevice.getModel())) {
                dismissLoading();
                ToastUtil.showShortText(context, "failed");
            } else {
                no_data_hint.setText(R.string.empty_no_data);
                binding.bandsDashboardLayout.bandsContentLayout.setVisibility(View.GONE);
                binding.boosterSettingLayout.getRoot().setVisibility(View.GONE);
                if (errorCode == 4004 || errorCode == 0) {
                    dismissLoading();
                    binding.bandsDashboardLayout.bandsHeaderLayout.setVisibility(View.GONE);
                    binding.bandsDashboardLayout.bandsFooterLayout.setVisibility(View.GONE);
                } else {
                    count--;
                    scheduleRefresh(time);
                }
            }
        }

    }


}
