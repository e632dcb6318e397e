package com.dravira.im;

import com.dorredor.boosterus.R;

/**
 * The codes run consecutively from 2097153. There is no reverse lookup, so callers compare
 * getCode(). vauleResID is the string resource for the displayed text.
 */
public enum IMConnectState {

    IM_DISCONNECT(2097153, R.string.im_connect_disconnect),
    IM_CONNECTED(2097154, R.string.im_connect_connected),
    IM_CONNECT_ERR(2097155, R.string.im_connect_err),
    IM_CONNECT_CLOSE(2097156, R.string.im_connect_close),
    IM_CONNECTING(2097157, R.string.im_connecting),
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
