/*
 * Shows a dialog for changing the address of one saved location note. The note id travels in the
 * fragment arguments from newInstance to onCreate. initViews then builds a presenter that loads
 * the note into the edit field, and the update button hands the edited text and the listener to
 * the presenter before closing. initViews relies on onCreate having stored the id and context, and
 * onDestroyView relies on initViews having created the presenter.
 */
package com.renladex.navigationcompass.compass.ui.historylocation.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.core.base.BaseDialogFragment;
import com.renladex.navigationcompass.compass.data.local.model.LocationNote;
import com.renladex.navigationcompass.compass.ui.historylocation.HistoryItemListener;
import com.renladex.navigationcompass.compass.ui.historylocation.HistoryMarkerFragment;

public class UpdateLocationDialogFragment extends BaseDialogFragment implements UpdateLocationView {
    EditText etAddressDialog;
    TextView tvCancelDialog;
    TextView tvUpdateAddressDialog;
    private long noteId = 0;
    private UpdateLocationPresenter presenter;
    private Context context;
    private HistoryItemListener listener;

    public static UpdateLocationDialogFragment newInstance(long noteId) {
        UpdateLocationDialogFragment dialogFragment = new UpdateLocationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("KEY_ID_LOCATION_NOTE", noteId);
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_location_fragment;
    }

    @Override
    public void initViews() {
        presenter = new UpdateLocationPresenter(context);
        presenter.attachView(this);
        presenter.loadNote(noteId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        // Missing arguments fall back to id 0.
        noteId = getArguments() == null ? 0 : getArguments().getLong("KEY_ID_LOCATION_NOTE");

    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    void onTextChangeAddressLocation() {
        // Input of only whitespace, such as three spaces, trims to length 0, which disables the
        // update button and greys it.
        if (etAddressDialog.getText().toString().trim().length() == 0) {
            tvUpdateAddressDialog.setEnabled(false);
            tvUpdateAddressDialog.setBackgroundResource(R.drawable.bg_btn_grey);
        } else {
            tvUpdateAddressDialog.setEnabled(true);
            tvUpdateAddressDialog.setBackgroundResource(R.drawable.bg_btn_red);
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_dialog:
                dismiss();
                break;
            case R.id.tv_update_address_dialog:
                // The untrimmed text is saved, so surrounding spaces are kept.
                String address = etAddressDialog.getText().toString();
                presenter.saveAddress(noteId, address,listener);

                // saveAddress returns only after the listener has been given the changed note, so
                // dismissing here comes after that call.
                dismiss();
                break;
        }
    }

    /**
     * The argument must implement HistoryItemListener, since it is stored in a field of that type.
     */
    public void setListener(HistoryMarkerFragment listener) {
        this.listener = listener;
    }

    @Override
    public void showNote(LocationNote note) {
        // A null note leaves the field as the layout defined it.
        if (note==null){
            return;
        }
        etAddressDialog.setText(note.address);
        // Puts the cursor after the loaded text.
        etAddressDialog.setSelection(etAddressDialog.length());
    }
}
