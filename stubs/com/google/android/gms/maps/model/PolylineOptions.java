// Stand-in for Google Play services maps (com.google.android.gms.maps): the points and style of a line.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** Points, width and colour of a polyline. */
public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private float width = 10f;
    private int color = 0xff000000;

    /** The live list of points. */
    public List<LatLng> getPoints() {
        return points;
    }

    public PolylineOptions addAll(Iterable<LatLng> more) {
        for (LatLng point : more) {
            points.add(point);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }
}
