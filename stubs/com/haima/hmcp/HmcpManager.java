package com.haima.hmcp;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.haima.hmcp.listeners.OnInitCallBackListener;

/**
 * Stand-in for the cloud-game SDK's entry point (a host service that cannot be had here). init
 * succeeds when the access key and the channel are both set, and fails otherwise; no stream is
 * ever opened.
 */
public class HmcpManager {
    public static final String ACCESS_KEY_ID = "accessKeyId";
    public static final String CHANNEL_ID = "channelId";
    private static final HmcpManager INSTANCE = new HmcpManager();

    public static HmcpManager getInstance() {
        return INSTANCE;
    }

    public void init(Bundle bundle, Context context, OnInitCallBackListener listener) {
        if (TextUtils.isEmpty(bundle.getString(ACCESS_KEY_ID)) || TextUtils.isEmpty(bundle.getString(CHANNEL_ID))) {
            listener.fail("access key or channel id not set");
        } else {
            listener.success();
        }
    }
}
