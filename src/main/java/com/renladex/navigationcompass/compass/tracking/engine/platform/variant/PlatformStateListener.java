package com.renladex.navigationcompass.compass.tracking.engine.platform.variant;

import com.renladex.navigationcompass.compass.tracking.engine.platform.PlatformMarker;

public interface PlatformStateListener extends PlatformMarker {
    /**
     * tag is the platform's tag field, which each light output sets to its own value.
     */
    void onPlatformStateChanged(String tag, boolean state);
}
