/*
 * Lifecycle observer that only logs pause, resume and destroy events through
 * AdsUtils.logAdsMessage; it holds and changes no ad state.
 */
package com.core.adslib.sdk;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.core.adslib.sdk.openbeta.AdsUtils;

public class PreloadFacebookBannerAdsUtils implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onAdPause() {
        AdsUtils.logAdsMessage("ON_PAUSE");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onAdResume() {
        AdsUtils.logAdsMessage("ON_RESUME");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {

        AdsUtils.logAdsMessage("ON_DESTROY");
    }
}
