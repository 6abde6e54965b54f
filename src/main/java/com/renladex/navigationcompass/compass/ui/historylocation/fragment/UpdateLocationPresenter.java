/*
 * Loads a location note from the repository for the dialog and applies a new address to it.
 * loadNote needs a view attached first, and saveAddress passes the changed note to the caller's
 * listener.
 */
package com.renladex.navigationcompass.compass.ui.historylocation.fragment;

import android.content.Context;

import com.renladex.navigationcompass.compass.datasource.local.repository.LocationNoteRepository;
import com.renladex.navigationcompass.compass.core.base.BasePresenter;
import com.renladex.navigationcompass.compass.data.local.model.LocationNote;
import com.renladex.navigationcompass.compass.ui.historylocation.HistoryItemListener;

public class UpdateLocationPresenter extends BasePresenter<UpdateLocationView> {
    private LocationNoteRepository repository;

    public UpdateLocationPresenter(Context context) {
        this.repository = new LocationNoteRepository(context);
    }

    public void loadNote(long noteId) {
        if (getView()==null){
            return;
        }

        LocationNote note = repository.getNoteById(noteId);
        getView().showNote(note);
    }

    public void saveAddress(long noteId, String address, HistoryItemListener listener ) {
        // Nothing here writes the note back through the repository; it is handed on only through
        // the listener's onNoteUpdated.
        LocationNote note=repository.getNoteById(noteId);
        note.setAddress(address);

        listener.onNoteUpdated(note);

    }
}
