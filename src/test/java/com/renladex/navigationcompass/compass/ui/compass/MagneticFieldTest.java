/*
 * Checks the compass screen's magnetic field display against the stored Settings flag. The flag is
 * written through LocationNoteRepository before the main screen starts, and the test then reads
 * the screen's visibility and text. With the flag on, readings are pushed through fake sensors,
 * and the test checks the magnitude and the X and Y rows. With the flag off, both magnetic field
 * views must be GONE.
 */
package com.renladex.navigationcompass.compass.ui.compass;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;
import android.view.View;
import android.widget.TextView;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.data.local.model.Settings;
import com.renladex.navigationcompass.compass.datasource.local.repository.LocationNoteRepository;

import org.junit.Test;

/** The magnetic field, shown or hidden by the stored Settings flag. */
public class MagneticFieldTest extends CompassScreenBase {

    /**
     * Must run before startMain, because the screen reads the flag once, when it starts.
     */
    private void storeMagneticField(boolean on) {
        Settings settings = new Settings();
        settings.isMagneticField = on;
        new LocationNoteRepository(app).setSettings(settings);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    @Test
    public void magneticReadingShownWhenSettingOn() {
        addSensor(Sensor.TYPE_ORIENTATION);
        Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        storeMagneticField(true);
        startMain();
        assertEquals(View.VISIBLE, view(R.id.tv_title_magnetic_field).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.tv_magnetic_field).getVisibility());

        // Accelerometer readings go in before the magnetic one. Z carries 9.81, so the device lies
        // flat.
        send(accelerometer, 0f, 0f, 9.81f);
        send(accelerometer, 0f, 0f, 9.81f);
        send(magnetic, 30f, 20f, -40f);
        // |(30, 20, -40)| = 53.85, truncated
        assertEquals("53 µT", text(R.id.tv_magnetic_field));
        // The X and Y rows show the raw x and y components of the magnetic reading, 30 and 20,
        // with one decimal.
        assertEquals("X 30.0 °", text(R.id.tv_x_params));
        assertEquals("Y 20.0 °", text(R.id.tv_y_params));
    }

    @Test
    public void magneticFieldHiddenWhenSettingOff() {
        // No sensors are added here, so the stored flag alone is what hides both views.
        storeMagneticField(false);
        startMain();
        assertEquals(View.GONE, view(R.id.tv_title_magnetic_field).getVisibility());
        assertEquals(View.GONE, view(R.id.tv_magnetic_field).getVisibility());
    }
}
