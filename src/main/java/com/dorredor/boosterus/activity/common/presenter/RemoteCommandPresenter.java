/*
 * Turns device parameter selections into remote query or set commands: the protocol and cells go
 * into a RemoteCMD, which fastjson serializes into the message's extend field. Both senders show
 * the activity's loading dialog before posting, and nothing in this class dismisses it. The device
 * model comes from the static RemoteFrequencyParameterDetailActivity.deviceModel and the user id
 * from the current user, so both must be set before a command is sent.
 */
package com.dorredor.boosterus.activity.common.presenter;

import com.alibaba.fastjson.JSON;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.base.BasePresenter;
import com.dravira.im.ChatEventConstants;
import com.dravira.im.BusinessType;
import com.dravira.im.EventMessage;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.MessageType;
import com.dorredor.boosterus.activity.RegisterUser.remote.RemoteFrequencyParameterDetailActivity;
import com.dorredor.boosterus.activity.common.model.DeviceConfigModel;
import com.dorredor.boosterus.activity.customersevice.ImMessageBuilder;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.RemoteCMD;
import com.dorredor.boosterus.manager.UserManagerProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Base class for remote device parameter screens. Commands are built as remote IM messages and
 * posted on EventBus as ChatEventConstants.EVENT_MESSAGE_SEND; the sending is done by whoever
 * subscribes to that event.
 */
public class RemoteCommandPresenter<T extends BaseActivity, E extends DeviceConfigModel> extends BasePresenter<T, E> {

    /**
     * No-op hook that subclasses can override to receive a loaded model configuration.
     */
    protected void onConfigLoaded(DeviceModelConfigBean config) {

    }

    /**
     * A query sends every cell of the given rows as one flat list in row order; for example, rows
     * with 3 and 2 cells give 5 cells. An empty row list sends an empty cell list.
     */
    public void sendQueryCommand(DeviceModelConfigBean.ProtocolBean protocol, List<DeviceModelConfigBean.BandsBean.RowsBean> rowsBeans) {
        view.showLoading();
        IMBaseMessage message = ImMessageBuilder.buildUserMessage(
                context,
                BusinessType.BUSINESS_TYPE_REMOTE,
                MessageType.MESSAGE_REMOTE_CMD_QUERY,
                UserManagerProvider.getInstance().getCurrentUser(context).getId(), RemoteFrequencyParameterDetailActivity.deviceModel);
        RemoteCMD remoteCMD = new RemoteCMD();
        remoteCMD.setProtocolBean(protocol);
        List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cellsBeans = new ArrayList<>();
        for (DeviceModelConfigBean.BandsBean.RowsBean rowsBean : rowsBeans) {
            for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean bean : rowsBean.getCells()) {
                cellsBeans.add(bean);
            }
        }
        remoteCMD.setCellsBeans(cellsBeans);
        message.setExtend(JSON.toJSONString(remoteCMD));
        EventBus.getDefault().post(new EventMessage(ChatEventConstants.EVENT_MESSAGE_SEND, message));
    }

    /**
     * A set command sends the given cell list as it stands, without grouping by row.
     */
    public void sendSetCommand(DeviceModelConfigBean.ProtocolBean protocol, List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> deviceModelConfigBeans) {
        view.showLoading();
        IMBaseMessage message = ImMessageBuilder.buildUserMessage(
                context,
                BusinessType.BUSINESS_TYPE_REMOTE,
                MessageType.MESSAGE_REMOTE_CMD_SET,
                UserManagerProvider.getInstance().getCurrentUser(context).getId(), RemoteFrequencyParameterDetailActivity.deviceModel);
        RemoteCMD remoteCMD = new RemoteCMD();
        remoteCMD.setProtocolBean(protocol);
        remoteCMD.setCellsBeans(deviceModelConfigBeans);
        message.setExtend(JSON.toJSONString(remoteCMD));
        EventBus.getDefault().post(new EventMessage(ChatEventConstants.EVENT_MESSAGE_SEND, message));
    }
}
