/*
 * Robolectric tests of the weather map screen and its overlay-type picker, plus two static lookups
 * behind it. The screen tests store settings through LocationNoteRepository and open the map with
 * MapTestBase's openMap, fix and idle. They then read the HTML last handed to the ww_windy WebView
 * through Robolectric's shadow. Each page check looks for an overlay script call and the latitude,
 * so picking a type must reload the page without losing the position. The last two tests call
 * WindyMapHtml.getUnit and CompassHelper.toShortKey directly with mixed-case inputs.
 */
package com.renladex.navigationcompass.compass.ui.map.windymap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.datasource.local.repository.LocationNoteRepository;
import com.renladex.navigationcompass.compass.ui.map.MapTestBase;
import com.renladex.navigationcompass.compass.utils.CompassHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The weather map page for the stored radar type, and the type picker. */
@RunWith(RobolectricTestRunner.class)
public class WeatherMapTest extends MapTestBase {

    /**
     * Reads only the most recent loadDataWithBaseURL call, so after a type is picked it returns
     * the reloaded page, not the first one.
     */
    private String page() {
        WebView webView = activity.findViewById(R.id.ww_windy);
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void pageFollowsStoredTypeAndPickerChangesIt() {
        LocationNoteRepository repository = new LocationNoteRepository(app);
        repository.setGoogleMapType(false);
        // Stored before openMap, because the first page checked must already carry this type,
        // lowercased to 'clouds' both in the script and in the type label.
        repository.setRadarType("CLOUDS");
        openMap();
        fix(48.8584, 2.2945);
        assertTrue(page().contains("store.set('overlay','clouds')"));
        assertTrue(page().contains("lat:48.8584"));
        assertEquals("clouds", ((TextView) activity.findViewById(R.id.tv_type_windy_map)).getText().toString());

        activity.findViewById(R.id.btn_popup_type_map).performClick();
        idle();
        RecyclerView types = activity.getSupportFragmentManager().findFragmentByTag("TAG_SORT")
                .requireView().findViewById(R.id.rv_dialog_windy);
        // The picker, found by tag TAG_SORT, lists 8 overlay types, and position 6 must be the
        // waves entry.
        assertEquals(8, types.getAdapter().getItemCount());
        RecyclerView.ViewHolder waves = types.findViewHolderForAdapterPosition(6);
        assertEquals(app.getString(R.string.lbl_waves),
                ((TextView) waves.itemView.findViewById(R.id.tv_type_windy)).getText().toString());
        waves.itemView.performClick();
        idle();
        // The pick is stored in upper case ("WAVES") while the page uses the lower-case key. The
        // earlier latitude survives the reload, and the picker closes itself.
        assertEquals("WAVES", repository.getRadarType());
        assertTrue(page().contains("store.set('overlay','waves')"));
        assertTrue(page().contains("lat:48.8584"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("TAG_SORT"));
    }

    /**
     * Picking a type before any position has been given must still load a page, with JavaScript
     * turned on so the store.set overlay call in it can run.
     */
    @Test
    public void typePickedBeforeAnyLocationLoadsPageWithScripts() {
        new LocationNoteRepository(app).setGoogleMapType(false);
        openMap();
        activity.findViewById(R.id.btn_popup_type_map).performClick();
        idle();
        RecyclerView types = activity.getSupportFragmentManager().findFragmentByTag("TAG_SORT")
                .requireView().findViewById(R.id.rv_dialog_windy);
        types.findViewHolderForAdapterPosition(6).itemView.performClick();
        idle();
        assertTrue(page().contains("store.set('overlay','waves')"));
        assertTrue(((WebView) activity.findViewById(R.id.ww_windy)).getSettings().getJavaScriptEnabled());
    }

    @Test
    public void unitByOverlayTypeIgnoringCaseWithHpaFallback() {
        assertEquals("\u00B0C", WindyMapHtml.getUnit(app, "TEMPERATURE"));
        assertEquals("km/h", WindyMapHtml.getUnit(app, "wind"));
        assertEquals("hPa", WindyMapHtml.getUnit(app, "PRESSURE"));
        assertEquals("mm", WindyMapHtml.getUnit(app, "Clouds"));
        assertEquals("m", WindyMapHtml.getUnit(app, "WAVES"));
        assertEquals("hPa", WindyMapHtml.getUnit(app, "RAIN_SNOW"));
    }

    @Test
    public void shortKeyOnlyWindIsCaseSensitive() {
        // Each pair is the input, then the expected key. Only upper-case "WIND" gives "wind":
        // lower-case "wind" gives "temp", as "Temperature" does. The other inputs map in any case,
        // for example "HUMIDITY" to "rh" and "rain_snow" to "rain".
        String[][] cases = {{"WIND", "wind"}, {"wind", "temp"}, {"rain_snow", "rain"}, {"Temperature", "temp"},
                {"clouds", "clouds"}, {"HUMIDITY", "rh"}, {"Pressure", "pressure"}, {"waves", "waves"},
                {"CURRENTS", "currents"}};
        for (String[] c : cases) {
            // The input is passed as the failure message, so a broken case names itself.
            assertEquals(c[0], c[1], CompassHelper.toShortKey(c[0]));
        }
    }
}
