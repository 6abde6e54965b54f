package com.core.adslib.sdk.crossads;

/**
 * Callback for loading cross ads data
 */
public interface CrossDataListener {
    // SUCCESS
    void onAdsLoaded(CrossAdResponse response);
    // FAILED
    void onError(String error);
}
