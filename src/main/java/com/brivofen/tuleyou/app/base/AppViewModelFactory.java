/*
 * Builds view models for ViewModelProvider, handing each the Application and the process-wide
 * HttpDataSource. getInstance makes a fresh factory on every call, yet the data source inside is
 * the one RetrofitClient builds once and then reuses.
 */
package com.brivofen.tuleyou.app.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brivofen.tuleyou.data.source.HttpDataSource;
import com.brivofen.tuleyou.data.source.http.RetrofitClient;
import com.brivofen.tuleyou.function.maintable.model.MainTVViewModel;

/**
 * Creates the app's view models; those that talk to the backend get the one HttpDataSource.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final Application application;
    private final HttpDataSource httpDataSource;

    private AppViewModelFactory(Application application, HttpDataSource httpDataSource) {
        this.application = application;
        this.httpDataSource = httpDataSource;
    }

    /**
     * The cast holds because the application context is the Application object, and keeping it
     * means the factory holds no activity.
     */
    public static AppViewModelFactory getInstance(Context context) {
        return new AppViewModelFactory((Application) context.getApplicationContext(), RetrofitClient.getHttpDataSource(context));
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also matches supertypes: a request for ViewModel itself receives a
        // MainTVViewModel.
        if (modelClass.isAssignableFrom(MainTVViewModel.class)) {
            return (T) new MainTVViewModel(application, httpDataSource);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
