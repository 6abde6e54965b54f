// Stand-in for Google Mobile Ads (com.google.android.gms.ads), loading nothing from any network: told when an ad loads or fails.
package com.google.android.gms.ads;

/** Told when an ad loads or fails; every method does nothing unless overridden. */
public abstract class AdListener {
    /**
     * The SDK class also has onAdOpened, onAdClosed, onAdClicked and onAdImpression.
     */
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
