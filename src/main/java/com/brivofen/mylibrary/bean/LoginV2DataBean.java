package com.brivofen.mylibrary.bean;

/** What a successful login answers. */
public class LoginV2DataBean {
    private String token;

    public String getToken() {
        return token;
    }
}
