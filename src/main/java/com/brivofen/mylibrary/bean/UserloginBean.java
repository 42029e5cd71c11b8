package com.brivofen.mylibrary.bean;

/** The backend's answer envelope: code 200 is success, msg tells why not. */
public class UserloginBean<T> {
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
