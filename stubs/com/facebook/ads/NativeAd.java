// Stand-in for Facebook Audience Network (com.facebook.ads.NativeAd): a native ad's assets. Loads
// nothing from any network: loadAd makes the headline "Ad" (no body or call to action) and reports
// onAdLoaded on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;
    private String headline;
    private boolean destroyed;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || listener == null) {
                    return;
                }
                if (placementId == null || placementId.isEmpty()) {
                    listener.onError(NativeAd.this, new AdError(1002, "No placement id"));
                    return;
                }
                headline = "Ad";
                listener.onAdLoaded(NativeAd.this);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        headline = null;
    }

    public String getAdHeadline() {
        return headline;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }
}
