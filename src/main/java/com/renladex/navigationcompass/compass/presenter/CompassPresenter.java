/*
 * Connects a SensorTracker to a CompassListener view. The tracker is built with this presenter as
 * its callback, and direction updates are forwarded to the attached view or dropped when none is
 * attached. Magnetic field and availability callbacks are ignored. startTracking and stopTracking
 * only delegate, so the caller decides when the sensors run. An overlay permission value is also
 * stored in and read from LocationNoteRepository.
 */
package com.renladex.navigationcompass.compass.presenter;

import android.content.Context;

import com.renladex.navigationcompass.compass.core.base.BasePresenter;
import com.renladex.navigationcompass.compass.tracking.SensorCallback;
import com.renladex.navigationcompass.compass.tracking.SensorTracker;
import com.renladex.navigationcompass.compass.datasource.local.repository.LocationNoteRepository;

public class CompassPresenter extends BasePresenter<CompassListener> implements SensorCallback
{
    private SensorTracker       sensorTracker;
    private LocationNoteRepository       settingsStore;
    private Context             context;

    public CompassPresenter(Context pContext)
    {
        context         = pContext;
        // The tracker reports back through this presenter's SensorCallback methods.
        sensorTracker = new SensorTracker(context, this);
        settingsStore   = new LocationNoteRepository(context);
    }

    /**
     * Magnetic field readings are ignored; only direction changes reach the view.
     */
    @Override
    public void onMagneticFieldChanged(int fieldStrength, float fieldX, float fieldY)
    {
    }

    @Override
    public void onDirectionChanged(int azimuthSmooth, int azimuthLast, String cardinalDirection)
    {
        // With no view attached, the update is simply dropped.
        if(getView() != null)
            getView().onCompassUpdate(azimuthSmooth, azimuthLast, cardinalDirection);
    }


    @Override
    public void onSensorAvailabilityChanged(boolean orientationAvailable, boolean magnetometerAvailable, boolean accelerometerAvailable)
    {

    }

    public void setOverlayPermission(int value)
    {
        settingsStore.setOverlayPermission(value);
    }

    public boolean hasOverlayPermission()
    {
        // Any stored value of 1 or more counts as granted; for example, 0 gives false and 2 gives
        // true.
        return settingsStore.getOverlayPermission() >= 1;
    }

    public void stopTracking()
    {
        sensorTracker.stop();
    }

    public void startTracking()
    {
        sensorTracker.start();
    }
}
