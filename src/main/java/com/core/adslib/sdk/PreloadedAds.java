package com.core.adslib.sdk;

import com.google.android.gms.ads.z.e_2;

/**
 * One banner view shared by every preload observer. It may be null, so each user checks it first.
 */
public class PreloadedAds {

    public static e_2 bannerAd;
}
