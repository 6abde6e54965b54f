/*
 * Callback pair for an ad being shown and then dismissed.
 */
package com.core.adslib.sdk;

public interface AdEventListener {
    void onAdShown();

    void onAdDismissed();
}
