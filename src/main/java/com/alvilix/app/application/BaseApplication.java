package com.alvilix.app.application;

import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import unnamed.AppComponent;
import unnamed.Logger2;

/**
 * The injector root, as dagger-android's DaggerApplication is: it builds the AppComponent, which
 * injects this application and dispatches the injection of every activity, fragment, service,
 * receiver and the provider.
 */
public class BaseApplication extends DaggerApplication {

    public static BaseApplication instance;

    /**
     * The user service, injected by AppComponent along with the android injector.
     */
    public Logger2 authHandler;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }

    @Override
    public AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return AppComponent.builder().application(this).build();
    }
}
