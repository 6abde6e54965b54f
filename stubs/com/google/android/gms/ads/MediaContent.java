// Stand-in for Google Mobile Ads (com.google.android.gms.ads), loading nothing from any network: the media of a native ad.
package com.google.android.gms.ads;

/** Media of a native ad; stand-in ads have no image or video in it. */
public class MediaContent {
}
