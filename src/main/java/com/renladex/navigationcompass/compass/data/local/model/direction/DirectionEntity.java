/*
 * Root of a parsed directions response, holding its list of routes.
 */
package com.renladex.navigationcompass.compass.data.local.model.direction;

import java.io.Serializable;
import java.util.ArrayList;

public class DirectionEntity implements Serializable {
    public ArrayList<Routes> routes;

}
