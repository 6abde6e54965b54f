/*
 * Drives the saved-places history through the real map screen and through HistoryAdapter on its
 * own. The first test saves three notes of different ages and opens the history list. It checks
 * the newest-first order, then edits the middle row through the update dialog. It then deletes one
 * row after confirmation and clears the rest with a long press plus confirmation, comparing the
 * repository with the visible rows after each step. The second test builds the adapter on a bare
 * RecyclerView. It checks that removeItem and updateSelectedNote change the caller's list, and
 * that clicks report current adapter positions.
 */
package com.renladex.navigationcompass.compass.ui.historylocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.data.local.model.LocationNote;
import com.renladex.navigationcompass.compass.datasource.local.repository.LocationNoteRepository;
import com.renladex.navigationcompass.compass.ui.historylocation.adapter.HistoryAdapter;
import com.renladex.navigationcompass.compass.ui.map.MapTestBase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The saved places list, newest first, with edit, delete and delete all. */
@RunWith(RobolectricTestRunner.class)
public class LocationHistoryTest extends MapTestBase {

    /**
     * findViewHolderForAdapterPosition finds only rows that have been laid out, so callers lay out
     * or idle first.
     */
    private static String address(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_address_location)).getText().toString();
    }

    private static View row(RecyclerView list, int row, int id) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    /** A finger held on the view past the long-press timeout, then lifted. */
    private static void longPress(View view) {
        // Both events carry the same down time, so the view treats them as one gesture.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Moves the looper clock 200 ms past the long-press timeout, so the posted long-press
        // check runs before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }

    private static void confirm() {
        // Presses OK on the newest dialog. The delete and delete-all paths change nothing until
        // this runs.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void listNewestFirstEditDeleteAndDeleteAll() {
        LocationNoteRepository repository = new LocationNoteRepository(app);
        // Creation times are now minus age: 300000 ms (5 minutes ago), 200000 ms and 100000 ms.
        // "New place" is therefore newest and must be row 0.
        saveNote("Old place", 1, 1, 300000);
        LocationNote middle = saveNote("Middle place", 2, 2, 200000);
        saveNote("New place", 3, 3, 100000);
        openMap();
        RecyclerView list = historyList();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("New place", "Middle place", "Old place"),
                Arrays.asList(address(list, 0), address(list, 1), address(list, 2)));

        // Row 1 is "Middle place", so the editor must open filled with its address.
        row(list, 1, R.id.iv_edit_item_location).performClick();
        idle();
        HistoryMarkerFragment history = (HistoryMarkerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fr_container_main);
        // The editor is a child fragment of the history fragment, found by its tag.
        View editor = history.getChildFragmentManager().findFragmentByTag("TAG_UPDATE_LOCATION").requireView();
        EditText field = editor.findViewById(R.id.et_address_dialog);
        View update = editor.findViewById(R.id.tv_update_address_dialog);
        assertEquals("Middle place", field.getText().toString());
        // An empty text and a text of only spaces and a tab must both keep Update disabled. Only
        // non-blank text enables it.
        field.setText("");
        assertFalse(update.isEnabled());
        field.setText(" \t ");
        assertFalse(update.isEnabled());
        field.setText("Museum");
        assertTrue(update.isEnabled());
        update.performClick();
        idle();
        // A null lookup by tag shows that Update closed the editor.
        assertNull(history.getChildFragmentManager().findFragmentByTag("TAG_UPDATE_LOCATION"));
        assertEquals("Museum", repository.getNoteById(middle.getId()).address);
        // The edited row keeps position 1. Editing changes the address but not the order.
        assertEquals("Museum", address(list, 1));
        assertEquals("New place", address(list, 0));

        // Deleting row 0 ("New place") first asks for confirmation, so the store still holds 3
        // notes until confirm() runs.
        row(list, 0, R.id.iv_delete_item_location).performClick();
        assertEquals(3, repository.getAllNotes().size());
        confirm();
        assertEquals(2, repository.getAllNotes().size());
        assertEquals(Arrays.asList("Museum", "Old place"), Arrays.asList(address(list, 0), address(list, 1)));

        // A long press on a row's details area asks to delete everything. The history fragment
        // must stay in the container while the question is shown.
        longPress(row(list, 0, R.id.ll_details_item));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fr_container_main) instanceof HistoryMarkerFragment);
        confirm();
        assertTrue(repository.getAllNotes().isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    private static LocationNote note(String address) {
        LocationNote note = new LocationNote();
        note.address = address;
        return note;
    }

    private static void layout(RecyclerView list) {
        // Exact 1080×1920 specs give the list room to bind all rows, so view holders exist for
        // every position checked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void adapterRemoveAndUpdateKeepRowsAndPositionsInStep() {
        List<LocationNote> notes = new ArrayList<>(Arrays.asList(note("A"), note("B"), note("C")));
        List<String> calls = new ArrayList<>();
        HistoryAdapter adapter = new HistoryAdapter(app, notes, new HistoryItemListener() {
            @Override public void onItemClick(LocationNote note) { calls.add("click " + note.address); }
            @Override public void onDeleteItem(LocationNote note, int position) { calls.add("delete " + note.address + position); }
            @Override public void onEditItem(LocationNote note, int position) { calls.add("edit " + note.address + position); }
            @Override public void onItemLongClick(LocationNote note) { }
            @Override public void onNoteUpdated(LocationNote note) { }
        });
        RecyclerView list = new RecyclerView(app);
        // Without an item animator, removals and changes take effect at the next layout, with no
        // animation frames to wait for.
        list.setItemAnimator(null);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(adapter);
        layout(list);
        // The adapter works on the caller's list. After removing position 0, notes.size() drops to
        // 2 and "A" is gone.
        adapter.removeItem(0);
        layout(list);
        assertEquals(2, notes.size());
        assertEquals(Arrays.asList("B", "C"), Arrays.asList(address(list, 0), address(list, 1)));
        row(list, 1, R.id.iv_delete_item_location).performClick();
        row(list, 0, R.id.ll_details_item).performClick();
        row(list, 1, R.id.iv_edit_item_location).performClick();
        // Positions are taken after the removal, so "C" reports position 1 for both delete and
        // edit.
        assertEquals(Arrays.asList("delete C1", "click B", "edit C1"), calls);
        // The new note goes to position 1, the row last passed to onEditItem, so "C" is replaced
        // by "D" in both the list and the visible rows.
        adapter.updateSelectedNote(note("D"));
        layout(list);
        assertEquals("D", notes.get(1).address);
        assertEquals(Arrays.asList("B", "D"), Arrays.asList(address(list, 0), address(list, 1)));
    }
}
