/*
 * Answers remote query and set commands that arrive as IM messages for a shared device.
 * handleQuery and handleSet parse the message's extend JSON into a RemoteCMD and then take one of
 * two paths. If the device state is anything but "OFFLINE", they read or write the parameters
 * through the server API. Otherwise, if the device is connected, they build a protocol frame and
 * exchange it over Bluetooth. Each path ends in a reply posted on EventBus: on success it carries
 * the RemoteCMD with its values filled in, and on any failure it is a bare reply with no data.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dravira.im.ChatEventConstants;
import com.dravira.im.BusinessType;
import com.dravira.im.EventMessage;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.MessageType;
import com.dorredor.boosterus.activity.common.model.DeviceParamsHelper;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.RemoteCMD;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RemoteCmdHandler extends DeviceParamsHelper {

    /**
     * Builds a reply under the remote business type with the same message type as the incoming
     * command. It is sent from the current user's id to the incoming message's sender.
     */
    private static IMBaseMessage buildReply(Context context, IMBaseMessage response) {
        return ImMessageBuilder.buildUserMessage(context, BusinessType.BUSINESS_TYPE_REMOTE,
                MessageType.mapCode(response.getMsgType()), UserManagerProvider.getInstance().getCurrentUser(context).getId(), response.getFromAccount());
    }

    private static IMBaseMessage buildReplyWithData(Context context, IMBaseMessage response, Object data) {
        IMBaseMessage replyMessage = buildReply(context, response);
        // The whole RemoteCMD is serialized, not just the cells, so the peer receives its own
        // command echoed back with the updated values.
        replyMessage.setExtend(JSON.toJSONString(data));
        return replyMessage;
    }

    /**
     * Reads the current value of every requested cell and replies with them. The device bean
     * supplies the state, the server id and the serial number. responseMessage is the incoming
     * command, and its sender receives the reply.
     */
    public static void handleQuery(Context context, DeviceInfoBean deviceReportDetailBean, IMBaseMessage responseMessage) {
        try {
            RemoteCMD remoteCMD = JSON.parseObject(responseMessage.getExtend(), RemoteCMD.class);
            List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cellsBeans = remoteCMD.getCellsBeans();
            // Any state other than exactly "OFFLINE", including null, takes the server path. Only
            // "OFFLINE" tries Bluetooth.
            if (!TextUtils.equals(deviceReportDetailBean.getState(), "OFFLINE")) {
                // Collects the oid of every cell, in order and including duplicates or nulls, as
                // the keys to request.
                List<String> oldParams = new ArrayList<>();
                for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean : cellsBeans) {
                    oldParams.add(cellsBean.getOid());
                }
                // The answer arrives asynchronously in this observer, so the reply is sent from
                // its callbacks rather than from handleQuery itself.
                DeviceParamsHelper.getDeviceParams(deviceReportDetailBean.getId(), oldParams, "0", new ApiObserver<HttpResponse<Map<String, String>>>(context) {
                    @Override
                    public void onStart() {
                        showToastEnabled = false;
                    }

                    @Override
                    public void onSuccess(HttpResponse<Map<String, String>> mapHttpResponse) {
                        // A successful response with no data map still counts as a failure, so the
                        // peer gets a reply without values.
                        if (mapHttpResponse.getData() == null) {
                            sendFailure(context, responseMessage);
                            return;
                        }
                        // For each cell, the first map entry whose key equals its oid sets the
                        // value. Cells with no matching key keep the value they arrived with.
                        // Example: cells with oids A and B and data {A=5} set A to 5 and leave B
                        // untouched.
                        for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean bean : cellsBeans) {
                            for (Map.Entry<String, String> entry : mapHttpResponse.getData().entrySet()) {
                                if(TextUtils.equals(bean.getOid(), entry.getKey())) {
                                    bean.setValue(entry.getValue());
                                    break;
                                }
                            }
                        }
                        IMBaseMessage replyMessage = buildReplyWithData(context, responseMessage, remoteCMD);
                        postEvent(replyMessage);
                    }

                    @Override
                    public void onFailure(int responseCode, String error) {
                        sendFailure(context, responseMessage);
                    }
                });
            } else {
                // Offline path: without a Bluetooth link to this serial number there is nothing to
                // query, so a failure reply goes out at once.
                if (BleUtil.getInstance(context).isDeviceConnected(deviceReportDetailBean.getSerialNumber())) {
                    // The frame format is chosen from the command's protocol bean and marked as a
                    // query.
                    ProtocolFrame frame = ProtocolFrame.createForVersion(remoteCMD.getProtocolBean()).setControl(ProtocolFrame.CONTROL_QUERY);
                    for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean bean : cellsBeans) {
                        // Only cells with a non-empty oid and isAllow() true go into the frame.
                        // The other cells are still part of the reply but keep their incoming
                        // values.
                        if (!TextUtils.isEmpty(bean.getOid()) && bean.isAllow()) {
                            frame.addCell(bean);
                        }
                    }
                    // The device's answer arrives later through onData, and errors arrive through
                    // onError. Each of these ends in its own reply.
                    DeviceParamsHelper.loadDevice(context, deviceReportDetailBean.getSerialNumber(), 0, frame, new BleUtil.LinkCallback(context, false){
                        @Override
                        public void onData(ProtocolFrame protocolFrame) {
                            List<ProtocolFrame.FrameSegment> frameSegmentList = protocolFrame.getSegments();
                            if (frameSegmentList != null && !frameSegmentList.isEmpty()) {

                                // Values are copied only when the response has more than one
                                // segment. A single-segment response still produces a success
                                // reply, carrying the cells unchanged.
                                if(frameSegmentList.size() > 1) {
                                    for (ProtocolFrame.FrameSegment frameSegment : frameSegmentList) {
                                        for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean bean : cellsBeans) {
                                            // Each segment's value bytes become an int, which is
                                            // compared with the cell's oid read as hexadecimal.
                                            // Example: oid "1A" decodes to 26, so a segment whose
                                            // value converts to 26 sets that cell. Every cell with
                                            // that oid is set, not only the first.
                                            int a = ByteUtil.bytesToIntLittleEndian(frameSegment.getValue());
                                            if (bean.getOid() != null && a == Integer.decode("0x" + bean.getOid())) {
                                                // The stored value is the segment's payload as a hex
                                                // string.
                                                bean.setValue(ByteUtil.bytesToHex(frameSegment.getPayload()));
                                            }
                                        }
                                    }
                                }
                                IMBaseMessage replyMessage = buildReplyWithData(context, responseMessage, remoteCMD);
                                postEvent(replyMessage);
                            } else {
                                sendFailure(context, responseMessage);
                            }

                        }

                        @Override
                        public void onError(String msg) {
                            sendFailure(context, responseMessage);
                        }
                    });
                }else {
                    sendFailure(context, responseMessage);
                }
            }
        } catch (Exception e) {
            // Any exception while parsing the command or starting the request, such as a missing
            // cell list, ends in a failure reply.
            e.printStackTrace();
            sendFailure(context, responseMessage);
        }
    }

    /**
     * Failure reply: same addressing and message type as a success reply, but with no extend data.
     */
    private static void sendFailure(Context context, IMBaseMessage responseMessage) {
        IMBaseMessage replyMessage = buildReply(context, responseMessage);
        postEvent(replyMessage);
    }

    /**
     * Replies are not sent directly. They are posted as EVENT_MESSAGE_SEND events for an EventBus
     * subscriber to deliver. ShareDeviceManager also receives these events but only acts on the
     * off-line and quit-share types.
     */
    private static void postEvent(IMBaseMessage replyMessage) {
        EventMessage message = new EventMessage(ChatEventConstants.EVENT_MESSAGE_SEND, replyMessage);
        EventBus.getDefault().post(message);
    }

    /**
     * Writes the requested cell values and, on success, replies with the command echoed back.
     */
    public static void handleSet(Context context, DeviceInfoBean deviceReportDetailBean, IMBaseMessage responseMessage) {
        try {
            RemoteCMD remoteCMD = JSON.parseObject(responseMessage.getExtend(), RemoteCMD.class);
            List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cellsBeans = remoteCMD.getCellsBeans();
            if (!TextUtils.equals(deviceReportDetailBean.getState(), "OFFLINE")) {
                // Maps each oid to its new value. If two cells share an oid, the later cell's
                // value wins.
                Map<String, String> newParams = new HashMap<>();
                for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean bean : cellsBeans) {
                    newParams.put(bean.getOid(), bean.getValue());
                }
                DeviceParamsHelper.updateDeviceParams(deviceReportDetailBean.getId(), newParams, "0", new ApiObserver<HttpResponse<String>>(context) {
                    @Override
                    public void onStart() {
                        showToastEnabled = false;
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> httpResponse) {
                        // The server's response body is not read. Success simply echoes the
                        // command as it was received.
                        IMBaseMessage replyMessage = buildReplyWithData(context, responseMessage, remoteCMD);
                        postEvent(replyMessage);
                    }

                    @Override
                    public void onFailure(int responseCode, String error) {
                        sendFailure(context, responseMessage);
                    }
                });
            } else {
                if (BleUtil.getInstance(context).isDeviceConnected(deviceReportDetailBean.getSerialNumber())) {
                    // Same Bluetooth frame construction as the query path, but with control byte 3
                    // instead of CONTROL_QUERY.
                    ProtocolFrame frame = ProtocolFrame.createForVersion(remoteCMD.getProtocolBean()).setControl((byte) 3);
                    for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean bean : cellsBeans) {
                        if (!TextUtils.isEmpty(bean.getOid()) && bean.isAllow()) {
                            frame.addCell(bean);
                        }
                    }

                    DeviceParamsHelper.loadDevice(context, deviceReportDetailBean.getSerialNumber(), 0, frame, new BleUtil.LinkCallback(context, false){
                        @Override
                        public void onData(ProtocolFrame protocolFrame) {
                            List<ProtocolFrame.FrameSegment> frameSegmentList = protocolFrame.getSegments();
                            if (frameSegmentList != null && !frameSegmentList.isEmpty()) {

                                // The device's answer is parsed exactly as in handleQuery, so the
                                // reply carries whatever values the device sent back for the
                                // written cells.
                                if(frameSegmentList.size() > 1) {
                                    for (ProtocolFrame.FrameSegment frameSegment : frameSegmentList) {
                                        for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean bean : cellsBeans) {
                                            int a = ByteUtil.bytesToIntLittleEndian(frameSegment.getValue());
                                            if (bean.getOid() != null && a == Integer.decode("0x" + bean.getOid())
                                                    ) {
                                                bean.setValue(ByteUtil.bytesToHex(frameSegment.getPayload()));
                                            }
                                        }
                                    }
                                }
                                IMBaseMessage replyMessage = buildReplyWithData(context, responseMessage, remoteCMD);
                                postEvent(replyMessage);
                            } else {
                                sendFailure(context, responseMessage);
                            }

                        }

                        @Override
                        public void onError(String msg) {
                            sendFailure(context, responseMessage);
                        }
                    });
                }else {
                    sendFailure(context, responseMessage);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendFailure(context, responseMessage);
        }
    }
}
