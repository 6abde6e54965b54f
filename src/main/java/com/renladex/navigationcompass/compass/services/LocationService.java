/*
 * Started service that registers one listener for location updates from whichever of the GPS and
 * network providers are enabled. It broadcasts each fix as an Intent with ACTION, carrying the
 * Location under EXTRA and delivered only inside this app. At start it also sends the newest last
 * known fix among those providers, so receivers get a position before the first update arrives.
 * The LocationManager and listener live for the service's lifetime, and onDestroy removes the
 * listener. A missing location permission is logged and the service stops itself.
 */
package com.renladex.navigationcompass.compass.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import common.log.Logger;

/**
 * Asks the platform location providers for fixes and broadcasts each one as DETECT_LOCATION.
 */
public class LocationService extends Service {
    public static final String ACTION = "DETECT_LOCATION";
    public static final String EXTRA = "LOCATION_DATA_EXTRA";
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private LocationManager manager;
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            broadcast(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            Location last = null;
            for (String provider : PROVIDERS) {
                if (!manager.isProviderEnabled(provider)) continue;
                // Updates come at most every 30000 ms with a 0 metre minimum distance, so any
                // movement counts. The same listener is registered for both providers, so their
                // fixes interleave.
                manager.requestLocationUpdates(provider, 30000L, 0f, listener);
                Location known = manager.getLastKnownLocation(provider);
                // Keeps the fix with the larger timestamp: GPS at time 1000 and network at 2000
                // picks the network fix. Disabled providers were skipped above and contribute
                // nothing.
                if (known != null && (last == null || known.getTime() > last.getTime())) last = known;
            }
            if (last != null) broadcast(last);
        } catch (SecurityException e) {
            Logger.error(e);
            stopSelf();
        }
        // START_STICKY asks the system to recreate the service after it is killed, and
        // onStartCommand then registers again.
        return START_STICKY;
    }

    private void broadcast(Location location) {
        // setPackage limits delivery to receivers in this app's package.
        sendBroadcast(new Intent(ACTION).setPackage(getPackageName()).putExtra(EXTRA, location));
    }

    @Override
    public void onDestroy() {
        // manager is still null if onStartCommand never ran.
        if (manager != null) manager.removeUpdates(listener);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused; the service is used only through start and stop.
        return null;
    }
}
