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

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The store app's page when one resolves it, else the store's web page. */
    public static void openStore(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            openUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }
}
