package com.core.adslib.sdk.crossads;

import java.util.ArrayList;

/**
 * The Response Message
 */
public class CrossAdResponse {

    public int flags;
    /**
     * These ids refer to CrossAd.id in ads. An unset id is 0 and so matches no ad.
     */
    public int nativeAdId; // Native
    public int bannerAdId; // Banner
    public int popupAdId; // Popup
    public ArrayList<CrossAd> ads; // All List Ads
    public ArrayList<Integer> exitAdIds; // Exit
    public ArrayList<Integer> moreAdIds; // More
    public ArrayList<Integer> iconAdIds; // Icon

}
