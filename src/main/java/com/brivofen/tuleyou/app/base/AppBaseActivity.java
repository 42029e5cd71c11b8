package com.brivofen.tuleyou.app.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.utils.Tools;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Base of the app's screens. As a focus listener it gives a view the app's focus effect: larger
 * while focused.
 */
public abstract class AppBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM>
        implements View.OnFocusChangeListener {

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Tools.animateView(hasFocus, v);
    }
}
