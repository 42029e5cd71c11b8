/*
 * Signs the user in with phone and password. The click handler checks both fields, sends the login
 * request on the io scheduler, and handles the answer on the main thread. Code 200 stores the
 * returned token under "token", where RetrofitClient's interceptor reads it on each later request,
 * and then finishes with RESULT_OK. Any other code, or a network error, only shows a message and
 * leaves the screen open.
 */
package com.brivofen.tuleyou.function.login.view;

import android.os.Bundle;
import android.text.TextUtils;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseActivity;
import com.brivofen.tuleyou.data.source.http.RetrofitClient;
import com.brivofen.tuleyou.databinding.ActivityLoginLandBinding;
import com.brivofen.tuleyou.utils.SpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Phone and password sign-in. A successful login stores the token and returns RESULT_OK; empty
 * fields or a refused login show a message and the screen stays.
 */
public class LoginActivity extends AppBaseActivity<ActivityLoginLandBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_land;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        binding.tvLogin.setOnClickListener(v -> {
            String phone = binding.etPhone.getText().toString();
            String pwd = binding.etPassword.getText().toString();
            // If either field is null or has length zero, the handler stops here and sends no
            // request; input made only of spaces is not empty and is sent.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
                ToastUtils.showShort("请输入手机号和密码");
                return;
            }
            RetrofitClient.getHttpDataSource(this).login(phone, pwd, "1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result.getCode() == 200) {
                            // The token is written before the activity finishes because the header
                            // interceptor reads it from storage on every request, so calls made
                            // after RESULT_OK carry it.
                            SpUtil.writeString("token", result.getData().getToken());
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            // A refused login shows the backend's msg and leaves both fields as
                            // typed, so the user can retry.
                            ToastUtils.showShort(result.getMsg());
                        }
                    }, e -> ToastUtils.showShort(e.getMessage()));
        });
    }
}
