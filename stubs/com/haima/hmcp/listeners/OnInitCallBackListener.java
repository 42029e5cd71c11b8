package com.haima.hmcp.listeners;

/** Stand-in for the cloud-game SDK's init callback. */
public interface OnInitCallBackListener {
    void success();

    void fail(String msg);
}
