// Stand-in for Google Mobile Ads (com.google.android.gms.ads), loading nothing from any network: a banner view that shows a local "Ad" label.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

/** Banner view; loadAd shows a plain "Ad" label and reports onAdLoaded on the main Looper. */
public final class PublisherAdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    private AdSize[] adSizes;
    private boolean loading;

    public PublisherAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Replaces the content with an "Ad" label as tall as the first size, then posts onAdLoaded. */
    public void loadAd(PublisherAdRequest request) {
        // The request and adUnitId are ignored and onAdLoaded always follows; the real view
        // fetches an ad over the network and may report onAdFailedToLoad instead.
        loading = true;
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(Color.rgb(255, 236, 179));
        label.setGravity(Gravity.CENTER);
        int height = adSizes == null || adSizes.length == 0 ? LayoutParams.WRAP_CONTENT
                : Math.round(adSizes[0].getHeight() * getResources().getDisplayMetrics().density);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    /** Drops the content and the listener. */
    public void destroy() {
        removeAllViews();
        adListener = null;
    }
}
