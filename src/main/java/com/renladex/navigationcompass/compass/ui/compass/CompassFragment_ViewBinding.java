/*
 * ButterKnife binder for CompassFragment. The constructor finds each view in the inflated layout
 * by id, checks it against the field's type and stores it on the fragment, then attaches debounced
 * click listeners that call the fragment's two button methods. Each lookup is required, and the
 * quoted description names the field and method in the error raised when an id is missing or has
 * the wrong type. unbind reverses all of this and can run only once per binder.
 */
package com.renladex.navigationcompass.compass.ui.compass;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.navigationcompass.compass.R;

public class CompassFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are gone.
   */
  private CompassFragment target;

  /**
   * The button views are kept here so unbind can remove their listeners after the fragment's own
   * fields have been nulled.
   */
  private View btnCurrentLocationView;
  private View btnFlashLocationView;

  public CompassFragment_ViewBinding(final CompassFragment target, View source) {
    this.target = target;

    target.ivImageDial = Utils.findRequiredViewAsType(source, R.id.iv_image_dial, "field 'ivImageDial'", ImageView.class);
    target.ivImageHands =
        Utils.findRequiredViewAsType(source, R.id.iv_image_hands, "field 'ivImageHands'", ImageView.class);
    target.tvMagneticField =
        Utils.findRequiredViewAsType(source, R.id.tv_magnetic_field, "field 'tvMagneticField'", TextView.class);
    target.tvTemperatureCompass =
        Utils.findRequiredViewAsType(source, R.id.tv_temperature_compass, "field 'tvTemperatureCompass'",
            TextView.class);
    target.tvTitleMagneticField =
        Utils.findRequiredViewAsType(source, R.id.tv_title_magnetic_field, "field 'tvTitleMagneticField'",
            TextView.class);
    target.tvXParams = Utils.findRequiredViewAsType(source, R.id.tv_x_params, "field 'tvXParams'", TextView.class);
    target.tvYParams = Utils.findRequiredViewAsType(source, R.id.tv_y_params, "field 'tvYParams'", TextView.class);
    View view;
    // Fetched as a plain View first so the same instance can be cast into the field, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_current_location, "field 'btnCurrentLocation' and method 'onDetectCurrentLocation'");
    target.btnCurrentLocation =
        Utils.castView(view, R.id.btn_current_location, "field 'btnCurrentLocation'",
            ImageView.class);
    btnCurrentLocationView = view;
    // ButterKnife's debouncing listener filters out rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // onDetectCurrentLocation has package access, so this binder must stay in the fragment's
        // package.
        target.onDetectCurrentLocation();
      }
    });
    target.tvAddressLocationCompass =
        Utils.findRequiredViewAsType(source, R.id.tv_address_location_compass, "field 'tvAddressLocationCompass'",
            TextView.class);
    // Same pattern as the location button: required lookup, cast, keep the view, attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_flash_location,
        "field 'btnFlashLocation' and method 'onOffFlashlight'");
    target.btnFlashLocation =
        Utils.castView(view, R.id.btn_flash_location, "field 'btnFlashLocation'", ImageView.class);
    btnFlashLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Forwards to the fragment, which only requests the camera permission; the torch changes
        // when the grant arrives.
        target.onOffFlashlight();
      }
    });
    target.frMenuCompass =
        Utils.findRequiredViewAsType(source, R.id.fr_menu_compass, "field 'frMenuCompass'", FrameLayout.class);
    target.frCompassDial =
        Utils.findRequiredViewAsType(source, R.id.fr_compass_dial, "field 'frCompassDial'", FrameLayout.class);
  }

  /**
   * target is read into a local and cleared first, so a second call fails on the null check
   * instead of repeating the teardown.
   */
  @Override public void unbind() {
    CompassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImageDial = null;
    target.ivImageHands = null;
    target.tvMagneticField = null;
    target.tvTemperatureCompass = null;
    target.tvTitleMagneticField = null;
    target.tvXParams = null;
    target.tvYParams = null;
    target.btnCurrentLocation = null;
    target.tvAddressLocationCompass = null;
    target.btnFlashLocation = null;
    target.frMenuCompass = null;
    target.frCompassDial = null;

    // Listeners are removed through the stored views because the fragment's button fields were
    // nulled above.
    btnCurrentLocationView.setOnClickListener(null);
    btnCurrentLocationView = null;
    btnFlashLocationView.setOnClickListener(null);
    btnFlashLocationView = null;
  }
}
