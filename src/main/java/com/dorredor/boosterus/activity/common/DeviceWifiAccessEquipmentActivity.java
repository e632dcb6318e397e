/*
 * Shows and edits the Wi-Fi access list of the current device: a maximum-connection number, a list
 * of allowed entries split into online and offline, and a list of plain MACs. Reads go through the
 * presenter as cells 019A, 019C and 019D. Replies arrive either in queryObserver over HTTP, as an
 * oid-to-hex map, or in bleCallback as protocol frame segments. Over BLE only 019A is asked for
 * first, and each reply triggers the next query, so the three reads run one after another. Writing
 * the limit sends cell 019A and then refreshes the whole screen, and tapping a row opens the
 * detail screen for that MAC with flags chosen by the list it came from.
 */
package com.dorredor.boosterus.activity.common;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.Logger;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SelectPickerActivity;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.common.model.PlaceholderRepository;
import com.dorredor.boosterus.activity.common.presenter.DeviceWifiAccessPresenter;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.DeviceNetModeType;
import com.dorredor.boosterus.ble.para.SyntaxType;
import com.dorredor.boosterus.codec.BleUtil.LinkCallback;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;
import com.dorredor.boosterus.databinding.ActivityDeviceWifiAccessEquipmentBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DeviceWifiAccessEquipmentActivity extends SelectPickerActivity<DeviceWifiAccessPresenter, PlaceholderRepository> {

    /**
     * Created in initParams; every other method touches its views, so initParams must run before
     * initViews or any query callback.
     */
    private ActivityDeviceWifiAccessEquipmentBinding binding;

    /**
     * Kept as a field so refreshDevices can run the same query as a user swipe; null until
     * initViews sets it.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * Receives the picker's choice as text and hands it on to be encoded and written.
     */
    OnValueSelectedListener pickerCallback = value -> sendConnectLimit(value);

    /**
     * Turns the picked decimal text into one little-endian byte and then into hex text, e.g. "15"
     * gives the single byte 15 as two hex digits, which setConnectLimit writes as the value of
     * cell 019A. Integer.valueOf throws on text that is not a number.
     */
    private void sendConnectLimit(String value) {
        Logger.warn("bleDataBack", "value:" + value);
        Integer valueInt = Integer.valueOf(value);
        byte[] valueBytes = ByteUtil.intToLittleEndianBytes(valueInt, 1);

        String hexString = ByteUtil.bytesToHex(valueBytes);
        Logger.warn("bleDataBack", "hexString:" + hexString);

        setConnectLimit(hexString);
    }

    /**
     * Rows from the plain MAC list open the detail screen as not online and not allowed.
     */
    private void openOfflineDeviceDetail(String mac, View view) {
        DeviceWifiAccessEquipmentDetailActivity.start(DeviceWifiAccessEquipmentActivity.this, mac, false, false);
    }

    /**
     * Entries with status 1 open the detail screen as online and allowed.
     */
    private void openOnlineDeviceDetail(String mac, View view) {
        DeviceWifiAccessEquipmentDetailActivity.start(DeviceWifiAccessEquipmentActivity.this, mac, true, true);
    }

    /**
     * Entries with any status other than 1 open the detail screen as offline yet allowed.
     */
    private void openAllowedOfflineDetail(String mac, View view) {
        DeviceWifiAccessEquipmentDetailActivity.start(DeviceWifiAccessEquipmentActivity.this, mac, false, true);
    }

    /**
     * Writes the limit as cell 019A through the presenter, which is given both an HTTP observer
     * and a BLE callback. Both paths hide the loading view on every outcome and refresh the lists
     * only on success.
     */
    private void setConnectLimit(String value) {
        showLoading();
        List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> configs = new ArrayList<>();
        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean config = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
        config.setOid("019A");
        config.setValue(value);
        configs.add(config);
        presenter.setCellValues(configs, new ApiObserver<HttpResponse<String>>(this) {
            @Override
            public void onFailure(int code, String message) {
                dismissLoading();
            }

            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                dismissLoading();
                refreshDevices();
            }
        }, new LinkCallback(this) {
            @Override
            public void onError(String errorMsg) {
                dismissLoading();
            }

            @Override
            public void onData(ProtocolFrame frame) {
                dismissLoading();
                // A BLE reply counts as success only when every segment in the frame reports
                // success; otherwise the lists are left as they were.
                if (!ProtocolFrame.allSegmentsSucceeded(frame))
                    return;
                refreshDevices();
            }
        });
    }


    private void showLimitPicker() {
        // Calls the base class's cyclic number picker with 1, 15 and "15" as its arguments; the
        // choice comes back through pickerCallback.
        showCyclicNumberPicker(1, 15, "15", false, pickerCallback);
    }


    @Override
    protected void initViews() {
        // A swipe reruns the full query in queryDeviceList.
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                queryDeviceList();
            }
        };
        binding.swipeRefreshLayout.setOnRefreshListener(refreshListener);
        // Loads the lists once when the screen opens, with the spinner already shown.
        refreshDevices();

    }


    @Override
    protected void initParams() {
        // Inflates the layout and keeps the binding; the four identical colour ids give the
        // spinner a single colour.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_wifi_access_equipment);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_color, R.color.refresh_color,
                R.color.refresh_color, R.color.refresh_color);
    }


    /**
     * Reads only cell 019C; bleCallback calls it after the 019D reply, so BLE reads run one cell
     * at a time.
     */
    public void queryOnlineDevices() {
        List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> configs = new ArrayList<>();
        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean config = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
        config.setOid("019C");
        config.setSyntax(SyntaxType.UINT1.getSyntax());
        configs.add(config);
        presenter.getCellValues(configs, queryObserver, bleCallback);
    }

    /**
     * Reads only cell 019D; bleCallback calls it after the 019A reply.
     */
    public void queryAllowedDevices() {
        List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> configs = new ArrayList<>();
        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean config = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
        config.setOid("019D");
        config.setSyntax(SyntaxType.UINT1.getSyntax());
        configs.add(config);
        presenter.getCellValues(configs, queryObserver, bleCallback);
    }

    /**
     * Builds the cell list from the current device's net mode. Bluetooth asks for 019A alone and
     * relies on bleCallback to chain 019D and then 019C, while any other known mode asks for all
     * three cells in one request.
     */
    public void queryDeviceList() {
        List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> configs = new ArrayList<>();
        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean config = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
        config.setOid("019A");
        config.setSyntax(SyntaxType.UINT1.getSyntax());
        configs.add(config);
        // Without a current device or its net parameters, the mode stays NONE.
        DeviceNetModeType deviceType = DeviceNetModeType.DEVICE_NET_MODE_TYPE_NONE;
        if (DeviceDetailActivity.currentDevice != null && DeviceDetailActivity.currentDevice.getNetParam() != null) {
            deviceType = DeviceNetModeType.mapToCode(DeviceDetailActivity.currentDevice.getNetParam().getMode());
        }
        switch (deviceType) {
            case DEVICE_NET_MODE_TYPE_NONE:
                // NONE stops the refresh spinner through bleCallback.onError.
                bleCallback.onError("");
                break;
            case DEVICE_NET_MODE_TYPE_BLUETOOTH:
                break;
            default: {
                DeviceModelConfigBean.BandsBean.RowsBean.CellsBean config2 = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
                config2.setOid("019C");
                config2.setSyntax(SyntaxType.UINT1.getSyntax());
                configs.add(config2);

                DeviceModelConfigBean.BandsBean.RowsBean.CellsBean config3 = new DeviceModelConfigBean.BandsBean.RowsBean.CellsBean();
                config3.setOid("019D");
                config3.setSyntax(SyntaxType.UINT1.getSyntax());
                configs.add(config3);
            }
            break;
        }
        presenter.getCellValues(configs, queryObserver, bleCallback);
    }


    /**
     * Clears the container, then cuts the text into 12-character MACs; e.g. 24 characters give two
     * rows, and a remainder shorter than 12 is dropped. Text shorter than 12 leaves the container
     * empty.
     */
    public void showOnlineDevices(String value) {
        List<String> macs = new ArrayList<String>();
        macs.clear();
        binding.blackContainer.removeAllViews();
        if (value.length() < 12) return;
        for (int i = 0; i < value.length() / 12; i++) {
            String tempId = value.substring(i * 12, i * 12 + 12);
            macs.add(tempId);
        }
        for (int i = 0; i < macs.size(); i++) {
            String mac = macs.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.layout_mifi_connect_devices_item, null, false);
            TextView tvDeviceTitle = view.findViewById(R.id.tv_device_title);
            tvDeviceTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_wifi_black), null, null, null);
            tvDeviceTitle.setText(StringUtil.formatMacAddress(mac));
            binding.blackContainer.addView(view);
            view.setOnClickListener(v -> {
                openOfflineDeviceDetail(mac, v);
            });
        }
    }


    public void onMaxConnectClick(View view) {
        showLimitPicker();
    }


    /**
     * Each entry is 14 characters: a two-digit status, then a 12-character MAC, e.g.
     * "01AABBCCDDEEFF" gives status 1 and MAC "AABBCCDDEEFF". Status 1 goes to the online
     * container with a formatted MAC, and any other status goes to the offline container with the
     * MAC as received. Both containers are cleared first, so empty text leaves both empty.
     */
    public void showDeviceEntries(String value) {
        List<String> macs = new ArrayList<String>();
        macs.clear();
        binding.onlineContainer.removeAllViews();
        binding.offlineContainer.removeAllViews();
        if (value.length() >= 14) {
            for (int i = 0; i < value.length() / 14; i++) {
                String tempId = value.substring(i * 14, i * 14 + 14);
                macs.add(tempId);
            }
        }
        Logger.warn("bleDataBack", "  macs.size:" + macs.size());
        for (int i = 0; i < macs.size(); i++) {
            String id = macs.get(i);
            if (id.length() != 14) {
                continue;
            }
            String line = id.substring(0, 2);
            String mac = id.substring(2, 14);
            // The status is parsed as a decimal number, so "01" gives 1; text that is not digits
            // throws.
            int status = Integer.valueOf(line);
            if (status == 1) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_mifi_connect_devices_item, null, false);
                TextView tvDeviceTitle = view.findViewById(R.id.tv_device_title);
                tvDeviceTitle.setText(TextUtils.isEmpty(mac) ? "" : StringUtil.formatMacAddress(mac));
                tvDeviceTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_wifi_on_line), null, null, null);
                binding.onlineContainer.addView(view);
                view.setOnClickListener(v -> {
                    openOnlineDeviceDetail(mac, v);
                });
            } else {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_mifi_connect_devices_item, null, false);
                TextView tvDeviceTitle = view.findViewById(R.id.tv_device_title);
                tvDeviceTitle.setText(TextUtils.isEmpty(mac) ? "" : mac);
                tvDeviceTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_wifi_off_line), null, null, null);
                binding.offlineContainer.addView(view);
                view.setOnClickListener(v -> {
                    openAllowedOfflineDetail(mac, v);
                });
            }
        }
    }


    /**
     * Calling setRefreshing(true) on a SwipeRefreshLayout does not fire its listener, so the
     * listener is invoked directly to start the query.
     */
    public void refreshDevices() {
        binding.swipeRefreshLayout.setRefreshing(true);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }


    /**
     * Handles HTTP replies whose data map goes from oid text to hex value text. Entries may arrive
     * in any order, and each is handled by its key alone.
     */
    private ApiObserver<HttpResponse<Map<String, String>>> queryObserver = new ApiObserver<HttpResponse<Map<String, String>>>(this) {
        @Override
        public void onFailure(int code, String errorMsg) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onStart() {
            binding.swipeRefreshLayout.setRefreshing(true);

        }

        @Override
        public void onSuccess(HttpResponse<Map<String, String>> data) {
            binding.swipeRefreshLayout.setRefreshing(false);
            Map<String, String> values = data.getData();
            if (values != null) {
                Set<Map.Entry<String, String>> entries = values.entrySet();
                for (Map.Entry<String, String> entry : entries) {
                    String value = entry.getValue();
                    Logger.warn("bleDataBack", "  value:" + value);
                    String oid = entry.getKey();
                    //最大接入数量
                    if (oid.equals("019A")) {
                        // The value is hex text, so "0F" decodes as 0x0F, which is 15.
                        int result = Integer.decode("0x" + (value));
                        Logger.warn("bleDataBack", "  result:" + result);
                        binding.maxConnectSetting.setText(result + "");
                        continue;
                    }
                    if (oid.equals("019D")) {
                        showDeviceEntries(value);
                        continue;
                    }
                    if (oid.equals("019C")) {
                        showOnlineDevices(value);
                        continue;
                    }
                }
            }
        }
    };

    /**
     * Handles BLE replies. Each segment carries the cell id in getValue and the data in
     * getPayload, both read as little-endian numbers. The ids 410, 413 and 412 are 0x19A, 0x19D
     * and 0x19C, the same cells as the HTTP keys.
     */
    private LinkCallback bleCallback = new LinkCallback(this) {
        @Override
        public void onError(String errorMsg) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onData(ProtocolFrame frame) {
            binding.swipeRefreshLayout.setRefreshing(false);
            List<ProtocolFrame.FrameSegment> segments = frame.getSegments();
            // A frame with no segments only stops the spinner.
            if (segments == null || segments.isEmpty() || segments.size() <= 0)
                return;
            for (ProtocolFrame.FrameSegment segment : segments) {
                String id = Integer.toHexString(ByteUtil.bytesToIntLittleEndian(segment.getValue()));
                String value = ByteUtil.bytesToHex(segment.getPayload());
                Logger.warn("bleDataBack", "  id:" + id + "   value:" + value);
                Logger.warn("bleDataBack", "  id:" + id + "   valueAsciiString:" + ByteUtil.hexToString(value).trim());
                //最大接入数量
                if (ByteUtil.bytesToIntLittleEndian(segment.getValue()) == 410) {
                    int result = ByteUtil.bytesToIntLittleEndian(segment.getPayload());
                    Logger.warn("bleDataBack", "  result:" + result);
                    binding.maxConnectSetting.setText(result + "");
                    // Asks for the next cell, so the 019A reply leads to 019D, and that reply
                    // leads to 019C.
                    queryAllowedDevices();
                }
                if (ByteUtil.bytesToIntLittleEndian(segment.getValue()) == 413) {
                    // The payload is turned into hex text first, so the same 14-character parser
                    // serves both the HTTP and the BLE path.
                    showDeviceEntries(value);
                    queryOnlineDevices();
                }
                if (ByteUtil.bytesToIntLittleEndian(segment.getValue()) == 412) {
                    int result = ByteUtil.bytesToIntLittleEndian(segment.getPayload());
                    Logger.warn("bleDataBack", "  result:" + result);
                    showOnlineDevices(value);
                }
            }
        }
    };
}
