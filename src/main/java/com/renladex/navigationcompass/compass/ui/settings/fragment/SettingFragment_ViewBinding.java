/*
 * Wires SettingFragment to its layout by assigning ten view fields and attaching click handlers to
 * six rows, then undoes both in unbind. The sensor manager row calls onManagerSensor. The more
 * app, rate app, lock screen, magnetic field and language rows call onViewClicked, which chooses
 * its action by the clicked view's id. The binding keeps its own references to all six clicked
 * views, including three with no field on the fragment, so unbind can remove their listeners.
 * unbind may run once; a second call throws.
 */
package com.renladex.navigationcompass.compass.ui.settings.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.ui.customview.TextViewLight;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  /**
   * The binding's own copies of the clicked views. They stay valid for unbind after the fragment's
   * fields are nulled.
   */
  private View viewManagerSensor;
  private View viewMoreApp;
  private View viewRateApp;
  private View viewLockScreen;
  private View viewMagneticField;
  private View viewChangeLan;

  /**
   * target is final so the anonymous click listeners can capture it.
   */
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    target.swLockScreen = Utils.findRequiredViewAsType(source, R.id.sw_lock_screen, "field 'swLockScreen'", SwitchCompat.class);
    target.swMagnetic = Utils.findRequiredViewAsType(source, R.id.sw_magnetic, "field 'swMagnetic'", SwitchCompat.class);
    View view;
    // The view is fetched once and then cast, so the same object gets both the field and the
    // listener. The description names both uses, and a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.view_manager_sensor, "field 'viewManagerSensor' and method 'onManagerSensor'");
    target.viewManagerSensor = Utils.castView(view, R.id.view_manager_sensor, "field 'viewManagerSensor'", RelativeLayout.class);
    viewManagerSensor = view;
    // The debouncing listener drops clicks that arrive while an earlier debounced click is still
    // being handled, so a double tap adds SensorFragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onManagerSensor();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_more_app, "field 'viewMoreApp' and method 'onViewClicked'");
    target.viewMoreApp = Utils.castView(view, R.id.view_more_app, "field 'viewMoreApp'", RelativeLayout.class);
    viewMoreApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view on, so its id selects the case in onViewClicked.
        target.onViewClicked(v);
      }
    });
    target.tvTitleRateApp = Utils.findRequiredViewAsType(source, R.id.tv_title_rate_app, "field 'tvTitleRateApp'", TextViewLight.class);
    view = Utils.findRequiredView(source, R.id.view_rate_app, "field 'viewRateApp' and method 'onViewClicked'");
    target.viewRateApp = Utils.castView(view, R.id.view_rate_app, "field 'viewRateApp'", RelativeLayout.class);
    viewRateApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarSettings = Utils.findRequiredViewAsType(source, R.id.toolbar_settings, "field 'toolbarSettings'", LinearLayout.class);
    target.tvTitleSensorManager = Utils.findRequiredViewAsType(source, R.id.tv_title_sensor_manager, "field 'tvTitleSensorManager'", TextViewLight.class);
    target.tvTitleMoreApp = Utils.findRequiredViewAsType(source, R.id.tv_title_more_app, "field 'tvTitleMoreApp'", TextViewLight.class);
    target.frContainerSettings = Utils.findRequiredViewAsType(source, R.id.fr_container_settings, "field 'frContainerSettings'", FrameLayout.class);
    // This row has no field on the fragment; only its listener is set, and the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.view_lock_screen, "method 'onViewClicked'");
    viewLockScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_magnetic_field, "method 'onViewClicked'");
    viewMagneticField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Routes to the language dialog case of onViewClicked.
    view = Utils.findRequiredView(source, R.id.view_change_lan, "method 'onViewClicked'");
    viewChangeLan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so a repeat call fails at the check above.
    this.target = null;

    // Nulls the fragment's fields so it holds no references to the destroyed view hierarchy.
    target.swLockScreen = null;
    target.swMagnetic = null;
    target.viewManagerSensor = null;
    target.viewMoreApp = null;
    target.tvTitleRateApp = null;
    target.viewRateApp = null;
    target.toolbarSettings = null;
    target.tvTitleSensorManager = null;
    target.tvTitleMoreApp = null;
    target.frContainerSettings = null;

    // Listeners are removed through the binding's own references, so rows without a fragment field
    // are covered and no view can call back into the fragment after unbinding.
    viewManagerSensor.setOnClickListener(null);
    viewManagerSensor = null;
    viewMoreApp.setOnClickListener(null);
    viewMoreApp = null;
    viewRateApp.setOnClickListener(null);
    viewRateApp = null;
    viewLockScreen.setOnClickListener(null);
    viewLockScreen = null;
    viewMagneticField.setOnClickListener(null);
    viewMagneticField = null;
    viewChangeLan.setOnClickListener(null);
    viewChangeLan = null;
  }
}
