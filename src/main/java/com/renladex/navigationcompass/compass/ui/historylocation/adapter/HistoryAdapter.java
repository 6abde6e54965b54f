/*
 * Feeds a list of saved location notes into a RecyclerView whose rows can be swiped open to show
 * edit and delete icons. Each bind fills in the address and the elapsed time. It routes row taps,
 * long presses, edit and delete to the listener, passing the note and, for edit and delete, its
 * position. The edited position is remembered so updateSelectedNote can replace that entry later.
 * removeItem and updateSelectedNote change the same list the adapter reads, then collapse every
 * open swipe row.
 */
package com.renladex.navigationcompass.compass.ui.historylocation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.utils.JsonTimeHelper;
import com.renladex.navigationcompass.compass.data.local.model.LocationNote;
import com.renladex.navigationcompass.compass.ui.historylocation.HistoryItemListener;

import java.util.List;

public class HistoryAdapter extends RecyclerSwipeAdapter<HistoryAdapter.HistoryHolder> {
    /**
     * Index of the row whose edit icon was last tapped, read by updateSelectedNote.
     */
    int selectedPosition = 0;
    private Context context;
    private List<LocationNote> notes;
    private HistoryItemListener listener;

    public HistoryAdapter(Context context, List<LocationNote> notes, HistoryItemListener listener) {
        this.context = context;
        this.notes = notes;
        this.listener = listener;
    }

    public void removeItem(int position) {
        notes.remove(position);
        notifyItemRemoved(position);
        // Listeners capture the position from their own bind, so the rows after the removed one
        // must rebind. For example, removing index 2 of 5 moves the old index 3 to 2, and its
        // delete tap would otherwise still pass 3.
        notifyItemRangeChanged(position, notes.size());
        mItemManger.closeAllItems();
    }


    @Override
    public void onBindViewHolder(HistoryHolder holder, final int position) {
        holder.tvAddressLocation.setText(notes.get(position).address);
        holder.llDetailsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(notes.get(position));
            }
        });
        holder.ivDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteItem(notes.get(position), position);
            }
        });
        holder.ivEditItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                listener.onEditItem(notes.get(position), position);
            }
        });

        // Age is measured against the clock at bind time. A note created 90,000 ms ago passes
        // 90000, and the text changes only when the row is rebound.
        holder.tvRecentTimeLocation.setText(JsonTimeHelper.formatElapsedTime(System.currentTimeMillis() - notes.get(position).createdTimeMillis, context));

        holder.llDetailsItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(notes.get(position));
                // Consumed, so lifting the finger doesn't also click the row (route and close).
                return true;
            }
        });
        // register the row's swipe layout with the swipe manager
        mItemManger.bindView(holder.itemView, position);
    }

    @Override
    public HistoryHolder onCreateViewHolder(ViewGroup parent, int i) {

        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_location_note, parent, false);


        return new HistoryHolder(view);
    }

    public void updateSelectedNote(LocationNote note) {
        // Until an edit icon is tapped, selectedPosition is 0, so the first note is the one
        // replaced.
        notes.set(selectedPosition, note);
        notifyItemChanged(selectedPosition);
        mItemManger.closeAllItems();
    }


    @Override
    public int getItemCount() {
        return notes.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same id, which must match the SwipeLayout in item_location_note for
        // the swipe manager to find it.
        return R.id.swipe_item_history;

    }

    public class HistoryHolder extends RecyclerView.ViewHolder {
        TextView tvAddressLocation;
        TextView tvRecentTimeLocation;
        ImageView ivEditItem;
        ImageView ivDeleteItem;
        SwipeLayout swipeItemHistory;
        RelativeLayout llDetailsItem;
        ViewGroup llNativeAdsHistory;

        public HistoryHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


}
