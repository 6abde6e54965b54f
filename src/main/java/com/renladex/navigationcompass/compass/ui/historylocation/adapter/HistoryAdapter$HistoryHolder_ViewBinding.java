/*
 * Wires each view field of a history row holder to the view with the matching id inside that row,
 * and clears those fields again on unbind. The constructor does all seven lookups at once against
 * the row's root view. Unbind undoes them and works only once, because it drops its target
 * reference and throws on any later call.
 */
package com.renladex.navigationcompass.compass.ui.historylocation.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.renladex.navigationcompass.compass.R;

public class HistoryAdapter$HistoryHolder_ViewBinding implements Unbinder {
  private HistoryAdapter.HistoryHolder target;

  /**
   * The quoted text names the field in the exception thrown when an id is absent from source. A
   * row layout missing any of these ids therefore fails when the holder is created, not later
   * through a null field.
   */
  public HistoryAdapter$HistoryHolder_ViewBinding(HistoryAdapter.HistoryHolder target, View source) {
    this.target = target;

    target.tvAddressLocation = Utils.findRequiredViewAsType(source, R.id.tv_address_location, "field 'tvAddressLocation'", TextView.class);
    target.tvRecentTimeLocation = Utils.findRequiredViewAsType(source, R.id.tv_recent_time_location, "field 'tvRecentTimeLocation'", TextView.class);
    target.ivEditItem = Utils.findRequiredViewAsType(source, R.id.iv_edit_item_location, "field 'ivEditItem'", ImageView.class);
    target.ivDeleteItem = Utils.findRequiredViewAsType(source, R.id.iv_delete_item_location, "field 'ivDeleteItem'", ImageView.class);
    target.swipeItemHistory = Utils.findRequiredViewAsType(source, R.id.swipe_item_history, "field 'swipeItemHistory'", SwipeLayout.class);
    target.llDetailsItem = Utils.findRequiredViewAsType(source, R.id.ll_details_item, "field 'llDetailsItem'", RelativeLayout.class);
    target.llNativeAdsHistory = Utils.findRequiredViewAsType(source, R.id.ll_native_ads_history, "field 'llNativeAdsHistory'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    HistoryAdapter.HistoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated call is caught by the check
    // above.
    this.target = null;

    target.tvAddressLocation = null;
    target.tvRecentTimeLocation = null;
    target.ivEditItem = null;
    target.ivDeleteItem = null;
    target.swipeItemHistory = null;
    target.llDetailsItem = null;
    target.llNativeAdsHistory = null;
  }
}
