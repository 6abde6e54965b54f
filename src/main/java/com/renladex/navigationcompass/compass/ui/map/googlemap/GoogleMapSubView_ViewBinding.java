/*
 * Connects GoogleMapSubView to its layout. It fills the map, list-marker icon and progress bar
 * fields, and makes a tap on the icon call onViewClicked. The icon view is also kept in
 * listMakerView so that unbind can remove its click listener after clearing the fields.
 */
package com.renladex.navigationcompass.compass.ui.map.googlemap;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.navigationcompass.compass.R;
import com.google.android.gms.maps.MapView;

public class GoogleMapSubView_ViewBinding implements Unbinder {
  private GoogleMapSubView target;

  private View listMakerView;

  public GoogleMapSubView_ViewBinding(final GoogleMapSubView target, View source) {
    this.target = target;

    View view;
    target.mapViewCompass = Utils.findRequiredViewAsType(source, R.id.map_view_compass, "field 'mapViewCompass'", MapView.class);
    // The icon is looked up once as a plain View, then cast to ImageView for the field and kept
    // for the click listener.
    view = Utils.findRequiredView(source, R.id.iv_list_maker, "field 'ivListMaker' and method 'onViewClicked'");
    target.ivListMaker = Utils.castView(view, R.id.iv_list_maker, "field 'ivListMaker'", ImageView.class);
    listMakerView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.progressBarDirection = Utils.findRequiredViewAsType(source, R.id.progress_bar_direction, "field 'progressBarDirection'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GoogleMapSubView target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapViewCompass = null;
    target.ivListMaker = null;
    target.progressBarDirection = null;

    // Removes the listener, which holds the target, from the icon view.
    listMakerView.setOnClickListener(null);
    listMakerView = null;
  }
}
