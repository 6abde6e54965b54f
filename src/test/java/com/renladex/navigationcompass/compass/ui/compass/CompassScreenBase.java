/*
 * Base for the compass-screen tests. It clears the CompassEngine and RequestManager singletons
 * before each test, registers Robolectric sensors, starts MainActivity and sends sensor readings.
 * Subclasses add sensors before calling startMain, then call send and read views through view. The
 * looper is paused, so time moves only through idle, which runs the main looper for the given
 * span.
 */
package com.renladex.navigationcompass.compass.ui.compass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;

import com.renladex.navigationcompass.compass.datasource.network.RequestManager;
import com.renladex.navigationcompass.compass.tracking.engine.CompassEngine;
import com.renladex.navigationcompass.compass.ui.main.MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

/** Shared setup of the compass-screen tests: fresh singletons, sensors, the main screen (compass shown first). */
@RunWith(RobolectricTestRunner.class)
public abstract class CompassScreenBase {
    protected final Application app = RuntimeEnvironment.getApplication();
    /**
     * Taken from the same application the activity runs in, so sensors added here are registered
     * with the sensor manager the screen uses.
     */
    protected final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    protected MainActivity activity;

    @Before
    public void resetSingletons() {
        ReflectionHelpers.setStaticField(CompassEngine.class, "instance", null);
        ReflectionHelpers.setStaticField(RequestManager.class, "instance", null);
    }

    protected Sensor addSensor(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensors).addSensor(sensor);
        return sensor;
    }

    protected MainActivity startMain() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idle(0) runs only the tasks that are due now, such as posted startup work.
        idle(0);
        return activity;
    }

    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /** Sends a reading and lets SensorTracker's 150 ms delay pass. */
    protected void send(Sensor sensor, float... values) {
        // The values go to every listener registered for that sensor; the timestamp is fixed at 1.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1).build());
        // 200 ms covers the 150 ms delay with a 50 ms margin.
        idle(200);
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
