/*
 * A duration with its display text and raw value, both kept as strings.
 */
package com.renladex.navigationcompass.compass.data.local.model.direction;

import java.io.Serializable;

public class Duration implements Serializable {
    public String text;
    public String value;
}
