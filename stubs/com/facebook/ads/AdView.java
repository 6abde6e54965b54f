// Stand-in for Facebook Audience Network (com.facebook.ads.AdView): a banner view. Loads nothing
// from any network: loadAd shows a plain "Ad" label sized by the AdSize and reports onAdLoaded on
// the main looper.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;
    private AdListener listener;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        removeAllViews();
        final boolean valid = placementId != null && !placementId.isEmpty();
        if (valid) {
            TextView label = new TextView(getContext());
            label.setText("Ad");
            label.setTextColor(Color.BLACK);
            label.setGravity(Gravity.CENTER);
            float density = getResources().getDisplayMetrics().density;
            int width = adSize.getWidth() < 0 ? LayoutParams.MATCH_PARENT : Math.round(adSize.getWidth() * density);
            addView(label, new LayoutParams(width, Math.round(adSize.getHeight() * density)));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || listener == null) {
                    return;
                }
                if (valid) {
                    listener.onAdLoaded(AdView.this);
                } else {
                    listener.onError(AdView.this, new AdError(1002, "No placement id"));
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }
}
