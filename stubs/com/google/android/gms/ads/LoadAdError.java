// Stand-in for Google Mobile Ads (com.google.android.gms.ads), loading nothing from any network: why an ad failed to load.
package com.google.android.gms.ads;

/** Why an ad failed to load; the stand-in ads never fail, so none is made. */
public final class LoadAdError {
    public String getMessage() {
        // Always null here; the real class gives a text message.
        return null;
    }
}
