/*
 * Builds the HTML page that a WebView loads to show a Windy weather map centred on given
 * coordinates with a chosen overlay, and maps an overlay name to the unit shown for it.
 * buildMapHtml concatenates the coordinates and overlay key into an inline script that boots the
 * Windy API over the network. The static mapWidth and mapHeight are shared mutable state.
 * buildMapHtml writes them on every call, and WindyMapSubView.updateMapSize writes them too, so
 * whichever ran last decides their values.
 */
package com.renladex.navigationcompass.compass.ui.map.windymap;

import android.content.Context;

import com.renladex.navigationcompass.compass.utils.DisplayHelper;

public class WindyMapHtml {
    /**
     * Holds 360 until either writer runs. mapHeight starts at the int default of 0.
     */
    public static int mapWidth = 360;
    public static int mapHeight;

    /**
     * Compares the given name with each OverlayType constant's name ignoring case, so "wind" and
     * "WIND" both yield "km/h".
     */
    public static String getUnit(Context context, String overlayType) {
        // This default is what RAIN_SNOW, HUMIDITY, CURRENTS and any unrecognised name return. A
        // null overlayType throws NullPointerException at the first comparison.
        String unit = "hPa";

        if (overlayType.equalsIgnoreCase(OverlayType.TEMPERATURE.toString())) {
            unit = "\u00B0C";
        } else if (overlayType.equalsIgnoreCase(OverlayType.WIND.toString())) {
            unit = "km/h";
        } else if (overlayType.equalsIgnoreCase(OverlayType.PRESSURE.toString())) {
            unit = "hPa";
        } else if (overlayType.equalsIgnoreCase(OverlayType.CLOUDS.toString())) {
            unit = "mm";
        } else if (overlayType.equalsIgnoreCase(OverlayType.WAVES.toString())) {
            unit = "m";
        }

        return unit;
    }

    //language=HTML
    public static String buildMapHtml(String overlay, double latitude, double longitude, String unit, Context context) {
        // Each call replaces the shared sizes with the values DisplayHelper reports now,
        // overwriting any dp values set earlier by WindyMapSubView.updateMapSize.
        mapWidth = DisplayHelper.getScreenWidth(context);
        mapHeight = DisplayHelper.getWindowHeight(context);
        // The page pulls Leaflet and the Windy boot script from the network, gives the #windy div
        // the full page, hides the bottom bar and embed zoom, and moves the logo. The script then
        // passes the key and coordinates to windyInit and puts the overlay into the Windy store.
        // For example, overlay "wind" and latitude 10.5 produce "lat:10.5," and
        // "store.set('overlay','wind')" in the script. The coordinates go in through Java's
        // double-to-string conversion.
        return "<html>\n" +
                "  <head>\n" +
                "  \t<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, shrink-to-fit=no\">\n" +
                "    <script src=\"https://unpkg.com/leaflet@0.7.7/dist/leaflet.js\"></script>\n" +
                "    <script src=\"https://api4.windy.com/assets/libBoot.js\"></script>\n" +
                "    <style>\n" +
                "      #windy {\n" +
                "        width: 100%;\n" +
                "        height: 100%;\n" +
                "      }\n" +
                "    </style>\n" +
                "  </head>\n" +
                "  <body>\n" +
                "    <div id=\"windy\"></div>\n" +
                "    <style>\n" +
                "        #windy #bottom,\n" +
                "        #windy #embed-zoom {\n" +
                "            display: none !important;\n" +
                "        }\n" +
                "        #windy #map_container{\n" +
                "            display: block;\n" +
                "        }\n" +
                "        #windy #logo-wrapper {\n" +
                "            top: initial;\n" +
                "            bottom: 40px;\n" +
                "        }\n" +
                "\n" +
                "        #windy #logo-wrapper #logo {\n" +
                "            left: 50px;\n" +
                "        }\n" +
                "        #windy #map_container .picker .picker-content span{\n" +
                "            display: none;\n" +
                "            margin: 20px;\n" +
                "        }" +
                "    </style>\n" +
                "\n" +
                "    <!-- Make sure you will generate YOUR OWN API KEY -->\n" +
                "    <!-- at https://api4.windy.com -->\n" +
                "\n" +
                " <script type=\"text/javascript\">\n" +
                "    const options = {\n" +
                "        key: 'YOUR_WINDY_API_KEY',\n" +
                "        lat:" + latitude + ",\n" +
                "        lon:" + longitude + ",\n" +
                "    }\n" +
                "\n" +
                "    windyInit( options, windyAPI => {\n" +
                "\n" +
                "        const { picker, store, broadcast} = windyAPI\n" +
                "\n" +
                "        var overlays = ['rain','wind','temp','clouds']\n" +
                "\n" +
                "\t\tstore.set('overlay','" + overlay + "')" +
                "\n" +
                "\n" +
                "\n" +
                "        picker.on('pickerMoved', latLon => {\n" +
                "            picker.pickerMoved();\n" +
                "            // picker was dragged by user to latLon coords\n" +
                "        })\n" +
                "\n" +
                "        picker.on('pickerClosed', () => {\n" +
                "            // picker was closed\n" +
                "        })\n" +
                "\n" +
                "        // Wait since wather is rendered\n" +
                "        broadcast.once('redrawFinished', () => {\n" +
                "\n" +
                "            // Opening of a picker (async)\n" +
                "\n" +
                "        })\n" +
                "\n" +
                "        overlays.set(\"wind\")\n" +
                "\n" +
                "    })\n" +
                "\n" +
                "    </script>" +
                "\n" +
                "\n" +
                "  </body>\n" +
                "</html>\n" +
                "\n";
    }


    /**
     * getUnit matches overlay names against these constants' names without regard to case, so
     * callers can pass stored strings in any letter case.
     */
    public enum OverlayType {
        WIND,
        RAIN_SNOW,
        TEMPERATURE,
        CLOUDS,
        HUMIDITY,
        PRESSURE,
        WAVES,
        CURRENTS
    }
}
