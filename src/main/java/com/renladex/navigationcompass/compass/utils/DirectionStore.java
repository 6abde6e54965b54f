/*
 * Two static helpers that pass store addresses to CrossAdLinkOpener: a market search for the
 * publisher named by the app_name string, and the store page for this app's package name.
 */
package com.renladex.navigationcompass.compass.utils;

import android.content.Context;

import com.core.adslib.sdk.crossads.CrossAdLinkOpener;
import com.renladex.navigationcompass.compass.R;

/**
 * Opens the store: the publisher's other apps, or this app's page for rating.
 */
public class DirectionStore {
    public static void openMoreApp(Context context) {
        CrossAdLinkOpener.openUrl(context, "market://search?q=pub:" + context.getString(R.string.app_name));
    }

    public static void openRateApp(Context context) {
        CrossAdLinkOpener.openStore(context, context.getPackageName());
    }
}
