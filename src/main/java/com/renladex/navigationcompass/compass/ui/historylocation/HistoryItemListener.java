/*
 * Callback contract between the history rows and their host, implemented by HistoryMarkerFragment.
 * The edit dialog also reports back through it. position is the row's adapter index, which a
 * delete uses to remove that row.
 */
package com.renladex.navigationcompass.compass.ui.historylocation;

import com.renladex.navigationcompass.compass.data.local.model.LocationNote;

/**
 * Row actions of the location history list and the edit dialog's result.
 */
public interface HistoryItemListener {
    void onItemClick(LocationNote note);

    void onDeleteItem(LocationNote note, int position);

    void onEditItem(LocationNote note, int position);

    void onItemLongClick(LocationNote note);

    void onNoteUpdated(LocationNote note);
}
