/*
 * Process-wide static slot for one preloaded publisher banner view, shared by observers.
 */
package com.core.adslib.sdk;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class PreloadedAds {

    public static PublisherAdView bannerAd;
}
