/*
 * Encoded point string for a step's path; it starts empty rather than null.
 */
package com.renladex.navigationcompass.compass.data.local.model.direction;

import java.io.Serializable;

public class Polyline implements Serializable {
    public String points = "";

}
