// Stand-in for Google Play services maps (com.google.android.gms.maps): an image for a marker.
package com.google.android.gms.maps.model;

/** Image for a marker, named by its drawable resource id. */
public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
