/*
 * Gives the map tests common setup and steps. Before each test it clears static singletons, resets
 * Butterknife's click flag, grants location permissions and enables GPS. Tests then call openMap,
 * which sets the activity field that the other steps read. fix finds the LocationService that the
 * map started and pushes a location through it. googleMap and historyList read from the open
 * activity, and await polls for work finished on other threads.
 */
package com.renladex.navigationcompass.compass.ui.map;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.data.local.model.LocationNote;
import com.renladex.navigationcompass.compass.datasource.local.repository.LocationNoteRepository;
import com.renladex.navigationcompass.compass.datasource.network.RequestManager;
import com.renladex.navigationcompass.compass.services.LocationService;
import com.renladex.navigationcompass.compass.ui.main.MainActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the map tests: the main screen's Map button, a location fix, waiting for answers. */
public abstract class MapTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected MainActivity activity;

    /**
     * EventBus and RequestManager keep static instances. Nulling them gives each test fresh ones,
     * free of subscribers or requests from earlier tests.
     */
    @Before
    public void resetSingletons() throws Exception {
        set(EventBus.class, "defaultInstance", null);
        set(RequestManager.class, "instance", null);
        set(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // A null target is used because every field set here is static.
        field.set(null, value);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Delivers posted work until the condition holds (Volley answers come from another thread). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 20 ms, about 5 s, running the main looper after each sleep. The
        // final assert fails the test if the condition never held.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    protected LocationNote saveNote(String address, double lat, double lng, long ageMillis) {
        LocationNote note = new LocationNote();
        note.address = address;
        note.latitude = lat;
        note.longitude = lng;
        // An age of 60000 gives a creation time one minute before now. Larger ages sort further
        // down the newest-first list.
        note.createdTimeMillis = System.currentTimeMillis() - ageMillis;
        new LocationNoteRepository(app).saveNote(note);
        return note;
    }

    /** The main screen, then its Map button. */
    protected void openMap() {
        // Sets the activity field. fix, googleMap and historyList all need it, so openMap must run
        // first.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_tab_map).performClick();
        idle();
    }

    /** Builds the LocationService the map started and sends one GPS fix through it. */
    protected void fix(double lat, double lng) {
        Intent started = null;
        // Drains every started-service intent and keeps the last one aimed at LocationService.
        // This fails if the map started none.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (LocationService.class.getName().equals(i.getComponent().getClassName())) started = i;
        }
        assertNotNull(started);
        // The service is built from the map's own intent, so it gets the extras the map sent.
        LocationService service = Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1).get();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // Sets a current timestamp so the fix is not treated as old.
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) service.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        idle();
    }

    /** The map of the shown map view (the stand-in hands each caller the same map). */
    protected GoogleMap googleMap() {
        // A one-element array lets the lambda pass the map out. The idle gives the callback its
        // chance to run.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) activity.findViewById(R.id.map_view_compass)).getMapAsync(m -> map[0] = m);
        idle();
        return map[0];
    }

    protected RecyclerView historyList() {
        // The list icon opens the history. The list is read from the activity after an idle.
        activity.findViewById(R.id.iv_list_maker).performClick();
        idle();
        return activity.findViewById(R.id.rv_history_marker);
    }
}
