/*
 * Registers a device: it takes the device's network settings from the launch intent and gets one
 * location fix to place a map marker and resolve an install address. It gathers the form fields
 * bound to formData and sends everything through presenter.registerDevice. submitRegistration is
 * entered again until its prerequisites are met. With no model or serial it asks the presenter for
 * device info, and for non-enterprise users without a model config it loads one first;
 * onDeviceModelSelected, loadCachedModel and updateDeviceModel (when allowSquigglers is set) call
 * it again. Picker choices, results from other screens and EventBus events all land in formData,
 * and on success it posts event 1026, opens RegisterSuccessActivity and finishes.
 */
package com.dorredor.boosterus.activity.toolbox;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.util.Logger;
import app.util.PrefsUtil;
import app.util.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.clj.fastble.data.BleDevice;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brinolin.common.base.PermissionActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.DeviceAddressRepository;
import com.dorredor.boosterus.activity.common.presenter.ConfigureDevicePresenter;
import com.dorredor.boosterus.bean.AddressManageBean;
import com.dorredor.boosterus.bean.AllDeviceModelConfigBean;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.DeviceNetBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.databinding.ActivityConfigureDeviceBinding;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.DateUtil;
import com.dorredor.boosterus.util.LocationUtil;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.widget.AddressSelectDialog;
import com.dorredor.boosterus.widget.BottomSelectDialog;
import com.dorredor.boosterus.widget.CustomSupportMapFragment;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：配置设备
 */
@SuppressLint("Registered")
public class ConfigureDeviceActivity extends PermissionActivity<ConfigureDevicePresenter, DeviceAddressRepository> implements OnMapReadyCallback {

    private static String logTag = ConfigureDeviceActivity.class.getSimpleName();

    public static String typeConfigDevice = "type_config_device";

    /**
     * Intent extra keys written by launchWithHaveNet and read back in initViews;
     * deviceNetInfoExtra must hold a serializable DeviceNetBean.
     */
    public static String haveNetExtra = "IS_HAVE_NET";
    public static String deviceNetInfoExtra = "DEVICE_NET_INFO";
    /**
     * Static so it spans instances: launchWithHaveNet sets it and only onDestroy clears it, so a
     * second launch request, for example from a double tap, is ignored while a screen is open.
     */
    private static boolean launching = false;
    private ActivityConfigureDeviceBinding binding;
    /**
     * Defaults to true when the extra is absent, and is passed on to RegisterSuccessActivity for
     * non-enterprise users.
     */
    public boolean haveNet = true;
    public DeviceNetBean deviceNet;
    private LocationUtil locationHelper;
    public ArrayList<String> selectedItems = new ArrayList<>();

    /**
     * Kept apart from deviceNet, whose serial updateDeviceModel can overwrite; only the event 1025
     * check reads this copy.
     */
    public String serialNumber;


    /**
     * data2 holds the install place, and the meaning of data4 to data7 changes between the
     * enterprise form and the other form, as set out in submitRegistration and onEvent.
     */
    public CommonDataModel formData = new CommonDataModel<>();

    // 地图对象
    private GoogleMap map;
    private UiSettings uiSettings;
    private Marker marker;
    private MarkerOptions markerOptions;
    /**
     * (0,0) stands for no fix yet; updateMapMarker relies on that to choose its zoom, and the same
     * pair is sent as the latitude and longitude at registration.
     */
    public LatLng location = new LatLng(0, 0);

    // 防止多余一次回调
    boolean locationStarted = false;

    // 今天的日期
    private String today;


    /**
     * Relies on the binding created in initParams and on a non-null DeviceNetBean extra, since
     * getSerialNumber is called on it directly; launch through launch or launchWithHaveNet.
     */
    @Override
    protected void initViews() {
        binding.topTitleView.setBackButton(this);
        binding.topTitleView.setTopTitle(R.string.configure_device);
        // Caps the SSID at 50 GBK bytes rather than 50 characters.
        binding.etSsid.addTextChangedListener(new ByteLimitWatcher(binding.etSsid));
        this.deviceNet = (DeviceNetBean) getIntent().getSerializableExtra(deviceNetInfoExtra);
        this.serialNumber = deviceNet.getSerialNumber();
        haveNet = getIntent().getBooleanExtra(haveNetExtra, true);

        CustomSupportMapFragment fragment = new CustomSupportMapFragment();
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        tx.add(R.id.map, fragment);
        tx.commit();
        // While the map is touched, the scroll view is told not to intercept, so a drag pans the
        // map instead of scrolling the form; getMapAsync later leads to onMapReady.
        fragment.setTouchInterceptListener(this::setScrollInterceptDisallowed);
        fragment.getMapAsync(this);

        // 定位
        checkAndRequestPermissions(this::initLocation, R.string.ask_again, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Resolves an address right away for the current location, which is still (0,0) unless
        // initLocation has already run; a real fix resolves it again in onLocationChanged.
        presenter.resolveAddress(location, false);

        binding.setDataModel(formData);
        binding.setPresenter(presenter);
        // Tapping the label forwards the click to the arrow image, so both act as the same toggle.
        findViewById(R.id.tv_invitation_code_word).setOnClickListener(v -> binding.ivTogglePassword.performClick());
        // True for enterprise users; it picks which form the layout shows and which branch
        // submitRegistration takes.
        binding.setConnectFlag(UserSessionHelper.isEnterpriseUser(this));

        // The hint becomes "e.g" joined directly to today's date in yyyy-MM-dd form, and the same
        // string is the default warranty start for non-enterprise users.
        Date mDate = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        today = dateFormat.format(mDate);
        binding.tvLabel1.setHint("e.g" + today);
    }

    @Override
    protected void initParams() {
        // The binding is created here and initViews uses it, so this must run first; the EventBus
        // registration is paired with the unregister in onDestroy.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configure_device);
        EventBus.getDefault().register(this);
    }


    /**
     * data2 is the value sent as the install place in registerDevice.
     */
    public void setInstallPlace(String content) {
        formData.setData2(content);
    }

    private void setScrollInterceptDisallowed(boolean val) {
        binding.scrollContent.requestDisallowInterceptTouchEvent(val);
    }

    /**
     * Passed to checkAndRequestPermissions in initViews. It reads the helper's current coordinates
     * through convertCoordinate, subscribes to updates, and only then tries to start location,
     * with a toast if services are off.
     */
    private void initLocation() {
        locationHelper = new LocationUtil(this, true);
        location = LocationUtil.convertCoordinate(new LatLng(locationHelper.getLatitude(), locationHelper.getLongitude()));

        System.out.println("latitude:" + location.latitude + ",longitude:" + location.longitude);

        locationHelper.setOnLocationChangedListener(this::onLocationChanged);

        checkLocationEnabled(true);
    }

    /**
     * notify is true only from initLocation, so the toast shows on the first check. onResume
     * passes false and silently starts location if services were turned on in the meantime. It
     * does nothing before initLocation creates the helper or after location has started.
     */
    private void checkLocationEnabled(boolean notify) {
        if (locationStarted) return;
        if (locationHelper != null) {
            if (!locationHelper.isLocationEnabled() && notify) {
                ToastUtil.showShortText(this, "Please turn on location services!");
            } else if (locationHelper.isLocationEnabled()) {
                locationStarted = true;
                locationHelper.startLocation();
            }
        }
    }

    /**
     * Takes a single fix: only when the converted coordinate differs from the current one does it
     * resolve the address again and move the marker. It then stops updates, and since
     * locationStarted stays true no later check restarts them; the isDestroyed guard covers a
     * callback that arrives after the screen has closed.
     */
    private void onLocationChanged() {
        if (isDestroyed()) return;
        LatLng coordinate = LocationUtil.convertCoordinate(new LatLng(locationHelper.getLatitude(), locationHelper.getLongitude()));
        if (location.longitude != coordinate.longitude || location.latitude != coordinate.latitude) {
            location = coordinate;
            presenter.resolveAddress(location, false);
            updateMapMarker();
        }
        locationHelper.stopLocation();
    }

    /**
     * Called from both onLocationChanged and onMapReady, so whichever happens last draws the
     * marker; the null check covers a fix that arrives before the map. The old marker is removed
     * first so only one is ever shown.
     */
    private void updateMapMarker() {
        if (isDestroyed() || map == null) return;
        if (marker != null) {
            marker.remove();
        }
        markerOptions = new MarkerOptions().position(location)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_sign_red));
        marker = map.addMarker(markerOptions);
        // 位置未知时缩放等级为0，否则为15
        float zoom = 0;
        if (location.latitude != 0 || location.longitude != 0) {
            zoom = 15f;
        }
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoom));
    }


    /**
     * Same as launchWithHaveNet with haveNet set to true.
     */
    public static void launch(Context context, @NonNull DeviceNetBean deviceNetBean) {
        launchWithHaveNet(context, deviceNetBean, true);
    }

    public static void launchWithHaveNet(Context context, @NonNull DeviceNetBean deviceNetBean,boolean haveNet) {
        if (launching) return;
        launching = true;
        Intent intent = new Intent(context, ConfigureDeviceActivity.class);
        intent.putExtra(haveNetExtra, haveNet);
        intent.putExtra(deviceNetInfoExtra, deviceNetBean);
        context.startActivity(intent);
    }


    // 显示隐藏密码输入框
    public void showExtraPanel() {
        binding.etPassword.setVisibility(View.VISIBLE);
        binding.ivTogglePassword.setImageResource(R.drawable.icon_arrow_up);
        binding.divider.setVisibility(View.VISIBLE);
    }

    public void hideExtraPanel() {
        binding.etPassword.setVisibility(View.GONE);
        binding.ivTogglePassword.setImageResource(R.drawable.icon_arrow_down);
        binding.divider.setVisibility(View.GONE);
    }

    /**
     * Overwrites the model and serial on deviceNet, not the serialNumber field, and calls
     * submitRegistration again only when allowSquigglers is true.
     */
    public void updateDeviceModel(String model, String serialNumber, boolean allowSquigglers) {
        deviceNet.setModel(model);
        deviceNet.setSerialNumber(serialNumber);
        Logger.info(logTag, "model: " + deviceNet.getModel());
        Logger.info(logTag, "SerialNumber: " + deviceNet.getSerialNumber());
        if (allowSquigglers) {
            submitRegistration();
        }
    }

    public DeviceModelConfigBean deviceModelConfig;
    boolean modelLoaded = false;
    /**
     * Looks up the model config in the JSON list cached in prefs under "DeviceModelConfigBean",
     * comparing each entry's getJson().getModel(). The loop does not break, so the last match
     * wins, and the field is not cleared first, so a config set earlier also lets registration go
     * ahead. With none, a toast shows response_4006.
     */
    public void loadCachedModel(int errCode, String errMsg) {
        List<AllDeviceModelConfigBean> allModelConfig = JSON.parseArray(PrefsUtil.getStringWithDefault(this, "DeviceModelConfigBean", ""), AllDeviceModelConfigBean.class);
        String deviceModel = deviceNet.getModel();
        if (allModelConfig != null && allModelConfig.size() > 0) {
            for (int i = 0; i < allModelConfig.size(); i++) {
                if (allModelConfig.get(i).getJson().getModel().equals(deviceModel)) {
                    deviceModelConfig = allModelConfig.get(i).getJson();
                }
            }
        }
        if (deviceModelConfig != null) {
            modelLoaded = true;
            submitRegistration();
        } else {
            ToastUtil.showShortResource(this, R.string.response_4006);
        }
    }

    /**
     * When the model is already known it only dismisses the loading indicator; otherwise it asks
     * the presenter for device info, passing force and showLoading through (submitRegistration
     * passes true, true and onResume false, false).
     */
    private void checkDeviceModel(boolean force, boolean showLoading) {
        if (!TextUtils.isEmpty(deviceNet.getModel())) {
            dismissLoading();
            return;
        }
        presenter.queryDeviceInfo(force, showLoading);
    }


    /**
     * Cache of the last list given to showAddressPicker. addressesEmpty starts true, so the first
     * pick loads regions through the presenter, and event 263 forces another load.
     */
    private List<AddressManageBean> addresses = new ArrayList<>();
    boolean addressesEmpty = true;

    public void pickAddress() {
        if (addressesEmpty) {
            presenter.loadRegions();
        } else {
            showAddressPicker(addresses);
        }
    }

    /**
     * Setting modelLoaded makes the next submitRegistration pass skip loadModelConfig and go
     * straight to registerDevice.
     */
    public void onDeviceModelSelected(DeviceModelConfigBean deviceModelConfigBean) {
        this.deviceModelConfig = deviceModelConfigBean;
        this.modelLoaded = true;
        submitRegistration();
    }

    // 限制输入内容不超过50个GBK字节
    class ByteLimitWatcher implements TextWatcher {
        public EditText editText;

        public ByteLimitWatcher(EditText editText) {
            this.editText = editText;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Works on the trimmed text, so leading and trailing spaces are lost whenever truncation
         * happens. setText calls this watcher again, but the shortened value fits within 50 bytes,
         * so the second pass changes nothing.
         */
        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString().trim();
            if (TextUtils.isEmpty(text)) return;
            try {
                byte[] bytes = text.getBytes("GBK");
                // Cutting at byte 50 can split a two-byte GBK character, and decoding turns the
                // lone byte into one replacement character. Example: "a" plus 25 two-byte
                // characters is 51 bytes. The first 50 bytes decode to 26 characters, and the
                // first 26 characters of the text are still 51 bytes, so the middle branch keeps
                // 25 characters, 49 bytes. With no split, such as 26 two-byte characters, the 50
                // bytes decode to 25 whole characters, which are kept.
                if (bytes.length > 50) {
                    bytes = ByteUtil.subBytes(bytes, 0, 50);
                    String truncated = new String(bytes, "GBK");
                    String val = "";
                    if (truncated.length() > text.length()) {
                        val = text.substring(0, text.length() - 1);
                    } else if (text.substring(0, truncated.length()).getBytes("GBK").length > 50) {
                        val = text.substring(0, truncated.length() - 1);
                    } else {
                        val = text.substring(0, truncated.length());
                    }
                    editText.setText(val);
                    // setText resets the cursor, so it is moved back to the end.
                    editText.setSelection(val.length());
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Set by the address picker and sent with registerDevice; stays null if no address was picked.
     */
    String addressId;


    public void submitRegistration() {
        // A missing model leads to a device-info query. checkDeviceModel returns early when the
        // model is present, so a missing serial on its own only dismisses the loading indicator.
        if (deviceNet.getModel() == null || deviceNet.getSerialNumber() == null) {
            checkDeviceModel(true, true);
        } else {
            // Non-enterprise users need a model config before registering; onDeviceModelSelected
            // and loadCachedModel set modelLoaded and call this method again.
            if(!UserSessionHelper.isEnterpriseUser(this) && !modelLoaded){
                String deviceModel = deviceNet.getModel();
                presenter.loadModelConfig(deviceModel);
            }else{
                String sourceType = null, alarmEmails = null, warranty = null, warrantystart = null, donor = null;

                if (!binding.getConnectFlag()) {
                    alarmEmails = formData.getData7();
                    if (!TextUtils.isEmpty(alarmEmails)) {
                        for (String mail : alarmEmails.split(",")) {
                            if (!StringUtil.isEmail(mail)) {
                                ToastUtil.showShortResource(this, R.string.enter_correct_email);
                                return;
                            }
                        }
                    }

                    // sourceType is the index of the chosen source in device_source. Indexes 0
                    // and 1 take warranty from data6, and index 2 takes it from data5.
                    String[] sources = getResources().getStringArray(R.array.device_source);
                    // Example: picking the third entry gives sourceType "2" and takes warranty
                    // from data5. A value not found in the array leaves both sourceType and
                    // warranty null.
                    String chosenSource = formData.getData4();
                    for (int i = 0; i < sources.length; i++) {
                        if (TextUtils.equals(sources[i], chosenSource)) {
                            sourceType = String.valueOf(i);
                            if ((i == 0 || i == 1) && !TextUtils.isEmpty(formData.getData6())) {
                                warranty = formData.getData6();
                            } else if (i == 2 && !TextUtils.isEmpty(formData.getData5())) {
                                warranty = formData.getData5();
                            }
                            break;
                        }
                    }
                    warrantystart = formData.getData3();
                    if (TextUtils.isEmpty(warrantystart)) {
                        warrantystart = UserSessionHelper.isEnterpriseUser(this) ? null : today;
                    }
                } else {
                    // On the enterprise form, data5 and data4 carry the donor and the alarm
                    // emails instead.
                    donor = formData.getData5();
                    alarmEmails = formData.getData4();
                }
                // The password is read straight from its field even while the panel is hidden, and
                // the last argument is the current GMT time in milliseconds as a string.
                presenter.registerDevice(
                        warrantystart,
                        sourceType,
                        warranty,
                        donor,
                        alarmEmails,
                        deviceNet.isBluetooth(),
                        deviceNet.getCellAp(),
                        deviceNet.getCellName(),
                        deviceNet.getCellPass(),
                        deviceNet.isEtherAuto(),
                        deviceNet.getEtherGateway(),
                        deviceNet.getEtherIp(),
                        deviceNet.getEtherMask(),

                        // 纬度
                        location.latitude,

                        // 安装地点
                        formData.getData2(),

                        // 经度
                        location.longitude,

                        deviceNet.getMode(),
                        deviceNet.getModel(),
                        formData.getData1(),
                        addressId,

                        // 设备 SN 码
                        deviceNet.getSerialNumber(),

                        deviceNet.getWifiAp(),
                        deviceNet.getWifiPass(),
                        binding.etPassword.getText().toString(),
                        String.valueOf(DateUtil.getCurrentGmtMillis())
                );
            }

        }
    }

    /**
     * The non-enterprise branch reads the install type from deviceModelConfig, which that user's
     * submit path loads before it registers.
     */
    public void onRegisterSuccess() {
        dismissLoading();
        EventBus.getDefault().post(new EventMessage(1026));
        if (UserSessionHelper.isEnterpriseUser(this)) {
            RegisterSuccessActivity.start(this);
        } else {
            RegisterSuccessActivity.startWithInstallInfo(this, haveNet,deviceModelConfig.getInstalltype());
        }
        finish();
    }

    /**
     * Stores the list and its emptiness for pickAddress to reuse; an empty list keeps
     * addressesEmpty true, so the next pick loads again. The chosen name goes to data3 and its id
     * to addressId.
     */
    public void showAddressPicker(List<AddressManageBean> addressManageBeans) {
        addressesEmpty = addressManageBeans.isEmpty();
        addresses = addressManageBeans;
        new AddressSelectDialog(this, addressManageBeans) {
            @Override
            protected void onAddressSelected(AddressManageBean bean, int position) {
                formData.setData3(bean.getName());
                addressId = bean.getId();
            }
        }.show();
    }

    /**
     * Writes only the source name to data4 and leaves data5 and data6 as they are;
     * submitRegistration later matches the name against the same array to get its index.
     */
    public void showSourcePicker() {
        List<String> options = Arrays.asList(getResources().getStringArray(R.array.device_source));
        new BottomSelectDialog(this, options) {
            @Override
            protected void onItemSelected(String option, int index) {
                formData.setData4(option);
            }
        }.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode. RESULT_SOURCE is what DeviceSourceActivity
        // returns. Case RESULT_PLACE_UPDATED reads the place from UpdateInstallPlaceActivity's
        // static placeData, not from the intent.
        switch (resultCode) {
            case DeviceSourceActivity.RESULT_SOURCE:
                // data1 to data3 of the returned model go to data4, data5 and data6, matching
                // submitRegistration: for example, source index 2 takes its warranty from data5,
                // which is the returned data2.
                CommonDataModel model = (CommonDataModel) data.getSerializableExtra("data");
                formData.setData4(model.getData1());
                formData.setData5(model.getData2());
                formData.setData6(model.getData3());
                break;
            case UpdateInstallPlaceActivity.RESULT_PLACE_UPDATED:
                formData.setData2(UpdateInstallPlaceActivity.placeData.getData1());
                this.location = UpdateInstallPlaceActivity.placeData.getObject();
                updateMapMarker();
                break;
        }
    }


    /**
     * Clears launching so the screen can be launched again, and stops location in case the single
     * fix never arrived.
     */
    @Override
    protected void onDestroy() {
        launching = false;
        EventBus.getDefault().unregister(this);
        if (locationHelper != null) locationHelper.stopLocation();
        super.onDestroy();
    }

    /**
     * Event 263 marks the cached address list stale. Event 259 carries a string list that is
     * joined into the alarm row's field, or becomes "" when null or empty. Event 1025 shows the disconnect dialog
     * only while this screen is resumed and the device key equals the serial captured at launch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        switch (event.getTag()) {
            case 263:
                addressesEmpty = true;
                break;
            case 259:
                ArrayList<String> items = (ArrayList<String>) event.getParams();
                selectedItems = items;
                // The alarm row shows data4 on the enterprise form and data7 on the registered user's, where data4 is the source.
                String mails = items!=null && !items.isEmpty()?StringUtil.joinList(selectedItems):"";
                if (binding.getConnectFlag()) formData.setData4(mails); else formData.setData7(mails);
                break;
            case 1025:
                BleDevice bleDevice = (BleDevice) event.getParams();
                if (isResumed() && TextUtils.equals(BleUtil.deviceKey(bleDevice), serialNumber)) {
                    BleUtil.showDisconnectDialog(this, bleDevice);
                }
                break;
        }
    }


    /**
     * The map arrives asynchronously from getMapAsync; calling updateMapMarker here draws any
     * location obtained before the map was ready.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        uiSettings = map.getUiSettings();
        // 隐藏地图工具栏
        uiSettings.setMapToolbarEnabled(false);
        // 设置地图缩放控件可用
        uiSettings.setZoomControlsEnabled(true);
        updateMapMarker();
    }


    /**
     * Checks location services again without a toast, and if the model is still unknown, queries
     * it without a loading indicator.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkLocationEnabled(false);
        checkDeviceModel(false, false);
    }
}
