package com.dorredor.boosterus.http1.bean;

import java.io.Serializable;

/**
 * The envelope of every backend reply: {"code":200,"msg":"...","data":...}. Success is code 200
 * in the body (HttpApi.SUCCESS_CODE), whatever the HTTP status.
 */
public class HttpResponse<T> implements Serializable {
    private int code;
    private String msg;
    private T data;

    public HttpResponse() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
