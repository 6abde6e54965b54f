// Stand-in for Google Mobile Ads (com.google.android.gms.ads), loading nothing from any network: the SDK's start-up.
package com.google.android.gms.ads;

import android.content.Context;

/** SDK start-up; the stand-in has nothing to start. */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
