/*
 * Base class for the remote-control screens, which reacts to incoming IM messages of the remote
 * business type. It registers with EventBus in initParams and unregisters in onDestroy. Received
 * set or query replies are parsed into cell values and handed to the subclass through updateCells.
 * Off-line and quit-share messages show a one-button notice instead, and its confirm button closes
 * all three remote screens. Each of these message types also dismisses the loading indicator.
 */
package com.dorredor.boosterus.activity.RegisterUser.remote;

import android.view.View;

import androidx.annotation.StringRes;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;

import com.alibaba.fastjson.JSON;
import com.brinolin.common.base.ActivityStack;
import com.brinolin.common.base.BasePresenter;
import com.dravira.im.BusinessType;
import com.dravira.im.ChatEventConstants;
import com.dravira.im.EventMessage;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.MessageType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SelectPickerActivity;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.RemoteCMD;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class RemoteBaseActivity<T extends BasePresenter,E> extends SelectPickerActivity<T, E> {
    /**
     * Built on the first notice and reused afterwards, so only its title changes between notices.
     */
    DialogBuilder dialog;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initParams() {
        // This must be paired with the unregister in onDestroy. Subclasses call super.initParams()
        // first so that registration always happens.
        EventBus.getDefault().register(this);
    }

    /**
     * Receives the cells parsed from a set or query reply. This may be null when the reply has no
     * cells, so each subclass checks for null before using it.
     */
    protected abstract void updateCells(List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> beans);


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Finishes each of the three remote screens through ActivityStack, whichever of them are open.
     */
    private void closeRemoteScreens() {
        ActivityStack.finishActivity(RemoteSubBandActivity.class);
        ActivityStack.finishActivity(RemoteDeviceOtherParamsActivity.class);
        ActivityStack.finishActivity(RemoteFrequencyParameterDetailActivity.class);
    }

    /**
     * Delivered on the main thread, so the handlers below can touch views and dialogs directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage msg) {
        // event code whose payload is an IMBaseMessage
        if (msg.getTag() == ChatEventConstants.EVENT_MESSAGE_RECEIVE) {
            IMBaseMessage imMessage = (IMBaseMessage) msg.getParams();
            if (BusinessType.BUSINESS_TYPE_REMOTE.getCode() == imMessage.getBusinessType()) {
                handleRemoteMessage(imMessage);
            }
        }
    }

    private void handleRemoteMessage(IMBaseMessage msg){

        // Stays 0 for set and query replies and for unknown types, so a notice appears only for
        // off-line and quit-share messages.
        int res = 0;
        MessageType type = MessageType.mapCode(msg.getMsgType());
        switch (type) {
            case MESSAGE_REMOTE_CMD_SET:
            case MESSAGE_REMOTE_CMD_QUERY:
                // A parse failure is printed and swallowed, leaving the cells unchanged, and
                // loading is still dismissed after it.
                try {
                    RemoteCMD cmd = JSON.parseObject(msg.getExtend(), RemoteCMD.class);
                    List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> beans = cmd.getCellsBeans();
                    updateCells(beans);
                }catch (Exception e){
                    e.printStackTrace();
                }
                dismissLoading();
                break;
            case MESSAGE_REMOTE_OFF_LINE:
                res = R.string.remote_off_line;
                dismissLoading();
                break;
            case MESSAGE_REMOTE_QUITE_SHARE:
                res = R.string.remote_quite;
                dismissLoading();
                break;
            default:
                break;
        }
        if (res != 0 ){
            showRemoteNotice(res);
        }
    }

    /**
     * The first call builds the dialog, whose confirm button closes the remote screens. Later
     * calls only replace the title before showing it again.
     */
    private void showRemoteNotice(@StringRes int res ){
        if (dialog == null){
            dialog =  DialogBuilder.create(this)
                    .setTitle(getString(res))
                    .setNegativeButton(R.string.confirm)
                    .setSingleButton(true)
                    .setClickListener(new DialogClickListener() {
                        @Override
                        public void onNegativeClick(View v) {
                            closeRemoteScreens();
                        }
                    });
        }else{
            dialog.setTitle(getString(res));
        }
        dialog.show();
    }

}
