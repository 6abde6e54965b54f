/*
 * Loads one publisher native ad through an AdLoader and keeps the most recent ad. For
 * NATIVE_NORMAL it inflates the caller's layout, fills it with the ad and puts it in the
 * container. The Activity-based constructor registers the object on a lifecycle, so destroy
 * releases the held ad and resume hides the container once ads are blocked. Requests start video
 * muted and are skipped when there is no network or ads are blocked.
 */
package com.core.adslib.sdk;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.core.adslib.R;
import com.core.adslib.sdk.openbeta.AdsUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class OnePublisherNativeAdUtils implements LifecycleObserver {
    private Activity activity;
    private UnifiedNativeAd nativeAd;
    private FrameLayout container;

    private String tag = "OnePublisherNative ";

    public OnePublisherNativeAdUtils(Activity activity, Lifecycle lifecycle) {
        this.activity = activity;
        // activity must be non-null; its class name goes into the log tag.
        this.tag = this.tag + this.activity.getClass().getSimpleName();
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void onAdCreate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onAdPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onAdResume() {
        if (container != null) {
            if (AdsUtils.isAdsBlocked(activity)) {
                container.setVisibility(View.GONE);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onAdDestroy() {
        AdsUtils.logError(tag, "onAdDestroy");
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    /**
     * Builds an instance with no activity and no lifecycle registration, so none of the lifecycle
     * hooks run for it.
     */
    public OnePublisherNativeAdUtils() {
    }

    public void loadNativeAd(Activity activity, String keyPath, FrameLayout container, int layoutNative, NativeAdType type) {
        this.container = container;
        // Both flags are true here, so the early return in loadNativeAdInternal never fires on
        // this path.
        loadNativeAdInternal(activity, keyPath, container, true, true, layoutNative, type);

    }

    private void loadNativeAdInternal(final Activity activity, String keyPath, final FrameLayout container,
                                      boolean isCache, boolean isShow, final int layoutNative,
                                      final NativeAdType type) {
        // With neither caching nor showing requested, no loader is built.
        if (!isCache && !isShow) {
            return;
        }
        if (AdsUtils.isAdsBlocked(activity)) {
            return;
        }

        AdLoader.Builder builder = new AdLoader.Builder(activity, keyPath);
        if (isCache) {
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                    // The previous ad is destroyed before the new one is kept, so at most one ad
                    // is held and onAdDestroy frees it.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = ad;

                    if (NativeAdType.NATIVE_CACHE_1.equals(type)) {

                    }

                    // NATIVE_CACHE_1 and NATIVE_CACHE_2 keep the ad without showing it;
                    // NATIVE_NORMAL inflates the layout without a parent and replaces the
                    // container's children with it.
                    if (NativeAdType.NATIVE_NORMAL.equals(type)) {
                        // The layout's root must be a UnifiedNativeAdView, or the cast throws.
                        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(layoutNative, null);
                        populateNativeAdView(nativeAd, unifiedNativeAdView);
                        if (container != null) {
                            container.removeAllViews();
                            container.addView(unifiedNativeAdView);
                        }
                    }


                }
            });

        }

        VideoOptions.Builder videoOptionsBuilder =
                new VideoOptions.Builder()
                        .setStartMuted(true);

        VideoOptions videoOptions = videoOptionsBuilder.build();

        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions);

        builder.withNativeAdOptions(adOptionsBuilder.build());

        // Offline, the loader is configured but never loads, so no ad and no callback arrive.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            return;
        }

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
                AdsUtils.logError(tag, "onAdFailedToLoad " + error.getMessage());
            }
        };

        builder.withAdListener(adListener);

        // One request per call; a failure is only logged, which leaves the container's current
        // content.
        builder.build().loadAd(new PublisherAdRequest.Builder().build());

    }


    /**
     * The layout must hold views with ids ad_media, ad_headline, ad_body, ad_call_to_action and
     * ad_app_icon. Headline, body and call-to-action must be TextViews and the icon an ImageView,
     * or the casts and calls below throw.
     */
    private void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // A missing body or call to action becomes INVISIBLE and keeps its space; a missing icon
        // becomes GONE and frees it.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Asset views are registered before setNativeAd so the SDK can link the view's parts to
        // the ad.
        adView.setNativeAd(nativeAd);

        VideoController videoController = nativeAd.getVideoController();

        // Video callbacks are attached only to ads with video, and the end handler only defers to
        // the default.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {

                @Override
                public void onVideoEnd() {

                    super.onVideoEnd();
                }

            });
        }


    }
}
