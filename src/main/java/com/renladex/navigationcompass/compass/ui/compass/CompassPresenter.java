/*
 * Presenter for the compass screen, holding a sensor tracker, location tracker, camera holder,
 * settings repository and address lookup helper, all built in the constructor from one Context.
 * Sensor events arrive through SensorCallback and are relayed to the CompassView, each only when
 * getView is non-null. attachView registers the location tracker and detachView unregisters it and
 * closes the camera holder; location fixes go straight to the LocationCallback given to the
 * constructor, not through this class. Address lookups are sent with this as ResponseListener: a
 * success shows the first result's formatted address, and an address error shows the generic
 * current-location label.
 */
package com.renladex.navigationcompass.compass.ui.compass;

import android.content.Context;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.core.base.BasePresenter;
import com.renladex.navigationcompass.compass.tracking.CameraHolder;
import com.renladex.navigationcompass.compass.tracking.LocationCallback;
import com.renladex.navigationcompass.compass.tracking.LocationTracker;
import com.renladex.navigationcompass.compass.tracking.SensorCallback;
import com.renladex.navigationcompass.compass.tracking.SensorTracker;
import com.renladex.navigationcompass.compass.tracking.engine.CompassEngine;
import com.renladex.navigationcompass.compass.data.local.model.Settings;
import com.renladex.navigationcompass.compass.data.local.model.address.ResultAddress;
import com.renladex.navigationcompass.compass.datasource.local.repository.LocationNoteRepository;
import com.renladex.navigationcompass.compass.datasource.network.RequestType;
import com.renladex.navigationcompass.compass.datasource.network.ResponseListener;
import com.renladex.navigationcompass.compass.maps.MapsRequestHelper;
import com.renladex.navigationcompass.compass.utils.CompassHelper;
import com.renladex.navigationcompass.compass.utils.JsonTimeHelper;
import com.renladex.navigationcompass.compass.utils.PreferenceHelper;

public class CompassPresenter extends BasePresenter<CompassView>
    implements SensorCallback, ResponseListener {

  private Context context;

  /**
   * Closed in detachView, its only use in this class.
   */
  private CameraHolder cameraHolder;

  private SensorTracker compassSensor;
  private LocationTracker locationTracker;

  /**
   * Source of the Settings object pushed to the view by loadSettings.
   */
  private LocationNoteRepository settingsRepository;

  /**
   * Sends address lookups whose replies come back to onSuccess or onError here.
   */
  private MapsRequestHelper addressResolver;

  /**
   * The callback goes to the location tracker, so fixes reach the caller directly rather than
   * passing through this presenter.
   */
  public CompassPresenter(Context context, LocationCallback callback) {
    this.context = context;

    locationTracker = new LocationTracker(context, callback);

    compassSensor = new SensorTracker(context, this);

    cameraHolder = new CameraHolder();

    settingsRepository = new LocationNoteRepository(context);

    addressResolver = new MapsRequestHelper(context);
  }

  /**
   * The view is stored by the base class before the tracker is registered.
   */
  @Override public void attachView(CompassView v) {
    super.attachView(v);
    locationTracker.register();
  }

  /**
   * Only failed address requests are handled; the view then shows the same label the fragment
   * compares against in onLocationChanged.
   */
  @Override public void onError(RequestType type, String errorMessage) {
    if (type.equals(RequestType.ADDRESS_REQUEST) && getView() != null) {
      getView().showAddress(context.getString(R.string.lbl_current_location));
    }
  }

  /**
   * Starts location tracking after the fine location permission is granted.
   */
  public void onPermissionGranted() {
    locationTracker.start();
  }

  /**
   * Calls toggle, so each call flips the engine's state. switchFlashlightOn does the same.
   */
  public void switchFlashlightOff() {
    CompassEngine.getInstance(PreferenceHelper.getTorchSource(context), true).toggle(context);
  }

  public void switchFlashlightOn() {
    CompassEngine.getInstance(PreferenceHelper.getTorchSource(context), true).toggle(context);
  }

  /**
   * Nothing happens when no view is attached or no settings are stored, so this must follow
   * attachView to take effect.
   */
  public void loadSettings() {
    Settings settings = settingsRepository.getSettings();

    if (getView() != null && settings != null) {
      getView().updateMagneticFieldVisibility(settings);
    }
  }

  public void resumeSensor() {
    compassSensor.start();
  }

  /**
   * Works through a static CompassHelper call on the Context, not through locationTracker.
   */
  public void restartLocationService() {
    CompassHelper.restartLocationService(context);
  }

  public void stopLocationUpdates() {
    CompassHelper.stopLocationService(context);
  }

  public void pauseSensor() {
    compassSensor.stop();
  }

  /**
   * cameraHolder is closed even if unregistering throws. That exception is printed and swallowed, so
   * detaching always completes.
   */
  @Override public void detachView() {
    super.detachView();
    cameraHolder.close();
    try {
      locationTracker.unregister();
    } catch (Exception io) {
      io.printStackTrace();
    }
  }

  @Override public void onSensorAvailabilityChanged(boolean orientationAvailable,
      boolean magnetometerAvailable, boolean accelerometerAvailable) {
    if (getView() != null) {
      getView().onSensorStatus(orientationAvailable, magnetometerAvailable, accelerometerAvailable);
    }
  }

  @Override public void onMagneticFieldChanged(int fieldStrength, float x, float y) {
    if (getView() != null) {
      getView().showMagneticField(fieldStrength, x, y);
    }
  }

  @Override public void onDirectionChanged(int azimuth, int azimuthLast, String direction) {
    if (getView() != null) {
      getView().showDirection(azimuth, azimuthLast, direction);
    }
  }

  /**
   * The result arrives asynchronously through onSuccess or onError with
   * RequestType.ADDRESS_REQUEST.
   */
  public void resolveAddress(double latitude, double longitude) {
    addressResolver.requestAddress(latitude, longitude, this);
  }

  /**
   * Responses of other request types are ignored.
   */
  @Override public void onSuccess(RequestType type, String response) {
    if (type.equals(RequestType.ADDRESS_REQUEST)) {

      ResultAddress result =
          JsonTimeHelper.parseJson(response, ResultAddress.class);

      // The parsed result is assumed non-null; an empty result list leaves the address view
      // unchanged.
      if (!result.listAddressLocation.isEmpty() && getView() != null) {
        String mAddress = result.listAddressLocation.get(0).addressLocation;
        getView().showAddress(mAddress);
      }
    }
  }
}
