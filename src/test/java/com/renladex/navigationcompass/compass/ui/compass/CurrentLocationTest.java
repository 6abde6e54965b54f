/*
 * Follows a location fix from LocationService to the compass screen's address text, with the
 * address request served by a local MapsWebServer. It also checks the dialog shown when no compass
 * sensor can be registered. The location test grants permissions, enables GPS and starts the main
 * screen. It then builds the service from the intent the screen started, sends a fix and polls
 * until the address text matches. stopServer clears maps.api.base and stops the server after each
 * test; server stays null in the dialog test, hence the null check.
 */
package com.renladex.navigationcompass.compass.ui.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.services.LocationService;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import standin.MapsWebServer;

/** Current location to address on the compass screen; the sensor dialog when no compass sensor. */
public class CurrentLocationTest extends CompassScreenBase {
    private MapsWebServer server;

    @After
    public void stopServer() {
        System.clearProperty("maps.api.base");
        if (server != null) server.stop();
    }

    @Test
    public void locationFixShowsAddressFromWebService() throws Exception {
        server = MapsWebServer.start();
        System.setProperty("maps.api.base", server.getBaseUrl());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        addSensor(Sensor.TYPE_ORIENTATION);
        startMain();
        // The screen must have registered at least one receiver for LocationService.ACTION, each
        // with RECEIVER_NOT_EXPORTED set.
        List<ShadowApplication.Wrapper> receivers = shadowOf(app).getRegisteredReceivers().stream()
                .filter(r -> r.intentFilter.hasAction(LocationService.ACTION)).collect(Collectors.toList());
        assertFalse(receivers.isEmpty());
        assertTrue(receivers.stream().allMatch(r -> (r.flags & Context.RECEIVER_NOT_EXPORTED) != 0));

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        // Robolectric only records the started service, so it is built from that intent and given
        // start id 1.
        Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
        // The first GPS request asks for updates every 30000 ms (30 s).
        assertEquals(30000L, shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.5);
        fix.setLongitude(-0.12);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);

        TextView address = view(R.id.tv_address_location_compass);
        String expected = "Lat 51.50000, Lng -0.12000";
        // Polls up to 50 times, 100 ms apart, running main-looper tasks each time, since the
        // address comes from the server request rather than at once.
        for (int i = 0; i < 50 && !expected.contentEquals(address.getText()); i++) {
            idle(0);
            Thread.sleep(100);
        }
        assertEquals(expected, address.getText().toString());
    }

    @Test
    public void missingSensorDialogOkClosesScreen() {
        // Robolectric accepts a listener for an absent sensor, so registration is made to fail.
        shadowOf(sensors).setForceListenersToFail(true);
        startMain();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Pressing OK must finish the main activity once the looper runs.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(activity.isFinishing());
    }
}
