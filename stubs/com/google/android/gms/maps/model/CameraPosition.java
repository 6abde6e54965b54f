// Stand-in for Google Play services maps (com.google.android.gms.maps): where the camera looks.
package com.google.android.gms.maps.model;

/** Target and zoom of a map's camera. */
public final class CameraPosition {
    /**
     * Tilt and bearing are not kept, unlike the real class.
     */
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
