// Stand-in for Google Mobile Ads (com.google.android.gms.ads), loading nothing from any network: why an ad failed to load.
package com.google.android.gms.ads;

/** Why an ad failed to load. */
public final class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
