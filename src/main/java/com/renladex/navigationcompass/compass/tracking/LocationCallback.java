/*
 * Receives LocationTracker results: settings ready, settings needing user resolution, and each new
 * latitude/longitude pair.
 */
package com.renladex.navigationcompass.compass.tracking;

import com.google.android.gms.common.api.Status;

/**
 * Location Callback interface for location service
 */

public interface LocationCallback {
    void onConnected();

    void onResolutionRequired(Status status);

    void onLocationChanged(double latitude, double longitude);

}
