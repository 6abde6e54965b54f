/*
 * Entity for one saved place, with a position, an optional address and a creation time.
 * LocationNoteDao writes and reads its fields in a fixed column order.
 */
package com.renladex.navigationcompass.compass.data.local.model;

/**
 * A saved place (greenDAO entity, table LOCATION_NOTE).
 */
public class LocationNote {
    /**
     * Null until the note is inserted; a null id lets the database assign one, which the DAO then
     * writes back here.
     */
    public Long id;
    public double latitude;
    public double longitude;
    public String address;
    public long createdTimeMillis;

    public LocationNote() {
    }

    /**
     * The argument order matches the column order, which readEntity relies on when it builds notes
     * from a cursor.
     */
    public LocationNote(Long id, double latitude, double longitude, String address, long createdTimeMillis) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.createdTimeMillis = createdTimeMillis;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getCreatedTimeMillis() {
        return createdTimeMillis;
    }

    public void setCreatedTimeMillis(long createdTimeMillis) {
        this.createdTimeMillis = createdTimeMillis;
    }
}
