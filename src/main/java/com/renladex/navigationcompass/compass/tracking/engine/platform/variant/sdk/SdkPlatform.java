package com.renladex.navigationcompass.compass.tracking.engine.platform.variant.sdk;

import android.content.Context;

import com.renladex.navigationcompass.compass.tracking.engine.platform.variant.ToggleablePlatform;

public abstract class SdkPlatform extends ToggleablePlatform {
    public SdkPlatform(Context context) {
        super(context);
        // Overrides the tag set by ToggleablePlatform, so listeners receive "10" for every
        // subclass.
        tag = "10";
    }
}
