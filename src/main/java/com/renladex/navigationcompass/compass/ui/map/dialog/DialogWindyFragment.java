/*
 * Builds its grid in initViews, after caching the context that both the adapter and onWindyClick
 * use. The weather types come from CompassHelper. The fragment is itself the adapter's click
 * listener. setWindyMapListener has to be called before any cell is tapped, because onWindyClick
 * calls that listener without a check.
 */
package com.renladex.navigationcompass.compass.ui.map.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.sdk.NetworkUtils;
import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.core.base.BaseDialogFragment;
import com.renladex.navigationcompass.compass.utils.CompassHelper;
import com.renladex.navigationcompass.compass.data.local.model.Windy;
import com.renladex.navigationcompass.compass.ui.map.windymap.WindyMapListener;

/**
 * Dialog with a two-column grid of weather types. A tap forwards the chosen Windy to the map
 * listener, then dismisses the dialog.
 */
public class DialogWindyFragment extends BaseDialogFragment implements
		DialogWindyAdapter.OnWindyClickListener {

	RecyclerView rvDialogWindy;

	private DialogWindyAdapter adapter;
	private WindyMapListener windyMapListener;
	private Context context;

	private void setupRecyclerView() {
		adapter = new DialogWindyAdapter(context, CompassHelper
				.getWeatherTypes(context), this);

		// Two columns, so the weather types fill the grid row by row, two per row.
		GridLayoutManager glm = new GridLayoutManager(context, 2);
		rvDialogWindy.setLayoutManager(glm);
		rvDialogWindy.setItemAnimator(new DefaultItemAnimator());
		rvDialogWindy.setAdapter(adapter);
	}

	public static DialogWindyFragment newInstance() {
		return new DialogWindyFragment();
	}

	public void setWindyMapListener(WindyMapListener listener) {
		this.windyMapListener = listener;
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_windy_fragment;
	}

	@Override
	public void initData() {

	}

	@Override
	public void initViews() {
		// Cached here for setupRecyclerView, which runs next, and for the toast and network check
		// on click.
		context = getContext();
		setupRecyclerView();

	}

	@Override
	public void onWindyClick(View view, Windy windy) {
		// Only taps that come from a cell's background view act; any other view id is ignored.
		switch (view.getId()) {
		case R.id.ll_bg_type_windy:
			// Whatever this check returns, the selection still goes ahead; a false result only
			// shows a toast with the network-not-found text.
			if (!NetworkUtils.isNetworkAvailable(context)) {
				Toast.makeText(context, context
						.getString(R.string.msg_network_not_found), Toast.LENGTH_SHORT).show();
			}
			windyMapListener.onWindyClick(windy);
			// Dismisses only after the map listener has received the chosen type.
			dismiss();
			break;
		}

	}
}
