/*
 * Keeps, for each peer account, the device that peer has shared, plus an ObservableBoolean that
 * data binding can watch to see whether the account currently has a share. An EventBus subscriber
 * fills and empties these maps. Received remote-business messages add a device on a share request
 * or remove it on off-line or quit, sent messages remove it on off-line or quit, and a closed IM
 * connection clears everything. show() displays the floating window once overlay permission
 * exists, and the window is hidden when the last device is removed.
 */
package com.dorredor.boosterus.activity.customersevice.sharedevice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;

import com.alibaba.fastjson.JSON;
import com.dravira.im.ChatEventConstants;
import com.dravira.im.BusinessType;
import com.dravira.im.EventMessage;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dravira.im.IMService;
import com.dravira.im.MessageType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.session.UserSessionHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareDeviceManager {
    /**
     * Request code for the overlay-permission screen, checked in onActivityResult.
     */
    public static int REQUEST_CODE = 1234;
    private static ShareDeviceManager instance;

    private DraggableShareWindow window;

    /**
     * Keyed by the sender's account, or by carrier id for ticket conversations.
     */
    private Map<String, DeviceInfoBean> devices = new HashMap<>();
    /**
     * Entries are never removed, only set to false. An ObservableBoolean handed out by
     * getShareState therefore stays the same object that later changes.
     */
    private Map<String, ObservableBoolean> shareStates = new HashMap<>();

    private ShareDeviceManager(Context context) {
        window = new DraggableShareWindow(context);
        EventBus.getDefault().register(this);
    }

    /**
     * A new device for an existing account replaces the old one, keeps the same state object and
     * sets it true.
     */
    private void putDevice(String account, DeviceInfoBean device) {
        devices.put(account, device);
        if(shareStates.containsKey(account)) {
            shareStates.get(account).set(true);
        }else {
            shareStates.put(account, new ObservableBoolean(true));
        }
    }

    public static ShareDeviceManager getInstance(Context context) {
        if (instance == null) {
            instance = new ShareDeviceManager(context);
        }
        return instance;
    }

    public void hideWindow() {
        window.hide();
    }

    public DeviceInfoBean getDevice(String account) {
        return devices.get(account);
    }

    public boolean containsDevice(String account) {
        return devices.containsKey(account);
    }

    /**
     * Creates a false state on first request, so callers can bind to it before any share arrives.
     */
    public ObservableBoolean getShareState(String account) {
        if(shareStates.containsKey(account)) {
            return shareStates.get(account);
        }else {
            ObservableBoolean observableBoolean = new ObservableBoolean(false);
            shareStates.put(account, observableBoolean);
            return observableBoolean;
        }
    }

    public boolean isWindowShowing() {
        return window.isShowing();
    }

    public boolean onActivityResult(String account, Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            // Below API 23 the result is accepted without showing the window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //检验是否获取权限，Settings.canDrawOverlays是6.0版本新增的方法
                if (!Settings.canDrawOverlays(activity)) {
                    // Denied permission drops this account's device, which also hides the window
                    // if no devices remain.
                    removeDevice(account);
                    return false;
                }

                // The window gets no click listener on this path.
                this.window.show(null);
            }
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {

        switch (event.getTag()){
            // incoming IM message
            case ChatEventConstants.EVENT_MESSAGE_RECEIVE:
                IMBaseMessage message = (IMBaseMessage) event.getParams();
                if(message.getBusinessType() == BusinessType.BUSINESS_TYPE_REMOTE.getCode()) {
                    handleShareRequest(message);
                }
                break;
            // outgoing IM message
            case ChatEventConstants.EVENT_MESSAGE_SEND:
                // Sent messages include the replies posted by RemoteCmdHandler. Only the off-line
                // and quit-share types change anything here.
                IMBaseMessage message2 = (IMBaseMessage) event.getParams();
                if(message2.getBusinessType() == BusinessType.BUSINESS_TYPE_REMOTE.getCode()) {
                    handleStopRequest(message2);
                }
                break;
            case ChatEventConstants.EVENT_IM_CONNECT_CLOSE:
                clearAll();
                // Stops the IM service for individual users without checking for an open chat
                // activity.
                if(UserSessionHelper.isIndividualUser(SysApplication.getInstance())) {
                    IMService.stop();
                }
                break;
        }
    }

    private void handleShareRequest(IMBaseMessage message) {
        try {
            String account = message.getFromAccount();
            if(message.getConvrType() == IMChatType.IM_CHAT_TICKET.getType()) {
                account = message.getCarrierId();
            }
            switch (MessageType.mapCode(message.getMsgType())) {
                case MESSAGE_REMOTE_REQUEST_SHARE:
                    // The extend JSON is parsed as the device. A parse error is caught below, and
                    // the message is then ignored.
                    DeviceInfoBean device = JSON.parseObject(message.getExtend(), DeviceInfoBean.class);
                    this.putDevice(account, device);
                    break;
                case MESSAGE_REMOTE_OFF_LINE:
                case MESSAGE_REMOTE_QUITE_SHARE:
                    // Stop messages for unknown accounts are ignored, so they neither hide the
                    // window nor change any state.
                    if(!devices.containsKey(account)) {
                        return;
                    }
                    removeDevice(account);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleStopRequest(IMBaseMessage message) {
        try {
            // Outgoing stop messages are keyed by the recipient's account.
            String account = message.getToAccount();
            switch (MessageType.mapCode(message.getMsgType())) {
                case MESSAGE_REMOTE_OFF_LINE:
                case MESSAGE_REMOTE_QUITE_SHARE:
                    if(!devices.containsKey(account)) {
                        return;
                    }
                    removeDevice(account);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeDevice(String account) {
        devices.remove(account);
        if(shareStates.containsKey(account)) {
            shareStates.get(account).set(false);
        }
        // The window stays up while any account still has a device.
        if(devices.isEmpty()) {
            hideWindow();
        }
    }

    public void clearAll() {
        hideWindow();
        devices.clear();
        // Keeps every state entry but sets each one to false.
        for (String account : shareStates.keySet()) {
            shareStates.get(account).set(false);
        }
    }

    /**
     * Same permission flow as ShareDeviceController.show(), but the window opens with no click
     * listener and no device is stored.
     */
    public boolean show(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity)) {
            this.window.show(null);
        } else {
            DialogBuilder.create(activity)
                    .setTitle("\u5e94\u7528\u6ca1\u6709\u5f00\u542f\u60ac\u6d6e\u7a97\u6743\u9650\uff0c\u662f\u5426\u53bb\u5f00\u542f\uff1f")
                    .setPositiveButton(R.string.cancel)
                    .setNegativeButton(R.string.confirm)
                    .setClickListener(new DialogClickListener() {
                        @Override
                        public void onPositiveClick(View view) {
                            EventBus.getDefault().post(new EventMessage(1536));
                        }

                        @Override
                        public void onNegativeClick(View view) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + activity.getPackageName()));
                            // The result comes back to the activity, which has to pass it to
                            // onActivityResult along with the account concerned.
                            activity.startActivityForResult(intent, REQUEST_CODE);
                        }
                    }).show();
            return false;
        }


        return true;
    }
}
