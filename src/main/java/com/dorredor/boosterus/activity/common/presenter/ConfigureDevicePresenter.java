/*
 * Drives the device registration screen. It reads the model code and firmware version over
 * Bluetooth, resolves the install address, loads the model config and the region list, and shows
 * the install date picker. After the server accepts the registration, a device still connected
 * over Bluetooth gets its location written to it. If the device has network, the inherited
 * activation handshake then runs; if not, registration finishes. A 40004 failure for ordinary
 * users saves the parameters to the local database and continues the same way. Cancelling the
 * loading dialog stops the activation tasks and deletes a device whose activation is still
 * pending.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import app.database.DatabaseManager;
import app.util.Logger;
import app.util.ToastUtil;

import com.google.android.gms.maps.model.LatLng;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.common.model.DeviceAddressRepository;
import com.dorredor.boosterus.activity.common.model.DeviceConfigModel;
import com.dorredor.boosterus.activity.toolbox.AlarmMailActivity;
import com.dorredor.boosterus.activity.toolbox.ConfigureDeviceActivity;
import com.dorredor.boosterus.activity.toolbox.DeviceSourceActivity;
import com.dorredor.boosterus.activity.toolbox.UpdateInstallPlaceActivity;
import com.dorredor.boosterus.bean.AddressManageBean;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.RegisterDeviceParameterBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.DateUtil;
import com.dorredor.boosterus.util.LocationUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ConfigureDevicePresenter extends ActivationPresenter<ConfigureDeviceActivity, DeviceAddressRepository> {
    /**
     * Tracks whether the extra panel is shown; toggleAdvanced flips it together with the panel.
     */
    private boolean advanced;
    private DatePickerDialog datePicker;

    /**
     * Passed to the registration loading dialog and also invoked directly with null on failures;
     * the handler ignores the dialog argument, so null is accepted.
     */
    DialogInterface.OnCancelListener cancelListener = di -> onDialogCancelled(di);

    private void onDialogCancelled(DialogInterface di) {
        stopChecks();
        // Deletes the registered device only while an activate command is pending; after success
        // or an HTTP report the flag is already cleared, so nothing is deleted.
        stopActivation();
    }

    private void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, so 1 is added; for example month 2 and day 7 give "03"
        // and "07".
        String date = year + "-" + padTwoDigits(month + 1) + "-" + padTwoDigits(dayOfMonth);
        setInstallDate(date);
    }

    private void showInvitationTip() {
        AppUtils.showHintDialog(view, R.string.tips_invitationCode);
    }

    /**
     * Example: 5 gives "05", and 12 gives "12" unchanged; negative values are not padded.
     */
    private String padTwoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public void queryDeviceInfo(boolean showLoading, boolean isModel) {
        if (showLoading) {
            view.showLoading();
        }

        Logger.error("ble-write", "获取设备信息");
        ProtocolFrame protocolFrame = ProtocolFrame.create((byte) 1);
        // Both segments request values, with 20 zero bytes as room for each reply string.
        protocolFrame
                .addSegment(0x0003, new byte[20])
                .addSegment(0x0006, new byte[20]);

        model.loadDevice(context, view.serialNumber, 0, protocolFrame, new BleUtil.LinkCallback(view) {

            @Override
            public void onError(String message) {
                view.dismissLoading();

                // The toast is posted to the activity's UI thread because the link error may
                // arrive on another thread.
                ConfigureDevicePresenter.this.view.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShortText(context, message);
                    }
                });

            }

            @Override
            public void onData(ProtocolFrame response) {
                // With showLoading false no dialog was opened, so the reply is accepted even
                // though no dialog is visible.
                if (!checkResponseStatus(response, showLoading)) return;

                view.dismissLoading();

                // A segment absent from the reply leaves its value as the empty string.
                String modelCode = "";
                String appVersion = "";
                for (ProtocolFrame.FrameSegment segment : response.getSegments()) {
                    // Segments are matched by their id decoded little-endian, not by their
                    // position in the reply.
                    switch (ByteUtil.bytesToIntLittleEndian(segment.getValue())) {
                        case 0x0003:
                            modelCode = segment.getPayloadString();
                            break;
                        case 0x0006:
                            appVersion = segment.getPayloadString();
                            break;
                    }
                }
                view.updateDeviceModel(modelCode, appVersion, isModel);
            }
        });
    }

    public void stopActivation() {
        // Only runs while an activation is pending, so it never deletes a device that has
        // completed activation; the delete's outcome is ignored.
        if (!pendingActivation) {
            return;
        }
        pendingActivation = false;
        model.deleteDevice(deviceId, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onSuccess(HttpResponse<String> baseList) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onStart() {
            }
        });
    }

    public void resolveAddress(LatLng latLng, boolean showLoading) {
        LocationUtil.LocationCallback<String> callback = new LocationUtil.LocationCallback<String>() {
            @Override
            public void onResult(String result) {
                // A result that arrives after the activity is destroyed is dropped.
                if (view.isDestroyed()) {
                    return;
                }

                if (showLoading && view.isLoadingShowing()) {
                    view.dismissLoading();
                }
                // The address goes into the shared static placeData as well as onto the screen, so
                // the install-place screen can read it later.
                UpdateInstallPlaceActivity.placeData.setData1(result);
                view.setInstallPlace(result);
            }
        };
        if (showLoading) {
            // Cancelling the dialog cancels the lookup, so a late result does not update the
            // screen.
            view.showLoading(di -> callback.cancel());
        }
        LocationUtil.getAddress(context, latLng, callback);
    }

    public void loadModelConfig(String modelName) {
        DeviceAddressRepository model = this.model;
        DeviceConfigModel.loadDeviceConfig(modelName, new ApiObserver<HttpResponse<DeviceModelConfigBean>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<DeviceModelConfigBean> data) {
                view.dismissLoading();
                view.onDeviceModelSelected(data.getData());
            }

            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
                // Only code 40004 falls back to the cached model; other failures just close the
                // dialog.
                if (code == 40004) {
                    view.loadCachedModel(code, msg);
                }
            }
        });
    }

    public void loadRegions() {
        model.getAddressManageList(new ApiObserver<HttpResponse<List<AddressManageBean>>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<List<AddressManageBean>> data) {
                view.dismissLoading();
                List<AddressManageBean> newList = data.getData();
                // A null or empty list still opens the picker, with an empty list and a toast, so
                // the user always gets the picker after a successful load.
                if (newList == null || newList.isEmpty()) {
                    ToastUtil.showShortText(context, context.getString(R.string.no_region_yet));
                    view.showAddressPicker(new ArrayList<>());
                } else {
                    view.showAddressPicker(data.getData());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
            }
        });
    }

    public void onBackClick(View v) {
        view.pickAddress();
    }

    public void onDateClick(View v) {
        showDatePicker(view.formData.getData3());
    }

    public void onSourceClick(View v) {
        DeviceSourceActivity.start(view, view.formData.getData4(), view.formData.getData5(), view.formData.getData6());
    }

    public void onInstallPlaceClick(View v) {
        // The current location is handed over through the static placeData before the screen opens
        // for a result with request code 1001.
        UpdateInstallPlaceActivity.placeData.setObject(view.location);
        AppUtils.openActivityForResult(view, 1001, UpdateInstallPlaceActivity.class);
    }

    public void showInstallPlace() {
        view.submitRegistration();
    }

    /**
     * The parameter shadows the activity field, so the activity is reached through this.view.
     */
    public void onAlarmMailClick(View view) {
        Intent intent = new Intent(context, AlarmMailActivity.class);
        intent.putExtra("emails", this.view.selectedItems);
        intent.setType(ConfigureDeviceActivity.typeConfigDevice);
        this.view.startActivity(intent);
    }

    public void registerDevice(String buyDate, String sourceType, String sourceName, String donor, String alarmEmails, boolean bluetooth, String cellAp, String cellName,
                               String cellPass, boolean etherAuto, String etherGateway, String etherIp, String etherMask, Number latitude, String location,
                               Number longitude, int gwMode, String model, String name, String regionId, String sn, String wifiAp, String wifiPass, String invitationCode, String registerOn
    ) {
        this.model.registerDevice(buyDate, sourceType, sourceName, donor, alarmEmails, bluetooth, cellAp, cellName,
                cellPass, etherAuto, etherGateway, etherIp, etherMask, latitude, location,
                longitude, gwMode, model, name, regionId, sn, wifiAp, wifiPass, invitationCode, registerOn,
                new ApiObserver<HttpResponse<DeviceInfoBean>>(view) {
            @Override
            public void onStart() {
                // The cancel listener ties dialog dismissal to stopping the checks and deleting a
                // pending activation.
                view.showLoading(cancelListener);
            }

            @Override
            public void onSuccess(HttpResponse<DeviceInfoBean> data) {
                SysApplication application = (SysApplication) view.getApplication();
                application.buildDashBoardDatas(data.getData().getId(), view.serialNumber, view.deviceModelConfig);
                application.setInstallGuideResult(data.getData().getId(), view.deviceModelConfig);
                // A device not connected over Bluetooth cannot receive its location, so
                // registration finishes here; otherwise the location write continues into
                // activation.
                if (!BleUtil.getInstance(context).isDeviceConnected(view.serialNumber)) {
                    view.onRegisterSuccess();
                } else {
                    sendDeviceLocation(data.getData().getId(), String.valueOf(latitude), String.valueOf(longitude), location);
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                // Support and enterprise users get no offline fallback; the dialog is simply
                // closed.
                if (UserSessionHelper.isSupportUser(view) || UserSessionHelper.isEnterpriseUser(view)) {
                    view.dismissLoading();

                } else {
                    // For code 40004 the registration is kept locally with an empty device id, and
                    // the dashboard and install-guide data are built with that empty id.
                    if (code == 40004) {
                        SysApplication application = (SysApplication) view.getApplication();
                        application.buildDashBoardDatas("", view.serialNumber, view.deviceModelConfig);
                        application.setInstallGuideResult("", view.deviceModelConfig);

                        RegisterDeviceParameterBean param = new RegisterDeviceParameterBean();
                        param.setBuyDate(buyDate);
                        param.setSourceType(sourceType);
                        param.setSourceName(sourceName);
                        param.setDonor(donor);
                        param.setAlarmEmails(alarmEmails);
                        param.setBluetooth(bluetooth);
                        param.setCellAp(cellAp);
                        param.setCellName(cellName);
                        param.setCellPass(cellPass);
                        param.setEtherAuto(etherAuto);
                        param.setEtherGateway(etherGateway);
                        param.setEtherIp(etherIp);
                        param.setEtherMask(etherMask);
                        param.setLatitude(Double.toString(latitude.doubleValue()));
                        param.setLocation(location);
                        param.setLongitude(Double.toString(longitude.doubleValue()));
                        param.setMode(gwMode);
                        param.setModel(model);
                        param.setName(name);
                        param.setRegionId(regionId);
                        param.setSerialNumber(sn);
                        param.setWifiAp(wifiAp);
                        param.setWifiPass(wifiPass);
                        param.setInvitationCode(invitationCode);
                        // registerOn must be a decimal long string, or parseLong throws.
                        param.setRegisterOn(Long.parseLong(registerOn));
                        param.setUserId(UserManagerProvider.getInstance().getCurrentUser(view).getId());


                        // Stored rows are matched by serial number. A row with the same serial but
                        // another user leads to an insert, a row with the same user leads to an
                        // update, and no matching serial also leads to an insert. An empty or null
                        // table is written with save instead.
                        List<RegisterDeviceParameterBean> mDatas = DatabaseManager.getDatabase(view).queryAll(RegisterDeviceParameterBean.class);
                        if (mDatas != null && !mDatas.isEmpty()) {
                            boolean matched = false;
                            for (RegisterDeviceParameterBean mData : mDatas) {
                                if (mData.getSerialNumber().equals(sn)) {
                                    matched = true;
                                    if (!mData.getUserId().equals(param.getUserId())) {
                                        DatabaseManager.getDatabase(context).insert(param);
                                    } else {
                                        DatabaseManager.getDatabase(context).update(param);
                                    }
                                }
                            }
                            if (!matched) {
                                DatabaseManager.getDatabase(context).insert(param);
                            }
                        } else {
                            DatabaseManager.getDatabase(view).save(param);
                        }
                        if (!BleUtil.getInstance(context).isDeviceConnected(view.serialNumber)) {
                            view.onRegisterSuccess();
                        } else {
                            // The empty device id is passed on to activation, and the HTTP report
                            // would then use it.
                            sendDeviceLocation("", String.valueOf(latitude), String.valueOf(longitude), location);
                        }
                    } else {
                        view.dismissLoading();
                    }
                }

            }
        });
    }

    public void onInvitationClick(View v) {
        showInvitationTip();
    }

    private void sendDeviceLocation(String deviceId, String latitude, String longitude, String location) {
        Logger.error("ble-bleWrite", "设备GPS设置");
        // Skipped once the loading dialog has closed, so a cancelled registration writes nothing
        // to the device.
        if (!view.isLoadingShowing()) {
            return;
        }
        // Latitude and longitude are written as ASCII padded to 20 bytes, and the location name as
        // UTF-8 padded to 100 bytes.
        byte[] latitudeData = ByteUtil.asciiToBytesPadded(latitude, 20);
        byte[] longitudeData = ByteUtil.asciiToBytesPadded(longitude, 20);
        byte[] assertNameData = ByteUtil.utf8ToBytesPadded(location, 100);
        ByteUtil.writeBytesPlaceholder("lat: ", latitudeData);
        ByteUtil.writeBytesPlaceholder("lon: ", longitudeData);
        ByteUtil.writeBytesPlaceholder("locationBytes: ", assertNameData);
        ProtocolFrame protocolFrame = ProtocolFrame.create((byte) 1);
        protocolFrame.setControl((byte) 3);
        protocolFrame.addSegment(0x0A09, latitudeData)
                .addSegment(0x0A08, longitudeData)
                .addSegment(0x0A0A, assertNameData);
        // With network the frame carries one extra setting; without it, two 40-byte zero buffers
        // and two one-byte flags are added instead.
        if (view.haveNet) {
            protocolFrame.addSegment(0x0204, ByteUtil.hexToBytes("00"));
        } else {
            byte[] SSID = new byte[40];
            byte[] WiFiPass = new byte[40];
            protocolFrame.addSegment(0x0120, SSID)
                    .addSegment(0x0122, WiFiPass)
                    .addSegment(0x0102, ByteUtil.hexToBytes("01"))
                    .addSegment(0x0202, ByteUtil.hexToBytes("00"));
        }
        Context activity = view;
        String serial = view.serialNumber;
        model.loadDevice(context, serial, 0, protocolFrame, new BleUtil.LinkCallback(activity) {
            @Override
            public void onError(String message) {
                view.dismissLoading();
                // A write error takes the same cancel path as the dialog, which stops the checks
                // and deletes a pending activation.
                cancelListener.onCancel(null);
                ToastUtil.showShortText(context, message);
            }

            @Override
            public void onData(ProtocolFrame response) {
                if (!checkResponse(response)) {
                    return;
                }
                if (view.haveNet) {
                    // Starts activation with a fresh retry budget and status checking turned on.
                    startActivation(true, deviceId, true);
                } else {
                    view.onRegisterSuccess();
                }
            }
        });
    }

    /**
     * Called by the activation flow on a failed reply or HTTP report; it closes the dialog and
     * runs the cancel path.
     */
    @Override
    protected void onFailure() {
        view.dismissLoading();
        cancelListener.onCancel(null);
    }

    @Override
    protected void onSuccess() {
        view.onRegisterSuccess();
    }

    @Override
    protected String getSerial() {
        return view.serialNumber;
    }

    public void setInstallDate(String date) {
        view.formData.setData3(date);
    }

    public void showDatePicker(String oldInstallDate) {
        Calendar calendar = Calendar.getInstance();
        int year;
        int monthOfYear;
        int dayOfMonth;
        // A non-empty date is read by position as yyyy-MM-dd; for example characters 5 to 7 being
        // "03" give month index 2, because Calendar months are zero-based.
        if (TextUtils.isEmpty(oldInstallDate)) {
            year = calendar.get(Calendar.YEAR);
            monthOfYear = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            year = Integer.valueOf(oldInstallDate.substring(0, 4));
            monthOfYear = Integer.valueOf(oldInstallDate.substring(5, 7)) - 1;
            dayOfMonth = Integer.valueOf(oldInstallDate.substring(8, 10));
        }

        datePicker = new DatePickerDialog(context, (datePicker, year2, monthOfYear2, dayOfMonth2) -> onDateSet(datePicker, year2, monthOfYear2, dayOfMonth2)
                , year, monthOfYear, dayOfMonth);
        // The dialog itself is the click listener for both buttons.
        datePicker.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.confirm), datePicker);
        datePicker.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel), datePicker);
        Date date = DateUtil.parseDate("2009-01-01", "yyyy-MM-dd");
        // Dates are limited to the fixed lower bound parsed above and to the current moment.
        datePicker.getDatePicker().setMinDate(date.getTime());
        datePicker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        datePicker.show();
    }

    public void toggleAdvanced(View v) {
        if (!advanced) {
            view.showExtraPanel();
            advanced = true;
        } else {
            view.hideExtraPanel();
            advanced = false;
        }
    }
}
