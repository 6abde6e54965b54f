// Stand-in for Google Play services location (com.google.android.gms.location): checks the device's location providers.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

/** Checks whether the device's location settings meet a request. */
public final class SettingsApi {
    SettingsApi() {
    }

    /** Status 0 when the GPS or network provider is on, else 6 (RESOLUTION_REQUIRED). */
    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        // The requests and alwaysShow are ignored; only whether GPS or network is on counts.
        boolean enabled = manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        LocationSettingsResult result = new LocationSettingsResult(new Status(enabled ? 0 : 6));
        return new PendingResult<LocationSettingsResult>() {
            @Override
            public void setResultCallback(ResultCallback<? super LocationSettingsResult> callback) {
                // The callback runs at once inside this call; the real result arrives later.
                callback.onResult(result);
            }
        };
    }
}
