package com.brivofen.mylibrary.bean;

/** The newest app version; forceUpdate 2 means the update cannot be put off. */
public class AppVersionBean {
    private String newVersion;
    private int forceUpdate;
    private String apkUrl;

    public String getNewVersion() {
        return newVersion;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public String getApkUrl() {
        return apkUrl;
    }
}
