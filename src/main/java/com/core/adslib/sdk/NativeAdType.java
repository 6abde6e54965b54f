/*
 * Native ad modes; OnePublisherNativeAdUtils puts an ad on screen only for NATIVE_NORMAL.
 */
package com.core.adslib.sdk;

public enum NativeAdType {
    NATIVE_CACHE_1, NATIVE_CACHE_2, NATIVE_NORMAL
}
