/*
 * Catalog of chat message kinds. Each kind carries a label string, an int code and four boolean
 * flags, in the order isCallBackUI, isSaveDB, isShowNotify, isShowContext. Incoming data becomes a
 * kind through mapCode or mapType. Both scan values() in declaration order and fall back to
 * MESSAGE_UNKNOWN, and callers then read the flags through the getters.
 */
package com.dravira.im;

import android.text.TextUtils;

public enum MessageType {
    MESSAGE_IM_TEXT("Text", 1, true, true, true, true),
    MESSAGE_IM_IMAGE("Photo", 2, true, true, true, false),
    MESSAGE_IM_VIDEO("Video", 3, true, true, true, false),
    MESSAGE_IM_VOICE("Voice", 4, true, true, true, false),
    /**
     * CODE_10 and CODE_11 are 10 and 11. These two kinds share the label "Device Info", so
     * mapType("Device Info") always returns MESSAGE_IM_DEVICE_INFO, which is declared first, and
     * the _SEND kind is found only by code.
     */
    MESSAGE_IM_DEVICE_INFO("Device Info", ImCodes.CODE_10, true, false, false, false),
    MESSAGE_IM_DEVICE_INFO_SEND("Device Info", ImCodes.CODE_11, true, true, true, false),
    MESSAGE_IM_TICKET_SUPPORT_SUGGEST("Ticket", 12, true, true, true, false),


    /**
     * Codes 100 to 107 keep every flag false, except 101, whose isCallBackUI is true.
     */
    MESSAGE_IM_SYN_TIME("syn_time", 100, false, false, false, false),
    MESSAGE_IM_CS_EMPTY("无在线客服", 101, true, false, false, false),
    MESSAGE_IM_IN_CHAT("聊天中", 102, false, false, false, false),
    MESSAGE_IM_OUT_CHAT("离开聊天界面", 103, false, false, false, false),
    MESSAGE_IM_TICKET("客户留言消息卡片", 104, false, false, false, false),
    MESSAGE_IM_CUSTOMER_INFO("Customer info", 105, false, false, false, false),
    MESSAGE_IM_TICKET_END("客户留言消息评价卡片", 106, false, false, false, false),
    MESSAGE_IM_TICKET_CHANGE("客户留言转单", 107, false, false, false, false),



        /*远程命令*/
    MESSAGE_REMOTE_OFF_LINE("用户离线", 200, true, false, false, false),
    /**
     * 201 and 205 are the only remote commands with isShowNotify true.
     */
    MESSAGE_REMOTE_REQUEST_SHARE("Share Device", 201, true, false, true, false),
    MESSAGE_REMOTE_SHARE_OK("请求远程设备确认", 202, true, false, false, false),
    MESSAGE_REMOTE_CMD_QUERY("查询指令", 203, true, false, false, false),
    MESSAGE_REMOTE_CMD_SET("控制指令", 204, true, false, false, false),
    MESSAGE_REMOTE_QUITE_SHARE("Quit Share Device", 205, true, false, true, false),
    MESSAGE_REMOTE_SUPPORT_BUSY("客服繁忙", 206, true, false, false, false),


    /*System message*/
    MESSAGE_IM_SYS_MSG_TICKET_CREATE("系统消息->创建留言自动提醒", 1000, true, true, true, true),
    MESSAGE_IM_SYS_MSG_TICKET_FINISH("系统消息->完成留言自动提醒", 1001, true, true, true, true),
    MESSAGE_IM_SYS_MSG_LINK_TEXT("系统消息->带链接文本", 1002, true, true, true, true),
    MESSAGE_IM_SYS_MSG_NOTICE_2("系统消息->亚马逊注册第二个通知", 1003, true, true, true, true),

    MESSAGE_IM_SYS_MSG_FAQ("FAQ", 5001, true, false, false, false),


    /**
     * Fallback for both lookups, yet also an ordinary entry: mapCode(99999) and mapType("unknown")
     * return it too.
     */
    MESSAGE_UNKNOWN("unknown", 99999, false, false, false, false),
    /**
     * Declared after MESSAGE_UNKNOWN, which changes its ordinal but not its lookups, since no
     * other entry has code 99.
     */
    MESSAGE_IM_MSG_SYN("收到消息确认信息", 99, true, false, false, false),

    /*事件提醒*/
    MESSAGE_IM_MSG_INVITE_EVENT("客服邀请某客服加入对话", 603, true, true, false, true),
    MESSAGE_IM_MSG_FORWARD_EVENT("客服将对话指定给某客服处理", 604, true, true, false, true),
    MESSAGE_IM_MSG_TICKET_TALK_EVENT("客服接受了对话", 605, true, true, false, true),
    MESSAGE_IM_MSG_LEAVE_CHAT_EVENT("客服离开了对话", 606, true, true, false, true),
    MESSAGE_IM_MSG_JOIN_CHAT_EVENT("客服加入了对话", 607, true, true, false, true),
    MESSAGE_IM_MSG_CREATED_USER_TAG("xx(客服名)添加了标签：标签名", 608, true, true, false, true),
    MESSAGE_IM_MSG_CHANGED_USER_TAG("xx(客服名)修改了标签：标签名", 609, true, true, false, true),
    MESSAGE_IM_MSG_DELETED_USER_TAG("xx(客服名)删除了标签：标签名", 610, true, true, false, true),
    MESSAGE_IM_MSG_CREATED_TASK("xx(客服名)创建了新的任务", 611, true, true, false, true),
    MESSAGE_IM_MSG_CHANGED_TASK("xx(客服名)改变了任务", 612, true, true, false, true),
    MESSAGE_IM_MSG_DELETED_TASK("xx(客服名)删除了任务", 613, true, true, false, true),
    MESSAGE_IM_MSG_COMPLETED_TASK("xx(客服名)完成了任务", 614, true, true, false, true),
    MESSAGE_IM_MSG_TASK_REMIND_TIME_ARRIVED("x(任务执行客服)，任务提醒时间到了", 615, true, true, false, true),

    MESSAGE_IM_MSG_TWENTY_FOUR_NOTIFY("24小时回复提醒", 701, true, true, true, true),
    MESSAGE_IM_MSG_FOURTY_EIGHT_NOTIFY_DEVICE_OR_SERVICE("48小时评价提醒+设备评价提醒", 702, true, true, true, true),
    MESSAGE_IM_MSG_FOURTY_EIGHT_NOTIFY("48小时评价提醒", 703, true, true, true, true),
    MESSAGE_IM_MSG_FOURTY_EIGHT_NOTIFY_DEVICE("48小时设备提醒", 704, true, true, true, true),


    //通知消息
    MESSAGE_IM_MSG_FORWARD_REMIND("转发提醒", 301, true, true, true, true),
    MESSAGE_IM_MSG_INVITE_REMIND("邀请提醒", 302, true, true, true, true),
    MESSAGE_IM_MSG_CANCEL_FORWARD_REMIND("取消转发提醒", 303, true, true, true, true),
    MESSAGE_IM_MSG_CANCEL_INVITE_REMIND("取消邀请提醒", 304, true, true, true, true),
    MESSAGE_IM_MSG_STAR_COMMENT("星级评价", 801, true, true, true, true),
    MESSAGE_IM_MSG_DEVICE_COMMENT("设备评价", 802, true, true, true, true);


    /**
     * Lookup key for mapType, compared exactly, so a label in a different case or language maps to
     * MESSAGE_UNKNOWN.
     */
    private String type;
    private int code;
    private boolean isCallBackUI;
    private boolean isSaveDB;
    private boolean isShowNotify;
    private boolean isShowContext;

    MessageType(String type, int code, boolean isCallBackUI, boolean isSaveDB, boolean isShowNotify, boolean isShowContext) {
        this.type = type;
        this.code = code;
        this.isCallBackUI = isCallBackUI;
        this.isSaveDB = isSaveDB;
        this.isShowNotify = isShowNotify;
        this.isShowContext = isShowContext;
    }

    /**
     * Returns the first entry whose code equals the argument; every code is distinct, so order
     * does not matter. Example: mapCode(4) gives MESSAGE_IM_VOICE, while mapCode(5), used by no
     * entry, gives MESSAGE_UNKNOWN.
     */
    public static MessageType mapCode(int code) {
        for (MessageType type : values()) {
            if (type.code == code) return type;
        }
        return MESSAGE_UNKNOWN;
    }

    /**
     * Null or empty input returns MESSAGE_UNKNOWN before scanning. TextUtils.equals is
     * case-sensitive, so mapType("Text") gives MESSAGE_IM_TEXT but "text" gives MESSAGE_UNKNOWN.
     */
    public static MessageType mapType(String type) {
        if (TextUtils.isEmpty(type)) return MESSAGE_UNKNOWN;
        for (MessageType t : values()) {
            if (TextUtils.equals(t.type, type)) return t;
        }
        return MESSAGE_UNKNOWN;
    }

    public int getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public boolean isCallBackUI() {
        return isCallBackUI;
    }

    public boolean isSaveDB() {
        return isSaveDB;
    }

    public boolean isShowContext() {
        return isShowContext;
    }

    public boolean isShowNotify() {
        return isShowNotify;
    }
}
