/*
 * Pauses and resumes the shared PreloadedAds banner along with the observed lifecycle; a null
 * banner is skipped, and the banner is not destroyed here.
 */
package com.core.adslib.sdk;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class PreloadAdmobPublisherBannerAdUtils implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onAdPause() {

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
