/*
 * One step of a leg, with its distance, duration, start and end coordinates, and the polyline of
 * its path.
 */
package com.renladex.navigationcompass.compass.data.local.model.direction;

import java.io.Serializable;

public class Steps implements Serializable {
    public Distance distance;
    public Duration duration;
    public EndLocation end_location;
    public Polyline polyline;
    public StartLocation start_location;
}
