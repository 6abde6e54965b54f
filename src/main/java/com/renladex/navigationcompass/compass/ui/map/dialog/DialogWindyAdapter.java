/*
 * Shows a list of Windy weather types in a RecyclerView, one cell per entry with its title and
 * icon. Each bind compares the entry's type with the radar type read through
 * LocationNoteRepository. The matching cell gets white text on a black background, and every other
 * cell gets black text on a white-bordered background. A tap on a cell's background passes the
 * tapped view and that entry to the OnWindyClickListener given to the constructor.
 */
package com.renladex.navigationcompass.compass.ui.map.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.datasource.local.repository.LocationNoteRepository;
import com.renladex.navigationcompass.compass.data.local.model.Windy;

import java.util.List;

public class DialogWindyAdapter extends RecyclerView.Adapter<DialogWindyAdapter.DialogWindyHolder> {

	private List<Windy> windies;
	private LocationNoteRepository typePrefs;
	private OnWindyClickListener listener;
	private Context context;

	public DialogWindyAdapter(Context context, List<Windy> windies,
			OnWindyClickListener listener) {
		this.context = context;
		this.windies = windies;
		this.listener = listener;
		// Built once from the adapter's context. highlightType calls getRadarType on every bind,
		// so a changed selection shows only when cells are bound again.
		this.typePrefs = new LocationNoteRepository(this.context);

	}

	@Override
	public void onBindViewHolder(final DialogWindyHolder holder,
			final int position) {
		holder.tvTypeWindy.setText(windies.get(position).title);
		holder.ivThumbnailTypeMap.setImageResource(windies.get(position).icon);
		holder.llBgTypeWindy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uses the position captured when this cell was bound.
				listener.onWindyClick(v, windies.get(position));
			}
		});

		highlightType(windies.get(position).type, holder);
	}

	@Override
	public DialogWindyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new DialogWindyHolder(LayoutInflater.from(context).inflate(
				R.layout.item_type_windy, parent, false));
	}

	private void highlightType(String type, DialogWindyHolder holder) {
		// The comparison ignores case, so a stored type that differs only in letter case still
		// matches. Both branches set text colour and background, so a recycled cell never keeps
		// the previous cell's highlight.
		if (typePrefs.getRadarType().equalsIgnoreCase(type)) {
			holder.tvTypeWindy.setTextColor(Color.WHITE);
			holder.llBgTypeWindy.setBackgroundResource(R.drawable.bg_color_black);
		} else {
			holder.tvTypeWindy.setTextColor(Color.BLACK);
			holder.llBgTypeWindy.setBackgroundResource(R.drawable.bg_border_white);
		}
	}

	@Override
	public int getItemCount() {
		return windies.size();
	}

	public class DialogWindyHolder extends RecyclerView.ViewHolder {
		TextView tvTypeWindy;
		ImageView ivThumbnailTypeMap;
		LinearLayout llBgTypeWindy;

		public DialogWindyHolder(View itemView) {
			super(itemView);
			// Fills the three view fields through the binding class for this holder.
			ButterKnife.bind(this, itemView);

		}
	}

	public interface OnWindyClickListener {
		void onWindyClick(View view, Windy windy);
	}
}
