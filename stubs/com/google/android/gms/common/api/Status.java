// Stand-in for Google Play services common (com.google.android.gms.common): a status code that may be resolved by the user.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.provider.Settings;

/** A status code; code 6 (RESOLUTION_REQUIRED) is resolved in the location settings screen. */
public final class Status {
    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** Opens the system location settings for a result with the given request code. */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        // Runs for any status code; the real method starts the status's own resolution intent only
        // when it has one.
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }
}
