/*
 * Checks the cross-promotion response through CrossAdsHelper's save and load, and through
 * CrossAdManager.onReady, which returns the ad whose id equals the response's flags. Every test
 * starts from cleared singletons. readyAd saves a config, clears the singletons again and then
 * builds a manager, so the manager starts after the save. fetchAds is run in the test environment,
 * and only the kind of callback it ends in is checked.
 */
package com.core.adslib.sdk.crossads;

import static com.core.adslib.sdk.AdsFixtures.ad;
import static com.core.adslib.sdk.AdsFixtures.config;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.core.adslib.sdk.AdsFixtures;
import com.core.adslib.sdk.CrossAdManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Cross-promotion data saved, loaded, fetched and looked up by CrossAdManager. */
@RunWith(RobolectricTestRunner.class)
public class CrossDataTest {
    private Context context;

    @Before
    public void setUp() {
        // Clears any manager or prefs object left by an earlier test in this class loader.
        AdsFixtures.resetStatics();
        context = RuntimeEnvironment.getApplication();
    }

    /** Saves the config and starts a new manager on it, as the application does at start. */
    private CrossAd readyAd(CrossAdResponse config) {
        CrossAdsHelper.saveAds(context, config);
        // Without this second reset, getInstance could return a manager that existed before the
        // save.
        AdsFixtures.resetStatics();
        return CrossAdManager.getInstance(context).onReady();
    }

    @Test
    public void savedConfigRoundTripsAndManagerReturnsFlaggedAd() {
        CrossAdsHelper.saveAds(context, config());
        CrossAdResponse saved = CrossAdsHelper.loadSavedAds(context);
        assertEquals(2, saved.flags);
        assertEquals(3, saved.ads.size());
        assertEquals("App 3", saved.ads.get(2).headline);
        assertEquals("https://click.test/1", saved.ads.get(0).clickUrl);
        assertEquals(Arrays.asList(1, 9, 2), saved.iconAdIds);

        // The defaults hold no ads list, so the 3 ads read back next can only come from the saved
        // copy.
        assertNull(CrossAdsHelper.loadDefaultAds(context).ads);
        assertEquals(3, CrossAdsHelper.loadSavedAds(context).ads.size());

        // config() sets flags to 2, so onReady returns ad 2 ("App 2") and not the first ad in the
        // list.
        CrossAd ready = readyAd(config());
        assertEquals(2, ready.id);
        assertEquals("App 2", ready.headline);
    }

    @Test
    public void fetchOfflineEndsInError() throws InterruptedException {
        AtomicReference<String> result = new AtomicReference<>();
        CrossAdsHelper.fetchAds(context, new CrossDataListener() {
            @Override
            public void onAdsLoaded(CrossAdResponse response) {
                result.set("loaded");
            }

            @Override
            public void onError(String error) {
                result.set("error " + error);
            }
        });
        // Polls up to 100 times, 50 ms apart (about 5 s), running main-looper tasks each time,
        // because the callback may come after fetchAds returns. The loop stops as soon as either
        // callback sets a result.
        for (int i = 0; i < 100 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull(result.get());
        // Only the first word is checked; the error text after it is not fixed by this test.
        assertEquals("error", result.get().split(" ")[0]);
    }

    @Test
    public void flagsLookupMapsOnlyMatchingPositiveIds() {
        // flags 9 matches no ad. The cases below add ads with ids 0 and -1 and set flags to match
        // them, yet still get null, so ids below 1 never map. An empty list with flags 0 also
        // gives null.
        CrossAdResponse noMatch = config();
        noMatch.flags = 9;
        assertNull(readyAd(noMatch));

        CrossAdResponse zero = config();
        zero.ads.add(ad(0, "", ""));
        zero.flags = 0;
        assertNull(readyAd(zero));

        CrossAdResponse negative = config();
        negative.ads.add(ad(-1, "", ""));
        negative.flags = -1;
        assertNull(readyAd(negative));

        CrossAdResponse empty = config();
        empty.ads = new ArrayList<>();
        empty.flags = 0;
        assertNull(readyAd(empty));
    }
}
