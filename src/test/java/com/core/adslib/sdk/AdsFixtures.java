/*
 * Test helpers for the ads library. resetStatics clears the instance fields of CrossPrefs and
 * CrossAdManager by reflection, so the next getInstance builds a new object. blockAds writes the
 * blocked flag, and idle drains the Robolectric main looper. ad and config build cross-promotion
 * data, and config returns a new mutable response on every call, so a test may change its lists or
 * flags without touching other tests.
 */
package com.core.adslib.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.core.adslib.sdk.crossads.CrossAd;
import com.core.adslib.sdk.crossads.CrossAdResponse;
import com.core.adslib.sdk.crossads.CrossPrefs;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

/** Shared setup of the ads tests: static resets, the blocked flag, sample cross-promotion data. */
public final class AdsFixtures {
    private AdsFixtures() {
    }

    /** Clears the library's process-wide singletons, as a new process would have them. */
    public static void resetStatics() {
        try {
            // Both classes must declare a static field named instance. If either is renamed,
            // getDeclaredField throws, and the test fails with an AssertionError instead of
            // silently keeping an old singleton.
            for (Class<?> c : new Class<?>[]{CrossPrefs.class, CrossAdManager.class}) {
                Field f = c.getDeclaredField("instance");
                f.setAccessible(true);
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Sets the stored "ads paid off" flag in the preferences file and key AdsUtils reads. */
    public static void blockAds(Context context) {
        // commit writes synchronously, unlike apply, so the flag is already stored when the test's
        // next step reads it.
        context.getSharedPreferences("ads_prefs", Context.MODE_PRIVATE).edit().putBoolean("ads_blocked", true).commit();
    }

    /**
     * Runs the tasks already due on the main looper; delayed tasks further ahead stay queued.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every text field is built from id, so ad(2, ...) has headline "App 2" and advertiser "Maker
     * 2". deepLink is always empty.
     */
    public static CrossAd ad(int id, String clickUrl, String packageName) {
        CrossAd ad = new CrossAd();
        ad.id = id;
        ad.headline = "App " + id;
        ad.advertiser = "Maker " + id;
        ad.description = "About " + id;
        ad.clickUrl = clickUrl;
        ad.packageName = packageName;
        ad.fallbackUrl = "https://fallback.test/" + id;
        ad.deepLink = "";
        ad.webUrl = "https://web.test/" + id;
        ad.iconUrl = "file:///none/icon" + id + ".png";
        ad.promotionUrl = "file:///none/promo" + id + ".png";
        return ad;
    }

    /** Ads 1-3: native 1, banner 2, popup 3, exit 1, icons 1, 2 (9 unknown), more 2, 3; flags names 2. */
    public static CrossAdResponse config() {
        CrossAdResponse r = new CrossAdResponse();
        r.flags = 2;
        r.nativeAdId = 1;
        r.bannerAdId = 2;
        r.popupAdId = 3;
        // Ad 1 has both a click address and a package, ad 2 only a package, and ad 3 neither. Each
        // list is copied into an ArrayList because Arrays.asList is fixed-size and tests add to or
        // replace these lists.
        r.ads = new ArrayList<>(Arrays.asList(ad(1, "https://click.test/1", "com.one.app"),
                ad(2, "", "com.two.app"), ad(3, "", "")));
        r.exitAdIds = new ArrayList<>(Arrays.asList(1));
        r.iconAdIds = new ArrayList<>(Arrays.asList(1, 9, 2));
        r.moreAdIds = new ArrayList<>(Arrays.asList(2, 3));
        return r;
    }
}
