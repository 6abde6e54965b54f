/*
 * The view contract for the map screen: on top of MvpView, the presenter asks it to place a marker
 * and draw a route line.
 */
package com.renladex.navigationcompass.compass.ui.map.googlemap;

import com.renladex.navigationcompass.compass.core.base.MvpView;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

public interface GoogleMapView extends MvpView {
	void showMarker(MarkerOptions marker);

	void showRoute(PolylineOptions polylineOptions);
}
