/*
 * Passes the host's pause and resume on to the single preloaded banner held statically in
 * PreloadedAds, and does nothing while that banner is unset.
 */
package com.core.adslib.sdk;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Behaves the same as PreloadAdmobPublisherBannerAdUtils. If both observe one screen, the shared
 * banner gets each call twice.
 */
public class PreloadBannerAdsUtils implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onAdPause() {
        // The static field is read at each event, so a banner preloaded after this observer
        // registers is still paused and resumed.
        if (PreloadedAds.bannerAd != null) {
            PreloadedAds.bannerAd.pause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onAdResume() {

        if (PreloadedAds.bannerAd != null) {
            PreloadedAds.bannerAd.resume();
        }
    }
}
