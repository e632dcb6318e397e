/*
 * Drives the device list fragment: listing devices, counting events, deleting and registering
 * devices, and refreshing a device's stored configuration. onResume registers a connectivity
 * receiver with this presenter as its listener, and onPause unregisters it. When the network
 * becomes available, registrations saved in the local database for the current user are replayed
 * through addDevice. refreshDeviceConfig gets the model's configuration (cached per model in
 * modelConfigCache) and builds a query frame from its cells. It sends the frame through
 * model.loadDevice and uploads the successful reply segments to the server as a hex key/value map.
 * Deletion, listing, counting and the two open actions check login first.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.view.View;

import app.database.DatabaseManager;
import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.util.BeanUtils;
import app.util.Logger;
import app.util.PrefsUtil;
import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.AddDeviceStep0;
import com.dorredor.boosterus.activity.common.DeviceEventActivity;
import com.dorredor.boosterus.activity.common.model.DeviceConfigModel;
import com.dorredor.boosterus.activity.common.model.DeviceRegisterRepository;
import com.dorredor.boosterus.activity.toolbox.speedtest.NetWorkChangedBroadcastReceiver;
import com.dorredor.boosterus.bean.ConfigDeviceBean;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.ListBean;
import com.dorredor.boosterus.bean.RegisterDeviceParameterBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.fragment.RegisterUserHomeFragment;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presents the user's device list - refresh, delete, register local-cached devices on network change and upload device configuration.
 */
public class DeviceListPresenter extends BasePresenter<RegisterUserHomeFragment, DeviceRegisterRepository> implements NetWorkChangedBroadcastReceiver.NetworkAvailableListener {

    /**
     * Created lazily on the first resume and reused afterwards. It is registered on every resume
     * and unregistered on every pause, so those calls must alternate.
     */
    NetWorkChangedBroadcastReceiver networkReceiver;
    /**
     * Maps a device model name to its configuration. An entry is added only after a successful
     * load and is never removed, so later refreshes for the same model skip the network fetch.
     */
    private Map<String, DeviceModelConfigBean> modelConfigCache = new HashMap<>();

    /**
     * Called by the receiver when connectivity returns. It reads every locally saved registration
     * and replays them only when at least one row exists.
     */
    @Override
    public void onAvailable() {
        ArrayList<RegisterDeviceParameterBean> saveBeans = DatabaseManager.getDatabase(context).queryAll(RegisterDeviceParameterBean.class);
        if (saveBeans.size() > 0) {
            registerLocalDevices(saveBeans);
        }
    }

    /**
     * Only rows whose userId equals the logged-in user's id are sent, each as its own request.
     * Latitude and longitude are stored as strings and parsed to doubles here, and registerOn is
     * turned into its string form.
     */
    private void registerLocalDevices(List<RegisterDeviceParameterBean> list) {
        for (RegisterDeviceParameterBean bean : list) {

            if (bean.getUserId().equals(UserManagerProvider.getInstance().getCurrentUser(context).getId())) {
                addDevice(bean.getBuyDate(), bean.getSourceType(), bean.getSourceName(), bean.getDonor(),
                        bean.getAlarmEmails(), bean.isBluetooth(), bean.getCellAp(), bean.getCellName(), bean.getCellPass(),
                        bean.isEtherAuto(), bean.getEtherGateway(), bean.getEtherIp(), bean.getEtherMask(),
                        Double.parseDouble(bean.getLatitude()), bean.getLocation(), Double.parseDouble(bean.getLongitude()), bean.getMode(),
                        bean.getModel(), bean.getName(), bean.getRegionId(), bean.getSerialNumber(), bean.getWifiAp(), bean.getWifiPass(),
                        bean.getInvitationCode(), String.valueOf(bean.getRegisterOn()));
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Both checks are needed: before the first resume there is no receiver to unregister.
        if (context != null && networkReceiver != null) {
            context.unregisterReceiver(networkReceiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (networkReceiver == null) {
            networkReceiver = new NetWorkChangedBroadcastReceiver();
            networkReceiver.setAvailableListener(this);
        }
        // Listens for the platform connectivity-change broadcast, which is what makes the receiver
        // call onAvailable.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(networkReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Logged-out calls return without any feedback. On success the row at the given position is
     * removed. On failure the code, message and serial number go to the view, which decides how to
     * handle it.
     */
    public void deleteDevice(String deviceId, int position, String serialNumber) {
        if (!UserSessionHelper.isLoggedIn(context)) {
            return;
        }
        model.deleteDevice(deviceId, new ApiObserver<HttpResponse<String>>(view.getActivity()) {

            @Override
            public void onStart() {
                ((BaseActivity) view.getActivity()).showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> result) {
                ((BaseActivity) view.getActivity()).dismissLoading();
                ToastUtil.showShortResource(context, R.string.delete_success);
                view.removeDeviceAt(position);
            }

            @Override
            public void onFailure(int code, String msg) {
                ((BaseActivity) view.getActivity()).dismissLoading();
                view.deleteDeviceBySerial(code, msg, serialNumber);
            }
        });
    }

    public void loadDeviceList(String s, boolean recursive, int page, int pageSize) {
        if (!UserSessionHelper.isLoggedIn(context)) {
            // Passing null to showDeviceList lets the view show its empty state instead of waiting
            // for a response that never comes.
            Logger.error("======>", "httpGetDeviceList user no login");
            (this.view).showDeviceList(null);
            return;
        }
        try {
            // An empty search string is sent as null, so "" and null query the same unfiltered
            // list.
            model.listDevices(TextUtils.isEmpty(s) ? null : s, recursive, page, pageSize, new ApiObserver<HttpResponse<ListBean<DeviceInfoBean>>>(view.getActivity()) {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(HttpResponse<ListBean<DeviceInfoBean>> data) {
                    (DeviceListPresenter.this.view).showDeviceList(data.getData());
                }

                @Override
                public void onFailure(int netErrorCode, String errorMessage) {
                    // Both request failures and exceptions thrown while setting up the call fall
                    // back to view.refreshDevices.
                    view.refreshDevices();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            view.refreshDevices();
        }
    }

    public void loadDeviceCount() {
        if (!UserSessionHelper.isLoggedIn(context)) {
            return;
        }
        try {
            model.getDeviceEventCount(new ApiObserver<HttpResponse<Integer>>(view.getActivity()) {

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(HttpResponse<Integer> data) {
                    (DeviceListPresenter.this.view).setMessageCount(data.getData() == null ? 0 : data.getData());
                }

                @Override
                public void onFailure(int netErrorCode, String errorMessage) {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void openEvents(View v) {
        if (UserSessionHelper.isLoggedIn(context)) {
            AppUtils.openActivity(context, DeviceEventActivity.class);
            // The unread badge is cleared as soon as the events screen is opened, without waiting
            // for any server update.
            view.binding.titleView.setTopRightPointCount(0);
        } else {
            AppUtils.openLoginScreen(context);
        }
    }

    public void openAddDevice(View view) {
        if (UserSessionHelper.isLoggedIn(context)) {
            AddDeviceStep0.start(context);
        } else {
            AppUtils.openLoginScreen(context);
        }
    }

    /**
     * The parameter named model shadows the presenter field, which is why the call below goes
     * through this.model. No loading UI is shown because this also runs in the background from
     * registerLocalDevices.
     */
    public void addDevice(String buyDate, String sourceType, String sourceName, String donor, String alarmEmails,
                          boolean bluetooth, String cellAp, String cellName, String cellPass, boolean etherAuto, String etherGateway,
                          String etherIp, String etherMask, Number latitude, String location, Number longitude, int mode, String model,
                          String name, String regionId, String serialNumber, String wifiAp, String wifiPass, String invitationCode, String registerOn) {
        this.model.registerDevice(buyDate, sourceType, sourceName, donor, alarmEmails, bluetooth, cellAp, cellName, cellPass, etherAuto,
                etherGateway, etherIp, etherMask, latitude, location, longitude, mode, model, name, regionId,
                serialNumber, wifiAp, wifiPass, invitationCode, registerOn, new ApiObserver<HttpResponse<DeviceInfoBean>>(context) {
                    @Override
                    public void onSuccess(HttpResponse<DeviceInfoBean> data) {
                        DeviceListPresenter.this.view.markDeviceRegistered(data.getData());
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFailure(int code, String errorMessage) {
                        // Only these two server codes cause the device to be dropped from the view
                        // by serial number. Any other failure keeps it.
                        if (code == 4014 || code == 4003) {
                            DeviceListPresenter.this.view.removeDevice(serialNumber);
                        }
                    }
                });

    }

    public void confirmDeleteDevice(final DeviceInfoBean device, final int position) {
        // The positive button is labelled cancel and the negative button delete. The listener only
        // overrides the negative click, so deletion runs from the button labelled delete.
        DialogBuilder.create(context)
                .setTitle(context.getString(R.string.delete_notice))
                .setPositiveButton(R.string.cancel)
                .setNegativeButton(R.string.delete)
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onNegativeClick(View v) {
                        // Devices added only locally are removed from the view without any server
                        // request. All others go through deleteDevice.
                        if (device.isLocalAdd()) {
                            DeviceListPresenter.this.view.deleteDevice(device);
                        } else {
                            deleteDevice(device.getId(), position, device.getSerialNumber());
                        }
                    }
                }).show();
    }

    public void refreshDeviceConfig(final DeviceInfoBean device) {
        // The timestamp is stored before the config is loaded, so it is written even if the load
        // or upload later fails. For serial "ABC" the key is "ABCDEVICE_UPDATE_TIME".
        PrefsUtil.putLong(context, device.getSerialNumber() + "DEVICE_UPDATE_TIME", Calendar.getInstance().getTimeInMillis());

        DeviceModelConfigBean modelConfigBean = modelConfigCache.get(device.getModel());
        if (null == modelConfigBean) {
            DeviceConfigModel.loadDeviceConfig(device.getModel(),
                    new ApiObserver<HttpResponse<DeviceModelConfigBean>>(view.getContext()) {

                        @Override
                        public void onStart() {
                            // Error toasts are turned off because this refresh runs without direct
                            // user action.
                            this.showToastEnabled = false;
                        }

                        @Override
                        public void onSuccess(HttpResponse<DeviceModelConfigBean> data) {
                            // The config is cached before uploading, so the next refresh for this
                            // model goes straight to uploadDeviceConfig. A failed load caches
                            // nothing, and the next call tries again.
                            modelConfigCache.put(device.getModel(), data.getData());
                            uploadDeviceConfig(device, data.getData());
                        }

                        @Override
                        public void onFailure(int code, String errorMessage) {

                        }
                    });
        } else {
            uploadDeviceConfig(device, modelConfigBean);
        }
    }

    /**
     * Every cell with an OID becomes part of one query frame. For each device entry, the order is
     * band rows, then sub-band rows repeated once per sub-band with increasing offsets, then the
     * extra rows.
     */
    private void uploadDeviceConfig(final DeviceInfoBean device, DeviceModelConfigBean dataBean) {
        ProtocolFrame frame = ProtocolFrame.createForVersion(dataBean.getProtocol()).setControl(ProtocolFrame.CONTROL_QUERY);
        List<ConfigDeviceBean> devices = dataBean.getDevices();
        for (ConfigDeviceBean config : devices) {
            List<DeviceModelConfigBean.BandsBean> bandsList = config.getBands();
            for (DeviceModelConfigBean.BandsBean bandsBean : bandsList) {
                List<DeviceModelConfigBean.BandsBean.RowsBean> rows = bandsBean.getRows();
                for (DeviceModelConfigBean.BandsBean.RowsBean rowsBean : rows) {
                    addCells(frame, rowsBean);
                }
                if (bandsBean.getSubBandInfo() != null) {
                    // With num 3, the same sub-band rows are added three times with offsets 0, 1
                    // and 2, each copy addressing a different OID.
                    int n = bandsBean.getSubBandInfo().getNum();
                    for (int i = 0; i < n; i++) {
                        rows = bandsBean.getSubBandInfo().getRows();
                        for (DeviceModelConfigBean.BandsBean.RowsBean rowsBean : rows) {
                            addShiftedCells(frame, rowsBean, i);
                        }
                    }
                }
            }
            List<DeviceModelConfigBean.BandsBean.RowsBean> extraRows = config.getExtras();
            for (DeviceModelConfigBean.BandsBean.RowsBean extraRow : extraRows) {
                addCells(frame, extraRow);
            }
        }

        // The whole frame is sent in one call for this serial number, and link errors are ignored.
        model.loadDevice(context, device.getSerialNumber(), 0, frame, new BleUtil.LinkCallback(view.getActivity(), false) {

            @Override
            public void onError(String s) {
            }

            @Override
            public void onData(ProtocolFrame frame) {
                Map<String, String> data = new HashMap<>();
                List<ProtocolFrame.FrameSegment> segments = frame.getSegments();
                // A reply with one segment or none uploads nothing. Otherwise each successful
                // segment adds one entry, keyed by its value in hex with its payload in hex as the
                // value. Failed segments are left out of the map.
                if (segments.size() > 1) {
                    for (ProtocolFrame.FrameSegment segment : segments) {
                        if (segment.isSuccess()) {
                            data.put(ByteUtil.bytesToHex(segment.getValue()), ByteUtil.bytesToHex(segment.getPayload()));
                        }
                    }
                    model.uploadDeviceParams(device.getId(), data, new ApiObserver<HttpResponse<String>>(context) {

                        @Override
                        public void onStart() {
                            this.showToastEnabled = false;

                        }

                        @Override
                        public void onSuccess(HttpResponse<String> data) {

                        }

                        @Override
                        public void onFailure(int code, String errorMessage) {

                        }
                    });
                }
            }
        });

    }

    private void addCells(ProtocolFrame frame, DeviceModelConfigBean.BandsBean.RowsBean rowsBean) {
        List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cells = rowsBean.getCells();
        for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : cells) {
            // Cells without an OID are skipped because they have nothing to query.
            if (TextUtils.isEmpty(cell.getOid())) continue;
            frame.addCell(cell);
        }
    }

    /**
     * Adds a copy of the row's cells with each hex OID shifted by the given offset.
     */
    private void addShiftedCells(ProtocolFrame frame, DeviceModelConfigBean.BandsBean.RowsBean rowsBean, int offset) {
        // Works on a JSON copy because the original row belongs to the config held in
        // modelConfigCache. Changing its OIDs directly would alter the cache and stack offsets on
        // later refreshes.
        DeviceModelConfigBean.BandsBean.RowsBean copy = BeanUtils.cloneViaJson(rowsBean);
        List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cells = copy.getCells();
        for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : cells) {
            if (TextUtils.isEmpty(cell.getOid())) continue;
            // The OID is read as hex, the offset is added, and the result is passed to toPaddedHex
            // with the original length as the width. For example, "00A1" at offset 2 gives the
            // value 0xA3 with width 4.
            cell.setOid(StringUtil.toPaddedHex(Integer.valueOf(cell.getOid(), 16) + offset, cell.getOid().length()));
            frame.addCell(cell);
        }
    }

    /**
     * Reports the status for the device and ignores every outcome. No loading UI, result or error
     * reaches the view.
     */
    public void updateDeviceInfo(String deviceId, String status) {
        this.model.updateDeviceRom(deviceId, status, new ApiObserver<HttpResponse<String>>(context) {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<String> data) {
            }

            @Override
            public void onFailure(int code, String errorMessage) {

            }
        });
    }
}
