/*
 * Creates a Facebook AdView on request and moves it into the caller's container only after it
 * loads, so a failed load leaves the container as it was. The constructor hooks the instance to
 * the given lifecycle. From then on, ON_RESUME hides the last container once ads are blocked, and
 * ON_DESTROY releases whichever AdView the latest loadBanner call created. Each call to loadBanner
 * replaces the previous view, so one instance handles one banner slot at a time.
 */
package com.core.adslib.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.core.adslib.sdk.openbeta.AdsUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Loads one Facebook banner into a caller's container and destroys it with the host lifecycle.
 * It registers itself as an observer when constructed.
 */
public class OneFacebookBannerUtils implements LifecycleObserver {
    private Activity activity;
    private ViewGroup container;
    private AdView adView;

    private String tag = "OneFacebookBanner ";

    public OneFacebookBannerUtils(Activity activity, Lifecycle lifecycle) {
        this.activity = activity;
        // activity must not be null, because its class name is read here to build the log tag.
        this.tag = this.tag + this.activity.getClass().getSimpleName();
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onAdResume() {
        AdsUtils.logError(tag, "onAdResume");
        if (container != null && AdsUtils.isAdsBlocked(activity)) {
            container.setVisibility(View.GONE);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onAdDestroy() {
        AdsUtils.logError(tag, "onAdDestroy");
        if (adView != null) {
            adView.destroy();
        }
    }

    public void loadBanner(final ViewGroup container, final String id, AdSize size) {
        // The container is stored before the guard checks, so onAdResume can still hide it when
        // this call loads nothing.
        this.container = container;
        if (activity == null || container == null || id == null) {
            return;
        }
        if (AdsUtils.isAdsBlocked(activity) || !NetworkUtils.isNetworkAvailable(activity)) {
            return;
        }
        AdsUtils.logAdsMessage("loadBanner");
        // The old view is destroyed before it is replaced, because only the newest one stays in
        // adView for ON_DESTROY to release.
        if (adView != null) {
            adView.destroy();
        }
        final AdView view = new AdView(activity, id, size);
        adView = view;
        view.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // The container is cleared and filled only on success, so an error leaves its
                // previous children in place.
                container.removeAllViews();
                container.addView(view);
                AdsUtils.logError(tag, "onAdLoaded " + id);
            }

            @Override
            public void onError(Ad ad, AdError error) {
                AdsUtils.logError(tag, "onError " + error.getErrorMessage());
            }
        });
        view.loadAd();
    }
}
