/*
 * At startup this Application base stores the application context for static use, keeps one
 * AppOpenManager in a static field and initializes CrossAdManager.
 */
package com.core.adslib.sdk.openbeta;

import android.app.Application;

import com.core.adslib.sdk.CrossAdManager;

/**
 * Application base of the ads library: records the app context, creates the app-open manager and
 * starts loading the cross-promotion data.
 */
public class AdsApplication extends Application {
    private static AppOpenManager appOpenManager;

    /**
     * Returns null until onCreate has run.
     */
    public static AppOpenManager getAppOpenManager() {
        return appOpenManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.getInstance().setContext(getApplicationContext());
        appOpenManager = new AppOpenManager();
        CrossAdManager.getInstance(this);
    }
}
