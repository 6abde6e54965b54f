/*
 * Robolectric tests for AdManager's banner and native calls. With the build's flags,
 * MainActivity's banner container gets a PublisherAdView and a native container gets a
 * UnifiedNativeAdView, both showing the text "Ad". FlagHost replaces ads_layout_flags so each test
 * can choose the flag values. The value 2 yields Facebook views, while 0 and 3 leave both
 * containers empty. When ads are blocked, the banner stays empty but a OneNativeContainer still
 * gets a CrossNativeView.
 */
package com.core.adslib.sdk;

import static com.core.adslib.sdk.AdsFixtures.blockAds;
import static com.core.adslib.sdk.AdsFixtures.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.core.adslib.R;
import com.core.adslib.sdk.crossads.ActivityCrossHomeTest;
import com.core.adslib.sdk.crossads.widget.CrossNativeView;
import com.core.adslib.sdk.viewcustom.OneNativeContainer;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.renladex.navigationcompass.compass.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** AdManager puts the network's loaded ad into the caller's container. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /** A screen whose ads_layout_flags are set by the test (the build's resource says 1 everywhere). */
    public static class FlagHost extends AppCompatActivity {
        /**
         * Static so it can be set before Robolectric creates the activity; every test assigns it
         * before showing any ads.
         */
        static int[] flags;
        private Resources resources;

        @Override
        public Resources getResources() {
            // Built once and cached, so every call returns the same Resources carrying the
            // override.
            if (resources == null) {
                Resources base = super.getResources();
                // Built from the base's assets, metrics and configuration, so every other resource
                // lookup behaves as it does in the real activity.
                resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public int[] getIntArray(int id) {
                        // Only this array id is redirected, and the array is returned exactly as
                        // the test assigned it.
                        return id == R.array.ads_layout_flags ? flags : super.getIntArray(id);
                    }
                };
            }
            return resources;
        }
    }

    @Before
    public void setUp() {
        AdsFixtures.resetStatics();
    }

    private static String text(View view) {
        // Expects a ViewGroup whose first child is a TextView; any other view makes one of the
        // casts throw.
        return ((TextView) ((ViewGroup) view).getChildAt(0)).getText().toString();
    }

    @Test
    public void googleBannerAndNativeFillTheContainers() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The id comes from the app's R rather than the ads library's R, because the container
        // belongs to MainActivity's layout.
        FrameLayout banner = main.findViewById(com.renladex.navigationcompass.compass.R.id.fr_banner_main);
        assertEquals(1, banner.getChildCount());
        // MainActivity.initData already asked for the banner, so the idle call alone fills it.
        assertEquals("Ad", text((PublisherAdView) banner.getChildAt(0)));

        ActivityCrossHomeTest host = Robolectric.buildActivity(ActivityCrossHomeTest.class).setup().get();
        OneNativeContainer box = new OneNativeContainer(host);
        new AdManager(host, host.getLifecycle()).showNative(box, R.layout.ad_native_google, R.layout.ad_native_facebook);
        idle();
        assertEquals(1, box.getChildCount());
        UnifiedNativeAdView nativeView = (UnifiedNativeAdView) box.getChildAt(0);
        assertEquals("Ad", ((TextView) nativeView.getHeadlineView()).getText().toString());
    }

    @Test
    public void flagTwoShowsFacebookOtherValuesNothing() {
        FlagHost.flags = new int[]{2, 0, 0, 0, 0, 0, 2};
        FlagHost host = Robolectric.buildActivity(FlagHost.class).setup().get();
        // The same manager is reused in every round. Because the results change with
        // FlagHost.flags, the flags must be read on each show call.
        AdManager manager = new AdManager(host, host.getLifecycle());
        FrameLayout banner = new FrameLayout(host);
        FrameLayout nativeBox = new FrameLayout(host);
        manager.showBanner(banner);
        manager.showNative(nativeBox, R.layout.ad_native_google, R.layout.ad_native_facebook);
        idle();
        assertEquals("Ad", text((AdView) banner.getChildAt(0)));
        // The Facebook native view is checked through the ad_headline id inside the first child,
        // not by its type.
        assertEquals("Ad", ((TextView) nativeBox.getChildAt(0).findViewById(R.id.ad_headline)).getText().toString());

        for (int flag : new int[]{0, 3}) {
            FlagHost.flags = new int[]{flag, 1, 1, 1, 1, 1, flag};
            // Fresh containers each round, so children left from an earlier round cannot affect
            // the zero-count checks.
            banner = new FrameLayout(host);
            nativeBox = new FrameLayout(host);
            manager.showBanner(banner);
            manager.showNative(nativeBox, R.layout.ad_native_google, R.layout.ad_native_facebook);
            idle();
            assertEquals(0, banner.getChildCount());
            assertEquals(0, nativeBox.getChildCount());
        }
    }

    @Test
    public void blockedAdsShowNothing() {
        // Ads are blocked on the application before MainActivity is built, so the banner call in
        // initData already sees the block.
        blockAds(org.robolectric.RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityCrossHomeTest host = Robolectric.buildActivity(ActivityCrossHomeTest.class).setup().get();
        OneNativeContainer box = new OneNativeContainer(host);
        new AdManager(host, host.getLifecycle()).showNative(box, R.layout.ad_native_google, R.layout.ad_native_facebook);
        idle();
        FrameLayout banner = main.findViewById(com.renladex.navigationcompass.compass.R.id.fr_banner_main);
        assertEquals(0, banner.getChildCount());
        // Unlike the banner, the native container still receives exactly one child, and that child
        // is a CrossNativeView.
        assertEquals(1, box.getChildCount());
        assertTrue(box.getChildAt(0) instanceof CrossNativeView);
    }
}
