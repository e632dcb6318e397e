package com.dorredor.boosterus.bean;

/**
 * What a verification code is requested for; the code goes to the server as "kind".
 */
public enum SMSCodeKind {
    REGISTER(1),
    UPDATE_PASSWORD(2),
    UPDATE_PHONE(3),
    UPDATE_SMS(4),
    SET_PAY_PSW_SMS(5);

    private final int code;

    SMSCodeKind(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
