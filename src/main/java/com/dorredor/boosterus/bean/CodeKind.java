package com.dorredor.boosterus.bean;

/**
 * Where a password-reset code was sent; the code goes to the server as "kind".
 */
public enum CodeKind {
    PHONE_CODE(1),
    EMAIL_CODE(2);

    private final int code;

    CodeKind(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
