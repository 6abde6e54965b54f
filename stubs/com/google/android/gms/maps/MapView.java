// Stand-in for Google Play services maps (com.google.android.gms.maps): a view holding one GoogleMap, with no tiles.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** View holding one GoogleMap, handed out on the main Looper. */
public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing to restore: the map keeps no state across instances. */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    /** Posts onMapReady with this view's map, so it arrives after the caller returns. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        // Callable from any thread here; the real method must be called on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
