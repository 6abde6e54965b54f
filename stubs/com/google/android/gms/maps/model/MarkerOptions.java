// Stand-in for Google Play services maps (com.google.android.gms.maps): what a marker shows and where.
package com.google.android.gms.maps.model;

/** Icon, title and position of a marker. */
public final class MarkerOptions {
    private BitmapDescriptor icon;
    private String title;
    private LatLng position;

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
