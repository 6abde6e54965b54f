/*
 * Lifecycle observer that logs create, pause, resume and destroy events under its tag; on create
 * it also clears AppOpenManager's beta-ads-showing flag.
 */
package com.core.adslib.sdk;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.core.adslib.sdk.openbeta.AdsUtils;
import com.core.adslib.sdk.openbeta.AppOpenManager;

public class OnePublisherIntertitialAdUtils implements LifecycleObserver {
    private String tag;


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void onAdCreate() {
        AdsUtils.logError(tag, "onAdCreate");
        // Cleared on each ON_CREATE of the observed lifecycle, so a new screen starts with the
        // flag false.
        AppOpenManager.setBetaAdsShowing(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onAdPause() {
        AdsUtils.logError(tag, "onAdPause");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onAdResume() {
        AdsUtils.logError(tag, "onAdResume");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onAdDestroy() {
        AdsUtils.logError(tag, "onAdDestroy");
    }
}
