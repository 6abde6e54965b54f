/*
 * Built with all three values at once; icon holds a resource id, and the fields stay public for
 * direct reads.
 */
package com.renladex.navigationcompass.compass.data.local.model;

/**
 * One weather map type: display title, radar type key and icon resource.
 */
public class Windy {
    public String title;
    public String type;
    public int icon;

    public Windy(String title, String type, int icon) {
        this.title = title;
        this.type = type;
        this.icon = icon;
    }
}
