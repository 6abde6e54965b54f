/*
 * Binds and releases the three views of one weather-type grid cell. The constructor finds each id
 * in the given item view and stores it in the holder's fields, and unbind sets those fields back
 * to null.
 */
package com.renladex.navigationcompass.compass.ui.map.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renladex.navigationcompass.compass.R;

public class DialogWindyAdapter$DialogWindyHolder_ViewBinding implements Unbinder {
  private DialogWindyAdapter.DialogWindyHolder target;

  public DialogWindyAdapter$DialogWindyHolder_ViewBinding(DialogWindyAdapter.DialogWindyHolder target,
      View source) {
    this.target = target;

    target.tvTypeWindy = Utils.findRequiredViewAsType(source, R.id.tv_type_windy, "field 'tvTypeWindy'", TextView.class);
    target.ivThumbnailTypeMap = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail_type_map, "field 'ivThumbnailTypeMap'", ImageView.class);
    target.llBgTypeWindy = Utils.findRequiredViewAsType(source, R.id.ll_bg_type_windy, "field 'llBgTypeWindy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DialogWindyAdapter.DialogWindyHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeWindy = null;
    target.ivThumbnailTypeMap = null;
    target.llBgTypeWindy = null;
  }
}
