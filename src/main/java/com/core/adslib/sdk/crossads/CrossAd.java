/*
 * Plain data holder for one cross-promotion ad, filled field by field from JSON. CrossAdLinkOpener
 * reads the lengths of deepLink and packageName, so those two must be present.
 */
package com.core.adslib.sdk.crossads;

/**
 * One cross-promotion ad as parsed from the config (Gson) and saved by CrossAdsHelper.
 */
public class CrossAd {
    public int id;
    public String headline;
    public String advertiser;
    public String description;
    public String packageName;
    public String clickUrl;
    public String fallbackUrl;
    public String deepLink;
    public String webUrl;
    public String iconUrl;
    /**
     * The image that CrossPopupView loads into its promotion view.
     */
    public String promotionUrl;
    public String imageUrl;
    public String logoUrl;
    public String bannerUrl;
    public String coverUrl;
    public String screenshotUrl;
    public String thumbnailUrl;
    public String nativeImageUrl;
    public String bannerImageUrl;
}
