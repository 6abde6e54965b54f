// Stand-in for Facebook Audience Network (com.facebook.ads.NativeAdListener): native ad callbacks.
package com.facebook.ads;

/**
 * Empty in this stub; the SDK's version adds onMediaDownloaded.
 */
public interface NativeAdListener extends AdListener {
}
