/*
 * Base for outputs with an on/off state. setActive only asks a subclass to start or stop. The
 * subclass records the outcome through updateActive, which stores it and notifies the listener
 * with the current tag: "1" here, or a subclass's own value.
 */
package com.renladex.navigationcompass.compass.tracking.engine.platform.variant;

import android.content.Context;

import com.renladex.navigationcompass.compass.tracking.engine.platform.PlatformBase;

/**
 * Platforms that can be toggled on/off like flashlight implement can extend this base class.
 */
public abstract class ToggleablePlatform extends PlatformBase {
    private boolean active;
    private PlatformStateListener listener;

    public ToggleablePlatform(Context context) {
        super(context);
        tag = "1";
        active = false;
    }


    public final boolean isActive() {
        return active;
    }

    public final void setActive(boolean value) {
        // Nothing happens while disabled, or when the request matches the current state, for
        // example setActive(true) on an already active output.
        if (enabled) {
            if (value && !active) {
                onStart();
            } else if (!value && active) {
                onStop();
            }
        }
    }

    protected abstract void onStart();

    protected abstract void onStop();

    /**
     * isActive reports only what subclasses pass here, not what setActive requested.
     */
    protected final void updateActive(boolean active) {
        this.active = active;
        if (listener != null) {
            listener.onPlatformStateChanged(tag, active);
        }
    }

    public final void setListener(PlatformStateListener listener) {
        this.listener = listener;
    }
}
