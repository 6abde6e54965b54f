// Stand-in for Facebook Audience Network (com.facebook.ads.AdListener): load result callbacks.
package com.facebook.ads;

/**
 * The SDK's AdListener also has onAdClicked and onLoggingImpression.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
