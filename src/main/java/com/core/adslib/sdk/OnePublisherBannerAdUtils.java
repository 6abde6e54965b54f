/*
 * Loads one publisher banner into a container and ties the banner view to an activity lifecycle.
 * The constructor registers the object as an observer, so pause, resume and destroy events pause,
 * resume and destroy the current banner view. Resume also hides the container if ads have since
 * been blocked. loadBanner initializes MobileAds and builds the view, which goes into the
 * container only once an ad has loaded.
 */
package com.core.adslib.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.core.adslib.R;
import com.core.adslib.sdk.openbeta.AdsUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class OnePublisherBannerAdUtils implements LifecycleObserver {
    private Activity activity;
    private ViewGroup container;

    private PublisherAdView adView;

    private String tag = "OnePublisherBanner ";

    public OnePublisherBannerAdUtils(Activity activity, Lifecycle lifecycle) {
        this.activity = activity;
        // activity must be non-null here, since its class name goes into the log tag.
        this.tag = this.tag + this.activity.getClass().getSimpleName();
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void onAdCreate() {
        AdsUtils.logError(tag, "onAdCreate");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onAdPause() {
        AdsUtils.logError(tag, "onAdPause");
        if (adView != null) {
            adView.pause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onAdResume() {
        AdsUtils.logError(tag, "onAdResume");
        if (container != null) {
            if (AdsUtils.isAdsBlocked(activity)) {
                container.setVisibility(View.GONE);
            }
        }
        if (adView != null) {
            adView.resume();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onAdDestroy() {
        AdsUtils.logError(tag, "onAdDestroy");
        if (adView != null) {
            adView.destroy();
        }
    }

    public void loadBanner(ViewGroup container, String adUnitId) {
        // Stored before the checks so onAdResume can hide it even when loading stops early.
        this.container = container;
        if (activity == null || container == null) {
            return;
        }
        if (AdsUtils.isAdsBlocked(activity)) {
            return;
        }

        MobileAds.initialize(activity);
        loadBannerAd(activity, container, adUnitId, AdSize.BANNER);
    }

    private void loadBannerAd(final Activity activity, final ViewGroup container, final String adUnitId, AdSize adSize) {
        if (activity == null || container == null || adUnitId == null) {
            return;
        }
        if (AdsUtils.isAdsBlocked(activity)) {
            return;
        }


        AdsUtils.logAdsMessage("loadBanner");
        // A new view replaces the field on every call, and only the latest one receives lifecycle
        // calls.
        adView = new PublisherAdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                super.onAdLoaded();
                // A loaded banner replaces all of the container's children; a failed load leaves
                // them as they were.
                container.removeAllViews();
                container.addView(adView);
                AdsUtils.logError(tag, "onAdLoaded " + adUnitId);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
                AdsUtils.logError(tag, "onAdFailedToLoad " + error.getMessage());
            }
        });
        adView.setBackgroundResource(R.drawable.bg_banner_ads);
        adView.setAdSizes(adSize);
        // Offline, the view is created and configured but no request is sent, so nothing is shown
        // and no retry follows here.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            return;
        }
        if (!adView.isLoading()) {
            adView.loadAd(AdsUtils.buildAdRequest(activity));
        }
    }
}
