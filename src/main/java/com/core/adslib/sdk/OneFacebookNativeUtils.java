/*
 * Requests a Facebook native ad each time loadNativeAd is called. For the normal type, it fills a
 * caller-supplied layout with the ad's headline, body and call-to-action text and swaps that
 * layout into the container. Every load destroys the previous NativeAd and keeps the new one in
 * nativeAd, which the ON_DESTROY handler releases. ON_RESUME hides the last container once ads are
 * blocked.
 */
package com.core.adslib.sdk;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.core.adslib.R;
import com.core.adslib.sdk.openbeta.AdsUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Loads a Facebook native ad into a FrameLayout and keeps the last loaded ad until ON_DESTROY.
 */
public class OneFacebookNativeUtils implements LifecycleObserver {
    private Activity activity;
    private NativeAd nativeAd;
    private FrameLayout container;

    private String tag = "OneFacebookNative ";

    public OneFacebookNativeUtils(Activity activity, Lifecycle lifecycle) {
        this.activity = activity;
        // activity must not be null, because its class name is read here for the log tag.
        this.tag = this.tag + this.activity.getClass().getSimpleName();
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onAdResume() {
        if (container != null && AdsUtils.isAdsBlocked(activity)) {
            container.setVisibility(View.GONE);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onAdDestroy() {
        AdsUtils.logError(tag, "onAdDestroy");
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    /** Only NATIVE_NORMAL inflates `layout` and shows the loaded ad in the container. */
    public void loadNativeAd(final FrameLayout container, final int layout, final String id, final NativeAdType type) {
        // The container is stored before the checks, so the resume handler can hide it even when
        // nothing loads.
        this.container = container;
        // A null container or an ad of another type does not stop the request; both are only
        // checked in onAdLoaded, after the ad has arrived.
        if (AdsUtils.isAdsBlocked(activity) || !NetworkUtils.isNetworkAvailable(activity)) {
            return;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        final NativeAd ad = new NativeAd(activity, id);
        nativeAd = ad;
        ad.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad loaded) {
                AdsUtils.logError(tag, "onAdLoaded " + id);
                // Ads of other types still stay in nativeAd, so ON_DESTROY still destroys them.
                if (!NativeAdType.NATIVE_NORMAL.equals(type) || container == null) {
                    return;
                }
                // Inflating with a null parent drops the layout's own root layout params. The
                // layout must contain TextViews with ids ad_headline, ad_body and
                // ad_call_to_action, or the lines below fail.
                View view = activity.getLayoutInflater().inflate(layout, null);
                ((TextView) view.findViewById(R.id.ad_headline)).setText(ad.getAdHeadline());
                ((TextView) view.findViewById(R.id.ad_body)).setText(ad.getAdBodyText());
                ((TextView) view.findViewById(R.id.ad_call_to_action)).setText(ad.getAdCallToAction());
                container.removeAllViews();
                container.addView(view);
            }

            @Override
            public void onError(Ad failed, AdError error) {
                AdsUtils.logError(tag, "onError " + error.getErrorMessage());
            }
        });
        ad.loadAd();
    }
}
