/*
 * Open or closed state of a group chat, keyed by chatStatus.
 */
package com.dravira.im;

public enum IMGroupStatusType {

    CHAT_DEFAULT(0),
    CHAT_CLOSE(2),
    CHAT_OPEN(1),
    ;

    /**
     * Declaration order does not change the result because each chatStatus is distinct; an unknown
     * value such as 3 returns CHAT_DEFAULT, the same as 0.
     */
    public static IMGroupStatusType mapType(int type) {
        for (IMGroupStatusType imcStatusType : IMGroupStatusType.values()) {
            if (imcStatusType.chatStatus == type) {
                return imcStatusType;
            }
        }
        return CHAT_DEFAULT;
    }

    private int chatStatus;

    IMGroupStatusType(int chatStatus) {
        this.chatStatus = chatStatus;
    }

    public int getChatStatus() {
        return chatStatus;
    }

    public void setChatStatus(int chatStatus) {
        this.chatStatus = chatStatus;
    }
}
