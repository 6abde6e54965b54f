// Stand-in for Google Mobile Ads (com.google.android.gms.ads), loading nothing from any network: an ad request.
package com.google.android.gms.ads.doubleclick;

/** An ad request; it carries no targeting. */
public final class PublisherAdRequest {
    PublisherAdRequest() {
    }

    /** Builds a PublisherAdRequest. */
    public static final class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
