/*
 * Extends the ads library's Application and adds two process-wide statics: the splash flag and the
 * instance behind getAppContext.
 */
package com.renladex.navigationcompass.compass;

import android.content.Context;

import com.core.adslib.sdk.openbeta.AdsApplication;
import com.renladex.navigationcompass.compass.datasource.local.DatabaseManager;

/**
 * The app's Application: opens the database before any repository is used and keeps itself for
 * static access to the application context.
 */
public class BaseApplication extends AdsApplication {
    /**
     * Set by StartActivity: false while the splash is in the foreground.
     */
    public static boolean splashInBackground;
    /**
     * Assigned first in onCreate, before the database and ads setup, so code they run can already
     * call getAppContext.
     */
    private static BaseApplication instance;

    @Override
    public void onCreate() {
        // Database first, so nothing started by the ads application meets a closed repository.
        instance = this;
        DatabaseManager.getInstance().init(this);
        super.onCreate();
    }

    /**
     * Returns the application context (null before onCreate).
     */
    public static Context getAppContext() {
        return instance == null ? null : instance.getApplicationContext();
    }
}
