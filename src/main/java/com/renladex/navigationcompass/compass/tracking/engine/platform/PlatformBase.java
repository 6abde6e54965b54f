/*
 * Shared state for light outputs: the context, a tag defaulting to "0" that subclasses replace,
 * and an enabled flag that starts false.
 */
package com.renladex.navigationcompass.compass.tracking.engine.platform;

import android.content.Context;

public abstract class PlatformBase {
    protected final Context context;
    protected String tag;
    protected boolean enabled;

    public PlatformBase(Context context) {
        this.context = context;
        this.tag = "0";
        this.enabled = false;
    }

    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }
}
