package com.renladex.navigationcompass.compass.ui.compass;

import com.renladex.navigationcompass.compass.core.base.MvpView;
import com.renladex.navigationcompass.compass.data.local.model.Settings;

/**
 * The presenter calls these only while a view is attached.
 */
public interface CompassView extends MvpView {

    void updateMagneticFieldVisibility(Settings settings);

    void onLocationStatus(boolean isSensorAvailable, boolean isLocationEnabled, boolean isNetworkEnabled);

    void showMagneticField(int azimuth, float x, float y);

    /**
     * The fragment treats degree as the new rotation and degree1 as the previous one.
     */
    void showTemperature(int degree, int degree1, String tempUnit);

    void showAddress(String text);

}
