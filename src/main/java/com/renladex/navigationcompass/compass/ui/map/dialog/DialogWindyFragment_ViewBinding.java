/*
 * Finds the fragment's grid RecyclerView in the given root view and stores it in rvDialogWindy.
 * unbind nulls that field and throws if called a second time.
 */
package com.renladex.navigationcompass.compass.ui.map.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renladex.navigationcompass.compass.R;

public class DialogWindyFragment_ViewBinding implements Unbinder {
  private DialogWindyFragment target;

  public DialogWindyFragment_ViewBinding(DialogWindyFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view is not a
    // RecyclerView.
    target.rvDialogWindy = Utils.findRequiredViewAsType(source, R.id.rv_dialog_windy, "field 'rvDialogWindy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogWindyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDialogWindy = null;
  }
}
