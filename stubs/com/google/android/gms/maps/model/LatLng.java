// Stand-in for Google Play services maps (com.google.android.gms.maps): a point in degrees.
package com.google.android.gms.maps.model;

/** A latitude/longitude pair in degrees. */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // Kept as given; the real class clamps latitude and wraps longitude into range.
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
