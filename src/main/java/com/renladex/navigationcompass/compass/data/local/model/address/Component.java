/*
 * Gson target for one address component, holding its long and short name strings as read from the
 * JSON.
 */
package com.renladex.navigationcompass.compass.data.local.model.address;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Component implements Serializable {
    @SerializedName("long_name")
    public String long_name;
    @SerializedName("short_name")
    public String short_name;

}
