// Stand-in for Google Mobile Ads (com.google.android.gms.ads), loading nothing from any network: controls a native ad's video.
package com.google.android.gms.ads;

/** Controls a native ad's video; stand-in ads have none. */
public final class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        // Stored but never called here, whereas the real controller calls onVideoEnd when a video
        // finishes.
        this.callbacks = callbacks;
    }

    /** Told about video events. */
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
