/*
 * Static access to ad configuration. The enable switch, the per-placement network flags and the
 * unit ids come from the library's resources, and the blocked switch comes from a private
 * preferences file. Every call re-reads its source, so a changed preference takes effect at the
 * next check.
 */
package com.core.adslib.sdk.openbeta;

import android.content.Context;
import android.util.Log;

import com.core.adslib.R;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

/**
 * Ads settings read from the library's resources and preferences, plus logging helpers.
 */
public final class AdsUtils {
    private static final String PREFS = "ads_prefs";
    private static final String KEY_BLOCKED = "ads_blocked";
    private static final String TAG = "AdsLib";

    private AdsUtils() {
    }

    /** True once ads are paid off; nothing in the app sets it, so false by default. */
    public static boolean isAdsBlocked(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_BLOCKED, false);
    }

    public static boolean isAdsEnabled(Context context) {
        return context.getResources().getBoolean(R.bool.ads_enabled);
    }

    /** Network per placement: [0] banners, [6] natives; 1 Google, 2 Facebook. */
    public static int[] getLayoutFlags(Context context) {
        // Callers index this array directly, so the resource needs at least seven entries for
        // index 6.
        return context.getResources().getIntArray(R.array.ads_layout_flags);
    }

    public static String[] getBannerIds(Context context) {
        return context.getResources().getStringArray(R.array.ads_banner_ids);
    }

    public static String[] getInterstitialIds(Context context) {
        return context.getResources().getStringArray(R.array.ads_interstitial_ids);
    }

    public static String getNativeAppInstallIds(Context context) {
        return context.getString(R.string.ads_native_app_install_id);
    }

    public static String getNativeLinkIds(Context context) {
        return context.getString(R.string.ads_native_link_id);
    }

    /**
     * Builds a new request with no extras on every call.
     */
    public static PublisherAdRequest buildAdRequest(Context context) {
        return new PublisherAdRequest.Builder().build();
    }

    public static boolean isTestMode() {
        return false;
    }

    public static void logError(String tag, String msg) {
        // A null tag falls back to the library tag, and every message is logged at error level
        // whatever its content.
        Log.e(tag == null ? TAG : tag, msg);
    }

    public static void logAdsMessage(String msg) {
        Log.d(TAG, msg);
    }
}
