/*
 * Binds WindyMapSubView's views the ButterKnife way. The constructor finds required views in the
 * inflated source, casts them into the target's fields, and routes clicks on the popup button and
 * the container to onViewClicked. unbind reverses all of this, nulling the fields and detaching
 * both listeners. A missing or wrongly typed view fails at bind time rather than at first use.
 */
package com.renladex.navigationcompass.compass.ui.map.windymap;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.navigationcompass.compass.R;

public class WindyMapSubView_ViewBinding implements Unbinder {
  private WindyMapSubView target;

  /**
   * Kept so unbind can detach listeners after the target's fields are cleared.
   */
  private View btnPopupTypeMapView;

  private View frContainerWindyView;

  public WindyMapSubView_ViewBinding(WindyMapSubView target, View source) {
    this.target = target;

    target.wwWindy = Utils.findRequiredViewAsType(source, R.id.ww_windy, "field 'wwWindy'", WebView.class);
    target.tvTypeWindyMap = Utils.findRequiredViewAsType(source, R.id.tv_type_windy_map, "field 'tvTypeWindyMap'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_popup_type_map, "field 'btnPopupTypeMap' and method 'onViewClicked'");
    target.btnPopupTypeMap = Utils.castView(view, R.id.btn_popup_type_map, "field 'btnPopupTypeMap'", LinearLayout.class);
    btnPopupTypeMapView = view;
    // The debouncing listener collapses clicks that arrive in quick succession into one, so the
    // dialog is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fr_container_windy, "field 'frContainerWindy' and method 'onViewClicked'");
    target.frContainerWindy = Utils.castView(view, R.id.fr_container_windy, "field 'frContainerWindy'", FrameLayout.class);
    frContainerWindyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WindyMapSubView target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wwWindy = null;
    target.tvTypeWindyMap = null;
    target.btnPopupTypeMap = null;
    target.frContainerWindy = null;

    // Removing the listeners stops these views from keeping the target reachable through the
    // anonymous classes.
    btnPopupTypeMapView.setOnClickListener(null);
    btnPopupTypeMapView = null;
    frContainerWindyView.setOnClickListener(null);
    frContainerWindyView = null;
  }
}
