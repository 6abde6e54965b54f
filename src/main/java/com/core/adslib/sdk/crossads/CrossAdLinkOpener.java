/*
 * Turns a cross-promotion ad into a view intent that opens a deep link, a web page or a store
 * listing, with a web page as the fallback when no store app can show the listing.
 */
package com.core.adslib.sdk.crossads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an ad's link or its store page.
 */
public final class CrossAdLinkOpener {
    private CrossAdLinkOpener() {
    }

    /**
     * The deep link when it has 3 or more characters, else the web page when the package name is
     * shorter than 3, else the store page.
     */
    public static void openAd(Context context, CrossAd ad) {
        // Example: deepLink "" with packageName "a.b" (length 3) goes to openStore, while deepLink
        // "" with packageName "" opens webUrl.
        if (ad.deepLink.length() >= 3) {
            openUrl(context, ad.deepLink);
        } else if (ad.packageName.length() < 3) {
            openUrl(context, ad.webUrl);
        } else {
            openStore(context, ad.packageName);
        }
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-activity context, such as the application, start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The store app's page when one resolves it, else the store's web page. */
    public static void openStore(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity returns null when no installed app handles the store scheme, which sends
        // the user to the web listing instead.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            openUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }
}
