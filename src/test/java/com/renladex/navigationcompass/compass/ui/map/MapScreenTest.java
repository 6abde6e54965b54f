/*
 * Exercises the Google map screen end to end through MapTestBase. It opens the map, feeds one GPS
 * fix and checks that the camera follows it with my-location on. It then saves the current place
 * and checks the repository and the toast. Finally it switches to the Windy map and checks that
 * the stored type flips and that no EventBus subscriber for LocationNote remains.
 */
package com.renladex.navigationcompass.compass.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.data.local.model.LocationNote;
import com.renladex.navigationcompass.compass.datasource.local.repository.LocationNoteRepository;
import com.renladex.navigationcompass.compass.ui.map.googlemap.GoogleMapSubView;
import com.renladex.navigationcompass.compass.ui.map.windymap.WindyMapSubView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The map screen follows the location, switches map type and saves the current place. */
@RunWith(RobolectricTestRunner.class)
public class MapScreenTest extends MapTestBase {

    @Test
    public void googleMapFollowsLocationSavesPlaceAndSwitchesToWeather() {
        LocationNoteRepository repository = new LocationNoteRepository(app);
        // A fresh store starts on the Google map type.
        assertTrue(repository.isGoogleMapType());
        openMap();
        ViewGroup container = activity.findViewById(R.id.fr_container_map);
        assertTrue(container.getChildAt(0) instanceof GoogleMapSubView);

        fix(48.8584, 2.2945);
        GoogleMap map = googleMap();
        // The camera must centre exactly on the fix, to within 1e-9 degrees.
        assertEquals(48.8584, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(2.2945, map.getCameraPosition().target.longitude, 1e-9);
        assertTrue(map.isMyLocationEnabled());

        activity.findViewById(R.id.btn_save_location).performClick();
        List<LocationNote> notes = repository.getAllNotes();
        // One click saves exactly one note, holding the last fix's coordinates.
        assertEquals(1, notes.size());
        assertEquals(48.8584, notes.get(0).latitude, 1e-9);
        assertEquals(2.2945, notes.get(0).longitude, 1e-9);
        assertEquals(app.getString(R.string.screens_location_saved), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.btn_switch_map_type).performClick();
        assertTrue(container.getChildAt(0) instanceof WindyMapSubView);
        // Exactly one child after the switch: the Windy view replaces the Google view.
        assertEquals(1, container.getChildCount());
        assertFalse(repository.isGoogleMapType());
        // No LocationNote subscriber may remain once the Google view is replaced.
        assertFalse(EventBus.getDefault().hasSubscriberForEvent(LocationNote.class));
    }
}
