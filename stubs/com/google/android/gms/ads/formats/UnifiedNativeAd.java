// Stand-in for Google Mobile Ads (com.google.android.gms.ads), loading nothing from any network: a native ad with only a headline.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

/** A native ad; stand-in ads have a headline and no body, call to action, icon or video. */
public class UnifiedNativeAd {
    private final String headline;
    private final MediaContent mediaContent = new MediaContent();
    private final VideoController videoController = new VideoController();

    /**
     * Public here; the real class is abstract and its ads come only from an AdLoader.
     */
    public UnifiedNativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public NativeAd.Image getIcon() {
        return null;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    /** Nothing is held outside this object, so there is nothing to release. */
    public void destroy() {
    }

    /** Receives loaded native ads. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
