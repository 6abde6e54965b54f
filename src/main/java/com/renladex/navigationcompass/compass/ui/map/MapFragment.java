/*
 * Map screen that keeps one map panel in fr_container_map, either Google or weather as the
 * repository's stored flag says, plus a LocationTracker that drives the location flow. The tracker
 * calls back to ask for fine location permission, to start the location service once it is
 * connected, to request a settings resolution, and with each new coordinate. The latest coordinate
 * is kept in latitude and longitude, with hasLocation guarding their use. It is pushed to
 * whichever panel exists, including a new panel after a switch. Saving stores that coordinate, its
 * address and the current time as a LocationNote. onDestroyView stops the service and unregisters
 * the tracker.
 */
package com.renladex.navigationcompass.compass.ui.map;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.common.api.Status;
import com.renladex.navigationcompass.compass.R;
import com.renladex.navigationcompass.compass.core.base.BaseFragment;
import com.renladex.navigationcompass.compass.data.local.model.LocationNote;
import com.renladex.navigationcompass.compass.datasource.local.repository.LocationNoteRepository;
import com.renladex.navigationcompass.compass.tracking.LocationCallback;
import com.renladex.navigationcompass.compass.tracking.LocationTracker;
import com.renladex.navigationcompass.compass.ui.map.googlemap.GoogleMapSubView;
import com.renladex.navigationcompass.compass.ui.map.windymap.WindyMapSubView;
import com.renladex.navigationcompass.compass.utils.CompassHelper;

import common.log.Logger;

/**
 * Map screen: shows the Google map or the weather map (stored choice), follows the current
 * location and saves it as a LocationNote.
 */
public class MapFragment extends BaseFragment implements LocationCallback {
    /**
     * Request code that onActivityResult matches to recognise the result of the location settings
     * dialog.
     */
    private static final int REQUEST_CHECK_SETTINGS = 1000;

    private Context context;
    private LocationNoteRepository repository;
    private LocationTracker tracker;
    private FrameLayout frContainerMap;
    private Button btnSwitchMapType;
    private GoogleMapSubView googleSubView;
    private WindyMapSubView windySubView;
    private boolean hasLocation;
    private double latitude;
    private double longitude;

    public static MapFragment newInstance() {
        MapFragment fragment = new MapFragment();
        // An empty Bundle is set so that getArguments, and therefore getSavedState, is not null
        // for instances made here.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * The Bundle handed to the MapView's onCreate: this fragment's arguments.
     */
    public Bundle getSavedState() {
        return getArguments();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_map;
    }

    @Override
    public void initViews() {
        context = getContext();
        repository = new LocationNoteRepository(context);
        frContainerMap = rootView.findViewById(R.id.fr_container_map);
        btnSwitchMapType = rootView.findViewById(R.id.btn_switch_map_type);
        // The panel is created before the tracker, so at this point hasLocation is false and the
        // camera is not moved.
        showMapView(repository.isGoogleMapType());
        tracker = new LocationTracker(context, this);
        // After register, permission is requested through onStartLocationFlow, and start() is
        // called only once that permission is granted.
        tracker.register();
    }

    @Override
    public void initListeners() {
        btnSwitchMapType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean google = !repository.isGoogleMapType();
                repository.setGoogleMapType(google);
                showMapView(google);
            }
        });
        rootView.findViewById(R.id.btn_save_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCurrentLocation();
            }
        });
    }

    @Override
    public void onStartLocationFlow() {
        // The grant arrives in onPermissionGranted below.
        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public void onPermissionGranted(String permission) {
        super.onPermissionGranted(permission);
        // Guards against a grant arriving before initViews has created the tracker.
        if (Manifest.permission.ACCESS_FINE_LOCATION.equalsIgnoreCase(permission) && tracker != null) {
            tracker.start();
        }
    }

    /**
     * Replaces the panel in fr_container_map; the button names the other type.
     */
    private void showMapView(boolean google) {
        // Removing all views and clearing both fields leaves at most one panel, so showLocation
        // updates only the visible one.
        frContainerMap.removeAllViews();
        googleSubView = null;
        windySubView = null;
        if (google) {
            googleSubView = new GoogleMapSubView(activity);
            frContainerMap.addView(googleSubView);
        } else {
            windySubView = new WindyMapSubView(activity);
            frContainerMap.addView(windySubView);
        }
        // The label names the type a press would switch to: weather while Google is showing.
        btnSwitchMapType.setText(google ? R.string.screens_map_weather : R.string.screens_map_google);
        // A new panel starts at its default view, so the last known coordinate is applied again
        // when there is one.
        if (hasLocation) {
            showLocation();
        }
    }

    private void showLocation() {
        // The Google panel moves its camera; the weather panel has the coordinate set on it.
        if (googleSubView != null) {
            googleSubView.moveCamera(latitude, longitude);
        } else if (windySubView != null) {
            windySubView.setLocation(latitude, longitude);
        }
    }

    private void saveCurrentLocation() {
        // hasLocation turns true only in onLocationChanged. Before the first fix, latitude and
        // longitude still hold their 0.0 defaults.
        if (!hasLocation) {
            Toast.makeText(context, R.string.screens_location_unknown, Toast.LENGTH_SHORT).show();
            return;
        }
        LocationNote note = new LocationNote();
        note.latitude = latitude;
        note.longitude = longitude;
        // The address is looked up from the coordinates through CompassHelper, and the note is
        // stamped with the wall-clock time in milliseconds.
        note.address = CompassHelper.getAddressString(latitude, longitude, context);
        note.createdTimeMillis = System.currentTimeMillis();
        repository.saveNote(note);
        Toast.makeText(context, R.string.screens_location_saved, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConnected() {
        // Called by the tracker once it is connected; the location service is restarted through
        // CompassHelper.
        CompassHelper.restartLocationService(context);
    }

    @Override
    public void onResolutionRequired(Status status) {
        try {
            // Shows the system dialog for turning location on. It is started from the hosting
            // activity, so the result is delivered to that activity with this request code.
            status.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
        } catch (IntentSender.SendIntentException e) {
            Logger.error(e);
        }
    }

    /**
     * Location turned on from the settings dialog: start the updates.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == Activity.RESULT_OK) {
            // Any other result, such as the user cancelling, starts nothing.
            CompassHelper.restartLocationService(context);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLocationChanged(double latitude, double longitude) {
        // Stored before showLocation so that a later panel switch or a save uses this fix.
        this.latitude = latitude;
        this.longitude = longitude;
        hasLocation = true;
        showLocation();
    }

    @Override
    public void onDestroyView() {
        // Location updates end together with the view, and the panel references are dropped along
        // with the container.
        CompassHelper.stopLocationService(context);
        tracker.unregister();
        googleSubView = null;
        windySubView = null;
        super.onDestroyView();
    }
}
