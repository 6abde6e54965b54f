/*
 * One leg of a route: total distance and duration, start and end addresses with their coordinates,
 * and the list of steps in between.
 */
package com.renladex.navigationcompass.compass.data.local.model.direction;

import java.io.Serializable;
import java.util.ArrayList;

public class Legs implements Serializable {
    public Distance distance;
    public Duration duration;
    public String end_address;
    public EndLocation end_location;
    public String start_address;
    public StartLocation start_location;
    public ArrayList<Steps> steps;

}
