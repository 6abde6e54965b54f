/*
 * Connects SensorFragment's list and toolbar fields to rv_list_sensor and toolbar_sensor in its
 * layout. The constructor throws if either view is missing or of another type. unbind clears both
 * fields and throws on a second call.
 */
package com.renladex.navigationcompass.compass.ui.settings.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renladex.navigationcompass.compass.R;

public class SensorFragment_ViewBinding implements Unbinder {
  private SensorFragment target;

  public SensorFragment_ViewBinding(SensorFragment target, View source) {
    this.target = target;

    target.rvListSensor = Utils.findRequiredViewAsType(source, R.id.rv_list_sensor, "field 'rvListSensor'", RecyclerView.class);
    target.toolbarSensor = Utils.findRequiredViewAsType(source, R.id.toolbar_sensor, "field 'toolbarSensor'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SensorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeat unbind fails at the check above.
    this.target = null;

    target.rvListSensor = null;
    target.toolbarSensor = null;
  }
}
