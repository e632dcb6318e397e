package com.dravira.im;

import com.dorredor.boosterus.R;

/**
 * The codes are the connection-state event tags of ChatEventConstants, consecutive from
 * 2097153. There is no reverse lookup, so callers compare getCode(). vauleResID is the string
 * resource for the displayed text.
 */
public enum IMConnectState {

    IM_DISCONNECT(ChatEventConstants.EVENT_IM_DISCONNECT, R.string.im_connect_disconnect),
    IM_CONNECTED(ChatEventConstants.EVENT_IM_CONNECTED, R.string.im_connect_connected),
    IM_CONNECT_ERR(ChatEventConstants.EVENT_IM_CONNECT_ERR, R.string.im_connect_err),
    IM_CONNECT_CLOSE(ChatEventConstants.EVENT_IM_CONNECT_CLOSE, R.string.im_connect_close),
    IM_CONNECTING(ChatEventConstants.EVENT_IM_CONNECTING, R.string.im_connecting),
    ;

    private int code;

    //资源id
    private int vauleResID;

    IMConnectState(int code, int vauleResID) {
        this.code = code;
        this.vauleResID = vauleResID;
    }

    public int getCode() {
        return code;
    }

    public int getVauleResID() {
        return vauleResID;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setVauleResID(int vauleResID) {
        this.vauleResID = vauleResID;
    }
}
