/*
 * Eagerly created singleton that holds one Context for code that has none of its own. getContext
 * returns null until setContext runs, which AdsApplication does in onCreate.
 */
package com.core.adslib.sdk.openbeta;

import android.content.Context;

/**
 * Process-wide holder of the application context.
 */
public class AppContextHolder {
    private static final AppContextHolder instance = new AppContextHolder();
    private Context context;

    public static AppContextHolder getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
