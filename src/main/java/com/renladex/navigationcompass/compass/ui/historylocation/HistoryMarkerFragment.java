/*
 * Fills a list screen from every saved LocationNote in the repository and handles the row
 * callbacks itself. The repository holds the stored notes and notes is the list handed to the
 * adapter, so each change is made in both places. A single delete removes the row by its position.
 * Delete-all clears the list and refreshes everything. An edit writes the note back to storage and
 * updates the adapter's selected row. Clicking a row posts the note on the default EventBus and
 * pops this screen off the back stack.
 */
package com.renladex.navigationcompass.compass.ui.historylocation;

import android.content.Context;
import android.content.DialogInterface;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.core.base.BaseFragment;
import com.renladex.navigationcompass.compass.data.local.model.LocationNote;
import com.renladex.navigationcompass.compass.datasource.local.repository.LocationNoteRepository;
import com.renladex.navigationcompass.compass.ui.historylocation.adapter.HistoryAdapter;
import com.renladex.navigationcompass.compass.ui.historylocation.fragment.UpdateLocationDialogFragment;
import com.renladex.navigationcompass.compass.utils.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Saved locations, newest first: a click routes to the place, rows can be edited or deleted and a
 * long press offers to delete all.
 */
public class HistoryMarkerFragment extends BaseFragment implements HistoryItemListener {
    private Context context;
    private LocationNoteRepository repository;
    private List<LocationNote> notes;
    private HistoryAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_marker;
    }

    @Override
    public void initViews() {
        context = getContext();
        repository = new LocationNoteRepository(context);
        // Copied into a new ArrayList so the list can be cleared later, whatever kind of list
        // getAllNotes returns.
        notes = new ArrayList<>(repository.getAllNotes());
        adapter = new HistoryAdapter(context, notes, this);
        RecyclerView rvHistory = rootView.findViewById(R.id.rv_history_marker);
        rvHistory.setLayoutManager(new LinearLayoutManager(context));
        rvHistory.setAdapter(adapter);
    }

    /**
     * GoogleMapPresenter receives the note and draws the route; the list closes.
     */
    @Override
    public void onItemClick(LocationNote note) {
        EventBus.getDefault().post(note);
        activity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onDeleteItem(final LocationNote note, final int position) {
        DialogHelper.showDeleteLocationDialog(context, false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Runs only when the user confirms the dialog. The note is removed from storage by
                // its id and from the adapter by the position captured when the dialog was shown.
                repository.deleteNote(note.getId());
                adapter.removeItem(position);
            }
        });
    }

    @Override
    public void onEditItem(LocationNote note, int position) {
        // The dialog receives only the id. Its result comes back through onNoteUpdated because
        // this fragment is set as its listener, and the child fragment manager ties the dialog to
        // this fragment.
        UpdateLocationDialogFragment dialog = UpdateLocationDialogFragment.newInstance(note.getId());
        dialog.setListener(this);
        dialog.show(getChildFragmentManager(), "TAG_UPDATE_LOCATION");
    }

    @Override
    public void onItemLongClick(LocationNote note) {
        // The long-pressed note itself is not used here. The dialog flag is true for delete-all,
        // against false for a single delete.
        DialogHelper.showDeleteLocationDialog(context, true, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                repository.deleteAllNotes();
                notes.clear();
                // A full refresh, since every row is gone.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onNoteUpdated(LocationNote note) {
        // The change is stored first, then the visible row is updated.
        repository.updateNote(note);
        adapter.updateSelectedNote(note);
    }
}
