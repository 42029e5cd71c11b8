/*
 * Shows one game's name and description. jumpActivity puts the id under GAME_ID, and initData
 * reads it back and asks the backend for that game. On code 200 it fills gameName and gameDes. Any
 * other code, or a network error, shows a message and leaves both fields as the layout set them.
 */
package com.brivofen.tuleyou.function.maintable.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseActivity;
import com.brivofen.tuleyou.data.source.http.RetrofitClient;
import com.brivofen.tuleyou.databinding.ActivityGameDetailBinding;
import com.brivofen.tuleyou.function.maintable.model.GameDetailViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.utils.ToastUtils;

/** A game's details: its name and description as the backend gives them for the id passed in. */
public class GameDetailActivity extends AppBaseActivity<ActivityGameDetailBinding, GameDetailViewModel> {
    /**
     * Intent extra key that jumpActivity writes and initData reads.
     */
    public static final String GAME_ID = "gameId";

    public static void jumpActivity(Context context, String gameId, boolean isTv) {
        context.startActivity(new Intent(context, GameDetailActivity.class).putExtra(GAME_ID, gameId));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_game_detail;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        // The request runs on the io scheduler, and the answer is handled on the main thread,
        // where the views may be changed.
        RetrofitClient.getHttpDataSource(this).detail(getIntent().getStringExtra(GAME_ID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getCode() == 200) {
                        binding.gameName.setText(result.getData().getGameName());
                        binding.gameDes.setText(result.getData().getDescription());
                    } else {
                        ToastUtils.showShort(result.getMsg());
                    }
                }, e -> ToastUtils.showShort(e.getMessage()));
    }
}
