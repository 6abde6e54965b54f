// Stand-in for Google Mobile Ads (com.google.android.gms.ads), loading nothing from any network: the height of a banner in dp.
package com.google.android.gms.ads;

/** Height of a banner in dp. */
public final class AdSize {
    /**
     * Only the height is kept; the real BANNER also has a width of 320 dp.
     */
    public static final AdSize BANNER = new AdSize(50);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
