/*
 * Marker interface with no methods, accepted by BaseActivity.addListener.
 */
package com.renladex.navigationcompass.compass.core.base;

public interface ActivityListener {
}
