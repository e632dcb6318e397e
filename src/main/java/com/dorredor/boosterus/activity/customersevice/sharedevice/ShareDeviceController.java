/*
 * Singleton that tracks one device shared in a chat and answers remote commands for it through
 * RemoteCmdHandler. show() records the device, chat type and account and shows the floating
 * window. Without overlay permission it instead offers to open the system settings, and
 * onActivityResult() then shows the window or drops the device. While a device is set, the
 * EventBus subscriber routes incoming remote-business messages to query, set or stop handling, and
 * a closed IM connection clears the device. A non-null device is the only marker of an active
 * share.
 */
package com.dorredor.boosterus.activity.customersevice.sharedevice;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;

import com.brinolin.common.base.ActivityStack;
import com.dravira.im.ChatEventConstants;
import com.dravira.im.BusinessType;
import com.dravira.im.EventMessage;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dravira.im.IMService;
import com.dravira.im.MessageType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.customersevice.CustomerServiceChatActivity;
import com.dorredor.boosterus.activity.customersevice.RemoteCmdHandler;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareDeviceController {
    /**
     * Request code passed to startActivityForResult for the overlay-permission screen.
     * onActivityResult only acts on results that carry it.
     */
    public static int OVERLAY_REQUEST_CODE = 1234;

    private static ShareDeviceController instance;

    /**
     * Built once with the first activity and reused for every share.
     */
    private DraggableShareWindow window;

    private DeviceInfoBean device;
    private IMChatType chatType;
    /**
     * Set through setMessage and used only when the window opens a ticket chat.
     */
    private IMBaseMessage message;
    private String account;

    /**
     * Registers with EventBus here and never unregisters, so the single instance keeps receiving
     * events from then on.
     */
    private ShareDeviceController(Activity activity) {
        window = new DraggableShareWindow(activity);
        EventBus.getDefault().register(this);
    }

    public static ShareDeviceController getInstance(Activity activity) {
        // The activity is used only on the first call. Later arguments are ignored.
        if (instance == null) {
            instance = new ShareDeviceController(activity);
        }
        return instance;
    }

    private void openChat(View v) {
        CustomerServiceChatActivity.startForTypeWithFlags(v.getContext(), chatType, true);
    }

    private void openChatOrTicket(IMChatType type, DeviceInfoBean device, View v) {
        // Ticket chats open with the stored message and the device. Any other type opens the chat
        // of that type. The floating window is hidden either way.
        if(type == IMChatType.IM_CHAT_TICKET) {
            CustomerServiceChatActivity.startWithDevice(v.getContext(), message, type, true, device);
        }else {
            CustomerServiceChatActivity.startForTypeWithFlags(v.getContext(), type, true);
        }
        window.hide();
    }

    public void dismissWindow() {
       instance.window.hide();
    }

    public DeviceInfoBean getDevice() {
        return device;
    }

    public IMChatType getChatType() {
        return chatType;
    }

    public boolean isSameChat(IMChatType chatType, String account) {
        // No device means no active share, so nothing matches. Ticket chats match on account, and
        // all other types match on chat type alone, whatever the account. Example: a ticket with a
        // different account returns false.
        if(device != null) {
            if (chatType == IMChatType.IM_CHAT_TICKET) {
                if(TextUtils.equals(account, this.account)) {
                    return true;
                }
            }else {
                return chatType == this.chatType;
            }
        }
        return false;
    }

    public boolean isActive() {
        return device != null;
    }

    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == OVERLAY_REQUEST_CODE) {
            // Below API 23 the result is accepted without showing the window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //检验是否获取权限，Settings.canDrawOverlays是6.0版本新增的方法
                if (!Settings.canDrawOverlays(activity)) {
                    // Permission is still denied, so the share is dropped and isActive() becomes
                    // false.
                    device = null;
                    return false;
                }

                this.window.show(v -> {
                    openChatOrTicket(chatType, device, v);
                });
            }
            return true;
        }
        return false;
    }

    public void clearDevice() {
        dismissWindow();
        device = null;
    }

    public void setDevice(DeviceInfoBean device) {
        this.device = device;
    }

    public void setMessage(IMBaseMessage message) {
        this.message = message;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        // Events are ignored entirely while no device is shared.
        if(device == null) {
            return;
        }

        switch (event.getTag()){
            // incoming IM message
            case ChatEventConstants.EVENT_MESSAGE_RECEIVE:
                IMBaseMessage message = (IMBaseMessage) event.getParams();
                if(message.getBusinessType() == BusinessType.BUSINESS_TYPE_REMOTE.getCode()) {
                    handleRemoteMessage(message);
                }
                break;
            case ChatEventConstants.EVENT_IM_CONNECT_CLOSE:
                clearDevice();
                // For individual users the IM service is stopped only when no chat activity is
                // left on the stack.
                if(UserSessionHelper.isIndividualUser(SysApplication.getInstance())
                        && ActivityStack.getActivity(CustomerServiceChatActivity.class) == null) {
                    IMService.stop();
                }
                break;
        }
    }

    private void handleRemoteMessage(IMBaseMessage message) {
        if(device == null) {
            return;
        }
        switch (MessageType.mapCode(message.getMsgType())) {
            // When the peer goes offline, is busy or quits, the share ends. Individual users also
            // stop the IM service, and here there is no check for an open chat activity.
            case MESSAGE_REMOTE_OFF_LINE:
            case MESSAGE_REMOTE_SUPPORT_BUSY:
            case MESSAGE_REMOTE_QUITE_SHARE:
                clearDevice();
                if(UserSessionHelper.isIndividualUser(SysApplication.getInstance())) {
                    IMService.stop();
                }
                break;
            case MESSAGE_REMOTE_CMD_QUERY:
                // Commands run against the currently stored device, using the application context.
                RemoteCmdHandler.handleQuery(SysApplication.getInstance().getApplicationContext(), device , message);
                break;
            case MESSAGE_REMOTE_CMD_SET:
                RemoteCmdHandler.handleSet(SysApplication.getInstance().getApplicationContext(), device, message);
                break;
        }
    }

    public boolean show(Activity activity, DeviceInfoBean device, IMChatType chatType, String account) {
        // State is stored before the permission check. The device therefore counts as active while
        // the dialog is showing, until onActivityResult clears it on denial.
        this.device = device;
        this.chatType = chatType;
        this.account = account;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity)) {
            this.window.show(v -> {
                openChatOrTicket(chatType, device, v);
            });
        } else {
            // The positive button is labelled cancel and posts event 1536. The negative button is
            // labelled confirm and opens the overlay settings for this package.
            DialogBuilder.create(activity)
                    .setTitle(activity.getString(R.string.open_overlay_hint))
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
                            activity.startActivityForResult(intent, OVERLAY_REQUEST_CODE);
                        }
                    }).show();
            // false means the window is not on screen yet.
            return false;
        }
        return true;
    }
}
