package com.renladex.navigationcompass.compass.tracking.engine.platform.variant;

import com.renladex.navigationcompass.compass.tracking.engine.platform.PlatformMarker;

public interface PlatformStateListener extends PlatformMarker {
    /**
     * tag is the platform's tag field, which is "10" for SdkPlatform subclasses.
     */
    void onPlatformStateChanged(String tag, boolean state);
}
