// Stand-in for Facebook Audience Network (com.facebook.ads.Ad): the common interface of its ads.
package com.facebook.ads;

/**
 * No methods in this stub; the SDK's Ad declares loadAd, destroy and getPlacementId.
 */
public interface Ad {
}
