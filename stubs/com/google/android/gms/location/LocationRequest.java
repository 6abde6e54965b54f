// Stand-in for Google Play services location (com.google.android.gms.location): how often and how precisely location is wanted.
package com.google.android.gms.location;

/** Priority and update intervals of a location request. */
public final class LocationRequest {
    private int priority = 102;
    private long interval = 3600000L;
    private long fastestInterval = 600000L;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    /**
     * Values are not checked here; the real setters throw IllegalArgumentException for an unknown
     * priority or a negative interval.
     */
    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }
}
