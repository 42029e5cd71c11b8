package com.brivofen.tuleyou.function.maintable.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/** The game search screen's view model: isSearch shows the result list, back closes the screen. */
public class GameSearchViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> isSearch = new MutableLiveData<>();
    public BindingCommand backOnClickCommand = new BindingCommand(this::finish);

    public GameSearchViewModel(@NonNull Application application) {
        super(application);
    }
}
