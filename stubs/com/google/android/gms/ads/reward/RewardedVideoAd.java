// Stand-in for Google Mobile Ads (com.google.android.gms.ads), loading nothing from any network: a rewarded video ad.
package com.google.android.gms.ads.reward;

/** A rewarded video ad. */
public interface RewardedVideoAd {
    boolean isLoaded();

    void destroy();
}
