package com.brivofen.tuleyou.function.maintable.model;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/** The game detail screen's view model: its back button closes the screen. */
public class GameDetailViewModel extends BaseViewModel {
    public BindingCommand backOnClickCommand = new BindingCommand(this::finish);

    public GameDetailViewModel(@NonNull Application application) {
        super(application);
    }
}
