/*
 * Binds a sensor row's two text views into a SensorHolder and releases them again. The constructor
 * looks up tv_title_sensor and tv_state_sensor in the row view and assigns them to the holder.
 * unbind nulls both fields and may run only once.
 */
package com.renladex.navigationcompass.compass.ui.settings.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.ui.customview.TextViewLight;

public class AdapterSensor$SensorHolder_ViewBinding implements Unbinder {
  private AdapterSensor.SensorHolder target;

  public AdapterSensor$SensorHolder_ViewBinding(AdapterSensor.SensorHolder target, View source) {
    this.target = target;

    // The lookup throws with this field description in its message if the id is absent from the
    // row layout or the view has another type.
    target.tvTitleSensor = Utils.findRequiredViewAsType(source, R.id.tv_title_sensor, "field 'tvTitleSensor'", TextView.class);
    target.tvStateSensor = Utils.findRequiredViewAsType(source, R.id.tv_state_sensor, "field 'tvStateSensor'", TextViewLight.class);
  }

  @Override
  public void unbind() {
    AdapterSensor.SensorHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeat call hits the check above.
    this.target = null;

    target.tvTitleSensor = null;
    target.tvStateSensor = null;
  }
}
