/*
 * Tracks the device position from broadcasts sent under LocationService.ACTION, and uses a Google
 * API client to check whether location settings satisfy a request. Callers pass a
 * LocationCallback, call register to receive broadcasts, and call start to build the client and
 * the request. Once the client connects, onConnected submits a settings check. Its answer reaches
 * onResult, which tells the callback either that settings are ready or that the user must resolve
 * them. unregister removes the receiver and disconnects the client.
 */
package com.renladex.navigationcompass.compass.tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.renladex.navigationcompass.compass.services.LocationService;
import com.renladex.navigationcompass.compass.utils.CompassHelper;

public class LocationTracker implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ResultCallback<LocationSettingsResult> {

    /**
     * A broadcast carrying a Location under LocationService.EXTRA updates the stored coordinates
     * before the callback is told, so getLatitude and getLongitude already match the values passed
     * on. Broadcasts without that extra are ignored.
     */
    public BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras() != null && intent.getExtras().get(LocationService.EXTRA) != null) {
                Location location = (Location)intent.getExtras().get(LocationService.EXTRA);
                LocationTracker.this.latitude = location.getLatitude();
                LocationTracker.this.longitude = location.getLongitude();
                LocationTracker.this.callback.onLocationChanged(LocationTracker.this.latitude, LocationTracker.this.longitude);
            }

        }
    };
    protected GoogleApiClient apiClient;
    protected LocationRequest locationRequest;
    /**
     * Both coordinates read 0.0 until the first location broadcast arrives.
     */
    private double latitude = 0.0D;
    private double longitude = 0.0D;
    private Context context;
    private LocationCallback callback;

    public LocationTracker(Context context, LocationCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void register() {
        CompassHelper.registerAppReceiver(this.context, this.locationReceiver, new IntentFilter(LocationService.ACTION));
    }

    /**
     * Call only after register: Android throws IllegalArgumentException when unregistering a
     * receiver that is not registered. The client is disconnected only if start has run.
     */
    public void unregister() {
        this.context.unregisterReceiver(this.locationReceiver);
        if (this.apiClient != null) {
            this.apiClient.disconnect();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        LocationSettingsRequest.Builder locationSettingsRequestBuilder = new LocationSettingsRequest.Builder();
        locationSettingsRequestBuilder.addLocationRequest(this.locationRequest);
        locationSettingsRequestBuilder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(this.apiClient, locationSettingsRequestBuilder.build());
        result.setResultCallback(this);
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    public double getLongitude() {
        return this.longitude;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void start() {
        // A client from an earlier start is dropped before it is replaced.
        if (this.apiClient != null) {
            this.apiClient.disconnect();
        }
        GoogleApiClient.Builder googleApiClientBuilder = new GoogleApiClient.Builder(this.context);
        googleApiClientBuilder.addApi(LocationServices.API);
        googleApiClientBuilder.addConnectionCallbacks(this);
        googleApiClientBuilder.addOnConnectionFailedListener(this);
        this.apiClient = googleApiClientBuilder.build();
        this.apiClient.connect();
        // The request is rebuilt on each start, with a desired interval of 30000 ms (30 s) and a
        // fastest interval of 5000 ms (5 s).
        this.locationRequest = LocationRequest.create();
        this.locationRequest.setPriority(102);
        this.locationRequest.setInterval(30000L);
        this.locationRequest.setFastestInterval(5000L);
    }

    @Override
    public void onResult(LocationSettingsResult locationSettingsResult) {
        Status status = locationSettingsResult.getStatus();
        // Only two codes reach the callback: 0 calls onConnected, and 6 hands the status to
        // onResolutionRequired so the caller can prompt the user. Every other code is dropped
        // silently.
        switch (status.getStatusCode()) {
            case 0:
                this.callback.onConnected();
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                break;
            case 6:
                this.callback.onResolutionRequired(status);
        }

    }
}
