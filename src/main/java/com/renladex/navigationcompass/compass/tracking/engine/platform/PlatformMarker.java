/*
 * Empty interface with no methods; PlatformStateListener extends it.
 */
package com.renladex.navigationcompass.compass.tracking.engine.platform;

public interface PlatformMarker {
}
