// Stand-in for Google Mobile Ads (com.google.android.gms.ads), loading nothing from any network: how native ad videos play.
package com.google.android.gms.ads;

/** How native ad videos play. */
public final class VideoOptions {
    final boolean startMuted;

    VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    /** Builds VideoOptions. */
    public static final class Builder {
        private boolean startMuted = true;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(startMuted);
        }
    }
}
