/*
 * Static helpers for the compass screens. They map weather layer keys to short codes and build the
 * matching list of selectable layers. They restart or stop the location and lock-screen services
 * through intents, and register app-internal broadcast receivers. They also turn a coordinate into
 * one address line and a heading in degrees into a labelled compass point. No state is shared;
 * each call works only from its arguments and the given Context.
 */
package com.renladex.navigationcompass.compass.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.data.local.model.Windy;
import com.renladex.navigationcompass.compass.services.LocationService;
import com.renladex.navigationcompass.compass.ui.lockscreen.views.LockCompassView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import common.log.Logger;

public class CompassHelper {

    // Maps a weather layer key to its short code, falling back to "temp".
    public static String toShortKey(String key) {
        // Only this first test is case-sensitive, so "WIND" gives "wind" but "wind" falls through
        // to the default. Every later key matches in any case. A null key throws here.
        if (key.equals("WIND"))
            return "wind";
        else if (key.equalsIgnoreCase("RAIN_SNOW"))
            return "rain";
        else if (key.equalsIgnoreCase("TEMPERATURE"))
            return "temp";
        else if (key.equalsIgnoreCase("CLOUDS"))
            return "clouds";
        else if (key.equalsIgnoreCase("HUMIDITY"))
            return "rh";
        else if (key.equalsIgnoreCase("PRESSURE"))
            return "pressure";
        else if (key.equalsIgnoreCase("WAVES"))
            return "waves";
        else if (key.equalsIgnoreCase("CURRENTS"))
            return "currents";
        else
            return "temp";
    }

    /**
     * Stopping before starting makes a running, unbound service be destroyed and created again, so
     * it reinitialises instead of only getting another start command.
     */
    public static void restartLocationService(Context context) {
        Intent intent = new Intent(context, LocationService.class);
        context.stopService(intent);
        context.startService(intent);
    }

    public static void restartLockScreenService(Context context) {
        // The intent targets LockCompassView as its component, so that class must be declared as a
        // service for the start and stop to reach it.
        Intent intent = new Intent(context, LockCompassView.class);
        context.stopService(intent);
        context.startService(intent);
    }

    public static void stopLocationService(Context context) {
        Intent intent = new Intent(context, LocationService.class);
        context.stopService(intent);
    }

    public static void stopLockScreenService(Context context) {
        Intent intent = new Intent(context, LockCompassView.class);
        context.stopService(intent);
    }

    /**
     * For this app's own broadcasts. From Android 13 the receiver is not exported, so other apps
     * can't reach it.
     */
    public static void registerAppReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * A new list is built on every call, in fixed order, and its keys are exactly the ones
     * toShortKey recognises. The rain/snow and humidity entries share one icon.
     */
    public static List<Windy> getWeatherTypes(Context context) {
        List<Windy> weatherTypes = new ArrayList<Windy>();
        weatherTypes.add(new Windy(context.getString(R.string.lbl_wind), "WIND", R.drawable.ic_wind));
        weatherTypes.add(new Windy(context.getString(R.string.lbl_rain_snow), "RAIN_SNOW", R.drawable.ic_humidity));
        weatherTypes.add(new Windy(context.getString(R.string.lbl_temperature), "TEMPERATURE", R.drawable.ic_temperature));
        weatherTypes.add(new Windy(context.getString(R.string.lbl_clouds), "CLOUDS", R.drawable.ic_cloud));
        weatherTypes.add(new Windy(context.getString(R.string.lbl_humidity), "HUMIDITY", R.drawable.ic_humidity));
        weatherTypes.add(new Windy(context.getString(R.string.lbl_pressure), "PRESSURE", R.drawable.ic_pressure));
        weatherTypes.add(new Windy(context.getString(R.string.lbl_waves), "WAVES", R.drawable.ic_waves));
        weatherTypes.add(new Windy(context.getString(R.string.lbl_currents), "CURRENTS", R.drawable.ic_curent));

        return weatherTypes;
    }

    public static String getAddressString(double lat, double lng, Context context){
        Logger.log("getAddressString");
        String addressString = "";
        Geocoder gcd = new Geocoder(context, Locale.getDefault());
        try {
            // At most one result is requested. A null list gives an empty string. An empty list
            // makes get(0) throw, and the catch turns that into the localized current-location
            // label, as it does for geocoder I/O failures.
            List<Address> addresses = gcd.getFromLocation(lat, lng, 1);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");

                for (int i = 0; i < 1; i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i));
                }
                addressString = strReturnedAddress.toString();
            } else {
                addressString = "";
            }
        } catch (Exception ex) {
            addressString = context.getString(R.string.lbl_current_location);
        }
        return addressString;
    }

    // Formats degrees as " N°" followed by the compass point; values outside 0..360 give "".
    public static String getDirectionString(int degrees, Context context) {
        // The leading space and degree sign come before the direction word. For example, 40
        // becomes " 40°" and then has the north-east label appended.
        String direction = " " + Integer.toString(degrees) + "°";

        // The four exact cardinal values (0 or 360, 90, 180, 270) pick N, E, S and W. Inside each
        // quadrant, offsets of 15, 35, 55 and 75 from its start split it into five bands. Each
        // bound is exclusive, so 15 already gives NNE. Tracing 100: it is between 90 and 180 and
        // below 105, so it gives East. Tracing 350: it is at least 345, so it gives North.
        return degrees == 0 || degrees == 360 ? direction + context.getString(R.string.DirNorth) :
                (degrees > 0 && degrees < 90) ? degrees < 15 ? direction + context.getString(R.string.DirNorth) :
                        degrees < 35 ? direction + context.getString(R.string.DirNorthNorthEast) :
                                degrees < 55 ? direction + context.getString(R.string.DirNorthEast) :
                                        degrees < 75 ? direction + context.getString(R.string.DirEastNorthEast) :
                                                direction + context.getString(R.string.DirEast) :
                        degrees == 90 ? direction + context.getString(R.string.DirEast) :
                                (degrees > 90 && degrees < 180) ? degrees < 105 ? direction + context.getString(R.string.DirEast) :
                                        degrees < 125 ? direction + context.getString(R.string.DirEastSouthEast) :
                                                degrees < 145 ? direction + context.getString(R.string.DirSouthEast) :
                                                        degrees < 165 ? direction + context.getString(R.string.DirSouthSouthEast) :
                                                                direction + context.getString(R.string.DirSouth) :
                                degrees == 180 ? direction + context.getString(R.string.DirSouth) :
                                        (degrees > 180 && degrees < 270) ? degrees < 195 ? direction + context.getString(R.string.DirSouth) :
                                                degrees < 215 ? direction + context.getString(R.string.DirSouthSouthWest) :
                                                        degrees < 235 ? direction + context.getString(R.string.DirSouthWest) :
                                                                degrees < 255 ? direction + context.getString(R.string.DirWestSouthWest) :
                                                                        direction + context.getString(R.string.DirWest)
                                                :
                                                degrees == 270 ? direction + context.getString(R.string.DirWest) :
                                                        (degrees > 270 && degrees < 360) ? degrees < 285 ? direction + context.getString(R.string.DirWest) :
                                                                degrees < 305 ? direction + context.getString(R.string.DirWestNorthWest) :
                                                                        degrees < 325 ? direction + context.getString(R.string.DirNorthwest) :
                                                                                degrees < 345 ? direction + context.getString(R.string.DirNorthNorthWest) :
                                                                                        direction + context.getString(R.string.DirNorth)
                                                                :
                                                                "";
    }
}
