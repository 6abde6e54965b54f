package com.renladex.navigationcompass.compass.tracking.engine.platform.variant.sdk;

import android.content.Context;

import com.renladex.navigationcompass.compass.tracking.engine.platform.variant.ToggleablePlatform;

public abstract class SdkPlatform extends ToggleablePlatform {
    public SdkPlatform(Context context) {
        super(context);
        // Overrides the tag set by ToggleablePlatform; each subclass sets its own in turn.
        tag = "10";
    }
}
