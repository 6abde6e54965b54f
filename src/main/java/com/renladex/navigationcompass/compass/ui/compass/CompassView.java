/*
 * Contract the presenter uses to push data to the compass screen: settings-driven visibility,
 * sensor availability, magnetic readings, heading changes and address text.
 */
package com.renladex.navigationcompass.compass.ui.compass;

import com.renladex.navigationcompass.compass.core.base.MvpView;
import com.renladex.navigationcompass.compass.data.local.model.Settings;

public interface CompassView extends MvpView {

    void updateMagneticFieldVisibility(Settings settings);

    void onSensorStatus(boolean orientationAvailable, boolean magnetometerAvailable, boolean accelerometerAvailable);

    void showMagneticField(int fieldStrength, float x, float y);

    /**
     * azimuthLast is the previous heading, which the fragment uses as the start angle of its dial
     * animation.
     */
    void showDirection(int azimuth, int azimuthLast, String direction);

    void showAddress(String text);

}
