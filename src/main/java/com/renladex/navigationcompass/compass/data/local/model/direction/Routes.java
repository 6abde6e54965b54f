package com.renladex.navigationcompass.compass.data.local.model.direction;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One route. Its legs are read in order as given by the reply.
 */
public class Routes implements Serializable {
    public String copyrights;
    public ArrayList<Legs> legs;

}
