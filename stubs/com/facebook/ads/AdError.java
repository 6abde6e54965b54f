// Stand-in for Facebook Audience Network (com.facebook.ads.AdError): why an ad failed to load.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    /**
     * The code is dropped here; the SDK's AdError returns it from getErrorCode.
     */
    public AdError(int errorCode, String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
