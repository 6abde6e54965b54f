// Stand-in for Google Play services maps (com.google.android.gms.maps): a marker drawn on a map.
package com.google.android.gms.maps.model;

/** A marker added to a GoogleMap. */
public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }
}
