/*
 * Latitude and longitude pair marking where a leg or a step starts.
 */
package com.renladex.navigationcompass.compass.data.local.model.direction;

import java.io.Serializable;

public class StartLocation implements Serializable {
    public double lat;
    public double lng;
}
