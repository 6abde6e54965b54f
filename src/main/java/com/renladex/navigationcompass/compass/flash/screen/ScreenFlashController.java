/*
 * Turns the screen light on by launching ScreenFlashActivity, and off by broadcasting the action
 * that the activity closes on. onStart reports the output active at once. onStop does not report
 * it inactive itself. Instead it registers a receiver for a broadcast whose action equals the tag.
 * When that receiver fires, it reports inactive and unregisters itself.
 */
package com.renladex.navigationcompass.compass.flash.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.renladex.navigationcompass.compass.tracking.engine.platform.variant.sdk.SdkPlatform;
import com.renladex.navigationcompass.compass.utils.CompassHelper;

public class ScreenFlashController extends SdkPlatform {

    private ScreenFlashStopReceiver stopReceiver;


    public ScreenFlashController(Context context) {
        super(context);
        this.tag = "14";
    }

    @Override
    protected void onStop() {
        // Every open flash screen listening for this action finishes, not just the latest one.
        context.sendBroadcast(new Intent().setAction("example.flashlight.CLOSE_ACTIVITY")); //Stop all previous screenflashes
        // A receiver still registered from an earlier call is dropped before it is replaced.
        if (stopReceiver != null) {
            context.unregisterReceiver(stopReceiver);
        }
        stopReceiver = new ScreenFlashStopReceiver();
        // Listen for a broadcast whose action is this output's tag
        CompassHelper.registerAppReceiver(context, stopReceiver, new IntentFilter(this.tag));
    }

    @Override
    protected void onStart() {
        // NEW_TASK is required when the context is not an Activity. The other flags keep the flash
        // screen out of recents and skip the opening animation.
        Intent intent = new Intent(context, ScreenFlashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Active is reported as soon as the launch is requested, not when the activity actually
        // appears.
        updateActive(true);
    }


    public class ScreenFlashStopReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Inactive is reported for any delivered broadcast, before the action is checked.
            updateActive(false);
            String action = intent.getAction();
            if(action.equals(tag)) {
                // Clearing the field as well stops the next onStop from unregistering the same
                // receiver a second time.
                ScreenFlashController.this.context.unregisterReceiver(stopReceiver);
                stopReceiver = null;
            }

        }
    }
}
