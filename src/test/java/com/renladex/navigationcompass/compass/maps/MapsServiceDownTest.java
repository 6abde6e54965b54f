/*
 * Points the maps requests at the address of a MapsWebServer that was started and stopped at once,
 * so connections fail, and checks what the presenters tell their views.
 * CompassPresenter.resolveAddress must show the lbl_current_location text as the address.
 * GoogleMapPresenter, given a current location and then a target LocationNote, must call onFailure
 * and hideProgress and never showRoute. Both views record their calls in the shared seen list, and
 * await from MapTestBase waits for these asynchronous calls. clearBase removes the maps.api.base
 * property after the test.
 */
package com.renladex.navigationcompass.compass.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.data.local.model.LocationNote;
import com.renladex.navigationcompass.compass.data.local.model.Settings;
import com.renladex.navigationcompass.compass.ui.compass.CompassPresenter;
import com.renladex.navigationcompass.compass.ui.compass.CompassView;
import com.renladex.navigationcompass.compass.ui.map.MapTestBase;
import com.renladex.navigationcompass.compass.ui.map.googlemap.GoogleMapPresenter;
import com.renladex.navigationcompass.compass.ui.map.googlemap.GoogleMapView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.MapsWebServer;

/** Address and directions requests when the maps web service can't be reached. */
@RunWith(RobolectricTestRunner.class)
public class MapsServiceDownTest extends MapTestBase {

    @After
    public void clearBase() {
        System.clearProperty("maps.api.base");
    }

    @Test
    public void serverDownGivesGenericAddressAndHidesRouteProgress() throws Exception {
        // Starting and then stopping the server gives an address that nothing listens on.
        MapsWebServer server = MapsWebServer.start();
        System.setProperty("maps.api.base", server.getBaseUrl());
        server.stop();
        List<String> seen = new ArrayList<>();

        // This test only calls resolveAddress, and null is passed as the second argument.
        CompassPresenter compass = new CompassPresenter(app, null);
        compass.attachView(new CompassView() {
            @Override public void updateMagneticFieldVisibility(Settings settings) { }
            @Override public void onSensorStatus(boolean orientation, boolean magnetometer, boolean accelerometer) { }
            @Override public void showMagneticField(int fieldStrength, float x, float y) { }
            @Override public void showDirection(int azimuth, int azimuthLast, String direction) { }
            @Override public void showAddress(String text) { seen.add("address " + text); }
            @Override public void onFailure() { }
            @Override public void hideProgress() { }
        });
        compass.resolveAddress(48.8584, 2.2945);
        // Waits for the first address call; the check reads it at index 0.
        await(() -> !seen.isEmpty());
        assertEquals("address " + app.getString(R.string.lbl_current_location), seen.get(0));
        compass.detachView();

        // seen is reused for the route view, so it is emptied first.
        seen.clear();
        GoogleMapPresenter route = new GoogleMapPresenter(app);
        route.attachView(new GoogleMapView() {
            @Override public void showMarker(MarkerOptions marker) { seen.add("marker"); }
            @Override public void showRoute(PolylineOptions polyline) { seen.add("route"); }
            // onFailure is recorded under the label "progress shown", which is the label the
            // assertions below look for.
            @Override public void onFailure() { seen.add("progress shown"); }
            @Override public void hideProgress() { seen.add("progress hidden"); }
        });
        // The current location is set before the target arrives, so the route request has both
        // ends.
        route.updateLocation(48.8584, 2.2945);
        LocationNote target = new LocationNote();
        target.latitude = 48.8606;
        target.longitude = 2.3376;
        route.onMessageEventGoogleMap(target);
        // Waits for hideProgress, then checks that onFailure also came and that no route was
        // drawn.
        await(() -> seen.contains("progress hidden"));
        assertTrue(seen.contains("progress shown"));
        assertFalse(seen.contains("route"));
    }
}
