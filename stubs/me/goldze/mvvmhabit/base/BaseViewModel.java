package me.goldze.mvvmhabit.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Stand-in for mvvmhabit's BaseViewModel: finish() asks the screen that shows this view model
 * (BaseActivity observes finishEvent) to close.
 */
public class BaseViewModel extends AndroidViewModel {
    public final MutableLiveData<Void> finishEvent = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void finish() {
        finishEvent.setValue(null);
    }
}
