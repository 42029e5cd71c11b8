/*
 * Runs the home screen's backend requests and publishes each answer on its own LiveData for the
 * screen to observe. Every call goes through request, which subscribes on the io scheduler,
 * delivers on the main thread, and sorts the answer envelope by code. userInfo also caches the
 * user under "userInfo", and getUserOpenInfo later reads that cache back for the user id.
 */
package com.brivofen.tuleyou.function.maintable.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.brivofen.mylibrary.bean.AppVersionBean;
import com.brivofen.mylibrary.bean.DPageBase;
import com.brivofen.mylibrary.bean.FkListBean;
import com.brivofen.mylibrary.bean.HmOpenGameBean;
import com.brivofen.mylibrary.bean.HomeCategoryInfo;
import com.brivofen.mylibrary.bean.UserOrderInfo;
import com.brivofen.mylibrary.bean.YhhdBean;
import com.brivofen.tuleyou.data.source.HttpDataSource;
import com.brivofen.tuleyou.utils.SpUtil;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The home screen's requests. Each answer reaches the screen through one LiveData; a refused
 * request shows the backend's message and a failed one its error, and code 401 (the stored token
 * is no longer valid) posts loginOutSuccessEvent.
 */
public class MainTVViewModel extends BaseViewModel {
    private final HttpDataSource model;

    public MutableLiveData<DPageBase> getUserInfoEvent = new MutableLiveData<>();
    public MutableLiveData<Void> loginOutSuccessEvent = new MutableLiveData<>();
    public MutableLiveData<Object> verificationCdKeyEvent = new MutableLiveData<>();
    public MutableLiveData<Object> bindCdKeyEvent = new MutableLiveData<>();
    public MutableLiveData<AppVersionBean> getAppVersionEvent = new MutableLiveData<>();
    public MutableLiveData<HmOpenGameBean> hmOpenEvent = new MutableLiveData<>();
    public MutableLiveData<List<HomeCategoryInfo>> homeCategoryList = new MutableLiveData<>();
    public MutableLiveData<Boolean> needLogin = new MutableLiveData<>();
    public MutableLiveData<List<FkListBean>> getFkImEvent = new MutableLiveData<>();
    public MutableLiveData<List<YhhdBean>> getYhImEvent = new MutableLiveData<>();

    public MainTVViewModel(@NonNull Application application, HttpDataSource model) {
        super(application);
        this.model = model;
    }

    public void userInfo() {
        request(model.userInfo(), user -> {
            // This cached copy is where getUserOpenInfo gets the user id.
            SpUtil.writeObject("userInfo", user);
            getUserInfoEvent.setValue(user);
        });
    }

    public void getYhhdImages() {
        request(model.getYhhdImages(), getYhImEvent::setValue);
    }

    public void getFkImages(String tvMerchantId) {
        request(model.getFkImages(tvMerchantId), getFkImEvent::setValue);
    }

    public void getAppVersion() {
        request(model.getAppVersion(), getAppVersionEvent::setValue);
    }

    public void tvHomePageCategory(String tvMerchantId) {
        request(model.tvHomePageCategory(tvMerchantId), homeCategoryList::setValue);
    }

    /**
     * Without a login the screen is asked to open it; otherwise the backend gives the stored
     * user's game session.
     */
    public void getUserOpenInfo(String gameName, String packageName) {
        // A missing or empty token means no one is logged in. The screen is told to open sign-in,
        // and no request is made.
        String token = SpUtil.readString("token", "");
        if (TextUtils.isEmpty(token)) {
            needLogin.setValue(true);
            return;
        }
        DPageBase user = (DPageBase) SpUtil.readObject("userInfo", "");
        // If no user is cached yet, an empty id is sent rather than the call failing here.
        request(model.getUserOpenInfo(user == null ? "" : user.getId(), token), hmOpenEvent::setValue);
    }

    /**
     * Envelope handling shared by every call. Code 200 passes data to onSuccess, 401 posts
     * loginOutSuccessEvent without a message, and any other code shows msg. A transport error
     * shows the exception's message. For example, an expired token answered with 401 ends in
     * loginOutSuccessEvent, not a toast.
     */
    private <T> void request(Observable<UserOrderInfo<T>> observable, Consumer<T> onSuccess) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getCode() == 200) {
                        // setValue only works here because observeOn has moved delivery to the
                        // main thread; LiveData throws if setValue is called from the io thread.
                        onSuccess.accept(result.getData());
                    } else if (result.getCode() == 401) {
                        // Setting null still notifies observers, so this event carries no payload
                        // and exists only to signal.
                        loginOutSuccessEvent.setValue(null);
                    } else {
                        ToastUtils.showShort(result.getMsg());
                    }
                }, e -> ToastUtils.showShort(e.getMessage()));
    }
}
