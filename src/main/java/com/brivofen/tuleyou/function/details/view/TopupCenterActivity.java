/*
 * Shows the top-up layout through the app's base activity, which gives its views the focus effect;
 * it has no view model beyond the plain BaseViewModel.
 */
package com.brivofen.tuleyou.function.details.view;

import android.os.Bundle;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseActivity;
import com.brivofen.tuleyou.databinding.ActivityTopupCenterBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;

/** The top-up centre, where a membership is bought or renewed. */
public class TopupCenterActivity extends AppBaseActivity<ActivityTopupCenterBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_topup_center;
    }

    @Override
    public int initVariableId() {
        // Id of the layout variable that the base activity binds the view model to.
        return 1;
    }
}
