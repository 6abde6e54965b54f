/*
 * Receives SensorTracker output: azimuth with stored previous value and direction text, field
 * strength, and registration results.
 */
package com.renladex.navigationcompass.compass.tracking;

public interface SensorCallback {
    void onDirectionChanged(int azimuth, int lastAzimuth, String direction);

    void onMagneticFieldChanged(int fieldStrength, float fieldX, float fieldY);

    void onSensorAvailabilityChanged(boolean orientationAvailable, boolean magnetometerAvailable, boolean accelerometerAvailable);
}
