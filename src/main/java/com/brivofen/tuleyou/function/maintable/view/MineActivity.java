/*
 * Shows the user-centre layout through the app's base activity, which gives its views the focus
 * effect; it has no view model beyond the plain BaseViewModel.
 */
package com.brivofen.tuleyou.function.maintable.view;

import android.os.Bundle;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseActivity;
import com.brivofen.tuleyou.databinding.ActivityMineLandBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;

/** The user centre, opened from the avatar on the home screen. */
public class MineActivity extends AppBaseActivity<ActivityMineLandBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_land;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
