package com.zalderel.base.common;

import android.app.Application;

/**
 * Application base of the app. Library code uses getInstance() as its Context (preferences,
 * toasts, files, network state), so the instance is set in onCreate, before any of it runs.
 */
public class BaseApp extends Application {

    private static BaseApp instance;

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }
}
