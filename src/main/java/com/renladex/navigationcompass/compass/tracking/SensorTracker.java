/*
 * Turns Android sensor events into compass readings. start registers orientation, magnetometer and
 * accelerometer listeners and reports which registrations succeeded. Each event is then handled
 * 150 ms later on a Handler. Orientation events produce an azimuth and direction text,
 * accelerometer events feed a smoothed gravity vector, and magnetometer events combine that
 * gravity with the field to report field strength. stop unregisters every sensor.
 */
package com.renladex.navigationcompass.compass.tracking;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import com.renladex.navigationcompass.compass.utils.CompassHelper;

import java.util.List;

public class SensorTracker implements SensorEventListener {
    /**
     * Holds the negative of the last reported azimuth. It starts at 0 and is passed to the next
     * onDirectionChanged.
     */
    int lastAzimuth = 0;
    /**
     * gravity is shared between accelerometer and magnetometer handling: the magnetometer path
     * reads whatever the filter has built up so far.
     */
    float[] gravity = new float[3];
    float[] geomagnetic = new float[3];
    private Context context;
    private SensorManager sensorManager;
    private List<Sensor> sensors;
    private SensorCallback callback;

    public SensorTracker(Context context, SensorCallback callback) {
        this.context = context;
        this.sensorManager = (SensorManager)this.context.getSystemService(Context.SENSOR_SERVICE);
        this.callback = callback;
    }

    /**
     * Leaves callback null, so start and any delivered sensor event would fail on it. Only calls
     * such as getSensors and stop fit this instance.
     */
    public SensorTracker(Context context) {
        this.context = context;
        this.sensorManager = (SensorManager)this.context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void stop() {
        // Runnables already posted by onSensorChanged are not removed and can still run up to 150
        // ms after this call.
        this.sensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(final SensorEvent event) {
        // new Handler() binds to the calling thread's Looper, so the delayed work runs on the
        // thread that delivers sensor events.
        final Handler handler = new Handler();
        long delay = 150L;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
                    int azimuth = Math.round(event.values[0]);
                    String direction = CompassHelper.getDirectionString(azimuth, SensorTracker.this.context);
                    SensorTracker.this.callback.onDirectionChanged(azimuth, SensorTracker.this.lastAzimuth, direction);
                    // Negated before storing: after an azimuth of 90, the next call receives
                    // lastAzimuth -90.
                    SensorTracker.this.lastAzimuth = -azimuth;
                }

                if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                    // Low-pass filter on the accelerometer readings
                    float[] gravity = SensorTracker.this.gravity;
                    // Worked example: with gravity[0] at 0 and repeated readings of 9.8, the value
                    // goes to 1.96, then 3.528, approaching 9.8.
                    gravity[0] = 0.8F * gravity[0] + 0.19999999F * event.values[0];
                    gravity[1] = 0.8F * gravity[1] + 0.19999999F * event.values[1];
                    gravity[2] = 0.8F * gravity[2] + 0.19999999F * event.values[2];
                }

                if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                    float Bx = event.values[0];
                    float By = event.values[1];
                    SensorTracker.this.geomagnetic[0] = event.values[0];
                    SensorTracker.this.geomagnetic[1] = event.values[1];
                    SensorTracker.this.geomagnetic[2] = event.values[2];
                    float[] rotationMatrix = new float[9];
                    SensorManager.getRotationMatrix(rotationMatrix, new float[9], SensorTracker.this.gravity, SensorTracker.this.geomagnetic);
                    float[] values = event.values.clone();
                    // Field vector rotated into world coordinates; its length is reported
                    float[] inv = new float[]{rotationMatrix[0] * values[0] + rotationMatrix[1] * values[1] + rotationMatrix[2] * values[2], rotationMatrix[3] * values[0] + rotationMatrix[4] * values[1] + rotationMatrix[5] * values[2], rotationMatrix[6] * values[0] + rotationMatrix[7] * values[1] + rotationMatrix[8] * values[2]};
                    // Truncated to int: a rotated vector (30, 0, -40) gives sqrt(2500) = 50, and a
                    // length of 50.9 would report 50. Bx and By stay the raw device-axis values.
                    int fieldStrength = (int)Math.sqrt(inv[0] * inv[0] + inv[1] * inv[1] + inv[2] * inv[2]);
                    SensorTracker.this.callback.onMagneticFieldChanged(fieldStrength, Bx, By);
                }

            }
        }, delay);
    }

    public List<Sensor> getSensors() {
        // Queries the full sensor list on each call and keeps the latest result in sensors.
        this.sensors = this.sensorManager.getSensorList(Sensor.TYPE_ALL);
        return this.sensors;
    }

    public void start() {
        boolean orientation = this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
        boolean magnetometer = this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME);
        boolean accelerometer = this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
        // Each flag is the return value of registerListener for that sensor type, so the callback
        // learns which sensors could be registered.
        this.callback.onSensorAvailabilityChanged(orientation, magnetometer, accelerometer);
    }
}
