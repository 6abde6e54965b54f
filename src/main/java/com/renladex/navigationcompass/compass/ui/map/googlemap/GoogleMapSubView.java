/*
 * A layout that hosts a Google MapView and serves as the view for GoogleMapPresenter. The
 * constructor inflates the layout, binds its views, creates and attaches the presenter, then
 * starts the MapView and waits for onMapReady to deliver the GoogleMap. Until then googleMap is
 * null, and moveCamera, showRoute and showMarker return without doing anything. moveCamera also
 * gives the presenter the current position as the origin for later directions. The presenter's
 * marker and route come back through showMarker and showRoute, and the progress bar is shown by
 * onFailure and hidden by hideProgress.
 */
package com.renladex.navigationcompass.compass.ui.map.googlemap;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.core.base.BaseLayout;
import com.renladex.navigationcompass.compass.ui.historylocation.HistoryMarkerFragment;
import com.renladex.navigationcompass.compass.ui.map.MapFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

public class GoogleMapSubView extends BaseLayout implements OnMapReadyCallback,
		GoogleMapView {

	MapView mapViewCompass;
	ImageView ivListMaker;
	ProgressBar progressBarDirection;

	private Context context;
	private GoogleMap googleMap;
	private GoogleMapPresenter presenter;
	private View rootView;
	private Bundle savedMapState;

	public GoogleMapSubView(Context context) {
		super(context);
		this.context = context;
		MapFragment mf = MapFragment.newInstance();
		// The saved state is read from a newly created MapFragment and later handed to
		// MapView.onCreate.
		savedMapState = mf.getSavedState();
		initView();
	}

	private void initMapView() {
		// The host must forward lifecycle calls to MapView; here onCreate and onResume are called
		// once, straight away.
		mapViewCompass.onCreate(savedMapState);
		mapViewCompass.onResume();
		try {
			// A failure here is only printed, and getMapAsync still runs afterwards.
			MapsInitializer.initialize(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
		mapViewCompass.getMapAsync(this);
	}

	public void moveCamera(double latitude, double longitude) {
		if (googleMap == null) {
			return;
		}
		// Removes earlier markers and route lines before centring on the new position at zoom 16.
		googleMap.clear();
		LatLng location = new LatLng(latitude, longitude);
		googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16.0f));
		presenter.updateLocation(latitude, longitude);
	}

	@Override
	public void onFailure() {
		super.onFailure();
		progressBarDirection.setVisibility(View.VISIBLE);
	}

	public void setUpMap() {
		this.initMapView();
	}

	public void initView() {
		rootView = LayoutInflater.from(context).inflate(
				R.layout.subview_google_map, null);
		this.addView(rootView);
		// Must precede setUpMap, since initMapView uses mapViewCompass.
		ButterKnife.bind(this, rootView);
		presenter = new GoogleMapPresenter(context);
		presenter.attachView(this);
		this.setUpMap();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The view is gone for good, so the presenter stops receiving events.
		presenter.detachView();
	}

	public void onViewClicked() {
		// Called from the list-marker icon tap wired up in the binding class. It opens
		// HistoryMarkerFragment in the main container.
		addFragment(true, R.id.fr_container_main,
				new HistoryMarkerFragment());
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		this.googleMap = googleMap;
		// Either fine or coarse location permission is enough. With neither, the map still works
		// but without the my-location layer and button changes.
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return;
		}

		this.googleMap.setMyLocationEnabled(true);
		// Move the my-location button to the bottom right of the map
		if (mapViewCompass != null
				&& mapViewCompass.findViewById(Integer.parseInt("1")) != null) {
			View locationButton = ((View) mapViewCompass.findViewById(
					Integer.parseInt("1")).getParent())
					.findViewById(Integer.parseInt("2"));
			RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) locationButton
					.getLayoutParams();
			// Drops the top alignment and pins the view to the bottom, with 20-pixel right and
			// bottom margins.
			rl.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
			rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			rl.setMargins(0, 0, 20, 20);
		}
	}

	@Override
	public void hideProgress() {
		super.hideProgress();
		// Also called by the presenter after a directions request succeeds or fails.
		progressBarDirection.setVisibility(View.GONE);
	}

	@Override
	public void showRoute(PolylineOptions polylineOptions) {
		if (googleMap == null) {
			return;
		}
		// Adds to the map without clearing, so the route stays beside the marker that showMarker
		// placed earlier.
		googleMap.addPolyline(polylineOptions);
	}

	@Override
	public void showMarker(MarkerOptions marker) {
		if (googleMap == null) {
			return;
		}

		// Clearing first keeps only one note marker on the map, and it also removes any earlier
		// route. The new route arrives later and survives.
		googleMap.clear();
		googleMap.addMarker(marker);
		googleMap
				.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 16.0f));
	}
}
