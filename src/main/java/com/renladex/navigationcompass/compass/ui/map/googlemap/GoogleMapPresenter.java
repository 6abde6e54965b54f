/*
 * Turns a chosen LocationNote into a marker and a route line on the map view. While attached, it
 * listens on the default EventBus. Each LocationNote posted there shows the view's progress, asks
 * MapsRequestHelper for directions from the origin last stored by updateLocation, and places the
 * marker at once. The reply comes back through the ResponseListener callbacks: onSuccess hides
 * progress and turns the JSON into one polyline, while onError only hides progress. Every call on
 * the view first checks that a view is still attached.
 */
package com.renladex.navigationcompass.compass.ui.map.googlemap;

import android.content.Context;
import android.graphics.Color;

import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.datasource.network.ResponseListener;
import com.renladex.navigationcompass.compass.datasource.network.RequestType;
import com.renladex.navigationcompass.compass.maps.MapsRequestHelper;
import com.renladex.navigationcompass.compass.core.base.BasePresenter;
import com.renladex.navigationcompass.compass.utils.CompassHelper;
import com.renladex.navigationcompass.compass.utils.JsonTimeHelper;
import com.renladex.navigationcompass.compass.data.local.model.LocationNote;
import com.renladex.navigationcompass.compass.data.local.model.direction.DirectionEntity;
import com.renladex.navigationcompass.compass.data.local.model.direction.Legs;
import com.renladex.navigationcompass.compass.data.local.model.direction.Routes;
import com.renladex.navigationcompass.compass.data.local.model.direction.Steps;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

import common.log.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoogleMapPresenter extends BasePresenter<GoogleMapView> implements
		ResponseListener {

	private Context context;
	private LocationNote origin;
	private MapsRequestHelper directionService;

	public GoogleMapPresenter(Context context) {
		this.context = context;
		directionService = new MapsRequestHelper(context);
	}

	@Override
	public void attachView(GoogleMapView view) {
		super.attachView(view);
		// Paired with the unregister in detachView, so events reach the presenter only while it
		// has a view.
		EventBus.getDefault().register(this);
	}

	@Override
	public void detachView() {
		super.detachView();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEventGoogleMap(LocationNote location) {
		if (getView() != null) {
			// In GoogleMapSubView, onFailure makes the direction progress bar visible, so here it
			// acts as the loading indicator for the request.
			getView().onFailure();
		}
		// origin stays null until updateLocation runs, so an event before the first moveCamera
		// passes null as origin.
		directionService.requestDirections(origin, location, this);
		// The marker appears right away, before the directions reply arrives.
		showNoteMarker(location);

	}

	/**
	 * Uses only the first route and its first leg. The line starts at the leg's start location and
	 * then appends the decoded points of each step, in step order.
	 */
	public void drawRoute(String directionJson) {
		List<LatLng> points;
		PolylineOptions polylineOptions;

		points = new ArrayList<>();
		polylineOptions = new PolylineOptions();
		polylineOptions.getPoints().clear();
		points.clear();

		DirectionEntity directionEntity = JsonTimeHelper.parseJson(
				directionJson, DirectionEntity.class);
		ArrayList<Routes> routes = directionEntity.routes;
		// With no routes nothing is drawn; onSuccess has already hidden the progress bar by this
		// point.
		if (routes == null || routes.isEmpty()) {
			return;
		}
		Routes route = directionEntity.routes.get(0);
		Legs legs = route.legs.get(0);
		points.add(new LatLng(legs.start_location.lat,
				legs.start_location.lng));
		ArrayList<Steps> steps = legs.steps;
		for (int i = 0; i < steps.size(); i++) {
			String polyline = steps.get(i).polyline.points;
			points.addAll(this.decodePolyline(polyline));
		}
		polylineOptions.addAll(points);
		polylineOptions.width(10.0f);
		polylineOptions.color(Color.BLUE);
		// The map view may have gone while the directions were loading.
		if (getView() != null) {
			getView().showRoute(polylineOptions);
		}

	}

	// Decodes an encoded polyline string into a list of coordinates
	private List<LatLng> decodePolyline(String encoded) {

		// Each coordinate is encoded as a chain of 5-bit chunks, and each point stores the change
		// from the previous point. Example: "A@" gives chunks 2 and 1. That decodes to dlat = 1
		// and dlng = -1, so the point is (0.00001, -0.00001).
		List<LatLng> poly = new ArrayList<>();
		int index = 0, len = encoded.length();
		int lat = 0, lng = 0;

		while (index < len) {
			int b, shift = 0, result = 0;
			do {
				// Subtracting '?' (63) leaves 6 bits. The low 5 bits are data, and the 0x20 bit
				// means another chunk follows. Chunks arrive lowest first, which is why shift
				// grows by 5.
				b = encoded.charAt(index++) - '?';
				result |= (b & 0x1f) << shift;
				shift += 5;
			} while (b >= 0x20);
			// The low bit carries the sign. For example, result 2 gives +1, and result 1 gives ~0,
			// which is -1.
			int dlat = (result & 1) != 0 ? ~(result >> 1) : result >> 1;
			// lat and lng are running sums, so every point depends on all the deltas before it.
			lat += dlat;

			shift = 0;
			result = 0;
			do {
				b = encoded.charAt(index++) - '?';
				result |= (b & 0x1f) << shift;
				shift += 5;
			} while (b >= 0x20);
			int dlng = (result & 1) != 0 ? ~(result >> 1) : result >> 1;
			lng += dlng;

			// Values are in units of 1e-5 degrees; 12345 becomes 0.12345.
			LatLng p = new LatLng(lat / 1E5, lng / 1E5);
			poly.add(p);
		}

		return poly;
	}

	@Override
	public void onError(RequestType requestName, String errorMessage) {
		// Only a failed directions request hides the progress bar; errors of any other request
		// type are ignored.
		if (requestName.equals(RequestType.DIRECTION_REQUEST)
				&& getView() != null) {
			getView().hideProgress();
		}
	}

	public void updateLocation(double lat, double lng) {
		// A new object replaces the origin that the next EventBus event will send as the
		// directions start.
		origin = new LocationNote();
		origin.latitude = lat;
		origin.longitude = lng;
		origin.address = CompassHelper.getAddressString(lat, lng, context);
	}

	public void showNoteMarker(LocationNote locationNote) {
		// The marker uses the note's address as its title and sits at the note's coordinates.
		BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_location);
		MarkerOptions locationNoteMarker = new MarkerOptions();
		locationNoteMarker.icon(icon);
		locationNoteMarker.title(locationNote.address);
		locationNoteMarker.position(new LatLng(locationNote.latitude,
				locationNote.longitude));
		if (getView() != null) {
			getView().showMarker(locationNoteMarker);
		}
	}

	@Override
	public void onSuccess(RequestType type, String result) {
		if (type.equals(RequestType.DIRECTION_REQUEST)) {
			if (getView() != null) {
				getView().hideProgress();
			}
			// Logs the raw directions JSON before parsing it.
			Logger.log(result);
			drawRoute(result);
		}
	}
}
