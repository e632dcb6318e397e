/*
 * Chat kinds, each with display text, a code, a type used for lookup, and whether messages can be
 * searched by user id.
 */
package com.dravira.im;

public enum IMChatType {

    IM_CHAT_1_TO_MORE("一对多", 1, 0, false),
    IM_CHAT_1_TO_1("一对一单聊", 2, 0, true),
    IM_CHAT_GROUP("群聊", 3, 1, false),
    IM_CHAT_DISCOVERY_GROUP("小组群聊", 5, 3, false),
    //工单聊天不搜索消息
    IM_CHAT_TICKET("工单聊天", 4, 2, false),
    //客服改版聊天
    IM_CHAT_GROUP_NEW("客服改版聊天", 5, 6, false),
    ;
    private String text;
    private int code;
    private int type;
    //是否有消息搜索接口
    private boolean isSearch2UId;

    IMChatType(String text, int code, int type, boolean isSearch2UId) {
        this.text = text;
        this.type = type;
        this.code = code;
        this.isSearch2UId = isSearch2UId;
    }

    /**
     * Matches on type, not code. IM_CHAT_1_TO_MORE and IM_CHAT_1_TO_1 both have type 0, so 0
     * returns the first one declared, and unknown types also fall back to IM_CHAT_1_TO_MORE.
     */
    public static IMChatType mapType(int type) {
        for (IMChatType imChatType : IMChatType.values()) {
            if (imChatType.type == type) {
                return imChatType;
            }
        }
        return IM_CHAT_1_TO_MORE;
    }

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public boolean isSearch2UId() {
        return isSearch2UId;
    }
}
