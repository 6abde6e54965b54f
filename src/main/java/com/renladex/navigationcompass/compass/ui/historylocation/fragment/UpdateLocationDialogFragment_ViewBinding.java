/*
 * Binds the dialog's edit field and two buttons to the dialog fragment and forwards their events
 * to it. Every text change in the field calls onTextChangeAddressLocation. Clicks on either button
 * go to onViewClicked, which tells them apart by id. The bound views and listeners are kept in
 * fields so unbind can detach them and stop callbacks into the fragment.
 */
package com.renladex.navigationcompass.compass.ui.historylocation.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.navigationcompass.compass.R;

public class UpdateLocationDialogFragment_ViewBinding implements Unbinder {
  private UpdateLocationDialogFragment target;

  private View addressView;

  private TextWatcher addressTextWatcher;

  private View cancelView;

  private View updateView;

  public UpdateLocationDialogFragment_ViewBinding(final UpdateLocationDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up and cast in two steps because the uncast view is also kept for
    // removing the watcher later.
    view = Utils.findRequiredView(source, R.id.et_address_dialog, "field 'etAddressDialog' and method 'onTextChangeAddressLocation'");
    target.etAddressDialog = Utils.castView(view, R.id.et_address_dialog, "field 'etAddressDialog'", EditText.class);
    addressView = view;
    // Only onTextChanged forwards. It also fires when showNote calls setText, so loading an
    // address that is not blank enables the update button.
    addressTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onTextChangeAddressLocation();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(addressTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_cancel_dialog, "field 'tvCancelDialog' and method 'onViewClicked'");
    target.tvCancelDialog = Utils.castView(view, R.id.tv_cancel_dialog, "field 'tvCancelDialog'", TextView.class);
    cancelView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap delivers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_address_dialog, "field 'tvUpdateAddressDialog' and method 'onViewClicked'");
    target.tvUpdateAddressDialog = Utils.castView(view, R.id.tv_update_address_dialog, "field 'tvUpdateAddressDialog'", TextView.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateLocationDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddressDialog = null;
    target.tvCancelDialog = null;
    target.tvUpdateAddressDialog = null;

    ((TextView) addressView).removeTextChangedListener(addressTextWatcher);
    addressTextWatcher = null;
    addressView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
