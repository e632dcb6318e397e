/*
 * Accept status of a chat keyed by an int state, with ACCEPT_NLL as the fallback.
 */
package com.dravira.im;

public enum IMAcceptStatusType {

    ACCEPT_NLL(-1),
    UN_ACCEPT(0),
    ACCEPT(1),
    ;

    /**
     * Returns the constant with this state; an unmatched value such as 5 falls back to ACCEPT_NLL,
     * the same result as -1.
     */
    public static IMAcceptStatusType mapType(int state) {
        for (IMAcceptStatusType statusType : IMAcceptStatusType.values()) {
            if (statusType.state == state) {
                return statusType;
            }
        }
        return ACCEPT_NLL;
    }

    private int state;

    IMAcceptStatusType(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
