// Stand-in for Google Play services maps (com.google.android.gms.maps): prepares the maps classes.
package com.google.android.gms.maps;

import android.content.Context;

/** Prepares the maps classes; the stand-in needs nothing, so it reports success (0). */
public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static int initialize(Context context) {
        return 0;
    }
}
