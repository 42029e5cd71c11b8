package com.brivofen.tuleyou.function.setting.model;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/** The convert list's view model: its back button closes the screen. */
public class ConvertListViewModel extends BaseViewModel {
    public BindingCommand backOnClickCommand = new BindingCommand(this::finish);

    public ConvertListViewModel(@NonNull Application application) {
        super(application);
    }
}
