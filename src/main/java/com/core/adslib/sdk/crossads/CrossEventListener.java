package com.core.adslib.sdk.crossads;

/**
 * DISPLAY ___ CLOSED ____ CLICK
 */
public interface CrossEventListener {
    // Ad Shown
    void onAdDisplayed(String event);
    // Ad Closed
    void onAdClosed(String event);
    // Ad Touch
    void onAdClicked(String event);
}
