/*
 * Robolectric test that loads a banner and a native ad into two containers on one host screen,
 * with each helper bound to the host lifecycle. It then checks how the ads respond to later
 * lifecycle events. Pausing and resuming leaves the banner visible until ads are blocked; after
 * that, a resume hides both containers. Destroying the screen empties the banner's ad view.
 */
package com.core.adslib.sdk;

import static com.core.adslib.sdk.AdsFixtures.blockAds;
import static com.core.adslib.sdk.AdsFixtures.idle;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.core.adslib.R;
import com.core.adslib.sdk.crossads.ActivityCrossHomeTest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The ad observers follow the host screen's lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class AdLifecycleTest {

    @Before
    public void setUp() {
        // Clears the shared static state so that loads or blocks from earlier tests do not carry
        // over.
        AdsFixtures.resetStatics();
    }

    @Test
    public void resumeHidesBlockedAdsAndDestroyReleasesBanner() {
        ActivityController<ActivityCrossHomeTest> screen = Robolectric.buildActivity(ActivityCrossHomeTest.class).setup();
        ActivityCrossHomeTest host = screen.get();
        FrameLayout banner = new FrameLayout(host);
        FrameLayout nativeBox = new FrameLayout(host);
        new OnePublisherBannerAdUtils(host, host.getLifecycle()).loadBanner(banner, "unit");
        new OnePublisherNativeAdUtils(host, host.getLifecycle())
                .loadNativeAd(host, "unit", nativeBox, R.layout.ad_native_google, NativeAdType.NATIVE_NORMAL);
        idle();
        PublisherAdView adView = (PublisherAdView) banner.getChildAt(0);
        // The banner container's first child is the PublisherAdView, which holds one child once
        // the ad has loaded.
        assertEquals(1, adView.getChildCount());

        // A resume before blocking must keep the banner visible. The block set next shows up only
        // at the following resume.
        screen.pause().resume();
        assertEquals(View.VISIBLE, banner.getVisibility());
        blockAds(host);
        screen.pause().resume();
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.GONE, nativeBox.getVisibility());

        screen.pause().stop().destroy();
        // No children remain after destroy, which shows the banner was released.
        assertEquals(0, adView.getChildCount());
    }
}
