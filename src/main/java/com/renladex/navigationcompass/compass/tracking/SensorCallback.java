package com.renladex.navigationcompass.compass.tracking;

public interface SensorCallback {
    void onDirectionChanged(int azimuth, int lastAzimuth, String direction);

    /**
     * Receives the rounded field strength and the raw X and Y magnetometer readings.
     */
    void onAzimuthChanged(int azimuth, float pitch, float incline);

    void onSensorAvailabilityChanged(boolean orientationAvailable, boolean magnetometerAvailable, boolean accelerometerAvailable);
}
