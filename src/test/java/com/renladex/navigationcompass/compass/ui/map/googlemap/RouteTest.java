/*
 * Tests route drawing from a saved place. The first test saves a place, opens the map and fixes
 * the location, then picks the place from the history list. It checks that the history closes, the
 * camera moves and the progress bar shows until the route answer arrives. The route is served by
 * the local MapsWebServer, whose URL is passed in the maps.api.base property. The second test
 * feeds GoogleMapPresenter a route JSON directly and records what reaches a RecordingMap. It also
 * checks that empty route lists and a detached view produce nothing.
 */
package com.renladex.navigationcompass.compass.ui.map.googlemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.ui.historylocation.HistoryMarkerFragment;
import com.renladex.navigationcompass.compass.ui.map.MapTestBase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.MapsWebServer;

/** A saved place picked from the history gets a route drawn from the current location. */
@RunWith(RobolectricTestRunner.class)
public class RouteTest extends MapTestBase {
    private MapsWebServer server;

    @After
    public void stopServer() {
        // Cleared so later tests do not send requests to a server that has stopped.
        System.clearProperty("maps.api.base");
        if (server != null) server.stop();
    }

    /** Keeps the routes the presenter hands its view. */
    static class RecordingMap implements GoogleMapView {
        final List<PolylineOptions> routes = new ArrayList<>();

        @Override public void showMarker(MarkerOptions marker) { }
        @Override public void showRoute(PolylineOptions polyline) { routes.add(polyline); }
        @Override public void onFailure() { }
        @Override public void hideProgress() { }
    }

    @SuppressWarnings("unchecked")
    private static List<PolylineOptions> polylines(GoogleMap map) throws Exception {
        Field field = GoogleMap.class.getDeclaredField("polylines");
        field.setAccessible(true);
        return (List<PolylineOptions>) field.get(map);
    }

    @Test
    public void historyClickDrawsRouteToSavedPlace() throws Exception {
        server = MapsWebServer.start();
        // Must be set before the map opens, so the route request goes to the local server.
        System.setProperty("maps.api.base", server.getBaseUrl());
        saveNote("Louvre", 48.8606, 2.3376, 60000);
        openMap();
        fix(48.8584, 2.2945);
        GoogleMap map = googleMap();

        historyList().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_details_item).performClick();
        idle();
        // Picking a place closes the history fragment.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof HistoryMarkerFragment));
        assertEquals(48.8606, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(2.3376, map.getCameraPosition().target.longitude, 1e-9);
        View progress = activity.findViewById(R.id.progress_bar_direction);
        // The progress bar shows while the request is in flight. It hides once the answer has been
        // handled on the main thread.
        assertEquals(View.VISIBLE, progress.getVisibility());
        await(() -> progress.getVisibility() == View.GONE);
        List<LatLng> route = polylines(map).get(0).getPoints();
        // The route starts exactly at the current fix. The end only needs to be within 1e-5
        // degrees, the precision of encoded polylines.
        assertEquals(48.8584, route.get(0).latitude, 1e-9);
        assertEquals(48.8606, route.get(route.size() - 1).latitude, 1e-5);
        assertEquals(2.3376, route.get(route.size() - 1).longitude, 1e-5);
    }

    @Test
    public void drawRouteDecodesStepPolylinesAfterLegStart() {
        GoogleMapPresenter presenter = new GoogleMapPresenter(app);
        RecordingMap view = new RecordingMap();
        presenter.attachView(view);
        // One leg whose start_location is (1.5, -2), with a single step carrying an encoded
        // polyline.
        String route = "{\"routes\":[{\"legs\":[{\"start_location\":{\"lat\":1.5,\"lng\":-2},"
                + "\"steps\":[{\"polyline\":{\"points\":\"_p~iF~ps|U_ulLnnqC_mqNvxq`@\"}}]}]}]}";
        presenter.drawRoute(route);
        // The leg start comes first, followed by the step's decoded points in order.
        double[][] expected = {{1.5, -2}, {38.5, -120.2}, {40.7, -120.95}, {43.252, -126.453}};
        List<LatLng> points = view.routes.get(0).getPoints();
        assertEquals(expected.length, points.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], points.get(i).latitude, 1e-9);
            assertEquals(expected[i][1], points.get(i).longitude, 1e-9);
        }
        presenter.drawRoute("{\"routes\":[]}");
        // A response with an empty "routes" list adds no route.
        assertEquals(1, view.routes.size());
        presenter.detachView();
        presenter.drawRoute(route);
        // After detachView, drawRoute no longer reaches the view.
        assertEquals(1, view.routes.size());
    }
}
