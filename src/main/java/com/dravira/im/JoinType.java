/*
 * Join state of a chat, keyed by an int state.
 */
package com.dravira.im;

public enum JoinType {

    CAN_CHAT(0),
    JOIN_CHAT(1),
    ;

    /**
     * Any state other than 0, such as 2, maps to JOIN_CHAT, not CAN_CHAT.
     */
    public static JoinType mapType(int type) {
        for (JoinType joinType : JoinType.values()) {
            if (joinType.state == type) {
                return joinType;
            }
        }
        return JOIN_CHAT;
    }

    private int state;

    JoinType(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
