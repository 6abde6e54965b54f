/*
 * Robolectric test that registers two fake sensors, opens Settings through
 * SettingsTest.openSettings and taps the sensor row. It checks that SensorFragment lists each
 * sensor's name and vendor in registration order. It then presses the toolbar's navigation button
 * and checks that the settings container is empty again while SettingFragment stays in the main
 * container.
 */
package com.renladex.navigationcompass.compass.ui.settings.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.ui.main.MainActivity;

import butterknife.internal.DebouncingOnClickListener;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

/** The sensor list opened from Settings shows every sensor's name and vendor; back pops it. */
@RunWith(RobolectricTestRunner.class)
public class SensorListTest {

    /**
     * Makes a Robolectric sensor of the given type: the name is set through the shadow's setter
     * and the vendor is written straight into the mVendor field by reflection. Registering it with
     * the shadow SensorManager is what makes it appear in the list.
     */
    private static void addSensor(int type, String name, String vendor) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensor).setName(name);
        ReflectionHelpers.setField(sensor, "mVendor", vendor);
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sm).addSensor(sensor);
    }

    @Test
    public void listsEverySensorAndBackPops() {
        // Needed here as well, because openSettings is static and does not run SettingsTest.setUp,
        // which resets this flag.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        addSensor(Sensor.TYPE_ORIENTATION, "Orientation A1", "Acme");
        addSensor(Sensor.TYPE_LIGHT, "Light B2", "Lumen Inc");
        MainActivity main = SettingsTest.openSettings();
        main.findViewById(R.id.view_manager_sensor).performClick();
        // Runs the main-looper tasks due within the next 100 ms, not only those due now, before
        // the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        SensorFragment sensors = (SensorFragment) main.getSupportFragmentManager().findFragmentById(R.id.fr_container_settings);
        RecyclerView list = sensors.getView().findViewById(R.id.rv_list_sensor);
        // Exactly the two registered sensors must show, the orientation one first, then the light
        // one. The title view holds the name and the state view the vendor.
        assertEquals(2, list.getChildCount());
        String[][] expected = {{"Orientation A1", "Acme"}, {"Light B2", "Lumen Inc"}};
        for (int i = 0; i < 2; i++) {
            assertEquals(expected[i][0], ((TextView) list.getChildAt(i).findViewById(R.id.tv_title_sensor)).getText().toString());
            assertEquals(expected[i][1], ((TextView) list.getChildAt(i).findViewById(R.id.tv_state_sensor)).getText().toString());
        }

        Toolbar toolbar = sensors.getView().findViewById(R.id.toolbar_sensor);
        // The back arrow is found by type, as an ImageButton among the toolbar's children.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Back removes SensorFragment from fr_container_settings, and SettingFragment stays in
        // fr_container_main.
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.fr_container_settings));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fr_container_main) instanceof SettingFragment);
    }
}
