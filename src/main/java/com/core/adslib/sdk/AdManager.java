/*
 * Entry point that fills a caller's container with a banner or native ad for one activity. Each
 * show call gives up when AdsUtils reports ads blocked, then reads the AdsUtils layout flags to
 * pick the ad network. A flag value of 1 chooses the publisher (Google Mobile Ads) loader, 2
 * chooses the Facebook loader, and any other value shows nothing. Each call builds a fresh loader
 * bound to the stored lifecycle, so that loader follows the lifecycle's pause, resume and destroy
 * events.
 */
package com.core.adslib.sdk;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.core.adslib.sdk.openbeta.AdsUtils;
import com.core.adslib.sdk.viewcustom.OneNativeContainer;
import com.facebook.ads.AdSize;

public class AdManager {
    private AppCompatActivity activity;
    private Lifecycle lifecycle;

    public AdManager(AppCompatActivity activity, Lifecycle lifecycle){
        this.activity = activity;
        this.lifecycle = lifecycle;
    }

    public void showBanner(ViewGroup container){
        if (activity != null) {
            if (AdsUtils.isAdsBlocked(activity)) {
                return;
            }
            // Index 0 of the flags picks the banner network, and the Facebook branch is further
            // gated by isAdsEnabled.
            int[] layoutFlags = AdsUtils.getLayoutFlags(activity);
            switch (layoutFlags[0]) {
                case 1:
                    String publisherBannerId = AdsUtils.getBannerIds(activity)[0];
                    new OnePublisherBannerAdUtils(activity, lifecycle).loadBanner(container, publisherBannerId);
                    break;
                case 2:
                    if (AdsUtils.isAdsEnabled(activity)) {
                        String facebookBannerId = AdsUtils.getNativeAppInstallIds(activity);
                        new OneFacebookBannerUtils(activity, lifecycle).loadBanner(container, facebookBannerId, AdSize.BANNER_HEIGHT_50);
                    }
                    break;
            }
        }
    }

    public void showNative(FrameLayout container, int layoutPublisherNative, int layoutFacebookNative){
        if (activity != null) {
            if (AdsUtils.isAdsBlocked(activity)) {
                return;
            }
            int[] layoutFlags = AdsUtils.getLayoutFlags(activity);
            // Any OneNativeContainer gets the current cross-promotion ad bound first, whatever
            // flag 6 holds; onReady may yield null when no configured ad matches.
            if (container instanceof OneNativeContainer) {
                ((OneNativeContainer)container).getCrossNativeView().bindAd(CrossAdManager.getInstance().onReady());
                ((OneNativeContainer)container).getCrossNativeView().setTagAd(false);
            }
            // Index 6 picks the native network; with value 1 the publisher unit id is the first
            // entry of getInterstitialIds.
            switch (layoutFlags[6]) {
                case 1:
                    String publisherNativeId = AdsUtils.getInterstitialIds(activity)[0];
                    new OnePublisherNativeAdUtils(activity, lifecycle).loadNativeAd(activity, publisherNativeId, container, layoutPublisherNative, NativeAdType.NATIVE_NORMAL);
                    break;
                case 2:
                    if (AdsUtils.isAdsEnabled(activity)) {
                        String facebookNativeId = AdsUtils.getNativeLinkIds(activity);
                        new OneFacebookNativeUtils(activity, lifecycle).loadNativeAd(container, layoutFacebookNative,
                                facebookNativeId, NativeAdType.NATIVE_NORMAL);
                    }
                    break;
            }
        }
    }
}
