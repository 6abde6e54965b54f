// Stand-in for Google Mobile Ads (com.google.android.gms.ads), loading nothing from any network: parts of a native ad.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/** Parts of a native ad. */
public abstract class NativeAd {
    /** An image of a native ad. */
    public abstract static class Image {
        /**
         * Only the drawable is offered; the real Image also gives a URI and a scale.
         */
        public abstract Drawable getDrawable();
    }
}
