/*
 * Android fragment for the compass screen, showing dial rotation, heading text, magnetic field
 * readings and the current address, with a location button and a torch button. initPresenter
 * builds a CompassPresenter and hands it this fragment both as the location callback and as the
 * view, and the lifecycle methods then start and stop the sensors and location work through it.
 * Both buttons only call requestPermission, and the work happens when the grant comes back to
 * onPermissionGranted: location grants start tracking, camera grants flip the torch. Each location
 * fix is turned into text locally, and if that yields only the generic current-location label, the
 * presenter runs a network address lookup that later answers through showAddress.
 */
package com.renladex.navigationcompass.compass.ui.compass;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.core.base.BaseFragment;
import com.renladex.navigationcompass.compass.tracking.LocationCallback;
import com.renladex.navigationcompass.compass.data.local.model.Settings;
import com.renladex.navigationcompass.compass.utils.CompassHelper;
import com.renladex.navigationcompass.compass.utils.DialogHelper;
import com.google.android.gms.common.api.Status;

import java.text.DecimalFormat;

import common.log.Logger;

public class CompassFragment extends BaseFragment implements CompassView, LocationCallback,
    DialogInterface.OnClickListener {

  ImageView ivImageDial;
  ImageView ivImageHands;
  TextView tvMagneticField;
  TextView tvTemperatureCompass;
  TextView tvTitleMagneticField;
  TextView tvXParams;
  TextView tvYParams;
  ImageView btnCurrentLocation;
  TextView tvAddressLocationCompass;
  ImageView btnFlashLocation;
  FrameLayout frMenuCompass;
  FrameLayout frCompassDial;

  /**
   * Torch state that decides which icon the button shows and which presenter call is made; it
   * starts false, matching the torch-on icon set in onStartLocationFlow.
   */
  private boolean flashOn = false;

  /**
   * Created in initPresenter, so every method that uses it needs initPresenter to have run first.
   */
  private CompassPresenter presenter;
  private Context context;

  /**
   * GONE removes both labels from the layout rather than just hiding them, so the surrounding
   * views close up the space.
   */
  @Override public void updateMagneticFieldVisibility(Settings settings) {
    if (settings.isMagneticField) {
      tvTitleMagneticField.setVisibility(View.VISIBLE);
      tvMagneticField.setVisibility(View.VISIBLE);
    } else {
      tvTitleMagneticField.setVisibility(View.GONE);
      tvMagneticField.setVisibility(View.GONE);
    }
  }

  /**
   * Called by the presenter with either the first geocoded address or, after a failed lookup, the
   * current-location label.
   */
  @Override public void showAddress(String text) {
    Logger.log(text);
    tvAddressLocationCompass.setText(text);
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_compass;
  }

  /**
   * The two permission checks are independent ifs, and super runs after both for every permission,
   * whichever matched.
   */
  @Override public void onPermissionGranted(String permission) {
    if (Manifest.permission.ACCESS_FINE_LOCATION.equalsIgnoreCase(permission)) {
      presenter.onPermissionGranted();
    }

    // Granted camera permission toggles the flashlight
    if (Manifest.permission.CAMERA.equalsIgnoreCase(permission)) {
      // Flipped before the null guards below, so an early return still leaves the new value in
      // place.
      flashOn = !flashOn;

      if (btnFlashLocation == null) return;

      if (presenter == null) return;


      // The icon shows the action the next press will take: with the torch on, the button shows
      // torch-off. Both presenter calls end in the same toggle, so the flag alone keeps the icon
      // in step with the torch.
      if (flashOn) {
        btnFlashLocation.setImageResource(R.drawable.ic_btn_torch_off);
        presenter.switchFlashlightOn();
      } else {
        btnFlashLocation.setImageResource(R.drawable.ic_btn_torch_on);
        presenter.switchFlashlightOff();
      }
    }

    super.onPermissionGranted(permission);
  }

  /**
   * The context is captured before the presenter is built because the presenter's trackers need
   * it. attachView also registers the location tracker, and loadSettings comes after it because it
   * pushes settings only when a view is attached.
   */
  @Override public void initPresenter() {
    context = getContext();
    presenter = new CompassPresenter(context, this);
    presenter.attachView(this);
    presenter.loadSettings();
  }

  /**
   * Asks for fine location; the grant reaches onPermissionGranted, which starts the location
   * tracker through the presenter.
   */
  @Override public void onStartLocationFlow() {
    requestPermission(Manifest.permission.ACCESS_FINE_LOCATION);

    tvAddressLocationCompass.setSelected(true);

    // Resets the button to the torch-on icon so it matches flashOn's initial false value.
    btnFlashLocation.setImageResource(R.drawable.ic_btn_torch_on);
  }

  /**
   * Request code 1000 is the one passed to startResolutionForResult in onResolutionRequired. Only
   * RESULT_OK restarts the location service; any other result is ignored.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 1000) {
      switch (resultCode) {
        case Activity.RESULT_OK:
          presenter.restartLocationService();
          break;
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    // The positive button closes the host activity, and any other button leaves it open.
    if (which == DialogInterface.BUTTON_POSITIVE) {
      activity.finish();
    }
  }

  /**
   * Location updates are stopped before the presenter detaches, and detachView also unregisters
   * the tracker and closes the camera holder; the base teardown runs last.
   */
  @Override public void onDestroyView() {
    presenter.stopLocationUpdates();
    presenter.detachView();

    super.onDestroyView();
  }

  /**
   * Wired to the location button by the binder. A repeat grant calls locationTracker.start again
   * through onPermissionGranted.
   */
  void onDetectCurrentLocation() {
    requestPermission(Manifest.permission.ACCESS_FINE_LOCATION);
  }

  /**
   * Wired to the torch button; the torch is toggled only once the camera grant arrives in
   * onPermissionGranted.
   */
  void onOffFlashlight() {
    requestPermission(Manifest.permission.CAMERA);
  }

  /**
   * Sensors are stopped on pause and restarted on resume, so they run only while the fragment is
   * resumed.
   */
  @Override public void onPause() {
    super.onPause();
    presenter.pauseSensor();
  }

  @Override public void onResume() {
    super.onResume();
    presenter.resumeSensor();
  }

  @Override public void showMagneticField(int fieldStrength, float x, float y) {
    // The field strength is shown as a whole number followed by the unit label.
    tvMagneticField.setText(String.valueOf(fieldStrength) + " " + getString(R.string.lbl_ut));
    // The pattern keeps one decimal and drops a zero integer part: 12.34 formats as "12.3" and 0.4
    // as ".4".
    DecimalFormat df = new DecimalFormat("#.0");

    tvXParams.setText("X " + df.format(x) + " °");
    tvYParams.setText("Y " + df.format(y) + " °");
  }

  /**
   * The heading label is recomputed from rotation through CompassHelper.
   */
  @Override public void showDirection(int rotation, int prevRotation, String text) {
    tvTemperatureCompass.setText(CompassHelper.getDirectionString(rotation, context));

    // The target angle is negated, so the dial turns against the heading, pivoting on its centre
    // (0.5 of its own width and height). A heading of 90 ends with the dial at -90 degrees.
    RotateAnimation anim =
        new RotateAnimation(prevRotation, -rotation, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);

    anim.setDuration(1000);
    // Without fill-after, the dial would snap back to its layout angle when the one-second
    // animation ends.
    anim.setFillAfter(true);
    frCompassDial.startAnimation(anim);
  }

  /**
   * Restarting the location service once connected begins delivery of location fixes.
   */
  @Override public void onConnected() {
    presenter.restartLocationService();
  }

  @Override
  public void onSensorStatus(boolean orientationAvailable, boolean magnetometerAvailable,
      boolean accelerometerAvailable) {
    // Only a missing orientation sensor is acted on. The other two flags are ignored here.
    if (!orientationAvailable) {
      // This fragment is the dialog's click listener, so the positive button finishes the activity
      // through onClick.
      DialogHelper.showSensorDialog(context, this);
    }
  }

  /**
   * Launches the system's settings-resolution flow; its outcome comes back to onActivityResult
   * under request code 1000.
   */
  @Override public void onResolutionRequired(Status status) {
    try {
      status.startResolutionForResult(activity, 1000);
    } catch (IntentSender.SendIntentException e) {
      // A failed launch is only logged, and location stays unresolved until the next restart.
      Logger.error(e);
    }
  }

  /**
   * getAddressString must not return null, because equalsIgnoreCase is called on its result. A
   * match with the generic label (case-insensitive) means no local address was found, so a network
   * lookup is started; any other text is shown directly.
   */
  @Override public void onLocationChanged(double latitude, double longitude) {
    String mAddress =
        CompassHelper.getAddressString(latitude, longitude, context);
    Logger.log(mAddress);

    if (mAddress.equalsIgnoreCase(context.getString(R.string.lbl_current_location))) {
      presenter.resolveAddress(latitude, longitude);
    } else {
      tvAddressLocationCompass.setText(mAddress);
    }
  }
}
