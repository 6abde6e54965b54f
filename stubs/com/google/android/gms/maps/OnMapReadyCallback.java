// Stand-in for Google Play services maps (com.google.android.gms.maps): told when a map can be used.
package com.google.android.gms.maps;

/** Receives a map once it can be used. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
