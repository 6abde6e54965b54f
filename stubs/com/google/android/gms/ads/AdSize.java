// Stand-in for Google Mobile Ads (com.google.android.gms.ads), loading nothing from any network: the size of a banner in dp.
package com.google.android.gms.ads;

/** Width and height of a banner in dp. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
