/*
 * Gives interstitial screens the same observer shape as the banner helper, receiving ON_PAUSE and
 * ON_RESUME without touching any preloaded ad state.
 */
package com.core.adslib.sdk;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Lifecycle observer whose pause and resume handlers do nothing.
 */
public class PreloadIntertitialAdsUtils implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onAdPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onAdResume() {

    }
}
