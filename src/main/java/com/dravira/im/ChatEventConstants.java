/*
 * Integer tags for EventMessage events, plus two string constants and a request code.
 */
package com.dravira.im;

public class ChatEventConstants {
    // 消息收发事件
    public static final int EVENT_MESSAGE_SEND = (2 << 19) + 1;
    /**
     * (2 << 19) is 1,048,576, so SEND is 1,048,577 and RECEIVE 1,048,578; the connection group
     * uses (2 << 20) = 2,097,152, which keeps the two ranges apart.
     */
    public static final int EVENT_MESSAGE_RECEIVE = (2 << 19) + 2;

    public static final String ALL_ACCOUNT = "ALL_ACCOUNT";
    public static final String ALL_ACCOUNT_WITHOUT_TICKET = "ALL_ACCOUNT_WITHOUT_TICKET";

    // IM connection-state events: the codes of IMConnectState
    public static final int EVENT_IM_DISCONNECT = (2 << 20) + 1;
    public static final int EVENT_IM_CONNECTED = (2 << 20) + 2;
    public static final int EVENT_IM_CONNECT_ERR = (2 << 20) + 3;
    public static final int EVENT_IM_CONNECT_CLOSE = (2 << 20) + 4;
    public static final int EVENT_IM_CONNECTING = (2 << 20) + 5;

    public static final int IM_REQUEST_CODE = 1288;

}
