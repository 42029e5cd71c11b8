package com.brivofen.tuleyou.app.base;

import android.app.Application;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The application: the context that SpUtil and ToastUtils use, and the once-per-process flag of
 * the optional update popup.
 */
public class App extends Application {
    private static App instance;
    private boolean firstUpdata = true;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToastUtils.init(this);
    }

    public boolean isFirstUpdata() {
        return firstUpdata;
    }

    public void setFirstUpdata(boolean firstUpdata) {
        this.firstUpdata = firstUpdata;
    }
}
