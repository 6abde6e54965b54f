/*
 * Latitude and longitude pair marking where a leg or a step ends.
 */
package com.renladex.navigationcompass.compass.data.local.model.direction;

import java.io.Serializable;

public class EndLocation implements Serializable {
    public double lat;
    public double lng;
}
