/*
 * Both flags are static, so reset on any instance clears the same flag that setBetaAdsShowing
 * sets, and every instance shares one state.
 */
package com.core.adslib.sdk.openbeta;

/**
 * Keeps the app-open state: whether the target screen was launched and whether a beta ad shows.
 */
public class AppOpenManager {
    public static boolean targetActivityLaunched;
    private static boolean betaAdsShowing;

    public static void setBetaAdsShowing(boolean showing) {
        betaAdsShowing = showing;
    }

    /** Clears the beta-ads-showing flag. */
    public void reset() {
        betaAdsShowing = false;
    }
}
