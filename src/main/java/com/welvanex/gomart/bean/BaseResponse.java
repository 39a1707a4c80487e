/*
 * Generic reply envelope whose payload type the caller chooses through T.
 */
package com.welvanex.gomart.bean;

/**
 * 接口返回的外层：code、msg 和类型为 T 的 data
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
