/*
 * Builds GET URLs for reverse geocoding and directions and hands them to the shared RequestManager
 * as GsonRequests tagged with a RequestType, so one listener can tell the replies apart. Requests
 * run asynchronously, and nothing is returned to the caller.
 */
package com.renladex.navigationcompass.compass.maps;

import android.content.Context;

import com.android.volley.Request;
import com.renladex.navigationcompass.compass.data.local.model.LocationNote;
import com.renladex.navigationcompass.compass.datasource.network.GsonRequest;
import com.renladex.navigationcompass.compass.datasource.network.RequestManager;
import com.renladex.navigationcompass.compass.datasource.network.RequestType;
import com.renladex.navigationcompass.compass.datasource.network.ResponseListener;

/**
 * Sends geocoding and directions requests to the maps web service. Its base URL is the system
 * property maps.api.base, read at each request.
 */
public class MapsRequestHelper {
    /** The request queue holds the app context, so this one is not kept. */
    public MapsRequestHelper(Context context) {
    }

    private static String base() {
        // When the property is unset, the public maps host is used; setting maps.api.base before a
        // request sends it to another host.
        return System.getProperty("maps.api.base", "https://maps.googleapis.com");
    }

    /** Asks for the address at a position; the JSON reaches listener as ADDRESS_REQUEST. */
    public void requestAddress(double lat, double lng, ResponseListener listener) {
        // Example: lat 10.5 and lng -20.25 give …/geocode/json?latlng=10.5,-20.25, with the
        // doubles in Java's default string form and no URL encoding.
        String url = base() + "/maps/api/geocode/json?latlng=" + lat + "," + lng;
        send(url, listener, RequestType.ADDRESS_REQUEST);
    }

    /** Asks for a route between two notes; the JSON reaches listener as DIRECTION_REQUEST. */
    public void requestDirections(LocationNote from, LocationNote to, ResponseListener listener) {
        // Only the notes' coordinates go into the URL; their addresses are not used.
        String url = base() + "/maps/api/directions/json?origin=" + from.latitude + "," + from.longitude
                + "&destination=" + to.latitude + "," + to.longitude;
        send(url, listener, RequestType.DIRECTION_REQUEST);
    }

    private void send(String url, ResponseListener listener, RequestType type) {
        // The type travels with the request, so the listener's callback knows which kind of reply
        // it received.
        RequestManager.getInstance().send(new GsonRequest<String>(Request.Method.GET, url, listener, type));
    }
}
